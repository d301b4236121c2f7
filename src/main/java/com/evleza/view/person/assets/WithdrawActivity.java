/*
 * Lets the user withdraw coin 1 (labelled USDT) or coin 2 (labelled FIL) to an address that is
 * typed or scanned from a QR code, after an SMS code and a payment password. initUi sets the
 * labels for the coin, wires the inputs and calls getWithdrawalInfo, whose result fills
 * balanceAmount, fee and minAmount; the send-code check, the arrival preview and the withdraw
 * button all read these fields. Edits to the amount pass through a 500 ms debounce on mHandler
 * before the arrival amount is recomputed. A sent code starts a Timer countdown that blocks
 * resending, and a successful withdrawal posts WalletChangeEvent and closes the screen.
 */
package com.evleza.view.person.assets;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.ResultMsg;
import com.evleza.data.model.WithdrawInfo;
import com.evleza.databinding.ActivityFilWithdrawBinding;
import com.evleza.event.WalletChangeEvent;
import com.evleza.helper.EventBusHelper;
import com.evleza.manage.UserManager;
import com.evleza.tools.MyLog;
import com.evleza.tools.ViewTools;
import com.evleza.util.StringUtils;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 提币
 */
public class WithdrawActivity extends BaseActivity<ActivityFilWithdrawBinding> {
    private final String TAG = WithdrawActivity.class.getSimpleName();
    /**
     * Balance, fee and minimum stay 0 until getWithdrawalInfo answers; until then any non-negative
     * amount passes the minimum check.
     */
    private double balanceAmount = 0;//可用数量
    /**
     * Used as a rate, not an amount: the arrival preview subtracts fee × amount, and the fee label
     * shows fee × 100 as a percent.
     */
    private double fee = 0;//手续费
    private double minAmount = 0;  //提币最小数量
    /**
     * Comes from the coinId extra; -1 means the extra was missing, and any value other than 1 or 2
     * leaves the title, name and arrival label unset.
     */
    private int coinId = -1;//币种
    private Timer codeTimer;
    private String name = "";
    /**
     * Seconds left before another code may be requested; the send-code click returns early while
     * it is above 0.
     */
    private int timeCount = 0;

    /**
     * Callers pass the coin id that initUi reads back from the coinId extra.
     */
    public static void start(Context context, int coinId) {
        Intent starter = new Intent(context, WithdrawActivity.class);
        starter.putExtra("coinId", coinId);
        context.startActivity(starter);
    }

