// Stand-in for Google Mobile Ads (an ad service, not served here): a rewarded video's reward.
package com.google.android.gms.ads.j0;

public class b_2 {

    private final int amount;

    public b_2(int amount) {
        this.amount = amount;
    }

    /** The amount. */
    public int z() {
        return amount;
    }
}
