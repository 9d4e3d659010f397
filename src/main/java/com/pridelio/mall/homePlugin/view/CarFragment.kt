/*
 * Binds a CarPresenter to this fragment as its view and inflates fragment_car; the view and data
 * setup hooks have no body.
 */
package com.pridelio.mall.homePlugin.view

import com.pridelio.base.BaseFragment
import com.pridelio.mall.homePlugin.IView.CarView
import com.pridelio.mall.homePlugin.R
import com.pridelio.mall.homePlugin.presenter.CarPresenter

class CarFragment  : BaseFragment<CarPresenter>() ,CarView{
    override fun createPresenter(): CarPresenter {
        return CarPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_car
    }

    override fun initView() {

    }

    override fun initData() {

    }
}
