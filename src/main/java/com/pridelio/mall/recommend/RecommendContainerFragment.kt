/*
 * Fetches page 1 of recommended goods into a two-column staggered list and fetches it again on
 * each refresh broadcast. initView builds the adapter over goodsList, routes item clicks to the
 * goods detail screen, hands the app bar and root view to a parent that implements
 * OnContainerViewCreateListener, and registers the receiver; onDestroyView unregisters it.
 * initData starts the first request, and each non-null answer reaches the adapter through
 * initGoodsList.
 */
package com.pridelio.mall.recommend

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.pridelio.base.BaseAdapter
import com.pridelio.base.BaseFragment
import com.pridelio.base.BasePresenter
import com.pridelio.http.HttpApi
import com.pridelio.http.callback.ApiCallback
import com.pridelio.mall.homePlugin.IView.IRecommandView
import com.pridelio.mall.http.HomeApi
import com.pridelio.mall.http.bean.Goods
import com.pridelio.mall.http.bean.response.GoodsListBean
import com.pridelio.mall.logic.R
import com.pridelio.mall.router.ShopRouter
import com.pridelio.router.RouterClient

/**
 * The recommend feed under a tab's header: an AppBarLayout holding the parent's header
 * (fl_header_container) and ll_seat above a two-column goods list. The parent fragment gets this
 * view once created and the app bar's offset changes. The list reloads on "recommend_refresh".
 */
class RecommendContainerFragment : BaseFragment<BasePresenter<IRecommandView>>(), IRecommandView {
    /**
     * Handed to the adapter in initView; new pages go in through adapter.setData, not through this
     * list.
     */
    private val goodsList = ArrayList<Goods>()
    /**
     * Null until initView runs; initGoodsList skips the update while it is null.
     */
    private var adapter: HotRecommendListAdapter? = null

    /**
     * Any broadcast on the filter starts a new request for page 1; the intent's contents are
     * ignored.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            getGoodsList()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_recommend_container

    /**
     * A plain presenter is enough, since this fragment builds the request itself and passes it to
     * addApiCallback.
     */
    override fun createPresenter(): BasePresenter<IRecommandView> = BasePresenter(this)

    override fun initView() {
        // The click listener reads items back by position from this same adapter, so it must be
        // the one set on the list.
        val listAdapter = HotRecommendListAdapter(requireContext(), goodsList)
        listAdapter.onItemclicklistener = object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // If getItem gives null for the position, the click does nothing.
                val goods = listAdapter.getItem(position) ?: return
                // Only goodsId comes from the item; the other arguments are a fixed 0 and two
                // empty strings.
                RouterClient.get(ShopRouter::class.java).startGoodsDetailActivity(context, 0, goods.goodsId, "", "")
            }
        }
        adapter = listAdapter
        val recyclerView = rootview.findViewById<RecyclerView>(R.id.rlv_recommand)
        // Two columns scrolling vertically; the staggered layout lets items of different heights
        // pack without row gaps.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = listAdapter
        // Only a parent implementing OnContainerViewCreateListener is wired up; under any other
        // parent neither the offset listener nor the view callback is set.
        val parent = parentFragment
        if (parent is OnContainerViewCreateListener) {
            // The parent itself is the listener, so it hears every offset change of this
            // fragment's app bar.
            rootview.findViewById<AppBarLayout>(R.id.appbarLayout).addOnOffsetChangedListener(parent)
            parent.onContainerViewCreate(rootview)
        }
        // Local broadcasts reach only receivers in this process; onDestroyView undoes this
        // registration so a recreated view does not add a second receiver.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, IntentFilter(ACTION_RECOMMEND_REFRESH))
    }

    /**
     * The first load; later loads come only from the refresh broadcast.
     */
    override fun initData() {
        getGoodsList()
    }

    /**
     * Always asks for page 1 with PAGE_SIZE items, so each reload fetches the same first page
     * instead of the next one.
     */
    private fun getGoodsList() {
        mBasePresenter.addApiCallback(HttpApi.get(HomeApi::class.java).getRecommendGoods(1, PAGE_SIZE), object : ApiCallback<GoodsListBean>() {
            override fun onSuccess(model: GoodsListBean?) {
                // A null model leaves the list as it is.
                if (model != null)
                    initGoodsList(model)
            }

            // A failed request leaves the current list on screen and tells the user nothing.
            override fun onFailure(code: Int, msg: String?) {
            }

            override fun onCompleted() {
            }
        })
    }

    /**
     * Hands this page's list to the adapter; an answer that arrives while the adapter is still
     * null is dropped.
     */
    override fun initGoodsList(model: GoodsListBean) {
        adapter?.setData(model.list)
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        super.onDestroyView()
    }

    /**
     * The parent fragment that holds this container: it places its header once the view exists.
     */
    interface OnContainerViewCreateListener : AppBarLayout.OnOffsetChangedListener {
        /**
         * Receives this fragment's root view after the list and its adapter are set up.
         */
        fun onContainerViewCreate(view: View)
    }

    companion object {
        /**
         * Send a local broadcast with this action to make the list reload.
         */
        const val ACTION_RECOMMEND_REFRESH = "recommend_refresh"
        private const val PAGE_SIZE = 20

        /**
         * throughBottom: the container runs under a title bar laid over it (the Mine tab).
         */
        fun newInstance(throughBottom: Boolean): RecommendContainerFragment {
            val fragment = RecommendContainerFragment()
            val bundle = Bundle()
            // Kept in the arguments under "throughBottom", so it survives the fragment being
            // recreated from them.
            bundle.putBoolean("throughBottom", throughBottom)
            fragment.arguments = bundle
            return fragment
        }
    }
}
