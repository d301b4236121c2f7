/*
 * Places an order through the app's DataManager, then follows the order from the Person tab into
 * its list and detail screens. This covers both a hash-power order and a pledge order. pay must
 * run before the screens open, so the new order is in the lists they load. fromPersonTab opens a
 * list screen from a Person tab entry, and firstRow taps the first row on the list's visible page.
 */
package com.evleza.view.person;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evleza.Accounts;
import com.evleza.AppTestRunner;
import com.evleza.R;
import com.evleza.Rx;
import com.evleza.Ui;
import com.evleza.data.DataManager;
import com.evleza.data.model.Account;
import com.evleza.view.adapter.TabPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

/** My hash-power orders and my pledge orders, each from the Person tab to an order's detail. */
@RunWith(AppTestRunner.class)
public class OrdersTest {

    @Test
    public void myHashPowerOrderShowsInTheListAndItsDetail() {
        Account account = Accounts.loggedIn();
        // Funds the account first so that paying for the order succeeds.
        Backend.server().credit(account.mobile, 1, 500);
        // Buys 4.0 units of product 1; the detail then shows a unit price of 100.0000U/T and a
        // total of 4.0 × 100 = 400.0000.
        String code = pay(account, 8, 4.0, 1, 1);

        Activity orders = fromPersonTab(R.id.tv_order);
        View o = orders.getWindow().getDecorView();
        Ui.waitFor(() -> Ui.texts(o).contains("标准算力 540天"));
        assertTrue(Ui.texts(o).contains("4.0T") && Ui.texts(o).contains("540天"));
        // The list also has to show these status labels, not only the new order's.
        assertTrue(Ui.texts(o).contains("待生效") && Ui.texts(o).contains("强平") && Ui.texts(o).contains("已到期"));

        firstRow(o);
        Activity detail = Ui.next(orders);
        View d = detail.getWindow().getDecorView();
        // The detail is matched by the code pay returned, which confirms it opened the order that
        // was just placed.
        Ui.waitFor(() -> Ui.texts(d).contains(code));
        String shown = Ui.texts(d);
        assertTrue(shown, shown.contains("标准算力 540天") && shown.contains("100.0000U/T")
                && shown.contains("4.0T") && shown.contains("400.0000"));
    }

    @Test
    public void myPledgeOrderShowsInTheListAndItsDetail() {
        Account account = Accounts.loggedIn();
        Backend.server().credit(account.mobile, 2, 30);
        String code = pay(account, 6, 20.0, 3, 2);

        Activity pledges = fromPersonTab(R.id.tv_manage);
        View p = pledges.getWindow().getDecorView();
        Ui.waitFor(() -> Ui.texts(p).contains("FIL 稳健质押"));
        // The pledged amount is shown to six decimals, e.g. 20.0 as 20.000000 FIL.
        assertTrue(Ui.texts(p).contains("20.000000 FIL") && Ui.texts(p).contains("2倍失效"));

        firstRow(p);
        Activity detail = Ui.next(pledges);
        View d = detail.getWindow().getDecorView();
        Ui.waitFor(() -> Ui.texts(d).contains(code));
        String shown = Ui.texts(d);
        assertTrue(shown, shown.contains("FIL 稳健质押") && shown.contains("20.000000") && shown.contains("待生效"));
    }

    /** An order placed through the app's DataManager; returns its order code. */
    private static String pay(Account account, int smsType, double num, int productId, int payStatus) {
        Rx.value(DataManager.get().sendCode(account.mobile, smsType));
        String sms = Backend.server().lastSmsCode(account.mobile, smsType);
        return (String) Rx.value(DataManager.get().payOrder(sms, num, Accounts.PAY_PASSWORD, productId, payStatus)).data;
    }

    private static Activity fromPersonTab(int entry) {
        Activity main = Ui.launch();
        View root = main.getWindow().getDecorView();
        Ui.tab(main, R.id.rd_my);
        Ui.click(root, entry);
        return Ui.next(main);
    }

    /** Taps the first row of the list on the tab shown. */
    private static void firstRow(View root) {
        ViewPager pager = root.findViewById(R.id.viewpager);
        // The current page's fragment is fetched from the adapter, and its view holds that page's
        // list.
        View tab = ((TabPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        // Fails if the first row has not been laid out yet (no view holder) or has no click
        // listener (performClick returns false).
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.performClick());
        Ui.settle();
    }
}
