/*
 * Robolectric tests of the Team tab, run against the stub server from Backend: setup builds a
 * small invite tree under the logged-in owner and sets direct1's review status, and each test
 * launches the main activity, opens the tab through teamTab and reads the texts it shows. Screens
 * load asynchronously, so every list check goes through Ui.waitFor, either on a row count or
 * through rowsOtherThan, which waits for the rows to change. Orders are placed through buy, which
 * switches the current user to the buyer and back to owner, so each test launches its screens only
 * after buying. rows, shown, clipboard and decode turn rows, totals, the clipboard and the QR
 * bitmap into strings the assertions compare.
 */
package com.evleza.view.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evleza.Accounts;
import com.evleza.AppTestRunner;
import com.evleza.R;
import com.evleza.Rx;
import com.evleza.Ui;
import com.evleza.data.DataManager;
import com.evleza.data.model.Account;
import com.evleza.manage.UserManager;
import com.evleza.view.login.LoginActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.Backend;

/** The Team tab: overview and invite poster, the member tabs, team performance. */
@RunWith(AppTestRunner.class)
public class TeamTest {
    /**
     * The account whose team every screen shows; buy switches the current user away from it and
     * then back.
     */
    private Account owner;
    private Account direct1;
    private Account direct2;
    /**
     * Registered with direct1's code, so it sits on the second level under owner.
     */
    private Account second;

    /** owner, invited by root; direct1 (verified) and direct2 with owner's code; second with direct1's. */
    @Before
    public void team() {
        owner = Accounts.loggedIn();
        direct1 = Accounts.register(Accounts.newPhone(), owner.inviteCode);
        direct2 = Accounts.register(Accounts.newPhone(), owner.inviteCode);
        second = Accounts.register(Accounts.newPhone(), direct1.inviteCode);
        // Review status 1 is what makes direct1's row read 已实名 while the others read 未实名.
        Backend.server().setReviewStatus(direct1.mobile, 1, null);
        // Sets owner as the current user after the registrations, so the screens launched later
        // load owner's team.
        UserManager.get().setUser(owner);
    }

    @Test
    public void overviewShowsTheInviteTheCountsAndTheMembers() throws Exception {
        Activity main = Ui.launch();
        View team = teamTab(main);
        String shown = shown(team);
        // The invite code must be the very first line; the link comes after it.
        assertTrue(shown, shown.startsWith("邀请码:" + owner.inviteCode + "\n"));
        assertTrue(shown, shown.contains("邀请链接:" + owner.inviteUrl + "\n"));
        // 3 counts direct1, direct2 and second; 0.00 because setup places no orders.
        assertTrue(shown, shown.contains("3\n团队人数\n0.00\n团队业绩"));
        List<String> level1 = rows(team);
        // Newest first: direct2, registered after direct1, heads the list, and second is absent
        // because it is not a direct member.
        assertEquals(Arrays.asList(direct2.id + "\n未实名", direct1.id + "\n已实名"), level1);

        Ui.click(team, R.id.tv_level2);
        // The level-2 list reloads asynchronously, so the test waits for rows that differ from
        // level 1 and expects only second.
        assertEquals(Collections.singletonList(second.id + "\n未实名"), rowsOtherThan(team, level1));

        Ui.click(team, R.id.tv_invite_code);
        // Tapping the code copies it and shows a toast; the link is copied through its own icon.
        assertEquals(owner.inviteCode, clipboard());
        assertEquals("复制成功", Ui.toast());
        Ui.click(team, R.id.iv_copy_url);
        assertEquals(owner.inviteUrl, clipboard());

        Ui.click(team, R.id.btn_create_poster);
        // The poster lives in the dialog that was just opened, not in the activity's view tree.
        View poster = ShadowDialog.getLatestDialog().findViewById(R.id.view_poster);
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        // The QR image must encode exactly the invite link.
        assertEquals(owner.inviteUrl, decode(qr));
        // The save button is found from the dialog's root view because it is outside view_poster.
        Ui.click(poster.getRootView(), R.id.tv_save);
        assertEquals("保存成功", Ui.toast());
        // Saving writes into Pictures/evleza; list() is null when that folder was never created,
        // so the check needs the folder and at least one file in it.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "evleza");
        assertTrue(saved.list() != null && saved.list().length > 0);
    }

