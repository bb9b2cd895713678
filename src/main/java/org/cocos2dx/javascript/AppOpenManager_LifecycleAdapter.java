package org.cocos2dx.javascript;

import androidx.lifecycle.d_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.i;
import androidx.lifecycle.n;

/**
 * Adapter for AppOpenManager.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {

    final AppOpenManager mReceiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(i owner, e_2.a_2 event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;

        // Any-event dispatch is ignored; only ON_START reaches the receiver.
        if (onAny)
            return;

        if (event == e_2.a_2.ON_START) {
            // With a logger, onStart runs only if the logger accepts the "onStart" call; without
            // one it always runs.
            if (!hasLogger || logger.a("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
