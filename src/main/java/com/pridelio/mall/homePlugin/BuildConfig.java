package com.pridelio.mall.homePlugin;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.pridelio.mall.homePlugin";
    public static final String BUILD_TYPE = "debug";
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String FLAVOR = "";
    public static final String GIT_INFO = "1. 添加对退出登录时购物车数量的显示问题修改|2. 开启直播时添加权限判断|3. 图片显示问题修改|4. scheme协议跳转逻辑添加|5. 打开米店凭证入口|6. 打开播米小店入口|7. 1.插件版本更新为3711 2.优化米店入口显示控制逻辑|8. 1.个人中心米店和米店凭证入口根据店铺判断只有已申请过的才展示否则隐藏接口 2.常用工具展示方式从LinearLayout改为recyclerView|9. 个人中心直播服务权限优化|10. 个人中心直播服务权限优化|";
    public static final String PLUGIN_NAME = "homePlugin";
    public static final String TIME = "2021-01-28 13:44:13";
    public static final int VERSION_CODE = 3823;
    public static final String VERSION_NAME = "3823-SNAPSHOT";
}
