/*
 * Collects a bank card number, bank name and opening-bank name for the account holder whose real
 * name is passed in through start, and submits them with DataManager.bindPayInfo. The request runs
 * through UIFunctions.requestWithDlg, and only a successful onNext shows the success toast and
 * closes the screen.
 */
package com.evleza.view.person.info;

import android.content.Context;
import android.content.Intent;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.ResultMsg;
import com.evleza.databinding.ActivityBindCardBinding;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;

public class BindCardActivity extends BaseActivity<ActivityBindCardBinding> {

    /**
     * Callers must pass the real name here, because initUi reads it back from the "realName" extra
     * and shows it as the account name; if the extra is missing, that label stays empty.
     */
    public static void start(Context context,String realName) {
        Intent intent = new Intent(context, BindCardActivity.class);
        intent.putExtra("realName", realName);
        context.startActivity(intent);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_bind_card;
    }

    @Override
    protected int initTitle() {
        return R.string.bind_card;
    }

    @Override
    protected void initUi() {
        String realName = getIntent().getStringExtra("realName");
        mBinding.tvAccountName.setText(realName);

        mBinding.btnConfirm.add(mBinding.etNumber)
                .add(mBinding.etBankName)
                .add(mBinding.etOpenName);

        // The field texts are read when the button is clicked, untrimmed, in the order number,
        // bank name, opening-bank name that bindPayInfo takes.
        mBinding.btnConfirm.setOnClickListener(view -> {
            bindPayInfo(mBinding.etNumber.getText().toString(),mBinding.etBankName.getText().toString(),mBinding.etOpenName.getText().toString());
        });
    }

    private void bindPayInfo(String number,String bankName,String openBankName){
        DataManager.get().bindPayInfo(number,bankName,openBankName)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg resultMsg) {
                        // super.onNext runs first, so MyObserver's own handling of the result
                        // happens before the toast and finish.
                        super.onNext(resultMsg);
                        ToastUtils.show(R.string.bind_success);
                        finish();
                    }
                });
    }
}
