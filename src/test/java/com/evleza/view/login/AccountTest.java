/*
 * Exercises account flows through the app's own screens: registering, logging in after a session
 * expires, logging out, and resetting the login and pay passwords. It also checks the field rules
 * each form enforces. Each test starts as a guest and closes all activities afterwards. SMS codes
 * are read back from the backend replacement rather than guessed. resetWithSmsCode fills in the
 * form that the login-password and pay-password reset screens share.
 */
package com.evleza.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evleza.Accounts;
import com.evleza.AppTestRunner;
import com.evleza.R;
import com.evleza.Ui;
import com.evleza.data.model.Account;
import com.evleza.manage.UserManager;
import com.evleza.view.person.info.ForgetPayPswActivity;
import com.evleza.view.person.info.PersonInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;

/** Register, log in and out, reset the passwords: through the app's screens. */
@RunWith(AppTestRunner.class)
public class AccountTest {

    @Before
    public void guest() {
        UserManager.get().setUser(null);
    }

    @After
    public void close() {
        // Closes every activity the test opened, so none of them carries over into the next test.
        Ui.closeAll();
    }



    /** Person tab ▸ header ▸ LoginActivity ▸ register ▸ RegisterActivity. */
    @Test
    public void register() {
        Activity main = Ui.launch();
        Ui.tab(main, R.id.rd_my);
        Ui.click(Ui.root(main), R.id.cl_person);
        Activity login = Ui.next(main);
        Ui.click(Ui.root(login), R.id.tv_register);
        Activity register = Ui.next(login);
        View r = Ui.root(register);

        String phone = Accounts.newPhone();
        Ui.type(r, R.id.et_phone, phone);
        Ui.click(r, R.id.tv_get_code);
        assertEquals("验证码已发送，请查看短信", Ui.toast());
        // The countdown label appears once the request for a code has gone through.
        Ui.waitFor(() -> Ui.texts(r).contains("重新获取("));
        // The code is read back from what the backend last recorded for this phone under type 1.
        Ui.type(r, R.id.et_code, Backend.server().lastSmsCode(phone, 1));
        Ui.type(r, R.id.et_psw, Accounts.PASSWORD);
        Ui.type(r, R.id.et_pay_psw, Accounts.PAY_PASSWORD);
        Ui.type(r, R.id.et_invite_code, Accounts.ROOT_INVITE);
        Ui.click(r, R.id.btn_register);

        Ui.waitFor(register::isFinishing);
        assertEquals("注册成功", Ui.toast());
        // A successful registration also finishes LoginActivity beneath it and logs the new
        // account in. The Person tab then shows its UID.
        assertTrue(login.isFinishing());
        assertEquals(phone, UserManager.get().getAccount().mobile);
        Ui.waitFor(() -> Ui.texts(Ui.root(main)).contains("UID:" + UserManager.get().getUserId()));
    }

    /** A session the server no longer knows: 401 ▸ LoginActivity; guests also land there from Products. */
    @Test
    public void logIn() {
        Account account = Accounts.loggedIn();
        // The server does not know this token, so the Person tab's request gets a 401. The app
        // then logs out and starts LoginActivity with the action extra "toLogin".
        account.token = "expired";
        UserManager.get().setUser(account);

        Activity main = Ui.launch();
        Ui.tab(main, R.id.rd_my);
        Ui.waitFor(() -> !UserManager.get().isLogin());
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals("toLogin", toLogin.getStringExtra("action"));
        assertTrue(Ui.texts(Ui.root(main)).contains("请登录"));

        // Ui.tab returns the tab's view. Tapping a product as a guest also starts LoginActivity.
        ViewGroup products = Ui.tab(main, R.id.rd_mine).findViewById(R.id.recycler_view);
        Ui.waitFor(() -> products.getChildCount() > 0);
        assertTrue(products.getChildAt(0).performClick());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The test starts the intent captured from the 401 rather than the one from the product
        // tap, to log in from that entry point.
        Activity login = Ui.start(toLogin);
        Ui.type(Ui.root(login), R.id.et_phone, account.mobile);
        Ui.type(Ui.root(login), R.id.et_psw, Accounts.PASSWORD);
        Ui.click(Ui.root(login), R.id.btn_login);
        Ui.waitFor(login::isFinishing);
        assertEquals("登录成功", Ui.toast());
        Ui.tab(main, R.id.rd_my);
        Ui.waitFor(() -> Ui.texts(Ui.root(main)).contains("UID:" + account.id));
    }

