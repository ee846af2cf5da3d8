/*
 * Tests the main menu that the splash leads to: the splash's write to your_prefs, the interstitial
 * before the reading menu, the bookmark entry, the share, rate and more-apps intents, the exit
 * dialog with its native ad on Back and Up, and the ad slots on the menus and book screen. Ad
 * behaviour is checked through the "Ads" and "AppBrain" log tags and through the "Test ad: " texts
 * that the ad views show, so these tests depend on the exact log and text formats those classes
 * produce.
 */
package com.example.urduinkotlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainMenuTest extends AppTest {

    @Test
    public void splashWritesResumeCheckThenOpensMainMenu() {
        assertEquals(R.id.splashFragment, firstDestination);
        // The splash stores 1 under resume_check in your_prefs, a file apart from the my-pref used
        // for the page and mode.
        assertEquals(1, activity.getSharedPreferences("your_prefs", Context.MODE_PRIVATE).getInt("resume_check", 0));
        assertEquals(R.id.mainFragment, destination());
    }

    @Test
    public void readBookShowsInterstitialThenReadingMenu() {
        click(R.id.readBookLayout);
        // A "show" entry means an interstitial had finished loading before the tap, so the reading
        // menu came only after it.
        assertTrue(logs("Ads").contains("show"));
        assertEquals(R.id.readFragment, destination());
    }

    @Test
    public void bookmarksEntryOpensBookmarkList() {
        click(R.id.downloadLayout);
        assertEquals(R.id.bookMarkFragment, destination());
    }

    @Test
    public void shareRateAndMoreAppsStartStoreIntents() {
        // Share and rate both point at the store page built from the package name.
        String app = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        click(R.id.shareLayout);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser carries the actual share intent as EXTRA_INTENT, and the link is that
        // intent's EXTRA_TEXT.
        assertEquals(app, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        click(R.id.rateLayout);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(app, rate.getDataString());
        click(R.id.moreapps_layout);
        // Only the developer path is checked, not the id that follows it.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("/store/apps/developer?id="));
    }

    @Test
    public void backShowsExitDialogWithNativeAdAndYesGoesHome() {
        back();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Exit", ((TextView) dialog.findViewById(R.id.id_exit_title)).getText());
        assertEquals("Do you want to exit?", ((TextView) dialog.findViewById(R.id.id_exit_message)).getText());
        TextView template = dialog.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        // The template shows the native ad's headline, which starts with "Test ad: ".
        assertTrue(template.getText().toString().startsWith("Test ad: "));
        dialog.findViewById(R.id.id_exit_pos_btm).performClick();
        assertFalse(dialog.isShowing());
        // Yes starts a CATEGORY_HOME intent after closing the dialog.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        back();
        // The dialog opened by the second Back has its template GONE, so the ad already shown is
        // not shown again.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void upShowsExitDialogAndNoClosesItAndLoadsNewNativeAd() {
        clickMenu(android.R.id.home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String nativeBack = activity.getString(R.string.admobe_native_back);
        // Counted while the dialog is open, so the one extra load comes from pressing No.
        long loads = logs("Ads").stream().filter(("load " + nativeBack)::equals).count();
        dialog.findViewById(R.id.id_exit_neg_btm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(loads + 1, logs("Ads").stream().filter(("load " + nativeBack)::equals).count());
        assertEquals(R.id.mainFragment, destination());
        // Back again before the new ad arrives: the released ad is not shown.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void adSlotsFillOnMenusAndBookAndAppBrainPreloads() {
        // The banner adds its child in a posted task that startApp's idle already ran.
        assertTrue(((android.view.ViewGroup) activity.findViewById(R.id.adView)).getChildCount() > 0);
        // AppBrain preloads are logged as "preload " followed by the ad id; the main menu's and
        // the book screen's ids are both checked.
        assertTrue(logs("AppBrain").contains("preload m"));
        click(R.id.readBookLayout);
        idle(0);
        // Native slots show "Test ad: " followed by the ad unit id from resources, so the text
        // identifies which unit filled the slot.
        assertEquals("Test ad: " + activity.getString(R.string.admobe_native_read), text(R.id.my_template));
        click(R.id.startFromBeginingLayout);
        idle(0);
        assertEquals("Test ad: " + activity.getString(R.string.admobe_native_book), text(R.id.relative_admob));
        assertTrue(logs("AppBrain").contains("preload book_screen"));
    }
}
