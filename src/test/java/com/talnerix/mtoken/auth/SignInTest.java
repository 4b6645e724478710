/*
 * Drives the phone and mail sign-in screens under Robolectric. Each test types a contact into
 * edt_phone, asks AccountServer for a code, types that code back, then checks which activity
 * starts next and its "Init" extra. setUp starts TestSupport.server(), clears AccountServer with
 * reset() and builds a fresh LoginPhoneActivity; tearDown calls TestSupport.settle(). The helpers
 * must run in the order requestCode, enterCode, nextScreen, because enterCode needs the code
 * AccountServer recorded during requestCode.
 */
package com.talnerix.mtoken.auth;

import static com.talnerix.mtoken.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.talnerix.common.util.EncryptUtil;
import com.talnerix.mtoken.MainActivity;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.TestSupport;
import com.talnerix.mtoken.account.AccountPersonalBindActivity;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.stub.AccountServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in jobs B1-B3 typed into the sign-in screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static final String PHONE = "13800000001";
    private static final String MAIL = "player@example.com";

    /**
     * The screen every test begins on; openMailScreen reaches the mail screen by clicking
     * btn_mailbtn here.
     */
    private LoginPhoneActivity phoneScreen;

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    @Before
    public void setUp() {
        TestSupport.server();
        // Resetting before the activity is built means the new screen starts with no codes, bound
        // contacts or accounts left from an earlier test.
        AccountServer.reset();
        phoneScreen = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
    }

    @Test
    public void phoneAndSmsCodeOpenBindScreen() {
        requestCode(phoneScreen, PHONE);
        // lastCode is not null here because requestCode waited until AccountServer had recorded a
        // code for PHONE.
        enterCode(phoneScreen, AccountServer.lastCode(PHONE));
        Intent next = nextScreen(phoneScreen);
        assertEquals(AccountPersonalBindActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Initbind", next.getStringExtra("Init"));
        assertEquals(PHONE, AccountProxy.getInstance().getAf());
        // The phone screen finishes itself once it has started the bind screen.
        assertTrue(phoneScreen.isFinishing());
    }

    @Test
    public void mailAndCodeOpenMain() {
        LoginMailActivity mail = openMailScreen();
        requestCode(mail, MAIL);
        enterCode(mail, AccountServer.lastCode(MAIL));
        assertEquals(MainActivity.class.getName(), nextScreen(mail).getComponent().getClassName());
        assertEquals(MAIL, AccountProxy.getInstance().getAf());
    }

    @Test
    public void boundMailAsksForGameAccount() {
        // Marking the mail as bound before sign-in sends it to LoginConfirmActivity with
        // "Initmail" instead of to MainActivity, as in mailAndCodeOpenMain.
        AccountServer.markBound(MAIL);
        LoginMailActivity mail = openMailScreen();
        requestCode(mail, MAIL);
        enterCode(mail, AccountServer.lastCode(MAIL));
        Intent next = nextScreen(mail);
        assertEquals(LoginConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Initmail", next.getStringExtra("Init"));
    }

    @Test
    public void boundPhoneConfirmsWithGameAccount() {
        // The account is stored with EncryptUtil.encrypt of the password, but the confirm screen
        // is later typed the plain "secret88".
        AccountServer.addAccount("gamer01", EncryptUtil.encrypt("secret88"), PHONE);
        requestCode(phoneScreen, PHONE);
        enterCode(phoneScreen, AccountServer.lastCode(PHONE));
        Intent confirm = nextScreen(phoneScreen);
        assertEquals(LoginConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("Initphone", confirm.getStringExtra("Init"));

        // Building from the captured intent hands LoginConfirmActivity its "Initphone" extra.
        LoginConfirmActivity screen = Robolectric.buildActivity(LoginConfirmActivity.class, confirm).setup().get();
        screen.findViewById(R.id.btn_get_account).performClick();
        ListView names = (ListView) screen.findViewById(R.id.lv_account);
        // The account list fills after the click returns, so the test polls until it has a row.
        TestSupport.waitFor(() -> names.getCount() > 0);
        assertEquals("gamer01", names.getItemAtPosition(0));
        type(screen, R.id.edt_account, "gamer01");
        type(screen, R.id.edt_pass, "secret88");
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing() && phoneScreen.isFinishing());
    }

    @Test
    public void wrongOrEmptyCodeIsRefused() {
        requestCode(phoneScreen, PHONE);
        // An empty code is refused with a dialog whose tv_info asks for the 6-digit code.
        enterCode(phoneScreen, "");
        TextView tip = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_info);
        assertEquals("请输入您的6位数字验证码", tip.getText().toString());
        String code = AccountServer.lastCode(PHONE);
        // Chooses a code that cannot match the issued one: 111111 if the issued code is 000000,
        // otherwise 000000.
        enterCode(phoneScreen, code.equals("000000") ? "111111" : "000000");
        TestSupport.waitFor(() -> "您的验证码无效，请重新获取".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(phoneScreen).getNextStartedActivity());
        // After the wrong attempt AccountServer holds no current code for PHONE, so a new code has
        // to be requested.
        assertNull(AccountServer.currentCode(PHONE));
    }

    private LoginMailActivity openMailScreen() {
        phoneScreen.findViewById(R.id.btn_mailbtn).performClick();
        // getNextStartedActivity consumes the intent that btn_mailbtn started, and that intent
        // builds the mail screen.
        Intent intent = shadowOf(phoneScreen).getNextStartedActivity();
        return Robolectric.buildActivity(LoginMailActivity.class, intent).setup().get();
    }

    /** Both screens take the phone number or mail address in edt_phone. */
    private static void requestCode(Activity screen, String contact) {
        type(screen, R.id.edt_phone, contact);
        screen.findViewById(R.id.btn_getsmscode).performClick();
        // Waits both for the issued code and for the disabled get-code button, so later steps see
        // the screen after its request has completed.
        TestSupport.waitFor(() -> AccountServer.lastCode(contact) != null
                && !screen.findViewById(R.id.btn_getsmscode).isEnabled());
    }

    private static void enterCode(Activity screen, String code) {
        type(screen, R.id.edt_smscode, code);
        screen.findViewById(R.id.btn_next).performClick();
    }

    private static Intent nextScreen(Activity screen) {
        // peekNextStartedActivity does not consume the intent, so waitFor can poll it;
        // getNextStartedActivity then removes it, so a later call sees only a later start.
        TestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }
}
