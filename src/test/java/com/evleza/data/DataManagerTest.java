/*
 * Tests the app's DataManager with real requests to the backend replacement: each test starts
 * logged out with a fresh phone number and registers through Accounts, then checks login, the user
 * center and rules the server enforces, reading refusals as ApiException codes.
 */
package com.evleza.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evleza.Accounts;
import com.evleza.AppTestRunner;
import com.evleza.Rx;
import com.evleza.data.model.Account;
import com.evleza.manage.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

/** The app's own DataManager against the backend replacement. */
@RunWith(AppTestRunner.class)
public class DataManagerTest {
    private String phone;

    @Before
    public void setUp() {
        // Clears any user a previous test logged in, so each test starts without a token.
        UserManager.get().setUser(null);
        phone = Accounts.newPhone();
    }

    private Account register() {
        return Accounts.register(phone, Accounts.ROOT_INVITE);
    }

    private int errorCode(io.reactivex.Observable<?> request) {
        // Takes the first error the request ended with; a request that succeeded leaves the list
        // empty and get(0) fails the test.
        Throwable error = Rx.run(request).errors().get(0);
        assertTrue(error.toString(), error instanceof ApiException);
        return ((ApiException) error).getCode();
    }

    @Test
    public void registerLoginAndUserCenter() {
        assertNotNull(register().token);
        // Logs out so the token used next comes from login, not from registration.
        UserManager.get().setUser(null);

        Account account = Rx.value(DataManager.get().login("86", phone, Accounts.PASSWORD, 1));
        UserManager.get().setUser(account);
        Account center = Rx.value(DataManager.get().userCenter());
        assertEquals(phone, center.mobile);
    }

    @Test
    public void rulesTheServerKeeps() {
        register();
        // a wrong password
        assertEquals(1, errorCode(DataManager.get().login("86", phone, "wrong999", 1)));
        // a withdrawal over the balance
        Backend.server().credit(phone, 1, 5);
        Rx.value(DataManager.get().sendCode(phone, 5));
        String code = Backend.server().lastSmsCode(phone, 5);
        // 50 is more than the balance the credit above leaves, so the server answers code 1.
        assertEquals(1, errorCode(DataManager.get().withdraw("TAddr0001", 50, "86", 1, phone, code, Accounts.PAY_PASSWORD, 1)));
        // one sign-in a day
        Backend.server().setReviewStatus(phone, 1, null);
        assertEquals(0, Rx.value(DataManager.get().signIn()).type);
        // A second sign-in on the same day must answer type 2 instead of 0.
        assertEquals(2, Rx.value(DataManager.get().signIn()).type);
        // 401 without a token
        UserManager.get().setUser(null);
        assertEquals(ResultMsg.TOKEN_ERR, errorCode(DataManager.get().userCenter()));
    }
}
