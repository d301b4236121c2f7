/*
 * Runs a quiz one question at a time from the list passed to start. The adapter shows the options
 * of the current question, and tapping one records its id and enables the commit button. Each
 * commit stores the answer for question mIndex, then either advances and redraws, or on the last
 * question sends every answer as JSON. The activity finishes when the result dialog is dismissed.
 * Position i in mAnswerList holds the answer to question i.
 */
package com.evleza.view.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.QuestionData;
import com.evleza.data.model.SignData;
import com.evleza.data.model.SubmitData;
import com.evleza.databinding.ActivityQuestionBinding;
import com.evleza.util.GsonUtil;
import com.evleza.util.StatusBarUtil;
import com.evleza.util.UIFunctions;
import com.evleza.view.adapter.QuestionAdapter;
import com.evleza.view.base.BaseActivity;
import com.evleza.view.dialogs.QuestionDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 有奖竞答
 *
 */
public class QuestionActivity extends BaseActivity<ActivityQuestionBinding> {

    private QuestionAdapter mAdapter;
    private List<QuestionData> mQuestionList;
    /**
     * Index of the question on screen. Only the commit handler changes it, and only by increasing
     * it.
     */
    private int mIndex = 0;

    private List<SubmitData> mAnswerList = new ArrayList<>();

    /**
     * The list is sent as a Serializable extra, so its runtime type must be serializable.
     * HomeFragment calls this only with a non-empty list, which showData relies on when it reads
     * index 0.
     */
    public static void start(Context context, List<QuestionData> questions) {
        Intent intent = new Intent(context, QuestionActivity.class);
        intent.putExtra("list", (Serializable) questions);
        context.startActivity(intent);
    }

    @Override
    protected void initUi() {
        mToolbarHelper.setTitle("有奖竞答");
        // This is an unchecked cast of the extra written by start under "list".
        mQuestionList = (List<QuestionData>) getIntent().getSerializableExtra("list");
        mAdapter = new QuestionAdapter(mActivity);
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.setNewData(null);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mBinding.btnCommit.setEnabled(true);
            // The option's id becomes the selected answer, and notifyDataSetChanged redraws every
            // row so the selection shows.
            mAdapter.setSelectId(mAdapter.getItem(position).id);
            mAdapter.notifyDataSetChanged();
        });

        mBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer is recorded before the index moves, so it always pairs with the
                // question currently on screen; an answer kept from an earlier tap on this
                // question (a failed or repeated submit) is dropped first.
                mAnswerList.subList(mIndex, mAnswerList.size()).clear();
                mAnswerList.add(new SubmitData(mQuestionList.get(mIndex).id, mAdapter.getSelectId()));

                // On the last question, submitting replaces advancing.
                if (mIndex >= mQuestionList.size() - 1) {
                    submitQuestions();

                } else {
                    mIndex++;
                    showData();
                }
            }
        });

        showData();
    }

    private void showData() {
        // setSelectId(-1) and disabling the button make each question need a fresh tap before it
        // can be committed.
        mAdapter.setNewData(mQuestionList.get(mIndex).list);
        mBinding.tvQuestion.setText(mQuestionList.get(mIndex).questions);
        mBinding.btnCommit.setEnabled(false);
        mAdapter.setSelectId(-1);

        // With three questions, the label changes at index 2. It is never set back, since mIndex
        // only increases.
        if (mIndex >= mQuestionList.size() - 1) {
            mBinding.btnCommit.setText("提交");
        }
    }

    private void submitQuestions() {
        // Gson turns the SubmitData entries into a JSON array, in question order.
        String answerJson = GsonUtil.toJson(mAnswerList);
        DataManager.get().submitQuestions(answerJson)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<SignData>(mActivity) {
                    @Override
                    public void onNext(SignData data) {
                        super.onNext(data);
                        QuestionDialog questionDialog = new QuestionDialog(mActivity, data.rebate);
                        questionDialog.show();
                        // The dismiss listener closes the quiz once the user dismisses the result
                        // dialog.
                        questionDialog.setOnDismissListener(dialog -> QuestionActivity.this.finish());
                    }
                });
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentStatus(mActivity);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected int initTitle() {
        return 0;
    }
}
