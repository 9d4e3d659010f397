/*
 * Request body holding the account, equipment, live class, title, picture, user and video type for
 * starting a live stream.
 */
package com.pridelio.mall.livehttp.model

data class StartLiveReq(
    var account: String,
    var equipment: String,
    var liveClassId: String,
    var liveClassName: String,
    var liveName: String,
    var livePic: String,
    var uid: String,
    var userName: String,
    var videoType: String
)
