// Stand-in for Google Mobile Ads (an ad service, not served here): an app-open ad. A load answers
// later on the main looper, as over a network, failing with the code in the system property
// ads.error when that is set; a shown ad is dismissed 5 seconds later, when the user closes it.
package com.google.android.gms.ads.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;

public class a_2 {

    /** Load callback. */
    public interface a_3 {

        /** Failed to load. */
        void a(o loadAdError);

        /** Loaded. */
        void b(a_2 ad);
    }

    /** Loads an ad. */
    public static void a(Context context, String adUnitId, f request, int orientation, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Integer error = Integer.getInteger("ads.error");
            if (error != null) {
                callback.a(new o(error));
            } else {
                callback.b(new a_2());
            }
        });
    }

    /** Shows the ad over the activity. */
    public void b(Activity activity, m callback) {
        if (activity == null) {
            callback.b(new com.google.android.gms.ads.a_2());
            return;
        }
        callback.d();
        new Handler(Looper.getMainLooper()).postDelayed(callback::a, 5000);
    }
}
