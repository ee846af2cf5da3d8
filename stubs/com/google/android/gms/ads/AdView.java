// Stand-in for the Google Mobile Ads SDK so the app runs without the real service.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds an "Ad" label instead of fetching banners.
     */
    public void loadAd(AdRequest request) {
        Log.d("Ads", "load banner");
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView text = new TextView(getContext());
            text.setText("Ad");
            addView(text);
        });
    }
}
