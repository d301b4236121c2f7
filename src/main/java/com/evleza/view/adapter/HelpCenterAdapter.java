/*
 * List adapter for help-center entries that shows only each entry's title. It reuses the
 * item_notice row layout, so any other views in that layout are left as the layout defines them.
 */
package com.evleza.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evleza.R;
import com.evleza.data.model.HelpData;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterAdapter extends BaseQuickAdapter<HelpData, BaseViewHolder> {
    private Context context;

    public HelpCenterAdapter(Context context) {
        super(R.layout.item_notice, null);
        this.context = context;
    }

    @Override
    public void setNewData(List<HelpData> data) {
        List<HelpData> list = new ArrayList<>();
        if (data != null) list.addAll(data);
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpData data) {
        helper.setText(R.id.tv_title, data.title);
    }
}
