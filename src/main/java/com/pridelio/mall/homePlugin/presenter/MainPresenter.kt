/*
 * Presenter of the main screen. getCartNum requests the cart count from HomeApi through the shared
 * HttpApi service and passes the string to the view's initCartNum on the main thread.
 */
package com.pridelio.mall.homePlugin.presenter

import com.pridelio.base.BasePresenter
import com.pridelio.http.HttpApi
import com.pridelio.http.callback.ApiCallback
import com.pridelio.mall.homePlugin.IView.IMainView
import com.pridelio.mall.http.HomeApi

class MainPresenter : BasePresenter<IMainView> {
    constructor(mainView: IMainView) : super(mainView)

    /**
     * The cart count goes to the badge; a failure leaves the badge as it is.
     */
    fun getCartNum() {
        addApiCallback(HttpApi.get(HomeApi::class.java).cartNum, object : ApiCallback<String>() {
            override fun onSuccess(model: String?) {
                view.initCartNum(model)
            }

            override fun onFailure(code: Int, msg: String?) {
            }

            override fun onCompleted() {
            }
        })
    }
}
