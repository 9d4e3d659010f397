/*
 * Shows a list of GoodCategory entries as image-and-name cells and routes a tap through ShopRouter
 * by the entry's targetType string. The list is copied once in init and not changed afterwards, so
 * getItemCount stays the size passed in.
 */
package com.pridelio.mall.homePlugin.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridelio.image.ImageLoader
import com.pridelio.mall.homePlugin.R
import com.pridelio.mall.http.bean.response.GoodCategory
import com.pridelio.mall.router.ShopRouter
import com.pridelio.router.RouterClient

class HomeCategoryAdapter(context: Context, list: List<GoodCategory>) : RecyclerView.Adapter<HomeCategoryAdapter.CateHolder>() {

    private var mContext: Context

    /**
     * A separate copy, so later edits to the caller's list do not reach the adapter.
     */
    private val mList: ArrayList<GoodCategory> = ArrayList()

    init {
        this.mContext = context
        mList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CateHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_category_list, null, false)
        return CateHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: CateHolder, position: Int) {
        //此处的点击事件需要在跳转到另外一个页面需要跳转的类型
        val goodCategory = mList[position]
        // Each bind replaces the previous listener and captures this position's entry, so a
        // recycled holder routes for the item it now shows.
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val targetType: String? = goodCategory.targetType
                // Comparing the literal first means a null targetType just fails every test; any
                // value other than 2, 5 or 6 leaves the tap with no effect.
                if ("2" == targetType) {    //跳转商品分类列表页
                    RouterClient.get(ShopRouter::class.java).startCategoryListActivity(mContext, goodCategory.adLink, goodCategory.adName)
                } else if ("5" == targetType) {    //跳转升级页
                    RouterClient.get(ShopRouter::class.java).startUpgradePresidentActivity(mContext)
                } else if ("6" == targetType) { //跳转卖家入驻
                    RouterClient.get(ShopRouter::class.java).startSellersEntryActivity(mContext)
                }
            }

        })
        ImageLoader.image().setImage(holder.itemView.findViewById(R.id.iv_category), mList.get(position).adContent)
        holder.itemView.findViewById<TextView>(R.id.tv_category).text = mList.get(position).adName
    }

    inner class CateHolder(view : View) : RecyclerView.ViewHolder(view){

    }

}
