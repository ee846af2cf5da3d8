/*
 * Base for the app's Robolectric tests. Before each test it takes MainActivity through its start
 * lifecycle, records the destination shown at launch, and advances the main looper so the splash
 * has moved on. Subclasses then drive the app through helpers that click views, menu items and
 * Back, each followed by idle(0) so posted work and navigation finish before anything is asserted.
 * State is read back from the NavController, the nav host's current fragment, shared preferences,
 * the PDF view and the log.
 */
package com.example.urduinkotlan;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.github.barteksc.pdfviewer.PDFView;
import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Starts the app as the launcher does, waits out the splash, and moves through it by its views. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected int firstDestination;

    @Before
    public void startApp() {
        // The PDF view decodes the book in an AsyncTask: run it in the test's thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup() runs create, start, postCreate, resume and makes the activity visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Read before any idling, so this is the destination at launch, not the one after the
        // splash.
        firstDestination = destination();
        // Runs main-thread tasks due within 2000 ms of virtual time; nothing waits in real time.
        idle(2000);
    }

    /** The host's part for the manifest's provider, which Robolectric does not install itself. */
    protected static void installLifecycleProvider() {
        // Callers do this before super.startApp(), so the provider is in place before the activity
        // is built.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.nextguidance.dajjali.fitna.moftitaqiusmani.lifecycle-process");
    }

    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected int destination() {
        return activity.getNavController().getCurrentDestination().getId();
    }

    protected Fragment fragment() {
        // The NavHostFragment with id fragment; its primary navigation fragment is the screen now
        // shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected void click(int viewId) {
        activity.findViewById(viewId).performClick();
        idle(0);
    }

    protected void clickMenu(int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        idle(0);
    }

    protected void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(0);
    }

    protected String text(int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    protected SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the name must match the file the app writes the page and mode
        // to.
        return activity.getSharedPreferences("my-pref", 0);
    }

    protected PDFView pdfView() {
        return activity.findViewById(R.id.pdfView);
    }

    /** Opens the reading menu, then the book through one of its entries. */
    protected void openBook(int entryId) {
        click(R.id.readBookLayout);
        click(entryId);
    }

    protected List<String> logs(String tag) {
        // Only message texts, in the order logged, at every level.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
