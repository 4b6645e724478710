package com.talnerix.mtoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.talnerix.mtoken.account.FragmentAccount;
import com.talnerix.mtoken.assistant.FragmentAssistant;
import com.talnerix.mtoken.login.FragmentLogin;
import com.talnerix.mtoken.my.FragmentMy;
import com.talnerix.mtoken.pay.FragmentPay;
import com.talnerix.stub.AccountServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The main screen's tabs and action bar, and the developer screen that checks a token. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** Five tabs; each opens its fragment, the title follows the tab, the right button shows on 充值 only. */
    @Test
    public void tabsOpenTheirFragmentsAndTitleFollows() {
        TestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] names = {"登录", "账号", "充值", "助手", "我的"};
        Class<?>[] fragments = {FragmentLogin.class, FragmentAccount.class, FragmentPay.class,
                FragmentAssistant.class, FragmentMy.class};
        TabHost host = (TabHost) main.findViewById(android.R.id.tabhost);
        TextView title = (TextView) main.getActionBar().getCustomView().findViewById(R.id.tile_tv);
        View right = main.getActionBar().getCustomView().findViewById(R.id.right_imbt);
        // Robolectric's TabHost keeps the tabs itself (they never reach the TabWidget): the tabs are
        // chosen by index, as a click on an indicator does.
        for (int i = names.length - 1; i >= 0; i--) {
            host.setCurrentTab(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(names[i], host.getCurrentTabTag());
            View indicator = shadowOf(shadowOf(host).getSpecByTag(names[i])).getIndicatorAsView();
            assertEquals(names[i], ((TextView) indicator.findViewById(R.id.textview)).getText());
            assertEquals(names[i], title.getText());
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, right.getVisibility());
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(names[i]);
            assertTrue(names[i], fragments[i].isInstance(shown) && shown.isVisible());
        }
    }

    /** The developer screen signs in its fixed phone number, then has its token checked by the server (cmd 1004). */
    @Test
    public void testTokenScreenChecksTokenWithServer() {
        TestSupport.server();
        AccountServer.reset();
        AccountServer.setCode("13000000012", "000000");
        TestTokenActivity screen = Robolectric.buildActivity(TestTokenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TextView result = (TextView) screen.findViewById(R.id.text1);
        TestSupport.waitFor(() -> result.getText().toString().startsWith("测试总数：1，"));
        assertEquals("测试总数：1，成功：1，失败：0", result.getText().toString());
        // Each passed check starts another round at once; a refused sign-in ends the loop.
        AccountServer.setCode("13000000012", "999999");
        TextView log = (TextView) screen.findViewById(R.id.text2);
        TestSupport.waitFor(() -> log.getText().toString().contains("Login onSuccess failure result：20140"));
    }
}
