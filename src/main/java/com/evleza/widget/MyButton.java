/*
 * Button whose enabled state follows the EditTexts registered with add(): one shared text watcher
 * rechecks them all after each edit, and the button is enabled only when none is empty. Until the
 * first add() the enabled state is left as the layout set it.
 */
package com.evleza.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.evleza.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Stays disabled until every EditText added with add() holds text.
 * Without a background / textColor in the layout it takes bg_my_button / text_my_button.
 */
public class MyButton extends AppCompatButton {
    /**
     * Namespace for reading android: attributes straight from the layout tag, to tell whether the
     * layout set them.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private final List<EditText> mEditTexts = new ArrayList<>();

    private final TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkEnable();
        }
    };

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getAttributeValue gives null when the tag lacks the attribute, so the default drawable
        // applies only then; values set through a style are not in this set.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            setBackgroundResource(R.drawable.bg_my_button);
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textColor") == null) {
            setTextColor(getResources().getColorStateList(R.color.text_my_button));
        }
    }

    public MyButton add(EditText editText) {
        mEditTexts.add(editText);
        editText.addTextChangedListener(mWatcher);
        // Checks at once so the state is right before any typing; e.g. adding an empty field
        // disables the button immediately.
        checkEnable();
        return this;
    }

    private void checkEnable() {
        // The first empty field disables the button and ends the scan; e.g. with "abc" and "" the
        // button is disabled.
        for (EditText editText : mEditTexts) {
            if (TextUtils.isEmpty(editText.getText())) {
                setEnabled(false);
                return;
            }
        }
        setEnabled(true);
    }
}
