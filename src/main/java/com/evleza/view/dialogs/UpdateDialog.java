/*
 * Presents an app update notice with the version and release notes from UpdateVersionData. It
 * offers a close control and an OK button; OK calls the registered receiver and then dismisses.
 */
package com.evleza.view.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.evleza.R;
import com.evleza.data.model.UpdateVersionData;
import com.evleza.databinding.DialogUpdateBinding;
import com.evleza.view.base.BaseDialog;

public class UpdateDialog extends BaseDialog<DialogUpdateBinding> {
    private OnBtnClick onBtnClick;

    public void setOnItemClick(OnBtnClick onBtnClick) {
        this.onBtnClick = onBtnClick;
    }

    public UpdateDialog(Context context, UpdateVersionData data) {
        super(context);
        setWidthRatio(0.8f);
        setGravity(Gravity.CENTER);

        mBinding.tvVersion.setText(context.getResources().getString(R.string.version) + "：V" + data.versionNumber);
        // Each "&&" in the remark becomes a line break, so "a&&b" shows as two lines.
        mBinding.tvInfo.setText(data.remark.replace("&&", "\n"));
        if (data.forceUpdate.equals("1")) {
            // INVISIBLE keeps the close control's space in the layout.
            mBinding.tvClose.setVisibility(View.INVISIBLE);
        }
        mBinding.tvClose.setOnClickListener(view -> {
            // Only "0" closes; any other value, including "1", leaves the dialog open.
            if (data.forceUpdate.equals("0")) {
                dismiss();
            }
        });

        mBinding.btnOk.setOnClickListener(view -> {
            if (onBtnClick != null) {
                onBtnClick.onClick();
            }
            dismiss();
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_update;
    }

    public interface OnBtnClick {
        void onClick();
    }
}
