/*
 * Binds CommonUtilBean items into item_common_utils rows, each showing an icon resource and a
 * name; every view type gets the same holder.
 */
package com.pridelio.mall.homePlugin.view.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.pridelio.base.BaseAdapter
import com.pridelio.mall.homePlugin.R
import com.pridelio.mall.homePlugin.model.CommonUtilBean

class CommonUtilAdapter(context: Context) : BaseAdapter<CommonUtilBean>(context) {

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int, isItem: Boolean): RecyclerViewHolder<*> {
        return CommonHolder(parent, R.layout.item_common_utils)
    }

    class CommonHolder(parent: ViewGroup?, layoutId: Int) : RecyclerViewHolder<CommonUtilBean>(parent, layoutId) {

        init {
            // Uses the holder itself as the row's click listener.
            itemView.setOnClickListener(this)
        }

        override fun setData(data: CommonUtilBean?) {
            // A null item binds nothing, so a recycled row keeps its previous icon and name.
            data?.let {
                itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(it.imageRes)
                itemView.findViewById<TextView>(R.id.tv_name).text = it.name
            }
        }
    }
}
