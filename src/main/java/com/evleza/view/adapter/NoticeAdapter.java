package com.evleza.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evleza.R;
import com.evleza.data.model.NoticeData;
import com.evleza.tools.TimeTools;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for notices that shows the title and the creation date formatted as yyyy-MM-dd via
 * TimeTools.
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeData, BaseViewHolder> {
    private Context context;

    public NoticeAdapter(Context context) {
        super(R.layout.item_notice, null);
        this.context = context;
    }

    @Override
    public void setNewData(List<NoticeData> data) {
        List<NoticeData> list = new ArrayList<>();
        if (data != null) list.addAll(data);
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeData data) {
        // Both text views come from the item_notice layout. The same layout serves
        // HelpCenterAdapter, which leaves tv_time unset.
        helper.setText(R.id.tv_title, data.title)
                .setText(R.id.tv_time, TimeTools.date2String(data.created, "yyyy-MM-dd"));
    }
}
