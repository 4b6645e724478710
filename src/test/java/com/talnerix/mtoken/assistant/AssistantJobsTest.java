package com.talnerix.mtoken.assistant;

import static com.talnerix.mtoken.TestSupport.next;
import static com.talnerix.mtoken.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.talnerix.common.util.AccountNoteStore;
import com.talnerix.mtoken.LauncherAcivity;
import com.talnerix.mtoken.MainActivity;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.TestSupport;
import com.talnerix.mtoken.assistant.bean.BaseFunc;
import com.talnerix.mtoken.widget.MyConfirmChoseDialog;
import com.talnerix.mtoken.widget.MyConfirmDialog;
import com.talnerix.mtoken.wxapi.WXEntryActivity;
import com.talnerix.stub.AccountServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Assistant jobs F1-F7, reached from the assistant tab against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AssistantJobsTest {

    /**
     * NAME is bound at sign-in in assistantTab, and it is the account that pick confirms.
     */
    private static final String NAME = "gamer01";
    private static final String PASS = "secret88";

    @After
    public void tearDown() {
        // Waits for Volley requests and pool tasks to finish, so a dropped reply cannot block the
        // next test's requests to the same URL.
        TestSupport.settle();
    }

    @Before
    public void setUp() {
        TestSupport.signIn();
        // Removes any game, product and account choice an earlier test stored.
        for (String key : new String[]{"Assistant_ACT", "Assistant_ACT_ID", "Assistant_PRODUCT", "Assistant_PRODUCT_ID"}) {
            AccountNoteStore.getInstance().remove(key);
        }
    }

    @Test
    public void f1PickAccountAndGame() {
        MainActivity main = assistantTab();
        // Before pick, the product label already shows the first game while the account label
        // still shows the prompt.
        assertEquals("Test Game One", text(main, R.id.tv_product));
        assertEquals("请选择游戏与账号", text(main, R.id.tv_account));
        pick(main);
        assertEquals(NAME, text(main, R.id.tv_account));
        assertEquals(NAME, AccountNoteStore.getInstance().getString("Assistant_ACT", ""));
        // After pick, both the label and the stored Assistant_ACT hold NAME, and item 1 comes from
        // the reloaded function list.
        assertEquals("Item recovery", name(grid(main).getAdapter().getItem(1)));
        // an item opens its page inside an Intent, which a device refuses if it claims file descriptors
        for (int i = 0; i < grid(main).getCount(); i++) {
            assertFalse(new Intent().putExtra("FunctionItem", (BaseFunc) grid(main).getAdapter().getItem(i)).hasFileDescriptors());
        }
    }

    @Test
    public void f2WebFunctionOpensItsPage() {
        MainActivity main = pick(assistantTab());
        click(grid(main), "Item recovery");
        Intent intent = next(main, AssistantWebActivity.class);
        // The page URL carries the game's pid and the account's aid as query parameters.
        assertTrue(intent.getStringExtra("url").contains("/helper/2?pid=1001&aid="));
        AssistantWebActivity web = Robolectric.buildActivity(AssistantWebActivity.class, intent).setup().get();
        assertFalse(web.isFinishing());
        // The page finishes loading: its URL starts with the item's keyword, so share shows.
        shadowOf(web.webView).getWebViewClient().onPageFinished(web.webView, intent.getStringExtra("url"));
        assertEquals(View.VISIBLE, web.rightButton.getVisibility());
        web.rightButton.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(web).getNextStartedActivity().getAction());
        // WeChat returns from the share asking the app for content: the app starts itself.
        Intent back = new Intent(web, WXEntryActivity.class).putExtra("wx_request", "get");
        // Built from an intent with wx_request set to "get". The entry screen starts
        // LauncherAcivity and finishes itself.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, back).setup().get();
        assertEquals(LauncherAcivity.class.getName(),
                shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void f3CustomerServiceHub() {
        CustomerServiceActivity hub = hub();
        AdapterView<?> entries = grid(hub);
        // The hub's grid holds three fixed entries, with the work-order list first.
        assertEquals(3, entries.getCount());
        assertEquals("我的工单", name(entries.getAdapter().getItem(0)));
    }

    @Test
    public void f4FaqBrowseAndSearch() {
        CustomerServiceActivity hub = hub();
        click(grid(hub), "常见问题");
        WsFAQActivity faq = open(hub, WsFAQActivity.class);
        AdapterView<?> keys = (AdapterView<?>) faq.findViewById(R.id.listView_1);
        // Waits for the FAQ's two keys to load before one is clicked by name.
        TestSupport.waitFor(() -> keys.getCount() == 2);
        click(keys, "账号");
        WsFAQDetaileActivity detail = open(faq, WsFAQDetaileActivity.class);
        ExpandableListView questions = (ExpandableListView) detail.findViewById(R.id.expandablelist);
        assertEquals("How do I bind an account?", questions.getExpandableListAdapter().getGroup(0));
        type(detail, R.id.edt_1, "order");
        // The search filter applies after a delay, so the looper's clock is moved 300 ms forward.
        // Here "order" matches no question and "bind" matches one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, questions.getExpandableListAdapter().getGroupCount());
        type(detail, R.id.edt_1, "bind");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, questions.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void f5f6FileWorkOrderThenListDetailAndReply() {
        CustomerServiceActivity hub = hub();
        WsRoleRecoveryActivity form = roleRecoveryForm(hub);
        type(form, R.id.editText2, "My warrior is gone");
        form.findViewById(R.id.btn_commit).performClick();
        TestSupport.waitFor(() -> AccountServer.lastWorkOrderId() == 1);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyConfirmDialog);
        assertEquals("您提交的问题我们已经收到，请您耐心等待", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing the confirm dialog finishes the form with RESULT_OK.
        TestSupport.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Waits out the request cache, as in assistantTab, so the list fetches the new order
        // instead of a cached empty answer.
        sleep(8100);
        click(grid(hub), "我的工单");
        CSMyWorksheetsActivity list = open(hub, CSMyWorksheetsActivity.class);
        AdapterView<?> rows = (AdapterView<?>) list.findViewById(R.id.listView_worksheets);
        TestSupport.waitFor(() -> rows.getCount() == 1);
        assertEquals("角色恢复", TestSupport.text(rows.getAdapter().getView(0, null, rows), R.id.textView1));
        shadowOf(rows).performItemClick(0);
        CSMyWorksheetsDetaileActivity detail = open(list, CSMyWorksheetsDetaileActivity.class);
        // text4 shows the order's id, 1; the checkbox, radio button and comment fill in the rating
        // that commit sends.
        assertEquals("1", text(detail, R.id.text4));
        detail.findViewById(R.id.checkBox1).performClick();
        detail.findViewById(R.id.radio0).performClick();
        type(detail, R.id.editText1, "Thanks, solved");
        detail.findViewById(R.id.btn_commit).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("评价成功", dialogText());
    }

    @Test
    public void f7CallCustomerService() {
        MainActivity main = pick(assistantTab());
        click(grid(main), "Service hotline");
        // The hotline item asks for confirmation first; only btn_sure starts the ACTION_CALL
        // intent with a tel: URI.
        MyConfirmChoseDialog dialog = (MyConfirmChoseDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_sure).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());
    }

    @Test
    public void workOrderWithoutDescriptionIsRefused() {
        WsRoleRecoveryActivity form = roleRecoveryForm(hub());
        form.findViewById(R.id.btn_commit).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(form.getString(R.string.tip_input_question_desc), dialogText());
        assertFalse(form.isFinishing());
        assertEquals(0, AccountServer.lastWorkOrderId());
    }

    /** Binds NAME at sign-in as the app does, then opens tab 助手 once it shows games and accounts. */
    private static MainActivity assistantTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSupport.bindAtSignIn(NAME, PASS)).setup().get();
        // The request layer answers a repeated request from its cache for 8 s: the user waits that
        // long, so the tab loads the games and accounts anew.
        sleep(8100);
        // A tab click selects the tab (Robolectric's TabHost keeps no tab views to click).
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        idle();
        // The prompt together with a non-empty product label means the games have loaded and
        // nothing is chosen yet.
        TestSupport.waitFor(() -> text(main, R.id.tv_account).equals("请选择游戏与账号")
                && !text(main, R.id.tv_product).isEmpty());
        return main;
    }

    /**
     * Opens the game and account popup, confirms its first game and account, and waits until the
     * grid shows the functions loaded anew for them (new items, 200 ms after the choice).
     */
    private static MainActivity pick(MainActivity main) {
        // the grid loads 200 ms after the games arrive (a delayed refresh): let the clock run
        TestSupport.waitFor(() -> {
            // Each poll moves the paused looper's clock 200 ms forward, so the delayed refresh can
            // run; three items show that the grid has loaded.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return grid(main).getCount() == 3;
        });
        // The first item is kept to detect the reload by identity: a different item object means a
        // new list, even if the names match.
        Object shown = grid(main).getAdapter().getItem(0);
        // bt_layout_1 opens the chooser popup, and btn_buttom confirms the first game and account.
        main.findViewById(R.id.bt_layout_1).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_buttom).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TestSupport.waitFor(() -> grid(main).getAdapter().getItem(0) != shown);
        return main;
    }

    /** The customer-service hub, from the assistant's first function. */
    private static CustomerServiceActivity hub() {
        MainActivity main = pick(assistantTab());
        // "Password help" is the grid item that leads to the customer-service hub.
        click(grid(main), "Password help");
        return open(main, CustomerServiceActivity.class);
    }

    /** The role-recovery work order form with zone, server, phone and names filled in. */
    private static WsRoleRecoveryActivity roleRecoveryForm(CustomerServiceActivity hub) {
        // The hub's "submit work order" entry leads to a type list, and the role-recovery type
        // opens the form.
        click(grid(hub), "提交工单");
        PutWorksheetActivity types = open(hub, PutWorksheetActivity.class);
        click(grid(types), "角色恢复");
        WsRoleRecoveryActivity form = open(types, WsRoleRecoveryActivity.class);
        choose(form, R.id.spinner_1);
        choose(form, R.id.spinner_2);
        type(form, R.id.edt_1, TestSupport.PHONE);
        type(form, R.id.edt_2, "Zhang San");
        type(form, R.id.edt_3, "Warrior");
        return form;
    }

    /** Waits for the spinner's choices, opens it and picks the first. */
    private static void choose(Activity screen, int spinnerId) {
        TextView spinner = (TextView) screen.findViewById(spinnerId);
        // The click is repeated on each poll because the spinner's choices load asynchronously; a
        // click before they arrive shows no dialog.
        TestSupport.waitFor(() -> {
            spinner.performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
        // Dismissed so that, in the next choose call, the previous dialog no longer counts as a
        // showing latest dialog and satisfy the wait early.
        dialog.dismiss();
        idle();
    }

    private static AdapterView<?> grid(Activity screen) {
        return (AdapterView<?>) screen.findViewById(R.id.grid_functions);
    }

    /** Clicks the row or cell whose item is named name, as its own view. */
    private static void click(AdapterView<?> list, String name) {
        // A cell built with its own click listener is clicked directly; otherwise the click goes
        // to the AdapterView's item listener with a fresh view. Either way, the posted work is run
        // before returning.
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(name(list.getAdapter().getItem(i)))) {
                View cell = list.getAdapter().getView(i, null, list);
                if (cell.hasOnClickListeners()) {
                    cell.performClick();
                } else {
                    list.performItemClick(cell, i, list.getAdapter().getItemId(i));
                }
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + name);
    }

    /** The message of the latest confirm dialog. */
    private static String dialogText() {
        // Confirm dialogs show their message in tv_info, which is found through the dialog
        // window's decor view.
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_info);
    }

    private static String name(Object item) {
        // Grid items are BaseFunc objects and are named by their name field; other lists hold
        // plain values and are named by String.valueOf.
        return item instanceof BaseFunc ? ((BaseFunc) item).name : String.valueOf(item);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        // Looks the view up through the activity window's decor view.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void sleep(long millis) {
        try {
            // Blocks the test thread in real time; this does not move Robolectric's looper clock.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