    @Override
    protected void initUi() {
        coinId = getIntent().getIntExtra("coinId", coinId);
        switch (coinId) {
            case 1:
                mToolbarHelper.setTitle("USDT" + getResources().getString(R.string.withdraw));
                name = "USDT";
                mBinding.tvCoinName.setText("USDT");
                mBinding.tvArrivalNumber.setText("0.0000" + "USDT");
                break;
            case 2:
                mToolbarHelper.setTitle("FIL" + getResources().getString(R.string.withdraw));
                name = "FIL";
                mBinding.tvCoinName.setText("FIL");
                mBinding.tvArrivalNumber.setText("0.00000000" + "FIL");
                break;
        }
        mBinding.tvPhone.setText(ViewTools.getTextByResId(R.string.send_code_1) +
                StringUtils.handlePhoneNumber(UserManager.get().getAccount().mobile) +
                ViewTools.getTextByResId(R.string.send_code_2));
        // Fills the amount with the full balance, which also fires the text watcher and so the
        // arrival preview.
        mBinding.tvAll.setOnClickListener(v -> mBinding.edNum.setText(StringUtils.for4(balanceAmount)));
        //获取验证码
        mBinding.tvGetCode.setOnClickListener(view -> {
            // The checks run in order: countdown running, empty address, non-numeric amount,
            // negative amount; a zero amount passes, and the code is then sent to the account's
            // own mobile.
            if (timeCount > 0) {
                return;
            }
            if (StringUtils.isEmpty(mBinding.edAddress.getText().toString())) {
                ToastUtils.show(R.string.enter_address_of_withdrawal);
                return;
            }
            String num = mBinding.edNum.getText().toString();
            if (!StringUtils.isNumber(num)) {
                ToastUtils.show(R.string.correct_withdrawal_quantity);
                return;
            }
            double dNum = Double.valueOf(num);
            if (dNum < 0) {
                ToastUtils.show(R.string.less_than_0);
                return;
            }
            sendSms(UserManager.get().getAccount().mobile);
        });
        mBinding.ivScanAddress.setOnClickListener(v ->
                new IntentIntegrator(mActivity).setCaptureActivity(ScanActivity.class)
                        .setBeepEnabled(false)
                        .setDesiredBarcodeFormats("QR_CODE") //二维码扫码
                        .setOrientationLocked(true) //锁定方向
                        .setPrompt("")    //提示语
                        .initiateScan()
        );
        mBinding.btnWithdraw.setOnClickListener(view -> {//提现按钮
            String address = mBinding.edAddress.getText().toString();//收币地址
            String numText = mBinding.edNum.getText().toString();
            if (!StringUtils.isNumber(numText)) {
                ToastUtils.show(R.string.correct_withdrawal_quantity);
                return;
            }
            // An amount of exactly minAmount is accepted; with minAmount 10, for example, 9.99 is
            // rejected and 10 goes through.
            double num = Double.valueOf(numText);//申请数量
            if (num < 0) {
                ToastUtils.show(R.string.less_than_0);
                return;
            }
            // Below the minimum the arrival label shows zero and nothing is sent.
            if (num < minAmount) {
                mBinding.tvArrivalNumber.setText("0.00" + name);
                ToastUtils.show(getResources().getString(R.string.minimum_withdrawal_quantity) + minAmount);
                return;
            }
            String code = mBinding.etCode.getText().toString();//验证码
            // The typed amount is sent as fiatAmount, together with fixed currency and account
            // arguments, the account's mobile, the SMS code and the payment password.
            withdraw(address, num, "86", coinId, UserManager.get().getAccount().mobile, code,
                    mBinding.edPwd.getText().toString(),//支付密码
                    1);
        });
        mBinding.edNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Dropping the pending message before posting a new one means only an edit
                // followed by 500 ms of quiet reaches handleMessage.
                mHandler.removeMessages(what);
                mHandler.sendEmptyMessageDelayed(what, 500);
            }
        });

        // Registers the four inputs with the button, which stays disabled until all of them hold
        // text.
        mBinding.btnWithdraw.add(mBinding.edAddress).add(mBinding.edNum)
                .add(mBinding.etCode).add(mBinding.edPwd);

        getWithdrawalInfo();//获取该币的相关信息
    }

    /**
     * Message code shared by the debounce posts, the handler and the cleanup in onDestroy.
     */
    private final int what = 0x1111;
    // 输入停止后计算到账数量
    private Handler mHandler = new Handler() {
        // The handler is built during construction on the main thread, so its messages run there
        // and may update the views directly.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String num = mBinding.edNum.getText().toString();
            if (!StringUtils.isNumber(num)) {
                ToastUtils.show(R.string.correct_withdrawal_quantity);
                return;
            }
            double dNum = Double.valueOf(num);
            if (dNum < 0) {
                ToastUtils.show(R.string.less_than_0);
                return;
            }
            // Below the minimum the preview shows zero in the coin's decimal width; otherwise it
            // shows amount minus fee × amount, so 10 with fee 0.01 previews 9.9 before format4
            // (coin 1) or for6 (coin 2) is applied.
            if (dNum < minAmount) {
                if (coinId == 1) {
                    mBinding.tvArrivalNumber.setText("0.0000" + name);
                } else if (coinId == 2) {
                    mBinding.tvArrivalNumber.setText("0.00000000" + name);
                }
            } else {
                if (coinId == 1) {
                    mBinding.tvArrivalNumber.setText(StringUtils.format4(dNum - fee * dNum) + name);
                } else if (coinId == 2) {
                    mBinding.tvArrivalNumber.setText(StringUtils.for6(dNum - fee * dNum) + name);
                }
            }
        }
    };

    //加载控件中的相关信息
    private void getWithdrawalInfo() {
        DataManager.get().getWithdrawalInfo(coinId)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<WithdrawInfo>(mActivity) {
                    @Override
                    public void onNext(WithdrawInfo result) {
                        super.onNext(result);
                        // These three fields feed the click checks and the arrival preview; a
                        // failed request leaves them at 0.
                        balanceAmount = result.balanceAmount;
                        fee = result.minFeeNum;
                        minAmount = result.minAmount;
                        mBinding.edNum.setHint(getResources().getString(R.string.minimum_withdrawal_quantity)
                                + minAmount);
                        mBinding.tvTip.setText(getResources().getString(R.string.withdrawal_tip1)
                                + minAmount
                                + " " + name + getResources().getString(R.string.withdrawal_tip2));
                        // Uses format4 for coin 1 and for6 otherwise, the same widths as the
                        // arrival preview.
                        mBinding.tvAvailable.setText((coinId == 1 ? StringUtils.format4(result.balanceAmount) : StringUtils.for6(result.balanceAmount)) + " " + name);
                        // A fee of 0.005, for example, becomes 0.5 before format2 and the percent
                        // sign are applied.
                        mBinding.tvFee.setText(StringUtils.format2(fee * 100) + "% " + name);
                    }
                });
    }

    //提现
    private void withdraw(String address, double fiatAmount, String fiatCurrency, int coinId,
                          String mobile, String smsCode, String payPwd, int accountId) {
        DataManager.get().withdraw(address, fiatAmount, fiatCurrency, coinId, mobile,
                smsCode, payPwd, accountId)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg result) {
                        super.onNext(result);
                        // Posting WalletChangeEvent lets a registered ScoreActivity reload its
                        // list and balance before this screen closes.
                        ToastUtils.show(R.string.waiting_for_approval);
                        EventBusHelper.post(new WalletChangeEvent());
                        finish();
                    }
                });
    }

    //发送验证码
    private void sendSms(String mobile) {
        DataManager.get().sendCode(mobile, 5)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg result) {
                        super.onNext(result);
                        ToastUtils.show(R.string.check_sms);
                        // The countdown starts only after the server accepts the send, so a failed
                        // request leaves the button usable.
                        timeCount = 60;
                        startTimer();
                    }
                });
    }

    private void startTimer() {
        // Cancels any earlier timer first, so two timers never decrement timeCount together.
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        codeTimer = new Timer();
        codeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The decrement runs on the Timer's background thread; only the label update is
                // posted to the UI thread.
                timeCount--;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The first tick comes at once, so the label shows 59 first, and the timer
                        // stops when the count reaches 0, or has passed it if ticks ran ahead.
                        if (timeCount <= 0) {
                            mBinding.tvGetCode.setText(R.string.get_code);
                            stopTimer();
                        } else {
                            mBinding.tvGetCode.setText(ViewTools.getTextByResId(R.string.regain) + "(" + timeCount + ")");
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Does nothing when no timer is running, so both the countdown end and onDestroy can call it.
     */
    private void stopTimer() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer and drops the pending arrival update so neither touches the views after
        // the screen is gone.
        stopTimer();
        mHandler.removeMessages(what);
    }

    //保存扫码地址
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those go to the base class; a cancelled scan has null contents and leaves the address
        // unchanged.
        if (result != null) {
            //取得內容
            if (result.getContents() != null) {
                String url = result.getContents();
                MyLog.i(TAG, "掃描結果: " + result.getContents());
                mBinding.edAddress.setText(url);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_fil_withdraw;
    }

    @Override
    protected int initTitle() {
        return 0;
    }
}
