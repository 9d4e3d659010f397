/*
 * Binds LiveListBean items into live-stream cards through the shared BaseAdapter, which creates
 * one HomeLiveViewHolder per row and calls its setData. Each bind picks one of two looks from
 * liveState, and a tap routes through ILiveRouter to either the not-started screen or the watch
 * screen.
 */
package com.pridelio.mall.homePlugin.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.pridelio.base.BaseAdapter
import com.pridelio.image.ImageLoader
import com.pridelio.mall.homePlugin.R
import com.pridelio.mall.livehttp.model.LiveListBean
import com.pridelio.mall.liverouter.ILiveRouter
import com.pridelio.router.RouterClient
import com.pridelio.utils.ConvertUtils
import kotlinx.android.synthetic.main.item_live_category.view.*

class HomeLiveAdapter(context: Context) : BaseAdapter<LiveListBean>(context) {

    // Kept so the click handler in the inner holder can hand it to the router.
    private var mContext: Context? = context

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int, isItem: Boolean): RecyclerViewHolder<*> {
        return HomeLiveViewHolder(parent, R.layout.item_live_category)
    }

    inner class HomeLiveViewHolder(parent: ViewGroup?, layoutId: Int) : RecyclerViewHolder<LiveListBean>(parent, layoutId) {
        override fun setData(data: LiveListBean?) {
            data?.run {
                // Rounds all four cover corners by 4 dp, converted to pixels so the radius matches
                // on any screen density.
                itemView.rv_live_cover.setRadius(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f),
                        ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f))
                // A null or empty livePic falls back to the placeholder, so a recycled row never
                // keeps the previous cover.
                if (!TextUtils.isEmpty(livePic)) {
                    ImageLoader.image().setImage(itemView.rv_live_cover, livePic)
                } else {
                    itemView.rv_live_cover.setImageResource(R.drawable.img_base_seat)
                }
                // Reset on every bind because the views are recycled and each branch below sets
                // its own texts and GIF state.
                itemView.ll_live_state.visibility = View.VISIBLE
                itemView.tv_describe.visibility = View.VISIBLE
                // Only 0 counts as not started; any other value takes the live branch.
                if (liveState == 0) {
                    itemView.ll_live_state.setBackgroundResource(R.drawable.shape_live_back_blue)
                    itemView.gif_live_state.visibility = View.GONE
                    itemView.tv_live_state.text = "预约"
                    itemView.tv_describe.text = "想看"
                    itemView.tv_want_watch_num.text = appointment.toString()
                } else {
                    itemView.ll_live_state.setBackgroundResource(R.drawable.shape_live_back_orange)
                    itemView.gif_live_state.visibility = View.VISIBLE
                    itemView.gif_live_state.setGifResource(R.mipmap.icon_playing_white_gif)
                    itemView.tv_live_state.text = "直播中"
                    itemView.tv_describe.text = "人气"
                    itemView.tv_want_watch_num.text = countHot
                }
                itemView.tv_live_title.text = liveName
                itemView.setOnClickListener {
                    // The state is read again at tap time from the bound item, choosing the same
                    // branch as the display.
                    if (data.liveState == 0) {
                        RouterClient.get(ILiveRouter::class.java).
                                startLiveNoStartActivity(mContext, 0, data.id)
                    } else {
                        RouterClient.get(ILiveRouter::class.java).
                                startWatchLiveActivity(mContext, data.id, data.appPullUrl)
                    }
                }
            }
        }
    }
}
