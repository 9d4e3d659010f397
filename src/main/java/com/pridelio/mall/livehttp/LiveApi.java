/*
 * Declares the live-streaming backend's HTTP endpoints for Retrofit, each method mapping one
 * relative path to an RxJava Observable that delivers the decoded reply. Single results arrive
 * wrapped in BaseResponse, while paged lists take pageNum and pageSize and arrive in
 * BasePageResponse or LivePageResponse. GET methods carry their arguments as URL query parameters
 * and form POSTs as url-encoded fields, while startLive and sendDanmuFreeMessage send a whole
 * request object as the body. The interface keeps no state of its own. Calls are tied together
 * only by the identifiers callers pass, chiefly liveId for a room session, plus roomId and toUid
 * in the room-management calls.
 */
package com.pridelio.mall.livehttp;

import com.pridelio.mall.http.bean.BasePageResponse;
import com.pridelio.mall.http.bean.BaseResponse;
import com.pridelio.mall.http.bean.DocumentBean;
import com.pridelio.mall.livehttp.model.AnchorDetailsBean;
import com.pridelio.mall.livehttp.model.AttentionBean;
import com.pridelio.mall.livehttp.model.ConfigBean;
import com.pridelio.mall.livehttp.model.FieldControlBean;
import com.pridelio.mall.livehttp.model.GiftBean;
import com.pridelio.mall.livehttp.model.LiveBean;
import com.pridelio.mall.livehttp.model.LiveBroadCastBean;
import com.pridelio.mall.livehttp.model.LiveClassBean;
import com.pridelio.mall.livehttp.model.LiveEndStatisticsBean;
import com.pridelio.mall.livehttp.model.LiveGiftBean;
import com.pridelio.mall.livehttp.model.LiveGiftRank;
import com.pridelio.mall.livehttp.model.LiveListBean;
import com.pridelio.mall.livehttp.model.LivePageResponse;
import com.pridelio.mall.livehttp.model.LivePersonalHomeBean;
import com.pridelio.mall.livehttp.model.LivePlaybackBean;
import com.pridelio.mall.livehttp.model.LiveRechargeBean;
import com.pridelio.mall.livehttp.model.LiveRecordBean;
import com.pridelio.mall.livehttp.model.LiveSelectTypeBean;
import com.pridelio.mall.livehttp.model.LiveStateBean;
import com.pridelio.mall.livehttp.model.LiveTagBean;
import com.pridelio.mall.livehttp.model.LiveWatchingBean;
import com.pridelio.mall.livehttp.model.PersonalInfoBean;
import com.pridelio.mall.livehttp.model.ReportHostType;
import com.pridelio.mall.livehttp.model.SendMessageRequest;
import com.pridelio.mall.livehttp.model.StartLiveReq;
import com.pridelio.mall.livehttp.model.TeacherApplyBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Host;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * All paths below are relative, with no leading slash, so Retrofit resolves them against the path
 * of the base URL the client is built with. The host key LIVE is the same one LiveUseApi carries,
 * while LiveMallApi uses API. Several methods share a path. The two getLiveUserList overloads are
 * told apart by Java through int versus String paging arguments and decode different response
 * types. getLiveSelectType and getLiveClassList share a path, and so do the getRankingList
 * overload taking liveId and getLiveRankingList.
 */
@Host(key = "LIVE")
public interface LiveApi {


    //查询场控列表
    @GET("live/api/liveroommanage/v1/roomManage/list")
    Observable<BaseResponse<List<FieldControlBean>>> getFieldControls();

    //根据账号查询用户
    @GET("live/api/liveroommanage/v1/search/account")
    Observable<BaseResponse<FieldControlBean>> searchFieldControl(@Query("account") String id);

    //设置管理员
    @FormUrlEncoded
    @POST("live/api/liveroommanage/v1/setRoomManage")
    Observable<BaseResponse<String>> setRoomControl(@Field("toUid") String id,@Field("type") int type);

    //禁言
    @FormUrlEncoded
    @POST("live/api/liveroommanage/v1/gag/add")
    Observable<BaseResponse<String>> banUser(@Field("fromUid") String fromUid,
                                            @Field("fromAccount") String fromAccount,

                                             //用户昵称
                                             @Field("fromUserName") String fromUserName,
                                             @Field("toUid") String toUserName,
                                             //群id
                                             @Field("roomId") String roomId,
                                             //直播间id
                                             @Field("liveId") String liveId
                                            );

