/*
 * Base activity that, on each resume, requests whichever permissions from getNeedPermissions are
 * not yet granted. When all requested ones are granted, doRequestPermissionsResult runs; if any is
 * refused, automatic checks stop for this instance and a dialog offers the app's settings page.
 * When nothing is missing no request is made, so doRequestPermissionsResult runs only after a
 * request the user grants.
 */
package com.evleza.view.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 每次回到页面时检查getNeedPermissions()，缺少的就申请；全部授予后调用doRequestPermissionsResult()
 */
public abstract class CheckPermissionsActivity<VB extends ViewDataBinding> extends BaseActivity<VB> {
    /**
     * Ties the system's answer to this request; results with other codes go to super only.
     */
    private static final int PERMISSION_REQUEST_CODE = 10087;

    /**
     * 被拒绝后不再自动申请，避免反复弹框
     */
    private boolean isNeedCheck = true;

    protected abstract String[] getNeedPermissions();

    protected abstract void doRequestPermissionsResult();

    @Override
    protected void onResume() {
        super.onResume();
        // The flag lives in the instance, so a recreated activity starts checking again.
        if (isNeedCheck) {
            checkPermissions(getNeedPermissions());
        }
    }

    private void checkPermissions(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 申请被打断时结果为空，下次回到页面再检查
        if (requestCode != PERMISSION_REQUEST_CODE || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // Cleared before the dialog shows, so returning from settings or dismissing it
                // triggers no new request in onResume.
                isNeedCheck = false;
                showMissingPermissionDialog();
                return;
            }
        }
        doRequestPermissionsResult();
    }

    private void showMissingPermissionDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限，请点击“设置”-“权限”打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The "package:" URI opens this app's own details page in system settings.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                })
                .show();
    }
}
