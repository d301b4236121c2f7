/*
 * Shows one managed order's details, fetched by the id passed in the starting Intent. start puts
 * the id under "orderId"; initUi reads it back, defaulting to 0 when it is missing.
 * getManageOrderInfo then requests the order behind a loading dialog and fills every view when the
 * result arrives.
 */
package com.evleza.view.person.manage;

import android.content.Context;
import android.content.Intent;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.ManageOrderData;
import com.evleza.databinding.ActivityMyManageDetailBinding;
import com.evleza.tools.TimeTools;
import com.evleza.util.StringUtils;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;

public class MyMangeDetailActivity extends BaseActivity<ActivityMyManageDetailBinding> {
    public static void start(Context context, int orderId) {
        Intent intent = new Intent(context, MyMangeDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }
    @Override
    protected int initTitle() {
        return R.string.manage_detail;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_manage_detail;
    }

    @Override
    protected void initUi() {
        int orderId = getIntent().getIntExtra("orderId", 0);
        getManageOrderInfo(orderId);
    }
    private void getManageOrderInfo(int orderId){
        DataManager.get().getManageOrderInfo(orderId)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<ManageOrderData>(mActivity) {
                    @Override
                    public void onNext(ManageOrderData orderData) {
                        super.onNext(orderData);
                        mBinding.tvOrder.setText(orderData.orderCode);
                        mBinding.tvName.setText(orderData.productName);
                        // Shows the deadline number followed by a fixed suffix string.
                        mBinding.tvOut.setText(orderData.deadline + "倍失效");
                        // The amount and the withdrawn total are both formatted through
                        // StringUtils.for6.
                        mBinding.tvNum.setText(StringUtils.for6(orderData.amount));
                        mBinding.tvIncomeAmount.setText(StringUtils.for6(orderData.withdrawTotal));
                        // Status 1 shows the manage text and 0 the effective text. Any other value
                        // shows the finish text.
                        if (orderData.status == 1){
                            mBinding.tvStatus.setText(R.string.manage);
                        }else if (orderData.status == 0){
                            mBinding.tvStatus.setText(R.string.order_effective);
                        }else {
                            mBinding.tvStatus.setText(R.string.finish);
                        }
                        // The creation time is shown as year-month-day hour:minute.
                        mBinding.tvTime.setText(TimeTools.date2String(orderData.createTime,
                                "yyyy-MM-dd HH:mm"));
                    }
                });
    }


}
