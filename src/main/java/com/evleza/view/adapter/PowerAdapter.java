/*
 * List adapter for products of two kinds sharing one row layout. data.type picks which of two
 * sub-panels (view_power or view_manage) is visible and fills it, and also sets the status icon.
 * Each handled case sets both panels' visibility, because recycled rows may carry the other kind's
 * state.
 */
package com.evleza.view.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evleza.R;
import com.evleza.data.model.product.PowerData;
import com.evleza.tools.TimeTools;
import com.evleza.tools.ViewTools;
import com.evleza.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PowerAdapter extends BaseQuickAdapter<PowerData, BaseViewHolder> {
    private Context context;

    public PowerAdapter(Context context) {
        super(R.layout.item_power, null);
        this.context = context;
    }

    @Override
    public void setNewData(List<PowerData> data) {
        List<PowerData> list = new ArrayList<>();
        if (data != null) list.addAll(data);
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PowerData data) {
        helper.setText(R.id.tv_title, data.name);


        // Only types 1 and 2 are handled. Any other type leaves panel visibility, texts and icon
        // as the recycled row had them, while tv_title is still updated.
        switch (data.type) {
            case 1:
                helper.getView(R.id.view_power).setVisibility(View.VISIBLE);
                helper.getView(R.id.view_manage).setVisibility(View.GONE);
                // The (int) cast truncates toward zero, so a price of 99.9 shows as "99" with no
                // decimals.
                helper.setText(R.id.tv_price, (int) (data.price) + "")
                        .setText(R.id.tv_term, ViewTools.getTextByResId(R.string.calculation_period) + ": " + data.powerDay + ViewTools.getTextByResId(R.string.day))
                        .setText(R.id.tv_payment_time, ViewTools.getTextByResId(R.string.delivery_date) + ": " + TimeTools.date2String(data.createTime, "yyyy-MM-dd"))
                        .setImageResource(R.id.iv_status, R.mipmap.ic_product_type_1);
                break;
            case 2:
                helper.getView(R.id.view_manage).setVisibility(View.VISIBLE);
                helper.getView(R.id.view_power).setVisibility(View.GONE);
                // profit is scaled by 100 before formatting as a percent, e.g. 0.015 is passed to
                // format2 as 1.5. limitMin and limitMax are shown as a range with the same
                // formatter.
                helper.setText(R.id.tv_save_num, "存入数量：" + StringUtils.format2(data.limitMin) + "-" + StringUtils.format2(data.limitMax) + "个FIL")
                        .setText(R.id.tv_income, "今日收益：" + StringUtils.format2(data.profit * 100) + "%")
                        .setImageResource(R.id.iv_status, R.mipmap.ic_product_type_2);

                break;
        }
    }
}
