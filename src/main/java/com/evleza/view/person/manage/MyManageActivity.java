/*
 * Hosts three order lists in a tabbed ViewPager, one MyManageFragment for each type 0, 1 and 2.
 * initUi builds the adapter and links the tab indicator first, then creates the fragments and
 * hands them to the adapter, so the indicator is refreshed only once the tab list exists.
 */
package com.evleza.view.person.manage;

import android.content.Context;
import android.content.Intent;

import com.evleza.R;
import com.evleza.databinding.ActivityMyManangeBinding;
import com.evleza.view.adapter.TabPagerAdapter;
import com.evleza.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyManageActivity extends BaseActivity<ActivityMyManangeBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyManageActivity.class));
    }
    private TabPagerAdapter pagerAdapter;
    private List<TabPagerAdapter.TabPagerItem> tabPagerItems = new ArrayList<>();

    @Override
    protected int initTitle() {
        return R.string.my_manage_money;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_manange;
    }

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
    /**
     * Tab order matches the type passed to each fragment (0, 1, 2); the first two titles are
     * literal strings and the third comes from a resource. Setting the offscreen limit to the item
     * count, 3, keeps every tab's fragment alive, so switching tabs does not rebuild lists.
     */
    private void createTabPager() {
        MyManageFragment pendingFragment = MyManageFragment.newInstance(0);
        MyManageFragment effectiveFragment = MyManageFragment.newInstance(1);
        MyManageFragment finishedFragment = MyManageFragment.newInstance(2);
        tabPagerItems.add(new TabPagerAdapter.TabPagerItem(
                pendingFragment, "待生效"));
        tabPagerItems.add(new TabPagerAdapter.TabPagerItem(
                effectiveFragment, "生效中"));
        tabPagerItems.add(new TabPagerAdapter.TabPagerItem(
                finishedFragment, getResources().getString(R.string.finish)));
        pagerAdapter.setTabList(tabPagerItems);
        mBinding.tabIndicator.notifyDataSetChanged();
        mBinding.viewpager.setOffscreenPageLimit(tabPagerItems.size());
    }
}
