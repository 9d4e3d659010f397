/*
 * Retrofit interface for the host keyed "API": it posts a UrlTypeRequest and gets back a UrlBean
 * inside a BaseResponse, as an RxJava Observable.
 */
package com.pridelio.mall.http;

import com.pridelio.mall.http.bean.BaseResponse;
import com.pridelio.mall.http.bean.UrlBean;
import com.pridelio.mall.http.bean.request.UrlTypeRequest;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Host;
import retrofit2.http.POST;

@Host(key = "API")
public interface AppApi {

    //按类型取链接（帮助中心、邀请图片等）
    @POST("api/app/v1/url/getByType")
    Observable<BaseResponse<UrlBean>> getUrl(@Body UrlTypeRequest request);
}
