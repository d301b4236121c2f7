/*
 * Prompts for identity verification, with behavior picked by type. Type 3 makes confirm start
 * IDUploadActivity. Type 4 relabels the dialog as under review and makes confirm just dismiss.
 */
package com.evleza.view.dialogs;

import android.content.Context;
import android.view.Gravity;

import com.evleza.R;
import com.evleza.databinding.DialogVerifyBinding;
import com.evleza.view.base.BaseDialog;
import com.evleza.view.person.info.IDUploadActivity;

public class VerifyDialog extends BaseDialog<DialogVerifyBinding> {
    private Context context;

    public VerifyDialog(Context context, int type) {
        super(context);
        this.context = context;
        setGravity(Gravity.CENTER);
        // The close icon dismisses for every type.
        mBinding.icClose.setOnClickListener(view -> dismiss());

        switch (type) {
            case 3:
                mBinding.btnConfirm.setOnClickListener(view -> {
                    // The activity is started before dismiss, using the context the dialog was
                    // built with.
                    IDUploadActivity.start(context);
                    dismiss();
                });
                break;
            case 4:
                mBinding.tvContent.setText("实名认证审核中");
                mBinding.btnConfirm.setText("确定");
                mBinding.btnConfirm.setOnClickListener(view -> dismiss());
                break;
            // Other types attach no confirm handler.
            default:
                break;
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_verify;
    }
}
