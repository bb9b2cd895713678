/*
 * Wraps a single rewarded video ad object. readyReward runs from the constructor, fetches the ad
 * and attaches a listener. That listener records load errors, passes open, reward amount and close
 * to the RewardListener, and starts another load after a close if none is loaded. If the static
 * kanou flag is false when readyReward runs, mAd stays null, so isReward returns false and loadAd
 * and show do nothing. Callers load with loadAd, check isLoaded or isError, then call show, and
 * the wrappers forward resume, pause and destroy to the ad.
 */
package org.cocos2dx.javascript;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class Reward {

    /**
     * Holds the last amount from onRewarded, and onRewardClosed is given this value; if no reward
     * has arrived yet, it is still 0.
     */
    private int amount;
    private Context context;
    private RewardListener listener;
    private static Reward instance;
    private RewardedVideoAd mAd;
    /**
     * Static and read only in readyReward, so setKanou must run before the instance is built;
     * changing it later has no effect on an existing instance unless readyReward runs again.
     */
    private static boolean kanou;
    /**
     * -1 means no load failure since the last successful load; a successful load sets it back.
     */
    private int error = -1;

    // シングルトン
    public static synchronized Reward getInstance(final Context context, final RewardListener listener) {
        // Only the first call's context and listener are kept; later calls return the same
        // instance and ignore their arguments.
        if (instance == null) {
            instance = new Reward(context, listener);
        }
        return instance;
    }

    /**
     * リワード可能か否かの設定
     *
     * @param flag true:可 false:否
     */
    public static void setKanou(boolean flag) {
        kanou = flag;
    }

    // Constructor
    public Reward(final Context context, final RewardListener listener) {
        this.context = context;
        this.listener = listener;
        readyReward();
    }

    // リワード準備
    private void readyReward() {

        // リワード広告が可能ではないならばなにもしない
        if (!kanou) {
            return;
        }

        Util.log("Reward#readyReward", "mAd=" + mAd);

        // The logs before and after this line show the reference before and after it is replaced.
        mAd = MobileAds.getRewardedVideoAdInstance(context);

        Util.log("Reward#readyReward", "mAd=" + mAd);

        // リワード広告インスタンスがnullの場合はここで終了
        if (mAd == null) {
            return;
        }

        // リワード広告のリスナを設定します。
        mAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                // Storing the code makes isError return true until a later load succeeds.
                error = errorCode;
                Util.log("Reward#onRewardedVideoAdFailedToLoad", "errorCode=" + errorCode);
                Util.log("Reward#readyReward", "onRewardedVideoAdFailedToLoad:" + errorCode);
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Util.log("Reward#readyReward", "onRewardedVideoAdClosed");
                try {
                    // If the listener throws, the reload below is skipped as well, since both
                    // share this try block.
                    listener.onRewardClosed(amount);
                    // もし次回のリワード広告読み込みが済んでいない場合は読み込み開始
                    if (isReward() && !isLoaded()) {
                        loadAd();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                Util.log("Reward#readyReward", "onRewardedVideoAdLeftApplication");
            }

            @Override
            public void onRewardedVideoStarted() {
                Util.log("Reward#readyReward", "onRewardedVideoStarted");
                try {
                    listener.onRewardOpened();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {
                Util.log("Reward#readyReward", "onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoCompleted() {
                // ダミー
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // Resetting to -1 lets isError report false again after a successful load.
                error = -1;
                Util.log("Reward#readyReward", "onRewardedVideoAdLoaded");
                Util.log("Reward#readyReward", "isLoaded=" + isLoaded());
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                try {
                    // Recorded before the listener is notified, so the later close callback passes
                    // this same amount.
                    amount = rewardItem.getAmount();
                    listener.onReward(amount);
                    Util.log("Reward#readyReward", "onRewarded amount=" + amount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // リセット
    private void reset(Context context, RewardListener listener) {
        this.context = context;
        this.listener = listener;
        readyReward();
    }

    // Wrapper
    public void onResume() {
        if (mAd == null) {
            return;
        }
        mAd.resume(context);
    }

    public void onPause() {
        if (mAd == null) {
            return;
        }
        mAd.pause(context);
    }

    public void onDestroy() {
        if (mAd == null) {
            return;
        }
        mAd.destroy(context);
    }

    public boolean isError() {
        Util.log("Reward#isError", "error=" + error);
        // Any code other than -1 counts as an error, so a failure with code 0 still counts.
        return error != -1;
    }

    // 広告のロードが完了しているか確認
    public boolean isLoaded() {
        Util.log("Reward#isLoaded", "mAd=" + mAd);
        Util.log("Reward#isLoaded", "isLoaded=" + mAd.isLoaded());
        return mAd.isLoaded();
    }

    public boolean isReward() {
        Util.log("Reward#isReward", "mAd=" + mAd);
        return mAd != null;
    }

    // 広告の読み込み
    public void loadAd() {

        Util.log("210703 Reward#loadAd " + isReward());

        if (!isReward()) {
            return;
        }

        final String UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

        // Util.isDebug() picks which of the two unit IDs is requested, and the request object
        // comes from AppActivity.getAdRequest().
        mAd.loadAd(
            Util.isDebug() ? "ca-app-pub-3940256099942544/5224354917" : UNIT_ID,
            AppActivity.getAdRequest());
    }

    // 広告を表示
    public boolean show() {

        // 広告の表示可能か確認する
        if (isReward() && isLoaded()) {
            // 広告を表示
            try {
                // Reached only when an ad exists and reports loaded; an exception from show is
                // printed and reported as false.
                mAd.show();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        // 広告を表示できない場合はここで終わる
        return false;
    }

}
