/*
 * Builds the shared rewarded video when the activity is created and starts its load, then keeps
 * the video in step with the activity's lifecycle. Its events arrive through the three
 * RewardListener methods, and each one logs under its own tag. Only debug builds write those logs.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

/**
 * The launcher activity. It hands the rewarded video's events on through Util.log; the game's
 * scripts that take them are not part of this code.
 */
public class AppActivity extends Activity implements RewardListener {

    private Reward reward;

    /** Builds the ad request. */
    public static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kanou is switched on before the Reward is got. RewardTest shows that a Reward built
        // while it is off reports isReward false and refuses to show.
        Reward.setKanou(true);
        reward = Reward.getInstance(this, this);
        reward.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        reward.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        reward.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        reward.onDestroy();
    }

    @Override
    public void onReward(int amount) {
        Util.log("AppActivity#onReward", "amount=" + amount);
    }

    @Override
    public void onRewardOpened() {
        Util.log("AppActivity#onRewardOpened", "opened");
    }

    @Override
    public void onRewardClosed(int amount) {
        Util.log("AppActivity#onRewardClosed", "amount=" + amount);
    }
}
