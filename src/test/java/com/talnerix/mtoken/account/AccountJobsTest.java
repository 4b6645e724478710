package com.talnerix.mtoken.account;

import static com.talnerix.mtoken.TestSupport.bindAtSignIn;
import static com.talnerix.mtoken.TestSupport.idle;
import static com.talnerix.mtoken.TestSupport.next;
import static com.talnerix.mtoken.TestSupport.open;
import static com.talnerix.mtoken.TestSupport.text;
import static com.talnerix.mtoken.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.ToggleButton;

import com.talnerix.common.util.EncryptUtil;
import com.talnerix.mtoken.MainActivity;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.TestSupport;
import com.talnerix.mtoken.WebUserProtolActivity;
import com.talnerix.mtoken.account.presenter.AccountPresenter;
import com.talnerix.mtoken.widget.DynamicListView;
import com.talnerix.mtoken.widget.MyConfirmDialog;
import com.talnerix.mtoken.widget.RefreshableView;
import com.talnerix.mtoken.widget.RoundProgressBar;
import com.talnerix.stub.AccountServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account jobs D1-D11, typed and clicked from the account tab against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static final String NAME = "gamer01";
    private static final String PASS = "secret88";
    /**
     * A phone other than the signed-in TestSupport.PHONE, so binding by phone goes through the
     * SMS-and-verify path exercised by d3 and d5.
     */
    private static final String OTHER_PHONE = "13900139000";

    @After
    public void tearDown() {
        // Stops the app's countdown threads, then waits up to 15 s for Volley's in-flight set and
        // the AsyncTaskRunner pool to empty; it fails with an AssertionError naming what is still
        // pending.
        TestSupport.settle();
    }

    @Before
    public void setUp() {
        // Runs before signIn, so whatever the presenter singleton holds is released before the new
        // session's requests start.
        AccountPresenter.getInstance().release();
        TestSupport.signIn();
    }

    @Test
    public void d1ScoreOnAccountTab() {
        Intent signedIn = bindAtSignIn(NAME, PASS);
        AccountServer.addAccount("gamer02", PASS, TestSupport.PHONE);
        TestSupport.bindWithPassword("gamer02", PASS);
        MainActivity main = accountTab(signedIn);
        // Both the bar and its label fill in asynchronously once the tab's data arrives, so the
        // waitFor below polls both in one condition.
        RoundProgressBar bar = (RoundProgressBar) main.findViewById(R.id.roundProgressBar1);
        // Both accounts have both protections on: the score is 100 and no countdown runs.
        TestSupport.waitFor(() -> bar.getProgress() == 100 && "账号暂无风险".equals(text(main, R.id.tv1)));
    }

    @Test
    public void d2PullRefreshesBoundAccounts() {
        // The list is opened before anything is bound, so the test first confirms the empty state,
        // in which the ListView is GONE.
        AccountListActivity list = accountList(accountTab(main()));
        ListView rows = (ListView) list.findViewById(R.id.listView_account);
        TestSupport.waitFor(() -> rows.getVisibility() == View.GONE);
        // The account is bound after the list is already showing, so the list only learns of it by
        // refreshing.
        bindAtSignIn(NAME, PASS);
        RefreshableView pull = (RefreshableView) list.findViewById(R.id.refreshable_view);
        // A synthetic drag from y 10 down to y 800 stands for the pull. All three events reuse
        // time t, and the ACTION_UP releases the pull, which triggers the refresh.
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 800, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 800, 0));
        TestSupport.waitFor(() -> rows.getCount() == 2);
        assertEquals(View.VISIBLE, rows.getVisibility());
    }

    @Test
    public void d3OtherPhoneWithAccountsAsksToVerify() {
        Intent verify = smsCodeBind();
        assertEquals(AccountBindVeryfyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals(OTHER_PHONE, verify.getStringExtra("phonenumber"));
        assertEquals(AccountServer.lastCode(OTHER_PHONE), verify.getStringExtra("phonecap"));
    }

    @Test
    public void d4ChosenAccountsBindInABatchWithinTheLimit() {
        AccountServer.addAccount(NAME, EncryptUtil.encrypt(PASS), TestSupport.PHONE);
        AccountServer.addAccount("gamer02", EncryptUtil.encrypt(PASS), TestSupport.PHONE);
        // Under the limits set here, choosing both rows makes the bind button show a
        // MyConfirmDialog instead of binding. Clicking row 1 again takes it out of the choice, and
        // the second press then finishes both the chose and bind screens.
        AccountServer.setLimits(1, 5);
        AccountListActivity list = accountList(accountTab(main()));
        AccountBindActivity bind = popupRow(list, R.id.lyot1, AccountBindActivity.class);
        type(bind, R.id.edt_phone, TestSupport.PHONE);
        bind.findViewById(R.id.btn_bind).performClick();
        AccountBindChoseActivity chose = open(bind, AccountBindChoseActivity.class);
        ListView rows = (ListView) chose.findViewById(R.id.list_account);
        // Robolectric does not lay out the ListView, so populateItems creates its row views;
        // performItemClick needs them.
        shadowOf(rows).populateItems();
        shadowOf(rows).performItemClick(0);
        shadowOf(rows).performItemClick(1);
        chose.findViewById(R.id.btn_bind).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MyConfirmDialog);
        shadowOf(rows).performItemClick(1);
        // Runs the work posted by the deselecting click before bind is pressed again.
        idle();
        chose.findViewById(R.id.btn_bind).performClick();
        TestSupport.waitFor(() -> chose.isFinishing() && bind.isFinishing());
    }

    @Test
    public void d5VerifiedPhoneListsItsAccounts() {
        Intent intent = smsCodeBind();
        // Built from the intent smsCodeBind returned. Entering gamer02, the account added on
        // OTHER_PHONE, leads to a chose screen that lists it and reports OTHER_PHONE as the
        // selected token.
        AccountBindVeryfyActivity verify = Robolectric.buildActivity(AccountBindVeryfyActivity.class, intent).setup().get();
        type(verify, R.id.edt_account, "gamer02");
        type(verify, R.id.edt_pass, PASS);
        verify.findViewById(R.id.btn_next).performClick();
        AccountBindChoseActivity chose = open(verify, AccountBindChoseActivity.class);
        ListView rows = (ListView) chose.findViewById(R.id.list_account);
        assertEquals("gamer02", rows.getItemAtPosition(0));
        assertEquals(OTHER_PHONE, chose.getSelectedToken());
    }

    @Test
    public void d6PersonalAccountBindsWithPassword() {
        AccountServer.addAccount(NAME, EncryptUtil.encrypt(PASS), TestSupport.PHONE);
        AccountListActivity list = accountList(accountTab(main()));
        AccountPersonalBindActivity bind = popupRow(list, R.id.lyot2, AccountPersonalBindActivity.class);
        type(bind, R.id.edt_account, NAME);
        type(bind, R.id.edt_pass, PASS);
        bind.findViewById(R.id.btn_next).performClick();
        TestSupport.waitFor(bind::isFinishing);
        assertEquals("绑定成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void d7RegisterPersonalAccount() {
        AccountListActivity list = accountList(accountTab(main()));
        AccountRegisteActivity register = popupRow(list, R.id.lyot3, AccountRegisteActivity.class);
        // The form lives in the first page view of the register screen; the protocol button opens
        // WebUserProtolActivity with extra protol set to "reg".
        View page = register.pageViews.get(0);
        page.findViewById(R.id.btn_protocol).performClick();
        assertEquals("reg", open(register, WebUserProtolActivity.class).getIntent().getStringExtra("protol"));
        View smsButton = page.findViewById(R.id.btn_getsmscode);
        smsButton.performClick();
        // A disabled SMS button means the countdown started, which happens after the code request.
        // No phone is typed on the page, so the code is read back for the signed-in PHONE.
        TestSupport.waitFor(() -> !smsButton.isEnabled());
        type(page, R.id.edt_account, "newgamer1");
        type(page, R.id.edt_pass, PASS);
        type(page, R.id.edt_pass2, PASS);
        type(page, R.id.edt_name, "张三");
        type(page, R.id.edt_personid, "110101199001011234");
        type(page, R.id.edt_smscode, AccountServer.lastCode(TestSupport.PHONE));
        page.findViewById(R.id.btn_next).performClick();
        TestSupport.waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void d8DetailTogglesLoginProtection() {
        AccountDetailActivity detail = detail();
        LinearLayout games = (LinearLayout) detail.findViewById(R.id.gameinfo_view);
        // Three child views in gameinfo_view mark that the detail's game data has loaded; the
        // login switch starts checked.
        TestSupport.waitFor(() -> games.getChildCount() == 3);
        ToggleButton login = (ToggleButton) detail.findViewById(R.id.switchbtn1);
        assertTrue(login.isChecked());
        login.performClick();
        // The click's own message disables the switches until the server answers.
        while (login.isEnabled() && !shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse(login.isEnabled());
        // The switch is enabled again once the reply is handled, and by then it shows protection
        // off.
        TestSupport.waitFor(login::isEnabled);
        assertFalse(login.isChecked());
    }

    @Test
    public void d9LockGameWithSmsCode() {
        AccountLockGameActivity games = lockGames();
        ListView rows = (ListView) games.findViewById(R.id.listView_actstat);
        // Row 0's lock button opens a dialog held in games.dialog, and its decor view gives access
        // to the dialog's fields. The code is sent to the signed-in PHONE.
        rows.getChildAt(0).findViewById(R.id.btn_lock).performClick();
        idle();
        View dialog = games.dialog.getDialog().getWindow().getDecorView();
        View getCode = dialog.findViewById(R.id.btn_getsmscode);
        getCode.performClick();
        TestSupport.waitFor(() -> !getCode.isEnabled());
        type(dialog, R.id.edt_smscode, AccountServer.lastCode(TestSupport.PHONE));
        dialog.findViewById(R.id.btn_sure).performClick();
        TestSupport.waitFor(() -> {
            // The rows are populated again on each poll because refreshing the list can replace
            // its row views; the status text is read from the current row 0.
            shadowOf(rows).populateItems();
            return text(rows.getChildAt(0), R.id.tv_game_status).startsWith("游戏状态 锁定");
        });
    }

    @Test
    public void d10LockForAPeriodThenUnlock() {
        AccountLockGameActivity games = lockGames();
        // Clicking row 0 opens the SMS screen for locking; the controller is kept so the time
        // screen can be destroyed at the end.
        shadowOf((ListView) games.findViewById(R.id.listView_actstat)).performItemClick(0);
        AccountLockSMSActivity lock = open(games, AccountLockSMSActivity.class);
        smsCode(lock);
        ActivityController<AccountLockTimeActivity> timeScreen =
                Robolectric.buildActivity(AccountLockTimeActivity.class, next(lock, AccountLockTimeActivity.class)).setup();
        AccountLockTimeActivity time = timeScreen.get();
        TestSupport.waitFor(() -> text(time, R.id.tv_time).contains("天"));
        time.findViewById(R.id.btn_next).performClick();
        AccountUnLockSMSActivity unlock = open(time, AccountUnLockSMSActivity.class);
        smsCode(unlock);
        TestSupport.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // The finished screen's tick thread ends when the screen is destroyed.
        timeScreen.destroy();
        TestSupport.waitFor(() -> !time.tickThread.isAlive());
    }

    @Test
    public void d11LoginLogPagesAndPopup() {
        // Twenty-one entries is one more than the first page of 20, so loading more adds exactly
        // one row.
        for (int i = 0; i < 21; i++) {
            AccountServer.addLoginLog(NAME, "1001", "1", "127.0.0.1", "本机");
        }
        AccountDetailActivity detail = detail();
        detail.findViewById(R.id.btn_log).performClick();
        AccountLogListActivity log = open(detail, AccountLogListActivity.class);
        DynamicListView rows = (DynamicListView) log.findViewById(R.id.listView_log);
        TestSupport.waitFor(() -> log.adapter.getCount() == 20);
        // The last row is the list's "load more" footer.
        rows.getAdapter().getView(rows.getCount() - 1, null, rows).performClick();
        TestSupport.waitFor(() -> log.adapter.getCount() == 21);
        shadowOf(rows).populateItems();
        // Row 1 is clicked after populating, and opens loadingDialog2.
        shadowOf(rows).performItemClick(1);
        assertTrue(log.loadingDialog2.isShowing());
    }

    @Test
    public void emptyAccountNameIsRefused() {
        AccountListActivity list = accountList(accountTab(main()));
        AccountPersonalBindActivity bind = popupRow(list, R.id.lyot2, AccountPersonalBindActivity.class);
        // Only the password is typed, so the bind screen refuses with a dialog and does not
        // finish.
        type(bind, R.id.edt_pass, PASS);
        bind.findViewById(R.id.btn_next).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MyConfirmDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(bind.isFinishing());
    }

    private static MainActivity main() {
        // MainActivity started without an intent, for tests that bind nothing at sign-in.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static MainActivity accountTab(Intent mainIntent) {
        // Built from the intent that bindAtSignIn returns.
        return accountTab(Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get());
    }

    /**
     * Tab 账号 of MainActivity. Robolectric's TabHost keeps the tabs itself (they never reach the
     * TabWidget), so the tab is chosen by index, as a click on its indicator does.
     */
    private static MainActivity accountTab(MainActivity main) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // Runs what the tab change posted, so the tab's views are in place before callers look
        // them up.
        idle();
        return main;
    }

    /** The account tab's manage button. */
    private static AccountListActivity accountList(MainActivity main) {
        // Robolectric records the started AccountListActivity; open builds it from that intent.
        main.findViewById(R.id.btn_manager).performClick();
        return open(main, AccountListActivity.class);
    }

    /** A row of the account list's "+" popup. */
    private static <T extends Activity> T popupRow(AccountListActivity list, int row, Class<T> screen) {
        // The "+" button sits in the action bar's custom view and shows a PopupWindow; rows lyot1,
        // lyot2 and lyot3 lead to different screens.
        list.getActionBar().getCustomView().findViewById(R.id.right_imbt).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(row).performClick();
        return open(list, screen);
    }

    /** Binding OTHER_PHONE, which has an account, with the SMS code sent to it. */
    private static Intent smsCodeBind() {
        // Gives OTHER_PHONE an account before binding starts, so binding by that phone leads to
        // the verify screen.
        AccountServer.addAccount("gamer02", EncryptUtil.encrypt(PASS), OTHER_PHONE);
        AccountBindActivity bind = popupRow(accountList(accountTab(main())), R.id.lyot1, AccountBindActivity.class);
        type(bind, R.id.edt_phone, OTHER_PHONE);
        bind.findViewById(R.id.btn_bind).performClick();
        AccountBindSMSActivity sms = open(bind, AccountBindSMSActivity.class);
        smsCode(sms);
        return next(sms, AccountBindVeryfyActivity.class);
    }

    /** Asks for the SMS code, waits for its countdown, types it and presses next. */
    private static void smsCode(Activity screen) {
        View getCode = screen.findViewById(R.id.btn_getsmscode);
        getCode.performClick();
        // A disabled button means the code request was sent and the countdown began.
        TestSupport.waitFor(() -> !getCode.isEnabled());
        EditText phone = (EditText) screen.findViewById(R.id.edt_phone);
        // Screens with a phone field send the code to whatever phone is typed there; screens
        // without one use the signed-in PHONE.
        String contact = phone != null ? phone.getText().toString() : TestSupport.PHONE;
        type(screen, R.id.edt_smscode, AccountServer.lastCode(contact));
        screen.findViewById(R.id.btn_next).performClick();
    }

    /** The detail screen of the account bound at sign-in, from its row in the account list. */
    private AccountDetailActivity detail() {
        AccountListActivity list = accountList(accountTab(bindAtSignIn(NAME, PASS)));
        ListView rows = (ListView) list.findViewById(R.id.listView_account);
        // Waits until the list shows two rows before row 1 is clicked; populateItems creates the
        // row views that performItemClick needs.
        TestSupport.waitFor(() -> rows.getCount() == 2);
        shadowOf(rows).populateItems();
        shadowOf(rows).performItemClick(1);
        return open(list, AccountDetailActivity.class);
    }

    /** The game list of the detail screen's lock button, once it shows the games. */
    private AccountLockGameActivity lockGames() {
        AccountDetailActivity detail = detail();
        detail.findViewById(R.id.btn_lock).performClick();
        AccountLockGameActivity games = open(detail, AccountLockGameActivity.class);
        ListView rows = (ListView) games.findViewById(R.id.listView_actstat);
        // The rows are populated so that callers can reach row views through getChildAt(0).
        TestSupport.waitFor(() -> rows.getCount() == 2);
        shadowOf(rows).populateItems();
        return games;
    }
}
