package com.pridelio.mall.homePlugin.IView

import com.pridelio.base.BaseView

/**
 * The cart count for the bottom bar's badge; null or "0" hides it.
 */
interface IMainView : BaseView {
    fun initCartNum(model: String?)
}
