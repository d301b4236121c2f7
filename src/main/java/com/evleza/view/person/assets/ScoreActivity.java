/*
 * Shows the balance for coin id 3 and a paged list of its exchange records, and opens a detail
 * screen when a recharge or withdrawal row is tapped. initUi wires the swipe refresh, the adapter
 * and the PageLoader, then loads both the balance and the first page; getAccount fills the two
 * balance labels. The activity stays registered on the event bus from initUi until onDestroy, so a
 * WalletChangeEvent, such as the one WithdrawActivity posts after a withdrawal, reloads both the
 * list and the balance.
 */
package com.evleza.view.person.assets;

import android.support.v4.widget.SwipeRefreshLayout;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.AssetsDetailData;
import com.evleza.data.model.BalanceData;
import com.evleza.databinding.ActivityScoreBinding;
import com.evleza.event.WalletChangeEvent;
import com.evleza.helper.EventBusHelper;
import com.evleza.manage.PageLoader;
import com.evleza.util.StringUtils;
import com.evleza.util.UIFunctions;
import com.evleza.util.UiUtil;
import com.evleza.view.adapter.ScoreAdapter;
import com.evleza.view.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 积分
public class ScoreActivity extends BaseActivity<ActivityScoreBinding> {
    private static final int COIN_ID = 3;
    private ScoreAdapter mAdapter;
    private PageLoader<AssetsDetailData> mPageLoader;
    /**
     * Filter passed to every exchangeRecords call; nothing in this class reassigns it, so each
     * page request sends the empty string.
     */
    private String businessType = "";

    /**
     * The same listener is given to the swipe view here and to PageLoader.bindRefresh below; by
     * itself it only reloads the balance.
     */
    SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> getAccount();

    @Override
    protected void initUi() {
        EventBusHelper.register(this);

        mToolbarHelper.setTitle("积分记录");

        mBinding.swipeRefresh.setOnRefreshListener(onRefreshListener);
        //使用PageLoader加载流水 -----------------------------------------------
        mAdapter = new ScoreAdapter(mActivity);
        mAdapter.bindToRecyclerView(mBinding.recyclerViewRecord);

        // Clears the adapter before the empty text is attached and the first page is requested.
        mAdapter.setNewData(null);

        UiUtil.setEmptyText(mActivity, mAdapter);

        //PageLoader初始配置
        mPageLoader = new PageLoader<>(mActivity, mAdapter);
        mPageLoader.bindRefresh(mBinding.swipeRefresh, onRefreshListener)
                .setDataProvider((page, pageSize)
                        -> DataManager.get().exchangeRecords(businessType, page, pageSize, COIN_ID));

        //item点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows route by businessType: recharge opens the recharge detail, and withdraw, return
            // and undo_withdraw open the withdrawal detail, while any other type does nothing.
            AssetsDetailData record = (AssetsDetailData) adapter.getItem(position);
            String type = record.businessType;

            if (type.equals("recharge")) {
                RechargeDetailActivity.start(mActivity, record.id);
            }
            if (type.equals("withdraw") || type.equals("return") || type.equals("undo_withdraw")) {
                WithdrawDetailActivity.start(mActivity, record.id);
            }
        });

        //刷新数据
        getAccount();
        mPageLoader.refreshData();
    }

    private void getAccount() {
        DataManager.get().getBalanceAmount(COIN_ID)//资产
                .compose(UIFunctions.bindRefresh(mBinding.swipeRefresh))
                .subscribe(new MyObserver<BalanceData>(mActivity) {
                    @Override
                    public void onNext(BalanceData result) {
                        super.onNext(result);

                        mBinding.tvScore.setText(StringUtils.for4(result.balanceAmount));
                        mBinding.tvUsdt.setText("≈" + StringUtils.for4(result.balanceAmount) + " USDT");
                    }
                });
    }

    // 钱包余额改变事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChangeEvent(WalletChangeEvent event) {
        // Runs on the main thread, so both reloads can touch the views directly.
        mPageLoader.refreshData();
        getAccount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_score;
    }

    @Override
    protected int initTitle() {
        return 0;
    }
}
