/*
 * List adapter for customer-service contacts. Each row loads an image from a URL with Picasso and
 * shows an account number that can be tapped.
 */
package com.evleza.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evleza.R;
import com.evleza.data.model.LinkServerData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceAdapter extends BaseQuickAdapter<LinkServerData, BaseViewHolder> {
    private Context context;

    public CustomerServiceAdapter(Context context) {
        super(R.layout.item_customer_service, null);
        this.context = context;
    }

    @Override
    public void setNewData(List<LinkServerData> data) {
        List<LinkServerData> list = new ArrayList<>();
        if (data != null) list.addAll(data);
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkServerData data) {
        ImageView iv = helper.getView(R.id.iv_code);
        // Picasso loads asynchronously into the recycled ImageView, so the image appears after
        // binding finishes.
        Picasso.get().load(data.img).into(iv);
        // Registering tv_account as a child click target routes its taps to the adapter's
        // item-child click listener, where the host can act on the account number.
        helper.setText(R.id.tv_account, data.number).addOnClickListener(R.id.tv_account);
    }
}
