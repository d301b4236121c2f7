/*
 * Creates an account from a phone number, SMS code, invite code, login password and pay password.
 * The get-code label requests a code and starts a 60-step countdown, kept in timeCount and
 * codeTimer, that blocks repeat requests. The submit button validates the login password and sends
 * the registration. On success the account is stored and RegisterEvent is posted, which the login
 * screen answers by closing itself; then this screen finishes.
 */
package com.evleza.view.login;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.ResultMsg;
import com.evleza.data.model.Account;
import com.evleza.databinding.ActivityRegisterBinding;
import com.evleza.event.RegisterEvent;
import com.evleza.helper.EventBusHelper;
import com.evleza.manage.UserManager;
import com.evleza.tools.ViewTools;
import com.evleza.util.StringUtils;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.util.ValidatorUtil;
import com.evleza.view.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description 注册页面
 **/
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    /**
     * Countdown timer; it is null when idle and recreated for each countdown, since a cancelled
     * Timer cannot be reused.
     */
    private Timer codeTimer;
    /**
     * Seconds remaining before another code request. It is changed on the timer thread and read on
     * the UI thread.
     */
    private int timeCount = 0;

    @Override
    protected int initTitle() {
        return 0;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initUi() {
        // Hands the button its five input fields; each add returns the button, so the calls chain.
        mBinding.btnRegister.add(mBinding.etPhone).add(mBinding.etCode).add(mBinding.etInviteCode).add(mBinding.etPayPsw).add(mBinding.etPsw);
        // Finishes this screen, returning to whatever opened it.
        mBinding.tvExist.setOnClickListener(view -> finish());

        mBinding.btnRegister.setOnClickListener(v -> {
            String psw = mBinding.etPsw.getText().toString();
            // Only the login password goes through isSDMPassword before sending; the other fields
            // go to register as typed, untrimmed.
            if(!ValidatorUtil.isSDMPassword(psw)){
                ToastUtils.show(R.string.correct_password_format);
                return;
            }
            String countryCode = "86";
            String code = mBinding.etCode.getText().toString();
            String inviteCode = mBinding.etInviteCode.getText().toString();
            String phone = mBinding.etPhone.getText().toString();
            String payPsw =  mBinding.etPayPsw.getText().toString();
            // Fixed codeType 2, passed before the passwords to match register's parameter order.
            int type = 2;
            register(countryCode, code, inviteCode, phone, type, psw, payPsw);
        });

        mBinding.tvGetCode.setOnClickListener(view -> {
            if (timeCount > 0) return;
            String phone = mBinding.etPhone.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.show(R.string.enter_phone);
                return;
            }

            sendSms(phone);
        });
    }

    private void sendSms(String phone){
        // Fixed request type for this screen; the password-reset screen sends 2.
        int type = 1;
        DataManager.get().sendCode(phone, type)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg resultMsg) {
                        super.onNext(resultMsg);
                        ToastUtils.show(R.string.check_sms);
                        // Set only once the request emits a result, so a failed send leaves the
                        // label tappable.
                        timeCount = 60;
                        startTimer();
                    }
                });
    }

    private void register(String countryCode, String smsCode, String inviteCode, String phone, int codeType, String psw, String tradePsw) {
        DataManager.get()
                .register(countryCode, smsCode, inviteCode, phone, codeType, psw, tradePsw)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<Account>(mActivity) {
                    @Override
                    public void onNext(Account account) {
                        super.onNext(account);
                        ToastUtils.show(R.string.register_success);
                        UserManager.get().setUser(account);
                        // RegisterEvent lets an open login screen post LoginSuccessEvent and
                        // close, so the user ends up signed in past both screens.
                        EventBusHelper.post(new RegisterEvent());
                        finish();
                    }
                });
    }

    private void startTimer(){
        if(codeTimer != null){
            codeTimer.cancel();
            codeTimer = null;
        }

        codeTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The decrement runs on the timer thread, and the view updates are posted to the
                // UI thread. Starting from 60 with no initial delay, the label shows 59 at once
                // and is reset on the 60th run, about 59 seconds later.
                timeCount = timeCount - 1;
                runOnUiThread(() -> {
                    if(timeCount <= 0){
                        mBinding.tvGetCode.setText(R.string.get_code);
                        // Cancelling from inside its own task is allowed by Timer; the current run
                        // still completes.
                        stopTimer();
                    }else{
                        mBinding.tvGetCode.setText(ViewTools.getTextByResId(R.string.regain) + "(" + timeCount + ")");
                    }
                });
            }
        };
        codeTimer.schedule(task, 0, 1000);
    }

    private void stopTimer(){
        if(codeTimer != null){
            codeTimer.cancel();
            codeTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so tasks no longer post to this screen's views.
        stopTimer();
    }

}
