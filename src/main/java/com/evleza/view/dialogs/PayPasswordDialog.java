/*
 * Asks for a payment password in a centered dialog at a 0.8 width ratio and passes it to the
 * registered receiver on confirm. The close icon dismisses without reporting anything.
 */
package com.evleza.view.dialogs;

import android.content.Context;
import android.view.Gravity;

import com.evleza.R;
import com.evleza.databinding.DiglogPayPswBinding;
import com.evleza.view.base.BaseDialog;

public class PayPasswordDialog extends BaseDialog<DiglogPayPswBinding> {
    private OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public PayPasswordDialog(Context context) {
        super(context);
        setWidthRatio(0.8f);
        setGravity(Gravity.CENTER);

        mBinding.ivClose.setOnClickListener(view -> dismiss());

        mBinding.tvConfirm.setOnClickListener(view -> {
            // Surrounding spaces are trimmed, so an empty field reaches the receiver as an empty
            // string.
            String psw = mBinding.edPsw.getText().toString().trim();
            if (onClick != null) {
                onClick.onClick(psw);
            }
            // Dismisses whether or not a receiver is set.
            dismiss();
        });

        mBinding.tvConfirm.add(mBinding.edPsw);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.diglog_pay_psw;
    }

    public interface OnClick {
        void onClick(String password);
    }
}
