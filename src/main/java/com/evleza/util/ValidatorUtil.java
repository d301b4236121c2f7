/*
 * Checks a login password: 6 to 20 ASCII letters or digits, not all digits and not all letters;
 * null fails.
 */
package com.evleza.util;

import java.util.regex.Pattern;

public class ValidatorUtil {
    /**
     * 登录密码：6-20位，字母和数字组合
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");

    public static boolean isSDMPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