    /** Person tab ▸ logout ▸ LogoutDialog ▸ logout. */
    @Test
    public void logOut() {
        Accounts.loggedIn();
        Activity main = Ui.launch();
        Ui.tab(main, R.id.rd_my);
        Ui.waitFor(() -> Ui.texts(Ui.root(main)).contains("UID:"));
        Ui.click(Ui.root(main), R.id.tv_logout);
        // The dialog's confirm button shares the id tv_logout with the Person tab's logout entry,
        // so it is looked up in the dialog's own decor view.
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_logout);

        assertEquals("已退出登录", Ui.toast());
        assertFalse(UserManager.get().isLogin());
        assertTrue(Ui.texts(Ui.root(main)).contains("请登录"));
        assertEquals(View.GONE, main.findViewById(R.id.tv_logout).getVisibility());
    }

    /** LoginActivity ▸ forgot password ▸ ForgetLoginPswActivity, then log in with the new one. */
    @Test
    public void resetLoginPassword() {
        String phone = Accounts.loggedIn().mobile;
        // The user is logged out but the phone number is kept, so the same account can reset its
        // password and log in again.
        UserManager.get().setUser(null);
        Activity login = Ui.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Ui.click(Ui.root(login), R.id.tv_forget_pwd);
        resetWithSmsCode(Ui.next(login), phone, "new12345");
        assertEquals("密码重置成功", Ui.toast());

        Ui.type(Ui.root(login), R.id.et_phone, phone);
        Ui.type(Ui.root(login), R.id.et_psw, "new12345");
        Ui.click(Ui.root(login), R.id.btn_login);
        Ui.waitFor(login::isFinishing);
        assertEquals(phone, UserManager.get().getAccount().mobile);
    }

    /** PersonInfoActivity ▸ pay password ▸ ForgetPayPswActivity. */
    @Test
    public void resetPayPassword() {
        String phone = Accounts.loggedIn().mobile;
        Activity info = Ui.start(new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class));
        Ui.click(Ui.root(info), R.id.tv_safe_code);
        Activity forget = Ui.next(info);
        assertTrue(forget instanceof ForgetPayPswActivity);
        assertTrue(Ui.texts(Ui.root(forget)).contains("忘记交易密码"));
        resetWithSmsCode(forget, phone, "654321");
        assertEquals("重置交易密码成功", Ui.toast());
    }

    /** Fills the reset form shared by both reset screens with a fresh SMS code and sends it. */
    private static void resetWithSmsCode(Activity forget, String phone, String password) {
        View f = Ui.root(forget);
        Ui.type(f, R.id.et_phone, phone);
        Ui.click(f, R.id.tv_get_code);
        Ui.type(f, R.id.et_code, Backend.server().lastSmsCode(phone, 2));
        Ui.type(f, R.id.et_psw, password);
        Ui.type(f, R.id.et_pay_psw, password);
        Ui.click(f, R.id.btn_register);
        Ui.waitFor(forget::isFinishing);
    }

    /** What the account screens check: empty or malformed fields, a wrong SMS code, a wrong password. */
    @Test
    public void fieldRules() {
        String phone = Accounts.loggedIn().mobile;
        UserManager.get().setUser(null);
        Activity login = Ui.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        View l = Ui.root(login);
        Ui.type(l, R.id.et_phone, phone);
        // Login stays disabled while the password field is empty.
        assertFalse(l.findViewById(R.id.btn_login).isEnabled());
        Ui.type(l, R.id.et_psw, "wrong123");
        Ui.click(l, R.id.btn_login);
        // The wrong-password toast comes after a server round trip, so the test waits for it.
        // Afterwards the screen is still open and nobody is logged in.
        Ui.waitFor(() -> "账号或密码错误".equals(Ui.toast()));
        assertFalse(login.isFinishing() || UserManager.get().isLogin());

        Ui.click(l, R.id.tv_register);
        Activity register = Ui.next(login);
        View r = Ui.root(register);
        // With no phone number entered, no code is requested and a prompt is toasted.
        Ui.click(r, R.id.tv_get_code);
        assertEquals("请输入手机号", Ui.toast());
        String newPhone = Accounts.newPhone();
        Ui.type(r, R.id.et_phone, newPhone);
        Ui.type(r, R.id.et_pay_psw, Accounts.PAY_PASSWORD);
        Ui.type(r, R.id.et_code, "000000");
        // Register stays disabled while the password and invite code are still empty.
        assertFalse(r.findViewById(R.id.btn_register).isEnabled());
        Ui.type(r, R.id.et_invite_code, Accounts.ROOT_INVITE);
        // Too short (5), letters only, digits only, too long (21) and a space: each is rejected at
        // once, with no server call.
        for (String bad : new String[] {"abc12", "abcdefgh", "12345678", "abcdefghij1234567890x", "abc 12345"}) {
            Ui.type(r, R.id.et_psw, bad);
            Ui.click(r, R.id.btn_register);
            assertEquals(bad, "请输入6-20位字母和数字组合的密码", Ui.toast());
        }
        Ui.type(r, R.id.et_psw, Accounts.PASSWORD);
        Ui.click(r, R.id.tv_get_code);
        // Types a code guaranteed to differ from the one the backend sent: 111111 if the real code
        // is 000000, otherwise 000000.
        Ui.type(r, R.id.et_code, "000000".equals(Backend.server().lastSmsCode(newPhone, 1)) ? "111111" : "000000");
        Ui.click(r, R.id.btn_register);
        Ui.waitFor(() -> "验证码错误".equals(Ui.toast()));
        assertFalse(register.isFinishing() || UserManager.get().isLogin());

        // The login root still belongs to LoginActivity under RegisterActivity, so its
        // forgot-password link opens the reset screen from there.
        Ui.click(l, R.id.tv_forget_pwd);
        View f = Ui.root(Ui.next(login));
        Ui.click(f, R.id.tv_get_code);
        assertEquals("请输入手机号", Ui.toast());
        Ui.type(f, R.id.et_phone, phone);
        Ui.type(f, R.id.et_code, "123456");
        Ui.type(f, R.id.et_psw, "new12345");
        Ui.type(f, R.id.et_pay_psw, "new54321");
        Ui.click(f, R.id.btn_register);
        // A mismatch is reported before the format check; once the two fields match, the
        // letters-only password fails the 6-20 letters-and-digits rule.
        assertEquals("两次输入的密码不一致", Ui.toast());
        Ui.type(f, R.id.et_psw, "newpassword");
        Ui.type(f, R.id.et_pay_psw, "newpassword");
        Ui.click(f, R.id.btn_register);
        assertEquals("请输入6-20位字母和数字组合的密码", Ui.toast());

        // Started directly, the pay-password reset screen rejects two entries that differ by one
        // digit.
        View p = Ui.root(Ui.start(new Intent(RuntimeEnvironment.getApplication(), ForgetPayPswActivity.class)));
        Ui.type(p, R.id.et_phone, phone);
        Ui.type(p, R.id.et_code, "123456");
        Ui.type(p, R.id.et_psw, "654321");
        Ui.type(p, R.id.et_pay_psw, "654320");
        Ui.click(p, R.id.btn_register);
        assertEquals("两次输入的密码不一致", Ui.toast());
    }
}
