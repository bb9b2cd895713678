package org.cocos2dx.javascript;

import android.content.Context;

import com.google.android.gms.ads.j0.b_2;
import com.google.android.gms.ads.j0.c_2;
import com.google.android.gms.ads.j0.d_2;
import com.google.android.gms.ads.q;

public class Reward {

    private int amount;
    private Context context;
    private RewardListener listener;
    private static Reward instance;
    private c_2 mAd;
    /**
     * Read only inside readyReward(), so changing it after the instance exists has no effect until
     * readyReward() runs again.
     */
    private static boolean kanou;
    /**
     * -1 means no load failure since the last successful load; a successful load sets it back.
     */
    private int error = -1;

    // シングルトン
    public static synchronized Reward getInstance(final Context context, final RewardListener listener) {
        // Later calls return the first instance and ignore their context and listener arguments.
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

        mAd = q.a(context);

        Util.log("Reward#readyReward", "mAd=" + mAd);

        // リワード広告インスタンスがnullの場合はここで終了
        if (mAd == null) {
            return;
        }

        // リワード広告のリスナを設定します。
        mAd.p0(new d_2() {
            @Override
            public void E0(int errorCode) {
                error = errorCode;
                Util.log("Reward#onRewardedVideoAdFailedToLoad", "errorCode=" + errorCode);
                Util.log("Reward#readyReward", "onRewardedVideoAdFailedToLoad:" + errorCode);
            }

            @Override
            public void I0() {
                Util.log("Reward#readyReward", "onRewardedVideoAdClosed");
                try {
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
            public void J0() {
                Util.log("Reward#readyReward", "onRewardedVideoAdLeftApplication");
            }

            @Override
            public void L() {
                Util.log("Reward#readyReward", "onRewardedVideoStarted");
                try {
                    listener.onRewardOpened();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void L0() {
                Util.log("Reward#readyReward", "onRewardedVideoAdOpened");
            }

            @Override
            public void N() {
                // ダミー
            }

            @Override
            public void S0() {
                error = -1;
                Util.log("Reward#readyReward", "onRewardedVideoAdLoaded");
                Util.log("Reward#readyReward", "isLoaded=" + isLoaded());
            }

            @Override
            public void T0(b_2 rewardItem) {
                try {
                    // amount starts at 0 and keeps the last reward, which is passed again to
                    // onRewardClosed on every close.
                    amount = rewardItem.z();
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
        // Each wrapper does nothing until readyReward() has created mAd, for example while kanou
        // was false.
        if (mAd == null) {
            return;
        }
        mAd.n0(context);
    }

    public void onPause() {
        if (mAd == null) {
            return;
        }
        mAd.q0(context);
    }

    public void onDestroy() {
        if (mAd == null) {
            return;
        }
        mAd.o0(context);
    }

    public boolean isError() {
        Util.log("Reward#isError", "error=" + error);
        return error != -1 ? true : false;
    }

    // 広告のロードが完了しているか確認
    public boolean isLoaded() {
        Util.log("Reward#isLoaded", "mAd=" + mAd);
        // Requires mAd to be non-null; callers in this class check isReward() first.
        Util.log("Reward#isLoaded", "isLoaded=" + mAd.B());
        return mAd.B();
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

        // Debug builds use the fixed debug unit ID, all others use UNIT_ID.
        mAd.m0(
            Util.isDebug() ? "ca-app-pub-3940256099942544/5224354917" : UNIT_ID,
            AppActivity.getAdRequest());
    }

    // 広告を表示
    public boolean show() {

        // 広告の表示可能か確認する
        if (isReward() && isLoaded()) {
            // 広告を表示
            try {
                // Any exception while showing is reported as false, so the caller can continue
                // without an ad.
                mAd.l0();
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
