/*
 * Full-width logout confirmation: cancel just closes, and logout calls the registered receiver and
 * then closes.
 */
package com.evleza.view.dialogs;

import android.content.Context;

import com.evleza.R;
import com.evleza.databinding.DialogLogoutBinding;
import com.evleza.view.base.BaseDialog;

public class LogoutDialog extends BaseDialog<DialogLogoutBinding> {
    private OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public LogoutDialog(Context context) {
        super(context);
        setWidthRatio(1.0f);

        mBinding.tvCancel.setOnClickListener(view -> {
            cancel();
        });

        // setOnClick must be called before this can be tapped, because the receiver is invoked
        // without a null check.
        mBinding.tvLogout.setOnClickListener(view -> {
            onClick.onClick();
            cancel();
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_logout;
    }

    public interface OnClick {
        void onClick();
    }
}
