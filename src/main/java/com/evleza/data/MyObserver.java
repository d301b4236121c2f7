/*
 * Base RxJava observer for Retrofit calls. It keeps the subscription handle and sorts every error
 * into one of five type codes before routing it. onError checks the exception class in a fixed
 * order and turns an IOException raised while offline into an ApiException. It then sends token
 * errors to a logout-and-login path, lets handleApiError consume other API errors, and passes
 * whatever is left to handleError. Because onError is final, subclasses customise behaviour only
 * through onNext, handleApiError and handleError, and mContext must stay usable while errors can
 * arrive.
 */
package com.evleza.data;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.evleza.data.model.UpdateVersionData;
import com.evleza.event.LoginSuccessEvent;
import com.evleza.event.QuestionDoneEvent;
import com.evleza.helper.EventBusHelper;
import com.evleza.manage.UserManager;
import com.evleza.tools.MyLog;
import com.evleza.util.NetUtils;
import com.evleza.util.ToastUtils;
import com.evleza.util.UpdateAppUtil;
import com.evleza.view.dialogs.UpdateDialog;
import com.evleza.view.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Retrofit请求结果管理回调
 *
 */
public class MyObserver<T> implements Observer<T> {

    private static final String TAG = MyObserver.class.getSimpleName();

    /**
     * Error type codes handed to handleError; UNKNOW_ERROR is the default when no branch matches.
     */
    public static final int API_ERROR = 1;
    public static final int JSON_ERROR = 2;
    public static final int HTTP_ERROR = 3;
    public static final int NET_ERROR = 4;
    public static final int UNKNOW_ERROR = 5;
    private Disposable mDisposable;
    private Context mContext;

    public MyObserver(Context context) {
        this.mContext = context;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Kept so dispose() can cancel the request; before this runs, dispose() has nothing to
        // cancel and does nothing.
        mDisposable = disposable;
    }

    @Override
    public void onNext(T t) {

    }

    public void dispose() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public final void onError(Throwable e) {
        //刷新今日已做题状态
        if("今日已答题".equals(e.getMessage())){
            // A matching message short-circuits everything else: only the event is posted, nothing
            // is logged and handleError never runs.
            EventBusHelper.post(new QuestionDoneEvent());
            return;
        }
        int errType = UNKNOW_ERROR;
        if (e instanceof ApiException) {
            errType = API_ERROR;
            MyLog.e(TAG, String.format("接口错误:[code=%d,msg=%s]", ((ApiException) e).getCode(), e.getMessage()), e);
        } else if (e instanceof JsonIOException || e instanceof JsonSyntaxException) {
            errType = JSON_ERROR;
            MyLog.e(TAG, "Json解析错误", e);
        } else if (e instanceof HttpException) {
            errType = HTTP_ERROR;
            MyLog.e(TAG, "HTTP错误", e);
        } else if (e instanceof IOException) {
            // An IOException counts as NET_ERROR only while a connection exists; offline it
            // becomes an ApiException so the user gets a toast through handleApiError.
            if (NetUtils.hasNet()) {
                errType = NET_ERROR;
                MyLog.e(TAG, "网络异常", e);
            } else {
                errType = API_ERROR;
                // Example: a timeout while offline becomes code -999998 here, which is not
                // TOKEN_ERR and has a non-empty message, so handleApiError toasts it, returns
                // true, and handleError is skipped.
                e = new ApiException(-999998, "請檢查網絡連接");
            }
        } else {
            errType = UNKNOW_ERROR;
            MyLog.e(TAG, "未知错误", e);
        }
        if (errType == API_ERROR) {
            // The cast holds because API_ERROR is only set for an ApiException or after the
            // offline rewrite above.
            ApiException apiException = (ApiException) e;
            // A token error logs out and opens login instead of reaching handleApiError or
            // handleError.
            if (apiException.getCode() == ResultMsg.TOKEN_ERR) {
                goLogin();
                ToastUtils.show(e.getMessage(),Toast.LENGTH_LONG);
                return;
            }
            if (handleApiError(apiException)) {
                return;
            }
        }
        // Reached for JSON, HTTP, network and unknown errors, and for API errors that
        // handleApiError declined, such as those with an empty message.
        handleError(errType, e);
    }

    //返回登录界面
    private void goLogin() {
        //清空用户信息
        UserManager.get().setUser(null);
        //退出登录
        EventBusHelper.post(new LoginSuccessEvent());
        //跳转到登录界面
        Intent intent = new Intent(mContext, LoginActivity.class);
        // The user is cleared before the event is posted, so receivers see the logged-out state;
        // CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already on the back stack and drops the
        // activities above it, and without FLAG_ACTIVITY_NEW_TASK this start needs an Activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("action","toLogin");
        mContext.startActivity(intent);
    }

    /**
     * API错误具体处理
     *
     * @param e ApiException
     * @return 若返回true则表示已经处理
     */
    protected boolean handleApiError(ApiException e) {
        // With an empty message there is nothing to show or parse, so the error falls through to
        // handleError.
        if (TextUtils.isEmpty(e.getMessage())) {
            return false;
        }
        //检测到新版本
        if (e.getCode() == ResultMsg.UPDATE_VERSION) {
            ToastUtils.show("检测到新版本");
            Gson gson = new Gson();
            // For UPDATE_VERSION the message field carries the version info as JSON rather than
            // readable text; a malformed message throws JsonSyntaxException out of onError.
            UpdateVersionData data = gson.fromJson(e.getMessage(), UpdateVersionData.class);
            UpdateDialog updateDialog = new UpdateDialog(mContext,data);
            // Clicking the dialog's action starts the APK download from the parsed url.
            updateDialog.setOnItemClick(()->{
                //下载apk
                UpdateAppUtil.getInstance().downLoadApk(data.url);
                   });
            // The back key will not cancel the dialog.
            updateDialog.setCancelable(false);
            updateDialog.show();
            ToastUtils.show("检测到新版本");
        } else {
            ToastUtils.show(e.getMessage());
        }

        // Both branches count as handled, so handleError never sees an API error that has a
        // message.
        return true;
    }

    /**
     * 错误具体处理
     *
     * @param errType 错误类型
     * @param e       异常
     */
    protected void handleError(int errType, Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
