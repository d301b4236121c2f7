/*
 * Binds PowerListData rows into the item_income layout, showing uid, the amount formatted by
 * StringUtils.for4 and the created value in three text views. setNewData copies incoming rows into
 * a fresh list before the base adapter gets them.
 */
package com.evleza.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evleza.R;
import com.evleza.data.model.PowerListData;
import com.evleza.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamIncomeAdapter
        extends BaseQuickAdapter<PowerListData, BaseViewHolder> {

    private Context context;

    public TeamIncomeAdapter(Context context) {
        super(R.layout.item_income, null);
        this.context = context;
    }

    @Override
    public void setNewData(List<PowerListData> data) {
        // Copying into a new list turns a null argument into an empty list and keeps the adapter's
        // rows apart from the caller's list object.
        List<PowerListData> beanData = new ArrayList<>();
        if (data != null) {
            beanData.addAll(data);
        }
        super.setNewData(beanData);
    }

    @Override
    protected void convert(BaseViewHolder h, PowerListData data) {

        h.setText(R.id.tv_1, data.uid + "")
                .setText(R.id.tv_2, StringUtils.for4(data.amount))
                .setText(R.id.tv_3, data.created);
    }
}
