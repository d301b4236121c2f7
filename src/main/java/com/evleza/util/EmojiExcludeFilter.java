/*
 * Input filter that checks each character of the inserted range by its Unicode category and
 * refuses the insertion if any is a surrogate or an OTHER_SYMBOL.
 */
package com.evleza.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 禁止输入表情符号
 */
public class EmojiExcludeFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                // Returning empty drops the whole inserted chunk, so one such character discards
                // its neighbours too; the null below keeps input unchanged.
                return "";
            }
        }
        return null;
    }
}
