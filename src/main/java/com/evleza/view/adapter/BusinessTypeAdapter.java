/*
 * List adapter that shows each business type's remark in a single text row. setNewData normalises
 * input before it reaches the base adapter.
 */
package com.evleza.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evleza.R;
import com.evleza.data.model.BusinessTypeData;

import java.util.ArrayList;
import java.util.List;

public class BusinessTypeAdapter extends BaseQuickAdapter<BusinessTypeData, BaseViewHolder> {
    private Context context;

    public BusinessTypeAdapter(Context context) {
        super(R.layout.item_business_type, null);
        this.context = context;
    }

    @Override
    public void setNewData(List<BusinessTypeData> data) {
        List<BusinessTypeData> list = new ArrayList<>();
        if (data != null) list.addAll(data);
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessTypeData data) {
        helper.setText(R.id.tv_type, data.remark);
    }
}
