/*
 * Lets the user stake an amount in one managed product. The screen loads the product by the id
 * passed through start, shows its name, allowed range, daily rate, multiple and available balance,
 * and keeps the result in mData. A code is sent to the account's phone, with a 60-second resend
 * countdown driven by a Timer on a background thread that posts label updates to the UI thread.
 * Pay checks the amount against the product's limits before it submits the code, amount and
 * payment password. Success closes the screen, and onDestroy stops any running countdown.
 */
package com.evleza.view.product;

import android.content.Context;
import android.content.Intent;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.ResultMsg;
import com.evleza.data.model.product.ManageData;
import com.evleza.databinding.ActivityJoinManageBinding;
import com.evleza.manage.UserManager;
import com.evleza.tools.ViewTools;
import com.evleza.util.InputFilterUtils;
import com.evleza.util.StringUtils;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 参与质押
 */
public class JoinManageActivity extends BaseActivity<ActivityJoinManageBinding> {

    /**
     * Countdown timer. At most one exists at a time, since startTimer cancels the old one before
     * making a new one and stopTimer clears the field.
     */
    private Timer codeTimer;
    /**
     * Seconds left before the code can be requested again; set to 60 on a successful send and
     * lowered by one on each timer tick.
     */
    private int timeCount = 0;

    /**
     * Product info from getFinanceInfo; stays null until that request succeeds, and the "all" and
     * pay handlers do nothing until then.
     */
    private ManageData mData;

    /**
     * Puts the product id under the key productId, which initUi reads back with -1 as the default
     * when it is missing.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, JoinManageActivity.class);
        intent.putExtra("productId", id);
        context.startActivity(intent);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_join_manage;
    }

    @Override
    protected int initTitle() {
        return R.string.join_manage;
    }

    @Override
    protected void initUi() {
        int productId = getIntent().getIntExtra("productId", -1);

        mBinding.btnPay.add(mBinding.etCode)
                .add(mBinding.etNum)
                .add(mBinding.etPayPsw);

        mBinding.etNum.setFilters(InputFilterUtils.getInstance().getInputFilters());

        // The label shows the mobile number as handlePhoneNumber returns it, while the get-code
        // tap reads the account's raw number again at click time.
        mBinding.tvSend.setText("向" + StringUtils.handlePhoneNumber(UserManager.get().getAccount().mobile) + "发送验证码");
        mBinding.tvGetCode.setOnClickListener(v -> sendSms(UserManager.get().getAccount().mobile));

        mBinding.tvAll.setOnClickListener(v -> {
            if (mData == null) {
                return;
            }
            // Fills the amount with the whole available balance, then moves the cursor to the end
            // of that text.
            mBinding.etNum.setText(StringUtils.format2(mData.balanceAmount));
            mBinding.etNum.setSelection(mBinding.etNum.getText().toString().length());
        });

        mBinding.btnPay.setOnClickListener(v -> {
            if (mData == null) {
                return;
            }
            //判断金额
            String num = mBinding.etNum.getText().toString();
            // Both bounds are inclusive: with limitMin 10 and limitMax 100, entries of 10 and 100
            // pass, while 9.99 or 100.01 show a toast and stop here.
            if (Double.valueOf(num) < mData.limitMin) {
                ToastUtils.show("参与数量不能小于最小数量");
                return;
            }
            if (Double.valueOf(num) > mData.limitMax) {
                ToastUtils.show("参与数量不能大于最大数量");
                return;
            }
            // The product id sent here comes from the loaded data, not from the intent extra.
            payOrder(mBinding.etCode.getText().toString(), Double.valueOf(mBinding.etNum.getText().toString()), mBinding.etPayPsw.getText().toString(), mData.id);
        });

        //获取资金管理产品信息
        getFinanceInfo(productId);
    }

    /**
     * 提交订单
     */
    private void payOrder(String msgCode, double walletAmount, String payPsw, int id) {
        // Submits with a fixed trailing argument of 2; onNext shows a success toast and finishes
        // the activity, returning to the screen that started it.
        DataManager.get()
                .payOrder(msgCode, walletAmount, payPsw, id, 2)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg value) {
                        super.onNext(value);
                        ToastUtils.show("参与质押成功");
                        finish();
                    }
                });
    }

    /**
     * 获取资金管理产品信息
     */
    private void getFinanceInfo(int productId) {
        DataManager.get()
                .getFinanceInfo(productId)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<ManageData>(mActivity) {
                    @Override
                    public void onNext(ManageData manageData) {
                        super.onNext(manageData);
                        // Stored before the labels are filled, so the all and pay handlers start
                        // working from this point on.
                        mData = manageData;

                        mBinding.tvName.setText(manageData.name);
                        mBinding.tvMinJoin.setText(StringUtils.format2(manageData.limitMin) + "-" + StringUtils.format2(manageData.limitMax) + "个FIL");
                        // The daily rate is multiplied by 100 before formatting, so 0.0123 is
                        // shown as 1.23 followed by a percent sign.
                        mBinding.tvIncomeToday.setText(StringUtils.format2(manageData.dayEarnings * 100) + "%");
                        mBinding.tvTime.setText(manageData.multiple + "倍失效");

                        // The available balance is shown with for6 here, while the all button
                        // fills the input using format2.
                        mBinding.tvAvailable.setText(StringUtils.for6(manageData.balanceAmount) + " FIL");
                    }
                });
    }

    /**
     * 验证码
     */
    private void sendSms(String phone) {
        DataManager.get()
                .sendCode(phone, 6)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg value) {
                        super.onNext(value);
                        ToastUtils.show(R.string.check_sms);
                        // The countdown starts only after a send succeeds; another successful send
                        // resets it to 60 and replaces any running timer.
                        timeCount = 60;
                        startTimer();
                    }
                });
    }

    /**
     * Ticks run on the Timer's own thread, so timeCount is changed there and every view update is
     * posted to the UI thread.
     */
    private void startTimer() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        codeTimer = new Timer();
        // Delay 0 and period 1000 ms: starting from 60, the label counts from 59 down to 1 over
        // about a minute and resets on the sixtieth tick.
        codeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                timeCount--;
                runOnUiThread(() -> {
                    // The first tick fires at once (delay 0), so the label shows 59 right away; at
                    // 0, or below if ticks ran ahead, the label resets and the timer stops itself.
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

    /**
     * Does nothing when no timer is running; it is called from the final tick and from onDestroy.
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
        // Stops the countdown so no later tick posts to this activity's views after it is
        // destroyed.
        stopTimer();
    }
}
