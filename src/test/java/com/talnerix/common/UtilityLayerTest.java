package com.talnerix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TabHost;
import android.widget.TextView;

import com.talnerix.model.service.net.RequesterFactory;
import com.talnerix.model.service.net.ResponseCallback;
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
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** The utility and task layer through the app's own callers. */
@RunWith(RobolectricTestRunner.class)
public class UtilityLayerTest {

    /** The token tab's sync runs SyncTimeTask off the UI thread; its result redraws the token on the UI thread. */
    @Test
    public void syncTaskResultReachesTokenViewOnUiThread() {
        TestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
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
        String ok = main.getString(R.string.login_synctime_ok);
        TestSupport.waitFor(() -> ok.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(onUiThread.isEmpty());
        assertFalse(onUiThread.contains(false));
    }

    /** The "did" the requests carry is the push alias's device id, and signing out keeps it. */
    @Test
    public void deviceIdIsOnePerInstall() {
        TestSupport.signIn();
        String did = PreferenceManager.getInstance().getDeviceInfo();
        assertNotNull(AccountServer.lastSync(did));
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
        PayPresenter.getInstance().releaseInstance();
        TestSupport.signIn();
        AccountServer.addAccount("gamer01", "pw123456", "13900000009");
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
        }, "gamer01", "pw123456");
        TestSupport.waitFor(() -> bound.get() == 0);
        RequesterFactory.getRequester().isReady();

        MainActivity first = payTab();
        TestSupport.waitFor(() -> PayServiceLocator.getInstance().getAccountArray() != null);
        choose(first, R.id.spinner_account, 0);
        choose(first, R.id.spinner_paytype, 1);

        MainActivity again = payTab();
        TestSupport.waitFor(() -> "gamer01".equals(text(again, R.id.spinner_account)));
        assertEquals("微信", text(again, R.id.spinner_paytype));
    }

    private static MainActivity payTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> PayServiceLocator.getInstance().isWxPayEnabled());
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps the spinner and the item in the list it opens. */
    private static void choose(MainActivity main, int spinner, int item) {
        main.findViewById(spinner).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
