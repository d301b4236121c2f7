package com.evleza;

import com.evleza.data.DataManager;
import com.evleza.data.model.Account;
import com.evleza.manage.UserManager;

import server.Backend;

/** Fresh accounts on the backend replacement, registered through the app's DataManager. */
public final class Accounts {
    public static final String PASSWORD = "abc12345";
    public static final String PAY_PASSWORD = "123456";
    public static final String ROOT_INVITE = "EVLEZA";
    private static int sPhones;

    public static String newPhone() {
        // Microseconds plus a counter, mod 10^8, give eight digits after "139"; the counter keeps
        // two calls in the same microsecond apart.
        return String.format("139%08d", (System.nanoTime() / 1000 + ++sPhones) % 100000000);
    }

    /** Registers a new account under the given invite code and logs it in on the app. */
    public static Account register(String phone, String inviteCode) {
        Rx.value(DataManager.get().sendCode(phone, 1));
        // Reads back the code the backend sent for this phone, using the same type as sendCode.
        String code = Backend.server().lastSmsCode(phone, 1);
        Account account = Rx.value(DataManager.get().register("86", code, inviteCode, phone, 2, PASSWORD, PAY_PASSWORD));
        UserManager.get().setUser(account);
        return account;
    }

    public static Account loggedIn() {
        // Each call makes a new account directly under the root invite.
        return register(newPhone(), ROOT_INVITE);
    }
}
