/*
 * Shows a list of SkillGoods as cards with an image, the sale price and a struck-through original
 * price. The list is copied once when the adapter is built and nothing in the adapter changes it
 * afterwards, so getItemCount stays constant. Each tap opens the goods detail screen through
 * ShopRouter.
 */
package com.pridelio.mall.homePlugin.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridelio.image.ImageLoader
import com.pridelio.mall.homePlugin.R
import com.pridelio.mall.http.bean.response.SkillGoods
import com.pridelio.mall.router.ShopRouter
import com.pridelio.router.RouterClient
import kotlinx.android.synthetic.main.item_skill_list.view.*

class HomeSkillAdapter : RecyclerView.Adapter<HomeSkillAdapter.CateHolder> {
    private val mList = ArrayList<SkillGoods>()
    private var mContext: Context? = null

    constructor(context: Context, list: List<SkillGoods>) : super() {
        // Copies the elements, so later changes to the caller's list do not reach this adapter.
        mList.addAll(list)
        mContext = context
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CateHolder {
        // With a null parent, the layout_ attributes on the XML root are not applied.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_skill_list, null, false)
        return CateHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CateHolder, position: Int) {
        val skillGoods = mList[position]
        ImageLoader.image().setRoundImage(holder.itemView.iv_skill, mList[position].imgurl, 8)
        holder.itemView.tv_price.text = "\u00a5" + skillGoods.payPrice
        holder.itemView.tv_original_price.text = "\u00a5" + skillGoods.showPrice
        holder.itemView.tv_original_price.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        holder.itemView.setOnClickListener{
            // The ids are captured in each bind, so a recycled holder opens the item it last
            // showed.
            RouterClient.get(ShopRouter::class.java).startGoodsDetailActivity(mContext, 1,
                    skillGoods.goodsId, "", "${skillGoods.id}")
        }
    }

    inner class CateHolder(view: View) : RecyclerView.ViewHolder(view)
}
