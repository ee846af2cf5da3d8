package com.example.urduinkotlan;

import static org.junit.Assert.assertEquals;

import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs in a JVM of its own, as one test: ProcessLifecycleOwner is one per JVM and keeps every
 * application that ever observed it.
 */
public class AppOpenAdTest extends AppTest {

    @Override
    public void startApp() {
        // Installed before the app starts, so the process lifecycle already reports when the first
        // screen comes up.
        installLifecycleProvider();
        super.startApp();
    }

    private long showsAfterComingBack(Runnable inBackground) {
        controller.pause().stop();
        // This is longer than the 700 ms ProcessLifecycleOwner waits before it reports the app as
        // stopped.
        idle(1000);
        inBackground.run();
        controller.start().resume();
        idle(0);
        // Counts every show since the test began, not only the shows on this return.
        return logs("Ads").stream().filter("show"::equals).count();
    }

    @Test
    public void loadedAdShowsOnForegroundOnlyWithinAnHourAndOneAtATime() {
        Myapplication app = (Myapplication) RuntimeEnvironment.getApplication();
        String load = "load " + app.getString(R.string.admobe_app_open);
        long loads = logs("Ads").stream().filter(load::equals).count();
        assertEquals(1, showsAfterComingBack(() -> { }));
        // The shown ad was dropped and a new one loaded, so the next return shows again.
        assertEquals(loads + 1, logs("Ads").stream().filter(load::equals).count());
        assertEquals(2, showsAfterComingBack(() -> { }));
        // The ad is dated 1 h 1 s ago (3,601,000 ms), past the hour, so it does not show and the
        // count stays 2.
        assertEquals(2, showsAfterComingBack(() -> Myapplication.setLoadTime(app, System.currentTimeMillis() - 3_601_000)));
        long shows = showsAfterComingBack(() -> Myapplication.setShowingAd(true));
        // Cleared before the assert, so the static flag does not stay set when the assert fails.
        Myapplication.setShowingAd(false);
        assertEquals(2, shows);
    }
}
