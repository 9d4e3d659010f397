/*
 * Declares no endpoints; carries only the LIVE host key annotation.
 */
package com.pridelio.mall.livehttp;

import retrofit2.http.Host;

@Host(key = "LIVE")
public interface LiveUseApi {
}