    @Test
    public void membersShowDirectAndTeamFriendsPageByPage() {
        // 19 more direct members make 21 together with direct1 and direct2, one more than the 20
        // rows of a first page.
        for (int i = 0; i < 19; i++) {
            Accounts.register(Accounts.newPhone(), owner.inviteCode);
        }
        // Owner again as current user after these registrations, as in team().
        UserManager.get().setUser(owner);
        Activity main = Ui.launch();
        Ui.click(teamTab(main), R.id.tv_more);
        AppCompatActivity members = Ui.next(main);
        View root = members.getWindow().getDecorView();
        // The title, then the pager's two tab titles.
        assertTrue(Ui.texts(root).startsWith("我的好友\n直推好友\n团队好友\n"));

        // Tab 0 is the direct-friends list, whose fragment has memberType argument 1.
        RecyclerView direct = list(members, 0);
        // First page: 20 of the 21 direct members are loaded.
        Ui.waitFor(() -> rowsLoaded(direct) == 20);
        // Scrolling to the last adapter position binds the load-more footer, which asks for the
        // second page; its one row brings the data to 21.
        direct.scrollToPosition(direct.getAdapter().getItemCount() - 1);
        Ui.waitFor(() -> rowsLoaded(direct) == 21);
        // rows reads only the children that are laid out, so the list is scrolled to position 20,
        // the last member, before reading.
        direct.scrollToPosition(20);
        Ui.settle();
        List<String> rows = rows(direct);
        // direct1, the earliest registered direct member, comes last.
        assertEquals(direct1.id + "\n已实名", rows.get(rows.size() - 1));

        ((ViewPager) root.findViewById(R.id.viewpager)).setCurrentItem(1);
        Ui.settle();
        // The team-friends tab shows only second, not the direct members.
        assertEquals(Collections.singletonList(second.id + "\n未实名"), rowsOtherThan(list(members, 1), Collections.emptyList()));
    }

