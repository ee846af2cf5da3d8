// Stand-in for the Google Mobile Ads SDK so the app runs without the real service.
package com.google.android.gms.ads;

/** Why a full-screen ad failed to show; the stand-in never fails. */
public class AdError {
}
