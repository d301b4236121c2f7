/*
 * ViewPager adapter that serves fragments and tab titles from a list of TabPagerItem pairs set
 * after construction. Until setTabList is called the count is 0, so the pager asks for no pages.
 * Being a FragmentStatePagerAdapter, it may destroy off-screen fragments and request them again
 * through getItem.
 */
package com.evleza.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Null until setTabList. The list reference is kept as passed, so the caller's later edits
     * show up on the next notifyDataSetChanged.
     */
    private List<TabPagerItem> pagerItems;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * notifyDataSetChanged makes the pager re-read getCount and titles. Passing null empties the
     * pager.
     */
    public void setTabList(List<TabPagerItem> list) {
        this.pagerItems = list;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored fragment instance itself, so the same object is handed back each time
        // the pager recreates that position.
        return pagerItems != null ? pagerItems.get(position).getFragment() : null;
    }

    @Override
    public int getCount() {
        return pagerItems != null ? pagerItems.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Falls back to an empty title when no list is set. A position outside the list throws
        // from List.get.
        return pagerItems != null ? pagerItems.get(position).getName() : "";
    }

    /**
     * Pairs one fragment with its tab title. Both fields are mutable, but changes only reach the
     * pager after the adapter is notified.
     */
    public static final class TabPagerItem {

        private CharSequence name;
        private Fragment fragment;

        public TabPagerItem(Fragment fragment, CharSequence name) {
            this.fragment = fragment;
            this.name = name;
        }

        public CharSequence getName() {
            return name;
        }

        public void setName(CharSequence name) {
            this.name = name;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public void setFragment(Fragment fragment) {
            this.fragment = fragment;
        }
    }
}
