/*
 * Binds a list of Goods into product cards for a staggered-grid RecyclerView. Every item uses one
 * holder type and one layout. On each bind the holder loads the image, price, name and
 * description, prefixes the name with an inline icon when sellerType is 1, and shows the
 * microPrice row only when that value parses to a positive number.
 */
package com.pridelio.mall.recommend

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.pridelio.base.BaseAdapter
import com.pridelio.image.ImageLoader
import com.pridelio.mall.http.bean.Goods
import com.pridelio.mall.logic.R
import com.pridelio.utils.DensityUtils
import com.pridelio.widget.RoundImageView

class HotRecommendListAdapter : BaseAdapter<Goods> {
    constructor(context: Context, listData: ArrayList<Goods>) : super(context, listData) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): RecyclerViewHolder<*> {
        // Every view type gets the same holder and layout, so viewType and isItem do not change
        // the result.
        return RecommendHolder(parent, R.layout.item_recommand_list)
    }

    inner class RecommendHolder : BaseAdapter.RecyclerViewHolder<Goods> {

        constructor(parent: ViewGroup, layoutId: Int) : super(parent, layoutId) {
            // The holder itself handles clicks on the whole card and on the tv_car image.
            itemView.setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.tv_car).setOnClickListener(this)
        }

        override fun setData(data: Goods?) {
            // The first two radius arguments get 8dp converted to pixels for this context, and the
            // last two get zero.
            itemView.findViewById<RoundImageView>(R.id.iv_goods_recommend).setRadius(DensityUtils.dip2px(context, 8f), DensityUtils.dip2px(context, 8f),0f,0f)

            // The cast only succeeds when the list uses StaggeredGridLayoutManager. Both side
            // margins are reset to 0 on every bind because item views are recycled.
            var layoutParams = itemView.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0

            if (data != null) {

                ImageLoader.image().setImage(itemView.findViewById<RoundImageView>(R.id.iv_goods_recommend), data.imgurl)
                itemView.findViewById<TextView>(R.id.tv_price).setText(data.sellPrice)
                if (data.sellerType == 1) {
                    // The mipmap resource id is written as the img src string, and the ImageGetter
                    // below parses it back into an Int.
                    val htmlName = "<img src='" + R.mipmap.icon_midian + "'>  " + data.goodsName
                    itemView.findViewById<TextView>(R.id.tv_goods_name).setText(Html.fromHtml(htmlName, object : Html.ImageGetter {
                        override fun getDrawable(source: String?): Drawable {

                            // parseInt throws on a non-numeric source, but the only src built
                            // above is the resource id.
                            val id = Integer.parseInt(source)
                            //根据id从资源文件中获取的图片的drawable
                            val drawable = context.resources.getDrawable(id)
                            // Html draws an image with its bounds, so without these bounds the
                            // icon would take no space.
                            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            return drawable
                        }
                    }, null))
                } else {
                    itemView.findViewById<TextView>(R.id.tv_goods_name).setText(data.goodsName)
                }
                itemView.findViewById<TextView>(R.id.tv_desc).setText(data.goodsDesc)
                var mifansPrice = 0.0
                try {
                    mifansPrice = data.microPrice.toDouble()
                } catch (e: Exception) {
                }
                // A price of 12.5 shows the row, while 0.0 or any negative value hides it.
                itemView.findViewById<LinearLayout>(R.id.ll_mifans_price).setVisibility(if (mifansPrice > 0) View.VISIBLE else View.GONE)


                // The raw string is set even when the row is hidden.
                itemView.findViewById<TextView>(R.id.tv_mifans_price).setText("¥${data.microPrice}")
            }
        }
    }
}
