package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Applies App Open ads to the application's lifecycle callbacks. */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /** Constant that represents the App Open Ad ID. */
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294";

    private static final String LOG_TAG = "AppOpenManager";

    /**
     * Static, so every instance shares it. It is set when a show is requested and cleared on
     * dismissal or a failed show, so overlapping show calls cannot start a second ad.
     */
    private static boolean isShowingAd;

    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Set by the latest started or resumed activity and nulled when that activity is destroyed;
     * the ad is shown over whatever this holds.
     */
    private Activity currentActivity;

    private final MyApplication myApplication;
    /**
     * Constructor that registers {@link AppOpenManager} with {@link MyApplication} and the
     * process lifecycle.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Time at which the current ad was loaded. */
    private long loadTime = 0;

    /** Builds the ad request. */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** Whether the ad was loaded less than numHours hours ago. */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: loaded 3 hours ago gives 10,800,000 ms, under 4 × 3,600,000 = 14,400,000, so
        // the ad counts as fresh.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /** Load ad */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        // Each fetch replaces the previous callback. On a load error nothing is stored, so the
        // next show attempt starts another fetch.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(LOG_TAG, "210823 onAdFailedToLoad");
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.d(LOG_TAG, "210823 onAdLoaded");
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(this.myApplication, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
        Log.d(LOG_TAG, "210823 load");
    }

    /** Whether a loaded ad exists and is still fresh enough to show. */
    public boolean isAdAvailable() {
        // A non-null ad older than four hours counts as unavailable, so it is never shown and the
        // next fetchAd() call replaces it.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable(null);
        Log.d(LOG_TAG, "210823 onStart");
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public boolean showAdIfAvailable(final OpenAdListener listener) {

        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "210823 Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            Log.d(LOG_TAG, "210823 onAdDismissedFullScreenContent");
                            // This must come before fetchAd(), which returns early while
                            // isAdAvailable() is true and would otherwise skip the reload.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();

                            if (listener != null) {
                                listener.Dismissed();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show drops the ad, so the next fetchAd() loads a new one;
                            // it starts no fetch itself.
                            Log.d(LOG_TAG, "210823 onAdFailedToShowFullScreenContent");
                            appOpenAd = null;
                            isShowingAd = false;

                            if (listener != null) {
                                listener.Failed();
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(LOG_TAG, "210823 onAdShowedFullScreenContent");
                            isShowingAd = true;

                            if (listener != null) {
                                listener.Showed();
                            }
                        }
                    };
            // True means the show was requested, not that the ad appeared; isShowingAd is set
            // before the request so that a second call cannot show the same ad.
            isShowingAd = true;
            appOpenAd.show(currentActivity, fullScreenContentCallback);
            return true;

        } else {
            Log.d(LOG_TAG, "210823 Can not show ad.");
            // Every refused show also fetches. That is a no-op when a fresh ad is held but
            // isShowingAd blocked the show.
            fetchAd();
            return false;
        }
    }


    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
