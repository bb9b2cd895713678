// Stand-in for Google Mobile Ads (an ad service, not served here): the rewarded video's source.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    /** A new rewarded video ad. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // Returns a new ad on every call, unlike the library's shared singleton.
        return new RewardedVideoAd();
    }
}
