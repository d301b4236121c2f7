/*
 * Lists help articles and opens the tapped one in HelpDetailActivity. initUi sends the first-page
 * request, then sets up the adapter with no data, and the response fills it later. Taps less than
 * 200 ms apart are dropped, so a quick double tap does not open two detail screens. The submit
 * button opens the customer-service screen.
 */
package com.evleza.view.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.HelpData;
import com.evleza.databinding.ActivityHelpBinding;
import com.evleza.util.UIFunctions;
import com.evleza.view.adapter.HelpCenterAdapter;
import com.evleza.view.base.BaseActivity;

import java.util.List;

/**
 * Description: 帮助中心
 * <p>
 */
public class HelpActivity extends BaseActivity<ActivityHelpBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, HelpActivity.class);
        context.startActivity(starter);
    }

    private HelpCenterAdapter mAdapter;

    /**
     * Time of the last accepted tap. It starts at 0, so the first tap always passes.
     */
    private long firstPressTime;

    @Override
    protected void initUi() {
        helpRecordList();
        mAdapter = new HelpCenterAdapter(mActivity);
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.setNewData(null);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            long secondPressTime = System.currentTimeMillis();
            // Example: an accepted tap at 5000 ms and the next at 5150 ms give 150 < 200, so the
            // second is ignored and firstPressTime stays 5000.
            if (secondPressTime - firstPressTime < 200) {
                return;
            }
            firstPressTime = secondPressTime;
            HelpData item = (HelpData) adapter.getItem(position);
            Bundle bundle = new Bundle();
            // Only workId is passed, so HelpDetailActivity reads its type extra as the default 1
            // and loads a help record.
            bundle.putInt("workId", item.id);
            launcher(mActivity, bundle, HelpDetailActivity.class);
        });
        // 问题反馈
        mBinding.btnSubmit.setOnClickListener(v -> CustomerServiceActivity.start(mActivity));
    }

    /** 【get】帮助记录列表 */
    private void helpRecordList() {
        // Asks for page 1 with 20 items; no later page is requested here.
        DataManager.get().helpRecordList(1, 20)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<List<HelpData>>(mActivity) {
                    @Override
                    public void onNext(List<HelpData> list) {
                        super.onNext(list);
                        mAdapter.setNewData(list);
                    }
                });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected int initTitle() {
        return R.string.help_center;
    }

}
