/*
 * Full-width chooser that reports which of three options was tapped, as an index: 0 for tvCream, 1
 * for tvBluam, 2 for tvCancle. It then cancels itself.
 */
package com.evleza.view.dialogs;

import android.content.Context;

import com.evleza.R;
import com.evleza.databinding.DialogTakePhotoBinding;
import com.evleza.view.base.BaseDialog;

public class TakePhotoDialog extends BaseDialog<DialogTakePhotoBinding> {
    private OnClik onClik;

    public void setOnClik(OnClik onClik) {
        this.onClik = onClik;
    }

    public TakePhotoDialog(Context context) {
        super(context);
        setWidthRatio(1.0f);
        mBinding.tvCream.setOnClickListener(view -> {
            // The receiver from setOnClik is called without a null check, so it must be set before
            // the dialog can be tapped. It runs before cancel.
            onClik.onClik(0);
            cancel();
        });
        mBinding.tvBluam.setOnClickListener(view -> {
            onClik.onClik(1);
            cancel();
        });
        mBinding.tvCancle.setOnClickListener(view -> {
            onClik.onClik(2);
            cancel();
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_take_photo;
    }

    public interface OnClik {
        void onClik(int index);
    }
}
