/*
 * Lets the user buy a quantity of a power product, paying with USDT balance, points or both, after
 * entering an SMS code and a payment password and ticking the agreement box. The product arrives
 * as a serialized extra and supplies the price, the two balances and the default quantity. Every
 * edit, checkbox change and agreement toggle goes through checkBtnEnable, which works out the
 * payment mode and the pay button's state, then schedules a delayed redraw of the totals on
 * mHandler. A java.util.Timer counts down the resend label after an SMS is sent.
 */
package com.evleza.view.product;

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
import com.evleza.data.model.product.PowerDetailData;
import com.evleza.databinding.ActivityBuyPowerBinding;
import com.evleza.event.WalletChangeEvent;
import com.evleza.helper.EventBusHelper;
import com.evleza.manage.UserManager;
import com.evleza.tools.ViewTools;
import com.evleza.util.InputFilterUtils2;
import com.evleza.util.StringUtils;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 购买算力
 **/
public class BuyPowerActivity extends BaseActivity<ActivityBuyPowerBinding> implements TextWatcher {

    /**
     * Sent through the Serializable overload, because initUi reads it back with
     * getSerializableExtra under the same key.
     */
    public static void start(Context context, PowerDetailData data) {
        Intent in = new Intent(context, BuyPowerActivity.class);
        in.putExtra("powerDetailData", data);
        context.startActivity(in);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_buy_power;
    }

    @Override
    protected int initTitle() {
        return R.string.buy_power;
    }

    private PowerDetailData powerData;
    @Override
    protected void initUi() {
        // Everything below and the redraw handler read powerData, so the extra must be present.
        powerData = (PowerDetailData)getIntent().getSerializableExtra("powerDetailData");
        mBinding.tvSend.setText("向"+StringUtils.handlePhoneNumber(UserManager.get().getAccount().mobile)+"发送验证码");
        mBinding.tvGetCode.setOnClickListener(view -> {
            sendSms(UserManager.get().getAccount().mobile);
        });
        mBinding.tvName.setText(powerData.name);
        mBinding.tvPrice.setText(StringUtils.for4(powerData.price) + "U/T");
        mBinding.tvBalanceUsdt.setText("余额("+StringUtils.for4(powerData.balanceAmount)+")");
        mBinding.tvBalanceScore.setText("余额("+StringUtils.for4(powerData.pointAmount)+")");
        // A payment source whose balance is 0 or less cannot be ticked, which keeps payStatus from
        // selecting it.
        mBinding.cbUsdt.setEnabled(powerData.balanceAmount > 0);
        mBinding.cbScore.setEnabled(powerData.pointAmount > 0);
        // 默认为最小算力购买数量
        mBinding.etNum.setText(StringUtils.format1(powerData.minDepositNumber));
        mBinding.etNum.setFilters(InputFilterUtils2.getInstance().getInputFilters());
        // The starting total is price times the minimum quantity, matching the default put into
        // etNum.
        mBinding.tvPayAmount.setText(StringUtils.for4(powerData.price*powerData.minDepositNumber));
        mBinding.cbUsdt.setOnClickListener(view -> {checkBtnEnable();});
        mBinding.cbScore.setOnClickListener(view -> {checkBtnEnable();});
        mBinding.tvCheck.setOnClickListener(view -> {
            // Flips the agreement state, shows it through the background, and rechecks the button.
            isCheck = !isCheck;
            mBinding.tvCheck.setBackgroundResource(isCheck?R.drawable.bg_main_corner4:R.drawable.bg_stroke_main_4);
            checkBtnEnable();
        });
        mBinding.tvLess.setOnClickListener(view -> {
            String num = mBinding.etNum.getText().toString();
            // Minus on an empty field sets 0.0 and returns without moving the cursor. Below 1 the
            // value clamps to 0.0 instead of going negative; otherwise 1 is subtracted, so 2.5
            // becomes 1.5 and 0.7 becomes 0.0.
            if (StringUtils.isEmpty(num)) {
                mBinding.etNum.setText("0.0");
                return;
            }
            double sum = Double.valueOf(num);
            if (sum < 1) {
                mBinding.etNum.setText("0.0");
            } else {
                sum-=1;
                mBinding.etNum.setText(StringUtils.format1(sum));
            }
            // Moves the cursor to the end of the new text; each setText also fires
            // afterTextChanged, which refreshes the button and the totals.
            mBinding.etNum.setSelection(mBinding.etNum.getText().toString().length());
        });
        mBinding.tvPlus.setOnClickListener(view -> {
            String num = mBinding.etNum.getText().toString();
            if (StringUtils.isEmpty(num)) {
                // Plus on an empty field starts at 1.0; otherwise it adds 1 with no upper bound,
                // so 1.5 becomes 2.5.
                mBinding.etNum.setText("1.0");
                return;
            }
            double sum = Double.valueOf(num);
            sum+=1;
            mBinding.etNum.setText(StringUtils.format1(sum));
            mBinding.etNum.setSelection(mBinding.etNum.getText().toString().length());
        });
        mBinding.btnPay.setOnClickListener(view -> {
            double sum = Double.valueOf(mBinding.etNum.getText().toString());
            // The minimum quantity is enforced only at pay time, so lower values can still be
            // typed or reached with minus.
            if (sum < powerData.minDepositNumber) {
                ToastUtils.show("购买数量不可小于起购数量");
                return;
            }
            // The payStatus last set by checkBtnEnable is sent as the payment mode.
            payOrder(mBinding.etCode.getText().toString(), mBinding.etPayPsw.getText().toString(),
                    sum, powerData.id);
        });
        mBinding.viewRule.setOnClickListener(view -> {
            RuleActivity.start(mActivity);
        });

        mBinding.etNum.addTextChangedListener(this);
        mBinding.etPayPsw.addTextChangedListener(this);
        mBinding.etCode.addTextChangedListener(this);
    }

