// Stand-in for Google Mobile Ads (an ad service, not served here): a rewarded video's listener.
package com.google.android.gms.ads.j0;

public interface d_2 {

    /** Failed to load, with the error code. */
    void E0(int errorCode);

    /** Closed. */
    void I0();

    /** Left the application. */
    void J0();

    /** Started. */
    void L();

    /** Opened. */
    void L0();

    /** Completed. */
    void N();

    /** Loaded. */
    void S0();

    /** Rewarded. */
    void T0(b_2 rewardItem);
}
