// Stand-in for the Google Mobile Ads SDK so the app runs without the real service.
package com.google.android.gms.ads.interstitial;

/**
 * Lacks onAdFailedToLoad, which the SDK declares.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }
}
