/*
 * Pages through announcements with a PageLoader. The loader drives the swipe-refresh layout and
 * fills the NoticeAdapter from DataManager.noticeList. A tapped notice is passed whole as a
 * Serializable extra to NoticeDetailActivity, which then needs no request of its own.
 */
package com.evleza.view.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.model.NoticeData;
import com.evleza.databinding.ActivityNoticeListBinding;
import com.evleza.manage.AppActivityManager;
import com.evleza.manage.PageLoader;
import com.evleza.util.UiUtil;
import com.evleza.view.adapter.NoticeAdapter;
import com.evleza.view.base.BaseActivity;

/**
 * Description: 公告列表
 * <p>
 */
public class NoticeListActivity extends BaseActivity<ActivityNoticeListBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, NoticeListActivity.class);
        context.startActivity(starter);
    }

    private NoticeAdapter mAdapter;

    private PageLoader<NoticeData> mPageLoader;

    @Override
    protected void initUi() {
        mAdapter = new NoticeAdapter(mActivity);
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.setNewData(null);
        UiUtil.setEmptyText(mActivity, mAdapter);
        // The loader is given the adapter it fills. The data provider turns each page number and
        // size into a noticeList request, and refreshData starts the first load.
        mPageLoader = new PageLoader<>(mActivity, mAdapter);
        mPageLoader.bindRefresh(mBinding.swipeRefresh)
                .setDataProvider((pageNumber, pageSize) -> DataManager.get().noticeList(pageNumber, pageSize));
        mPageLoader.refreshData();

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoticeData data = (NoticeData) adapter.getItem(position);
            // A null item is ignored, so the tap does nothing.
            if (data != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("notice", data);
                // Launches from the activity that AppActivityManager reports as current, not from
                // mActivity.
                launcher(AppActivityManager.getInstance().getCurrentActivity(), bundle, NoticeDetailActivity.class);
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected int initTitle() {
        return R.string.notice_center;
    }

}
