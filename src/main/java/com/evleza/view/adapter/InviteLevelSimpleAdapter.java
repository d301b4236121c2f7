/*
 * List adapter for invited users, showing uid, a verification label and the invite date as "MM-dd
 * HH:mm". setNewData copies the input so the adapter owns its list.
 */
package com.evleza.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evleza.R;
import com.evleza.data.model.InviteLevelData;
import com.evleza.tools.TimeTools;

import java.util.ArrayList;
import java.util.List;

public class InviteLevelSimpleAdapter extends BaseQuickAdapter<InviteLevelData, BaseViewHolder> {
    private Context context;

    public InviteLevelSimpleAdapter(Context context) {
        super(R.layout.item_invite, null);
        this.context = context;
    }

    @Override
    public void setNewData(List<InviteLevelData> data) {
        List<InviteLevelData> list = new ArrayList<>();
        if (data != null) list.addAll(data);
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteLevelData data) {
        // authStatus 2 selects the first literal label and any other value the second. inviteDate
        // goes through TimeTools.date2String, so e.g. a March 5 14:07 date shows as 03-05 14:07.
        helper.setText(R.id.tv_2, data.uid)
                .setText(R.id.tv_3, data.authStatus == 2 ? "已实名" : "未实名")
                .setText(R.id.tv_4, TimeTools.date2String(data.inviteDate, "MM-dd HH:mm"));
    }
}
