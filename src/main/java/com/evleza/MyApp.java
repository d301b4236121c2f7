/*
 * Sets up process-wide state when the app starts. onCreate stores the instance and its application
 * context in static fields, registers an activity callback, initializes the helper singletons and
 * the data layer, and creates the image folder. When the device is online, it reads the MAC
 * address at once and fetches the public IP on a background thread. The results land in public
 * static strings that start empty. getNetIp finds the IP in a JSON object inside an HTTP response
 * body.
 */
package com.evleza;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;
import com.evleza.data.DataManager;
import com.evleza.manage.AppActivityManager;
import com.evleza.manage.UserManager;
import com.evleza.tools.FileTools;
import com.evleza.tools.MyLog;
import com.evleza.tools.NetworkTools;
import com.evleza.util.SharedPrefUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApp extends Application {
    private final String TAG = MyApp.class.getSimpleName();
    /**
     * Held only in memory, so each new process starts at 0 until setModeNight is called.
     */
    private int modeNight;
    /**
     * Written by the background thread started in onCreate. Readers see the empty initial value
     * until that thread finishes, and it stays empty when the device was offline at start or
     * getNetIp failed.
     */
    public static String NETWORK_IP = "";
    /**
     * Set on the main thread in onCreate from DeviceUtils.getMacAddress, and only when
     * NetworkTools reports a connection; otherwise it stays empty.
     */
    public static String MAC_ADDR = "";
    //自定义的requestCode，用于识别返回结果属于哪个请求
    //相册
    public static final int PHOTO_REQUEST_GALLERY = 2;
    //裁剪
    public static final int PHOTO_REQUEST_PHOTOZOOM = 3;
    //拍照
    public static final int PHOTO_REQUEST_CREAME = 4;
    //权限请求
    public static final int REQUEST_PERMISSION = 5;

    /**
     * Assigned at the start of onCreate; get() returns null before then.
     */
    private static MyApp sInstance;
    public static MyApp get() {
        return sInstance;
    }
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // sInstance and context are both assigned before Utils, DataManager, UserManager and
        // SharedPrefUtils are initialized, so code run by those calls can already use get() and
        // getAppContext().
        sInstance = this;
        registerActivityLifecycleCallbacks(new LifecycleCallback());
        context = getApplicationContext();
        Utils.init(this);
        DataManager.init(this);
        UserManager.init(this);
        SharedPrefUtils.init();
        initFile();
        // The MAC is read directly, while the IP lookup opens an HTTP connection and so runs on a
        // new thread, since Android forbids network I/O on the main thread.
        if (NetworkTools.isConnectingToInternet(this)) {
            MAC_ADDR = DeviceUtils.getMacAddress();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    NETWORK_IP = getNetIp();
                    MyLog.i(TAG,"NETWORK_IP:"+NETWORK_IP);
                }
            }).start();
        }
    }

    /**
     * mkdirs also creates any missing parent folders under FileTools.getAppStoragePath(); the
     * exists check skips the call when the folder is already there.
     */
    private void initFile() {
        File dir = new File(FileTools.getAppStoragePath() + "/image");
        MyLog.i(TAG, "图片路径：" + dir.getPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static Context getAppContext() {
        return context;
    }

    public int getModeNight() {
        return modeNight;
    }

    /*白天黑夜*/
    public void setModeNight(int modeNight) {
        this.modeNight = modeNight;
    }

    /**
     * 获取ip
     */
    private String getNetIp(){
        // ip stays "" unless the JSON "cip" value is read: a non-200 response, an IOException, a
        // body without a JSON object or a JSONException all return "".
        String ip = "";
        HttpURLConnection connection = null;
        try{
            // The URL comes from the system property evleza.ipUrl when set, else the built-in
            // default; a malformed value ends in the MalformedURLException branch and returns the
            // empty ip.
            URL getIpUrl = new URL(System.getProperty("evleza.ipUrl", "http://pv.sohu.com/cityjson?ie=utf-8"));
            connection = (HttpURLConnection) getIpUrl.openConnection();
            if(connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,"utf-8"));
                StringBuilder sb = new StringBuilder();
                String line;
                while((line = bufferedReader.readLine()) != null){
                    // readLine strips line breaks, so they are put back; only the braces found
                    // below matter afterwards.
                    sb.append(line + "\n");
                }
                inputStream.close();
                int start = sb.indexOf("{"), end = sb.indexOf("}");
                String ipStr = start >= 0 && end > start ? sb.substring(start, end + 1) : null;
                JSONObject ipInfo = null;
                if (ipStr != null) {
                    try {
                        ipInfo = new JSONObject(ipStr);
                        // optString returns an empty string when "cip" is absent, so a valid
                        // object without that key also leaves ip empty.
                        ip = ipInfo.optString("cip");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MyLog.i(TAG,"NETWORK_IP JSONException:"+e.toString());
                    }
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            MyLog.i(TAG,"NETWORK_IP MalformedURLException:"+e.toString());
        } catch (IOException e) {
            e.printStackTrace();
            MyLog.i(TAG,"NETWORK_IP IOException:"+e.toString());
        } finally {
            // The finally block runs on every path, including after an exception, so disconnect is
            // called whenever openConnection returned a connection.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return ip;
    }

    /**
     * Only onActivityResumed does work: it hands each resumed activity to AppActivityManager as
     * the current one, and every other callback is empty.
     */
    private class LifecycleCallback implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AppActivityManager.getInstance().setCurrentActivity(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

    }

    /**
     * Returns null when the WIFI_SERVICE lookup gives no WifiManager or getConnectionInfo gives no
     * WifiInfo; otherwise it returns whatever WifiInfo.getMacAddress reports.
     */
    public String getMacAddress() {
        String macAddress = null;
        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        // When Wi-Fi is off, it is switched on and straight back off before the WifiInfo is read.
        if (wifiManager != null && !wifiManager.isWifiEnabled()) {
            //短暂打开再关闭Wi-Fi
            wifiManager.setWifiEnabled(true);
            wifiManager.setWifiEnabled(false);
        }
        WifiInfo wifiInfo = (null == wifiManager ? null : wifiManager.getConnectionInfo());
        if (null != wifiInfo) {
            macAddress = wifiInfo.getMacAddress();
        }
        return macAddress;
    }
}
