/*
 * Generic envelope for server replies, filled by Gson from the code, msg and data JSON fields,
 * with shared status code constants.
 */
package com.evleza.data;

import com.evleza.tools.MyLog;
import com.google.gson.annotations.SerializedName;

public class ResultMsg<T> {

    private final String TAG = ResultMsg.class.getSimpleName();
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String errmsg;
    @SerializedName("data")
    public T data;

    public static final int SUCCESS = 0;//成功
    public static final int FIGHT_FAIL = -1;//战斗失败

    //token出错
    public static final int TOKEN_ERR = 401;

    /**
     * MyObserver reads this code's message as update info JSON, and TOKEN_ERR triggers a forced
     * logout.
     */
    public static final int UPDATE_VERSION = 402;

    public static final int ACCOUNT_ERROR = 403;

    //关闭交易
    public static final int CLOSE_TRADE = 303;

    public ResultMsg() {

    }

    public ResultMsg(int code, String errmsg, T data) {
        this.code = code;
        this.errmsg = errmsg;
        this.data = data;
        MyLog.e(TAG, "请求结果 code:" + code + " ---->errmsg:" + errmsg);
    }

}
