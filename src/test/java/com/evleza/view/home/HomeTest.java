/*
 * Exercises each Home tab entry against the backend replacement: quotes, rotating notices and
 * banners, news and notice details, the guide, the daily sign-in, the daily quiz and the invite
 * shortcut. launch must run before main and root are used. It waits for a news title, which
 * appears only once the dashboard's data has loaded. Dialogs are found through ShadowDialog's
 * latest dialog, and web pages are read back from the last HTML loaded into the WebView.
 */
package com.evleza.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.evleza.Accounts;
import com.evleza.AppTestRunner;
import com.evleza.R;
import com.evleza.Ui;
import com.evleza.manage.UserManager;
import com.evleza.view.dialogs.QuestionDialog;
import com.evleza.view.dialogs.QuestionDoneDialog;
import com.evleza.view.dialogs.SignDialog;
import com.evleza.view.dialogs.VerifyDialog;
import com.evleza.view.person.NoticeDetailActivity;
import com.evleza.view.person.NoticeListActivity;
import com.evleza.view.person.info.IDUploadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.Backend;

/** What the Home tab offers, against the backend replacement. */
@RunWith(AppTestRunner.class)
public class HomeTest {
    /**
     * Set by launch; null until a test calls it.
     */
    private Activity main;
    private View root;

    @Before
    public void setUp() {
        UserManager.get().setUser(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void launch() {
        main = Ui.launch();
        root = main.getWindow().getDecorView();
        Ui.waitFor(() -> Ui.texts(root).contains("质押的基本规则"));
    }

    @Test
    public void dashboardShowsBannersNoticesAndQuotes() {
        launch();
        String shows = Ui.texts(root);
        // Each quote shows its pair, price, CNY equivalent and daily change, one per line.
        assertTrue(shows, shows.contains("BTC/USDT\n62850.50\n≈452523.60CNY\n+1.23%")
                && shows.contains("ETH/USDT\n3050.20\n≈21961.44CNY\n-0.87%"));
        View ticker = main.findViewById(R.id.home_switcher);
        assertEquals("系统维护通知\n", Ui.texts(ticker));
        // The notice ticker shows one notice at a time and moves to the next after the clock is
        // advanced by five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("新用户注册指引\n", Ui.texts(ticker));

        // The banner's first child is its ViewPager, with one page per banner returned by the
        // server (two here).
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // Picasso hands its decoded images over in batches, 200 ms apart on the (test) clock
        Ui.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ((ImageView) banner.getChildAt(0)).getDrawable() != null;
        });
    }

    @Test
    public void newsItemOpensItsDetail() {
        launch();
        clickItem(main.findViewById(R.id.recycler_view), "质押的基本规则");
        NewsDetailActivity detail = Ui.next(main);
        assertTrue(Ui.texts(detail.getWindow().getDecorView()).contains("资讯详情\n质押的基本规则"));
        // The news body is checked in the HTML the detail screen loads, not in its view text.
        assertTrue(page(detail).contains("质押按日计算收益"));
    }

    @Test
    public void noticesListAndDetail() {
        launch();
        Ui.click(root, R.id.iv_notice_more);
        NoticeListActivity list = Ui.next(main);
        String shows = Ui.texts(list.getWindow().getDecorView());
        assertTrue(shows, shows.contains("公告中心") && shows.contains("新用户注册指引\n2024-04-20"));
        clickItem(list.findViewById(R.id.recycler_view), "新用户注册指引");
        NoticeDetailActivity detail = Ui.next(list);
        assertTrue(Ui.texts(detail.getWindow().getDecorView()).contains("公告详情\n新用户注册指引"));
        assertTrue(page(detail).contains("注册后请完成实名认证"));
    }

    @Test
    public void guideShowsTheUsageGuide() {
        launch();
        Ui.click(root, R.id.tv_guide);
        GuideActivity guide = Ui.next(main);
        assertTrue(page(guide).contains("<h3>使用指南</h3>"));
        // The guide's WebView becomes visible only once the clock is advanced after the page
        // loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.web_view).getVisibility());
    }

