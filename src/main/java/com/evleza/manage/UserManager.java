/*
 * Keeps the logged-in Account in a process-wide singleton and mirrors it as JSON in the private
 * "USERS" preferences under "user_info". The stored JSON is read back once, when init first builds
 * the instance. isLogin and the getters read the in-memory copy, while the setters write through
 * with a synchronous commit. The language, night-mode and version helpers read from other
 * preferences or from the package manager.
 */
package com.evleza.manage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.support.v7.app.AppCompatDelegate;

import com.evleza.MyApp;
import com.evleza.data.model.Account;
import com.evleza.tools.MyLog;
import com.evleza.util.GsonUtil;
import com.evleza.util.SharedPrefUtils;

public class UserManager {
    /**
     * Null until init runs; get() returns it as it is, so init must be called first.
     */
    private static UserManager sUserManager;
    private Context mContext;
    private SharedPreferences mSp;
    private Account mAccount;

    private SharedPreferences language;

    public synchronized static void init(Context context) {
        if (sUserManager == null) {
            sUserManager = new UserManager(context);

        }
    }

    private UserManager(Context context) {
        // Stored as the application context so the singleton does not keep an activity alive.
        mContext = context.getApplicationContext();
        mSp = context.getSharedPreferences("USERS", Context.MODE_PRIVATE);
        language = context.getSharedPreferences("language", Context.MODE_PRIVATE);
        restoreUserInfo();
    }

    public static UserManager get() {
        return sUserManager;
    }

    public boolean isLogin() {
        return mAccount != null;
    }
    //用户设置新的user对象
    public void setUser(Account account) {
        // The in-memory account is swapped before it is saved, so isLogin is false right after
        // setUser(null).
        mAccount = account;
        if (account == null) {
            // commit writes synchronously on the calling thread, and its result is not checked.
            mSp.edit().remove("user_info").commit();
        } else {
            mSp.edit().putString("user_info", GsonUtil.toJson(account)).commit();
        }
    }
    public String getImages(){
        return getAccount()==null?null:getAccount().images;
    }

    /**
     * Copies only reviewsStatus and idCard onto the current account and saves it; this needs a
     * logged-in account because getAccount() is dereferenced. A null argument only removes the
     * stored JSON.
     */
    public void updateAccount(Account account){
        if (account == null) {
            mSp.edit().remove("user_info").commit();
        } else {
            Account acc=get().getAccount();
            acc.reviewsStatus=account.reviewsStatus;
            acc.idCard=account.idCard;
            setUser(acc);
        }
    }

    /**
     * Performs the same in-memory swap and preference writes as setUser.
     */
    public void setUserNoChange(Account account) {
        mAccount=account;
        if(account == null){
            mSp.edit().remove("user_info").commit();
        }else {
            mSp.edit().putString("user_info", GsonUtil.toJson(account)).commit();
        }
    }

    public void restoreUserInfo() {
        try {
            // A missing entry leaves mAccount unchanged, and JSON that fails to parse is deleted
            // so later starts find no entry.
            String userInfo = mSp.getString("user_info", null);
            if (userInfo != null) {
                mAccount = GsonUtil.fromJson(userInfo, Account.class);
            }
        } catch (Throwable th) {
            mSp.edit().remove("user_info").commit();
        }
    }

    public Integer getUserId() {
        return mAccount == null ? null : mAccount.id;
    }

    public Integer getPassSetting() {
        return mAccount == null ? null : mAccount.passSetting;
    }

    public String getToken() {
        return mAccount == null ? null : mAccount.token;
    }

    public String getUserName() {
        return mAccount == null ? null : mAccount.userName;
    }

    public Account getAccount() {
        return mAccount;
    }

    public void setUserName(String name) {
        // Requires a logged-in account; the changed account is saved through setUser.
        Account account=getAccount();
        account.userName=name;
        setUser(account);
    }

    public void setImages(String icon) {
        // Follows the same pattern as setUserName but sets images.
        Account account=getAccount();
        account.images=icon;
        setUser(account);
    }

    public String getLanguageType() {
        // Falls back to "zh-CN" when no language has been saved.
        return SharedPrefUtils.getString("default_language_str", "zh-CN");
    }

    public String getNightMode() {
        int nightFlag=SharedPrefUtils.getInt("sys_mode",AppCompatDelegate.MODE_NIGHT_YES);
        // Only MODE_NIGHT_NO gives "white"; the default MODE_NIGHT_YES and every other mode give
        // "black".
        if (nightFlag==AppCompatDelegate.MODE_NIGHT_NO){
            return "white";
        }else {
            return "black";
        }
    }
    public String getVersion(){
        try
        {
            Context context= MyApp.get().getApplicationContext();
            String pkName = context.getPackageName();

            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkName, 0);
            // Converts versionCode to a decimal string; any failure in the lookup returns an empty
            // string.
            String version=String.valueOf(packageInfo.versionCode);
            MyLog.i("zzz","版本號："+version);
            return version;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";

    }
    public String getVersionName(){
        try
        {
            Context context= MyApp.get().getApplicationContext();
            String pkName = context.getPackageName();

            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkName, 0);
            // Uses the same lookup as getVersion and returns versionName, or an empty string on
            // failure.
            return packageInfo.versionName;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";

    }

}
