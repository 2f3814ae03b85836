/*
 * Application entry point that connects an app-open ad manager to the process lifecycle. onCreate
 * first resolves the ad manager through the generated component, then applies dynamic colors and
 * turns on Crashlytics data collection. Only after that does it register this object for activity
 * callbacks and process lifecycle events, because those callbacks throw if the manager is still
 * unset. onActivityStarted records the latest started activity unless an ad is showing, and
 * onStart uses that activity to show a cached ad under four hours old or to request a new one.
 */
package dev.briberex.symboly.application;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.color.DynamicColors;

import dev.briberex.symboly.AppOpenAd;
import dev.briberex.symboly.AppOpenAdCallback;
import dev.briberex.symboly.AppOpenAdManager;
import dev.briberex.symboly.ApplicationComponent;
import dev.briberex.symboly.ApplicationComponentManager;
import dev.briberex.symboly.ComponentSupplier;
import dev.briberex.symboly.CrashlyticsCoreFields;
import dev.briberex.symboly.CrashlyticsInstance;
import dev.briberex.symboly.DataCollectionArbiterFields;
import dev.briberex.symboly.GeneratedComponentManager;
import dev.briberex.symboly.OnShowAdCompleteListener;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationLoader extends Application
        implements Application.ActivityLifecycleCallbacks,
                GeneratedComponentManager,
                DefaultLifecycleObserver {
    public final ApplicationComponentManager componentHolder =
            new ApplicationComponentManager(
                    new ComponentSupplier(this, 19));
    /**
     * Last activity started while no ad was on screen; it stays null until the first activity
     * starts, and onStart does nothing while it is null.
     */
    public Activity currentActivity;
    /**
     * Assigned only in initDependencies; both lifecycle callbacks throw an uninitialized-property
     * exception if they read it before that.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Guards the component lookup, so a second call to initDependencies keeps the first manager
     * instead of fetching another.
     */
    public boolean initialized;

    public ApplicationLoader() {
        initialized = false;
    }


    public void initDependencies() {
        if (!initialized) {
            initialized = true;
            AppOpenAdManager appOpenAdManager =
                    ((ApplicationComponent) componentHolder.generatedComponent())
                            .appOpenAdManagerProvider
                            .get();
            this.appOpenAdManager = appOpenAdManager;
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager == null) {
            // throwUninitializedPropertyAccessException always throws, so the callback ends with
            // an exception when onCreate has not yet set the manager.
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }

        // While an ad is showing, started activities are not recorded, so currentActivity still
        // holds the activity that was current before the ad.
        if (appOpenAdManager.isShowingAd) {
            return;
        }
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onCreate() {
        // Has to run before the two registrations at the end of onCreate, because both registered
        // callbacks read appOpenAdManager.
        initDependencies();
        DynamicColors.applyToActivitiesIfAvailable(this);

        // Enables Crashlytics data collection
        CrashlyticsCoreFields crashlyticsCore = CrashlyticsInstance.getInstance().core;
        Boolean enabled = Boolean.TRUE;
        DataCollectionArbiterFields arbiter = crashlyticsCore.dataCollectionArbiter;
        // Locks are always taken in the order arbiter, then arbiter.taskLock; keep that order anywhere
        // both are held.
        synchronized (arbiter) {
            arbiter.setInManifest = false;
            arbiter.crashlyticsDataCollectionEnabled = enabled;
            SharedPreferences.Editor editor =
                    ((SharedPreferences) arbiter.sharedPreferences).edit();
            editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so startup does not block on the write.
            editor.apply();
            synchronized (arbiter.taskLock) {
                // taskResolved makes each completion source resolve at most once. When collection
                // is on, the current source is resolved once. When it is off after a resolution, a
                // fresh unresolved source replaces it, so later waiters wait again.
                if (arbiter.isAutomaticDataCollectionEnabled()) {
                    if (!arbiter.taskResolved) {
                        arbiter.dataCollectionEnabledTask.trySetResult(null);
                        arbiter.taskResolved = true;
                    }
                } else if (arbiter.taskResolved) {
                    arbiter.dataCollectionEnabledTask = new TaskCompletionSource<>();
                    arbiter.taskResolved = false;
                }
            }
        }
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * ProcessLifecycleOwner calls this when the app as a whole comes to the foreground, not once
     * per activity.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        if (currentActivity == null) return;
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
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

        // The limit is 4 * 3600000 = 14,400,000 ms. For an ad loaded 5 hours ago the age is
        // 18,000,000 ms, so hasAd is false and control falls to the load branch.
        if (hasAd) {
            AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
            if (appOpenAd != null) {
                AppOpenAdCallback callback =
                        new AppOpenAdCallback(appOpenAdManager, onShowAdComplete, currentActivity);
                appOpenAd.callbacks.fullScreenContentCallback = callback;
            }
            // The flag is set before show() so that any activity started during the show is not
            // recorded, and a repeated onStart returns early.
            appOpenAdManager.isShowingAd = true;
            if (appOpenAd != null) {
                appOpenAd.show(currentActivity);
            }
        } else if (appOpenAdManager.consentManager.consentInformation.a()) {
            appOpenAdManager.loadAd(currentActivity);
        }
    }
}
