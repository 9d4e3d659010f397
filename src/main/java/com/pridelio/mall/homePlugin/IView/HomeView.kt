/*
 * Callbacks through which the home screen receives its full data list, additional live entries, or
 * a load failure.
 */
package com.pridelio.mall.homePlugin.IView

import com.pridelio.base.BaseView
import com.pridelio.mall.http.bean.response.HomeBean
import com.pridelio.mall.livehttp.model.LiveListBean

interface HomeView : BaseView {
    fun initHomeData(homeData: ArrayList<HomeBean<*>>)
    fun addLiveList(liveList: List<LiveListBean>)
    fun getHomeDataFailed()
}
