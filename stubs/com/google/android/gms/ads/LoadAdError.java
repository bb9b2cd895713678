// Stand-in for Google Mobile Ads (an ad service, not served here): a failed load, with its code.
package com.google.android.gms.ads;

/**
 * Not an AdError subclass here, unlike the library's.
 */
public class LoadAdError {

    final int code;

    public LoadAdError(int code) {
        this.code = code;
    }
}
