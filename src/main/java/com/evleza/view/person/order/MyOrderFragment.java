/*
 * Lists one type of the user's orders page by page with pull-to-refresh, and opens the detail
 * screen for a tapped order. The type goes from newInstance into the fragment arguments, is read
 * into a field in onCreate, and initUi then passes it to the adapter, the page loader's data
 * provider and the detail screen.
 */
package com.evleza.view.person.order;

import android.os.Bundle;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.model.OrderData;
import com.evleza.databinding.FragmentProductPowerBinding;
import com.evleza.manage.PageLoader;
import com.evleza.util.UiUtil;
import com.evleza.view.adapter.OrderAdapter;
import com.evleza.view.base.LazyPagerFragment;

/**
 * 我的订单
 **/
public class MyOrderFragment extends LazyPagerFragment<FragmentProductPowerBinding> {

    public static MyOrderFragment newInstance(int type) {
        Bundle args = new Bundle();
        // Stored under "type" so that onCreate can read it back after the fragment is recreated.
        args.putInt("type",type);
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the argument is missing, the type falls back to 0.
        type = getArguments().getInt("type", 0);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_product_power;
    }

    @Override
    protected int initTitle() {
        return 0;
    }

    private OrderAdapter mAdapter;
    private int type; //0:有效/1:强平/2:到期
    @Override
    protected void initUi() {
        mAdapter = new OrderAdapter(getActivity(), type);
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.setNewData(null);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderData data =(OrderData) adapter.getItem(position);
            // Passes the order's id and this tab's type; the detail screen uses the type to decide
            // whether to show its time section.
            OrderDetailActivity.start(getActivity(), data.id, type);
        });

        UiUtil.setEmptyText(getActivity(), mAdapter);
        mPageLoader = new PageLoader<>(getActivity(), mAdapter);
        // Each page request asks only for orders of this fragment's type; refreshData then loads
        // the first page.
        mPageLoader.bindRefresh(mBinding.swipeRefresh)
                .setDataProvider((page, pageSize) -> DataManager.get().getPowerOrderList(page, pageSize, type));
        mPageLoader.refreshData();
    }

    private PageLoader<OrderData> mPageLoader;

}
