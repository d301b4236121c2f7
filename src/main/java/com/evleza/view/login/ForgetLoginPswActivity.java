/*
 * Lets a user reset the login password with an SMS code. Tapping the get-code label requests a
 * code. Once that request emits, a 60-step countdown kept in timeCount and codeTimer starts and
 * blocks repeat requests. The submit button compares the two password fields, checks the format
 * and sends the reset request, closing the screen when it emits. The countdown timer is cancelled
 * when the screen is destroyed.
 */
package com.evleza.view.login;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.ResultMsg;
import com.evleza.databinding.ActivityForgetPwdBinding;
import com.evleza.tools.ViewTools;
import com.evleza.util.StringUtils;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.util.ValidatorUtil;
import com.evleza.view.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description 忘记登录密码
 **/
public class ForgetLoginPswActivity extends BaseActivity<ActivityForgetPwdBinding> {

    /**
     * Background timer that drives the countdown. It is null when no countdown runs, and a new one
     * is created each time because a cancelled Timer cannot schedule again.
     */
    private Timer codeTimer;
    /**
     * Seconds left before another code may be requested; any value above zero blocks the get-code
     * tap. It is written on the timer thread and read on the UI thread.
     */
    private int timeCount = 0;

    @Override
    protected int initTitle() {
        return 0;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initUi() {
        // Hands the button its four input fields; each add returns the button, so the calls chain.
        mBinding.btnRegister.add(mBinding.etPhone).add(mBinding.etCode).add(mBinding.etPsw).add(mBinding.etPayPsw);

        mBinding.tvGetCode.setOnClickListener(v -> {
            // Ignores taps while a countdown is still running, allowing one code request per
            // countdown.
            if (timeCount > 0) return;

            String mobile = mBinding.etPhone.getText().toString().trim();
            if (StringUtils.isEmpty(mobile)) {
                ToastUtils.show(R.string.enter_phone);
                return;
            }
            sendSms(mobile);
        });

        mBinding.btnRegister.setOnClickListener(v -> {
            String phone = mBinding.etPhone.getText().toString().trim();
            String smsCode = mBinding.etCode.getText().toString().trim();
            String psw = mBinding.etPsw.getText().toString().trim();
            String pswConfirm = mBinding.etPayPsw.getText().toString().trim();
            // The confirmation is compared before the format check, so a mismatch is reported
            // first. Both strings are trimmed, so trailing spaces never cause a mismatch.
            if(!psw.equals(pswConfirm)){
                ToastUtils.show(R.string.two_psw_inconsistent);
                return;
            }
            String codeNumber = "86";
            int type = 1;
            if (!ValidatorUtil.isSDMPassword(psw)) {
                ToastUtils.show(R.string.correct_password_format);
                return;
            }
            // Sends an empty inviter code, and the local type value becomes the codeType argument.
            resetPassword(codeNumber, smsCode, "", phone, psw, type);
        });
    }

    private void resetPassword(String code, String smsCode, String inviterCode, String phone, String psw, int codeType) {
        // Fixed at 1 and sent as the type argument, separate from the codeType passed in.
        int type = 1;
        DataManager.get()
                .resetPassword(code, smsCode, inviterCode, phone, psw, type, codeType)
                .compose(UIFunctions.requestWithDlg(mActivity , false))
                .subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg resultMsg) {
                        super.onNext(resultMsg);
                        ToastUtils.show(R.string.reset_psw_succeeded );
                        finish();
                    }
                });
    }

    private void sendSms(String mobile) {
        // Fixed request type for this screen; the registration screen sends 1 instead.
        int type = 2;
        DataManager.get().sendCode(mobile, type)
                .compose(UIFunctions.requestWithDlg(mActivity , false))
                .subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg resultMsg) {
                        super.onNext(resultMsg);

                        ToastUtils.show(R.string.check_sms);
                        // The countdown starts only when the send request emits a result, so a
                        // failed request leaves the label tappable.
                        timeCount = 60;
                        startTimer();
                    }
                });
    }

    private void startTimer() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        codeTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread, and the text change is posted to the UI thread because
                // views may only be touched there. The first run has no delay, so a start value of
                // 60 shows 59 at once. The value reaches 0 on the 60th run, about 59 seconds
                // later, which restores the get-code text.
                timeCount = timeCount - 1;
                runOnUiThread(() -> {
                    if (timeCount <= 0) {
                        mBinding.tvGetCode.setText(R.string.get_code);
                        stopTimer();
                    } else {
                        mBinding.tvGetCode.setText(ViewTools.getTextByResId(R.string.regain) + "(" + timeCount + ")");
                    }
                });
            }
        };
        codeTimer.schedule(task, 0, 1000);
    }

    private void stopTimer() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer so no task keeps posting to this destroyed screen's views.
        stopTimer();
    }

}
