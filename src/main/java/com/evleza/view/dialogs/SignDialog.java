/*
 * Shows the outcome of a daily sign-in, chosen by type. Type 0 fills both faces of the sign layout
 * with the reward, sets a density-scaled camera distance on both, and starts one animator per
 * face. Types 1 and 2 fill only the first face, with failure or already-signed text. Any other
 * type sets nothing, leaving the layout as inflated with no click handlers attached here.
 */
package com.evleza.view.dialogs;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.evleza.R;
import com.evleza.databinding.DialogSignBinding;
import com.evleza.view.base.BaseDialog;

public class SignDialog extends BaseDialog<DialogSignBinding> {
    private AnimatorSet mRightOutSet;
    private AnimatorSet mLeftInSet;
    private Context context;

    public SignDialog(Context context, int type, double score) {
        super(context);
        this.context = context;
        setWidthRatio(1.0f);
        setGravity(Gravity.CENTER);
        // Every handler set in these cases only dismisses the dialog.
        switch (type) {
            case 0:
                // A double score prints with a decimal point, so 10 becomes "10.0" in the text.
                mBinding.tvContent.setText("今日奖励" + score + "积分");
                mBinding.tvType.setText("签到成功");
                mBinding.ivType.setImageResource(R.mipmap.ic_sign_success);
                mBinding.btnConfirm.setOnClickListener(view -> {
                    dismiss();
                });

                mBinding.tvContent1.setText("今日奖励" + score + "积分");
                mBinding.icClose.setOnClickListener(view -> {
                    dismiss();
                });
                mBinding.tvType1.setText("签到成功");
                mBinding.ivType1.setImageResource(R.mipmap.ic_sign_success);
                mBinding.btnConfirm1.setOnClickListener(view -> {
                    dismiss();
                });
                mBinding.icClose1.setOnClickListener(view -> {
                    dismiss();
                });


                // The distance must be in place before the animators start, so their first frames
                // use it.
                setCameraDistance();
                setAnimators();
                break;
            case 1:
                mBinding.tvContent.setText("签到失败，请稍后重试");
                mBinding.tvType.setText("签到失败");
                mBinding.ivType.setImageResource(R.mipmap.ic_sign_fail);
                mBinding.btnConfirm.setOnClickListener(view -> {
                    dismiss();
                });
                mBinding.icClose.setOnClickListener(view -> {
                    dismiss();
                });
                break;
            case 2:
                mBinding.tvContent.setText("请明天再来签到哦~");
                mBinding.tvType.setText("今日已签到");
                mBinding.ivType.setImageResource(R.mipmap.ic_signed);
                mBinding.btnConfirm.setOnClickListener(view -> {
                    dismiss();
                });
                mBinding.icClose.setOnClickListener(view -> {
                    dismiss();
                });
                break;
            default:
                break;
        }
    }

    private void setAnimators() {
        // Both sets are loaded from animator resources and cast to AnimatorSet, so each of those
        // resources must have a set as its root.
        mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.right);
        mRightOutSet.setTarget(mBinding.viewParent);
        mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.left);
        mLeftInSet.setTarget(mBinding.viewParent1);

        mRightOutSet.start();
        mLeftInSet.start();
        // The second face is made visible only once both animators are running.
        mBinding.viewParent1.setVisibility(View.VISIBLE);
    }

    private void setCameraDistance() {
        // 16000 times density, for example 48000 pixels at density 3.0, which keeps the distance
        // constant in dp.
        float distance = 16000 * context.getResources().getDisplayMetrics().density;
        mBinding.viewParent.setCameraDistance(distance);
        mBinding.viewParent1.setCameraDistance(distance);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_sign;
    }
}
