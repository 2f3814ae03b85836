/*
 * Gathers static helpers that hold no state beyond static constants. They cover opening a URL with
 * Custom Tab, view-intent and clipboard fallbacks, view geometry and padding, byte readers and a
 * table walker over ByteBuffers, request classification from extras bundles, coroutine and
 * executor setup, keyset serialization, and CPU architecture detection. detectCpuArch reads the
 * first native library's ELF header, falls back to the device's reported ABIs, and uses
 * logArchDebugInfo to record data it cannot classify. getScarRequestType and requesterTypeToString
 * interpret the same requester_type strings stored under query_info_type.
 */
package dev.briberex.symboly;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.datastore.preferences.protobuf.ByteString;

import com.google.android.gms.internal.ads.zzazw;
import com.google.android.gms.internal.ads.zzfnc;
import com.google.android.gms.internal.ads.zzfyu;
import com.rohitop.dsmoji.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import kotlin.Result;

public abstract class TokenSource {
   public TokenSource() {
   }

   /**
    * Tries a Custom Tab first, then a plain ACTION_VIEW intent, and finally copies the URL to the
    * clipboard and shows a dialog. Only ActivityNotFoundException leads to the fallbacks; failures
    * after that are swallowed.
    */
   public static void openUrl(final Context context, final String url) {
      // The parsed URI stays unmodified for the ACTION_VIEW fallback, while the Custom Tab gets a
      // copy that may carry the night parameter.
      final Uri parsed = Uri.parse(url);

      final TabIntentBuilder builder = new TabIntentBuilder();
      ((Intent) builder.intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);

      final Uri.Builder uriBuilder = parsed.buildUpon();
      // Night mode is detected by masking uiMode with UI_MODE_NIGHT_YES, and only then is night=1
      // appended to the Custom Tab URL.
      final boolean inNightMode = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_YES) > 0;
      if (inNightMode) {
         uriBuilder.appendQueryParameter("night", "1");
      }

