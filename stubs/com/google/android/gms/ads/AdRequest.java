// Stand-in for the Google Mobile Ads SDK so the app runs without the real service.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
