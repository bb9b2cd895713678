/*
 * Creates the app-open ad manager once, when the process starts and before any activity; the tests
 * reach it through this field.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class MyApplication extends Application {

    /** Shows app-open ads over the app's activities for as long as the app runs. */
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
