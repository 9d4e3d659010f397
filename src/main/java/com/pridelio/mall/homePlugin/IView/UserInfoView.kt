/*
 * Screen callbacks for showing order counts and a share image URL, and for moving to teacher
 * authentication, phone binding, an upgrade dialog or a live start.
 */
package com.pridelio.mall.homePlugin.IView

import com.pridelio.base.BaseView
import com.pridelio.mall.http.bean.response.OrderCount

interface UserInfoView : BaseView {
    fun initOrderCount(orderCount: OrderCount)
    fun loadShareImage(url: String)
    fun toTeacherAuthen()
    fun toBindPhone()
    fun showUpgradeDialog()
    fun startLive()
}
