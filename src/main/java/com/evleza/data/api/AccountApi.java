/*
 * Retrofit service for account endpoints: login and registration, password reset, SMS, the user
 * centre, balances, deposits, withdrawals, orders, articles, commission and team data, invites,
 * verification, image upload, profile and version check. Every method returns an Observable of
 * ResultMsg, so a caller subscribes, for example with a MyObserver, and reads code, errmsg and
 * data from the result. Paths are relative to the client's base URL, which must end in a slash for
 * Retrofit to resolve them.
 */
package com.evleza.data.api;

import com.evleza.data.ResultMsg;
import com.evleza.data.model.Account;
import com.evleza.data.model.ArticleData;
import com.evleza.data.model.AssetsDetailData;
import com.evleza.data.model.BalanceData;
import com.evleza.data.model.BusinessTypeData;
import com.evleza.data.model.IncomeData;
import com.evleza.data.model.InviteInfoData;
import com.evleza.data.model.InviteLevelData;
import com.evleza.data.model.ManageOrderData;
import com.evleza.data.model.OrderData;
import com.evleza.data.model.PowerListData;
import com.evleza.data.model.WithdrawDetailData;
import com.evleza.data.model.WithdrawInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface AccountApi {

    /** 登录 */
    @POST("u/login")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<Account>> login(@Body Map<String, Object> map);

    /** 注册 */
    @POST("u/register")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<Account>> register(@Body Map<String, Object> map);

    /** 重置密码 */
    @POST("user/resetPassword")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<String>> resetPassword(@Body Map<String, Object> map);

    /** 发送短信 */
    @POST("sms/sendSms")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<String>> sendSms(@Body Map<String, Object> map);

    /** 用户中心 */
    @POST("user/center")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<Account>> userCenter();

    /** 账户明细*/
    @POST("account/exchangeRecords")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<List<AssetsDetailData>>> exchangeRecords(@Body Map<String, Object> map);

    /** 业务类型下拉框数据字典 */
    @GET("account/getBusinessType")
    Observable<ResultMsg<List<BusinessTypeData>>> getBusinessTypeList();

    /** 收款信息 */
    @POST("wallet/bindPayInfo")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<String>> bindPayInfo(@Body Map<String, Object> map);

    /** 获取可用和冻结余额 */
    @GET("account/getBalanceAmount/{coinId}")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<BalanceData>> getBalanceAmount(@Path("coinId") int coinId);

    /** 获取个人充值地址 */
    @GET("recharge/getRecAddr/{coinId}")
    Observable<ResultMsg<String>> getRecAddr(@Path("coinId") int coinId);

    /** 获取提币信息 */
    @GET("withdraw/getWithdrawalInfo/{coinId}")
    Observable<ResultMsg<WithdrawInfo>> getWithdrawalInfo(@Path("coinId") int coinId);

    /** 提币 */
    @POST("withdraw/withdrawal")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<String>> withdraw(@Body Map<String, Object> map);

    /** 提币记录 */
    @POST("withdraw/getWithdrawRecords")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<WithdrawDetailData>> getWithdrawRecords(@Body Map<String, Object> map);

    /** 撤销提币 */
    @POST("withdraw/undoWithdrawal")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<String>> undoWithdrawal(@Body Map<String, Object> map);

    /** 下单 */
    @POST("order/payOrder")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<String>> payOrder(@Body Map<String, Object> map);

    /** 有效算力集合 */
    @POST("order/getPowerOrderList")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<List<OrderData>>> getPowerOrderList(@Body Map<String, Object> map);

    /** 算力订单详情 */
    @GET("order/getPowerOrderInfo/{orderId}")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<OrderData>> getPowerOrderInfo(@Path("orderId") int orderId);

    /** 理财订单集合 */
    @POST("order/getManageOrderList")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<List<ManageOrderData>>> getManageOrderList(@Body Map<String, Object> map);

    /** 理财订单详情 */
    @GET("order/getManageOrderInfo/{orderId}")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<ManageOrderData>> getManageOrderInfo(@Path("orderId") int orderId);

    /** 文章分页内容 */
    @GET("discovery/getArticleList/{current}/{size}")
    Observable<ResultMsg<List<ArticleData>>> articleList(@Path("current") int current, @Path("size") int size);

    /** 算力及挖矿佣金 个人分润信息 */
    @GET("user/groupFilInfo/{current}/{size}")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<List<IncomeData>>> groupFilInfo(@Path("current") int current, @Path("size") int size);

    /** 直推、间推佣金 个人分润信息 */
    @GET("user/groupCommissionInfo/{current}/{size}")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<List<IncomeData>>> groupCommissionInfo(@Path("current") int current, @Path("size") int size);

    /** 团队算力 */
    @GET("user/groupPerformance/{type}/{current}/{size}")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<List<PowerListData>>> groupPerformance(@Path("type") int type, @Path("current") int current, @Path("size") int size);

    /** 邀请数量，级别对应人数 */
    @POST("user/inviteInfo")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<InviteInfoData>> inviteInfo();

    /** 邀请名单，分页显示当前登录用户的下级 */
    @GET("user/inviterDetailInfoList/{type}/{current}/{size}")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<List<InviteLevelData>>> selectInviterInfoByType(@Path("type") int type, @Path("current") int current, @Path("size") int size);

    /** 高级认证 */
    @POST("user/authUser")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<String>> seniorAuth(@Body Map<String, Object> map);

    /** 上传图片 */
    @POST("image/aliYunImgUpload")
    @Multipart
    Observable<ResultMsg<String>> uploadImage(@Part MultipartBody.Part body);

    /** 设置头像,昵称 */
    @POST("user/setImageOrUserName")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<String>> setImageOrUserName(@Body Map<String, Object> map);

    /** 版本更新 */
    @POST("upgrade/")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<String>> updateVersion();
}
