package com.talnerix.mtoken.my;

import static com.talnerix.mtoken.TestSupport.idle;
import static com.talnerix.mtoken.TestSupport.next;
import static com.talnerix.mtoken.TestSupport.open;
import static com.talnerix.mtoken.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.ToggleButton;

import cn.jpush.android.api.JPushInterface;

import com.talnerix.model.gesture.GestureUtils;
import com.talnerix.model.push.proxy.MessagePushProxy;
import com.talnerix.mtoken.LauncherAcivity;
import com.talnerix.mtoken.MainActivity;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.TestSupport;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.mtoken.auth.LoginPhoneActivity;
import com.talnerix.mtoken.widget.CustomLockView;
import com.talnerix.mtoken.widget.MyConfirmDialog;
import com.talnerix.stub.AccountServer;
import com.talnerix.support.PreferenceManager;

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

import java.time.Duration;

/** The "my" tab's jobs G1-G9 and the update check by hand (A2), from the signed-in state. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {

    private static final int[] PATTERN = {0, 1, 2, 5};
    private static final int[] OTHER = {6, 7, 8, 5};

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    @Before
    public void setUp() {
        TestSupport.signIn();
    }

    /** G1: set a pattern (drawn twice), change it after drawing the old one, remove it. */
    @Test
    public void g1SetChangeAndRemoveGestureLock() {
        ActivityController<MySetGenstureActivity> gesture = Robolectric.buildActivity(MySetGenstureActivity.class,
                next(settingsRow(1), MySetGenstureActivity.class)).setup();
        MyLockSetActivity set = open(row(gesture.get(), R.id.listView_set, 0), MyLockSetActivity.class);
        draw(set, PATTERN);
        assertEquals("再次绘制解锁图案", text(set, R.id.tvWarn));
        draw(set, PATTERN);
        assertTrue(set.isFinishing());
        assertTrue(GestureUtils.isPasswordEnabled(app));
        assertArrayEquals(PATTERN, GestureUtils.getPassword(app));

        gesture.pause().resume();
        Intent modify = next(row(gesture.get(), R.id.listView_set, 0), MyLockCheckActivity.class);
        assertEquals("modify", modify.getStringExtra("current"));
        MyLockCheckActivity check = Robolectric.buildActivity(MyLockCheckActivity.class, modify).setup().get();
        draw(check, PATTERN);
        MyLockSetActivity change = open(check, MyLockSetActivity.class);
        draw(change, OTHER);
        draw(change, OTHER);
        assertArrayEquals(OTHER, GestureUtils.getPassword(app));

        Intent remove = next(row(gesture.get(), R.id.listView_set, 1), MyLockCheckActivity.class);
        assertEquals("CancerGenture", remove.getStringExtra("current"));
        draw(Robolectric.buildActivity(MyLockCheckActivity.class, remove).setup().get(), OTHER);
        assertFalse(GestureUtils.isPasswordEnabled(app));
        gesture.pause().resume();
        assertEquals(1, ((ListView) gesture.get().findViewById(R.id.listView_set)).getCount());
    }

    /** G2: the pattern unlocks the app at start; after screen-off five wrong patterns sign out. */
    @Test
    public void g2UnlockAtStartAndFiveWrongTriesAfterScreenOffSignOut() {
        GestureUtils.savePassword(app, PATTERN);
        GestureUtils.setPasswordEnabled(app, true);
        PreferenceManager.getInstance().setFirstOpen(true); // the guide was seen
        LauncherAcivity launcher = Robolectric.buildActivity(LauncherAcivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MyLockCheckActivity atStart = open(launcher, MyLockCheckActivity.class);
        draw(atStart, PATTERN);
        MainActivity main = open(atStart, MainActivity.class);

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Intent lock = started(app, MyLockCheckActivity.class);
        assertEquals("resume", lock.getStringExtra("current"));
        MyLockCheckActivity check = Robolectric.buildActivity(MyLockCheckActivity.class, lock).setup().get();
        draw(check, OTHER);
        assertEquals("密码错误，还可以再输入4次", text(check, R.id.tvWarn));
        for (int i = 0; i < 3; i++) {
            draw(check, OTHER);
        }
        assertTrue(AccountProxy.getInstance().hasTdv());
        draw(check, OTHER);
        next(check, LoginPhoneActivity.class);
        assertFalse(AccountProxy.getInstance().hasTdv());
        assertTrue(main.isFinishing());
    }

    /** G3: the push messages list; a row opens its text; checked rows are deleted (1103, 1104). */
    @Test
    public void g3ListReadAndDeletePushMessages() {
        AccountServer.addPush("[2024-01-02 10:00:00][账号]您的账号在新设备登录");
        AccountServer.addPush("[2024-01-03 11:00:00][充值]充值成功");
        myTab().findViewById(R.id.btn_msg).performClick();
        MyMsgActivity msgs = open(myTab, MyMsgActivity.class);
        ListView rows = (ListView) msgs.findViewById(R.id.listView_msg);
        // this test's two pushes, newest first (the list may first show the last test's messages)
        TestSupport.waitFor(() -> {
            shadowOf(rows).populateItems();
            return rows.getCount() == 2 && rows.getChildAt(0) != null
                    && "充值成功".equals(text(rows.getChildAt(0), R.id.tv_msg_info));
        });
        shadowOf(rows).performItemClick(0);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("充值成功", text(popup.getContentView(), R.id.tv_info));
        popup.getContentView().findViewById(R.id.imageButton1).performClick();

        msgs.getActionBar().getCustomView().findViewById(R.id.right_bt).performClick();
        idle();
        shadowOf(rows).performItemClick(0);
        msgs.findViewById(R.id.btn_commit).performClick();
        TestSupport.waitFor(() -> rows.getCount() == 1);
        shadowOf(rows).populateItems();
        assertEquals("您的账号在新设备登录", text(rows.getChildAt(0), R.id.tv_msg_info));
        assertEquals("账号消息", text(rows.getChildAt(0), R.id.tv_msg_type));
    }

    /** G3: a push broadcast from the push service reloads the open list; opening it shows the list. */
    @Test
    public void g3PushBroadcastReachesMessageList() {
        AccountServer.addPush("[2024-01-04 09:00:00][客服]您的工单已受理");
        myTab().findViewById(R.id.btn_msg).performClick();
        MyMsgActivity msgs = open(myTab, MyMsgActivity.class);
        ListView rows = (ListView) msgs.findViewById(R.id.listView_msg);
        // the list's own first load has answered (not the last test's messages), so it can't
        // overtake the reload below
        TestSupport.waitFor(() -> {
            shadowOf(rows).populateItems();
            return rows.getCount() == 1 && rows.getChildAt(0) != null
                    && "您的工单已受理".equals(text(rows.getChildAt(0), R.id.tv_msg_info));
        });
        String push = "[客服]您的工单已回复";
        AccountServer.addPush(push);
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_ALERT, push).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TestSupport.waitFor(() -> rows.getCount() == 2);

        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName()).putExtra(JPushInterface.EXTRA_ALERT, push));
        started(app, MyMsgActivity.class);
    }

    /** G4: switching off the pay messages, once confirmed, is kept. */
    @Test
    public void g4ChoosePushTypes() {
        int toasts = ShadowToast.shownToastCount();
        MySetMsgActivity set = open(settingsRow(0), MySetMsgActivity.class);
        ToggleButton pay = (ToggleButton) set.findViewById(R.id.switch1);
        assertTrue(pay.isChecked());
        // switches that are on already say nothing when the screen opens
        assertEquals(toasts, ShadowToast.shownToastCount());
        pay.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertFalse(MessagePushProxy.getInstance().isPayMsgOn());
        assertTrue(MessagePushProxy.getInstance().isCsMsgOn());
        MySetMsgActivity again = Robolectric.buildActivity(MySetMsgActivity.class).setup().get();
        assertFalse(((ToggleButton) again.findViewById(R.id.switch1)).isChecked());
    }

    /** G5: find my phone shows the masked phone and the token serial. */
    @Test
    public void g5FindMyPhone() {
        myTab().findViewById(R.id.btn_find).performClick();
        MyFindPhoneActivity find = open(myTab, MyFindPhoneActivity.class);
        assertEquals("138****8000", text(find, R.id.textView2));
        assertTrue(text(find, R.id.textView4).matches("[0-9A-Za-z]+(-[0-9A-Za-z]+)+"));
    }

    /** G6: beginner help lists the entries of its raw resource; an entry opens its text. */
    @Test
    public void g6BeginnerHelp() {
        MyTiroHelpActivity help = open(settingsRow(3), MyTiroHelpActivity.class);
        ListView rows = (ListView) help.findViewById(R.id.listView_help);
        TestSupport.waitFor(() -> rows.getCount() == 3);
        MyTiroHelpShowActivity show = open(row(help, R.id.listView_help, 1), MyTiroHelpShowActivity.class);
        assertEquals("口令总是提示错误怎么办？", text(show, R.id.tv_title));
        assertTrue(text(show, R.id.tv_info).contains("校时"));
    }

    /** G7: about shows the app's version name. */
    @Test
    public void g7AboutShowsVersion() {
        MyAboutActivity about = open(settingsRow(4), MyAboutActivity.class);
        assertEquals("V 1.0", text(about, R.id.tv_version));
    }

    /** G8: feedback reaches the server (1102); confirming the answer closes the screen. */
    @Test
    public void g8SendFeedback() {
        MySuggestActivity suggest = open(settingsRow(5), MySuggestActivity.class);
        ((EditText) suggest.findViewById(R.id.editText1)).setText("希望增加夜间模式");
        suggest.findViewById(R.id.btn_commit).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("您的建议已经提交成功，谢谢", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_info));
        assertEquals("希望增加夜间模式", AccountServer.lastSuggestion());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertTrue(suggest.isFinishing());
    }

    /** G9: sign out from the settings list, once confirmed. */
    @Test
    public void g9SignOut() {
        MySettingActivity settings = settingsScreen();
        row(settings, R.id.listView_set, 6);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        next(settings, LoginPhoneActivity.class);
        assertFalse(AccountProxy.getInstance().hasTdv());
    }

    /** A2: the update check by hand answers as the server's update configuration says. */
    @Test
    public void a2CheckUpdateByHand() {
        MySettingActivity settings = settingsScreen();
        row(settings, R.id.listView_set, 2);
        TestSupport.waitFor(() -> !settings.loadingDialog.isShowing());
        assertEquals(settings.loadingDialog, ShadowDialog.getLatestDialog());

        AccountServer.setUpdateConfig(2, 1, "修复若干问题", "http://127.0.0.1:18765/download/app.apk");
        row(settings, R.id.listView_set, 2);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != settings.loadingDialog);
        assertEquals("修复若干问题", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_info));
    }

    /** A gesture joining fewer than four dots is refused: nothing is kept, no second pass asked. */
    @Test
    public void shortGestureIsRefused() {
        MySetGenstureActivity gesture = open(settingsRow(1), MySetGenstureActivity.class);
        MyLockSetActivity set = open(row(gesture, R.id.listView_set, 0), MyLockSetActivity.class);
        String prompt = text(set, R.id.tvWarn);
        draw(set, new int[] {0, 1, 2});
        assertEquals(prompt, text(set, R.id.tvWarn));
        assertEquals(0, set.unlockCount);
        assertFalse(GestureUtils.isPasswordEnabled(app));
    }

    // ---- helpers ----

    private MainActivity myTab;

    /** Tab 我的 of MainActivity. */
    private MainActivity myTab() {
        myTab = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric's TabHost keeps the tab indicators out of the TabWidget; a tap selects by tag.
        ((TabHost) myTab.findViewById(android.R.id.tabhost)).setCurrentTabByTag("我的");
        idle();
        return myTab;
    }

    /** The settings screen, from the "my" tab's settings button. */
    private MySettingActivity settingsScreen() {
        myTab().findViewById(R.id.btn_setting).performClick();
        return open(myTab, MySettingActivity.class);
    }

    private MySettingActivity settingsRow(int row) {
        return row(settingsScreen(), R.id.listView_set, row);
    }

    /** Clicks a row of a list; returns the screen, from which the row may have started another. */
    private static <T extends Activity> T row(T screen, int listId, int row) {
        ListView list = (ListView) screen.findViewById(listId);
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(row);
        idle();
        return screen;
    }

    private static Intent started(Application from, Class<? extends Activity> screen) {
        TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Draws a pattern on the screen's CustomLockView (id cl) as a finger would: down on the first
     * dot, moves over the others, up. Dots sit in the largest centred square, row by row.
     */
    private static void draw(Activity screen, int[] dots) {
        CustomLockView lock = (CustomLockView) screen.findViewById(R.id.cl);
        int w = lock.getWidth();
        int h = lock.getHeight();
        float cell = Math.min(w, h) / 3f;
        float left = (w - 3 * cell) / 2;
        float top = (h - 3 * cell) / 2;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            float x = left + cell * (dots[i] % 3) + cell / 2;
            float y = top + cell * (dots[i] / 3) + cell / 2;
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == dots.length - 1) {
                lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        idle();
    }
}
