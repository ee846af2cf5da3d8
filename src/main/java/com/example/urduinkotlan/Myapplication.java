/*
 * Shows an app-open ad when the app comes to the foreground. onCreate reads the ad unit id, builds
 * the f_2 controller, registers this object for process lifecycle events and activity callbacks,
 * and starts the first load. The started and resumed callbacks record the activity that the ad is
 * later shown over. A loaded ad counts as usable for one hour. When it is dismissed, it is dropped
 * and a new load begins.
 */
package com.example.urduinkotlan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appbrain.f_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Myapplication extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Set by the load callback; set back to null when the shown ad is dismissed.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Last activity to be started or resumed; showAdIfAvailable shows the ad over it.
     */
    private Activity currentActivity;
    public static final Companion companion = new Companion(null);
    /**
     * Static, so the flag is shared by every instance rather than held per object.
     */
    private static boolean isShowingAd;
    /**
     * Wall-clock milliseconds at which appOpenAd was stored; read only once appOpenAd is non-null.
     */
    private long loadTime;
    private String adUnitId;
    private f_2 appBrainController;

    private final AdRequest buildAdRequest() {
        AdRequest request = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");
        return request;
    }

    /**
     * Reads appBrainController, so checkNotNull throws if that field has not been assigned yet.
     */
    private static final void initAppBrain(Myapplication app) {
        Intrinsics.checkNotNullParameter(app, "app");
        f_2 controller = app.appBrainController;
        Intrinsics.checkNotNull(controller);
        controller.i(app.getApplicationContext());
    }

    // True when the ad was loaded less than the given number of hours ago.
    private final boolean isLoadedWithinHours(long numHours) {
        // Example: one hour allows 3,600,000 ms, so an ad loaded 59 minutes ago passes and one
        // loaded 61 minutes ago fails.
        return (new Date()).getTime() - this.loadTime < numHours * 3600000;
    }

    @Override
    protected void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
    }

    /**
     * An ad held for over an hour counts as unavailable, so a new request replaces it.
     */
    public final void loadAd() {
        if (this.isAdAvailable()) {
            return;
        }
        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                Intrinsics.checkNotNullParameter(ad, "appOpenAd");
                // The ad and its timestamp are stored together, so the one-hour window starts when
                // loading completes.
                Myapplication.this.appOpenAd = ad;
                Myapplication.this.loadTime = (new Date()).getTime();
                super.onAdLoaded(ad);
            }
        };
        AdRequest request = this.buildAdRequest();
        // The result arrives later through loadCallback, so appOpenAd stays unchanged until then.
        AppOpenAd.load(this, this.adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                this.loadCallback);
    }



    public final boolean isAdAvailable() {
        // A null ad gives false without looking at loadTime.
        return this.appOpenAd != null && this.isLoadedWithinHours(1L);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "bundle");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // adUnitId must be set before loadAd below, because the request passes it.
        this.adUnitId = this.getString(R.string.admobe_app_open);
        appBrainController = f_2.f()
                .j(s1.a_2.m)
                .n(()-> initAppBrain(this))
                .i(this) ;
        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
        // The process lifecycle makes onResume fire when the app as a whole returns to the
        // foreground, not for each activity.
        lifecycleOwner.getLifecycle().addObserver(this);
        this.registerActivityLifecycleCallbacks(this);
        this.loadAd();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        // If the load started in onCreate has not finished, no ad is available and the else branch
        // calls loadAd.
        this.showAdIfAvailable();
        Log.d("MyApp", "App in foreground");

    }

    public final void showAdIfAvailable() {
        // isShowingAd is static; showing sets it and dismissing clears it, so only one display runs
        // at a time.
        if (!isShowingAd && this.isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Leaves appOpenAd and isShowingAd unchanged, so the same ad can be shown on a
                    // later foreground event within its hour.
                    Intrinsics.checkNotNullParameter(adError, "adError");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Myapplication.isShowingAd = true;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the reference makes isAdAvailable false, so the loadAd call below
                    // issues a new request instead of returning early.
                    Myapplication.this.appOpenAd = null;
                    Myapplication.isShowingAd = false;
                    Myapplication.this.loadAd();
                }
            };
            // The callback is attached before showing so the shown and dismissed calls fire for
            // this display.
            AppOpenAd ad = this.appOpenAd;
            Intrinsics.checkNotNull(ad);
            ad.setFullScreenContentCallback(fullScreenContentCallback);
            // Needs currentActivity from the activity callbacks.
            ad.show(this.currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            this.loadAd();
        }

    }

    /**
     * Writes the field directly without touching loadTime, so the one-hour check still uses the
     * previous timestamp.
     */
    public static final void setAppOpenAd(Myapplication app, AppOpenAd appOpenAd) {
        app.appOpenAd = appOpenAd;
    }

    public static final void setLoadTime(Myapplication app, long loadTime) {
        app.loadTime = loadTime;
    }

    /**
     * Setting true blocks every later showAdIfAvailable call until a dismissal or another call
     * clears it.
     */
    public static final void setShowingAd(boolean showingAd) {
        isShowingAd = showingAd;
    }

    /**
     * Has no members of its own; the static companion field holds an instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
