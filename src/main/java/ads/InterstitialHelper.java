/*
 * Loads a screen's interstitial and native ads and routes navigation through the one interstitial
 * it keeps. loadInterstitialAd stores a finished ad in a field; showAdAndNavigate and navigateTo
 * wrap their move in a Runnable and pass it to showAd, which takes the kept ad and runs the move
 * once the ad is dismissed or fails to show. A load that has not finished when the user navigates
 * leaves the field null, so that move happens without an ad. loadNativeTemplate fills a
 * TemplateView when its loader delivers.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.example.urduinkotlan.adUtil.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

/**
 * Loads a screen's interstitial and native ads. Navigation goes through the interstitial: the
 * kept ad shows first and the move happens once it is dismissed; with no ad kept it happens at once.
 */
public final class InterstitialHelper {
    private final Context context;
    private final Activity activity;
    /**
     * Set only when a load finishes and cleared by showAd; null means the next navigation runs at
     * once.
     */
    private InterstitialAd interstitialAd;

    public InterstitialHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public final void loadInterstitialAd(String adUnitId) {
        // No failure callback is overridden, so a failed load leaves the field as it was.
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Replaces any ad still kept from an earlier load.
                interstitialAd = ad;
            }
        });
    }

    public final void showAdAndNavigate(NavDirections directions, View view) {
        // The controller is found now and captured by the lambda, so it is not looked up again
        // after the ad closes.
        NavController navController = Navigation.findNavController(view);
        showAd(() -> navController.navigate(directions));
    }

    public final void navigateTo(int destinationId) {
        // Uses the NavHost whose id is R.id.fragment in the activity's layout.
        NavController navController = Navigation.findNavController(activity, R.id.fragment);
        showAd(() -> navController.navigate(destinationId));
    }

    // The ad is dropped before it shows, so each loaded ad shows once.
    private void showAd(Runnable navigate) {
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        if (ad == null) {
            // With no ad the move runs synchronously, inside this call.
            navigate.run();
            return;
        }
        // Dismissal and failure both run the move, so navigation happens whether or not the ad
        // appears.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                navigate.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                navigate.run();
            }
        });
        ad.show(activity);
    }

    public final void loadNativeTemplate(String adUnitId, TemplateView templateView) {
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(nativeAd -> {
                    templateView.setStyles(new TemplateStyle.Builder().build());
                    templateView.setNativeAd(nativeAd);
                })
                .build();
        // Each call builds a new loader and request; the template is filled only when this loader
        // delivers an ad.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
