/*
 * Loads the home screen's content for a HomeView. getHomeData requests the home data and the
 * recommended live list together and waits for both. It then merges them into one ordered list of
 * HomeBean sections, each tagged with a HomeAdapter type constant and holding one list, and passes
 * that list to view.initHomeData. On failure the view shows the message and is told the load
 * failed. getLiveData repeats only the live-list request and passes its list to view.addLiveList,
 * ignoring failures.
 */
package com.pridelio.mall.homePlugin.presenter

import com.pridelio.base.BasePresenter
import com.pridelio.http.HttpApi
import com.pridelio.http.callback.ApiCallback
import com.pridelio.http.exception.ApiException
import com.pridelio.http.model.IResponse
import com.pridelio.mall.homePlugin.IView.HomeView
import com.pridelio.mall.homePlugin.view.adapter.HomeAdapter
import com.pridelio.mall.http.bean.BaseResponse
import com.pridelio.mall.http.HomeApi
import com.pridelio.mall.http.HomeLiveApi
import com.pridelio.mall.http.bean.PageBean
import com.pridelio.mall.http.bean.response.HomeBean
import com.pridelio.mall.http.bean.response.HomeData
import com.pridelio.mall.livehttp.model.LiveListBean
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class HomePresenter : BasePresenter<HomeView> {

    constructor(homeView: HomeView) : super(homeView){

    }


    /**
     * Both responses must succeed before anything reaches the view; a failure in either one turns
     * the whole zipped stream into an error instead of a partly filled screen.
     */
    fun getHomeData() {

        // These lines only build the two request Observables; zip subscribes to both and calls
        // apply once, with the first response from each.
        var homeApi = HttpApi.get(HomeApi::class.java).homeData
        var liveApi = HttpApi.get(HomeLiveApi::class.java).recommendLiveList

        addApiCallback(Observable.zip(homeApi, liveApi, object :
                BiFunction<BaseResponse<HomeData>, BaseResponse<PageBean<LiveListBean>>, IResponse<ArrayList<HomeBean<*>>>> {
            override fun apply(homeResponse: BaseResponse<HomeData>, liveListResponse: BaseResponse<PageBean<LiveListBean>>): BaseResponse<ArrayList<HomeBean<*>>> {
                // Throwing inside the zip function makes RxJava emit the exception as an error, so
                // the failed server response travels inside ApiException instead of being merged.
                if (!homeResponse.isSuccess)
                    throw ApiException(homeResponse)
                if (!liveListResponse.isSuccess)
                    throw ApiException(liveListResponse)
                // The merged response is built locally, so its code is set here rather than coming
                // from either server reply.
                val modeResponse = BaseResponse<ArrayList<HomeBean<*>>>()
                modeResponse.code = 200
                val homeListData = ArrayList<HomeBean<*>>()
                val dtqList = homeResponse.data.dtqList
                val flList = homeResponse.data.flList
                val lbtList = homeResponse.data.lbtList
                val msList = homeResponse.data.msList
                // Each section pairs one list from HomeData with a HomeAdapter type constant.
                var bannerBean = HomeBean<Any>()
                bannerBean.type = HomeAdapter.TYPE_BANNER
                bannerBean.setListBean(lbtList)
                var categoryBean = HomeBean<Any>()
                categoryBean.type = HomeAdapter.TYPE_CATEGORY
                categoryBean.setListBean(flList)
                var skillBean = HomeBean<Any>()
                skillBean.type = HomeAdapter.TYPE_SKILL
                skillBean.setListBean(msList)
                var liveBean = HomeBean<Any>()
                liveBean.type = HomeAdapter.TYPE_HOT_LIVE
                // At most six live entries are kept: a list of 10 keeps indices 0 to 5, and a list
                // of 4 is used whole.
                if (liveListResponse.data.list.size > 6)
                    liveBean.setListBean(liveListResponse.data.list.subList(0, 6))
                else
                    liveBean.setListBean(liveListResponse.data.list)
                var activityBean = HomeBean<Any>()
                activityBean.type = HomeAdapter.TYPE_ACTIVITY
                activityBean.setListBean(dtqList)
                // Sections are appended in a fixed order. Banner, skill and hot-live are dropped
                // when null or empty, while category and activity are always added. So empty
                // banner and skill lists with three live items give [category, hot live,
                // activity].
                if (bannerBean.getListBean() != null && bannerBean.getListBean().size > 0)
                    homeListData.add(bannerBean)
                homeListData.add(categoryBean)
                if (skillBean.getListBean() != null && skillBean.getListBean().size > 0)
                    homeListData.add(skillBean)
                if (liveBean.getListBean() != null && liveBean.getListBean().size > 0)
                    homeListData.add(liveBean)
                homeListData.add(activityBean)
                modeResponse.setData(homeListData)
                return modeResponse
            }
        }), object : ApiCallback<ArrayList<HomeBean<*>>>() {
            // A null model is skipped, which leaves the view as it was.
            override fun onSuccess(model: ArrayList<HomeBean<*>>?) {
                if (model != null)
                    view.initHomeData(model)
            }

            // Shows the error message first, then lets the view react to the failed load.
            override fun onFailure(code: Int, msg: String?) {
                view.showErrorToast(msg);
                view.getHomeDataFailed()

            }

            override fun onCompleted() {
            }

        })
    }

    /**
     * Fetches only the recommended live list and hands it to view.addLiveList, without the
     * six-item cut that getHomeData applies; failures are ignored.
     */
    fun getLiveData() {
        addApiCallback(HttpApi.get(HomeLiveApi::class.java).recommendLiveList, object : ApiCallback<PageBean<LiveListBean>>() {
            override fun onSuccess(model: PageBean<LiveListBean>?) {
                if (model != null)
                    view.addLiveList(model.list)
            }

            override fun onFailure(code: Int, msg: String?) {
            }

            override fun onCompleted() {
            }

        })

    }


}
