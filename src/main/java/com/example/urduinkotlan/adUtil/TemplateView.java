package com.example.urduinkotlan.adUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.TemplateStyle;

/**
 * Ad slot of a layout that shows a native ad's headline.
 */
public class TemplateView extends TextView {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(TemplateStyle styles) {
        // The default style is the view's own look, so there is nothing to apply.
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Shows only the headline, and a later ad replaces the text, so the slot always shows the
        // latest ad.
        setText(nativeAd.getHeadline());
    }
}
