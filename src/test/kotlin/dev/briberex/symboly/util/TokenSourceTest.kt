/*
 * Robolectric tests that fix the exact results of TokenSource's static helpers, using hand-built
 * inputs: view geometry and insets, byte escaping and big-endian number readers, font metadata
 * read from a mapped file, ad request classification, CPU architecture detection from ELF headers,
 * Tink key round trips, and executor and coroutine helpers. Two tests change global state: the
 * event logging flag, and the os.arch property together with the app's lib directory. Both restore
 * that state in finally blocks, so the other tests still see the defaults.
 */
package dev.briberex.symboly.util

import android.graphics.PorterDuff.Mode
import android.graphics.Rect
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.*
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.preferences.protobuf.ByteString
import com.google.android.gms.internal.ads.zzazw
import com.google.android.gms.internal.ads.zzfnc
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.AesGcmParameters
import com.google.crypto.tink.internal.LegacyProtoParameters
import dev.briberex.symboly.*
import java.io.*
import java.nio.*
import java.nio.channels.FileChannel.MapMode.READ_ONLY
import java.security.GeneralSecurityException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
class TokenSourceTest {
  private val ctx get() = RuntimeEnvironment.getApplication()
  /**
   * toByte keeps only the low eight bits, so unsigned literals such as 0xFF can be written as Ints
   * and become -1.
   */
  private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

  /**
   * The xhdpi qualifier gives a density of 2, which is why 16 dp is expected to become 32 px.
   */
  @Test @Config(qualifiers = "xhdpi")
  fun viewHelpers() {
    // Code 14 maps to MULTIPLY, while code 7 must yield the SRC_IN default that the caller passes.
    assertEquals(Mode.MULTIPLY, TokenSource.toPorterDuffMode(14, Mode.SRC_IN))
    assertEquals(Mode.SRC_IN, TokenSource.toPorterDuffMode(7, Mode.SRC_IN))
    assertEquals(32f, TokenSource.dpToPx(ctx, 16))
    // Overriding getLocationOnScreen fixes each view's screen position without attaching it to a
    // window.
    fun at(x: Int, y: Int) = object : View(ctx) {
      override fun getLocationOnScreen(out: IntArray) { out[0] = x; out[1] = y }
    }
    val target = at(150, 300).apply { layout(0, 0, 40, 20) }
    // The target sits at (150, 300) and the reference at (50, 100), so the offset is (100, 200).
    // Adding the 40x20 size from layout gives right 140 and bottom 220.
    assertEquals(Rect(100, 200, 140, 220), TokenSource.getRelativeBounds(at(50, 100), target))
    assertTrue(TokenSource.isRtl(object : View(ctx) { override fun getLayoutDirection() = LAYOUT_DIRECTION_RTL }))

    val padded = View(ctx).apply { setPaddingRelative(10, 20, 30, 40) }
    val seen = mutableListOf<List<Int>>()
    // The callback zeroes the view's padding, yet both dispatches must still report 10, 20, 30,
    // 40. This shows that the padding captured at registration is passed each time, not re-read
    // from the view.
    TokenSource.applyInitialPadding(padded) { v, insets, p ->
      seen += listOf(p.start, p.top, p.end, p.bottom); v.setPadding(0, 0, 0, 0); insets
    }
    repeat(2) { ViewCompat.dispatchApplyWindowInsets(padded, WindowInsetsCompat.Builder().build()) }
    assertEquals(listOf(listOf(10, 20, 30, 40), listOf(10, 20, 30, 40)), seen)

    val lone = TextView(ctx)
    val bare = LinearLayout(ctx).apply { addView(lone) }
    // A view with no parent has no content root.
    assertNull(TokenSource.findContentRoot(TextView(ctx)))
    // With no android.R.id.content ancestor, the result is bare, which is both the direct parent
    // and the top of the hierarchy.
    assertSame(bare, TokenSource.findContentRoot(lone))
    assertNotNull(TokenSource.wrapContentRoot(lone))
    val content = FrameLayout(ctx).apply { id = android.R.id.content }
    val child = View(ctx)
    // The content view is nested inside another FrameLayout, so the search must stop at the view
    // with the content id rather than climb to the outer root.
    FrameLayout(ctx).addView(content.apply { addView(child) })
    assertSame(content, TokenSource.findContentRoot(child))

    val editor = EditorInfo()
    TokenSource.putSurroundingText(editor, "hello", 1, 3)
    // putSurroundingText writes under EditorInfoCompat's extras keys: 1 becomes the selection head
    // and 3 the selection end.
    val prefix = "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_"
    assertEquals("hello", editor.extras.getCharSequence(prefix + "SURROUNDING_TEXT").toString())
    assertEquals(1, editor.extras.getInt(prefix + "SELECTION_HEAD"))
    assertEquals(3, editor.extras.getInt(prefix + "SELECTION_END"))
  }

