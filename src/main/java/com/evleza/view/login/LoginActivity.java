/*
 * Signs a user in with phone and password, or opens the registration and password-reset screens. A
 * successful login stores the account, posts LoginSuccessEvent and closes the screen. The screen
 * stays registered on the event bus from initUi until onDestroy. During that time, a RegisterEvent
 * posted by the registration screen also closes it with a LoginSuccessEvent.
 */
package com.evleza.view.login;

import android.content.Context;
import android.content.Intent;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.Account;
import com.evleza.databinding.ActivityLoginBinding;
import com.evleza.event.LoginSuccessEvent;
import com.evleza.event.RegisterEvent;
import com.evleza.helper.EventBusHelper;
import com.evleza.manage.UserManager;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 登录页面
 **/
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Static entry point for opening this screen from any Context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected int initTitle() {
        return 0;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initUi() {
        EventBusHelper.register(this);
        mBinding.btnLogin.add(mBinding.etPhone).add(mBinding.etPsw);

        mBinding.tvRegister.setOnClickListener(v -> launcher(mActivity, RegisterActivity.class));
        mBinding.tvForgetPwd.setOnClickListener(v -> launcher(mActivity, ForgetLoginPswActivity.class));

        mBinding.btnLogin.setOnClickListener(v -> {
            // Both fields are sent untrimmed, with the fixed country code "86" and codeType 1.
            login("86", mBinding.etPhone.getText().toString(), mBinding.etPsw.getText().toString(), 1);
        });
    }

    private void login(String codeNumber, String mobile, String psw, int codeType) {
        DataManager.get()
                .login(codeNumber, mobile, psw, codeType)
                .compose(UIFunctions.requestWithDlg(mActivity , false))
                .subscribe(new MyObserver<Account>(mActivity) {
                    @Override
                    public void onNext(Account account) {
                        super.onNext(account);
                        ToastUtils.show(R.string.login_success);
                        // The account is stored before LoginSuccessEvent is posted, so subscribers
                        // reacting to the event can read it.
                        UserManager.get().setUser(account);
                        EventBusHelper.post(new LoginSuccessEvent());
                        finish();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterEvent(RegisterEvent event) {
        EventBusHelper.post(new LoginSuccessEvent());
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initUi, so the bus keeps no reference to the destroyed
        // screen.
        EventBusHelper.unregister(this);
    }
}
