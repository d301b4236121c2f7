/*
 * Edits a nickname in a centered dialog. The field starts with the current name and rejects emoji
 * through an input filter. A text watcher enables OK only while the text is longer than one
 * character. OK hands the trimmed name to the receiver given to the constructor, then closes.
 */
package com.evleza.view.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;

import com.evleza.R;
import com.evleza.databinding.DialogSetNameBinding;
import com.evleza.util.EmojiExcludeFilter;
import com.evleza.util.StringUtils;
import com.evleza.util.ToastUtils;
import com.evleza.view.base.BaseDialog;

public class SetUserNameDialog extends BaseDialog<DialogSetNameBinding> implements TextWatcher {
    private OnClick onClick;

    public SetUserNameDialog(Context context, String name, OnClick onClick) {
        super(context);
        this.onClick = onClick;
        setWidthRatio(0.8f);
        setGravity(Gravity.CENTER);

        mBinding.edName.setText(name);
        // setFilters replaces any filters already on the field, such as a length limit from the
        // layout.
        mBinding.edName.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mBinding.edName.setSelection(mBinding.edName.getText().toString().length());
        // The watcher is attached after setText, so the initial name does not trigger it; the
        // check below covers that case.
        mBinding.edName.addTextChangedListener(this);


        mBinding.btnCancel.setOnClickListener(view -> {
            dismiss();
        });

        mBinding.btnOk.setOnClickListener(view -> {
            String newName = mBinding.edName.getText().toString().trim();
            // Length is checked before trimming, so two spaces enable OK but trim to empty and
            // reach this toast instead of the callback.
            if (StringUtils.isEmpty(newName)) {
                ToastUtils.show(R.string.enter_nickname);
                return;
            }
            this.onClick.onClick(newName);
            dismiss();
        });

        if (mBinding.edName.getText().toString().length() > 1) {
            mBinding.btnOk.setEnabled(true);
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_set_name;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mBinding.edName.getText().toString().length() > 1) {
            mBinding.btnOk.setEnabled(true);
        } else {
            mBinding.btnOk.setEnabled(false);
        }
    }

    public interface OnClick {
        void onClick(String name);
    }
}
