/*
 * Follows the app-open ad manager through a cold start and one return to the foreground, reading
 * its log messages in order.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /**
     * Returns the messages logged under the tag since the last clear, oldest first; RewardTest
     * reuses this.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void showsAnAdWhenTheAppComesToTheForeground() throws Exception {
        ActivityController<AppActivity> controller = AppActivityTest.start();
        AppOpenManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        // On the first start no ad exists yet, so the manager cannot show one and loads one
        // instead; the load answers during setup.
        assertEquals(List.of("210823 Can not show ad.", "210823 load", "210823 onStart",
                "210823 onAdLoaded"), logs("AppOpenManager"));
        assertTrue(manager.isAdAvailable());

        controller.pause().stop();
        // ProcessLifecycleOwner reports the process stopped only 700 ms after the last activity
        // stops. This wait makes the restart count as a return to the foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        ShadowLog.clear();
        controller.restart().resume();
        assertEquals(List.of("210823 Will show ad.", "210823 onAdShowedFullScreenContent",
                "210823 onStart"), logs("AppOpenManager"));

        ShadowLog.clear();
        // The shown ad dismisses itself after 5 s, and the manager then loads the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("210823 onAdDismissedFullScreenContent", "210823 load",
                "210823 onAdLoaded"), logs("AppOpenManager"));
        assertTrue(manager.isAdAvailable());
    }
}
