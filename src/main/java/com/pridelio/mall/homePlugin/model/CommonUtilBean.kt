package com.pridelio.mall.homePlugin.model

/**
 * One entry of the common tools grid.
 */
data class CommonUtilBean(val type: CommonUtilType, val imageRes: Int, val name: String)
