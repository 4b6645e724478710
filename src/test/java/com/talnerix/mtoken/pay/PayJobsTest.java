/*
 * Drives the pay tab of the main screen through whole payment jobs under Robolectric, checking
 * both what AccountServer records and what the result dialog says. Each test starts from setUp,
 * which resets the PayPresenter singleton and signs in; payTab then builds the main screen, waits
 * for pay data and switches to the pay tab. fill, choose, surePay, popup and confirm chain spinner
 * picks, the order popup and its confirm button, while dialogText reads the latest MyConfirmDialog
 * so waitFor can poll for an outcome. Whether a payment ends as paid is decided before confirm, by
 * marking the order paid on AccountServer and priming PayTask or the WeChat result intent.
 */
package com.talnerix.mtoken.pay;

import static com.talnerix.mtoken.TestSupport.bindAtSignIn;
import static com.talnerix.mtoken.TestSupport.idle;
import static com.talnerix.mtoken.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.talnerix.common.util.DateUtil;
import com.talnerix.common.util.EncryptUtil;
import com.talnerix.mtoken.MainActivity;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.TestSupport;
import com.talnerix.mtoken.WebUserProtolActivity;
import com.talnerix.mtoken.pay.request.PayPresenter;
import com.talnerix.mtoken.pay.request.PayServiceLocator;
import com.talnerix.mtoken.widget.MyConfirmDialog;
import com.talnerix.mtoken.wxapi.WXPayEntryActivity;
import com.talnerix.stub.AccountServer;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pay jobs E1-E5, from the pay tab of the main screen against the server and payment stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    private static final String NAME = "gamer01";
    private static final String PASS = "secret88";
    /**
     * Message of the result dialog when the server reports the order as not yet paid; e5 expects
     * it after a WeChat result without an error code.
     */
    private static final String UNPAID = "充值错误:还未支付或者金额还未到账";
    private static final String PAID = "充值成功:您的支付已完成,充值已到账";

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    @Before
    public void setUp() {
        // Drops the presenter singleton so each test begins with a fresh one rather than one left
        // over from an earlier test.
        PayPresenter.getInstance().releaseInstance();
        TestSupport.signIn();
    }

    @Test
    public void e1PayOwnAccountUnpaidThenPaid() {
        MainActivity main = payTab();
        fill(main, 0);
        // The order popup names the account being paid for; here that is the signed-in account
        // NAME.
        PopupWindow first = surePay(main);
        assertEquals(NAME, TestSupport.text(first.getContentView(), R.id.tv_name));
        confirm(first);
        // Nothing is primed before this first confirm, so the payment does not complete: the test
        // expects the failure dialog and a toast about a cancelled payment.
        TestSupport.waitFor(() -> "您的支付失败了".equals(dialogText()));
        assertEquals("中途取消支付", ShadowToast.getTextOfLatestToast());

        PopupWindow order = surePay(main);
        // A second order is made; marking it paid on the server and priming a resultStatus 9000
        // string for PayTask before confirm leads to the PAID dialog.
        AccountServer.setOrderPaid(AccountServer.lastOrderId());
        PayTask.setNextResult("resultStatus={9000};memo={};result={}");
        confirm(order);
        TestSupport.waitFor(() -> PAID.equals(dialogText()));
    }

    @Test
    public void e2PayForAnotherAccount() {
        // Registers a second account with an encrypted password and a phone number so the
        // pay-for-other screen can take it as a target.
        AccountServer.addAccount("gamer02", EncryptUtil.encrypt(PASS), "13900139000");
        MainActivity main = payTab();
        main.findViewById(R.id.btn_payforother).performClick();
        PayOtherActivity other = open(main, PayOtherActivity.class);
        ((EditText) other.findViewById(R.id.edt_account)).setText("gamer02");
        ((EditText) other.findViewById(R.id.edt_account_conform)).setText("gamer02");
        choose(other, R.id.spinner_game, 0);
        // Zone data arrives only after a game is chosen, so the zone spinner is not opened until
        // it is loaded.
        TestSupport.waitFor(() -> PayServiceLocator.getInstance().getPzArrayExtra() != null);
        choose(other, R.id.spinner_gamearea, 0);
        choose(other, R.id.spinner_paytype, 0);
        firstAmount(other).performClick();
        other.findViewById(R.id.btn_surepay).performClick();
        PopupWindow order = popup();
        // The popup must show the other account gamer02, not the signed-in one.
        assertEquals("gamer02", ((TextView) order.getContentView().findViewById(R.id.tv_name)).getText().toString());
        AccountServer.setOrderPaid(AccountServer.lastOrderId());
        PayTask.setNextResult("resultStatus={9000};memo={};result={}");
        confirm(order);
        TestSupport.waitFor(() -> PAID.equals(dialogText()));
    }

    @Test
    public void changingTheGameDropsTheZoneChosenBefore() {
        MainActivity main = payTab();
        main.findViewById(R.id.btn_payforother).performClick();
        PayOtherActivity other = open(main, PayOtherActivity.class);
        ((EditText) other.findViewById(R.id.edt_account)).setText(NAME);
        ((EditText) other.findViewById(R.id.edt_account_conform)).setText(NAME);
        choose(other, R.id.spinner_game, 0);
        TestSupport.waitFor(() -> PayServiceLocator.getInstance().getPzArrayExtra() != null);
        // Picks the second zone of the first game, which the later game change must not carry
        // over.
        choose(other, R.id.spinner_gamearea, 1);
        // the second game has no zone of that name, so no zone stays chosen
        choose(other, R.id.spinner_game, 1);
        // Waits until the zone list loaded for the second game holds a single entry.
        TestSupport.waitFor(() -> PayServiceLocator.getInstance().getPzArrayExtra().getArrayCount() == 1);
        choose(other, R.id.spinner_paytype, 0);
        firstAmount(other).performClick();
        other.findViewById(R.id.btn_surepay).performClick();
        TestSupport.waitFor(() -> "充值信息选择不正确，请检查".equals(dialogText()));
        // The bad selection is refused on the client, so no order reaches the server.
        assertNull(AccountServer.lastOrderId());
    }

    @Test
    public void e3PayProtocolPage() {
        MainActivity main = payTab();
        main.findViewById(R.id.btn_protocol).performClick();
        WebUserProtolActivity page = open(main, WebUserProtolActivity.class);
        // The "protol" extra set to "pay" selects the pay protocol page, whose local asset the
        // WebView loads.
        assertEquals("pay", page.getIntent().getStringExtra("protol"));
        WebView web = (WebView) page.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/pay_protol.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void e4HistoryListedSearchedAndPaidAgain() {
        MainActivity main = payTab();
        fill(main, 0);
        // The popup is left through imageButton1 rather than confirm; the order id the server
        // recorded is kept to compare with the re-pay order.
        surePay(main).getContentView().findViewById(R.id.imageButton1).performClick();
        String first = AccountServer.lastOrderId();
        // The right button of the action bar's custom view opens the pay history screen.
        main.getActionBar().getCustomView().findViewById(R.id.right_imbt).performClick();
        PayLogActivity log = open(main, PayLogActivity.class);
        TestSupport.waitFor(() -> log.adapter.getCount() == 1);

        EditText search = (EditText) log.findViewById(R.id.edt_account);
        search.setText("nobody");
        // idle lets the text-change filtering run before the count is read: "nobody" matches no
        // row and NAME matches the one order.
        idle();
        assertEquals(0, log.adapter.getCount());
        search.setText(NAME);
        idle();
        assertEquals(1, log.adapter.getCount());

        ListView rows = (ListView) log.findViewById(R.id.listView_log);
        // populateItems makes the ListView create its child views; the loop then walks the
        // children until one holds a pay-again button, skipping rows without it.
        shadowOf(rows).populateItems();
        View row = null;
        for (int i = 0; row == null || row.findViewById(R.id.btn_pay_agin) == null; i++) {
            row = rows.getChildAt(i);
        }
        // The order was made a moment ago: its time shows as now.
        long shown = DateUtil.parse(TestSupport.text(row, R.id.tv_log_time)).getTime();
        // 60000 ms gives one minute of slack between the order's creation and the time shown in
        // the row.
        assertTrue(Math.abs(System.currentTimeMillis() - shown) < 60000);
        row.findViewById(R.id.btn_pay_agin).performClick();
        PopupWindow again = popup();
        // Paying again creates a new order on the server, so the last order id differs from the
        // first.
        assertNotEquals(first, AccountServer.lastOrderId());
        confirm(again);
        // As in e1, nothing is primed, so the repeated order ends in the failure dialog.
        TestSupport.waitFor(() -> "您的支付失败了".equals(dialogText()));
    }

    @Test
    public void e5WeixinResultScreenAsksTheServer() {
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        weixin.applicationInfo = new ApplicationInfo();
        weixin.applicationInfo.packageName = "com.tencent.mm";
        // Registers a package for com.tencent.mm so the app finds WeChat installed and takes the
        // WeChat path for pay type 1.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weixin);
        // Cleared so the wait below only sees the request made by this test.
        WXAPIFactory.lastRequest = null;
        MainActivity main = payTab();
        fill(main, 1);
        confirm(surePay(main));
        TestSupport.waitFor(() -> WXAPIFactory.lastRequest != null);
        // The prepay id sent to WeChat is the server's order id with a "prepay-" prefix.
        assertEquals("prepay-" + AccountServer.lastOrderId(), ((PayReq) WXAPIFactory.lastRequest).prepayId);

        // Started with an empty intent, the result screen finishes at once; the app then asks the
        // server, which still reports the order as unpaid.
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        assertTrue(result.isFinishing());
        TestSupport.waitFor(() -> UNPAID.equals(dialogText()));

        AccountServer.setOrderPaid(AccountServer.lastOrderId());
        // With ERR_OK in the intent and the order now marked paid, the server check reports
        // success.
        Intent paid = new Intent().putExtra(WXAPIFactory.EXTRA_ERR_CODE, WXAPIFactory.ERR_OK);
        Robolectric.buildActivity(WXPayEntryActivity.class, paid).setup();
        TestSupport.waitFor(() -> PAID.equals(dialogText()));
    }

    @Test
    public void uncheckedProtocolIsRefused() {
        MainActivity main = payTab();
        fill(main, 0);
        // The protocol checkbox is clicked once to clear the agreement before trying to pay.
        main.findViewById(R.id.checkBox1).performClick();
        main.findViewById(R.id.btn_surepay).performClick();
        idle();
        assertEquals("请阅读并同意充值协议", dialogText());
        assertNull(AccountServer.lastOrderId());
    }

    /** Binds NAME on the screen sign-in leads to, opens the main screen and its tab 充值 once pay data is in. */
    private static MainActivity payTab() {
        // The pay tab offers the account bound just before, with no wait for the request cache.
        Intent start = bindAtSignIn(NAME, PASS);
        // Waits until Alipay is enabled and the game list is loaded before switching tabs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        TestSupport.waitFor(() -> PayServiceLocator.getInstance().isAliPayEnabled()
                && PayServiceLocator.getInstance().getPzArray() != null);
        // Under Robolectric the tab indicators sit on the TabHost without click listeners: select tab 充值.
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        // The account list is awaited after the tab switch, since fill opens the account spinner
        // first.
        TestSupport.waitFor(() -> PayServiceLocator.getInstance().getAccountArray() != null);
        return main;
    }

    /** Picks the bound account, the first game and zone, the pay type at payType and the first amount. */
    private static void fill(MainActivity main, int payType) {
        choose(main, R.id.spinner_account, 0);
        choose(main, R.id.spinner_game, 0);
        // Zone data loads only after the game pick, so the zone spinner waits for it.
        TestSupport.waitFor(() -> PayServiceLocator.getInstance().getPzArrayExtra() != null);
        choose(main, R.id.spinner_gamearea, 0);
        choose(main, R.id.spinner_paytype, payType);
        firstAmount(main).performClick();
    }

    private static PopupWindow surePay(MainActivity main) {
        main.findViewById(R.id.btn_surepay).performClick();
        return popup();
    }

    /** The order popup's confirm button: pays the order. */
    private static void confirm(PopupWindow order) {
        order.getContentView().findViewById(R.id.btn_pay_agin).performClick();
    }

    private static PopupWindow popup() {
        // The popup that was showing before is remembered so the wait only accepts a newer,
        // showing popup, and not one left from an earlier step.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.waitFor(() -> {
            PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return latest != null && latest != before && latest.isShowing();
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the spinner and the item in the list it opens. */
    private static void choose(Activity screen, int spinner, int item) {
        screen.findViewById(spinner).performClick();
        // Under Robolectric the spinner's click opens an AlertDialog list; clickOnItem picks the
        // item by index, and idle runs the posted selection callbacks.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    private static View firstAmount(Activity screen) {
        // bt_layout_1 holds rows of amount buttons; the first child of its first child is the
        // first amount.
        return ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.bt_layout_1)).getChildAt(0)).getChildAt(0);
    }

    private static String dialogText() {
        // Returns null unless the latest dialog is a showing MyConfirmDialog, so waitFor
        // predicates that compare against a constant stay false until that dialog appears.
        if (!(ShadowDialog.getLatestDialog() instanceof MyConfirmDialog) || !ShadowDialog.getLatestDialog().isShowing()) {
            return null;
        }
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_info)).getText().toString();
    }
}
