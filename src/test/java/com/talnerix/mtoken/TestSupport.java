package com.talnerix.mtoken;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.talnerix.mtoken.auth.LoginPhoneActivity;
import com.talnerix.model.service.net.cookie.CacheManager;
import com.talnerix.stub.AccountServer;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

/** Shared helpers of the tests: the server stand-in, and waiting for work done on other threads. */
public final class TestSupport {

    private TestSupport() {
    }

    /** The phone number signIn() signs in with. */
    public static final String PHONE = "13800138000";

    /**
     * Signs in as job B1 does: resets the server stand-in, types PHONE and the code the stand-in sent
     * into LoginPhoneActivity and presses next. Returns once sign-in succeeded (tdv, af = PHONE and the
     * token's initData stored); the next screen it started is taken off the started-activity queue.
     */
    public static void signIn() {
        server();
        AccountServer.reset();
        // the app's request cache is static and outlives a test: drop answers of the last one
        CacheManager.getStore().clear();
        LoginPhoneActivity screen = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_phone)).setText(PHONE);
        screen.findViewById(R.id.btn_getsmscode).performClick();
        waitFor(() -> AccountServer.lastCode(PHONE) != null);
        ((EditText) screen.findViewById(R.id.edt_smscode)).setText(AccountServer.lastCode(PHONE));
        screen.findViewById(R.id.btn_next).performClick();
        waitFor(() -> shadowOf(screen).getNextStartedActivity() != null);
    }

    /** Builds the screen that {@code from} started, checking it is {@code screen}. */
    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, next(from, screen)).setup().get();
    }

    /** Waits for the next activity {@code from} starts, checks it is {@code screen} and returns its intent. */
    public static Intent next(Activity from, Class<? extends Activity> screen) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the account server stand-in once per JVM and returns it. */
    public static AccountServer server() {
        return AccountServer.start();
    }

    /**
     * Runs the main looper until the condition holds. Background tasks and HTTP requests run on other
     * threads and deliver their results to the main looper, which Robolectric only runs when asked.
     */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not reached in time");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
