/*
 * Tells the user today's question has already been answered, reusing the first face of the sign
 * layout with fixed text and icon. Confirm and close both dismiss. No animation runs, and the
 * views of the second face are left untouched.
 */
package com.evleza.view.dialogs;

import android.content.Context;
import android.view.Gravity;

import com.evleza.R;
import com.evleza.databinding.DialogSignBinding;
import com.evleza.view.base.BaseDialog;

public class QuestionDoneDialog extends BaseDialog<DialogSignBinding> {
    public QuestionDoneDialog(Context context) {
        super(context);
        setWidthRatio(1.0f);
        setGravity(Gravity.CENTER);

        mBinding.ivType.setImageResource(R.mipmap.ic_signed);
        mBinding.tvContent.setText("请明天再来答题哦~");
        mBinding.tvType.setText("今日已答题");
        mBinding.btnConfirm.setOnClickListener(view -> {
            dismiss();
        });

        mBinding.icClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_sign;
    }
}
