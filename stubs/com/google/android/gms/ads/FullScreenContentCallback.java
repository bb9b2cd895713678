// Stand-in for Google Mobile Ads (an ad service, not served here): a full-screen ad's callbacks.
package com.google.android.gms.ads;

/**
 * The library's is an abstract class, not an interface.
 */
public interface FullScreenContentCallback {

    /** Dismissed. */
    void onAdDismissedFullScreenContent();

    /** Failed to show. */
    void onAdFailedToShowFullScreenContent(AdError adError);

    /** Shown. */
    void onAdShowedFullScreenContent();
}
