// Stand-in for Google Mobile Ads (an ad service, not served here): the rewarded video's source.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.j0.c_2;

public class q {

    /** A new rewarded video ad. */
    public static c_2 a(Context context) {
        return new c_2();
    }
}
