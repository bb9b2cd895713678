// Stand-in for Google Mobile Ads (an ad service, not served here): an app-open ad. A load answers
// later on the main looper, as over a network, failing with the code in the system property
// ads.error when that is set; a shown ad is dismissed 5 seconds later, when the user closes it.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {

    /** Portrait orientation, for load. */
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    /** Load callback. */
    public interface AppOpenAdLoadCallback {

        /** Failed to load. */
        void onAdFailedToLoad(LoadAdError loadAdError);

        /** Loaded. */
        void onAdLoaded(AppOpenAd ad);
    }

    /** Loads an ad. */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback callback) {
        // The context, ad unit, request and orientation are ignored here, while the library loads
        // an ad for that unit and orientation.
        new Handler(Looper.getMainLooper()).post(() -> {
            Integer error = Integer.getInteger("ads.error");
            if (error != null) {
                callback.onAdFailedToLoad(new LoadAdError(error));
            } else {
                callback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    /** Shows the ad over the activity. */
    public void show(Activity activity, FullScreenContentCallback callback) {
        if (activity == null) {
            callback.onAdFailedToShowFullScreenContent(new AdError());
            return;
        }
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).postDelayed(callback::onAdDismissedFullScreenContent, 5000);
    }
}