      // The intent is built before its data is set, so the launch uses the URI with the optional
      // night parameter together with the options bundle from the builder.
      final AdSizeModule customTabsIntent = builder.build();
      final Uri uri = uriBuilder.build();
      try {
         ((Intent) customTabsIntent.intent).setData(uri);
         context.startActivity((Intent) customTabsIntent.intent, (Bundle) customTabsIntent.options);
      } catch (final ActivityNotFoundException ignore) {
         // This is reached only when no activity handles the Custom Tab intent, and it uses the
         // original URI without the night parameter.
         final Intent intent = new Intent(Intent.ACTION_VIEW);
         intent.setData(parsed);
         try {
            context.startActivity(intent);
         } catch (final Throwable ignore2) {
            try {
               // As a last resort, the raw url string is copied to the clipboard and a dialog with
               // one OK button is shown. Any error here, including a null clipboard service, is
               // swallowed.
               final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
               final ClipData clip = ClipData.newPlainText("label", url);
               clipboard.setPrimaryClip(clip);

               final DialogBuilder dialogBuilder = new DialogBuilder(context, 0);
               final DialogParams params = (DialogParams) dialogBuilder.params;
               params.title = params.context.getText(R.string.dialog_cannot_open_browser_title);
               params.message = HtmlHelper.fromHtml(context.getString(R.string.toast_copied_to_clipboard_with_text, url), 0, null);
               params.positiveButtonText = params.context.getText(android.R.string.ok);
               params.positiveButtonListener = null;
               dialogBuilder.create().show();
            } catch (final Throwable ignore3) {
            }
         }
      }
   }

   public static boolean isRtl(@NonNull final View view) {
      final WeakHashMap viewTags = ViewCompatState.viewTags;
      return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
   }

   // Maps a tint mode code to its PorterDuff mode, or returns the given default.
   public static PorterDuff.Mode toPorterDuffMode(final int value, final PorterDuff.Mode defaultMode) {
      switch (value) {
         case 3:
            return PorterDuff.Mode.SRC_OVER;
         case 5:
            return PorterDuff.Mode.SRC_IN;
         case 9:
            return PorterDuff.Mode.SRC_ATOP;
         case 14:
            return PorterDuff.Mode.MULTIPLY;
         case 15:
            return PorterDuff.Mode.SCREEN;
         case 16:
            return PorterDuff.Mode.ADD;
         // Any code that is not listed, such as 0 or 7, returns defaultMode, so the caller decides
         // what an unknown value means.
         default:
            return defaultMode;
      }
   }

   /**
    * Uses the display density without rounding, so 16 dp on a density 2.0 screen gives 32.0f
    * pixels.
    */
   public static float dpToPx(final Context context, final int dp) {
      final Resources resources = context.getResources();
      final DisplayMetrics metrics = resources.getDisplayMetrics();
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
   }

   /**
    * Both views are located in screen coordinates, so the difference is the target's position
    * inside root. For example, root at (0, 100) and target at (20, 150), sized 40 by 30, give
    * Rect(20, 50, 60, 80).
    */
   public static Rect getRelativeBounds(final View root, final View target) {
      final int[] targetLocation = new int[2];
      target.getLocationOnScreen(targetLocation);
      final int left = targetLocation[0];
      final int top = targetLocation[1];

      final int[] rootLocation = new int[2];
      root.getLocationOnScreen(rootLocation);
      final int rootLeft = rootLocation[0];
      final int rootTop = rootLocation[1];

      final int relativeLeft = left - rootLeft;
      final int relativeTop = top - rootTop;
      final int width = target.getWidth();
      final int height = target.getHeight();

      return new Rect(relativeLeft, relativeTop, relativeLeft + width, relativeTop + height);
   }

   /**
    * Snapshots the current relative padding, installs an insets listener that holds the snapshot
    * and listener, then calls dispatchAttach now if the view is attached, or registers an attach
    * listener otherwise.
    */
   public static void applyInitialPadding(final View view, final PaddingListener listener) {
      final WeakHashMap viewTags = ViewCompatState.viewTags;
      final int originalStart = view.getPaddingStart();
      final int originalTop = view.getPaddingTop();
      final int originalEnd = view.getPaddingEnd();
      final int originalBottom = view.getPaddingBottom();

      // The snapshot uses start and end rather than left and right, and it is taken before the
      // listener is installed, so the listener gets the padding from before any insets handling.
      final PaddingState originalPadding = new PaddingState();
      originalPadding.start = originalStart;
      originalPadding.top = originalTop;
      originalPadding.end = originalEnd;
      originalPadding.bottom = originalBottom;

      ViewCompatHelper.setInsetsListener(view, new InsetsListenerAdapter(2, listener, originalPadding));

      if (view.isAttachedToWindow()) {
         ViewAttachHelper.dispatchAttach(view);
      } else {
         view.addOnAttachStateChangeListener(new AttachStateListener(0));
      }
   }

   /**
    * Prefers the android.R.id.content container; otherwise it uses the root when that is a
    * ViewGroup other than view itself. A null view, or a view that is its own root, yields null.
    */
   @Nullable
   public static ViewGroup findContentRoot(@Nullable final View view) {
      if (view == null) {
         return null;
      }

      final View rootView = view.getRootView();
      final ViewGroup content = (ViewGroup) rootView.findViewById(android.R.id.content);
      if (content != null) {
         return content;
      }

      if (rootView != view && rootView instanceof ViewGroup) {
         return (ViewGroup) rootView;
      }

      return null;
   }

   @Nullable
   public static ContentRootWrapper wrapContentRoot(@Nullable final View view) {
      final ViewGroup contentRoot = findContentRoot(view);
      if (contentRoot == null) {
         return null;
      }

      return new ContentRootWrapper(contentRoot);
   }


   /**
    * Builds a C-style escaped string: named escapes for the listed control characters, the quotes
    * and the backslash, printable ASCII from 32 to 126 as is, and three-digit octal for every
    * other byte.
    */
   public static String escapeBytes(final ByteString input) {
      final StringBuilder builder = new StringBuilder(input.size());
      for (int i = 0; i < input.size(); i++) {
         final byte b = input.byteAt(i);
         switch (b) {
            case 7:
               builder.append("\\a");
               break;
            case 8:
               builder.append("\\b");
               break;
            case 9:
               builder.append("\\t");
               break;
            case 10:
               builder.append("\\n");
               break;
            case 11:
               builder.append("\\v");
               break;
            case 12:
               builder.append("\\f");
               break;
            case 13:
               builder.append("\\r");
               break;
            case 34:
               builder.append("\\\"");
               break;
            case 39:
               builder.append("\\'");
               break;
            case 92:
               builder.append("\\\\");
               break;
            default:
               if (b >= 32 && b <= 126) {
                  builder.append((char) b);
               } else {
                  // The octal digits come from the top 2 bits and then two groups of 3 bits, and
                  // the masks drop sign extension, so byte -1 (0xFF) gives \377 and byte 0 gives
                  // \000.
                  builder.append('\\');
                  builder.append((char) (((b >>> 6) & 3) + '0'));
                  builder.append((char) (((b >>> 3) & 7) + '0'));
                  builder.append((char) ((b & 7) + '0'));
               }
               break;
         }
      }
      return builder.toString();
   }

   /**
    * Reads four bytes as a signed big-endian int, whatever the buffer's byte order, and divides by
    * 65536. Bytes 00 01 80 00 give 98304 / 65536 = 1.5, and FF FF 00 00 give -1.0.
    */
   public static double readFixed16Dot16(final ByteBuffer bb) {
      final byte[] buf = new byte[4];
      bb.get(buf);
      return (double) (((buf[0] << 24) & (0xff << 24)) | ((buf[1] << 16) & (0xff << 16)) | ((buf[2] << 8) & (0xff << 8)) | (buf[3] & 0xff)) / (1 << 16);
   }

   /**
    * Does the same signed big-endian read but divides by 2^30, so 40 00 00 00 gives 1.0 and C0 00
    * 00 00 gives -1.0.
    */
   public static double readFixed2Dot30(final ByteBuffer bb) {
      final byte[] buf = new byte[4];
      bb.get(buf);
      return (double) (((buf[0] << 24) & (0xff << 24)) | ((buf[1] << 16) & (0xff << 16)) | ((buf[2] << 8) & (0xff << 8)) | (buf[3] & 0xff)) / (1 << 30);
   }

   /**
    * Reads an int in the buffer's current byte order and adds 2^32 when it is negative, so
    * FFFFFFFF reads as 4294967295 instead of -1.
    */
   public static long readUInt32(ByteBuffer bb) {
      long value = bb.getInt();
      if (value < 0)
         value += (((long) Integer.MAX_VALUE) + 1) * 2;
      return value;
   }

   /**
    * Reads the high word first. If its top bit is set, shifting it left by 32 makes the long
    * negative, and the method throws instead of returning a wrapped value.
    */
   public static long readUInt64(ByteBuffer bb) {
      final long dt = readUInt32(bb);
      long value = dt << 32;
      if (value < 0) {
         throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
      }
      value += readUInt32(bb);
      return value;
   }

   // 1 = neither info nor label, 2 = forced, 3 = info only, 4 = label only, 5 = both.
   public static int getRequestKind(final AdRequestHolder holder) {
      // The forced flag wins, so a forced holder returns 2 even when info or label is set.
      // Otherwise holder.request must be non-null.
      if (holder.forced) {
         return 2;
      }
      final AdRequestData request = holder.request;
      final RequestInfo info = request.info;
      final String label = request.label;
      if (info == null && label == null) {
         return 1;
      }
      if (info != null && label != null) {
         return 5;
      }
      if (info != null) {
         return 3;
      }
      return 4;
   }

   /**
    * Finds one table by tag in a directory, then finds a record inside that table by either of two
    * tags. It returns a MetadataRecord that points into a duplicate of the buffer, so the mapped
    * buffer's own position and order stay untouched.
    */
   public static MetadataRecord parseMetadata(MappedByteBuffer map) {
      try {
         final ByteBuffer buffer = map.duplicate();
         buffer.order(ByteOrder.BIG_ENDIAN); // Metadata is formatted as big-endian.
         ((Buffer) buffer).position(buffer.position() + 4);
         // The table count is read as an unsigned 16-bit value, and a count above 100 is treated
         // as unreadable.
         final int numTables = 0xffff & buffer.getShort();
         if (numTables > 100) {
            throw new IOException("Cannot read metadata.");
         }
         ((Buffer) buffer).position(buffer.position() + 6);
         long offset = -1;
         // Look up the offset of the metadata table.
         for (int i = 0; i < numTables; ++i) {
            // Each directory entry is 16 bytes: a tag, 4 skipped bytes, an unsigned offset, and 4
            // more skipped bytes. If no tag matches, offset stays -1 and the method ends in the
            // IOException.
            final int nextTag = buffer.getInt();
            ((Buffer) buffer).position(buffer.position() + 4);
            final long nextOffset = buffer.getInt() & 0xffffffffL;
            ((Buffer) buffer).position(buffer.position() + 4);
            if (1835365473 == nextTag) {
               offset = nextOffset;
               break;
            }
         }
         // The position jumps to the absolute table offset and then skips 12 bytes to reach the
         // record count. Each record is 12 bytes, and its third int is read only to advance the
         // position.
         if (offset != -1) {
            ((Buffer) buffer).position(buffer.position() + (int) (offset - buffer.position()));
            ((Buffer) buffer).position(buffer.position() + 12);
            long numRecords = buffer.getInt() & 0xffffffffL;
            for (int i = 0; i < numRecords; ++i) {
               int tag = buffer.getInt();
               final long recordOffset = buffer.getInt() & 0xffffffffL;
               buffer.getInt();
               if ((1164798569 == tag) || (1701669481 == tag)) {
                  // Record offsets are relative to the table, so a table at 400 with a record
                  // offset of 100 puts the record at 500.
                  offset += recordOffset;
                  final MetadataRecord record = new MetadataRecord();
                  ((Buffer) buffer).position((int) offset);
                  buffer.order(ByteOrder.LITTLE_ENDIAN);  // Metadata is formatted as little-endian.
                  // The absolute reads leave the position at the record start. A relative value of
                  // 12 stored at 500 gives metaStart 512.
                  final int metaOffset = buffer.getInt(buffer.position());
                  final int metaStart = buffer.position() + metaOffset;
                  record.buffer = buffer;
                  record.metaStart = metaStart;
                  // The signed int at metaStart is subtracted from metaStart, so 512 holding 8
                  // gives tableOffset 504, and the first short there becomes entryCount. The
                  // record shares the now little-endian buffer.
                  record.tableOffset = metaStart - buffer.getInt(metaStart);
                  record.entryCount = ((ByteBuffer) record.buffer).getShort(record.tableOffset);
                  return record;
               }
            }
         }
         throw new IOException("Cannot read metadata.");
      } catch (Throwable t) {
         // Every failure, including the IOExceptions above and buffer underflow, leaves as the
         // original throwable without a checked declaration.
         throw rethrowUnchecked(t);
      }
   }

   /**
    * This is the extras key whose value is one of requester_type_0 to requester_type_8, which the
    * two mapping methods below interpret.
    */
   private static final String QUERY_INFO_TYPE_KEY = "query_info_type";
   private static final String QUERY_INFO_TYPE_REQUESTER_TYPE_0 = "requester_type_0";
   private static final String QUERY_INFO_TYPE_REQUESTER_TYPE_1 = "requester_type_1";
   private static final String QUERY_INFO_TYPE_REQUESTER_TYPE_2 = "requester_type_2";
   private static final String QUERY_INFO_TYPE_REQUESTER_TYPE_3 = "requester_type_3";
   private static final String QUERY_INFO_TYPE_REQUESTER_TYPE_4 = "requester_type_4";
   private static final String QUERY_INFO_TYPE_REQUESTER_TYPE_5 = "requester_type_5";
   private static final String QUERY_INFO_TYPE_REQUESTER_TYPE_6 = "requester_type_6";
   private static final String QUERY_INFO_TYPE_REQUESTER_TYPE_7 = "requester_type_7";
   private static final String QUERY_INFO_TYPE_REQUESTER_TYPE_8 = "requester_type_8";

   public static zzfnc getScarRequestType(final Bundle requestInfoBundle) {
      final Bundle admobAdapterBundle = requestInfoBundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
      // A nested bundle stored under the AdMob adapter class name takes precedence over the
      // top-level bundle.
      final Bundle finalBundle = admobAdapterBundle != null ? admobAdapterBundle : requestInfoBundle;
      final String value = finalBundle.getString(QUERY_INFO_TYPE_KEY);
      // A missing or empty value gives SCAR_REQUEST_TYPE_UNSPECIFIED, and so does any string
      // outside the nine known ones.
      if (TextUtils.isEmpty(value)) {
         return zzfnc.SCAR_REQUEST_TYPE_UNSPECIFIED;
      }

      switch (value) {
         case QUERY_INFO_TYPE_REQUESTER_TYPE_0:
            return zzfnc.SCAR_REQUEST_TYPE_ADMOB;
         case QUERY_INFO_TYPE_REQUESTER_TYPE_1:
            return zzfnc.SCAR_REQUEST_TYPE_INBOUND_MEDIATION;
         case QUERY_INFO_TYPE_REQUESTER_TYPE_2:
            return zzfnc.SCAR_REQUEST_TYPE_GBID;
         case QUERY_INFO_TYPE_REQUESTER_TYPE_3:
            return zzfnc.SCAR_REQUEST_TYPE_GOLDENEYE;
         case QUERY_INFO_TYPE_REQUESTER_TYPE_4:
            return zzfnc.SCAR_REQUEST_TYPE_YAVIN;
         case QUERY_INFO_TYPE_REQUESTER_TYPE_5:
            return zzfnc.SCAR_REQUEST_TYPE_UNITY;
         case QUERY_INFO_TYPE_REQUESTER_TYPE_6:
            return zzfnc.SCAR_REQUEST_TYPE_PAW;
         case QUERY_INFO_TYPE_REQUESTER_TYPE_7:
            return zzfnc.SCAR_REQUEST_TYPE_GUILDER;
         case QUERY_INFO_TYPE_REQUESTER_TYPE_8:
            return zzfnc.SCAR_REQUEST_TYPE_GAM_S2S;
         default:
            return zzfnc.SCAR_REQUEST_TYPE_UNSPECIFIED;
      }
   }

   /**
    * Returns "unspecified" only when queryInfo or its extras are null. Otherwise it returns the
    * raw string stored under query_info_type.
    */
   public static String getQueryInfoType(AdRequestData queryInfo) {
      String info = "unspecified";
      if ((queryInfo == null) || (queryInfo.extras == null)) {
         return info;
      }
      return queryInfo.extras.getString(QUERY_INFO_TYPE_KEY);
   }

   /**
    * Maps requester_type_N to the single digit N, for example requester_type_4 to "4". Null or
    * empty input gives "unspecified", and unknown strings are returned unchanged.
    */
   public static String requesterTypeToString(String requesterType) {
      if (TextUtils.isEmpty(requesterType)) {
         return "unspecified";
      }
      switch (requesterType) {
         case QUERY_INFO_TYPE_REQUESTER_TYPE_0:
            return "0";
         case QUERY_INFO_TYPE_REQUESTER_TYPE_1:
            return "1";
         case QUERY_INFO_TYPE_REQUESTER_TYPE_2:
            return "2";
         case QUERY_INFO_TYPE_REQUESTER_TYPE_3:
            return "3";
         case QUERY_INFO_TYPE_REQUESTER_TYPE_4:
            return "4";
         case QUERY_INFO_TYPE_REQUESTER_TYPE_5:
            return "5";
         case QUERY_INFO_TYPE_REQUESTER_TYPE_6:
            return "6";
         case QUERY_INFO_TYPE_REQUESTER_TYPE_7:
            return "7";
         case QUERY_INFO_TYPE_REQUESTER_TYPE_8:
            return "8";
         default:
            return requesterType;
      }
   }


   public static final String[] EMPTY_STRINGS = new String[0];

   public static final NamedMarker STATE_NONE = new NamedMarker("NONE", 6);
   public static final NamedMarker STATE_PENDING = new NamedMarker("PENDING", 6);
   public static final SlotList defaultSlots = new SlotList(11);
   public static final DelayList defaultDelays = new DelayList(18);
   public static final FlagList defaultFlags = new FlagList(12);

   /**
    * Creates extras only when absent, so existing entries are kept. The text is copied into a
    * SpannableStringBuilder, and a null text stores null under the key.
    */
   public static void putSurroundingText(EditorInfo editorInfo, CharSequence text, int selectionHead, int selectionEnd) {
      if (editorInfo.extras == null) {
         editorInfo.extras = new Bundle();
      }
      SpannableStringBuilder spannableString = null;
      if (text != null) {
         spannableString = new SpannableStringBuilder(text);
      }
      editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableString);
      editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
      editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
   }


   /**
    * Creates, intercepts and resumes the coroutine with Unit. If any step throws, cont is resumed
    * with a failure result and the throwable still propagates to the caller.
    */
   public static void runSuspend(final SuspendBlock fn, final Object receiver, final Resumable cont) {
      try {
         CoroutineResumer.resume(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(fn, receiver, cont)), UnitHolder.INSTANCE, null);
      } catch (final Throwable t) {
         cont.resumeWith(kotlin.ResultKt.createFailure(t));
         throw t;
      }
   }

   /**
    * A null initial value is replaced with NullSentinel.NULL, so readers of the flow see that
    * marker where null was meant.
    */
   public static final kotlinx.coroutines.flow.MutableStateFlow MutableStateFlow(final Object initialValue) {
      return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initialValue == null ? NullSentinel.NULL : initialValue);
   }

   public static ExecutorService createNamedExecutor(final String name) {
      final AtomicLong atomicLong = new AtomicLong(1L);
      final ThreadFactory factory = new NamedThreadFactory(name, atomicLong);
      final ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
      // One thread and an unbounded queue make tasks run one at a time in submission order.
      // DiscardPolicy then only drops tasks that are rejected after shutdown, and the
      // unconfigurable wrapper prevents casting back to resize the pool.
      final ExecutorService executor = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), factory, discardPolicy));
      final TimeUnit unit = TimeUnit.SECONDS;
      final Runnable hook = new ExecutorShutdownHook(name, executor, unit);
      final Runtime runtime = Runtime.getRuntime();
      // A JVM shutdown hook runs ExecutorShutdownHook for this executor with a seconds time unit.
      runtime.addShutdownHook(new Thread(hook, "Crashlytics Shutdown Hook for ".concat(name)));
      return executor;
   }

   /**
    * Returns without scheduling anything unless the EVENT_LOGGING flag in SettingsHolder.settings
    * is true. Otherwise it hands a LogEventTask with the logger, event type and params to an
    * executor.
    */
   public static void logEvent(EventLogger eventLogger, String eventType, Pair... params) {
      FlagKey option = FlagKeys.EVENT_LOGGING;
      boolean shouldLogEvents = (Boolean) SettingsHolder.settings.flagValues.get(option);
      if (!shouldLogEvents) {
         return;
      }
      com.google.android.gms.internal.ads.c.a.execute(new LogEventTask(eventLogger, 2, eventType, params));
   }

   /**
    * Builds a semicolon-separated string such as
    * os.arch:...;supported_abis:[...];CPU_ABI:...;CPU_ABI2:...; with optional ELF and dbg parts,
    * and logs it with code 4007. SUPPORTED_ABIS is omitted if the reflective lookup fails.
    */
   public static final void logArchDebugInfo(byte[] elfHeader, String debugMessage, ArchLogger archLogger) {
      StringBuilder archInfoBuilder = new StringBuilder();
      archInfoBuilder.append("os.arch:").append(zzfyu.OS_ARCH.zza()).append(";");
      try {
         Field field = Build.class.getField("SUPPORTED_ABIS");
         String[] supportedAbis = (String[]) field.get(null);
         if (supportedAbis != null) {
            archInfoBuilder.append("supported_abis:").append(Arrays.toString(supportedAbis)).append(";");
         }
      } catch (NoSuchFieldException | IllegalAccessException ignored) {
      }
      archInfoBuilder.append("CPU_ABI:").append(Build.CPU_ABI).append(";CPU_ABI2:").append(Build.CPU_ABI2).append(";");
      if (elfHeader != null) {
         archInfoBuilder.append("ELF:").append(Arrays.toString(elfHeader)).append(";");
      }
      if (debugMessage != null) {
         archInfoBuilder.append("dbg:").append(debugMessage).append(";");
      }
      archLogger.log(4007, 0L, null, null, archInfoBuilder.toString());
   }

   public static byte[] serializeKey(KeyHandle keyHandle) throws GeneralSecurityException {
      KeysetHandleImpl internalHandle = (KeysetHandleImpl) KeyManagerRegistry.INSTANCE.toSerialization(keyHandle);
      return internalHandle.serialization.serialize();
   }

   public static KeyHandle parseKeyset(byte[] syncCode) throws GeneralSecurityException {
      ProtoKeyset parsedKeyset;
      try {
         if (false) {
            throw new IOException();
         }
         // Parse errors surface as a GeneralSecurityException that wraps the IOException, so
         // callers handle one checked type.
         parsedKeyset = ProtoKeyset.parseFrom(syncCode, ProtoRegistry.EMPTY);
      } catch (IOException exception) {
         throw new GeneralSecurityException("Failed to parse proto", exception);
      }
      KeyManagerRegistry registry = KeyManagerRegistry.INSTANCE;
      // The key type metadata is stored in the handle and, together with KeysetHandleImpl.class,
      // forms the lookup key for a registered parser.
      KeyParametersMeta keyParameters = ProtoSerializer.parseKeyType(parsedKeyset.getKeyInfos());
      KeysetHandleImpl keyHandle = new KeysetHandleImpl(parsedKeyset, keyParameters);
      SerializationRegistry serializationRegistry = (SerializationRegistry) registry.registryRef.get();
      ParserIndex parserIndex = new ParserIndex(KeysetHandleImpl.class, keyParameters);
      // Without a registered parser the keyset stays unparsed.
      return !serializationRegistry.parsers.containsKey(parserIndex) ? new UnparsedKeyHandle(keyHandle) : registry.parseKey(keyHandle);
   }

   /**
    * Classifies the CPU from the ELF header of the first .so file under the app's lib directory.
    * It falls back to the device's reported architecture only when lib/ or any .so file is
    * missing, and it logs the result with code 5018.
    */
   public static final zzazw detectCpuArch(Context appContext, ArchLogger archLogger) {
      File rootDir = new File(appContext.getApplicationInfo().dataDir);
      File libDir = new File(rootDir, "lib");
      zzazw cpuArch = zzazw.UNKNOWN;
      if (!libDir.exists()) {
         archLogger.log(5017, 0L, null, null, "No lib/");
      } else {
         Pattern soPattern = Pattern.compile(".*\\.so$", Pattern.CASE_INSENSITIVE);
         // listFiles promises no order, so which .so file counts as the first can differ between
         // devices.
         File[] soFiles = libDir.listFiles(new SharedObjectFilter(soPattern));
         if (soFiles == null || soFiles.length == 0) {
            archLogger.log(5017, 0L, null, null, "No .so");
         } else {
            File firstSoFile = soFiles[0];
            try {
               try (FileInputStream fileInputStream = new FileInputStream(firstSoFile)) {
                  byte[] elfHeader = new byte[20];

                  // Only a full 20-byte read is examined; a shorter file gives UNSUPPORTED without
                  // logging.
                  int bytesRead = fileInputStream.read(elfHeader);
                  if (bytesRead == 20) {
                     byte[] machineTypeBytes = new byte[2];
                     byte elfDataEncoding = elfHeader[5];
                     // A header whose byte 5 is 2 is logged and classified UNSUPPORTED without
                     // reading the machine type.
                     if (elfDataEncoding == 2) {
                        logArchDebugInfo(elfHeader, null, archLogger);
                        cpuArch = zzazw.UNSUPPORTED;
                     } else {
                        // Machine type, stored little-endian at offset 18.
                        machineTypeBytes[0] = elfHeader[19];
                        machineTypeBytes[1] = elfHeader[18];
                        // The two bytes are swapped into a big-endian buffer, so B7 00 at offsets
                        // 18 and 19 give 183, which maps to ARM64. Values that are not listed are
                        // logged and give UNSUPPORTED.
                        ByteBuffer buffer = ByteBuffer.wrap(machineTypeBytes);
                        short machineType = buffer.getShort();
                        switch (machineType) {
                           case 3:
                              cpuArch = zzazw.X86;
                              break;
                           case 40:
                              cpuArch = zzazw.ARM7;
                              break;
                           case 62:
                              cpuArch = zzazw.X86_64;
                              break;
                           case 183:
                              cpuArch = zzazw.ARM64;
                              break;
                           case 243:
                              cpuArch = zzazw.RISCV64;
                              break;
                           default:
                              logArchDebugInfo(elfHeader, null, archLogger);
                              cpuArch = zzazw.UNSUPPORTED;
                              break;
                        }
                     }
                  } else {
                     cpuArch = zzazw.UNSUPPORTED;
                  }
               }
            } catch (IOException exception) {
               // An IOException also gives UNSUPPORTED, which skips the fallback below.
               logArchDebugInfo(null, exception.toString(), archLogger);
               cpuArch = zzazw.UNSUPPORTED;
            }
         }
      }
      if (cpuArch == zzazw.UNKNOWN) {
         HashSet supportedFallbackArch = new HashSet(Arrays.asList("i686", "armv71"));
         String arch = zzfyu.OS_ARCH.zza();
         // An os.arch of i686 or armv71 is kept as is. Anything else is replaced by the first
         // SUPPORTED_ABIS entry, or by CPU_ABI, or by CPU_ABI2 when CPU_ABI is null.
         if (TextUtils.isEmpty(arch) || !supportedFallbackArch.contains(arch)) {
            boolean foundAbi = false;
            try {
               Field abisField = Build.class.getField("SUPPORTED_ABIS");
               Object supportedAbis = abisField.get(null);
               String[] abis = (String[]) supportedAbis;
               if (abis != null && abis.length > 0) {
                  arch = abis[0];
                  foundAbi = true;
               }
            } catch (NoSuchFieldException | IllegalAccessException exception) {
               archLogger.logError(2024, 0L, exception);
            }
            if (!foundAbi) {
               arch = Build.CPU_ABI != null ? Build.CPU_ABI : Build.CPU_ABI2;
            }
         }

         // Matching ignores case: i686 or x86 give X86, x86_64 gives X86_64, arm64-v8a gives
         // ARM64, armeabi-v7a or armv71 give ARM7, and riscv64 gives RISCV64. An empty or
         // unmatched name is logged and gives UNSUPPORTED.
         if (TextUtils.isEmpty(arch)) {
            logArchDebugInfo(null, "Empty dev arch", archLogger);
            cpuArch = zzazw.UNSUPPORTED;
         } else if (!arch.equalsIgnoreCase("i686") && !arch.equalsIgnoreCase("x86")) {
            if (arch.equalsIgnoreCase("x86_64")) {
               cpuArch = zzazw.X86_64;
            } else if (arch.equalsIgnoreCase("arm64-v8a")) {
               cpuArch = zzazw.ARM64;
            } else if (!arch.equalsIgnoreCase("armeabi-v7a") && !arch.equalsIgnoreCase("armv71")) {
               if (arch.equalsIgnoreCase("riscv64")) {
                  cpuArch = zzazw.RISCV64;
               } else {
                  logArchDebugInfo(null, arch, archLogger);
                  cpuArch = zzazw.UNSUPPORTED;
               }
            } else {
               cpuArch = zzazw.ARM7;
            }
         } else {
            cpuArch = zzazw.X86;
         }
      }

      archLogger.log(5018, 0L, null, null, cpuArch.name());

      return cpuArch;
   }

   /**
    * Callers must keep the returned value. A null list returns item itself, an ArrayList gets item
    * appended in place, and a single item becomes a new list of both. For example, a and then b
    * give [a, b], and adding c mutates that list.
    */
   @NonNull
   public static final Object appendToList(@Nullable Object list, @NonNull Object item) {
      if (list == null) {
         return item;
      } else if (list instanceof ArrayList) {
         ((ArrayList) list).add(item);
         return list;
      } else {
         ArrayList arrayList = new ArrayList(4);
         arrayList.add(list);
         arrayList.add(item);
         return arrayList;
      }
   }

   public static void checkProvidesNotNull(Object instance) {
      if (instance == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable e) throws T {
      // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
      // return type lets callers write throw rethrowUnchecked(t), although the method never
      // returns.
      throw (T) e;
   }

}