    @Test
    public void signInWaitsForTheReviewAndCountsOncePerDay() {
        // Without a review record, signing in offers a link to identity verification, and
        // confirming it opens IDUploadActivity.
        String phone = Accounts.loggedIn().mobile;
        launch();
        assertEquals("实名认证\n请先完成实名认证\n去认证\n", sign(VerifyDialog.class));
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_confirm);
        assertEquals(IDUploadActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Review status 0 shows the pending message; status 1 lets the user sign in. The second
        // sign-in on the same day reports that the user has already signed in.
        Backend.server().setReviewStatus(phone, 0, null);
        assertEquals("实名认证\n实名认证审核中\n确定\n", sign(VerifyDialog.class));
        Backend.server().setReviewStatus(phone, 1, null);
        assertTrue(sign(SignDialog.class).startsWith("签到成功\n今日奖励5.0积分\n"));
        assertTrue(sign(SignDialog.class).startsWith("今日已签到\n请明天再来签到哦~\n"));
    }

    /**
     * Taps sign-in and requires the newest dialog to be of exactly the given class, then returns
     * its text for the caller's checks.
     */
    private String sign(Class<? extends Dialog> type) {
        Ui.click(root, R.id.tv_sign);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(type, dialog.getClass());
        return Ui.texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void quizIsAnsweredOncePerDay() {
        // The review is set to status 1 first, so the quiz opens instead of a verification prompt.
        Backend.server().setReviewStatus(Accounts.loggedIn().mobile, 1, null);
        launch();
        Ui.click(root, R.id.tv_question);
        QuestionActivity quiz = Ui.next(main);
        View page = quiz.getWindow().getDecorView();
        View commit = quiz.findViewById(R.id.btn_commit);
        assertTrue(Ui.texts(page).contains("FIL 是哪个网络的代币？\n比特币\nFilecoin\n以太坊\n下一题"));
        // Submit stays disabled until an answer is chosen. On the first question it moves to the
        // next one, and on the last it submits.
        assertFalse(commit.isEnabled());
        clickItem(quiz.findViewById(R.id.recycler_view), "Filecoin");
        Ui.click(page, R.id.btn_commit);
        assertTrue(Ui.texts(page).contains("提币需要哪种验证？\n无需验证\n短信验证码和交易密码\n提交"));
        assertFalse(commit.isEnabled());
        clickItem(quiz.findViewById(R.id.recycler_view), "短信验证码和交易密码");
        Ui.click(page, R.id.btn_commit);

        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof QuestionDialog);
        assertTrue(Ui.texts(done.getWindow().getDecorView()).startsWith("答题成功\n奖励10.0积分即将到账"));
        Ui.click(done.getWindow().getDecorView(), R.id.btn_confirm1);
        assertTrue(quiz.isFinishing());

        // A second try on the same day shows the already-answered dialog instead of opening the
        // quiz.
        Ui.click(root, R.id.tv_question);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof QuestionDoneDialog);
        assertTrue(Ui.texts(again.getWindow().getDecorView()).startsWith("今日已答题\n请明天再来答题哦~"));
    }

    @Test
    public void inviteSwitchesToTheTeamTab() {
        String code = Accounts.loggedIn().inviteCode;
        launch();
        Ui.click(root, R.id.tv_invite);
        // The invite entry switches to the team tab, whose invite code loads in and hides the Home
        // tab's invite entry.
        assertTrue(((RadioButton) main.findViewById(R.id.rd_wallet)).isChecked());
        Ui.waitFor(() -> Ui.texts(root).contains("邀请码:" + code));
        assertFalse(main.findViewById(R.id.tv_invite).isShown());
    }

    /**
     * Only attached children are searched, so the item must be on screen. Ui.settle runs after the
     * click so the next screen has started before the caller looks for it.
     */
    private static void clickItem(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Ui.texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                Ui.settle();
                return;
            }
        }
        fail("no item " + text);
    }

    private static String page(Activity activity) {
        WebView web = activity.findViewById(R.id.web_view);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
