// Stand-in for Google Mobile Ads (an ad service, not served here): a full-screen ad's callbacks.
package com.google.android.gms.ads;

public interface m {

    /** Dismissed. */
    void a();

    /** Failed to show. */
    void b(a_2 adError);

    /** Shown. */
    void d();
}
