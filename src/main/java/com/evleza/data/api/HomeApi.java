/*
 * Retrofit service for home screen and product data: banners and notices, the market list, product
 * banners and lists, hashrate and finance product details, agreement text, daily questions, answer
 * submission and sign-in. Each call returns an Observable of ResultMsg wrapping the typed data.
 */
package com.evleza.data.api;

import com.evleza.data.ResultMsg;
import com.evleza.data.model.AgreementData;
import com.evleza.data.model.BannerAndNoticeData;
import com.evleza.data.model.BannerData;
import com.evleza.data.model.MarketData;
import com.evleza.data.model.QuestionData;
import com.evleza.data.model.SignData;
import com.evleza.data.model.product.ManageData;
import com.evleza.data.model.product.PowerData;
import com.evleza.data.model.product.PowerDetailData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * productList and submitQuestions send their Map as the JSON body, while getQuestions and signIn
 * are POSTs with no body, and both submitQuestions and signIn return SignData. When a question
 * call is observed with MyObserver, an error whose message is the already-answered text posts
 * QuestionDoneEvent and shows nothing.
 */
public interface HomeApi {
    /** 首页banner和公告 */
    @GET("home/bannerAndNoticeInfo")
    Observable<ResultMsg<BannerAndNoticeData>> bannerAndNoticeInfo();

    /** 行情列表 */
    @GET("market/marketList/{current}/{size}")
    Observable<ResultMsg<List<MarketData>>> marketList(@Path("current") int current, @Path("size") int size);

    /** 算力和挖矿Banner */
    @GET("product/productBanner")
    Observable<ResultMsg<List<BannerData>>> productBanner();

    /** 算力和理财列表 */
    @POST("product/productList")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<List<PowerData>>> productList(@Body Map<String, Object> map);

    /** 算力信息 */
    @GET("product/getHashrateInfo/{productId}")
    Observable<ResultMsg<PowerDetailData>> getHashrateInfo(@Path("productId") int productId);

    /** 理财信息 */
    @GET("product/getFinanceInfo/{productId}")
    Observable<ResultMsg<ManageData>> getFinanceInfo(@Path("productId") int productId);

    /** 服务条款等 */
    @GET("home/getAgreement/{type}")
    Observable<ResultMsg<AgreementData>> getAgreement(@Path("type") int type);

    /** 获取题目 */
    @POST("home/getQuestions")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<List<QuestionData>>> getQuestions();

    /** 提交题目 */
    @POST("home/submitQuestions")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<SignData>> submitQuestions(@Body Map<String, Object> map);

    /** 签到 */
    @POST("home/signIn")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<SignData>> signIn();
}
