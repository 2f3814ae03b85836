package dev.briberex.symboly.application;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import dev.briberex.symboly.AG;
import dev.briberex.symboly.AppOpenAd;
import dev.briberex.symboly.AppOpenAdCallback;
import dev.briberex.symboly.AppOpenAdManager;
import dev.briberex.symboly.Gt;
import dev.briberex.symboly.Jm;
import dev.briberex.symboly.Ke;
import dev.briberex.symboly.Mj;
import dev.briberex.symboly.Nj;
import dev.briberex.symboly.OnShowAdCompleteListener;
import dev.briberex.symboly.fg;
import dev.briberex.symboly.hM;
import dev.briberex.symboly.ih;
import dev.briberex.symboly.j4;
import dev.briberex.symboly.l4;
import dev.briberex.symboly.og;
import dev.briberex.symboly.qD;
import dev.briberex.symboly.tp;
import dev.briberex.symboly.vr;
import dev.briberex.symboly.wv;

import java.util.Date;

/**
 * Application that records the current activity and, in onStart, shows a loaded app-open ad on it
 * or loads a new one.
 */
public final class ApplicationLoader extends Application
        implements Application.ActivityLifecycleCallbacks, ih, tp {
    public final j4 componentHolder =
            new j4(
                    new AG(this, 19));
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;
    public boolean initialized;

    public ApplicationLoader() {
        initialized = false;
    }


    /**
     * The initialized flag makes the ad manager lookup happen only once, but super.onCreate() runs
     * on every call.
     */
    public void initDependencies() {
        if (!initialized) {
            initialized = true;
            AppOpenAdManager appOpenAdManager =
                    (AppOpenAdManager) ((fg) (l4) componentHolder.c()).d.get();
            this.appOpenAdManager = appOpenAdManager;
        }
        super.onCreate();
    }

    @Override
    public final Object c() {
        return componentHolder.c();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Gt.i("activity", activity);
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        // A null manager means initDependencies has not run yet, and the callback throws instead
        // of continuing.
        if (appOpenAdManager == null) {
            Gt.C("appOpenAdManager");
            throw null;
        }

        // While an ad is showing, started activities are not recorded, so currentActivity keeps
        // the activity that was current before the ad.
        if (appOpenAdManager.isShowingAd) {
            return;
        }
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Gt.i("activity", activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Gt.i("activity", activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Gt.i("activity", activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Gt.i("activity", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Gt.i("activity", activity);
        Gt.i("outState", bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Gt.i("activity", activity);
    }

    @Override
    public void onCreate() {
        // This must come first: it sets appOpenAdManager, and the lifecycle callbacks registered
        // below throw if it is still null.
        initDependencies();
        // Reading the static field forces the class to be initialized
        int[] colorAttributes = Nj.a;
        vr precondition = new vr(1);
        registerActivityLifecycleCallbacks(new Mj(precondition));

        // Enables Crashlytics data collection
        Ke crashlyticsCore = Jm.a().a;
        Boolean enabled = Boolean.TRUE;
        og arbiter = crashlyticsCore.b;
        // Locks are always taken in the order arbiter, then arbiter.e; keep that order anywhere
        // both are held.
        synchronized (arbiter) {
            arbiter.b = false;
            arbiter.h = enabled;
            SharedPreferences.Editor editor = ((SharedPreferences) arbiter.c).edit();
            editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            // apply() writes the preference asynchronously, so a later read in this process may
            // run before the write reaches disk.
            editor.apply();
            synchronized (arbiter.e) {
                if (arbiter.f()) {
                    if (!arbiter.a) {
                        ((hM) arbiter.f).c(null);
                        arbiter.a = true;
                    }
                } else if (arbiter.a) {
                    arbiter.f = new hM();
                    arbiter.a = false;
                }
            }
        }
        registerActivityLifecycleCallbacks(this);
        qD.y.v.a(this);
    }

    @Override
    public void onStart(wv owner) {
        // Nothing is shown or loaded until some activity has started.
        if (currentActivity == null) return;
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager == null) {
            Gt.C("appOpenAdManager");
            throw null;
        }
        OnShowAdCompleteListener onShowAdComplete = new OnShowAdCompleteListener(4);
        Activity currentActivity = this.currentActivity;
        if (appOpenAdManager.isShowingAd) {
            return;
        }
        // A loaded ad is only shown within four hours of loading
        boolean hasAd =
                appOpenAdManager.appOpenAd != null
                        && new Date().getTime() - appOpenAdManager.loadTime < 4 * 3600000L;

        // 4 * 3600000L is 14,400,000 ms; an ad loaded exactly that long ago counts as expired.
        if (hasAd) {
            AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
            if (appOpenAd != null) {
                AppOpenAdCallback callback =
                        new AppOpenAdCallback(appOpenAdManager, onShowAdComplete, currentActivity);
                appOpenAd.callbacks.fullScreenContentCallback = callback;
            }
            // This is set before the ad is shown, so activity starts during the ad and repeated
            // onStart calls leave the state unchanged.
            appOpenAdManager.isShowingAd = true;
            if (appOpenAd != null) {
                appOpenAd.show(currentActivity);
            }
        } else if (appOpenAdManager.consentManager.consentInformation.a()) {
            appOpenAdManager.loadAd(currentActivity);
        }
    }
}
