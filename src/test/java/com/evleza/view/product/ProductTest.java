/*
 * Walks the products tab and the screens behind it against the test Backend: the list as a guest,
 * a hash-power product's detail and buy screen, the agreement page, and the pledge join screen.
 * row() taps list rows by adapter position, and fillIn() fills the buy and join forms, asking the
 * backend for the SMS code it just sent. Outcomes are checked through toasts and finishing
 * screens, and by reading balances and order lists back through DataManager.
 */
package com.evleza.view.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.evleza.Accounts;
import com.evleza.AppTestRunner;
import com.evleza.R;
import com.evleza.Rx;
import com.evleza.Ui;
import com.evleza.data.DataManager;
import com.evleza.data.model.Account;
import com.evleza.manage.UserManager;
import com.evleza.view.login.LoginActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.Backend;

/** The products tab, a hash-power product's detail, buying it, its agreement, and joining a pledge product. */
@RunWith(AppTestRunner.class)
public class ProductTest {

    @Before
    public void reset() {
        // Every test starts logged out and logs in itself where it needs an account.
        UserManager.get().setUser(null);
    }

    @Test
    public void browseProductsAsGuestThenTapGoesToLogin() {
        Activity main = Ui.launch();
        View root = main.getWindow().getDecorView();
        // rd_mine selects the products tab, the same tab productTab() returns.
        Ui.tab(main, R.id.rd_mine);
        // Waiting for the pledge product's range text means the list has loaded.
        Ui.waitFor(() -> Ui.texts(root).contains("存入数量：10.00-1000.00个FIL"));
        String shown = Ui.texts(root);
        assertTrue(shown, shown.contains("标准算力 540天") && shown.contains("算力周期: 540天")
                && shown.contains("今日收益：0.50%"));
        // The Banner's first child is its ViewPager; its adapter is set once banner data arrives,
        // and the single banner yields one page.
        ViewPager banner = (ViewPager) ((Banner) productTab(main).findViewById(R.id.banner)).getChildAt(0);
        Ui.waitFor(() -> banner.getAdapter() != null);
        assertEquals(1, banner.getAdapter().getCount());

        row(main, 0);
        // As a guest, a row tap opens LoginActivity instead of the product.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyHashPowerFromItsDetail() {
        Account account = Accounts.loggedIn();
        Backend.server().credit(account.mobile, 1, 1000);
        Activity main = Ui.launch();
        View root = main.getWindow().getDecorView();
        Ui.tab(main, R.id.rd_mine);
        Ui.waitFor(() -> Ui.texts(root).contains("体验算力 30天"));
        // Position 1 is the 30-day experience product.
        row(main, 1);
        Activity detail = Ui.next(main);
        View d = detail.getWindow().getDecorView();
        Ui.waitFor(() -> Ui.texts(d).contains("算力期限: 30天"));
        assertTrue(Ui.texts(d).contains("2.0T"));

        Ui.click(d, R.id.btn_buy);
        Activity buy = Ui.next(detail);
        View b = buy.getWindow().getDecorView();
        assertTrue(Ui.texts(b).contains("余额(1000.0000)"));
        fillIn(buy, "3.0", 8, Accounts.PAY_PASSWORD);
        // Runs 500 ms of main-looper work so the total reflects the typed amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // 3.0 units total 60.0000 USDT, that is 20 USDT each.
        assertTrue(Ui.texts(b).contains("60.0000 USDT"));
        Ui.click(b, R.id.btn_pay);
        Ui.waitFor(buy::isFinishing);
        assertEquals("支付成功", Ui.toast());
        // Paying finishes the detail screen as well as the buy screen.
        assertTrue(detail.isFinishing());
        // 1000 − 60 leaves 940 in the balance query.
        assertEquals(940, Rx.value(DataManager.get().getHashrateInfo(2)).balanceAmount, 1e-9);
        assertEquals(3.0, Rx.value(DataManager.get().getPowerOrderList(1, 20, 0)).get(0).num, 1e-9);
    }

