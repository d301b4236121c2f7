/*
 * Shows the user's orders as three swipeable tabs, each a MyOrderFragment for one order type (0, 1
 * and 2) under a string-resource title. initUi first connects the adapter to the pager and the tab
 * indicator to the pager, then fills the adapter with the tabs, so the indicator is refreshed from
 * pages that already exist.
 */
package com.evleza.view.person.order;

import android.content.Context;
import android.content.Intent;

import com.evleza.R;
import com.evleza.databinding.ActivityMyManangeBinding;
import com.evleza.view.adapter.TabPagerAdapter;
import com.evleza.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 **/
public class MyOrderActivity extends BaseActivity<ActivityMyManangeBinding> {

    /**
     * Tab entries in display order; their position in this list is each tab's position in both the
     * pager and the indicator.
     */
    private List<TabPagerAdapter.TabPagerItem> tabPagerItems = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    private TabPagerAdapter pagerAdapter;

    @Override
    protected void initUi() {
        initTabPager();
        createTabPager();
    }

    private void initTabPager() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        mBinding.viewpager.setAdapter(pagerAdapter);
        mBinding.viewpager.setPageTransformer(true, null);
        mBinding.tabIndicator.setViewPager(mBinding.viewpager);
    }

    private void createTabPager() {
        // Types 0, 1 and 2 pair with the effective, forced-close and expired titles added below in
        // the same order.
        MyOrderFragment effectiveFragment = MyOrderFragment.newInstance(0);
        MyOrderFragment forceFragment = MyOrderFragment.newInstance(1);
        MyOrderFragment expiredFragment = MyOrderFragment.newInstance(2);
        tabPagerItems.add(new TabPagerAdapter.TabPagerItem(effectiveFragment, getResources().getString(R.string.order_effective)));
        tabPagerItems.add(new TabPagerAdapter.TabPagerItem(forceFragment, getResources().getString(R.string.order_force)));
        tabPagerItems.add(new TabPagerAdapter.TabPagerItem(expiredFragment, getResources().getString(R.string.order_expired)));
        // The indicator takes its titles from the pager's adapter, so it is refreshed only after
        // the tab list has been set.
        pagerAdapter.setTabList(tabPagerItems);
        mBinding.tabIndicator.notifyDataSetChanged();
        // 预加载
        mBinding.viewpager.setOffscreenPageLimit(tabPagerItems.size());
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_manange;
    }

    @Override
    protected int initTitle() {
        return R.string.my_order;
    }
}