    //移除禁言
    @FormUrlEncoded
    @POST("live/api/liveroommanage/v1/gag/delete")
    Observable<BaseResponse<String>> removeBanUser(@Field("fromUid") String fromUid,
                                                  @Field("toUid") String toUserName,
                                                  @Field("roomId") String roomId,
                                                  @Field("liveId") String liveId
    );


    //踢人
    @FormUrlEncoded
    @POST("live/api/liveroommanage/v1/remove/chatRoom/add")
    Observable<BaseResponse<String>> kickUser(@Field("fromUid") String fromUid,
                                              @Field("fromAccount") String fromAccount,

                                              //用户昵称
                                              @Field("fromUserName") String fromUserName,
                                              @Field("toUid") String toUserName,
                                              //群id
                                              @Field("roomId") String roomId,
                                              //直播间id
                                              @Field("liveId") String liveId
    );


    //获取某个直播室内的所有成员
    @GET("live/api/v1/user/list")
    Observable<BasePageResponse<LiveWatchingBean>> getLiveUserList(@Query("liveId") String headImg, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //直播回顾被人的
    @GET("live/api/v1/review/works")
    Observable<LivePageResponse<LiveListBean>> getPersonalReviewList(@Query("quid") String uId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取同行列表
    @GET("live/api/browsinganchor/v1/getLiveBrowsingAnchorResp")
    Observable<BasePageResponse<AnchorDetailsBean>> getISawAnchors(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize );

    //查询直播记录
    @GET("live/api/v1/getLiveRecord")
    Observable<BasePageResponse<LiveRecordBean>> getLiveRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Sends no parameters at all, so the request itself says nothing about what is counted. The
     * count comes back as a String inside BaseResponse, so a caller needing a number must parse it
     * and handle a null or non-numeric payload itself.
     */
    @GET("live/api/user/getQbCountByRoomId")
    Observable<BaseResponse<String>> getQbCountByRoomId();

    //获取直播间个人信息
    @GET("live/api/v1/getMyInfo")
    Observable<BaseResponse<PersonalInfoBean>> getPersonalInfo(@Query("quid") String uId);

    /**
     * The whole beauty configuration travels as one opaque string in the form field value.
     * Retrofit percent-encodes it, so a value such as a=1&b=2 reaches the server as a single field
     * rather than splitting into two. A null value makes Retrofit drop the field, leaving an empty
     * form body.
     */
    @FormUrlEncoded
    @POST("live/api/liveBeautyConfig/v1/save")
    Observable<BaseResponse<String>> saveLiveBeautyConfig(@Field("value")String value);


    /**
     * Reads from the get path beside the save path above. It is declared as POST but has no
     * parameters, so Retrofit sends an empty request body, and the configuration returns as a raw
     * String, the same type saveLiveBeautyConfig sends.
     */
    @POST("live/api/liveBeautyConfig/v1/get")
    Observable<BaseResponse<String>> getLiveBeautyConfig();

    //首页分类内容
    @GET("live/api/v1/getLiveRespByClassifyId")
    Observable<LivePageResponse<LiveListBean>> getLiveHomeList(@Query("classifyId") String classifyId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询预约中的直播间
    @GET("live/api/v1/getLiveOnReservation")
    Observable<BaseResponse<AnchorDetailsBean>> getLiveOnReservation(@Query("liveId") String liveId);

    //首页历史记录
    @GET("live/api/v1/history/live/class/get")
    Observable<BaseResponse<LiveSelectTypeBean>> getLiveSelectTypeRecently();

    //获取配置
    @POST("live/api/config/v1/detail")
    Observable<BaseResponse<ConfigBean>> getConfigData();

    //首页热门
    @GET("live/api/v1/top/live/class/get")
    Observable<BaseResponse<List<LiveSelectTypeBean>>> getLiveSelectType();

    /**
     * Fetches one item by id rather than by liveId, under the same live/api/v1/review prefix as
     * getLiveReviewList and getPersonalReviewList. Those return pages of LiveListBean in
     * LivePageResponse, whereas this returns a single LivePlaybackBean in BaseResponse.
     */
    @GET("live/api/v1/review/get")
    Observable<BaseResponse<LivePlaybackBean>> getLivePlaybackDetail(@Query("id") String id);

    //获取直播间首页热门直播间分类列表
    @GET("live/api/v1/top/live/class/get")
    Observable<BaseResponse<List<LiveClassBean>>> getLiveClassList(@Query("containHot") boolean containHot);

    //获取直播回顾列表
    @GET("live/api/v1/review/list")
    Observable<LivePageResponse<LiveListBean>> getLiveReviewList(@Query("classifyId") String classifyId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取token
    @GET("live/api/v1/token/get")
    Observable<BaseResponse<String>> getToken(@Query("userId") String id, @Query("name") String name, @Query("portraitUri") String url);

    //搜索直播室
    @FormUrlEncoded
    @POST("live/api/v1/search")
    Observable<BaseResponse<AttentionBean>> searchLiveRoom(@Field("roomId") String id);

    //直播间初始化直播
    @POST("live/api/v1/start/live")
    Observable<BaseResponse<LiveBean>> startLive(@Body StartLiveReq request);

    //获取礼物列表
    @GET("live/api/livegift/v1/gift/list")
    Observable<BasePageResponse<LiveGiftBean>> getLiveGiftList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //加入直播室
    @FormUrlEncoded
    @POST("live/api/v1/joinLiveRoom")
    Observable<BaseResponse<LiveBean>> joinLiveRoom(@Field("liveId") String liveId);

    //查询直播结束统计
    @GET("live/api/livestat/v1/get")
    Observable<BaseResponse<List<LiveEndStatisticsBean>>> getLiveEndStatistics(@Query("liveId") String liveId);

    //查询直播省币兑换列表
    @GET("live/api/liverechargerule/v1/list")
    Observable<BasePageResponse<LiveRechargeBean>> getLiveRechargeList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //房主端发送免费消息
    @POST("live/api/message/v1/sendLiveMessage")
    Observable<BaseResponse<String>> sendDanmuFreeMessage(@Body SendMessageRequest request);

    //房主端发送弹幕信息
    @FormUrlEncoded
    @POST("live/api/v1/barrage/message/add")
    Observable<BaseResponse<String>> sendDanmuMessage(@Field("liveId") String liveId, @Field("content") String content);

    //获取礼物排行榜(根据uid)
    @GET("live/api/livegift/v1/gift/getRankingByUid")
    Observable<BasePageResponse<GiftBean>> getRankingList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    // 获取礼物排行榜(根据liveId)
    @GET("live/api/livegift/v1/gift/getRankingByLiveId")
    Observable<BasePageResponse<LiveGiftRank>> getRankingList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("liveId") String liveId);

    //直播间赠送礼物
    @GET("live/api/livegift/v1/giveQb")
    Observable<BaseResponse<String>> giveQb(@Query("giftId") String giftId, @Query("count") int count, @Query("liveId") String liveId);

    //直播间结束
    @FormUrlEncoded
    @POST("live/api/v1/end/live")
    Observable<BaseResponse<String>> endLive(@Field("liveId") String liveId);

    //观察者退出房间
    @GET("live/api/v1/end/watch")
    Observable<BaseResponse<String>> endWatch(@Query("liveId") String liveId);

    //查看自己的关注列表
    @GET("live/api/user/attention/list")
    Observable<BasePageResponse<AttentionBean>> getAttentionList(@Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //验证被人信息
    @GET("live/api/v1/getUserInfo")
    Observable<BaseResponse<LivePersonalHomeBean>> getPersonalHomeBean(@Query("roomId") String roomId, @Query("liveId") String liveId, @Query("quid") String tag);

    /**
     * Follows a user through a GET: the Java parameter webUrl is what fills attentionUid, and
     * liveId is sent next to it. If liveId is null, Retrofit leaves it out, so the request becomes
     * attention/add?attentionUid=42 with nothing else.
     */
    @GET("live/api/user/attention/add")
    Observable<BaseResponse<String>> addAttention(@Query("attentionUid") String webUrl, @Query("liveId") String liveId);

    /**
     * Counterpart of addAttention with the same attentionUid key, again filled from a parameter
     * named webUrl, but with no liveId. Both change follow state through query strings on GET
     * rather than through form bodies.
     */
    @GET("live/api/user/attention/del")
    Observable<BaseResponse<String>> deleteAttention(@Query("attentionUid") String webUrl);

    //查询正在直播的分类
    @GET("live/api/v1/liveState/get")
    Observable<BaseResponse<LiveStateBean>> getLiveSatte();

    //查询直播历史数据
    @GET("live/api/v1/getLiveHistoryOverviewResp")
    Observable<BaseResponse<LiveBroadCastBean>> getLiveBroadCastData();

    //查询某一天的直播历史数据
    @FormUrlEncoded
    @POST("live/select/userNum")
    Observable<BaseResponse<String>> getLiveSelectUserNum(@Field("startTime") String starTime, @Field("endTime") String endTime);

    //公告相关
    //发送公告
    @FormUrlEncoded
    @POST("live/api/v1/announcement/send")
    Observable<BaseResponse<String>> sendAnnouncement(@Field("liveId") String liveId, @Field("content") String content);

    //删除公告
    @FormUrlEncoded
    @POST("live/api/v1/announcement/delete")
    Observable<BaseResponse<String>> deleteAnnouncement(@Field("liveId") String liveId);

    //查询直播搜索记录
    @GET("live/api/livesearchhistory/v1/getAll")
    Observable<BaseResponse<List<String>>> getLiveSearchRecord();

    //查询全部删除
    @GET("live/api/livesearchhistory/v1/delAll")
    Observable<BaseResponse<String>> deleteAllLiveSearchRecord();

    //查询直播间用户列表
    @GET("live/api/v1/user/list")
    Observable<BaseResponse<String>> getLiveUserList(@Query("liveId") String liveId, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    //添加标签
    @FormUrlEncoded
    @POST("live/api/liveusertag/v1/anchorTag/Add")
    Observable<BaseResponse<String>> addAnchorTag(@Field("toUid") String id, @Field("tagIds") List<String> tagList);

    //查询已有标签用于删除
    @GET("live/api/liveusertag/v1/tag/list")
    Observable<BaseResponse<List<LiveTagBean>>> getTagsList(@Query("targetUid") String id);

    //预约直播间
    @GET("live/api/liveappointment/v1/add")
    Observable<BaseResponse<String>> appointThisLive(@Query("liveId") String liveId);

    //成为主播
    @FormUrlEncoded
    @POST("live/api/v1/anchor/authentication/save")
    Observable<BaseResponse<String>> applyAnchorSave(@Field("account") String phone, @Field("idCardName") String mName, @Field("idCardNum") String mId, @Field("idCardPositive") String facePath, @Field("idCardNegative") String handPath);

    /**
     * Posts only the account to the update path beside applyAnchorSave's save path. None of the ID
     * card fields that save sends are included, and the outcome comes back as a plain String.
     */
    @FormUrlEncoded
    @POST("live/api/v1/anchor/authentication/update")
    Observable<BaseResponse<String>> updateAnchorTeacher(@Field("account") String phone);

    //查询已封禁的直播间
    @GET("live/api/v1/getClosedLive")
    Observable<BaseResponse<AnchorDetailsBean>> getClosedLive(@Query("liveId") String liveID);

    //查询翻榜到某个用户的排行榜
    @GET("live/api/livegift/v1/gift/getRankingByLiveId")
    Observable<BasePageResponse<GiftBean>> getLiveRankingList(@Query("liveId") String liveId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * This path lacks the live/ prefix that every other path in this interface starts with, yet it
     * still sits under the interface's LIVE host key. The Java parameter named token fills the
     * form field type. The result is the shared DocumentBean from the http.bean package rather
     * than a live model.
     */
    @FormUrlEncoded
    @POST("document/get")
    Observable<BaseResponse<DocumentBean>> getDocument(@Field("type") String token);

    /**
     * Takes no parameters and returns a list of ReportHostType entries. reportHost below accepts
     * its typeId as a free String, so nothing in these signatures ties the two together, and the
     * caller must supply an id the server accepts.
     */
    @GET("live/api/v1/liveAccusationType/list")
    Observable<BaseResponse<List<ReportHostType>>> getReportHostTypeList();

    //举报主播
    @FormUrlEncoded
    @POST("live/api/v1/userAnchorReport/add")
    Observable<BaseResponse<String>> reportHost(@Field("liveId")String liveId,
                                                @Field("typeId")String typeId,
                                                @Field("content")String content);

    /**
     * Returns the application state as a bare String rather than a model, so callers compare or
     * parse the text themselves. applyType is an int sent as a query parameter; for example, 1
     * becomes apply/getState?applyType=1.
     */
    @GET("live/api/user/v1/apply/getState")
    Observable<BaseResponse<String>> getTeacherApplyState(@Query("applyType")int applyType);

    /**
     * Shares the apply path prefix and the applyType query key with getTeacherApplyState, but
     * decodes a structured TeacherApplyBean instead of a String.
     */
    @GET("live/api/user/v1/apply/info")
    Observable<BaseResponse<TeacherApplyBean>> getTeacherApplyInfo(@Query("applyType") int  applyType);
}
