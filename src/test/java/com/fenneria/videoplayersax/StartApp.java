/*
 * Walks the app from its launcher screen the way a user who never taps would. Each screen is
 * created from the intent that started it and given four seconds of main-looper time, and the next
 * intent it started, if any, becomes the next screen. Storage is granted first so the splash moves
 * on instead of stopping at its permission request. The walk ends when a screen starts nothing,
 * and each step prints whether that screen finished or is still showing.
 */
package com.fenneria.videoplayersax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app under Robolectric the way a device does: the manifest's launcher, with storage
 * access granted, then each screen that the one before opens. The README's start command runs it;
 * the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The launcher activity declared in the manifest; if there is none, the loop ends at once.
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Started " + screen.getSimpleName());
            // Four seconds covers the splash's delay before it opens the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            intent = shadowOf(activity).getNextStartedActivity();
            System.out.println(screen.getSimpleName() + (activity.isFinishing() ? " finished" : " is showing"));
        }
    }
}
