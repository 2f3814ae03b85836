/*
 * Routes ad lifecycle callbacks to one of two targets, chosen by which constructor is used. One
 * target is the home screen, which hands null to its interstitial setter when the ad closes or
 * fails to load. The other is an adapter listener whose delegate receives close and open events
 * over a remote interface. Each callback switches on kind and casts target to match.
 */
package dev.briberex.symboly;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import dev.briberex.symboly.ui.home.HomeActivity;

public final class AdMobListenerAdapter extends AdListenerBase {
    // 0: callbacks for HomeActivity, 1: callbacks forwarded to a mediation adapter listener.
    public final int kind;
    public final Object target;

    /**
     * The listener must actually be an AdEventWrapper, because the callbacks cast it to one and
     * read its delegate.
     */
    public AdMobListenerAdapter(AbstractAdViewAdapter abstractAdViewAdapter, AdapterListener listener) {
        super(0);
        this.kind = 1;
        this.target = listener;
    }

    private final void noOp() {}

    public AdMobListenerAdapter(HomeActivity home_activity) {
        super(0);
        this.kind = 0;
        this.target = home_activity;
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // Hands null to the activity, the same as the failed-load path does.
                homeActivity.setInterstitialAd(null);
                return;
            default:
                AdEventWrapper adEventWrapper = (AdEventWrapper) ((AdapterListener) this.target);
                // getClass() throws NullPointerException here if the wrapper is null, before the
                // thread check or the log line run.
                adEventWrapper.getClass();
                Mutexes.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.info("Adapter called onAdClosed.");
                try {
                    ((RemoteAdListener) adEventWrapper.delegate).onAdClosed();
                    return;
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public void onAdFailedToLoad(AdLoadFailure loadAdError) {
        switch (this.kind) {
            case 0:
                ((HomeActivity) this.target).setInterstitialAd(null);
                return;
            default:
                // Kind 1 ignores load failures, so nothing reaches the remote delegate.
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.kind) {
            case 0:
                // The home screen takes no action when the ad opens.
                return;
            default:
                AdEventWrapper adEventWrapper = (AdEventWrapper) ((AdapterListener) this.target);
                adEventWrapper.getClass();
                Mutexes.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.info("Adapter called onAdOpened.");
                try {
                    ((RemoteAdListener) adEventWrapper.delegate).onAdOpened();
                    return;
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                    return;
                }
        }
    }
}
