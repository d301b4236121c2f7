/*
 * Downloads an APK and opens it with the system installer. downLoadApk shows a non-cancelable
 * progress dialog on the current activity. A background thread then fetches the file with
 * getFileFromServer, which drives the dialog's progress, waits three seconds and starts the
 * install intent through installApk. Any exception shows a toast and closes the dialog on the UI
 * thread. A lazily created single instance serves all callers.
 */
package com.evleza.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.evleza.MyApp;
import com.evleza.manage.AppActivityManager;
import com.evleza.view.dialogs.ProgressBarDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新工具类
 */
public class UpdateAppUtil {

    /**
     * Created on the first getInstance call; the second check inside the lock stops two threads
     * from each creating one.
     */
    private static UpdateAppUtil INSTANCE;

    public static UpdateAppUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (UpdateAppUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UpdateAppUtil();
                }
            }
        }
        return INSTANCE;
    }
    /**
     * @param downUrl
     *            文件的链接地址
     * 
     */
    public void downLoadApk(final String downUrl) {
        // The dialog is created and shown on the calling thread, before the download thread
        // starts.
        final ProgressBarDialog progressDialog =
            new ProgressBarDialog(AppActivityManager.getInstance().getCurrentActivity());
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread() {
            public void run() {
                try {
                    // 从服务器下载安装包
                    File file = getFileFromServer(downUrl, progressDialog);
                    // The three-second pause comes after the file is fully written and before the
                    // installer opens.
                    sleep(3000);
                    installApk(file);
                    progressDialog.dismiss();// 结束掉进度条对话框
                }
                catch (Exception e) {
                    // Toast and dismiss are posted to the UI thread because this catch runs on the
                    // download thread.
                    AppActivityManager.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show( "下载异常");
                            progressDialog.dismiss();
                        }
                    });
                    e.printStackTrace();
                }
            }
        }.start();
    }
    private void installApk(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(AppActivityManager.getInstance().getCurrentActivity(), "com.evleza.fileprovider", file);
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            AppActivityManager.getInstance().getCurrentActivity().startActivity(installIntent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppActivityManager.getInstance().getCurrentActivity().startActivity(intent);
        }
    }
    private File getFileFromServer(String path, ProgressBarDialog pd) throws Exception { // 如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection)url.openConnection();
            conn.setConnectTimeout(5000);
            // The app's own storage, which other apps can't write to; before N the installer is
            // handed a file URI, so there it is the app's folder on external storage.
            File file = new File(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? MyApp.getAppContext().getFilesDir() : MyApp.getAppContext().getExternalFilesDir(null), "dlkr.apk");
            // Opening the FileOutputStream replaces any earlier dlkr.apk. try-with-resources
            // closes the buffered, file and input streams in reverse order, and finally
            // disconnects even when reading fails.
            try (InputStream is = conn.getInputStream();
                 FileOutputStream fos = new FileOutputStream(file);
                 BufferedInputStream bis = new BufferedInputStream(is)) {
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                // 长度未知时为 -1，不显示进度
                final int length = conn.getContentLength();
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    // 获取传输进度
                    if (length > 0) {
                        // Percent of the reported length: 512 KB written out of 2048 KB gives 25.
                        pd.setLineProgress((int)(total * 1.0f / length * 100));
                    }
                }
            } finally {
                conn.disconnect();
            }
            return file;
        }
        else {
            // Returns null without connecting when external storage is not mounted, even on N and
            // later, where the file itself goes to internal storage.
            return null;
        }
    }
}
