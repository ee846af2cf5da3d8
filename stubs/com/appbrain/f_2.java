// Stand-in for the AppBrain SDK so the app runs without the real service.
package com.appbrain;

import android.content.Context;
import android.util.Log;
import s1.a_2;

/** Interstitial builder; the app calls it and its methods by these names. */
public class f_2 {
    private a_2 adId;
    private Runnable onDone;

    public static f_2 f() {
        return new f_2();
    }

    public f_2 j(a_2 adId) {
        this.adId = adId;
        return this;
    }

    /** Kept only: it would run after a shown interstitial, which never happens here. */
    public f_2 n(Runnable onDone) {
        this.onDone = onDone;
        return this;
    }

    public f_2 i(Context context) {
        Log.d("AppBrain", "preload " + adId);
        return this;
    }
}
