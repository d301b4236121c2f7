/*
 * List adapter for score records using the account record row layout. It shows remark, a signed
 * amount always formatted with StringUtils.for4, and the month/day of creation.
 */
package com.evleza.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evleza.R;
import com.evleza.data.model.AssetsDetailData;
import com.evleza.tools.TimeTools;
import com.evleza.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ScoreAdapter extends BaseQuickAdapter<AssetsDetailData, BaseViewHolder> {
    private Context context;

    public ScoreAdapter(Context context) {
        super(R.layout.item_account_record, null);
        this.context = context;
    }

    @Override
    public void setNewData(List<AssetsDetailData> data) {
        List<AssetsDetailData> list = new ArrayList<>();
        if (data != null) list.addAll(data);
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetsDetailData item) {
        // direction 2 prefixes "- ", and any other value prefixes "+ ". Unlike
        // AccountRecordAdapter there is no coin switch, so for4 is always used.
        String symbolStr = "+ ";
        if (item.direction == 2) symbolStr = "- ";
        helper.setText(R.id.tv_1, item.remark)
                .setText(R.id.tv_2, symbolStr + StringUtils.for4(item.amount))
                .setText(R.id.tv_3, TimeTools.date2String(item.created, "MM/dd"));
    }
}
