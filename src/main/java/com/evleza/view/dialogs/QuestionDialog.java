/*
 * Shows the result of answering a question. A positive score fills both faces of the shared sign
 * layout with success text and icon, sets a camera distance on both, then starts two animators,
 * one per face. A zero or negative score fills only the first face, with failure text. Every
 * button and close icon only dismisses.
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

public class QuestionDialog extends BaseDialog<DialogSignBinding> {
    private AnimatorSet mRightOutSet;
    private AnimatorSet mLeftInSet;
    private Context context;

    public QuestionDialog(Context context, double score) {
        super(context);
        this.context = context;
        setWidthRatio(1.0f);
        setGravity(Gravity.CENTER);

        // The score is concatenated as a double, so a score of 5 reads as "5.0".
        if (score > 0) {
            mBinding.tvContent.setText("奖励" + score + "积分即将到账");
            mBinding.tvType.setText("答题成功");
            mBinding.ivType.setImageResource(R.mipmap.ic_question_right);
            mBinding.btnConfirm.setOnClickListener(view -> {
                dismiss();
            });

            mBinding.tvContent1.setText("奖励" + score + "积分即将到账");
            mBinding.icClose.setOnClickListener(view -> {
                dismiss();
            });
            mBinding.tvType1.setText("答题成功");
            mBinding.ivType1.setImageResource(R.mipmap.ic_question_right);
            mBinding.btnConfirm1.setOnClickListener(view -> {
                dismiss();
            });
            mBinding.icClose1.setOnClickListener(view -> {
                dismiss();
            });


            // The camera distance is set before the animators start, so any rotation they apply
            // uses it from the first frame.
            setCameraDistance();
            setAnimators();
        } else {
            mBinding.tvContent.setText("未能获得积分奖励");
            mBinding.tvType.setText("答题错误");
            mBinding.ivType.setImageResource(R.mipmap.ic_sign_fail);
            mBinding.btnConfirm.setOnClickListener(view -> {
                dismiss();
            });
            mBinding.icClose.setOnClickListener(view -> {
                dismiss();
            });
        }
        
    }

    private void setAnimators() {
        mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.right);
        mRightOutSet.setTarget(mBinding.viewParent);
        mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.left);
        mLeftInSet.setTarget(mBinding.viewParent1);

        mRightOutSet.start();
        mLeftInSet.start();
        // The second face is made visible only after both animators have started.
        mBinding.viewParent1.setVisibility(View.VISIBLE);
    }

    private void setCameraDistance() {
        // Scales the distance by screen density so it stays the same in dp on every screen; for
        // example, density 2.0 gives 32000 pixels.
        float distance = 16000 * context.getResources().getDisplayMetrics().density;
        mBinding.viewParent.setCameraDistance(distance);
        mBinding.viewParent1.setCameraDistance(distance);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_sign;
    }
}
