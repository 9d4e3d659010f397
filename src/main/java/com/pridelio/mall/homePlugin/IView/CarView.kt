/*
 * Marker view contract for the cart screen, adding nothing beyond BaseView.
 */
package com.pridelio.mall.homePlugin.IView

import com.pridelio.base.BaseView

interface CarView : BaseView
