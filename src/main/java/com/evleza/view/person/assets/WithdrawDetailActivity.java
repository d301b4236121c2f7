/*
 * Loads one withdrawal record by its account detail id and shows the amount, address, fee,
 * transaction hash, creation time and a status text chosen from withdrawStatus. The undo button is
 * hidden on every load and shown only while the status is 0. Pressing it sends an undo for the id
 * returned by the last load and then reloads the record, so the button disappears once the status
 * changes.
 */
package com.evleza.view.person.assets;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.ResultMsg;
import com.evleza.data.model.WithdrawDetailData;
import com.evleza.databinding.ActivityWithdrawDetailBinding;
import com.evleza.tools.TimeTools;
import com.evleza.util.StringUtils;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;

/**
 * 提币记录明细
 */
public class WithdrawDetailActivity extends BaseActivity<ActivityWithdrawDetailBinding> {
    private int accountDetailId;
    /**
     * Set from the loaded record's id, not from the intent; it stays null until the first load
     * succeeds.
     */
    private Integer undoId;//撤销提币id

    public static void start(Context context, int recordsId) {
        Intent starter = new Intent(context, WithdrawDetailActivity.class);
        starter.putExtra("accountDetailId", recordsId);//明细id
        context.startActivity(starter);
    }

    @Override
    protected void initUi() {
        // Defaults to 0 when the extra is missing, and that id is still requested.
        accountDetailId = getIntent().getIntExtra("accountDetailId", 0);//获取明细id
        getRecordsInfo(accountDetailId);
        mBinding.btnUndo.setOnClickListener(view -> {
            undoWithdrawal();
        });
    }

    //撤销提币
    private void undoWithdrawal() {
        // Uses undoId from the last load, which may differ from accountDetailId; on success the
        // record is fetched again so the status and button reflect the undo.
        DataManager.get().undoWithdrawal(undoId)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg result) {
                        super.onNext(result);
                        ToastUtils.show(R.string.revoke_success);
                        getRecordsInfo(accountDetailId);
                    }
                });
    }

    private void getRecordsInfo(int id) {
        DataManager.get().getWithdrawRecords(id)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<WithdrawDetailData>(mActivity) {
                    @Override
                    public void onNext(WithdrawDetailData result) {
                        super.onNext(result);
                        undoId = result.id;//撤销id
                        mBinding.btnUndo.setVisibility(View.GONE);
                        //申请内容
                        mBinding.tvNum.setText(StringUtils.for4(result.amount));//申请数量
                        mBinding.tvAddressTxt.setText(result.address);//地址详情
                        // The fee is formatted with format2, while the amount uses for4.
                        mBinding.tvFee.setText(StringUtils.format2(result.fee));//手续费
                        mBinding.tvTxidTxt.setText(result.txid);//交易哈希
                        // The creation time uses a fixed 24-hour pattern.
                        mBinding.tvTime.setText(TimeTools.date2String(result.created, "yyyy-MM-dd HH:mm:ss"));//创建时间

                        //审核状态
                        switch (result.withdrawStatus) {
                            // Only status 0 shows and enables the undo button; statuses 1 to 7
                            // each set their own text, and any other value leaves the previous
                            // status text in place.
                            case 0:
                                mBinding.tvStatus.setText(R.string.examine);
                                mBinding.btnUndo.setVisibility(View.VISIBLE);
                                mBinding.btnUndo.setEnabled(true);
                                break;
                            case 1:
                                mBinding.tvStatus.setText(R.string.success);
                                break;
                            case 2:
                                mBinding.tvStatus.setText(R.string.refuse);
                                break;
                            case 3:
                                mBinding.tvStatus.setText(R.string.revoke);
                                break;
                            case 4:
                                mBinding.tvStatus.setText(R.string.examination_passed);
                                break;
                            case 5:
                                mBinding.tvStatus.setText(R.string.send_coin);
                                break;
                            case 6:
                                mBinding.tvStatus.setText(R.string.block_confirming);
                                break;
                            case 7:
                                mBinding.tvStatus.setText(R.string.block_send_fail);
                                break;
                        }
                    }
                });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    protected int initTitle() {
        // The title comes from the resource id here, while the other two screens return 0 and set
        // their title through mToolbarHelper.
        return R.string.withdrawal_details;//提币详情
    }
}
