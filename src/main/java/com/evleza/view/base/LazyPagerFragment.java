/*
 * Base for pager fragments that delay initUi until the page has a view and is visible to the user.
 * mInitedView records whether a view exists and mLoadedData whether initUi has already run.
 * onCreateView and setUserVisibleHint both check these flags against visibility, so initUi runs
 * once, in whichever call finds both conditions true. invalidData clears the loaded flag so a
 * later visible view runs initUi again. The toolbar setup matches BaseFragment.
 */
package com.evleza.view.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evleza.R;
import com.evleza.helper.ToolbarHelper;

public abstract class LazyPagerFragment<ViewBinding extends ViewDataBinding>
        extends Fragment {
    protected ViewBinding mBinding;

    protected ToolbarHelper mToolbarHelper;

    private boolean mInitedView;
    private boolean mLoadedData;

    protected abstract void initUi();

    protected abstract int initLayoutId();

    protected abstract int initTitle();

    public LazyPagerFragment() {
        mInitedView = false;
        mLoadedData = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, initLayoutId(), container, false);
        setToolbar(mBinding.getRoot().findViewById(R.id.toolbar));

        mInitedView = true;

        // Covers a page that was already marked visible before its view was built, such as the
        // page first shown in a pager.
        if (!mLoadedData && getUserVisibleHint()) {
            initUi();
            mLoadedData = true;
        }

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    protected void setToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }

        toolbar.setNavigationOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        toolbar.setOnMenuItemClickListener(item -> false);
        toolbar.inflateMenu(R.menu.nav_public_header);

        TextView titleView = toolbar.findViewById(R.id.title);

        if (titleView != null) {
            toolbar.setTitle("");

            mToolbarHelper = new ToolbarHelper(toolbar);

            if (initTitle() != 0) {
                mToolbarHelper.setTitle(initTitle());
            } else {
                mToolbarHelper.setTitle("");
            }
        } else {
            if (initTitle() != 0) {
                toolbar.setTitle(initTitle());
            } else {
                toolbar.setTitle("");
            }
        }

        toolbar.getMenu().getItem(0).setVisible(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * True only while a view exists and the page is marked visible.
     */
    public boolean isActive() {
        return mInitedView && getUserVisibleHint();
    }

    /**
     * 触发重新加载数据
     */
    protected void invalidData() {
        // Does not reload by itself. initUi runs again on the next setUserVisibleHint(true) while
        // a view exists, or in the next onCreateView while visible.
        mLoadedData = false;
    }

    protected boolean isLoadedData() {
        return mLoadedData;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops setUserVisibleHint from calling initUi while there is no view. mLoadedData stays
        // true, so a rebuilt view does not run initUi again unless invalidData was called.
        mInitedView = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before onCreateView. In that case mInitedView is false,
        // and onCreateView runs initUi instead.
        if (!mLoadedData && isVisibleToUser && mInitedView) {
            initUi();
            mLoadedData = true;
        }
    }
}
