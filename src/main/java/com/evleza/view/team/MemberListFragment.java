/*
 * Shows one paged list of members for the level passed to newInstance. The level is stored in the
 * fragment arguments and read back in onCreate. The PageLoader's data provider then uses it on
 * every page fetch, and pull-to-refresh on the swipe layout triggers reloads through the same
 * loader.
 */
package com.evleza.view.team;

import android.os.Bundle;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.model.InviteLevelData;
import com.evleza.databinding.FragmentMemberPublicListBinding;
import com.evleza.manage.PageLoader;
import com.evleza.util.UiUtil;
import com.evleza.view.adapter.InviteLevelSimpleAdapter;
import com.evleza.view.base.LazyPagerFragment;

public class MemberListFragment extends LazyPagerFragment<FragmentMemberPublicListBinding> {

    /**
     * Set to 1 or 2 by MemberInfoActivity; it stays 0 if the fragment was created without
     * arguments.
     */
    private int memberType;

    private PageLoader<InviteLevelData> mPageLoader;
    private InviteLevelSimpleAdapter mAdapter;

    /**
     * The level goes into the arguments Bundle so it survives the system recreating the fragment.
     */
    public static MemberListFragment newInstance(int memberType) {
        Bundle bundle = new Bundle();
        bundle.putInt("memberType", memberType);
        MemberListFragment memberListFragment = new MemberListFragment();
        memberListFragment.setArguments(bundle);
        return memberListFragment;
    }


    @Override
    protected int initTitle() {
        return 0;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_member_public_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to 1 when arguments exist but lack the key.
            memberType = getArguments().getInt("memberType", 1);
        }
    }

    @Override
    protected void initUi() {
        mAdapter = new InviteLevelSimpleAdapter(getActivity());
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        // Starts with no rows so the empty-view text can be attached before the first page
        // arrives.
        mAdapter.setNewData(null);
        UiUtil.setEmptyText(getActivity(), mAdapter);

        mPageLoader = new PageLoader<>(getActivity(), mAdapter);
        mPageLoader.bindRefresh(mBinding.swipeRefresh)
                .setDataProvider((page, pageSize) -> DataManager.get().selectInviterInfoByType(memberType, page, pageSize));

        // Loads the first page right away instead of waiting for a swipe.
        mPageLoader.refreshData();
    }


}
