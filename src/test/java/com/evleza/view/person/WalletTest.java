/*
 * Exercises the coin-asset, points, deposit and withdrawal screens reached from the Person tab,
 * with balances seeded on the test Backend through credit() and checked as screen text.
 * fromPerson() launches the app, opens the Person tab and returns the screen the tapped entry
 * opens, leaving the host in main so a test can go back to it. withdraw() fills and sends the
 * withdrawal form using the SMS code the backend last issued. waitText() and tapRow() poll and tap
 * by visible text, so assertions follow the screens' formatting: four decimals for USDT and
 * points, six for FIL.
 */
package com.evleza.view.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evleza.Accounts;
import com.evleza.AppTestRunner;
import com.evleza.R;
import com.evleza.Ui;
import com.evleza.manage.UserManager;
import com.evleza.view.person.assets.CoinDetailActivity;
import com.evleza.view.person.assets.RechargeActivity;
import com.evleza.view.person.assets.RechargeDetailActivity;
import com.evleza.view.person.assets.ScanActivity;
import com.evleza.view.person.assets.ScoreActivity;
import com.evleza.view.person.assets.WithdrawActivity;
import com.evleza.view.person.assets.WithdrawDetailActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.client.android.Intents;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import server.Backend;

/**
 * Person tab ▸ coin assets, points, deposit, withdraw, scan and a withdrawal's undo. On a phone-sized
 * screen: on Robolectric's default 470dp the FIL header leaves the ledger no height.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WalletTest {
    /**
     * Mobile of the account setUp logs in, used to seed balances and read SMS codes.
     */
    private String phone;
    /**
     * Host activity set by fromPerson; it is null until a test calls fromPerson, so it is used
     * only afterwards.
     */
    private Activity main;

    @Before
    public void setUp() {
        UserManager.get().setUser(null);
        // Each test gets a freshly logged-in account with empty balances until it credits some.
        phone = Accounts.loggedIn().mobile;
    }

    @Test
    public void coinAssetsShowBalancesAndAFilterableLedger() {
        // Coin 1 shows as USDT and coin 2 as FIL in the assertions that follow.
        Backend.server().credit(phone, 1, 100);
        Backend.server().credit(phone, 2, 5);
        Activity usdt = fromPerson(R.id.tv_usdt);
        assertTrue(usdt instanceof CoinDetailActivity);
        // The CNY estimate implies 7.2 per USDT: 100 × 7.2 gives "≈720.00CNY".
        waitText(usdt, "USDT资产", "可用USDT\n100.0000", "≈720.00CNY", "冻结USDT\n0.0000", "充值\n+ 100.0000");

        Ui.click(Ui.root(usdt), R.id.tv_type);
        // tv_type opens the type filter as a dialog holding a list.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapRow(dialog.findViewById(R.id.recycler_view), "提币");
        assertFalse(dialog.isShowing());
        assertEquals("提币", ((TextView) usdt.findViewById(R.id.tv_type)).getText().toString());
        // Choosing the withdrawal type reloads the ledger, so the deposit row disappears.
        Ui.waitFor(() -> !Ui.texts(usdt.findViewById(R.id.recycler_view_record)).contains("充值"));

        // The host's Person tab is still open underneath, so its FIL entry can be tapped directly.
        Ui.click(Ui.root(main), R.id.tv_fil);
        Activity fil = Ui.next(main);
        waitText(fil, "FIL资产", "可用FIL\n5.000000", "锁仓", "质押总量", "充值\n+ 5.000000");
    }

    @Test
    public void pointsShowTheirBalanceAndLedger() {
        // Coin 3 feeds the points balance, valued one to one in USDT.
        Backend.server().credit(phone, 3, 12);
        Activity score = fromPerson(R.id.tv_score);
        assertTrue(score instanceof ScoreActivity);
        waitText(score, "积分记录", "12.0000\n≈12.0000 USDT", "充值\n+ 12.0000");
        tapRow(score.findViewById(R.id.recycler_view_record), "充值");
        // peek leaves the started intent unconsumed; the row must open RechargeDetailActivity.
        assertTrue(shadowOf(score).peekNextStartedActivity().getComponent().getClassName()
                .equals(RechargeDetailActivity.class.getName()));
    }

    @Test
    public void depositShowsTheAddressAndItsQrCodeThenTheRecord() throws Exception {
        Backend.server().credit(phone, 1, 30);
        Activity usdt = fromPerson(R.id.tv_usdt);
        waitText(usdt, "充值\n+ 30.0000");
        Ui.click(Ui.root(usdt), R.id.tv_recharge);
        Activity recharge = Ui.next(usdt);
        assertTrue(recharge instanceof RechargeActivity);
        TextView address = recharge.findViewById(R.id.tv_address);
        // The deposit address arrives after a backend round trip, so it is polled until it starts
        // with "T".
        Ui.waitFor(() -> address.getText().toString().startsWith("T"));
        assertTrue(Ui.texts(Ui.root(recharge)).contains("TRC20_USDT"));
        Bitmap qr = ((BitmapDrawable) ((ImageView) recharge.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        // The QR bitmap must decode back to exactly the displayed address.
        assertEquals(address.getText().toString(), readQr(qr));

        Ui.click(Ui.root(recharge), R.id.tv_copy_address);
        ClipboardManager clipboard = (ClipboardManager) recharge.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the address as the first item of the primary clip.
        assertEquals(address.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast is read only after the main looper has run 500 ms of posted work.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("复制成功", Ui.toast());
        Ui.click(Ui.root(recharge), R.id.tv_save_code);
        assertEquals("保存成功", Ui.toast());
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "evleza");
        // Saving writes into an evleza folder under the public Pictures directory; only a
        // non-empty folder is required.
        assertTrue(album.list().length > 0);

        // The ledger row is tapped on the coin screen still open beneath the recharge screen.
        tapRow(usdt.findViewById(R.id.recycler_view_record), "充值");
        Activity detail = Ui.next(usdt);
        assertTrue(detail instanceof RechargeDetailActivity);
        waitText(detail, "充值详情", "30.0000", "充值成功");
    }

    @Test
    public void aWithdrawalShowsInTheRecords() {
        Backend.server().credit(phone, 1, 100);
        Activity usdt = fromPerson(R.id.tv_usdt);
        waitText(usdt, "+ 100.0000");
        Activity withdraw = withdraw(usdt, "TAddressOfFriend", "20", Accounts.PAY_PASSWORD);
        String form = Ui.texts(Ui.root(withdraw));
        // For 20 USDT at a 1.00% fee the form shows 20 − 0.2 = 19.8000 to receive, against the
        // 100.0000 available.
        assertTrue(form, form.contains("100.0000 USDT") && form.contains("1.00% USDT") && form.contains("19.8000USDT"));
        assertEquals("提交成功，等待审核", Ui.toast());
        assertTrue(withdraw.isFinishing());
        // The 20 USDT moves from available to frozen, and the ledger adds a minus row.
        waitText(usdt, "可用USDT\n80.0000", "冻结USDT\n20.0000", "提币\n- 20.0000");
    }

    @Test
    public void aScannedAddressFillsTheWithdrawal() {
        Backend.server().credit(phone, 2, 3);
        Activity fil = fromPerson(R.id.tv_fil);
        waitText(fil, "可用FIL\n3.000000");
        Ui.click(Ui.root(fil), R.id.tv_withdraw);
        Activity withdraw = Ui.next(fil);
        Ui.click(Ui.root(withdraw), R.id.iv_scan_address);
        // The request intent is peeked before Ui.next so the same intent can later be handed to
        // receiveResult.
        Intent scan = shadowOf(withdraw).peekNextStartedActivityForResult().intent;
        Activity scanner = Ui.next(withdraw);
        assertTrue(scanner instanceof ScanActivity);
        assertTrue(Ui.texts(Ui.root(scanner)).contains("扫一扫"));

        // A result built the way the zxing scanner returns it fills the address field with the
        // scanned text.
        Intent result = new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, "f1scannedaddress")
                .putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE");
        shadowOf(withdraw).receiveResult(scan, Activity.RESULT_OK, result);
        assertEquals("f1scannedaddress", ((TextView) withdraw.findViewById(R.id.ed_address)).getText().toString());
    }

    @Test
    public void aPendingWithdrawalCanBeUndoneAndTheBalanceReturns() {
        Backend.server().credit(phone, 1, 100);
        Activity usdt = fromPerson(R.id.tv_usdt);
        waitText(usdt, "+ 100.0000");
        withdraw(usdt, "TAddressOfFriend", "30", Accounts.PAY_PASSWORD);
        waitText(usdt, "提币\n- 30.0000");
        tapRow(usdt.findViewById(R.id.recycler_view_record), "提币");
        Activity detail = Ui.next(usdt);
        assertTrue(detail instanceof WithdrawDetailActivity);
        // 0.30 is the 1% fee on 30.
        waitText(detail, "提币详情", "30.0000", "审核中", "TAddressOfFriend", "0.30", "撤销提币");

        Ui.click(Ui.root(detail), R.id.btn_undo);
        waitText(detail, "已撤销");
        assertEquals("撤销成功", Ui.toast());
        // The undo button is hidden once the withdrawal is cancelled.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_undo).getVisibility());
        Ui.click(Ui.root(main), R.id.tv_usdt);
        // A reopened coin screen shows the 30 back as available and an undo row crediting it.
        waitText(Ui.next(main), "可用USDT\n100.0000", "冻结USDT\n0.0000", "撤销提币\n+ 30.0000");
    }

    @Test
    public void aWithdrawalNeedsAnAddressAnAmountWithinBalanceAndMinimumAndThePayPassword() {
        Backend.server().credit(phone, 1, 100);
        Activity usdt = fromPerson(R.id.tv_usdt);
        waitText(usdt, "+ 100.0000");
        Ui.click(Ui.root(usdt), R.id.tv_withdraw);
        Activity withdraw = Ui.next(usdt);
        View form = Ui.root(withdraw);
        Ui.type(form, R.id.ed_num, "20");
        Ui.click(form, R.id.tv_get_code);
        // Asking for a code without an address only shows the address toast, and send stays
        // disabled.
        assertEquals("请输入提币地址", Ui.toast());
        assertFalse(withdraw.findViewById(R.id.btn_withdraw).isEnabled());

        Ui.type(form, R.id.ed_address, "TAddressOfFriend");
        Ui.click(form, R.id.tv_get_code);
        // SMS type 5 is the code the withdrawal form requests.
        Ui.type(form, R.id.et_code, Backend.server().lastSmsCode(phone, 5));
        Ui.type(form, R.id.ed_pwd, "654321");
        // With every field filled, send enables even though the password is wrong; the password is
        // refused only on sending.
        assertTrue(withdraw.findViewById(R.id.btn_withdraw).isEnabled());
        // Each case expects one refusal: 100.5 exceeds the 100 balance, 5 is under the 10.0
        // minimum, and 20 fails on the wrong password.
        String[][] cases = {{"100.5", Accounts.PAY_PASSWORD, "可用余额不足"},
                {"5", Accounts.PAY_PASSWORD, "最小提币数量：10.0"}, {"20", "654321", "交易密码错误"}};
        for (String[] c : cases) {
            Ui.type(form, R.id.ed_num, c[0]);
            Ui.type(form, R.id.ed_pwd, c[1]);
            Ui.click(form, R.id.btn_withdraw);
            Ui.waitFor(() -> c[2].equals(Ui.toast()));
            assertFalse(withdraw.isFinishing());
        }
        Ui.click(Ui.root(main), R.id.tv_usdt);
        Activity usdtAgain = Ui.next(main);
        waitText(usdtAgain, "可用USDT\n100.0000", "+ 100.0000");
        // A fresh coin screen still shows the full 100 and no withdrawal row, so none of the
        // refused attempts reached the ledger.
        assertFalse(Ui.texts(usdtAgain.findViewById(R.id.recycler_view_record)).contains("提币"));
    }

    /** The app as the host starts it ▸ the Person tab ▸ the view with the given id ▸ the screen it opens. */
    private Activity fromPerson(int id) {
        // Each call replaces main with a newly launched host.
        main = Ui.launch();
        Ui.tab(main, R.id.rd_my);
        Ui.click(Ui.root(main), id);
        return Ui.next(main);
    }

    /** CoinDetail ▸ 提币, the form filled in with a fresh SMS code and sent. */
    private Activity withdraw(Activity coinDetail, String address, String amount, String payPassword) {
        Ui.click(Ui.root(coinDetail), R.id.tv_withdraw);
        Activity withdraw = Ui.next(coinDetail);
        assertTrue(withdraw instanceof WithdrawActivity);
        View form = Ui.root(withdraw);
        // Waiting for the minimum line means the form has loaded its limits before values are
        // typed.
        Ui.waitFor(() -> Ui.texts(form).contains("最小提币数量为"));
        Ui.type(form, R.id.ed_address, address);
        Ui.type(form, R.id.ed_num, amount);
        Ui.click(form, R.id.tv_get_code);
        Ui.type(form, R.id.et_code, Backend.server().lastSmsCode(phone, 5));
        Ui.type(form, R.id.ed_pwd, payPassword);
        // Lets 500 ms of posted main-looper work run before sending.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Ui.click(form, R.id.btn_withdraw);
        return withdraw;
    }


    /** Waits until the screen shows every one of the texts. */
    private static void waitText(Activity activity, String... texts) {
        try {
            // The receiver of ::contains is evaluated on each poll, so all texts are checked
            // against one fresh snapshot of the screen.
            Ui.waitFor(() -> Arrays.stream(texts).allMatch(Ui.texts(Ui.root(activity))::contains));
        } catch (AssertionError e) {
            // A timeout is replaced by a failure listing what the screen did show.
            fail("missing one of " + Arrays.toString(texts) + " in\n" + Ui.texts(Ui.root(activity)));
        }
    }

    private static String readQr(Bitmap qr) throws Exception {
        int w = qr.getWidth(), h = qr.getHeight();
        int[] pixels = new int[w * h];
        // Pixels are copied row by row as ARGB ints, then binarized and decoded; decode throws
        // when no QR code is found.
        qr.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** Taps the list row that shows the given text. */
    private static void tapRow(RecyclerView list, String text) {
        assertNotNull(list);
        // Only rows currently laid out are children, so a row scrolled off screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matching text plus "\n" as a prefix requires the row's first line to equal the text:
            // "充值\n+ 30.0000" matches "充值", but a row starting "充值详情" would not.
            if (Ui.texts(list.getChildAt(i)).startsWith(text + "\n")) {
                list.getChildAt(i).performClick();
                // Settling lets the click's work run before the caller looks for the started
                // screen.
                Ui.settle();
                return;
            }
        }
        fail("no row " + text + " in " + Ui.texts(list));
    }
}
