/*
 * Hosts a CaptureManager from the zxing-android-embedded library on the layout's barcode scanner
 * view. Decoding starts in onCreate. Lifecycle, saved-state, permission-result and key callbacks
 * are forwarded to the manager or the scanner view so the camera starts, stops and restores along
 * with the activity.
 */
package com.evleza.view.person.assets;

import android.os.Bundle;
import android.view.KeyEvent;

import com.evleza.R;
import com.evleza.databinding.ActivityScanBinding;
import com.evleza.view.base.BaseActivity;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CaptureManager;

public class ScanActivity extends BaseActivity<ActivityScanBinding> {

    private CaptureManager capture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mBinding is used right after super.onCreate, so the binding must already exist by then.
        super.onCreate(savedInstanceState);
        // 设置扫描框边距比例
        final BarcodeView barcodeView = mBinding.zxingBarcodeScanner.findViewById(R.id.zxing_barcode_surface);
        // The margin fraction sets how much of the view is left outside the framing rectangle.
        barcodeView.setMarginFraction(0.16f);
        capture = new CaptureManager(this, mBinding.zxingBarcodeScanner);
        // Reads the scan options from the intent and any restored state; this must happen before
        // decode starts.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void initUi() {
        mToolbarHelper.setTitle(R.string.scan);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the camera preview together with the activity.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera while the activity is not in the foreground.
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 摄像头授权结果回调
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view handles the key first; the default handling runs only when it returns
        // false.
        return mBinding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected int initTitle() {
        return R.string.scan;
    }

}