    private void sendSms(String mobile) {
        DataManager.get().sendCode(mobile, 8)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg msg) {
                        // Only a successful response starts the 60-second countdown; until then
                        // the label is left unchanged.
                        super.onNext(msg);
                        ToastUtils.show(R.string.check_sms);
                        timeCount = 60;
                        startTimer();
                    }
                });
    }

    private void payOrder(String code, String psd, double num, int id) {
        DataManager.get().payOrder(code, num, psd, id, payStatus)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg msg) {
                        // On success a WalletChangeEvent is posted through EventBusHelper before
                        // the screen closes.
                        super.onNext(msg);
                        EventBusHelper.post(new WalletChangeEvent());
                        ToastUtils.show("支付成功");
                        finish();
                    }
                });
    }

    /**
     * isCheck holds the agreement state, timeCount the seconds left on the resend label, and
     * payStatus the payment mode: 0 for none, 1 for USDT only, 3 for points only, 4 for both.
     */
    private boolean isCheck;
    private int timeCount = 0;
    private int payStatus = 0;
    /**
     * Derives payStatus from the two checkboxes and enables pay only when the password, quantity
     * and code are all non-empty, the agreement is ticked and at least one source is chosen. For
     * example, ticking only the points box gives 3.
     */
    private void checkBtnEnable() {
        if (mBinding.cbUsdt.isChecked() && mBinding.cbScore.isChecked()) {
            payStatus = 4;
        } else if (!mBinding.cbUsdt.isChecked() && mBinding.cbScore.isChecked()) {
            payStatus = 3;
        } else if (mBinding.cbUsdt.isChecked() && !mBinding.cbScore.isChecked()) {
            payStatus = 1;
        } else {
            payStatus = 0;
        }

        if (StringUtils.isEmpty(mBinding.etPayPsw.getText().toString())
                || StringUtils.isEmpty(mBinding.etNum.getText().toString())
                || StringUtils.isEmpty(mBinding.etCode.getText().toString())
                || !isCheck || payStatus <= 0) {
            mBinding.btnPay.setEnabled(false);
        } else {
            mBinding.btnPay.setEnabled(true);
        }

        // Removing the pending message before posting a new one delays the redraw: several edits
        // within 500 ms produce one total update, based on the latest text and payStatus.
        mHandler.removeMessages(what);
        mHandler.sendEmptyMessageDelayed(what, 500);
    }
    private Timer codeTimer;
    /**
     * Any running timer is cancelled first, so sending again never runs two countdowns at once.
     * Ticks start at once and repeat every 1000 ms on the timer thread. Each tick decrements
     * timeCount and posts the label update to the UI thread, so a count of 60 first shows 59.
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
                timeCount--;
                runOnUiThread(() -> {
                    // When the count reaches 0, the label goes back to its original text and the
                    // timer is cancelled.
                    if (timeCount <= 0) {
                        mBinding.tvGetCode.setText(R.string.get_code);
                        stopTimer();
                    } else {
                        mBinding.tvGetCode.setText(ViewTools.getTextByResId(R.string.regain)+"("+timeCount+")");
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
        // The timer is stopped and the pending total update dropped, so neither touches the views
        // after the screen is destroyed.
        stopTimer();
        mHandler.removeMessages(what);
    }

    /**
     * Message code that checkBtnEnable and onDestroy both use to post and remove the redraw.
     */
    private final int what = 0x1111;
    /**
     * Redraws the totals on the main thread: total is price times quantity, and tvPay shows how
     * that total is split according to payStatus.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String num = mBinding.etNum.getText().toString();
            // An empty quantity shows 0.0000 and leaves tvPay unchanged.
            if (StringUtils.isEmpty(num)) {
                mBinding.tvPayAmount.setText("0.0000");
                return;
            }
            double sum = Double.valueOf(num);
            double total = powerData.price * sum;
            mBinding.tvPayAmount.setText(StringUtils.for4(total));
            switch (payStatus) {
                case 1:
                    mBinding.tvPay.setText(StringUtils.for4(total)+" USDT");
                    break;
                case 3:
                    mBinding.tvPay.setText(StringUtils.for4(total)+" 积分");
                    break;
                case 4:
                    // With both sources, points cover as much of the total as they can. A total of
                    // 10 with 4 points shows 6 USDT plus 4 points, and 10 or more points pay the
                    // whole 10 in points.
                    if (powerData.pointAmount >= total) {
                        mBinding.tvPay.setText(StringUtils.for4(total)+" 积分");
                    } else {
                        mBinding.tvPay.setText(StringUtils.for4(total - powerData.pointAmount)+" USDT +"+StringUtils.for4(powerData.pointAmount)+" 积分");
                    }
                    break;
                case 0:
                    mBinding.tvPay.setText("--");
                    break;
            }
        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        checkBtnEnable();
    }
}
