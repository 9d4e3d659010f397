/*
 * Lombok generates the accessors, equals, hashCode, toString, a builder and both constructors for
 * quantity, goods id, extraction and promotion id.
 */
package com.pridelio.mall.livehttp.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SaveLiveBeanOrderRequest {

    /**数量**/
    private int num;

    /**商品id**/
    private String goodsId;

    /**b币数/鸡腿数**/
    private int extraction =0;

    /**秒杀活动id**/
    private int  promotionId=0;


}
