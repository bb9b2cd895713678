/*
 * Writes debug-level logs only when the build's debug flag is on.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import java.util.ResourceBundle;

public class Util {

    private static final String LOG_TAG = "Util";

    /** Set by the build, as Android's BuildConfig.DEBUG: false in a release build (mvn -Ddebug=false). */
    private static final boolean DEBUG =
            Boolean.parseBoolean(ResourceBundle.getBundle("build").getString("debug"));

    /**
     * Only "true", in any letter case, turns the flag on. A missing build bundle or debug key
     * throws when the class first loads.
     */
    public static boolean isDebug() {
        return DEBUG;
    }

    /** Logs at debug level, in debug builds only. */
    public static void log(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void log(String msg) {
        log(LOG_TAG, msg);
    }
}
