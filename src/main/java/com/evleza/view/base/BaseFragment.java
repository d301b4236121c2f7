/*
 * Base for data-binding fragments. onCreateView inflates the subclass layout without attaching it
 * to the container and sets up a toolbar if the layout has one. onActivityCreated then calls
 * initUi, so the binding exists before initUi runs.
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

public abstract class BaseFragment<ViewBinding extends ViewDataBinding>
        extends Fragment {
    protected ViewBinding mBinding;

    protected ToolbarHelper mToolbarHelper;

    protected abstract void initUi();

    protected abstract int initLayoutId();

    protected abstract int initTitle();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, initLayoutId(), container, false);
        setToolbar(mBinding.getRoot().findViewById(R.id.toolbar));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initUi();
    }

    /**
     * With a view of id title inside the toolbar, the built-in title is cleared and the text goes
     * through ToolbarHelper. Without one, the toolbar's own title shows it and mToolbarHelper
     * stays unset. In both cases the first menu item is hidden.
     */
    protected void setToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }

        toolbar.setNavigationOnClickListener(view -> {
            // getActivity() is null when the fragment is not attached, and the click then does
            // nothing.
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
}
