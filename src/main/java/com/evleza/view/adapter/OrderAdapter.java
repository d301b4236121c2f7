/*
 * List adapter for purchase orders. Every row shows product name, quantity with a "T" suffix,
 * period in days, effective date and order time, with labels taken from string resources. The
 * constructor's type decides how the remaining-time view is shown, so one adapter instance serves
 * one order category.
 */
package com.evleza.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evleza.R;
import com.evleza.data.model.OrderData;
import com.evleza.tools.TimeTools;
import com.evleza.tools.ViewTools;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderData, BaseViewHolder> {
    private Context context;
    /**
     * Fixed per instance: 0 hides the remaining-time view, 1 shows overDay, 2 shows a literal
     * zero-days text.
     */
    private int type;

    public OrderAdapter(Context context, int type) {
        super(R.layout.item_order, null);
        this.context = context;
        this.type = type;
    }

    @Override
    public void setNewData(List<OrderData> data) {
        List<OrderData> list = new ArrayList<>();
        if (data != null) list.addAll(data);
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderData data) {

        // transactionTime and createTime use different patterns, yyyy-MM-dd versus yyyy/MM/dd
        // HH:mm, so the two dates render differently on the same row.
        helper.setText(R.id.tv_title, data.productName)
                .setText(R.id.tv_buy_num, ViewTools.getTextByResId(R.string.buy_t_num) + ": " + data.num + "T")
                .setText(R.id.tv_term, ViewTools.getTextByResId(R.string.calculation_period) + ": " + data.deadline + ViewTools.getTextByResId(R.string.day))
                .setText(R.id.tv_effective_time, ViewTools.getTextByResId(R.string.effective_date) + "： " + TimeTools.date2String(data.transactionTime, "yyyy-MM-dd"))
                .setText(R.id.tv_order_time, ViewTools.getTextByResId(R.string.order_time) + ": " + TimeTools.date2String(data.createTime, "yyyy/MM/dd HH:mm"));

        TextView timeTv = helper.getView(R.id.tv_surplus_time);
        // Visibility is set explicitly in each handled case because rows are recycled. Any type
        // other than 0, 1 or 2 leaves the view's visibility and text as the recycled row had them.
        switch (type) {
            case 0:
                timeTv.setVisibility(View.GONE);
                break;
            case 1:
                timeTv.setVisibility(View.VISIBLE);
                // e.g. overDay 12 shows the literal prefix, "12", then the literal suffix.
                timeTv.setText("剩余" + data.overDay + "天");
                break;
            case 2:
                timeTv.setVisibility(View.VISIBLE);
                timeTv.setText("剩余0天");
                break;
        }
    }
}
