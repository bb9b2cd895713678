// Stand-in for Google Mobile Ads (an ad service, not served here): a rewarded video ad. A load
// answers later on the main looper, as over a network, failing with the code in the system
// property ads.error when that is set; a shown video rewards the amount in the system property
// ads.reward (1 when unset) and closes 5 seconds later, when the user has watched it.
package com.google.android.gms.ads.j0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class c_2 {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private d_2 listener;
    private boolean loaded;

    /** Sets the listener. */
    public void p0(d_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void m0(String adUnitId, AdRequest request) {
        handler.post(() -> {
            Integer error = Integer.getInteger("ads.error");
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.E0(error);
            } else {
                loaded = true;
                listener.S0();
            }
        });
    }

    /** Whether an ad is loaded. */
    public boolean B() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void l0() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.L0();
        listener.L();
        handler.postDelayed(() -> {
            listener.T0(new b_2(Integer.getInteger("ads.reward", 1)));
            listener.N();
            listener.I0();
        }, 5000);
    }

    /** Resume: nothing to do here. */
    public void n0(Context context) {
    }

    /** Pause: nothing to do here. */
    public void q0(Context context) {
    }

    /** Destroy: drops the listener, the ad and what is pending. */
    public void o0(Context context) {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        loaded = false;
    }
}