  @Test
  fun byteReadersAndEscaping() {
    // Non-printable bytes, including 0x7F and everything from 0x80 up, become three-digit octal.
    // Quote, double quote, backslash, 7 and 10 get C-style short escapes, and 65 stays as A.
    val escaped = TokenSource.escapeBytes(ByteString.copyFrom(bytes(0xFF, 0, 0x7F, 0x80, 65, 34, 92, 7, 10, 39)))
    assertEquals("""\377\000\177\200A\"\\\a\n\'""", escaped)
    fun buf(vararg b: Int) = ByteBuffer.wrap(bytes(*b))
    // The bytes read 0x00018000 big-endian: integer part 1 plus 0x8000/65536 = 0.5, giving 1.5.
    assertEquals(1.5, TokenSource.readFixed16Dot16(buf(0, 1, 0x80, 0)), 0.0)
    // 0xC0000000 as a signed int is -2^30; dividing by 2^30 gives -1.0.
    assertEquals(-1.0, TokenSource.readFixed2Dot30(buf(0xC0, 0, 0, 0)), 0.0)
    // Four 0xFF bytes are read unsigned as 2^32 - 1, not -1.
    assertEquals(4294967295L, TokenSource.readUInt32(buf(0xFF, 0xFF, 0xFF, 0xFF)))
    val two = buf(0, 0, 0, 1, 0, 0, 0, 2)
    // 1 * 2^32 + 2 = 4294967298. The read must also advance the position by all eight bytes.
    assertEquals(4294967298L, TokenSource.readUInt64(two))
    assertEquals(8, two.position())
    // With the top bit set, the value does not fit a signed Long and must throw.
    assertThrows(RuntimeException::class.java) { TokenSource.readUInt64(buf(0x80, 0, 0, 0, 0, 0, 0, 0)) }
  }

  @Test
  fun fontMetadata() {
    // These puts use the buffer's default big-endian order to set the header and table fields.
    val font = ByteBuffer.allocate(80).putShort(4, 1).putInt(12, 0x6D657461).putInt(20, 28)
      .putInt(40, 1).putInt(44, 0x456D6A69).putInt(48, 32)
    // order() persists on the buffer, so every put after it, from offset 60 on, is written
    // little-endian.
    font.order(ByteOrder.LITTLE_ENDIAN).putInt(60, 12).putInt(72, 8).putShort(64, 6)
    val file = File.createTempFile("font", ".ttf").apply { writeBytes(font.array()); deleteOnExit() }
    // The file is reopened on each call, so the second parse sees the rewritten bytes. A
    // MappedByteBuffer stays valid after its channel is closed.
    fun map() = RandomAccessFile(file, "r").use { it.channel.map(READ_ONLY, 0, 80) }
    val map = map()
    val record = TokenSource.parseMetadata(map)
    assertEquals(listOf(72, 64, 6), listOf(record.metaStart, record.tableOffset, record.entryCount.toInt()))
    // parseMetadata must leave the mapped buffer's position where it found it.
    assertEquals(0, map.position())
    // Every byte is now zero except the big-endian short at offset 4, which reads 1 * 256 + 101 =
    // 357. Parsing must fail with IOException.
    file.writeBytes(ByteArray(80).also { it[4] = 1; it[5] = 101 })
    assertThrows(IOException::class.java) { TokenSource.parseMetadata(map()) }
  }

