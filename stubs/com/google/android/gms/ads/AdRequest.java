// Stand-in for Google Mobile Ads (an ad service, not served here): an ad request.
package com.google.android.gms.ads;

public class AdRequest {

    /** Builder. */
    public static class Builder {

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
