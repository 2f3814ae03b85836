/*
 * Unit tests of the ad request code, built from plain objects and run without an activity. The
 * first builds ComponentFactory with its dependencies in different argument slots and checks the
 * variant and builder fields that come out, both with flags on and with a flag off. The second and
 * third drive event forwarding through a Binder that records transactions, and through an adapter
 * whose remote listener throws. The last writes bundle extras and round-trips them through a
 * Parcel. Flags live in the shared SettingsHolder instance, so the After hook resets them.
 */
package dev.briberex.symboly.ads

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import com.google.ads.mediation.AbstractAdViewAdapter
import dev.briberex.symboly.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog

@RunWith(AppTestRunner::class)
class AdRequestTest {
  /**
   * This is the one global flag map, shared by every test in the process, so a value written here
   * outlives the test unless it is reset.
   */
  private val flags = SettingsHolder.instance.flags

  /**
   * Sets every key present in the map to false after each test, so a flag left on here does not
   * change what a later factory builds.
   */
  @After fun flagsOff() = flags.keys.forEach { flags[it] = false }

  @Test fun factoryBuildsTheTaskOfItsVariant() {
    flags[FlagKeys.adOptionsFlag] = true
    flags[FlagKeys.displayViewFlag] = true
    // app is created with parent as its parent, and the banner check below expects the built
    // component's parent to be parent, not app.
    val parent = AppComponent(null); val app = AppComponent(parent); val rb = RequestBuilder2()
    val session = SessionModule(); val opts = AdOptions(); val size = AdSizeModule(); val format = AdFormat()
    val view = DisplayView(); val req = AdRequestInfo2(); val extras = Bundle()
    val render = object : AdRenderListener {}
    fun ComponentFactory.make() = create(req, extras, null, render)
    // The dependencies passed decide the variant: with size present the result is "banner" and
    // size becomes its variant dependency.
    val banner = ComponentFactory(app, size, rb, session, null, opts).make()
    assertEquals("banner", banner.component.variant)
    assertSame(parent, banner.component.parent); assertSame(size, banner.component.variantDependency)
    // The builder is a different object from rb, yet it carries the request, the extras and the
    // render listener given to create; the listener is wrapped and reachable as callback.delegate.
    assertNotSame(rb, banner.builder); assertSame(req, banner.builder.request); assertSame(extras, banner.builder.extras)
    assertSame(opts, banner.builder.adOptions); assertSame(render, banner.builder.callback.delegate)
    assertSame(format, ComponentFactory(app, rb, format, session, null, opts).make().component.variantDependency)
    assertSame(view, ComponentFactory(app, rb, session, view, null, opts).make().builder.displayView)
    // A null view keeps the builder's previous one; with the flag off, adOptions is not written.
    flags[FlagKeys.adOptionsFlag] = false
    val native = ComponentFactory(app, rb, session, null, null, AdOptions()).make()
    assertEquals("native", native.component.variant); assertSame(view, native.builder.displayView)
    assertSame(opts, native.builder.adOptions)
    // With a null third argument, make fails with IllegalStateException, and the message names the
    // missing AdFormat class.
    val e = assertThrows(IllegalStateException::class.java) { ComponentFactory(app, rb, null, session, null, opts).make() }
    assertEquals("dev.briberex.symboly.AdFormat must be set", e.message)
  }

  @Test fun forwarderTellsDelegateThenSendsErrorAndCode() {
    val told = mutableListOf<AdErrorData>(); val sent = mutableListOf<String>(); var failFirst = false
    // Checks the "remote" interface token, then records each transaction as "code:payload". When
    // failFirst is set it throws RemoteException on transaction 3.
    val binder = object : Binder() {
      override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        data.enforceInterface("remote")
        if (code == 3 && failFirst) throw RemoteException()
        // Transaction 3 reads two ints and a string; any other code reads one int.
        sent += if (code == 3) "3:${data.readInt()},${data.readInt()},${data.readString()}" else "$code:${data.readInt()}"
        reply?.writeNoException(); return true
      }
    }
    val err = AdErrorData(3, "no fill")
    val forwarder = AdEventForwarder({ told += it }, RemoteInterface(binder, "remote"))
    forwarder.onEvent(err)
    // One event gives one delegate call and two transactions: first 3 carrying 1, the error code 3
    // and "no fill", then 2 carrying the code 3.
    assertEquals(listOf(err), told); assertEquals(listOf("3:1,3,no fill", "2:3"), sent)
    // If transaction 3 throws, the forwarder logs #007 under the Ads tag and still sends
    // transaction 2.
    failFirst = true; sent.clear(); forwarder.onEvent(err)
    assertEquals(listOf("2:3"), sent)
    assertTrue(ShadowLog.getLogsForTag("Ads").any { it.msg == "#007 Could not call remote method." })
    // With no remote interface only the delegate is told, so told grows to three and sent is
    // unchanged.
    AdEventForwarder({ told += it }, null).onEvent(err)
    assertEquals(3, told.size); assertEquals(listOf("2:3"), sent)
  }

  @Test fun mediationListenerForwardsOnMainThreadOnly() {
    val calls = mutableListOf<String>()
    val remote = object : AdRenderListener, RemoteAdListener {
      override fun onAdClosed() { calls += "closed"; throw RemoteException() }
      override fun onAdOpened() { calls += "opened" }
    }
    val adapter = AdMobListenerAdapter(object : AbstractAdViewAdapter() {}, AdEventWrapper(remote, 22, null, null))
    // The opened and closed calls reach the remote listener. The RemoteException from closed is
    // logged, not rethrown. onAdFailedToLoad adds nothing to calls.
    adapter.onAdOpened(); adapter.onAdClosed(); adapter.onAdFailedToLoad(AdLoadFailure(3, "no fill"))
    assertEquals(listOf("opened", "closed"), calls)
    assertTrue(ShadowLog.getLogsForTag("Ads").any { it.msg == "#007 Could not call remote method." })
    var error: Throwable? = null
    // Called off the main thread, the adapter throws #008 before it reaches the listener, so calls
    // stays at two.
    Thread { error = runCatching { adapter.onAdOpened() }.exceptionOrNull() }.apply { start(); join() }
    assertEquals("#008 Must be called on the main UI thread.", error?.message); assertEquals(2, calls.size)
  }

  @Test fun bundlesCarryExtrasAndParcelBack() {
    // The applier writes its string under "gct" and, only when its flag is true, writes "1" under
    // "de".
    val debug = Bundle().also { BundleExtrasApplier("abc", true).apply(it) }
    assertEquals("abc", debug.getString("gct")); assertEquals("1", debug.getString("de"))
    assertFalse(Bundle().also { BundleExtrasApplier("abc", false).apply(it) }.containsKey("de"))
    // Rewinds the parcel to position 0 so CREATOR reads from the first byte, then recycles the
    // parcel.
    fun roundTrip(b: Bundle?): ParcelableBundle {
      val p = Parcel.obtain(); ParcelableBundle(b).writeToParcel(p, 0); p.setDataPosition(0)
      return ParcelableBundle.CREATOR.createFromParcel(p).also { p.recycle() }
    }
    assertEquals("1", roundTrip(debug).extras.getString("de"))
    // A null bundle parcels back as null extras, not as an empty Bundle.
    assertNull(roundTrip(null).extras)
  }
}
