/*
 * Passes its MineView to BasePresenter and adds no behaviour of its own.
 */
package com.pridelio.mall.homePlugin.presenter

import com.pridelio.base.BasePresenter
import com.pridelio.mall.homePlugin.IView.MineView

class MinePresenter : BasePresenter<MineView> {
    constructor(mineView: MineView) : super(mineView)
}
