package com.talnerix.mtoken;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talnerix.common.AsyncTaskRunner;
import com.talnerix.common.util.EncryptUtil;
import com.android.volley.RequestQueue;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.model.service.net.request.RequestManager;
import com.talnerix.mtoken.account.AccountPersonalBindActivity;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.mtoken.auth.LoginPhoneActivity;
import com.talnerix.model.service.net.cookie.CacheManager;
import com.talnerix.stub.AccountServer;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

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
        stopCountdowns();
    }

    /**
     * Ends the app's own threads still running: the code buttons' 60-second countdowns and the like
     * (an interrupt ends them early, as in the app), then runs what they posted last. Left running,
     * they post to the screens of a finished test while the next one starts.
     */
    public static void stopCountdowns() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith("com.talnerix.")) {
                thread.interrupt();
                try {
                    thread.join(1000);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the requests and background tasks still in flight finish before a test ends. Volley finishes
     * a request when its answer is delivered on the main looper, which the test runner clears after each
     * test: a request whose answer is dropped there never finishes, and Volley holds every later cached
     * request to the same URL behind it, so the next test's requests would never be sent. The app's own
     * threads are stopped first; the main looper runs before each check, as what it runs may send more.
     */
    public static void settle() {
        stopCountdowns();
        try {
            Field instance = RequestManager.class.getDeclaredField("instance");
            Field queue = RequestManager.class.getDeclaredField("requestQueue");
            Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
            Field executor = AsyncTaskRunner.class.getDeclaredField("EXECUTOR");
            instance.setAccessible(true);
            queue.setAccessible(true);
            current.setAccessible(true);
            executor.setAccessible(true);
            if (instance.get(null) == null) {
                return;
            }
            Set<?> inFlight = (Set<?>) current.get(queue.get(instance.get(null)));
            ThreadPoolExecutor tasks = (ThreadPoolExecutor) executor.get(null);
            long end = System.currentTimeMillis() + 15000;
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                synchronized (inFlight) {
                    if (inFlight.isEmpty() && tasks.getActiveCount() == 0) {
                        return;
                    }
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("still in flight: " + inFlight);
                }
                Thread.sleep(10);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * After signIn(): binds a new game account name (password pass, safety phone PHONE) on the screen
     * sign-in leads to (AccountPersonalBindActivity, "Initbind"); returns the MainActivity intent it starts.
     */
    public static Intent bindAtSignIn(String name, String pass) {
        AccountServer.addAccount(name, EncryptUtil.encrypt(pass), PHONE);
        Intent init = new Intent(RuntimeEnvironment.getApplication(), AccountPersonalBindActivity.class)
                .putExtra("Init", "Initbind");
        AccountPersonalBindActivity bind = Robolectric.buildActivity(AccountPersonalBindActivity.class, init).setup().get();
        type(bind, R.id.edt_account, name);
        type(bind, R.id.edt_pass, pass);
        bind.findViewById(R.id.btn_next).performClick();
        return next(bind, MainActivity.class);
    }

    /** Binds the server's account name with its password pw through AccountProxy (cmd 1305), waiting for code 0. */
    public static void bindWithPassword(String name, String pw) {
        AtomicInteger bound = new AtomicInteger(-1);
        AccountProxy.getInstance().bindAccountUsePass(new ResponseCallback<MessageBody>() {
            @Override
            public void onSuccess(MessageBody body) {
                bound.set(body.getCode());
            }

            @Override
            public void onFailure(Integer code, String message) {
                bound.set(code);
            }
        }, name, pw);
        waitFor(() -> bound.get() == 0);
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

    /** Types text into the EditText id of the screen. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Types text into the EditText id inside parent (a page or a dialog's view). */
    public static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
    }

    /** The text of the TextView id of the screen. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the TextView id inside parent. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
