/*
 * Runs the profile tab. It shows the signed-in user's name, UID, avatar, verification state and
 * FIL/USDT balances, or a placeholder state when no one is signed in. initUi wires the menu
 * entries, then either resets the view through unLogin or loads userCenter, depending on
 * UserManager.isLogin. userCenter merges the server's Account into the stored one and calls
 * readUI. Login success, wallet change and pull-to-refresh all reload through userCenter, and
 * logout clears the user and returns to the placeholder.
 */
package com.evleza.view.person;

import android.view.View;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.Account;
import com.evleza.databinding.FragmentPersonBinding;
import com.evleza.event.LoginSuccessEvent;
import com.evleza.event.LogoutEvent;
import com.evleza.event.WalletChangeEvent;
import com.evleza.helper.EventBusHelper;
import com.evleza.manage.UserManager;
import com.evleza.util.StringUtils;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;
import com.evleza.view.base.BaseFragment;
import com.evleza.view.dialogs.LogoutDialog;
import com.evleza.view.login.LoginActivity;
import com.evleza.view.person.assets.CoinDetailActivity;
import com.evleza.view.person.assets.ScoreActivity;
import com.evleza.view.person.info.IDUploadActivity;
import com.evleza.view.person.info.PersonInfoActivity;
import com.evleza.view.person.manage.MyManageActivity;
import com.evleza.view.person.order.MyOrderActivity;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 我的
 * <p>
 */
public class PersonFragment extends BaseFragment<FragmentPersonBinding> {

    @Override
    protected void initUi() {
        // Registers for the login, logout and wallet events handled below; onDestroyView
        // unregisters, and initUi registers again with a new view.
        EventBusHelper.register(this);
        // 帮助中心
        mBinding.tvHelpCenter.setOnClickListener(v -> HelpActivity.start(getActivity()));
        // 公告
        mBinding.tvNotice.setOnClickListener(v -> NoticeListActivity.start(getActivity()));
        // 积分
        mBinding.tvScore.setOnClickListener(v -> BaseActivity.launcherLogin(getActivity(), ScoreActivity.class));
        // The profile header opens the profile screen when signed in, otherwise the login screen.
        mBinding.clPerson.setOnClickListener(v -> {
            if (UserManager.get().isLogin()) {
                PersonInfoActivity.start(getActivity());
            } else {
                LoginActivity.start(getActivity());
            }
        });
        // 版本号
        mBinding.tvVersion.setText(UserManager.get().getVersionName());

        // FIL 资产
        mBinding.tvFil.setOnClickListener(v -> CoinDetailActivity.start(getActivity(), 2));
        // USDT 资产
        mBinding.tvUsdt.setOnClickListener(v -> CoinDetailActivity.start(getActivity(), 1));
        // 我的管理
        mBinding.tvManage.setOnClickListener(v -> MyManageActivity.start(getActivity()));
        // 我的订单
        mBinding.tvOrder.setOnClickListener(v -> MyOrderActivity.start(getActivity()));
        // 在线客服
        mBinding.tvCustomerService.setOnClickListener(v -> CustomerServiceActivity.start(getActivity()));

        // 退出登录
        mBinding.tvLogout.setOnClickListener(v -> {
            LogoutDialog dialog = new LogoutDialog(getActivity());
            // Runs only when the dialog confirms. The user is cleared before LogoutEvent is
            // posted, so a handler that reads UserManager on that event reads it after
            // setUser(null).
            dialog.setOnClick(() -> {
                UserManager.get().setUser(null);
                unLogin();
                EventBusHelper.post(new LogoutEvent());
                ToastUtils.show(R.string.logout_success);
            });
            dialog.show();
        });

        // 下拉刷新
        mBinding.swipeRefresh.setOnRefreshListener(this::userCenter);

        // Picks the first state shown. onLoginSuccessEvent makes the same choice when a login
        // event arrives.
        if (!UserManager.get().isLogin()) {
            unLogin();
        } else {
            userCenter();
        }
    }

