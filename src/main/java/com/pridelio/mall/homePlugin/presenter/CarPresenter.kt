/*
 * Passes its CarView to BasePresenter and adds no behaviour of its own.
 */
package com.pridelio.mall.homePlugin.presenter

import com.pridelio.base.BasePresenter
import com.pridelio.mall.homePlugin.IView.CarView

class CarPresenter : BasePresenter<CarView> {
    constructor(carView: CarView) : super(carView)
}
