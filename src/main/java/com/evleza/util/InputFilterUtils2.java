/*
 * Hands out the same filter as InputFilterUtils but with one decimal allowed, so "3.5" passes and
 * "3.55" is refused.
 */
package com.evleza.util;

import android.text.InputFilter;

/**
 * 算力数量输入：只能输入数字和一个小数点，最多一位小数
 */
public class InputFilterUtils2 {
    private static final InputFilterUtils2 sInstance = new InputFilterUtils2();

    public static InputFilterUtils2 getInstance() {
        return sInstance;
    }

    public InputFilter[] getInputFilters() {
        return new InputFilter[]{InputFilterUtils.decimalFilter(1)};
    }
}
