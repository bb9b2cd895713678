// Stand-in for Google Mobile Ads (an ad service, not served here): a rewarded video's listener.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {

    /** Failed to load, with the error code. */
    void onRewardedVideoAdFailedToLoad(int errorCode);

    /** Closed. */
    void onRewardedVideoAdClosed();

    /** Left the application. */
    void onRewardedVideoAdLeftApplication();

    /** Started. */
    void onRewardedVideoStarted();

    /** Opened. */
    void onRewardedVideoAdOpened();

    /** Completed. */
    void onRewardedVideoCompleted();

    /** Loaded. */
    void onRewardedVideoAdLoaded();

    /** Rewarded. */
    void onRewarded(RewardItem rewardItem);
}
