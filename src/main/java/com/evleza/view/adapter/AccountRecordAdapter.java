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

public class AccountRecordAdapter extends BaseQuickAdapter<AssetsDetailData, BaseViewHolder> {
    private Context context;
    private int coinId;

    public AccountRecordAdapter(Context context, int coinId) {
        super(R.layout.item_account_record, null);
        this.context = context;
        this.coinId = coinId;
    }

    @Override
    public void setNewData(List<AssetsDetailData> data) {
        List<AssetsDetailData> list = new ArrayList<>();
        if (data != null) list.addAll(data);
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetsDetailData item) {
        // The sign depends only on direction. 2 gives "- " and every other value gives "+ ", e.g.
        // direction 2 with coinId 1 shows "- " followed by for4(amount).
        String symbolStr = "+ ";
        if (item.direction == 2) symbolStr = "- ";
        helper.setText(R.id.tv_1, item.remark)
                .setText(R.id.tv_2, symbolStr + (coinId == 1 ? StringUtils.for4(item.amount) : StringUtils.for6(item.amount)))
                .setText(R.id.tv_3, TimeTools.date2String(item.created, "MM/dd"));
    }
}