  @Test
  fun adRequestClassificationAndLogging() {
    fun kind(forced: Boolean, info: RequestInfo?, label: String?) = TokenSource.getRequestKind(
      AdRequestHolder().apply { this.forced = forced; request = AdRequestData().apply { this.info = info; this.label = label } })
    // A forced request gives 2 (tested only without info or label). Otherwise: neither info nor
    // label gives 1, info alone 3, label alone 4, both 5.
    assertEquals(listOf(2, 1, 3, 4, 5), listOf(kind(true, null, null), kind(false, null, null),
      kind(false, RequestInfo(), null), kind(false, null, "l"), kind(false, RequestInfo(), "l")))
    val key = "query_info_type"
    fun type(value: String?) = Bundle().apply { putString(key, value) }
    assertEquals(zzfnc.SCAR_REQUEST_TYPE_GBID, TokenSource.getScarRequestType(type("requester_type_2")))
    val nested = type("requester_type_0").apply { putBundle("com.google.ads.mediation.admob.AdMobAdapter", type("requester_type_5")) }
    // The AdMob adapter's nested bundle wins over the top-level requester_type_0.
    assertEquals(zzfnc.SCAR_REQUEST_TYPE_UNITY, TokenSource.getScarRequestType(nested))
    nested.putBundle("com.google.ads.mediation.admob.AdMobAdapter", Bundle())
    assertEquals(zzfnc.SCAR_REQUEST_TYPE_UNSPECIFIED, TokenSource.getScarRequestType(nested))
    // Null extras give "unspecified", while extras without the key give null.
    assertEquals("unspecified", TokenSource.getQueryInfoType(AdRequestData()))
    assertNull(TokenSource.getQueryInfoType(AdRequestData().apply { extras = Bundle() }))
    assertEquals("requester_type_3", TokenSource.getQueryInfoType(AdRequestData().apply { extras = type("requester_type_3") }))
    // The requester_type_ prefix is stripped, an empty string becomes "unspecified", and other
    // text passes through unchanged.
    assertEquals(listOf("7", "unspecified", "foo"), listOf("requester_type_7", "", "foo").map(TokenSource::requesterTypeToString))

    val logger = EventLogger()
    // With the flag off, this event must be dropped, so only "on" reaches the logger.
    TokenSource.logEvent(logger, "off", Pair("k", "v"))
    SettingsHolder.settings.flagValues[FlagKeys.EVENT_LOGGING] = true
    try {
      TokenSource.logEvent(logger, "on", Pair("k", "v"))
    } finally {
      SettingsHolder.settings.flagValues[FlagKeys.EVENT_LOGGING] = false
    }
    assertEquals(1, logger.events.size)
    assertTrue(logger.events[0].startsWith("on"))
  }

  @Test
  fun cpuArchitecture() {
    val lib = File(ctx.applicationInfo.dataDir, "lib")
    val arch = System.getProperty("os.arch")
    try {
      val log = ArchLogger()
      System.setProperty("os.arch", "i686")
      assertEquals(zzazw.X86, TokenSource.detectCpuArch(ctx, log))
      // With no lib directory, detection falls back to os.arch and logs code 5017, then 5018 with
      // the result.
      assertEquals(listOf("5017:No lib/", "5018:X86"), log.lines)
      lib.mkdirs()
      // Byte 18 holds the ELF e_machine value 0xB7, which is AArch64. ARM64 is then expected even
      // though os.arch says i686, and the upper-case .SO suffix is still picked up.
      val elf = ByteArray(20).also { it[18] = 0xB7.toByte() }
      File(lib, "libx.SO").writeBytes(elf)
      assertEquals(zzazw.ARM64, TokenSource.detectCpuArch(ctx, log))
      // EI_DATA 2 marks big-endian data, and with it the same machine bytes no longer identify a
      // supported architecture.
      elf[5] = 2
      File(lib, "libx.SO").writeBytes(elf)
      assertEquals(zzazw.UNSUPPORTED, TokenSource.detectCpuArch(ctx, log))
      // The unsupported case logs a dump of the ELF header bytes.
      assertTrue(log.lines[log.lines.size - 2].contains(";ELF:[0, 0, 0, 0, 0, 2,"))
      TokenSource.logArchDebugInfo(null, "Empty dev arch", log)
      // The debug line carries code 4007, os.arch, CPU_ABI2 and the message passed in.
      assertTrue(log.lines.last().matches(Regex("4007:os\\.arch:i686;.*CPU_ABI2:[^;]*;dbg:Empty dev arch;")))
    } finally {
      System.setProperty("os.arch", arch)
      lib.deleteRecursively()
    }
  }

