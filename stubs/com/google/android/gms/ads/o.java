// Stand-in for Google Mobile Ads (an ad service, not served here): a failed load, with its code.
package com.google.android.gms.ads;

public class o {

    final int code;

    public o(int code) {
        this.code = code;
    }
}