    /**
     * Clears the stored account and resets each profile widget to its signed-out value, with both
     * balances shown as --.
     */
    private void unLogin() {
        UserManager.get().updateAccount(null);
        mBinding.ivHead.setImageResource(R.mipmap.ic_default_head);
        mBinding.tvName.setText(R.string.please_login);
        mBinding.tvUid.setText("");
        mBinding.tvUid.setVisibility(View.INVISIBLE);
        mBinding.tvLogout.setVisibility(View.GONE);
        mBinding.tvAuth.setText(R.string.uncertified);
        mBinding.tvFil.setUI("--");
        mBinding.tvUsdt.setUI("--");
    }

    /** 用户中心 */
    private void userCenter() {
        // The stream goes through UIFunctions.bindRefresh with the swipe-refresh layout. This one
        // method serves the first load, pull-to-refresh and both events.
        DataManager.get().userCenter()
                .compose(UIFunctions.bindRefresh(mBinding.swipeRefresh))
                .subscribe(new MyObserver<Account>(getActivity()) {
                    @Override
                    public void onNext(Account account) {
                        super.onNext(account);
                        // Only these eight fields are copied onto the stored account, so its other
                        // fields keep their values. The balances are not stored; readUI takes them
                        // from the response.
                        Account storedAccount = UserManager.get().getAccount();
                        storedAccount.id = account.id;
                        storedAccount.userName = account.userName;
                        storedAccount.images = account.images;
                        storedAccount.level = account.level;
                        storedAccount.reviewsStatus = account.reviewsStatus;
                        storedAccount.inviteCode = account.inviteCode;
                        storedAccount.lastUpdateTime = account.lastUpdateTime;
                        storedAccount.inviteUrl = account.inviteUrl;
                        UserManager.get().updateAccount(storedAccount);
                        readUI(account);
                    }
                });
    }

    /**
     * Name, UID and avatar come from UserManager after the merge above, while balances, review
     * status and remark come from the response passed in.
     */
    private void readUI(Account data) {
        mBinding.tvLogout.setVisibility(View.VISIBLE);
        mBinding.tvName.setText(UserManager.get().getAccount().userName);
        mBinding.tvUid.setText("UID:" + UserManager.get().getUserId());
        mBinding.tvUid.setVisibility(View.VISIBLE);
        Picasso.get().load(UserManager.get().getImages()).placeholder(R.mipmap.ic_default_head).into(mBinding.ivHead);
        // FIL is shown with for6 and USDT with format4.
        mBinding.tvFil.setUI(StringUtils.for6(data.filAmount));
        mBinding.tvUsdt.setUI(StringUtils.format4(data.usdtAmount));
        // reviewsStatus -1 is unverified, 0 under review, 1 verified, and 2 failed with the
        // server's remark in parentheses. Any other value leaves the label unchanged.
        switch (data.reviewsStatus) {
            case -1:
                mBinding.tvAuth.setText(R.string.uncertified);
                break;
            case 0:
                mBinding.tvAuth.setText(R.string.under_review);
                break;
            case 1:
                mBinding.tvAuth.setText(R.string.authenticated);
                break;
            case 2:
                mBinding.tvAuth.setText("审核失败(" + data.remark + ")");
                break;
        }
        // ID upload opens only from status -1 or 2; for other values the tap does nothing. The
        // listener captures this response and is replaced on each reload.
        mBinding.viewAuth.setOnClickListener(v -> {
            if (data.reviewsStatus == -1 || data.reviewsStatus == 2) {
                BaseActivity.launcherLogin(getActivity(), IDUploadActivity.class);
            }
        });

        // Copies just the user id, without the UID: prefix shown in the label.
        mBinding.tvUid.setOnClickListener(v -> StringUtils.copyText(getActivity(), "" + UserManager.get().getUserId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // The event alone does not decide the state; UserManager is checked again.
        if (!UserManager.get().isLogin()) {
            unLogin();
        } else {
            userCenter();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChangeEvent(WalletChangeEvent event) {
        // The event's contents are not read; the balances are reloaded from the server.
        userCenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initUi, so a destroyed view receives no more events.
        EventBusHelper.unregister(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    protected int initTitle() {
        return 0;
    }

}
