/*
 * Small centered dialog holding a linear progress bar, which the caller updates through
 * setLineProgress while the dialog is shown.
 */
package com.evleza.view.dialogs;

import android.content.Context;
import android.view.Gravity;

import com.evleza.R;
import com.evleza.databinding.DialogProgressbarBinding;
import com.evleza.view.base.BaseDialog;

public class ProgressBarDialog extends BaseDialog<DialogProgressbarBinding> {
    public ProgressBarDialog(Context context) {
        super(context);
        setWidthRatio(0.5f);
        setGravity(Gravity.CENTER);
    }

    public void setLineProgress(int progress) {
        // Guards against the binding lacking the bar; in that case the update is dropped silently.
        if (mBinding.lineProgress != null) {
            mBinding.lineProgress.setProgress(progress);
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_progressbar;
    }

}
