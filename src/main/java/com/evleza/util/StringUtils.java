/*
 * Static helpers that turn Doubles and strings into display text. They format numbers through
 * BigDecimal, Math.round or DecimalFormat, each with its own rounding, and mask phone, email, ID,
 * card and name strings. They also run numeric checks on strings and copy text to the clipboard
 * with a toast. No state is kept, and isEmpty guards most of the string helpers.
 */
package com.evleza.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.evleza.tools.MyLog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 字符串的工具类
 */
public class StringUtils {

    private static final String TAG = StringUtils.class.getSimpleName();

    /**
     * 判断字符串是否为null或全为空格
     *
     * @param str
     * @return
     */
    public static boolean isEmpty(CharSequence str) {
        // Null, "" and whitespace-only text such as "  " all count as empty.
        return (TextUtils.isEmpty(str) || TextUtils.isEmpty(str.toString().trim()));
    }

    public static String formatDouble(boolean useScale, int scale, Double d) {
        if (d == null) {
            return "";
        }
        try {
            // String.valueOf keeps the double's short decimal form, so 0.1 stays 0.1; "NaN" and
            // "Infinity" have no BigDecimal form and land in the catch.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(d));
            if (!useScale) {
                return bigDecimal.toPlainString();
            } else {
                // ROUND_FLOOR goes toward negative infinity: with scale 2, 1.239 becomes "1.23"
                // and -1.231 becomes "-1.24".
                return bigDecimal.setScale(scale, BigDecimal.ROUND_FLOOR).toPlainString();
            }
        } catch (NumberFormatException e) {
            MyLog.d(TAG, e.getMessage());
            return "";
        }
    }

