// Stand-in for Google Mobile Ads (an ad service, not served here): an ad request.
package com.google.android.gms.ads;

public class f {

    /** Builder. */
    public static class a_2 {

        /** Builds the request. */
        public f d() {
            return new f();
        }
    }
}
