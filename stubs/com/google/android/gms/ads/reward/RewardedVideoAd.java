// Stand-in for Google Mobile Ads (an ad service, not served here): a rewarded video ad. A load
// answers later on the main looper, as over a network, failing with the code in the system
// property ads.error when that is set; a shown video rewards the amount in the system property
// ads.reward (1 when unset) and closes 5 seconds later, when the user has watched it.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * A class here, while the library's RewardedVideoAd is an interface.
 */
public class RewardedVideoAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    /** Sets the listener. */
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void loadAd(String adUnitId, AdRequest request) {
        // The ad unit and request are ignored here, while the library loads an ad for that unit.
        handler.post(() -> {
            Integer error = Integer.getInteger("ads.error");
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onRewardedVideoAdFailedToLoad(error);
            } else {
                loaded = true;
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    /** Whether an ad is loaded. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        handler.postDelayed(() -> {
            listener.onRewarded(new RewardItem(Integer.getInteger("ads.reward", 1)));
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoAdClosed();
        }, 5000);
    }

    /** Resume: nothing to do here. */
    public void resume(Context context) {
    }

    /** Pause: nothing to do here. */
    public void pause(Context context) {
    }

    /** Destroy: drops the listener, the ad and what is pending. */
    public void destroy(Context context) {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        loaded = false;
    }
}
