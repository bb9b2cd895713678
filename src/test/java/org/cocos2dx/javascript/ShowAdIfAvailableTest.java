/*
 * Checks what showAdIfAvailable returns and which of the caller's listener methods run. It covers
 * loads that fail, a show with no activity left, and a show over the activity in front.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowAdIfAvailableTest {

    /**
     * Holds the listener calls in the order they happened.
     */
    private final List<String> heard = new ArrayList<>();

    private final OpenAdListener listener = new OpenAdListener() {
        @Override
        public void Showed() {
            heard.add("Showed");
        }

        @Override
        public void Failed() {
            heard.add("Failed");
        }

        @Override
        public void Dismissed() {
            heard.add("Dismissed");
        }
    };

    @Test
    public void reportsToTheCallersListener() throws Exception {
        // Every app-open load fails with code 3 while this is set, so no ad ever becomes
        // available.
        System.setProperty("ads.error", "3");
        ActivityController<AppActivity> controller = AppActivityTest.start();
        AppOpenManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        assertFalse(manager.isAdAvailable());
        assertFalse(manager.showAdIfAvailable(listener));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isAdAvailable());

        System.clearProperty("ads.error");
        // With loads working again, this call still finds no ad. A load then answers on the next
        // idle, so the call after it shows.
        assertFalse(manager.showAdIfAvailable(listener));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.showAdIfAvailable(listener));
        // The shown ad is used up and its replacement has not answered yet, so a call right after
        // showing finds nothing.
        assertFalse(manager.showAdIfAvailable(listener));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("Showed", "Dismissed"), heard);

        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
        // With the only activity destroyed, the ad has nowhere to show. The listener hears Failed
        // even though the call returns true.
        assertTrue(manager.showAdIfAvailable(listener));
        assertEquals(List.of("Showed", "Dismissed", "Failed"), heard);
        assertFalse(manager.showAdIfAvailable(listener));
        // After the failed show, a new load answers here, so an ad is available again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void showsOverTheActivityInFront() throws Exception {
        ActivityController<AppActivity> older = AppActivityTest.start();
        AppOpenManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        shadowOf(Looper.getMainLooper()).idle();
        // A second activity comes to the front before the first is destroyed, so the ad shows over
        // it.
        Robolectric.buildActivity(Activity.class).setup();
        older.pause().stop().destroy();
        assertTrue(manager.showAdIfAvailable(listener));
        assertEquals(List.of("Showed"), heard);
    }
}