    @Test
    public void readTheServiceAgreement() {
        Accounts.loggedIn();
        Activity buy = buyScreen();
        Ui.click(buy.getWindow().getDecorView(), R.id.view_rule);
        Activity rule = Ui.next(buy);
        WebView web = rule.findViewById(R.id.web_view);
        // The agreement is loaded as HTML data through loadDataWithBaseURL, polled until that call
        // has happened.
        Ui.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("用户购买算力产品前应阅读并同意本协议"));
        assertTrue(Ui.texts(rule.getWindow().getDecorView()).contains("服务协议"));
    }

    @Test
    public void joinAPledgeProduct() {
        Account account = Accounts.loggedIn();
        Backend.server().credit(account.mobile, 2, 50);
        Activity main = Ui.launch();
        View root = main.getWindow().getDecorView();
        Ui.tab(main, R.id.rd_mine);
        Ui.waitFor(() -> Ui.texts(root).contains("FIL 稳健质押"));
        row(main, 2);
        Activity join = Ui.next(main);
        View j = join.getWindow().getDecorView();
        // Waits for the seeded 50 FIL balance to show on the join screen.
        Ui.waitFor(() -> Ui.texts(j).contains("50.000000 FIL"));
        assertTrue(Ui.texts(j).contains("10.00-1000.00个FIL") && Ui.texts(j).contains("2倍失效"));

        // tv_all fills in the whole 50 FIL balance, so fillIn gets null to keep it; the pledge
        // form uses SMS type 6.
        Ui.click(j, R.id.tv_all);
        fillIn(join, null, 6, Accounts.PAY_PASSWORD);
        Ui.click(j, R.id.btn_pay);
        Ui.waitFor(join::isFinishing);
        assertEquals("参与质押成功", Ui.toast());
        assertEquals(50, Rx.value(DataManager.get().getManageOrderList(1, 20, 0)).get(0).amount, 1e-9);
        // After pledging everything, the balance query reads 0.
        assertEquals(0, Rx.value(DataManager.get().getFinanceInfo(3)).balanceAmount, 1e-9);
    }

    /**
     * An empty amount, or a lone "." that the field refuses, keeps Pay off; an amount over the balance or a wrong pay
     * password is refused; without the pledge product's info, 'all' and Pay do nothing.
     */
    @Test
    public void payRules() {
        Account account = Accounts.loggedIn();
        Backend.server().credit(account.mobile, 1, 100);
        Backend.server().credit(account.mobile, 2, 20);

        Activity buy = buyScreen();
        View b = buy.getWindow().getDecorView();
        fillIn(buy, "", 8, Accounts.PAY_PASSWORD);
        Ui.type(b, R.id.et_num, ".");
        // An empty amount and then a lone "." both leave pay disabled.
        assertFalse(b.findViewById(R.id.btn_pay).isEnabled());
        Ui.type(b, R.id.et_num, "6.0");
        Ui.click(b, R.id.btn_pay);
        // 6.0 × 20 = 120 USDT exceeds the 100 balance.
        Ui.waitFor(() -> "USDT余额不足".equals(Ui.toast()));
        Ui.type(b, R.id.et_num, "2.0");
        Ui.type(b, R.id.et_pay_psw, "654321");
        Ui.click(b, R.id.btn_pay);
        // 2.0 × 20 = 40 is within the balance, so only the wrong password is refused.
        Ui.waitFor(() -> "交易密码错误".equals(Ui.toast()));
        assertFalse(buy.isFinishing());

        // Opened directly with productId 3, the pledge product, without going through the list.
        Activity join = Ui.start(new Intent(RuntimeEnvironment.getApplication(), JoinManageActivity.class)
                .putExtra("productId", 3));
        View j = join.getWindow().getDecorView();
        fillIn(join, "", 6, Accounts.PAY_PASSWORD);
        Ui.type(j, R.id.et_num, ".");
        assertFalse(j.findViewById(R.id.btn_pay).isEnabled());
        Ui.type(j, R.id.et_num, "30");
        Ui.click(j, R.id.btn_pay);
        // 30 exceeds the 20 FIL balance.
        Ui.waitFor(() -> "FIL余额不足".equals(Ui.toast()));
        Ui.type(j, R.id.et_num, "10");
        Ui.type(j, R.id.et_pay_psw, "654321");
        Ui.click(j, R.id.btn_pay);
        // 10 is within the 10.00–1000.00 range and the balance, so only the wrong password is
        // refused.
        Ui.waitFor(() -> "交易密码错误".equals(Ui.toast()));
        assertFalse(join.isFinishing());

        Activity unknown = Ui.start(new Intent(RuntimeEnvironment.getApplication(), JoinManageActivity.class)
                .putExtra("productId", 99));
        // An unknown productId shows the missing-product toast while the screen stays open.
        Ui.waitFor(() -> "产品不存在".equals(Ui.toast()));
        Ui.click(Ui.root(unknown), R.id.tv_all);
        fillIn(unknown, "10", 6, Accounts.PAY_PASSWORD);
        Ui.click(Ui.root(unknown), R.id.btn_pay);
        assertFalse(unknown.isFinishing());
        // Neither list gains an order from any attempt in this test.
        assertTrue(Rx.value(DataManager.get().getPowerOrderList(1, 20, 0)).isEmpty());
        assertTrue(Rx.value(DataManager.get().getManageOrderList(1, 20, 0)).isEmpty());
    }

    /** The buy screen of product 2, opened from its detail. */
    private static Activity buyScreen() {
        // Opened directly with productId 2; the wait on its title means the detail has loaded
        // before buy is tapped.
        Activity detail = Ui.start(new Intent(RuntimeEnvironment.getApplication(), PowerDetailActivity.class)
                .putExtra("productId", 2));
        Ui.waitFor(() -> Ui.texts(detail.getWindow().getDecorView()).contains("体验算力 30天"));
        Ui.click(detail.getWindow().getDecorView(), R.id.btn_buy);
        return Ui.next(detail);
    }

    /** Amount (null keeps it), SMS code of the given type, pay password; on the buy screen also USDT and the agreement. */
    private static void fillIn(Activity screen, String amount, int smsType, String payPassword) {
        View v = screen.getWindow().getDecorView();
        // null leaves the amount as it is, used after tv_all has filled it.
        if (amount != null) {
            Ui.type(v, R.id.et_num, amount);
        }
        // Only the buy screen has the USDT choice and the agreement checkbox, and both are ticked
        // before paying.
        if (screen instanceof BuyPowerActivity) {
            Ui.click(v, R.id.cb_usdt);
            Ui.click(v, R.id.tv_check);
        }
        Ui.click(v, R.id.tv_get_code);
        // The code is the last one the backend sent to the logged-in mobile for the given SMS
        // type, read right after tv_get_code asks for it.
        Ui.type(v, R.id.et_code, Backend.server().lastSmsCode(UserManager.get().getAccount().mobile, smsType));
        Ui.type(v, R.id.et_pay_psw, payPassword);
        Ui.settle();
    }

    private static View productTab(Activity main) {
        return Ui.tab(main, R.id.rd_mine);
    }

    /** Taps a row of the products tab's list. */
    private static void row(Activity main, int position) {
        RecyclerView list = productTab(main).findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for a row not laid out, which fails here
        // with a NullPointerException; performClick returns true only when the row has a click
        // listener.
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.performClick());
        Ui.settle();
    }
}
