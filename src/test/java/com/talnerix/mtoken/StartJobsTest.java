/*
 * Runs LauncherAcivity under Robolectric against AccountServer to check what the app does at
 * start. It checks which screen follows for each stored state and how the update dialog's cancel
 * behaves for two update configs. It also checks how UpdateService's download is stopped from its
 * notification and later finished, and how the guide leads to sign-in. setUp clears the preference
 * store and the gesture password before every test because the app's stores outlive a single test
 * in this JVM. The download test runs its own loopback HTTP server for the first attempt so that
 * it can hold the body back halfway.
 */
package com.talnerix.mtoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.talnerix.model.gesture.GestureUtils;
import com.talnerix.model.update.UpdateService;
import com.talnerix.mtoken.account.presenter.AccountProxy;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The jobs of the app's start: routing by stored state, the update check, its download, the guide. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** A first open: nothing stored (other tests of this JVM share the app's stores). */
    @Before
    public void setUp() {
        TestSupport.server();
        AccountServer.reset();
        PreferenceManager.getInstance().clear();
        GestureUtils.clearPassword(app);
    }

    private String nextScreen() {
        return AppStartTest.launchToNextScreen(new Intent(app, LauncherAcivity.class)).getComponent().getClassName();
    }

    /** No update offered: the launcher goes on to the screen the stored state calls for. */
    @Test
    public void routesByStoredStateWhenNoUpdate() {
        // The four launches share stores: the first shows the guide and the second must not, so
        // the first launch leaves something stored; a saved tdv then routes to MainActivity, and a
        // gesture password on top of it routes to the lock check.
        assertEquals("com.talnerix.mtoken.GuideAcivity", nextScreen());
        assertEquals("com.talnerix.mtoken.auth.LoginPhoneActivity", nextScreen());
        AccountProxy.getInstance().saveTdv("tdv-1");
        assertEquals("com.talnerix.mtoken.MainActivity", nextScreen());
        GestureUtils.savePassword(app, new int[] {1, 2, 5, 8});
        Intent lock = AppStartTest.launchToNextScreen(new Intent(app, LauncherAcivity.class));
        assertEquals("com.talnerix.mtoken.my.MyLockCheckActivity", lock.getComponent().getClassName());
        assertEquals("Launcher", lock.getStringExtra("current"));
    }

    /** Launches LauncherAcivity and waits for the update confirmation it shows. */
    private ActivityController<LauncherAcivity> launchToUpdateDialog() {
        // The dialog shown before this launch is kept because getLatestDialog still returns an
        // earlier launcher's dialog; waiting for a different one makes sure the new update check
        // has answered.
        Dialog before = ShadowDialog.getLatestDialog();
        ActivityController<LauncherAcivity> launcher = Robolectric.buildActivity(LauncherAcivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return launcher;
    }

    /**
     * A newer version: the confirmation dialog shows its description; declining an optional update
     * goes on, declining a forced one restarts the launcher with mode -3, which closes the app.
     */
    @Test
    public void updateAtStartShowsConfirmation() {
        String apk = "http://127.0.0.1:" + AccountServer.PORT + "/download/app.apk";
        AccountServer.setUpdateConfig(2, 1, "修复若干问题", apk);
        ActivityController<LauncherAcivity> launcher = launchToUpdateDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.tv_info)).getText().toString());
        dialog.findViewById(R.id.btn_cancer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GuideAcivity.class.getName(),
                shadowOf(launcher.get()).getNextStartedActivity().getComponent().getClassName());

        // Only the second setUpdateConfig argument and the description change, yet the same cancel
        // click now restarts the launcher instead of moving on.
        AccountServer.setUpdateConfig(2, 2, "必须更新", apk);
        ActivityController<LauncherAcivity> forced = launchToUpdateDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent restart = shadowOf(forced.get()).getNextStartedActivity();
        assertEquals(-3, restart.getIntExtra("SHAREDPREFERENCES_NAME_GLOBAL_MODE", 0));
        // Handing the restart intent back to the same launcher as a new intent is what makes it
        // finish.
        forced.newIntent(restart);
        assertTrue(forced.get().isFinishing());
    }

    private String progressText() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 0's RemoteViews are inflated afresh on each call, so the polling below
        // always reads the text the service set last.
        View view = shadowOf(nm).getNotification(0).contentView.apply(app, null);
        return ((TextView) view.findViewById(R.id.progressTxt)).getText().toString();
    }

    /**
     * Confirming the update starts the download with its notification; tapping the notification
     * (the launcher with mode -4) stops it halfway. Updating again resumes the kept part from the
     * server stand-in and hands the package to the installer.
     */
    @Test
    public void notificationCancelStopsDownloadThenResumes() throws Exception {
        // the first download comes from a loopback server here that holds the stand-in's package
        // after its first half, so that the tap lands mid-download (UpdateService names the file
        // after the URL's last part, which carries the md5)
        String standIn = "http://127.0.0.1:" + AccountServer.PORT + "/download/";
        byte[] apk;
        try (InputStream in = new URL(standIn + "any.apk").openStream()) {
            apk = in.readAllBytes();
        }
        // %032x keeps leading zeros, so the name always carries 32 hex digits; a digest beginning
        // with byte 0x0f gives 0f… rather than f….
        String name = String.format("mtoken-%032x.apk", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk)));
        int half = apk.length / 2;
        CountDownLatch rest = new CountDownLatch(1);
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", ex -> {
            // A HEAD request gets only the full length; -1 tells the server no body follows.
            if ("HEAD".equals(ex.getRequestMethod())) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(apk.length));
                ex.sendResponseHeaders(200, -1);
            } else {
                // GET promises the full length but sends half, flushed so the client receives it,
                // then waits on the latch for up to 15 s before sending the rest.
                ex.sendResponseHeaders(200, apk.length);
                OutputStream out = ex.getResponseBody();
                out.write(apk, 0, half);
                out.flush();
                try {
                    rest.await(15, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // HttpHandler.handle may only throw IOException, so an interrupt is rethrown
                    // unchecked.
                    throw new IllegalStateException(e);
                }
                out.write(apk, half, apk.length - half);
            }
            ex.close();
        });
        files.start();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ServiceController<UpdateService> service;
        try {
            // Port 0 in create picked a free port, read back here to build the URL.
            AccountServer.setUpdateConfig(2, 1, "新版本", "http://127.0.0.1:" + files.getAddress().getPort() + "/" + name);
            launchToUpdateDialog();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
            // The service is built from the intent the confirm click started; start ids 1, 2 and 3
            // follow its three commands in order.
            service = Robolectric.buildService(UpdateService.class,
                    shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            // Waits for the integer percentage of the first half: 1001 bytes gives half 500, and
            // 100*500/1001 = 49, so "49%".
            TestSupport.waitFor(() -> progressText().contains(100 * half / apk.length + "%"));
            assertFalse(shadowOf(service.get()).isStoppedBySelf());

            Intent tap = shadowOf(shadowOf(nm).getNotification(0).contentIntent).getSavedIntent();
            Robolectric.buildActivity(LauncherAcivity.class, tap).setup();
            service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
            // The second half is released only after the stop command, so the stop always lands
            // while the download is mid-way.
            rest.countDown();
            TestSupport.waitFor(() -> !progressText().startsWith("下载进度"));
            assertEquals(" 下载停止", progressText());
        } finally {
            // Stopped in finally so a failed assert does not leave the port bound; delay 0 stops
            // without waiting for open exchanges.
            files.stop(0);
        }

        // The same name, now under AccountServer's download path, lets the resume find the part
        // kept from the first attempt.
        AccountServer.setUpdateConfig(2, 1, "新版本", standIn + name);
        launchToUpdateDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // The same controller is reused so the resume runs in the service instance that stopped.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 3);
        TestSupport.waitFor(() -> "手机令牌下载完成".equals(progressText()));
        Intent install = shadowOf(shadowOf(nm).getNotification(0).contentIntent).getSavedIntent();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** First open: the guide turns to its second page by itself, whose button leads to sign-in. */
    @Test
    public void guidePagesThroughToSignIn() {
        Intent next = AppStartTest.launchToNextScreen(new Intent(app, LauncherAcivity.class));
        GuideAcivity guide = Robolectric.buildActivity(GuideAcivity.class, next).setup().get();
        TestSupport.waitFor(() -> guide.viewPager.getCurrentItem() == 1);
        // Each page has a button1, but only a visible one is clicked.
        for (int i = 0; i < guide.viewPager.getChildCount(); i++) {
            View button = ((ViewGroup) guide.viewPager.getChildAt(i)).findViewById(R.id.button1);
            if (button.getVisibility() == View.VISIBLE) {
                button.performClick();
            }
        }
        assertEquals("com.talnerix.mtoken.auth.LoginPhoneActivity",
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The single click both starts sign-in and finishes the guide.
        assertTrue(guide.isFinishing());
    }
}
