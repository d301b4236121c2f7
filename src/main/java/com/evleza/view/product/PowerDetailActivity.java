/*
 * Shows one hashrate product, loaded by the id passed through start. Its agreement HTML goes into
 * a WebView, and its name, price, term, dates and minimum purchase go into text views. The buy
 * button opens the purchase screen with the loaded data. While open, the screen listens on the
 * event bus, registering in initUi and unregistering in onDestroy, and closes itself when a wallet
 * change event arrives.
 */
package com.evleza.view.product;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.product.PowerDetailData;
import com.evleza.databinding.ActivityPowerDetailBinding;
import com.evleza.event.WalletChangeEvent;
import com.evleza.helper.EventBusHelper;
import com.evleza.tools.TimeTools;
import com.evleza.util.StringUtils;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 算力详情
 */
public class PowerDetailActivity extends BaseActivity<ActivityPowerDetailBinding> {

    /**
     * The id is stored under productId and read back in initUi with -1 as the default.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, PowerDetailActivity.class);
        intent.putExtra("productId", id);
        context.startActivity(intent);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_power_detail;
    }

    @Override
    protected int initTitle() {
        return R.string.calculation_detail;
    }

    @Override
    protected void initUi() {
        // This registration pairs with the unregister in onDestroy; without it the bus would keep
        // delivering events to a finished activity.
        EventBusHelper.register(this);

        //获取算力信息
        getHashrateInfo(getIntent().getIntExtra("productId", -1));
    }

    /**
     * 获取算力信息
     */
    private void getHashrateInfo(int productId) {
        DataManager.get()
                .getHashrateInfo(productId)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<PowerDetailData>(mActivity) {
                    @Override
                    public void onNext(PowerDetailData powerDetailData) {
                        super.onNext(powerDetailData);

                        // JavaScript is enabled before loading because the content has a script
                        // appended that gives every img full width and automatic height, so images
                        // fit the view.
                        mBinding.webView.getSettings().setJavaScriptEnabled(true);
                        mBinding.webView.loadDataWithBaseURL(null, powerDetailData.agreement + "<script type=\"text/javascript\">"
                                + "var imgs = document.getElementsByTagName('img');"
                                + "for(var i = 0; i<imgs.length; i++){"
                                + "imgs[i].style.width = '100%';"
                                + "imgs[i].style.height = 'auto';"
                                + "}"
                                + "</script>", "text/html", "utf-8", null);
                        // The WebView is made visible 100 ms after the load call is issued.
                        mBinding.webView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.webView.setVisibility(View.VISIBLE);
                            }
                        }, 100);

                        mBinding.tvTitle.setText(powerDetailData.name);
                        // The cast drops the fraction, so a price of 12.9 shows as 12.
                        mBinding.tvPrice.setText("" + (int) powerDetailData.price);
                        mBinding.tvTerm.setText("算力期限: " + powerDetailData.powerDay + "天");
                        mBinding.tvPaymentTime.setText("交付日期：" + TimeTools.date2String(powerDetailData.createTime, "yyyy-MM-dd"));
                        mBinding.tvIncomeTime.setText(TimeTools.date2String(powerDetailData.activationTime, "yyyy-MM-dd"));
                        mBinding.tvBuyNum.setText(StringUtils.format1(powerDetailData.minDepositNumber) + "T");

                        // The buy listener is attached only once the data arrives, so taps before
                        // then do nothing in this code, and the buy screen receives the same
                        // loaded object.
                        mBinding.btnBuy.setOnClickListener(v -> BuyPowerActivity.start(mActivity, powerDetailData));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusHelper.unregister(this);
    }

    /**
     * Runs on the main thread; any wallet change finishes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChangeEvent(WalletChangeEvent event) {
        finish();
    }
}
