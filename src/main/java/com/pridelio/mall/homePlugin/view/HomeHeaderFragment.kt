/*
 * Header section of the home screen: a RecyclerView whose HomeAdapter is created on the first
 * setData call and fed the section list on every call after. The owning fragment drives it through
 * setData, setBannerBgColor and setOnBannerColorChangeListener, and the last two do nothing until
 * setData has run once. If the parent fragment is a ViewPager.OnPageChangeListener, it is captured
 * on attach and handed to the adapter as its banner page listener, then dropped on detach.
 */
package com.pridelio.mall.homePlugin.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.pridelio.base.CommonBaseFragment
import com.pridelio.mall.homePlugin.R
import com.pridelio.mall.homePlugin.view.adapter.HomeAdapter
import com.pridelio.mall.http.bean.response.HomeBean
import kotlinx.android.synthetic.main.fragment_home_header.view.*

class HomeHeaderFragment : CommonBaseFragment() {
    private  var homeAdapter: HomeAdapter? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_header
    }

    override fun initView() {

    }

    override fun initData() {
    }
    fun setData(homeData:ArrayList<HomeBean<*>>,bannerBgView: View){
        // Lazy creation uses requireContext, which throws if this fragment is not attached, so the
        // first setData must come while the fragment is attached and its view exists.
        if (homeAdapter == null) {
            homeAdapter = HomeAdapter(requireContext(),bannerBgView)
            // The parent kept in onAttach hears the banner's page changes (HomeFragment turns
            // pull-to-refresh off while the banner is dragged).
            pageChangeListener?.let { homeAdapter?.setOnBannerPageChangeListener(it) }

            rootview.rlv_header.layoutManager = LinearLayoutManager(rootview.context)
            rootview.rlv_header.adapter = homeAdapter
        }
        homeAdapter?.setData(homeData)
    }
    fun setBannerBgColor(isShowBg:Boolean){
        homeAdapter?.setBannerBgColor(isShowBg)
    }
    fun setOnBannerColorChangeListener(onBannerColorChangeListener: HomeAdapter.OnBannerColorChangeListener){
       homeAdapter?.onBannerColorChangeListener = onBannerColorChangeListener
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (parentFragment is ViewPager.OnPageChangeListener) {
            pageChangeListener = parentFragment as ViewPager.OnPageChangeListener
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so an adapter created after detach gets no stale parent listener.
        pageChangeListener = null
    }

    companion object {

        fun newInstance(): HomeHeaderFragment {
            val fragment = HomeHeaderFragment()
            val bundle = Bundle()
            bundle.putBoolean("router_mode", true)
            fragment.arguments = bundle
            return fragment
        }
    }


}
