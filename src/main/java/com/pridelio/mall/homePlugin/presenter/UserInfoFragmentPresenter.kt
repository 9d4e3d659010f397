/*
 * Drives the user info screen for a UserInfoView. Order counts and the invite share image URL are
 * fetched and passed to the view, and the help center URL is fetched and opened through
 * CommonRouter's web activity. toAnchorAuthen routes live-streaming entries by login state, by
 * shop or seller status, and by the anchor application state the server returns. Results either
 * call back into the view or navigate through RouterClient, and every onFailure handler in this
 * class is empty.
 */
package com.pridelio.mall.homePlugin.presenter

import android.text.TextUtils
import com.pridelio.base.BasePresenter
import com.pridelio.http.HttpApi
import com.pridelio.http.callback.ApiCallback
import com.pridelio.mall.homePlugin.IView.UserInfoView
import com.pridelio.mall.http.AppApi
import com.pridelio.mall.http.HomeApi
import com.pridelio.mall.http.HomeLiveApi
import com.pridelio.mall.http.bean.UrlBean
import com.pridelio.mall.http.bean.request.UrlTypeRequest
import com.pridelio.mall.http.bean.response.OrderCount
import com.pridelio.mall.liverouter.ILiveRouter
import com.pridelio.mall.router.CommonRouter
import com.pridelio.mall.router.ShopRouter
import com.pridelio.mall.user.UserManager
import com.pridelio.mall.userPlugin.UserRouter
import com.pridelio.router.RouterClient

class UserInfoFragmentPresenter : BasePresenter<UserInfoView> {
    constructor(view: UserInfoView) : super(view)


    /**
     * Passes the order counts to view.initOrderCount; a null model is ignored.
     */
    fun getOrderCount() {
        addApiCallback(HttpApi.get(HomeApi::class.java).orderCount(), object : ApiCallback<OrderCount>() {
            override fun onSuccess(model: OrderCount?) {
                if (model != null)
                    view.initOrderCount(model)
            }

            override fun onFailure(code: Int, msg: String?) {}

            override fun onCompleted() {}

        })
    }

    /**
     * Requests the help center URL and opens it in a web page titled with the response's titleCn.
     * Unlike the other requests here, it goes through addApiCallbackDoubleClick with a null third
     * argument.
     */
    fun intoHelpCenter() {
        addApiCallbackDoubleClick(
            HttpApi.get(AppApi::class.java).getUrl(UrlTypeRequest.HELP_CENTER),
            object : ApiCallback<UrlBean>() {
                override fun onSuccess(model: UrlBean) {
                    RouterClient.get(CommonRouter::class.java).startWebActivity(context, model.url, model.titleCn)
                }

                override fun onFailure(code: Int, msg: String?) {
                }

                override fun onCompleted() {
                }
            }, null)
    }

    /**
     * A user who is not logged in goes straight to login and no request is made. Otherwise the
     * user's shop and seller fields decide whether the anchor state is queried at all.
     */
    fun toAnchorAuthen(type: Int) {
        if (!UserManager.getInstance().isLogin()) {
            RouterClient.get(UserRouter::class.java).startLoginActivity(context)
        } else {
            var userBean = UserManager.getInstance().get()
            var microShop = userBean.microShop
            var sellerStatus = userBean.get("sellerStatus") as Int
            var sellerAuditStatus = userBean.get("sellerAuditStatus") as Int
            // The user is blocked only when microShop is neither 1 nor 2 and the seller is not
            // both status 1 and audit status 2. For example, microShop 0 with sellerStatus 1 and
            // sellerAuditStatus 2 passes, but the same user with sellerAuditStatus 1 gets the
            // toast.
            if (microShop != 1 && microShop != 2 && (sellerStatus != 1 || sellerAuditStatus != 2)) {
                view.showErrorToast("当前不是米粉并且店铺未激活或者未通过审核")
            } else {
                //根据认证状态，判断可做的操作
                addApiCallback(HttpApi.get(HomeLiveApi::class.java).getTeacherApplyState(3), object : ApiCallback<String>() {
                    // The state arrives as a string. Null, or any value other than "-1" and "1",
                    // falls to the last branch, which opens the identity authentication state
                    // screen.
                    override fun onSuccess(model: String?) {
                        /*
                             -1 ： 未申请认证
                            1： 已认证
                         */
                        if ("-1" == model) {
                            // If no application has been made yet, a user without a phone number
                            // is sent to bind one before teacher authentication.
                            if (TextUtils.isEmpty(UserManager.getInstance().get().phone)) {
                                view.toBindPhone();
                            } else {
                                view.toTeacherAuthen()
                            }
                        } else if ("1" == model) {//已实名认证
                            // Once the user is certified, type selects the destination: 1 starts a
                            // live session through the view, 2 to 5 open router screens, and any
                            // other value does nothing.
                            if (type == 1) {
                                view.startLive()
                            } else if (type == 2) {//场控管理
                                RouterClient.get(ILiveRouter::class.java).startLiveFieldControlsActivity(context)
                            } else if (type == 3) {//直播数据
                                RouterClient.get(ILiveRouter::class.java).startLiveBroadcastDataActivity(context)
                            } else if (type == 4) {//我看过
                                RouterClient.get(ILiveRouter::class.java).startLiveAnchorISawActivity(context)
                            } else if (type == 5) {//直播商品集合
                                RouterClient.get(ShopRouter::class.java).startBagListActivity(context)
                            }
                        } else {//已申请认证
                            RouterClient.get(ILiveRouter::class.java).startIdentityAuthenStateActivity(context)
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {

                    }

                    override fun onCompleted() {

                    }

                })
            }
        }
    }

    /**
     * Requests the URL for the INVITE_MEMBER type and passes it to view.loadShareImage; a null
     * model is ignored.
     */
    fun getShareImage() {
        addApiCallback(HttpApi.get(AppApi::class.java).getUrl(UrlTypeRequest("INVITE_MEMBER")), object : ApiCallback<UrlBean>() {
            override fun onSuccess(model: UrlBean?) {
                if (model != null)
                    view.loadShareImage(model.url)
            }

            override fun onFailure(code: Int, msg: String?) {
            }

            override fun onCompleted() {
            }

        })
    }


}
