/*
 * Tests of MultiTypeHandler, whose behaviour is picked by an integer kind. The first checks what
 * performAction does with each kind's target type and which value each kind returns. The others
 * cover kindOne's file, stream, digest, fetcher, session, error and host lookup calls.
 */
package dev.briberex.symboly.util

import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import androidx.datastore.core.CorruptionException
import dev.briberex.symboly.*
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MultiTypeHandlerTest {
  private val h = MultiTypeHandler.kindOne

  @Test
  fun actionsAndValuesByKind() {
    var calls = ""
    // kindOne calls the controller of the service the holder returns. A null service and a thrown
    // RemoteException both pass without error, so only the first of these three calls adds to
    // calls.
    h.performAction(ServiceConnectionHolder { RemoteService { RemoteController { calls += "r" } } })
    h.performAction(ServiceConnectionHolder { null })
    h.performAction(ServiceConnectionHolder { RemoteService { RemoteController { throw RemoteException() } } })
    MultiTypeHandler(24).performAction(EventTarget { calls += "d" })
    MultiTypeHandler(25).performAction(Runner { calls += "e" })
    MultiTypeHandler(26).performAction(Notifier { calls += "n" })
    assertEquals("rden", calls)
    // Each kind expects one target type: kind 24 given a Runner fails with ClassCastException.
    assertThrows(ClassCastException::class.java) { MultiTypeHandler(24).performAction(Runner {}) }

    assertTrue(MultiTypeHandler(14).value is EmptyResult)
    // 4294967297 is 2^32 + 1, and kind 17 returns it as the Int 1, its low 32 bits.
    IntFlagsImpl.countFlag.current = 4294967297L
    LongFlagsImpl.valueFlag.current = 5L
    IntFlagsImpl.limitFlag.current = 7L
    // Kinds 17 and 23 must yield Ints and kind 22 a Long, because equality on boxed numbers also
    // compares their types.
    assertEquals(listOf(1, 5L, 7, false), listOf(17, 22, 23, 2).map { MultiTypeHandler(it).value })
  }

  @Test
  fun filesStreamsAndFactories() {
    val file = File.createTempFile("pfd", ".txt").apply { writeText("x"); deleteOnExit() }
    val pfd = h.openFile(file) as ParcelFileDescriptor
    // close2 closes the descriptor, so a later read through it throws IOException.
    h.close2(pfd)
    assertThrows(IOException::class.java) { ParcelFileDescriptor.AutoCloseInputStream(pfd).read() }
    // A missing file surfaces as FileNotFoundException, not as a null result.
    assertThrows(FileNotFoundException::class.java) { h.openFile(File(file.path + ".none")) }
    assertEquals(ParcelFileDescriptor::class.java, h.type)
    assertEquals("{\"a\":1}", (h.toInputStream(JSONObject("{\"a\":1}")) as InputStream).reader().readText())
    assertEquals("SHA-256", (h.createDigest() as DigestHasher).digest.algorithm)
    assertEquals(listOf(BasicFetcher::class, SimpleFetcher::class, ListFetcher::class),
      h.createFetchers(Uri.EMPTY, emptyMap<Any, Any>()).map { it::class })
    assertEquals(5, (h.createSession(SessionRequest()) as BasicSession).callback.kind)
    assertNull(h.handleNull(ModelInput()))
  }

  @Test
  fun errorsAndHostLookup() {
    val corrupt = CorruptionException("bad", null)
    // handleCorruption rethrows the very CorruptionException instance it is given.
    assertSame(corrupt, assertThrows(CorruptionException::class.java) { h.handleCorruption(corrupt) })
    h.logFailure(RuntimeException())
    assertEquals(listOf(InetAddress.getByName("127.0.0.1")), h.resolveHost("127.0.0.1"))
    // A null host name throws NullPointerException.
    assertThrows(NullPointerException::class.java) { h.resolveHost(null) }
  }
}
