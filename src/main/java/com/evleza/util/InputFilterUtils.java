/*
 * Builds number-entry filters: each rebuilds the text an edit would produce and keeps the edit
 * only if that text still matches digits with a limited number of decimals. A shared instance
 * hands out the two-decimal version.
 */
package com.evleza.util;

import android.text.InputFilter;

import java.util.regex.Pattern;

/**
 * 金额输入：只能输入数字和一个小数点，最多两位小数
 */
public class InputFilterUtils {
    private static final InputFilterUtils sInstance = new InputFilterUtils();

    public static InputFilterUtils getInstance() {
        return sInstance;
    }

    public InputFilter[] getInputFilters() {
        return new InputFilter[]{decimalFilter(2)};
    }

    /**
     * 拒绝会使结果不再是"数字+最多digits位小数"的输入；小数点前须有数字
     */
    static InputFilter decimalFilter(int digits) {
        // The whole pattern is optional, so empty text passes; with digits 2, "12.", "12.3" and
        // "12.34" match, while "12.345" and ".5" do not.
        Pattern pattern = Pattern.compile("(\\d+(\\.\\d{0," + digits + "})?)?");
        return (source, start, end, dest, dstart, dend) -> {
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            if (pattern.matcher(result).matches()) {
                return null;
            }
            // Returning the slice being replaced puts it back; e.g. deleting the 1 of "1.5" would
            // leave ".5", so the "1" stays.
            return dest.subSequence(dstart, dend);
        };
    }
}
