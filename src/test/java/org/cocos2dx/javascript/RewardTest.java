/*
 * Runs the shared rewarded video through show, reward, close and destroy. Also checks that a
 * Reward follows the kanou switch and records a failed load as an error.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppOpenManagerTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardTest {

    @Test
    public void rewardsThroughAppActivity() throws Exception {
        // RewardedVideoAd rewards this amount, so both onReward and onRewardClosed log amount=7.
        System.setProperty("ads.reward", "7");
        ActivityController<AppActivity> controller = AppActivityTest.start();
        Reward reward = Reward.getInstance(null, null);
        assertTrue(reward.isLoaded());
        assertTrue(reward.show());
        // Opening is reported at once, during show, while the reward and the close come 5 s later.
        assertEquals(List.of("opened"), logs("AppActivity#onRewardOpened"));
        assertFalse(reward.isLoaded());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("amount=7"), logs("AppActivity#onReward"));
        assertEquals(List.of("amount=7"), logs("AppActivity#onRewardClosed"));
        // The video is loaded again after closing, so a new load was started and answered within
        // the same 5 s idle.
        assertTrue(reward.isLoaded());

        controller.pause().stop().destroy();
        assertFalse(reward.isLoaded());
        System.clearProperty("ads.reward");
    }

    @Test
    public void followsKanouAndKeepsTheLoadError() {
        Reward.setKanou(false);
        Reward off = new Reward(RuntimeEnvironment.getApplication(), null);
        assertFalse(off.isReward());
        assertFalse(off.show());

        System.setProperty("ads.error", "3");
        Reward.setKanou(true);
        Reward on = new Reward(RuntimeEnvironment.getApplication(), null);
        on.loadAd();
        // Nothing is loaded yet, so show fails. The failed load is recorded only once the looper
        // runs the posted answer.
        assertFalse(on.show());
        assertFalse(on.isError());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(on.isError());
        System.clearProperty("ads.error");
    }
}
