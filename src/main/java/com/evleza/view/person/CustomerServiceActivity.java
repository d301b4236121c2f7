/*
 * Shows the customer-service contact list. initUi binds a CustomerServiceAdapter to the recycler
 * view and then requests the contacts, and the response replaces the adapter's data. Tapping a
 * child view in a row copies that row's number. The static start method opens the screen from any
 * Context.
 */
package com.evleza.view.person;

import android.content.Context;
import android.content.Intent;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.LinkServerData;
import com.evleza.databinding.ActivityCustomerServiceBinding;
import com.evleza.util.StringUtils;
import com.evleza.util.UIFunctions;
import com.evleza.view.adapter.CustomerServiceAdapter;
import com.evleza.view.base.BaseActivity;

import java.util.List;

/**
 * Description: 在线客服
 * <p>
 */
public class CustomerServiceActivity extends BaseActivity<ActivityCustomerServiceBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(starter);
    }

    /**
     * Created in initUi before customerServer is called, so onNext has an adapter to fill.
     */
    private CustomerServiceAdapter mAdapter;

    @Override
    protected void initUi() {
        mAdapter = new CustomerServiceAdapter(mActivity);
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        // Fires when a child view of the row at this position is tapped; that row's number is
        // passed to StringUtils.copyText.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LinkServerData data = mAdapter.getItem(position);
            StringUtils.copyText(mActivity, data.number);
        });
        customerServer();

    }

    /** 【get】获取联系方式 */
    private void customerServer() {
        DataManager.get().customerServer()
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<List<LinkServerData>>(mActivity) {
                    @Override
                    public void onNext(List<LinkServerData> list) {
                        super.onNext(list);
                        // Replaces any rows already shown with the server's list.
                        mAdapter.setNewData(list);
                    }
                });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected int initTitle() {
        return R.string.customer_service;
    }

}
