/*
 * Shows one order's details. The caller passes the order id and its type as intent extras, and
 * initUi reads both back with 0 as the default before requesting the order. Every view is filled
 * inside the observer's onNext, so the screen stays empty until the data arrives. The type affects
 * only the time section: type 0 hides it, and any other type shows the days remaining.
 */
package com.evleza.view.person.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.OrderData;
import com.evleza.databinding.ActivityOrderDetailBinding;
import com.evleza.tools.TimeTools;
import com.evleza.util.StringUtils;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;

/**
 * 订单详情
 **/
public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> {

    /**
     * The "orderId" and "type" keys must match the keys that initUi reads.
     */
    public static void start(Context context, int orderId, int type) {
        Intent in = new Intent(context, OrderDetailActivity.class);
        in.putExtra("orderId", orderId);
        in.putExtra("type", type);
        context.startActivity(in);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected int initTitle() {
        return R.string.order_detail;
    }

    @Override
    protected void initUi() {
        int type = getIntent().getIntExtra("type", 0);
        int id = getIntent().getIntExtra("orderId", 0);
        getPowerOrderInfo(id, type);

    }

    private void getPowerOrderInfo(int id, int type) {
        // The request is composed with UIFunctions.requestWithDlg before subscribing, and
        // MyObserver is given the activity.
        DataManager.get().getPowerOrderInfo(id)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<OrderData>(mActivity) {
                    @Override
                    public void onNext(OrderData data) {
                        super.onNext(data);
                        mBinding.tvOrderNo.setText(data.orderCode);
                        mBinding.tvName.setText(data.productName);
                        // Price and quantity get the suffixes "U/T" and "T", and both times use
                        // the pattern yyyy/MM/dd HH:mm.
                        mBinding.tvPrice.setText(StringUtils.for4(data.price)+"U/T");
                        mBinding.tvBuyTNum.setText(data.num+"T");
                        mBinding.tvForceTime.setText(TimeTools.date2String(data.transactionTime, "yyyy/MM/dd HH:mm"));
                        mBinding.tvOverTime.setText(TimeTools.date2String(data.expirationTime, "yyyy/MM/dd HH:mm"));
                        mBinding.tvPayTotal.setText(StringUtils.for4(data.usdtAmount));
                        mBinding.tvPayScore.setText(StringUtils.for4(data.pointAmount));
                        // Type 0 hides the whole time section; other types keep it and show
                        // overDay as the days remaining.
                        if (type == 0) {
                            mBinding.viewTime.setVisibility(View.GONE);
                        } else {
                            mBinding.tvDayRemaining.setText(""+data.overDay);
                        }
                    }
                });
    }
}
