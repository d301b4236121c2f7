/*
 * Shows the deposit address for the coin given by the "coinId" extra, fetched from the server, and
 * renders it as a square QR image. Two buttons copy the address to the clipboard or save the QR
 * image to the photo album. A coin-specific tip text is set for coins 1 and 2. The base class is
 * given storage permissions to check, and its result hook saves the image the same way the save
 * button does.
 */
package com.evleza.view.person.assets;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.evleza.MyApp;
import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.databinding.ActivityRechargeCoinBinding;
import com.evleza.tools.BitmapTools;
import com.evleza.util.ImageUtils;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.CheckPermissionsActivity;

/**
 * 充值页面
 */
public class RechargeActivity extends CheckPermissionsActivity<ActivityRechargeCoinBinding> {

    /**
     * The pixel size taken from the qr_code_width dimension; it is used as both the width and
     * height of the generated code.
     */
    private int qrCodeWidth;
    /**
     * One listener serves both buttons and dispatches by view id; any other id does nothing.
     */
    private View.OnClickListener listener = view -> {
        switch (view.getId()) {
            case R.id.tv_copy_address:
                copyAddress();
                break;
            case R.id.tv_save_code:
                saveImage();
                break;
        }
    };

    @Override
    protected void initUi() {
        // The default 0 matches neither tip branch below, so the tip keeps its layout text.
        int coinId = getIntent().getIntExtra("coinId", 0);

        mToolbarHelper.setTitle(getResources().getString(R.string.recharge));

        qrCodeWidth = getResources().getDimensionPixelOffset(R.dimen.qr_code_width);

        mBinding.tvCopyAddress.setOnClickListener(listener);
        mBinding.tvSaveCode.setOnClickListener(listener);

        // The address arrives asynchronously, after the tip text below has been set.
        getRecAddr(coinId);

        if (coinId == 1) {//USDT
            mBinding.tvTip.setText("重要说明：\n" +
                    "1.请勿向上述地址充值任何非TRC20_USDT资产，否则资产将不可找回。\n" +
                    "2.您充值至上述地址后，需要整个网络节点的确认；1次网络确认后到账；1次网络确认后可提币。\n" +
                    "3.最小充值金额：1 USDT，小于最小金额的充值将不会上账且无法退还。\n" +
                    "4.您的充值地址不会经常改变，可以重复充值；如有更改，我们会尽量通过网站公告或邮件通知您。\n" +
                    "5.请务必确认电脑及浏览器安全，防止信息被篡改或泄露。");
        } else if (coinId == 2) {//FIL
            mBinding.tvTip.setText("重要说明：\n" +
                    "1.请勿向上述地址充值任何非 FIL 资产，否则资产将不可找回。\n" +
                    "2.您充值至上述地址后，需要整个网络节点的确认，60次网络确认后到账，910次网络确认后可提币。\n" +
                    "3.最小充值金额：0.1FIL，小于最小金额的充值将不会上账且无法退回。\n" +
                    "4.您的充值地址不会经常改变，可以重复充值；如有更改，我们会尽量通过网站公告或邮件通知您。\n" +
                    "5.请务必确认电脑及浏览器安全，防止信息被篡改或泄露。");
        }
    }

    private void copyAddress() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever text tvAddress holds at tap time, even if the address has not loaded
        // yet.
        ClipData clipData = ClipData.newPlainText("Label", mBinding.tvAddress.getText());
        clipboardManager.setPrimaryClip(clipData); //拷贝内容到剪贴板
        // The toast is posted through the view's handler about 500 ms after the copy.
        mBinding.tvAddress.postDelayed(() -> ToastUtils.show(getResources().getString(R.string.copy_success)), 500);
    }

    private void getRecAddr(int coinId) {

        DataManager.get().getRecAddr(coinId)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<String>(mActivity) {
                    @Override
                    public void onNext(String address) {
                        super.onNext(address);
                        mBinding.tvAddress.setText(address);
                        // The QR bitmap is qrCodeWidth by qrCodeWidth pixels. It is passed to
                        // ImageCrop with origin 0,0 and a width and height each one pixel less
                        // than the generated bitmap.
                        Bitmap bitmap = ImageUtils.generateBitmap(address, qrCodeWidth, qrCodeWidth);
                        mBinding.ivCode.setImageBitmap(BitmapTools.ImageCrop(bitmap, 0, 0, bitmap.getWidth() - 1, bitmap.getHeight() - 1));
                    }
                });
    }

    private void saveImage() {
        // Saves whatever drawable ivCode currently holds, so a tap before the address loads saves
        // the layout's image.
        mBinding.ivCode.post(() -> {
            ImageUtils.saveImageToAlbum(MyApp.get(), ImageUtils.drawableToBitmap(mBinding.ivCode.getDrawable()));
            ToastUtils.show(getResources().getString(R.string.save_success));
        });
    }

    @Override
    protected void doRequestPermissionsResult() {
        // Does the same save as the button once the base class reports the permission result.
        mBinding.ivCode.post(() -> {
            ImageUtils.saveImageToAlbum(MyApp.get(), ImageUtils.drawableToBitmap(mBinding.ivCode.getDrawable()));
            ToastUtils.show(getResources().getString(R.string.save_success));
        });
    }

    @Override
    protected String[] getNeedPermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_recharge_coin;
    }

    @Override
    protected int initTitle() {
        return 0;
    }
}
