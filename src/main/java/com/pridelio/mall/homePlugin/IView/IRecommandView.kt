/*
 * View contract that receives one loaded goods list to display.
 */
package com.pridelio.mall.homePlugin.IView

import com.pridelio.base.BaseView
import com.pridelio.mall.http.bean.response.GoodsListBean

interface IRecommandView : BaseView {
    fun initGoodsList(model: GoodsListBean)
}
