package com.example.urduinkotlan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.l_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.w_2;

import com.appbrain.f_2;
import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

import f5.g_2;

import java.util.Date;

import u2.e_2;
import u2.i_2;

public final class Myapplication extends Application implements l_2, Application.ActivityLifecycleCallbacks {
    private w2.a_2 appOpenAd = null;
    private w2.a_2.a_3 loadCallback;
    private Activity currentActivity;
    public static final Companion companion = new Companion(null);
    private static boolean isShowingAd;
    private long loadTime;
    private String adUnitId;
    private f_2 appBrainController;

    private final e_2 buildAdRequest() {
        e_2 request = (new e_2.a_2()).c();
        g_2.d(request, "Builder().build()");
        return request;
    }

    private static final void initAppBrain(Myapplication this$0) {
        g_2.e(this$0, "this$0");
        f_2 controller = this$0.appBrainController;
        g_2.c(controller);
        controller.i(this$0.getApplicationContext());
    }

    // True when the ad was loaded less than the given number of hours ago.
    private final boolean isLoadedWithinHours(long numHours) {
        // With numHours 1 the window is 3,600,000 ms; a loadTime of 0 (never loaded) gives false.
        return (new Date()).getTime() - this.loadTime < numHours * (long) 3600000;
    }

    @Override
    protected void attachBaseContext(Context base) {
        g_2.e(base, "base");
        super.attachBaseContext(base);
    }

    public final void loadAd() {
        // A held ad younger than an hour is kept, so repeated calls do not start extra loads.
        if (this.isAdAvailable()) {
            return;
        }
        this.loadCallback = new w2.a_2.a_3() {
            @Override
            public void b(w2.a_2 ad) {
                g_2.e(ad, "appOpenAd");
                Myapplication.this.appOpenAd = ad;
                // Stamping loadTime with the ad starts the one-hour window that isAdAvailable
                // checks.
                Myapplication.this.loadTime = (new Date()).getTime();
                super.b(ad);
            }
        };
        e_2 request = this.buildAdRequest();
        w2.a_2.a(this, this.adUnitId, request, 1, this.loadCallback);
    }



    public final boolean isAdAvailable() {
        // A non-null ad older than one hour counts as unavailable, so loadAd will replace it.
        return this.appOpenAd != null && this.isLoadedWithinHours(1L);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        g_2.e(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        g_2.e(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        g_2.e(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        g_2.e(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        g_2.e(activity, "activity");
        g_2.e(outState, "bundle");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        g_2.e(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        g_2.e(activity, "activity");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // adUnitId must be set before loadAd below, which passes it to the load request.
        this.adUnitId = this.getString(R.string.admobe_app_open);
        appBrainController = f_2.f()
                .j(s1.a_2.m)
                .n(()-> initAppBrain(this))
                .i(this) ;
        w_2 lifecycleOwner = w_2.k();
        // Registering here is what lets onResume, annotated for ON_RESUME, be called.
        lifecycleOwner.a().a(this);
        this.registerActivityLifecycleCallbacks(this);
        this.loadAd();
    }

    @v_2(androidx.lifecycle.f_2.b_2.ON_RESUME)
    public final void onResume() {
        this.showAdIfAvailable();
        Log.d("MyApp", "App in foreground");

    }

    public final void showAdIfAvailable() {
        // isShowingAd is static and is set in d() and cleared in a(), so only one ad display runs
        // at a time.
        if (!isShowingAd && this.isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            i_2 fullScreenContentCallback = new i_2() {
                @Override
                public void b(u2.a_2 adError) {
                    g_2.e(adError, "adError");
                }

                @Override
                public void d() {
                    Myapplication.isShowingAd = true;
                }

                @Override
                public void a() {
                    // A shown ad is dropped and a new one requested, so the same ad is never shown
                    // twice.
                    Myapplication.this.appOpenAd = null;
                    Myapplication.isShowingAd = false;
                    Myapplication.this.loadAd();
                }
            };
            // The callback is attached before showing so d() and a() fire for this display.
            w2.a_2 ad = this.appOpenAd;
            g_2.c(ad);
            ad.b(fullScreenContentCallback);
            ad = this.appOpenAd;
            g_2.c(ad);
            ad.c(this.currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Requesting here lets a later resume show an ad; loadAd returns early if a valid one
            // is already held.
            this.loadAd();
        }

    }

    public static final void setAppOpenAd(Myapplication app, w2.a_2 appOpenAd) {
        app.appOpenAd = appOpenAd;
    }

    public static final void setLoadTime(Myapplication app, long loadTime) {
        app.loadTime = loadTime;
    }

    public static final void setShowingAd(boolean showingAd) {
        isShowingAd = showingAd;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(f5.e_2 defaultConstructorMarker) {
            this();
        }
    }
}