    @Test
    public void performanceShowsTheTeamsHashPowerOrders() {
        // Two units of product 1 bought by direct1 as hash power.
        buy(direct1, 1, 2, 1);
        Activity main = Ui.launch();
        Ui.click(teamTab(main), R.id.tv_team_commission);
        Activity list = Ui.next(main);
        View root = list.getWindow().getDecorView();
        assertTrue(Ui.texts(root).startsWith("团队算力业绩\n"));
        // With an empty list to compare against, this waits for the first row.
        List<String> rows = rowsOtherThan(root, Collections.emptyList());
        assertEquals(1, rows.size());
        // Member id, the 2 units shown as 200.0000, then a date and time.
        assertTrue(rows.get(0), rows.get(0).matches(direct1.id + "\n200\\.0000\n\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    /**
     * The team is whoever registered with the owner's code, and whoever registered with theirs;
     * its totals and the pledge performance count only their orders; the tab needs a login and
     * clears on logout.
     */
    @Test
    public void teamRules() {
        // third registered with second's code, one level below second; outsider used the root code
        // and stays outside owner's team.
        Account third = Accounts.register(Accounts.newPhone(), second.inviteCode);
        Account outsider = Accounts.register(Accounts.newPhone(), Accounts.ROOT_INVITE);
        // outsider buys both kinds, so the totals can show that its orders are left out.
        buy(outsider, 1, 1, 1);
        buy(outsider, 3, 10, 2);
        buy(direct2, 1, 1, 1);
        buy(third, 3, 12.5, 2);

        Activity main = Ui.launch();
        View team = teamTab(main);
        // 4 counts direct1, direct2, second and third; 100.00 is direct2's one unit of product 1,
        // 12.50 is third's pledge, 112.50 is their sum; outsider's orders of 1 and 10 don't count.
        assertTrue(shown(team), shown(team).contains("4\n团队人数\n112.50\n团队业绩\n100.00\n算力业绩\n12.50\n质押业绩"));
        List<String> level1 = rows(team);
        Ui.click(team, R.id.tv_level2);
        // third, the newest, is listed above second in the level-2 list.
        assertEquals(Arrays.asList(third.id + "\n未实名", second.id + "\n未实名"), rowsOtherThan(team, level1));
        // The member-level badge gets an image.
        assertTrue(((ImageView) team.findViewById(R.id.iv_level)).getDrawable() != null);

        // Opens the pledge performance list.
        Ui.click(team, R.id.tv_team_fil_income);
        View pledges = Ui.next(main).getWindow().getDecorView();
        assertTrue(Ui.texts(pledges).startsWith("团队质押业绩\nUID\n质押业绩\n"));
        List<String> rows = rowsOtherThan(pledges, Collections.emptyList());
        assertEquals(1, rows.size());
        // Only third pledged; its amount shows with four decimals, followed by further text.
        assertTrue(rows.get(0).startsWith(third.id + "\n12.5000\n"));

        // Logs out from the My tab, then confirms in the dialog, whose button has the same id
        // tv_logout.
        Ui.click(Ui.tab(main, R.id.rd_my), R.id.tv_logout);
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_logout);
        // Back on the team tab, the view obtained earlier now shows placeholders.
        Ui.tab(main, R.id.rd_wallet);
        // After logout every total reads -- and the member list is empty.
        assertTrue(shown(team), shown(team).contains("--\n团队人数\n--\n团队业绩\n--\n算力业绩\n--\n质押业绩"));
        assertEquals(Collections.emptyList(), rows(team));

        // A fresh launch with nobody logged in: selecting the team tab starts LoginActivity
        // instead.
        Activity guest = Ui.launch();
        Ui.tab(guest, R.id.rd_wallet);
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }

    /** Buys num of a product as the given member: payStatus 1 hash power in USDT, 2 a FIL pledge. */
    private void buy(Account member, int productId, double num, int payStatus) {
        // SMS code types: 6 for a pledge, 8 for hash power.
        int smsType = payStatus == 2 ? 6 : 8;
        // Credits 1000 of asset 2 for a pledge, or of asset 1 otherwise, so the payment has funds.
        Backend.server().credit(member.mobile, payStatus == 2 ? 2 : 1, 1000);
        // Orders are placed as the current user, so the member becomes it for the purchase.
        UserManager.get().setUser(member);
        // Requests an SMS code and waits for the reply; the stub server records the code, and the
        // next line reads it back to pay with.
        Rx.value(DataManager.get().sendCode(member.mobile, smsType));
        String code = Backend.server().lastSmsCode(member.mobile, smsType);
        // Fails the test if paying gives an error.
        Rx.run(DataManager.get().payOrder(code, num, Accounts.PAY_PASSWORD, productId, payStatus)).assertNoErrors();
        // Owner again, so screens launched later show owner's team.
        UserManager.get().setUser(owner);
    }

    private View teamTab(Activity main) {
        View team = Ui.tab(main, R.id.rd_wallet);
        // Ready once the invite code and at least one row show; with no level-1 member the
        // condition would never hold, which setup avoids through direct1 and direct2.
        Ui.waitFor(() -> shown(team).contains(owner.inviteCode) && !rows(team).isEmpty());
        return team;
    }

    private static RecyclerView list(AppCompatActivity members, int memberType) {
        for (Fragment f : members.getSupportFragmentManager().getFragments()) {
            // The fragment for tab memberType has memberType + 1 in its arguments: tab 0 has 1,
            // tab 1 has 2.
            if (f instanceof MemberListFragment && f.getArguments().getInt("memberType") == memberType + 1) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        // Having no such fragment fails the test.
        throw new AssertionError("no member list " + memberType);
    }

    private static int rowsLoaded(RecyclerView list) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Counts data items up to the first position for which getItem gives null: with 20 members
        // and the load-more footer, getItemCount is 21 but this returns 20.
        int n = 0;
        while (adapter.getItem(n) != null) n++;
        return n;
    }

    /** The rows that show in the first list under root: each row's texts but the date. */
    private static List<String> rows(View root) {
        // root may be the list itself, as with the member lists.
        RecyclerView list = root instanceof RecyclerView ? (RecyclerView) root : root.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Children without tv_2, such as a footer or an empty view, are skipped.
            if (row.findViewById(R.id.tv_2) == null) continue;
            String text = Ui.texts(row).trim();
            // With a tv_4 the last line is dropped, so 'id\n已实名\n<date>' becomes 'id\n已实名'.
            rows.add(row.findViewById(R.id.tv_4) != null ? text.substring(0, text.lastIndexOf('\n')) : text);
        }
        return rows;
    }

    /** The rows once a request has changed them. */
    private static List<String> rowsOtherThan(View root, List<String> before) {
        // With an empty before list, this just waits for the first row.
        Ui.waitFor(() -> !rows(root).equals(before));
        return rows(root);
    }

    /** What a view shows, with the empty lower lines of the totals left out. */
    private static String shown(View view) {
        // One pass of non-overlapping replacements: '\n\n' becomes '\n', but '\n\n\n' becomes
        // '\n\n'.
        return Ui.texts(view).replace("\n\n", "\n");
    }

    private static String clipboard() {
        // Reads the primary clip as text.
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .getText().toString();
    }

    private static String decode(Bitmap qr) throws Exception {
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Pixels are read in ARGB, row by row, with the bitmap's width as the stride.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
        // PURE_BARCODE tells the reader the image holds only the code, unrotated, so it needs no
        // search for the symbol.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }
}
