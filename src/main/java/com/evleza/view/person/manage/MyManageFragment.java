/*
 * Shows one paged list of managed orders, filtered by the type given to newInstance. The type is
 * stored in the fragment arguments and read back in onCreate. It is then captured by the
 * PageLoader data provider set up in initUi, which requests each page with it; tapping a row opens
 * MyMangeDetailActivity for that order's id.
 */
package com.evleza.view.person.manage;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.model.ManageOrderData;
import com.evleza.databinding.FragmentProductPowerBinding;
import com.evleza.manage.PageLoader;
import com.evleza.util.UiUtil;
import com.evleza.view.adapter.MyManageAdapter;
import com.evleza.view.base.LazyPagerFragment;

public class MyManageFragment extends LazyPagerFragment<FragmentProductPowerBinding> {
    /**
     * Arguments are kept when the system recreates the fragment, so the type survives that.
     */
    public static MyManageFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyManageFragment fragment = new MyManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    private int type;
    @Override
    protected int initTitle() {
        return 0;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_product_power;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to type 0 when the key is absent.
        type = getArguments().getInt("type", 0);
    }

    private MyManageAdapter mAdapter;
    private PageLoader<ManageOrderData> mPageLoader;
    @Override
    protected void initUi() {
        mAdapter = new MyManageAdapter(getActivity());
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        // The list starts empty; refreshData then fetches the first page, and the bound swipe
        // refresh reloads it.
        mAdapter.setNewData(null);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ManageOrderData data = mAdapter.getItem(position);
            MyMangeDetailActivity.start(getActivity(), data.id);
        });
        UiUtil.setEmptyText(getActivity(), mAdapter);
        mPageLoader = new PageLoader<>(getActivity(), mAdapter);
        mPageLoader.bindRefresh(mBinding.swipeRefresh).setDataProvider(
                (page, limit) -> DataManager.get().getManageOrderList(page, limit, type));
        mPageLoader.refreshData();
    }
}
