/*
 * Drives the app's singletons and screens under Robolectric to check two stored values. The first
 * is the device id that PreferenceManager hands out and AccountServer keys its sync records by.
 * The second is the account and pay type picked on the pay tab. Each test signs in through
 * TestSupport first. The pay test builds MainActivity twice, so the second build can only show
 * what the first one stored.
 */
package com.talnerix.common;

import static com.talnerix.mtoken.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TabHost;

import com.talnerix.mtoken.MainActivity;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.TestSupport;
import com.talnerix.mtoken.account.presenter.AccountProxy;
import com.talnerix.mtoken.auth.LoginPhoneActivity;
import com.talnerix.mtoken.my.push.MyPresenter;
import com.talnerix.mtoken.pay.request.PayPresenter;
import com.talnerix.mtoken.pay.request.PayServiceLocator;
import com.talnerix.stub.AccountServer;
import com.talnerix.support.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The utility and task layer through the app's own callers. */
@RunWith(RobolectricTestRunner.class)
public class UtilityLayerTest {

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** The "did" the requests carry is the push alias's device id, and signing out keeps it. */
    @Test
    public void deviceIdIsOnePerInstall() {
        TestSupport.signIn();
        // The id is read once and used as the key for AccountServer.lastSync both before sign-out
        // and after the second sign-in, so the last assert passes only while a record exists under
        // that same id.
        String did = PreferenceManager.getInstance().getDeviceInfo();
        assertNotNull(AccountServer.lastSync(did));
        // quickLogin is expected to drop the stored tdv and start LoginPhoneActivity, as the next
        // two asserts check.
        MyPresenter.getInstance().quickLogin();
        assertFalse(AccountProxy.getInstance().hasTdv());
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        TestSupport.signIn();
        assertNotNull(AccountServer.lastSync(did));
    }

    /** The account and pay type chosen on the pay tab ("ACT", "PAYTYPE") are chosen again when it reopens. */
    @Test
    public void payTabRestoresChosenAccountAndPayType() {
        // Released before signing in so the test does not begin with a PayPresenter kept by an
        // earlier test in this JVM.
        PayPresenter.getInstance().releaseInstance();
        TestSupport.signIn();
        AccountServer.addAccount("gamer01", "pw123456", "13900000009");
        TestSupport.bindWithPassword("gamer01", "pw123456");

        MainActivity first = payTab();
        TestSupport.waitFor(() -> PayServiceLocator.getInstance().getAccountArray() != null);
        choose(first, R.id.spinner_account, 0);
        // Index 1 in the pay type list is the entry whose text the reopened tab must show as 微信.
        choose(first, R.id.spinner_paytype, 1);

        MainActivity again = payTab();
        TestSupport.waitFor(() -> "gamer01".equals(text(again, R.id.spinner_account)));
        assertEquals("微信", text(again, R.id.spinner_paytype));
    }

    private static MainActivity payTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 2 is chosen only after isWxPayEnabled holds, and the looper is then idled so
        // the tab change has run before the activity is returned.
        TestSupport.waitFor(() -> PayServiceLocator.getInstance().isWxPayEnabled());
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps the spinner and the item in the list it opens. */
    private static void choose(MainActivity main, int spinner, int item) {
        main.findViewById(spinner).performClick();
        // getLatestAlertDialog is the list dialog the click just opened; idling afterwards lets
        // the work the item click posts run before the caller goes on.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
