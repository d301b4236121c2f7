/*
 * Loads a single deposit record by the "accountDetailId" extra and fills its transaction id, its
 * amount formatted to four decimals, a status text and its creation time. Nothing is shown until
 * the request returns.
 */
package com.evleza.view.person.assets;

import android.content.Context;
import android.content.Intent;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.WithdrawDetailData;
import com.evleza.databinding.ActivityRechargeDetailBinding;
import com.evleza.tools.TimeTools;
import com.evleza.util.StringUtils;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;

public class RechargeDetailActivity extends BaseActivity<ActivityRechargeDetailBinding> {

    /**
     * The extra key must match the one read in initUi; the reader falls back to 0.
     */
    public static void start(final Context context, int accountDetailId) {
        final Intent intent = new Intent(context, RechargeDetailActivity.class);
        intent.putExtra("accountDetailId", accountDetailId);
        context.startActivity(intent);
    }

    @Override
    protected void initUi() {
        int accountDetailId = getIntent().getIntExtra("accountDetailId", 0);
        getRecordsInfo(accountDetailId);
    }

    private void getRecordsInfo(int accountDetailId) {

        DataManager.get().getWithdrawRecords(accountDetailId)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<WithdrawDetailData>(mActivity) {
                    @Override
                    public void onNext(WithdrawDetailData detailData) {
                        super.onNext(detailData);
                        mBinding.tvBlockIdTxt.setText(detailData.txid);
                        mBinding.tvNum.setText(StringUtils.for4(detailData.amount));

                        // Status codes 0 to 3 each map to a string resource; any other code leaves
                        // tvStatus at its layout text.
                        switch (detailData.rechargeStatus) {
                            case 0:
                                mBinding.tvStatus.setText(R.string.credited);
                                break;
                            case 1:
                                mBinding.tvStatus.setText(R.string.recharge_success);
                                break;
                            case 2:
                                mBinding.tvStatus.setText(R.string.failed_to_arrive);
                                break;
                            case 3:
                                mBinding.tvStatus.setText(R.string.successfully_arrived);
                                break;
                        }

                        // The time is formatted with a 24-hour clock, down to the second.
                        mBinding.tvTime.setText(TimeTools.date2String(detailData.created, "yyyy-MM-dd HH:mm:ss"));
                    }
                });

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_recharge_detail;
    }

    @Override
    protected int initTitle() {
        // Unlike the other screens here, the title comes from a string resource through initTitle.
        return R.string.recharge_detail;
    }
}
