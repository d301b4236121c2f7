/*
 * Shows a paged team performance list whose kind comes from the int passed to start. initUi reads
 * that int and picks the toolbar title and column label from it. It then hands the same value to
 * the PageLoader's provider, which calls groupPerformance for each page.
 */
package com.evleza.view.team;

import android.content.Context;
import android.content.Intent;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.model.PowerListData;
import com.evleza.databinding.ActivityPowerListBinding;
import com.evleza.manage.PageLoader;
import com.evleza.util.UiUtil;
import com.evleza.view.adapter.TeamIncomeAdapter;
import com.evleza.view.base.BaseActivity;

public class PowerListActivity extends BaseActivity<ActivityPowerListBinding> {

    private PageLoader<PowerListData> mPageLoader;
    private TeamIncomeAdapter mAdapter;
    private int type;

    public static void start (Context context,int type){
        Intent intent = new Intent(context, PowerListActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected int initTitle() {
        return 0;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_power_list;
    }

    @Override
    protected void initUi() {

        // Defaults to -1 when no extra is given. Only 1 and 2 change the title, so any other value
        // leaves the toolbar as it is while still being sent to groupPerformance.
        type = getIntent().getIntExtra("type",-1);
        if (type==1){
            mToolbarHelper.setTitle("团队算力业绩");
        }else if(type==2){
            mToolbarHelper.setTitle("团队质押业绩");
            // Only type 2 relabels the column; type 1 keeps the layout's own text.
            mBinding.tvType.setText("质押业绩");
        }

        mAdapter = new TeamIncomeAdapter(mActivity);
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.setNewData(null);
        UiUtil.setEmptyText(mActivity, mAdapter);

        mPageLoader = new PageLoader<>(mActivity,mAdapter);
        mPageLoader.bindRefresh(mBinding.swipeRefresh)
                .setDataProvider((page, pageSize) -> DataManager.get().groupPerformance(type, page, pageSize));

        mPageLoader.refreshData();
    }
}
