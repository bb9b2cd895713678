// Stand-in for Google Mobile Ads (an ad service, not served here): a rewarded video's reward.
package com.google.android.gms.ads.reward;

/**
 * Has no reward type here, unlike the library's.
 */
public class RewardItem {

    private final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    /** The amount. */
    public int getAmount() {
        return amount;
    }
}
