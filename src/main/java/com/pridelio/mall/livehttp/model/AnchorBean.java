package com.pridelio.mall.livehttp.model;

/**
 * 作用描述: 主播相关接口返回信息
 */
public class AnchorBean {
}
