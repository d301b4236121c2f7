/*
 * Retrofit service for help content: customer service links, notices, help centre entries and
 * beginner tutorial details.
 */
package com.evleza.data.api;

import com.evleza.data.ResultMsg;
import com.evleza.data.model.HelpData;
import com.evleza.data.model.LinkServerData;
import com.evleza.data.model.NoticeData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * List calls put current and size into the path, and detail calls take a recordId in the path;
 * customerServer is the only POST, and it sends no body.
 */
public interface HelpApi {

    /** 客服链接 */
    @POST("help/customerServer")
    @Headers("Content-Type:application/json")
    Observable<ResultMsg<List<LinkServerData>>> customerServer();

    /** 公告列表 */
    @GET("help/noticeList/{current}/{size}")
    Observable<ResultMsg<List<NoticeData>>> noticeList(@Path("current") int current, @Path("size") int size);

    /** 帮助中心集合 */
    @GET("help/helpRecordList/{current}/{size}")
    Observable<ResultMsg<List<HelpData>>> helpRecordList(@Path("current") int current, @Path("size") int size);

    /** 帮助中心详情 */
    @GET("help/helpRecordDetail/{recordId}")
    Observable<ResultMsg<HelpData>> helpRecordDetail(@Path("recordId") int recordId);

    /** 新手教程详情 */
    @GET("help/helpNoviceDetail/{recordId}")
    Observable<ResultMsg<HelpData>> noviceDetail(@Path("recordId") int recordId);
}
