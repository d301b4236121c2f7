/*
 * Resets the transaction password by phone. The user first requests an SMS code, then submits
 * phone, code and a new password entered twice to DataManager.resetPassword. A successful sendSms
 * sets timeCount to 60 and starts a Timer that counts it down once a second, relabelling the
 * get-code text and blocking resends until it reaches zero. codeTimer is the shared handle that
 * startTimer, stopTimer and onDestroy cancel, so at most one countdown runs and none outlives the
 * screen.
 */
package com.evleza.view.person.info;

import android.content.Context;
import android.content.Intent;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.ResultMsg;
import com.evleza.databinding.ActivityForgetPwdBinding;
import com.evleza.tools.ViewTools;
import com.evleza.util.StringUtils;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 找回交易密码界面
 */
public class ForgetPayPswActivity extends BaseActivity<ActivityForgetPwdBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetPayPswActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected int initTitle() {
        return 0;
    }

    /**
     * Seconds left before another code may be requested, with 0 meaning idle; it is decremented on
     * the Timer thread and read on the UI thread.
     */
    private int timeCount = 0;
    private Timer codeTimer;

    @Override
    protected void initUi() {
        mBinding.tvWelcome.setText(R.string.forget_pay_psw);
        mBinding.etPsw.setHint(R.string.enter_pay_psw);

        mBinding.btnRegister.add(mBinding.etCode)
                .add(mBinding.etPayPsw)
                .add(mBinding.etPhone)
                .add(mBinding.etPsw);

        // A click while timeCount is above zero is ignored, so a code cannot be requested again
        // during the countdown.
        mBinding.tvGetCode.setOnClickListener(view -> {
            if(timeCount > 0)
                return;

            String mobile = mBinding.etPhone.getText().toString().trim();
            if (StringUtils.isEmpty(mobile)) {
                ToastUtils.show(R.string.enter_phone);
                return;
            }

            sendSms(mobile);
        });

        mBinding.btnRegister.setOnClickListener(view -> {
            String mobile = mBinding.etPhone.getText().toString().trim();
            String code = mBinding.etCode.getText().toString().trim();
            String psw = mBinding.etPsw.getText().toString().trim();

            // etPsw holds the new password and etPayPsw its confirmation; if they differ, no
            // request is made.
            if(!psw.equals(mBinding.etPayPsw.getText().toString().trim())){
                ToastUtils.show(R.string.psw_no_match);
                return;
            }

            // Mobile, code and password are passed as read; "86" goes in as stateCode and the
            // email slot is left empty on this phone-based path.
            resetPassword("86",code,"",mobile,psw,1);
        });
    }

    /**
     * 重置交易密码
     */
    private void resetPassword(String stateCode,String code,String email,String mobile,String psw,int method){
        DataManager.get().resetPassword(stateCode,code,email,mobile,psw
        ,2,method)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg resultMsg) {
                        super.onNext(resultMsg);
                        ToastUtils.show("重置交易密码成功");
                        finish();
                    }
                });
    }

    private void sendSms(String mobile){
        DataManager.get().sendCode(mobile,2)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg resultMsg) {
                        super.onNext(resultMsg);
                        ToastUtils.show("发送成功，请查看手机短信");
                        // The countdown starts only after the server accepts the send, so a failed
                        // request leaves the get-code text clickable.
                        timeCount = 60;
                        startTimer();
                    }
                });
    }

    /**
     * Any earlier timer is cancelled first, so two countdowns never decrement timeCount at the
     * same time.
     */
    private void startTimer() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        codeTimer = new Timer();
        codeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // With delay 0 and period 1000 the first tick fires at once: from 60 the label
                // shows 59 immediately, and on the 60th tick timeCount reaches 0, the label
                // reverts and the timer stops.
                timeCount--;
                // The decrement runs on the Timer thread, but view changes must happen on the UI
                // thread, hence runOnUiThread.
                runOnUiThread(()-> {
                    if (timeCount <= 0) {
                        mBinding.tvGetCode.setText(R.string.get_code);
                        stopTimer();
                    } else {
                        mBinding.tvGetCode.setText(ViewTools.getTextByResId(R.string.regain) + "(" + timeCount + ")");
                    }
                });
            }
        }, 0, 1000);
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
        // Cancelling here stops the Timer from posting label updates after the activity is gone.
        stopTimer();
    }
}
