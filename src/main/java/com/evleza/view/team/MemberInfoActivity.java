/*
 * Hosts a two-tab pager of member lists. initUi first builds the pager adapter and ties the tab
 * indicator to the ViewPager. It then fills the adapter with two MemberListFragment pages, created
 * for member types 1 and 2.
 */
package com.evleza.view.team;

import android.content.Context;
import android.content.Intent;

import com.evleza.R;
import com.evleza.databinding.ActivityMemberInfoBinding;
import com.evleza.view.adapter.TabPagerAdapter;
import com.evleza.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MemberInfoActivity extends BaseActivity<ActivityMemberInfoBinding> {

    private TabPagerAdapter pagerAdapter;
    private List<TabPagerAdapter.TabPagerItem> tabPagerItems = new ArrayList<>();

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MemberInfoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int initTitle() {
        return 0;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_member_info;
    }

    @Override
    protected void initUi() {
        initTabPager();
        createTabPager();
    }

    private void initTabPager() {
        mToolbarHelper.setTitle("我的好友");
        // The list fragments are managed by this activity's fragment manager, not by a parent
        // fragment.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        mBinding.viewpager.setAdapter(pagerAdapter);
        // Passing null as the transformer leaves pages with no custom transition.
        mBinding.viewpager.setPageTransformer(true, null);
        mBinding.tabIndicator.setViewPager(mBinding.viewpager);
    }

    private void createTabPager() {
        MemberListFragment directFragment = MemberListFragment.newInstance(1);
        MemberListFragment teamFragment = MemberListFragment.newInstance(2);

        tabPagerItems.add(new TabPagerAdapter.TabPagerItem(directFragment, "直推好友"));
        tabPagerItems.add(new TabPagerAdapter.TabPagerItem(teamFragment, "团队好友"));

        pagerAdapter.setTabList(tabPagerItems);
        // The indicator was bound while the adapter was still empty, so it must be told that the
        // tab list has changed before it can show both titles.
        mBinding.tabIndicator.notifyDataSetChanged();
        // The limit equals the tab count (2), so neither list page is torn down when the user
        // switches tabs, and each keeps what it has loaded.
        mBinding.viewpager.setOffscreenPageLimit(tabPagerItems.size());
    }


}
