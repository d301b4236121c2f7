/*
 * Builds the team screen: the inviter's code, link, level badge and team totals on top, and a
 * short list of up to five members for whichever of two levels is selected. initUi wires the click
 * handlers, then starts two independent requests: inviteInfo for the header and
 * selectInviterInfoByType for the list. Pull-to-refresh reruns both. Invite fields cached from the
 * last inviteInfo response back the copy and poster buttons, and a logout event clears them along
 * with the displayed values.
 */
package com.evleza.view.team;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.InviteInfoData;
import com.evleza.data.model.InviteLevelData;
import com.evleza.databinding.FrgmentTeamBinding;
import com.evleza.event.LogoutEvent;
import com.evleza.helper.EventBusHelper;
import com.evleza.tools.ViewTools;
import com.evleza.util.StringUtils;
import com.evleza.util.UIFunctions;
import com.evleza.util.UiUtil;
import com.evleza.view.adapter.InviteLevelSimpleAdapter;
import com.evleza.view.base.BaseFragment;
import com.evleza.view.dialogs.InvitePosterDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamFragment extends BaseFragment<FrgmentTeamBinding> {

    private String inviteCode;
    private String inviteUrl;
    /**
     * The currently selected member level, 1 or 2. The tab handlers change it, and pull-to-refresh
     * reloads whichever level it holds.
     */
    private int type = 1;
    private InviteLevelSimpleAdapter mAdapter;
    /**
     * Null until the first inviteInfo response and again after logout; while it is null the poster
     * button does nothing.
     */
    private InviteInfoData inviteData;


    @Override
    protected int initTitle() {
        return 0;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.frgment_team;
    }

    @Override
    protected void initUi() {
        // Registering here allows onLogoutEvent to reset the screen; onDestroyView unregisters,
        // and initUi registers again with a new view.
        EventBusHelper.register(this);

        mBinding.tvLevel1.setOnClickListener(v -> {
            // Tapping the tab that is already selected returns early, so the same level is not
            // requested twice.
            if (type == 1) return;
            type = 1;
            // The selected tab is drawn at size 16 in the main color and the other at 14 in gray;
            // the level 2 handler applies the reverse.
            mBinding.tvLevel1.setTextSize(16);
            mBinding.tvLevel1.setTextColor(getResources().getColor(R.color.main_color));
            mBinding.tvLevel2.setTextSize(14);
            mBinding.tvLevel2.setTextColor(getResources().getColor(R.color.text_gray));
            selectInviterInfoByType(type, false);
        });

        mBinding.tvLevel2.setOnClickListener(v -> {
            if (type == 2) return;
            type = 2;
            mBinding.tvLevel1.setTextSize(14);
            mBinding.tvLevel1.setTextColor(getResources().getColor(R.color.text_gray));
            mBinding.tvLevel2.setTextSize(16);
            mBinding.tvLevel2.setTextColor(getResources().getColor(R.color.main_color));
            selectInviterInfoByType(type, false);
        });

        mBinding.tvInviteCode.setOnClickListener(v -> {
            // Before the header has loaded, or after logout, the code is null, so the tap is
            // ignored.
            if (StringUtils.isEmpty(inviteCode)) return;
            StringUtils.copyText(getActivity(), inviteCode);
        });

        mBinding.ivCopyUrl.setOnClickListener(v -> {
            if (StringUtils.isEmpty(inviteUrl)) return;
            StringUtils.copyText(getActivity(), inviteUrl);
        });

        mBinding.btnCreatePoster.setOnClickListener(v -> {
            if (inviteData != null) {
                new InvitePosterDialog(getActivity(), inviteData.inviteUrl).show();
            }
        });

        mBinding.tvMore.setOnClickListener(v -> {
            // The more link and the team count open the same two-tab member screen, passing 1 and
            // -1 respectively.
            MemberInfoActivity.start(getContext(),1);
        });

        mBinding.tvTeamCount.setOnClickListener(v -> {
            MemberInfoActivity.start(getContext(),-1);
        });

        mAdapter = new InviteLevelSimpleAdapter(getActivity());
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        // Starts with no rows until the first response fills the list.
        mAdapter.setNewData(null);

        inviteInfo();

        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            // Refresh reloads the currently selected level, not always level 1, and then the
            // header.
            selectInviterInfoByType(type, true);
            inviteInfo();
        });
        // isRefresh is false here, so the first list load uses the request dialog rather than the
        // swipe indicator.
        selectInviterInfoByType(type, false);
    }

    // Loads the first five members of the given level; a pull-to-refresh uses the refresh indicator instead of a dialog
    private void selectInviterInfoByType(int type, boolean isRefresh) {
        // The type parameter shadows the field. Every caller passes the field, so the loaded level
        // matches the highlighted tab.
        DataManager.get().selectInviterInfoByType(type, 1, 5)
                .compose(isRefresh ? UIFunctions.bindRefresh(mBinding.swipeRefresh) : UIFunctions.requestWithDlg(getContext(), false))
                .subscribe(new MyObserver<List<InviteLevelData>>(getContext()) {
                    @Override
                    public void onNext(List<InviteLevelData> inviteLevelDataList) {
                        super.onNext(inviteLevelDataList);
                        mAdapter.setNewData(inviteLevelDataList);
                        // Applied after every load so that an empty result shows the empty text.
                        UiUtil.setEmptyText(getContext(), mAdapter);
                    }
                });
    }

    private void inviteInfo() {
        // Always bound to the refresh indicator rather than a dialog, even on the first call from
        // initUi.
        DataManager.get().inviteInfo()
                .compose(UIFunctions.bindRefresh(mBinding.swipeRefresh))
                .subscribe(new MyObserver<InviteInfoData>(getActivity()) {
                    @Override
                    public void onNext(InviteInfoData inviteInfoData) {
                        super.onNext(inviteInfoData);
                        inviteData = inviteInfoData;
                        inviteUrl = inviteData.inviteUrl;
                        inviteCode = inviteData.inviteCode;
                        mBinding.tvInviteCode.setText(getResources().getString(R.string.invite_code) + ":" + inviteInfoData.inviteCode);
                        mBinding.tvInviteUrl.setText(getResources().getString(R.string.invite_link) + ":" + inviteInfoData.inviteUrl);

                        // The badge drawable is looked up by name, so level 3 resolves to the
                        // resource named ic_level_3.
                        mBinding.ivLevel.setImageResource(ViewTools.getResourceId(getActivity(), "ic_level_" + inviteInfoData.level));

                        mBinding.tvTeamCount.setUI(String.valueOf(inviteInfoData.teamNum));
                        mBinding.tvTeamPerformance.setUI(StringUtils.format2(inviteInfoData.sumperformance));
                        mBinding.tvTeamCommission.setUI(StringUtils.format2(inviteInfoData.sumCommission));

                        mBinding.tvTeamFilIncome.setUI(StringUtils.format2(inviteInfoData.sumBalance));

                        // These two listeners are attached only once header data has arrived, so
                        // the totals cannot be tapped before that, and each reload replaces them.
                        // Commission opens PowerListActivity with type 1 and the balance total
                        // opens it with type 2.
                        mBinding.tvTeamCommission.setOnClickListener(v -> {
                            PowerListActivity.start(getActivity(),1);
                        });
                        mBinding.tvTeamFilIncome.setOnClickListener(v -> {
                            PowerListActivity.start(getActivity(),2);
                        });
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initUi so logout events are not delivered to a fragment
        // whose view is gone.
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // Puts placeholders in the header and empties the list. The selected level in type and the
        // tab styling are kept.
        mBinding.tvTeamCount.setUI("--");
        mBinding.tvTeamPerformance.setUI("--");
        mBinding.tvTeamCommission.setUI("--");
        mBinding.tvTeamFilIncome.setUI("--");

        mBinding.tvInviteCode.setText(getResources().getString(R.string.invite_code));
        mBinding.tvInviteUrl.setText(getResources().getString(R.string.invite_link));
        mAdapter.setNewData(null);

        // Clearing the cache makes the copy and poster handlers ignore taps until inviteInfo loads
        // again.
        inviteCode = null;
        inviteUrl = null;
        inviteData = null;
    }


}