    /**
     * Rounds half up to two places, then drops trailing zeros: 2.456 gives 246 hundredths and
     * "2.46", 3.10 gives "3.1", and 50.0 gives "50".
     */
    public static String formatDouble(Double d) {
        if (d == null) {
            return "";
        }
        //保留两位小数
        double f = Math.round(d * 100) / 100.0;
        try {
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(f));
            //去掉小数点后尾部为0的数据
            return bigDecimal.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            MyLog.d(TAG, e.getMessage());
            return "";
        }
    }

    /**
     * DecimalFormat rounds HALF_EVEN and uses the default locale's decimal separator; the pattern
     * always shows one decimal, so 2.0 gives "2.0".
     */
    public static String format1(Double d) {
        DecimalFormat df1 = new DecimalFormat("0.0");
        return df1.format(d);
    }

    public static String format2(Double d) {
        DecimalFormat df1 = new DecimalFormat("0.00");
        return df1.format(d);
    }
    /**
     * FLOOR cuts toward negative infinity: 1.23456 gives "1.2345" and -1.23456 gives "-1.2346";
     * for6 and for8 do the same at six and eight places.
     */
    public static String for4(Double d) {
        DecimalFormat df4 = new DecimalFormat("0.0000");
        df4.setMaximumFractionDigits(4);//保留4位小数
        df4.setGroupingSize(0);//去掉千分位分隔符
        df4.setRoundingMode(RoundingMode.FLOOR);
        return df4.format(d);
    }

    /**
     * Counts decimals in the double's shortest form: 1.25 gives 2 and 3.0 gives 0, while 100.0
     * strips to a negative scale that max clamps to 0.
     */
    public static int getScale(double number){
        return Math.max(0, BigDecimal.valueOf(number).stripTrailingZeros().scale());
    }

    /**
     * Rounds half up at the given scale, then prints exactly that many decimals: scale 3 builds
     * "0.000" and turns 1.23456 into 1234.56, then 1235, then "1.235".
     */
    public static String forAll(Double d, int scale) {
        if (null == d) return "";
        String str = "0.";
        for (int i = 0; i < scale; i++) {
            str += "0";
        }
        long sd = (long) Math.pow(10, scale);
        double f = (double) Math.round(d * sd) / sd;
        DecimalFormat df = new DecimalFormat(str);
        return df.format(f);
    }
    public static String for6(Double d) {
        DecimalFormat df6 = new DecimalFormat("0.000000");
        df6.setMaximumFractionDigits(6);//保留6位小数
        df6.setGroupingSize(0);//去掉千分位分隔符
        df6.setRoundingMode(RoundingMode.FLOOR);
        return df6.format(d);
    }

    public static String for8(Double d) {
        DecimalFormat df8 = new DecimalFormat("0.00000000");
        df8.setMaximumFractionDigits(8);//保留8位小数
        df8.setGroupingSize(0);//去掉千分位分隔符
        df8.setRoundingMode(RoundingMode.FLOOR);
        return df8.format(d);
    }

    public static String format4(Double d) {
        DecimalFormat df1 = new DecimalFormat("0.0000");
        return df1.format(d);
    }

    /**
     * 转为不使用科学计数法的字符串
     *
     * @param d
     * @return
     */
    public static String formatDoubleNoZeros(Double d) {
        // Plain text without an exponent, keeping the digits Double.toString gives, so 1.0E-5
        // prints as "0.000010".
        if (d == null) {
            return "";
        }
        try {
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(d));
            return bigDecimal.toPlainString();
        } catch (NumberFormatException e) {
            MyLog.d(TAG, e.getMessage());
            return "";
        }
    }

    public static String replaceZero(String s) {
        if (s != null) {
            // Only runs when a dot follows the first character: "1.500" becomes "1.5", and "2.00"
            // becomes "2." then "2", while "1200" and ".50" are left alone.
            if (s.indexOf(".") > 0) {
                //正则表达
                s = s.replaceAll("0+?$", "");
                s = s.replaceAll("[.]$", "");
            }
        }
        return s;
    }

    public static String c2cParse(String value) {
        // Blank input gives "0.00"; other text must parse as a BigDecimal or the
        // NumberFormatException reaches the caller, and "12.349" floors to "12.34".
        if (isEmpty(value)) {
            return "0.00";
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_FLOOR).toPlainString();
    }

    /**
     * 将成交量按千分位显示
     */
    public static String parseVolume(Double d) {
        if (null == d) {
            return "";
        }
        // The fraction is dropped before grouping, so 1234567.89 becomes "1,234,567" with the
        // default locale's separator.
        long voulme = d.longValue();
        DecimalFormat df1 = new DecimalFormat(",###");
        return df1.format(voulme);
    }

    /**
     * 处理手机号码
     *
     * @param phoneNumber
     * @return
     */
    public static String handlePhoneNumber(String phoneNumber) {
        // Input longer than six characters keeps three at each end around five stars, so
        // "12345678901" becomes "123*****901"; shorter input keeps three plus four stars, so at
        // least three characters are needed.
        if (isEmpty(phoneNumber)) {
            return null;
        }
        if (phoneNumber.length() > 6) {
            phoneNumber = phoneNumber.substring(0, 3) + "*****" + phoneNumber.substring(phoneNumber.length() - 3);
        } else {
            phoneNumber = phoneNumber.substring(0, 3) + "****";
        }
        return phoneNumber;
    }

    public static String handleEmail(String email) {
        if (isEmpty(email)) {
            return null;
        }
        if (email.length() > 6) {
            email = email.substring(0, 3) + "****" + email.substring(email.length() - 4);
        } else {
            email = email.substring(0, 3) + "****";
        }
        return email;
    }

    /**
     * 处理身份证
     *
     * @param cardNo
     * @return
     */
    public static String handleCardNo(String cardNo) {
        if (isEmpty(cardNo)) {
            return null;
        }
        // Over eight characters keeps four at each end around eight stars; shorter input keeps
        // only the first character plus five stars.
        if (cardNo.length() > 8) {
            cardNo = cardNo.substring(0, 4) + "********" + cardNo.substring(cardNo.length() - 4);
        } else {
            cardNo = cardNo.substring(0, 1) + "*****";
        }

        return cardNo;
    }

    /**
     * 處理姓名
     *
     * @param name
     * @return
     */
    public static String hideName(String name) {
        if (isEmpty(name)) {
            return null;
        }
        // Two or more characters become the first one plus "**", so "Ab" becomes "A**"; a
        // one-character name comes back unchanged.
        if (name.length() > 1) {
            String newName = name.substring(1, name.length());
            MyLog.i("newName","newName:"+newName);
            name = name.substring(0, 1) + "**";
        }
        return name;
    }


    /**
     * 处理银行卡号
     *
     * @param cardNo
     * @return
     */
    public static String handleBankNo(String cardNo) {
        if (isEmpty(cardNo)) {
            return null;
        }
        if (cardNo.length() > 8) {
            cardNo = cardNo.substring(0, 4) + "**********" + cardNo.substring(cardNo.length() - 4);
        } else {
            cardNo = cardNo.substring(0, 1) + "*****";
        }

        return cardNo;
    }

    /**
     * 處理交易对的名称
     *
     * @param name
     * @return
     */
    public static String getSymbolBuyName(String name) {
        // Removes every slash, so "AB/CD" becomes "ABCD"; name must not be null.
        if (name.contains("/")) {
            return name.replace("/", "");
        }
        return name;
    }

    public static String showAllText(double num) {
        return BigDecimal.valueOf(num).toString();
    }

    public static boolean isNumber(String value) {
        return isInteger(value) || isDouble(value);
    }

    /**
     * 判断字符串是否是整数
     */
    public static boolean isInteger(String value) {
        try {
            // Null and values beyond int range, such as "3000000000", throw here and give false.
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 判断字符串是否是浮点数
     */
    public static boolean isDouble(String value) {
        try {
            Double.parseDouble(value);
            // A parsed value still needs a dot, so "5" and "1e5" give false while "5.0" and "5."
            // give true.
            if (value.contains("."))
                return true;
            return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 复制
     */
    public static void copyText(Context context, TextView tv) {
        // Sets the text through the android.content ClipboardManager, then confirms with a toast
        // from ToastUtils.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(tv.getText());
        ToastUtils.show("复制成功");
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
        ToastUtils.show("复制成功");
    }
}
