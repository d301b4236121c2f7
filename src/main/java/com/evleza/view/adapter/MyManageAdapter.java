/*
 * List adapter for managed deposit orders. Each row shows the product name, the deposited amount
 * and the accumulated withdrawals, both formatted with StringUtils.for6 and suffixed " FIL", plus
 * a line built from deadline.
 */
package com.evleza.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evleza.R;
import com.evleza.data.model.ManageOrderData;
import com.evleza.tools.ViewTools;
import com.evleza.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyManageAdapter extends BaseQuickAdapter<ManageOrderData, BaseViewHolder> {
    private Context context;

    public MyManageAdapter(Context context) {
        super(R.layout.item_my_manage, null);
        this.context = context;
    }

    @Override
    public void setNewData(List<ManageOrderData> data) {
        List<ManageOrderData> list = new ArrayList<>();
        if (data != null) list.addAll(data);
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageOrderData data) {
        // The deposited label comes from a string resource, but the other two labels are inline
        // literals. deadline is inserted as-is into the literal, between its prefix and suffix.
        helper.setText(R.id.tv_title, data.productName)
                .setText(R.id.tv_save_num, ViewTools.getTextByResId(R.string.amount_deposited) + "：" + StringUtils.for6(data.amount) + " FIL")
                .setText(R.id.tv_out, "失效时间：" + data.deadline + "倍失效")
                .setText(R.id.tv_income_amount, "累计收益：" + StringUtils.for6(data.withdrawTotal) + " FIL");
    }
}
