/*
 * List adapter for the answer options of a question. It highlights the option whose id equals
 * selectId with a green rounded background and white text, and draws the others with a gray
 * outline and gray text.
 */
package com.evleza.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evleza.R;
import com.evleza.data.model.QuestionData;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<QuestionData.AnswerData, BaseViewHolder> {
    private Context context;
    /**
     * Id of the chosen answer. -1 means none is chosen, so no row is highlighted while no data id
     * equals -1.
     */
    private int selectId = -1;

    public QuestionAdapter(Context context) {
        super(R.layout.item_question, null);
        this.context = context;
    }

    public int getSelectId() {
        return selectId;
    }

    /**
     * Only stores the value. Rows already on screen keep their look until they are rebound, e.g.
     * after the caller notifies the adapter of a data change.
     */
    public void setSelectId(int value) {
        this.selectId = value;
    }

    @Override
    public void setNewData(List<QuestionData.AnswerData> data) {
        List<QuestionData.AnswerData> list = new ArrayList<>();
        if (data != null) list.addAll(data);
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionData.AnswerData data) {
        helper.setText(R.id.tv_answer, data.content);

        // Both branches set background and text color, so a recycled row that was highlighted is
        // reset when its id no longer matches.
        if (data.id == selectId) {
            helper.setBackgroundRes(R.id.view_parent, R.drawable.corner_green_22);
            helper.setTextColor(R.id.tv_answer, context.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.view_parent, R.drawable.corner_stroke_gray_22);
            helper.setTextColor(R.id.tv_answer, context.getResources().getColor(R.color.text_gray));
        }
    }
}
