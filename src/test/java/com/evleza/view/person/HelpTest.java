/*
 * Opens the help centre and customer service from the Person tab as a guest. It checks the
 * question list, one answer's page and the clipboard copy of the service account. Content that
 * appears after a delay is waited for with later(), which advances the main looper's clock on
 * every poll.
 */
package com.evleza.view.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.evleza.AppTestRunner;
import com.evleza.R;
import com.evleza.Ui;
import com.evleza.manage.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

/** Person tab ▸ help centre and customer service, as a guest. */
@RunWith(AppTestRunner.class)
public class HelpTest {

    /**
     * Runs as a guest; neither screen needs a login.
     */
    @Before
    public void guest() {
        UserManager.get().setUser(null);
    }

    @Test
    public void helpCentreOpensAnAnswer() {
        Activity main = Ui.launch();
        Ui.click(personTab(main), R.id.tv_help_center);
        Activity help = Ui.next(main);
        View root = help.getWindow().getDecorView();
        Ui.waitFor(() -> Ui.texts(root).contains("提币多久到账"));
        assertTrue(Ui.texts(root), Ui.texts(root).startsWith("帮助中心\n常见问题\n如何充值\n"));

        ((RecyclerView) root.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        Activity detail = Ui.next(help);
        WebView answer = detail.findViewById(R.id.web_view);
        // later() always returns true, so the wait ends on the visibility check alone, with the
        // clock advancing 50 ms on each poll.
        Ui.waitFor(() -> later() && answer.getVisibility() == View.VISIBLE);
        assertEquals("问题详情\n提币多久到账\n", Ui.texts(detail.getWindow().getDecorView()));
        assertTrue(shadowOf(answer).getLastLoadDataWithBaseURL().data.startsWith("<p>提币经审核后发出，一般在 24 小时内到账。</p>"));

        // Back on the help centre, its submit button leads to customer service.
        Ui.click(root, R.id.btn_submit);
        assertTrue(Ui.next(help) instanceof CustomerServiceActivity);
    }

    @Test
    public void customerServiceShowsTheLinksAndCopiesTheNumber() {
        Activity main = Ui.launch();
        Ui.click(personTab(main), R.id.tv_customer_service);
        Activity service = Ui.next(main);
        View root = service.getWindow().getDecorView();
        Ui.waitFor(() -> Ui.texts(root).contains("evleza_service"));
        assertTrue(Ui.texts(root), Ui.texts(root).startsWith("联系客服\n"));
        ImageView code = root.findViewById(R.id.iv_code);
        Ui.waitFor(() -> later() && code.getDrawable() != null);

        // Tapping the account text copies it to the clipboard and shows a toast.
        Ui.click(root, R.id.tv_account);
        assertEquals("evleza_service", ((ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("复制成功", Ui.toast());
    }

    /** Lets 50 ms pass on the main thread: the answer and the images show after a delay. */
    private static boolean later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }

    private static View personTab(Activity main) {
        return Ui.tab(main, R.id.rd_my);
    }
}
