/*
 * Tests the token tab of MainActivity after TestSupport.signIn: the shown code and its renewal,
 * time sync toasts, the last login record and the signed-in-elsewhere dialog. Each test sets
 * AccountServer state first: token interval, queued failures through failNext(cmd, code), accounts
 * and login logs. It then builds MainActivity with openMain and compares texts, toasts, dialogs
 * and started intents with what AccountServer reports. tearDown calls TestSupport.settle() after
 * every test.
 */
package com.talnerix.mtoken.login;

import static com.talnerix.mtoken.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.talnerix.mtoken.MainActivity;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.TestSupport;
import com.talnerix.mtoken.account.AccountLogListActivity;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.mtoken.auth.LoginPhoneActivity;
import com.talnerix.mtoken.login.token.TokenProxy;
import com.talnerix.stub.AccountServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The token tab (C1-C4) of the main screen, after sign-in, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TokenTabTest {

    /**
     * Each call builds and fully sets up a new MainActivity, so the tab loads against the
     * AccountServer state set just before.
     */
    private MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** C1: the shown code is the server's code for the token, and is renewed when its interval ends. */
    @Test
    public void codeMatchesServerAndRenewsAtIntervalEnd() throws InterruptedException {
        // The short interval is set only around signIn, and the renewal loop below relies on the
        // signed-in token keeping it. finally puts 60 back even if signIn throws, so later tests
        // do not inherit it.
        AccountServer.setTokenInterval(5);
        try {
            TestSupport.signIn();
        } finally {
            AccountServer.setTokenInterval(60);
        }
        MainActivity main = openMain();
        String first = text(main, R.id.tv_token);
        // The expected text is the server's current code passed through TokenProxy.splitInHalf:
        // two groups of four digits split by two spaces, such as "1234  5678".
        assertTrue(first, first.matches("\\d{4}  \\d{4}"));
        assertEquals(TokenProxy.splitInHalf(AccountServer.currentCode(TestSupport.PHONE)), first);
        assertTrue(text(main, R.id.tv_sn).matches("-序列号 \\d{3}-\\d{3}-\\d{4} -"));
        // Each pass sleeps one real second so the server's clock moves, then idles the main looper
        // one second so the tab's timers run. The loop stops as soon as the text changes. With a
        // 5-second interval a change is expected within about five passes, and 15 bounds the wait.
        for (int i = 0; i < 15 && first.equals(text(main, R.id.tv_token)); i++) {
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        String next = text(main, R.id.tv_token);
        assertNotEquals(first, next);
        assertEquals(TokenProxy.splitInHalf(AccountServer.currentCode(TestSupport.PHONE)), next);
    }

    /**
     * C2: the sync button syncs the time (cmd 1999) and toasts success; a refused sync toasts failure.
     * SyncTimeTask runs off the UI thread; its result redraws the token on the UI thread.
     */
    @Test
    public void syncTimeToastsSuccessAndFailure() {
        TestSupport.signIn();
        MainActivity main = openMain();
        String ok = main.getString(R.string.login_synctime_ok);
        String fail = main.getString(R.string.login_synctime_fail);
        // The list is thread-safe because it records, for each change to tv_token, whether that
        // change ran on the main looper, whatever thread makes it.
        List<Boolean> onUiThread = new CopyOnWriteArrayList<>();
        ((TextView) main.findViewById(R.id.tv_token)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                onUiThread.add(Looper.myLooper() == Looper.getMainLooper());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        main.findViewById(R.id.iv_synctime_action).performClick();
        TestSupport.waitFor(() -> ok.equals(ShadowToast.getTextOfLatestToast()));
        // Together these require at least one redraw of the token and no redraw off the main
        // thread.
        assertFalse(onUiThread.isEmpty());
        assertFalse(onUiThread.contains(false));

        // Queues a failure with code -1 for the next command 1999, so only the second sync click
        // toasts the fail string.
        AccountServer.failNext(1999, -1);
        main.findViewById(R.id.iv_synctime_action).performClick();
        TestSupport.waitFor(() -> fail.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** C3: the last login record of a bound account is shown; its button opens that account's log. */
    @Test
    public void lastLoginRecordOpensAccountLog() {
        TestSupport.signIn();
        // The returned id is what the log intent must carry as "accountAID".
        String aid = AccountServer.addAccount("gamer01", "pw123456", "13900000009");
        TestSupport.bindWithPassword("gamer01", "pw123456");
        AccountServer.addLoginLog("gamer01", "1001", "1", "10.0.0.8", "上海");

        MainActivity main = openMain();
        // The record loads after the screen opens; a log placed in 上海 makes the button text end
        // with "在上海登录".
        TestSupport.waitFor(() -> text(main, R.id.btn_log).endsWith("在上海登录"));
        main.findViewById(R.id.btn_log).performClick();
        Intent log = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountLogListActivity.class.getName(), log.getComponent().getClassName());
        assertEquals(aid, log.getStringExtra("accountAID"));
    }

    /** C4: the token was signed in on another phone (26001): the re-login dialog's confirm signs out. */
    @Test
    public void signedInElsewhereShowsReloginDialog() {
        TestSupport.signIn();
        // The failure is queued before openMain, so the 1201 request made while the tab loads gets
        // 26001 and the re-login dialog appears.
        AccountServer.failNext(1201, 26001);
        MainActivity main = openMain();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_info)).getText().toString().contains("其他手机登录"));
        dialog.findViewById(R.id.btn_sure).performClick();
        // Confirming the dialog clears the signed-in token state, starts LoginPhoneActivity and
        // finishes the main screen.
        assertFalse(AccountProxy.getInstance().hasTdv());
        assertEquals(LoginPhoneActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
