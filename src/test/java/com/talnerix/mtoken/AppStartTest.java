package com.talnerix.mtoken;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.talnerix.model.gesture.GestureUtils;
import com.talnerix.stub.AccountServer;
import com.talnerix.support.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The start command (README): launches the manifest's launcher activity with the server stand-in
 * running and reports the screen it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromLauncherActivity() throws Exception {
        TestSupport.server();
        AccountServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        // a fresh install: nothing stored by earlier tests of this JVM
        PreferenceManager.getInstance().clear();
        GestureUtils.clearPassword(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        Intent next = nextScreen(launcher);
        Activity reached = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        System.out.println("Screen reached: " + reached.getClass().getSimpleName());
        assertEquals(GuideAcivity.class, reached.getClass());
    }

    /**
     * Runs the launcher's fade-in, then waits while the update check goes to the server, until
     * the launcher has started the next screen; returns that screen's intent.
     */
    static Intent nextScreen(Activity launcher) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        return shadowOf(launcher).getNextStartedActivity();
    }

    /** Launches LauncherAcivity with the given intent and returns the screen it leads to. */
    static Intent launchToNextScreen(Intent intent) {
        ActivityController<LauncherAcivity> launcher = Robolectric.buildActivity(LauncherAcivity.class, intent).setup();
        return nextScreen(launcher.get());
    }
}
