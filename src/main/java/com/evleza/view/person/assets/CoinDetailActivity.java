/*
 * Shows one coin's balances and a paged, filterable list of its account records. The coin is
 * picked by the "coinId" extra: 1 and 2 each get their own labels and amount fields. initUi wires
 * the views and builds a PageLoader whose data provider reads the businessType and coinId fields
 * on every load, so changing the filter and calling refreshData fetches the filtered records. The
 * balance response is kept in balanceData, and the recharge and withdraw buttons consult it when
 * tapped. The activity is registered on the event bus from initUi until onDestroy, so a
 * WalletChangeEvent reloads both the records and the balance.
 */
package com.evleza.view.person.assets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.AssetsDetailData;
import com.evleza.data.model.BalanceData;
import com.evleza.data.model.BusinessTypeData;
import com.evleza.databinding.ActivityCoinDetailBinding;
import com.evleza.event.WalletChangeEvent;
import com.evleza.helper.EventBusHelper;
import com.evleza.manage.PageLoader;
import com.evleza.util.StringUtils;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.util.UiUtil;
import com.evleza.view.adapter.AccountRecordAdapter;
import com.evleza.view.base.BaseActivity;
import com.evleza.view.dialogs.BusinessTypeDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoinDetailActivity extends BaseActivity<ActivityCoinDetailBinding> {

    private PageLoader<AssetsDetailData> mPageLoader;
    private AccountRecordAdapter mAdapter;
    /**
     * Stays -1 until initUi reads the extra. Values other than 1 or 2 leave the title, the labels
     * and the amount fields unchanged.
     */
    private int coinId = -1;
    /**
     * Null until the first balance response arrives; both button handlers treat null the same as a
     * disabled flag.
     */
    private BalanceData balanceData;
    /**
     * The same list instance is handed to every BusinessTypeDialog, and getBusinessTypeList clears
     * and refills it in place.
     */
    private List<BusinessTypeData> businessTypeDataList = new ArrayList<>();
    /**
     * The empty string is sent as the filter until the user picks a type. Each choice is compared
     * against it to skip a redundant reload.
     */
    private String businessType = "";

    /**
     * The extra key must match the one read in initUi.
     */
    public static void start(final Context context, int coinId) {
        Intent intent = new Intent(context, CoinDetailActivity.class);
        intent.putExtra("coinId", coinId);
        context.startActivity(intent);
    }

    @Override
    protected void initUi() {
        // Needed for onWalletChangeEvent to be delivered; it is paired with the unregister in
        // onDestroy.
        EventBusHelper.register(this);

        coinId = getIntent().getIntExtra("coinId", -1);
        if (coinId == 1) {
            mToolbarHelper.setTitle("USDT资产");
            mBinding.tvAvailableTxt.setText("可用USDT");
            mBinding.tvTotalTxt.setText("冻结USDT");
            // The FIL-only block is hidden here because getAccount fills the lock, income and
            // manage fields only when coinId is 2.
            mBinding.viewFil.setVisibility(View.GONE);
        } else if (coinId == 2) {
            mToolbarHelper.setTitle("FIL资产");
            mBinding.tvAvailableTxt.setText("可用FIL");
            mBinding.tvTotalTxt.setText("冻结FIL");
            mBinding.viewFil.setVisibility(View.VISIBLE);
        }
        mBinding.tvType.setVisibility(View.VISIBLE);

        mBinding.swipeRefresh.setOnRefreshListener(onRefreshListener); //下拉刷新

        mAdapter = new AccountRecordAdapter(mActivity, coinId);
        mAdapter.bindToRecyclerView(mBinding.recyclerViewRecord);
        mAdapter.setNewData(null);

        UiUtil.setEmptyText(mActivity, mAdapter);

        mPageLoader = new PageLoader<>(mActivity, mAdapter);
        // The lambda reads businessType and coinId when each page is requested, so a new filter
        // takes effect without rebuilding the loader.
        mPageLoader.bindRefresh(mBinding.swipeRefresh, onRefreshListener)
                .setDataProvider((page, pageSize)
                        -> DataManager.get().exchangeRecords(businessType, page, pageSize, coinId));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AssetsDetailData item = (AssetsDetailData) adapter.getItem(position);
            // This local shadows the filter field. Only recharge, withdraw, return and
            // undo_withdraw records open a detail page; other types ignore the tap.
            String businessType = item.businessType;
            if (businessType.equals("recharge")) {
                RechargeDetailActivity.start(mActivity, item.id);
            }
            if (businessType.equals("withdraw") || businessType.equals("return") || businessType.equals("undo_withdraw")) {
                WithdrawDetailActivity.start(mActivity, item.id);
            }

        });

        mBinding.tvRecharge.setOnClickListener(view -> {
            //充值
            if (balanceData != null) {
                // Only a flag of exactly 1 opens recharge; any other value shows the same toast as
                // a missing balance.
                if (balanceData.rechargeFlag == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("coinId", coinId);
                    // The coin is passed under "coinId", the key RechargeActivity reads (with
                    // default 0).
                    launcher(mActivity, bundle, RechargeActivity.class);
                } else {
                    ToastUtils.show(R.string.look_forward_to);
                }
            } else {
                ToastUtils.show(R.string.look_forward_to);
            }
        });

        mBinding.tvWithdraw.setOnClickListener(view -> {
            //提现
            if (balanceData != null) {
                if (balanceData.withdrawFlag == 1) {
                    WithdrawActivity.start(mActivity, coinId);
                } else {
                    ToastUtils.show(R.string.look_forward_to);
                }
            } else {
                ToastUtils.show(R.string.look_forward_to);
            }
        });

        mBinding.tvType.setOnClickListener(view -> {
            BusinessTypeDialog dialog = new BusinessTypeDialog(mActivity, businessTypeDataList);
            dialog.setOnClick(data -> {
                // Picking the type that is already active returns early, with no reload and no
                // label change.
                if (businessType.equals(data.businessType)) {
                    return;
                }
                businessType = data.businessType;
                mBinding.tvType.setText(data.remark);
                mPageLoader.refreshData();
            });
            dialog.show();
        });

        // The three requests start independently, and their completion order is not fixed.
        getAccount(coinId);
        getBusinessTypeList();
        mPageLoader.refreshData();
    }

    /**
     * Each success replaces the dialog's type list with the server's list. The call is composed
     * with the swipe layout, as getAccount is.
     */
    private void getBusinessTypeList() {
        DataManager.get().getBusinessTypeList()
                .compose(UIFunctions.bindRefresh(mBinding.swipeRefresh))
                .subscribe(new MyObserver<List<BusinessTypeData>>(mActivity) {
                    @Override
                    public void onNext(List<BusinessTypeData> data) {
                        super.onNext(data);
                        businessTypeDataList.clear();
                        businessTypeDataList.addAll(data);
                    }
                });
    }

    /**
     * The parameter shadows the field. Coin 2 fills five amounts with for6, coin 1 fills two with
     * for4, and the CNY estimate is set for any coin.
     */
    private void getAccount(int coinId) {
        DataManager.get().getBalanceAmount(coinId)
                .compose(UIFunctions.bindRefresh(mBinding.swipeRefresh))
                .subscribe(new MyObserver<BalanceData>(mActivity) {
                    @Override
                    public void onNext(BalanceData data) {
                        super.onNext(data);
                        balanceData = data;
                        if (coinId == 2) {
                            //fil
                            mBinding.tvAvailable.setText(StringUtils.for6(data.balanceAmount));
                            mBinding.tvFrozen.setText(StringUtils.for6(data.freezeAmount));
                            mBinding.tvUnlock.setText(StringUtils.for6(data.lockAmount));
                            mBinding.tvIncomeTotal.setText(StringUtils.for6(data.powerAmount));
                            mBinding.tvManageTotal.setText(StringUtils.for6(data.manageAmount));
                        } else if (coinId == 1) {
                            //usdt
                            mBinding.tvAvailable.setText(StringUtils.for4(data.balanceAmount));
                            mBinding.tvFrozen.setText(StringUtils.for4(data.freezeAmount));
                        }
                        // The estimate is shown with two decimals via format2, prefixed with ≈ and
                        // followed by CNY.
                        mBinding.tvAvailableCny.setText("≈" + StringUtils.format2(data.cnyAmount) + "CNY");
                    }
                });
    }

    /**
     * Delivered on the main thread, where the binding views are updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChangeEvent(WalletChangeEvent event) {
        mPageLoader.refreshData();
        getAccount(coinId);
    }

    /**
     * Pull-to-refresh reloads the balance and the type list here. This same listener is also
     * passed to PageLoader.bindRefresh.
     */
    SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getAccount(coinId);
            getBusinessTypeList();
        }
    };

    @Override
    protected int initLayoutId() {
        return R.layout.activity_coin_detail;
    }

    @Override
    protected int initTitle() {
        // No title resource is used; initUi sets the title through the toolbar helper, and only
        // for coins 1 and 2.
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

}
