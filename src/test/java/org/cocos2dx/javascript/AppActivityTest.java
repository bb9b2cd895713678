/*
 * Checks that the manifest wires the app together: MyApplication is the application, AppActivity
 * is the launcher, the process lifecycle reaches RESUMED and the shared rewarded video has loaded.
 * The other tests reuse start() as their common startup.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** Starts the app as Android would: the manifest's providers, then the launcher activity. */
    static ActivityController<AppActivity> start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each provider the manifest declares is created under its authority before the activity
        // is built, as Android does at process start. A provider class that is not a
        // ContentProvider makes asSubclass throw.
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(
                    Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void startsFromTheManifest() throws Exception {
        start();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertEquals(AppActivity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                        .getComponent().getClassName());
        assertEquals(Lifecycle.State.RESUMED,
                ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // getInstance(null, null) returns the instance AppActivity made. It is already loaded
        // because RewardedVideoAd's load answer, posted to the main looper, ran during setup.
        assertTrue(Reward.getInstance(null, null).isLoaded());
    }
}