  @Test
  fun keyParametersRoundTrip() {
    // This hand-encodes a Tink key template protobuf: field 1 is the type URL, field 2 a format
    // holding a varint 16, and field 3 the output prefix type. The URL length goes in a single
    // byte, so URLs must be shorter than 128 bytes.
    fun template(url: String, prefix: Int) =
      bytes(0x0a, url.length) + url.toByteArray() + bytes(0x12, 2, 0x10, 0x10, 0x18, prefix)
    // Registering AEAD makes the AES-GCM URL parse into AesGcmParameters. An unregistered URL
    // instead stays an UnparsedKeyHandle with LegacyProtoParameters, and both must serialize back
    // to identical bytes.
    AeadConfig.register()
    val aesGcm = template("type.googleapis.com/google.crypto.tink.AesGcmKey", 1)
    val parsed = TokenSource.parseKeyset(aesGcm)
    assertTrue(parsed.parameters is AesGcmParameters)
    assertArrayEquals(aesGcm, TokenSource.serializeKey(parsed))
    val unknown = template("type.googleapis.com/x.Unknown", 3)
    val unparsed = TokenSource.parseKeyset(unknown)
    assertTrue(unparsed is UnparsedKeyHandle && unparsed.parameters is LegacyProtoParameters)
    assertArrayEquals(unknown, TokenSource.serializeKey(unparsed))
    // The lone byte 0xFF is not a valid protobuf.
    val e = assertThrows(GeneralSecurityException::class.java) { TokenSource.parseKeyset(bytes(0xFF)) }
    assertEquals("Failed to parse proto", e.message)
  }

  @Test
  fun executorsAndCoroutines() {
    val results = mutableListOf<Result<Any?>>()
    val cont = object : Resumable {
      override val context = EmptyCoroutineContext
      override fun resumeWith(result: Result<Any?>) { results += result }
    }
    TokenSource.runSuspend({ r, _ -> "$r!" }, "hi", cont)
    // A throwing block must resume the continuation with a failure rather than propagate the
    // exception.
    TokenSource.runSuspend({ _, _ -> error("boom") }, "hi", cont)
    assertEquals("hi!", results[0].getOrNull())
    assertEquals("boom", results[1].exceptionOrNull()?.message)
    assertNull(TokenSource.MutableStateFlow(null).value)
    assertEquals(5, TokenSource.MutableStateFlow(5).value)

    val executor = TokenSource.createNamedExecutor("worker")
    // The test requires a wrapper rather than a plain ThreadPoolExecutor, with threads named after
    // the prefix and counted from 1.
    assertFalse(executor is ThreadPoolExecutor)
    assertEquals("worker1", executor.submit<String> { Thread.currentThread().name }.get(5, TimeUnit.SECONDS))
    executor.shutdown()
    // The test requires execute after shutdown to return without throwing.
    executor.execute { }

    // Null plus one element gives the bare element, and an element plus another gives a new list.
    val one = TokenSource.appendToList(null, "a")
    assertEquals("a", one)
    val two = TokenSource.appendToList(one, "b")
    assertEquals(listOf("a", "b"), two)
    // A list that already exists is appended to in place and returned as the same object.
    assertSame(two, TokenSource.appendToList(two, "c"))
    assertEquals(listOf("a", "b", "c"), two)
    TokenSource.checkProvidesNotNull(Any())
    val npe = assertThrows(NullPointerException::class.java) { TokenSource.checkProvidesNotNull(null) }
    assertEquals("Cannot return null from a non-@Nullable @Provides method", npe.message)
  }
}
