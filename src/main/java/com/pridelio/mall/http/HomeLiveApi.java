/*
 * Retrofit endpoints on the host keyed "LIVE": a PageBean page of recommended live entries, and
 * the apply state for an applyType, returned as a string code.
 */
package com.pridelio.mall.http;

import com.pridelio.mall.http.bean.BaseResponse;
import com.pridelio.mall.http.bean.PageBean;
import com.pridelio.mall.livehttp.model.LiveListBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Host;
import retrofit2.http.Query;

@Host(key = "LIVE")
public interface HomeLiveApi {

    //首页推荐直播列表
    @GET("live/api/live/v1/recommend/list")
    Observable<BaseResponse<PageBean<LiveListBean>>> getRecommendLiveList();

    //认证状态 -1：未申请认证 1：已认证，其余为已申请
    @GET("live/api/user/v1/apply/getState")
    Observable<BaseResponse<String>> getTeacherApplyState(@Query("applyType") int applyType);
}
