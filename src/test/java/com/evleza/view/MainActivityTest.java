/*
 * Drives MainActivity through its four tabs, the update offer when the server reports a newer
 * version, and the back key. Each test starts as a guest with Wi-Fi and storage permissions
 * granted, and tearDown sets the server's latest version back to 1. Tab checks go through
 * assertTab. assertTab switches the tab, requires exactly one visible fragment of the expected
 * type, then waits for a text that only loaded data can show.
 */
package com.evleza.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.evleza.Accounts;
import com.evleza.AppTestRunner;
import com.evleza.R;
import com.evleza.Ui;
import com.evleza.manage.UserManager;
import com.evleza.view.dialogs.ProgressBarDialog;
import com.evleza.view.dialogs.UpdateDialog;
import com.evleza.view.home.HomeFragment;
import com.evleza.view.login.LoginActivity;
import com.evleza.view.person.PersonFragment;
import com.evleza.view.product.ProductFragment;
import com.evleza.view.team.TeamFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import server.Backend;

/** MainActivity: its four tabs, the update check on start and the double back to exit. */
@RunWith(AppTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Clears any user a previous test left behind, so each test begins logged out.
        UserManager.get().setUser(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Tests share the backend, so a raised version would make every later launch show the
        // update dialog.
        Backend.server().setLatestVersion(1);
    }

    @Test
    public void eachTabShowsItsFragmentForAGuestAndAUser() {
        // As a guest each tab shows guest content, and the team tab ends by sending the guest to
        // log in.
        MainActivity main = (MainActivity) Ui.launch();
        assertTab(main, R.id.rd_home, HomeFragment.class, "行情");
        assertTab(main, R.id.rd_mine, ProductFragment.class, "标准算力 540天");
        assertTab(main, R.id.rd_my, PersonFragment.class, "请登录");
        assertTab(main, R.id.rd_wallet, TeamFragment.class, "生成邀请海报");
        // the team is for members only: the server's 401 sends a guest to log in
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Logs in; the fresh launch then shows member content, and the tabs are visited in reverse
        // order.
        Accounts.loggedIn();
        main = (MainActivity) Ui.launch();
        assertTab(main, R.id.rd_wallet, TeamFragment.class, "邀请码:" + UserManager.get().getAccount().inviteCode);
        assertTab(main, R.id.rd_my, PersonFragment.class, "退出登录");
        assertTab(main, R.id.rd_mine, ProductFragment.class, "FIL 稳健质押");
        assertTab(main, R.id.rd_home, HomeFragment.class, "BTC/USDT");
    }

    /**
     * Fails on a second visible fragment. If no fragment is visible, shown stays null and getClass
     * throws, which also fails the test.
     */
    private static void assertTab(MainActivity main, int tab, Class<? extends Fragment> type, String shows) {
        Ui.tab(main, tab);
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertNull("two tabs show", shown);
                shown = f;
            }
        }
        assertEquals(type, shown.getClass());
        View root = main.getWindow().getDecorView();
        // Waits on text rather than on the fragment alone, because the content arrives from the
        // backend after the tab switch.
        Ui.waitFor(() -> Ui.texts(root).contains(shows));
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedAndDownloaded() {
        Ui.launch();
        // With the default latest version of 1, launching shows no dialog at all.
        assertNull("no update by default", ShadowDialog.getLatestDialog());

        Backend.server().setLatestVersion(2);
        MainActivity main = (MainActivity) Ui.launch();
        // Exactly one dialog on the second launch: the update offer, showing the version and the
        // notes the server returns.
        assertEquals("one dialog", 1, ShadowDialog.getShownDialogs().size());
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof UpdateDialog);
        String shows = Ui.texts(update.getWindow().getDecorView());
        assertTrue(shows, shows.contains("版本：V1.0.0") && shows.contains("修复已知问题\n优化使用体验"));

        // External storage is reported as mounted before the download is started.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Confirming closes the offer and opens a progress dialog while the file downloads.
        Ui.click(update.getWindow().getDecorView(), R.id.btn_ok);
        assertFalse(update.isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressBarDialog && progress.isShowing());
        // The install intent is started only when the download has finished, so the test waits for
        // it before checking type and file.
        Ui.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file in the app's files directory must be exactly the 4096 bytes the test
        // expects.
        assertEquals(4096, new File(main.getFilesDir(), "dlkr.apk").length());
        Ui.waitFor(() -> !progress.isShowing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = (MainActivity) Ui.launch();
        // The two presses are sent with no clock advance in between, so they fall well within the
        // two-second window. The first only shows the toast; the second finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", Ui.toast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
