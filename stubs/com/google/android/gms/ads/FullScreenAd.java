// Stand-in for the Google Mobile Ads SDK so the app runs without the real service.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Shared show logic of AppOpenAd and InterstitialAd. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    /** Logs the load and runs delivery later on the main looper; every load is filled. */
    protected static void deliver(String adUnitId, Runnable delivery) {
        Log.d("Ads", "load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(delivery);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Log.d("Ads", "show");
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            // Unlike the SDK, dismissal fires at once, not on close.
            callback.onAdDismissedFullScreenContent();
        }
    }
}
