/*
 * Home screen that loads home sections through HomePresenter and shows them in a header fragment
 * placed above a recommendation container. Pull-to-refresh, the status bar style and the icon
 * images all follow how far the app bar has collapsed. A pull reloads the home data and sends a
 * local broadcast so the recommendation container reloads as well. The header fragment exists only
 * after the container reports its view, so data that arrives earlier waits in homeListData until
 * the next setData push. initHomeData replaces that list and addLiveList edits its live row, and
 * totalY holds the last app-bar offset.
 */
package com.pridelio.mall.homePlugin.view

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.pridelio.base.BaseFragment
import com.pridelio.mall.homePlugin.IView.HomeView
import com.pridelio.mall.homePlugin.R
import com.pridelio.mall.homePlugin.presenter.HomePresenter
import com.pridelio.mall.homePlugin.view.adapter.HomeAdapter
import com.pridelio.mall.http.bean.response.HomeBean
import com.pridelio.mall.livehttp.model.LiveListBean
import com.pridelio.mall.recommend.RecommendContainerFragment
import com.pridelio.mall.router.ShopRouter
import com.pridelio.mall.userPlugin.UserRouter
import com.pridelio.router.RouterClient
import com.pridelio.utils.StatusBarUtil
import kotlinx.android.synthetic.main.fragment_home.view.*
import kotlin.math.abs

class HomeFragment : BaseFragment<HomePresenter>(), HomeView, RecommendContainerFragment.OnContainerViewCreateListener, View.OnClickListener, ViewPager.OnPageChangeListener {
    private var homeHeaderFragment: HomeHeaderFragment? = null
    /**
     * Absolute app-bar offset from the last onOffsetChanged; 0 means fully expanded, which is the
     * only state where pull-to-refresh is allowed.
     */
    private var totalY = 0
    private var isFirtLoad = true   //是否第一次进入主页
    /**
     * Kept between calls so addLiveList can edit the list that initHomeData last stored.
     */
    private val homeListData = ArrayList<HomeBean<*>>()     //首页数据

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun createPresenter(): HomePresenter {
        return HomePresenter(this)
    }

    override fun initView() {
        rootview.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark)
        // The container later calls onContainerViewCreate, which is when the header fragment gets
        // added; commitAllowingStateLoss lets the add go through even after state has been saved.
        childFragmentManager.beginTransaction().add(R.id.fl_home, RecommendContainerFragment.newInstance(false)).commitAllowingStateLoss()
        rootview.swipeRefreshLayout.setOnRefreshListener {
            mBasePresenter.getHomeData()
            // The local broadcast makes the recommendation container refresh its own list together
            // with the home data, without holding a reference to it.
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(RecommendContainerFragment.ACTION_RECOMMEND_REFRESH))

        }
        rootview.ll_search.setOnClickListener(this)
        rootview.iv_message.setOnClickListener(this)

    }

    override fun initData() {
        mBasePresenter.getHomeData()
    }

    override fun onContainerViewCreate(view: View) {
        homeHeaderFragment = HomeHeaderFragment.newInstance()
        // Each call adds a new header fragment into fl_header_container and replaces the
        // reference, so only the latest one receives data.
        childFragmentManager.beginTransaction().add(R.id.fl_header_container,homeHeaderFragment!!).commitAllowingStateLoss()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {    //主页显示刷新直播data
            mBasePresenter.getLiveData()
            // Colors are reapplied on show because initBannerAndStatusColor does nothing while
            // hidden, so offset changes seen during that time were not applied.
            initBannerAndStatusColor()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isFirtLoad)  //除第一次进入页面刷新直播列表
            mBasePresenter.getLiveData()
        // The first resume only clears the flag, so this method skips the live fetch on first
        // entry and runs it on every later resume.
        isFirtLoad=false
    }

    /**
     * 给Header填充数据
     */
    override fun initHomeData(homeData: ArrayList<HomeBean<*>>) {
        // Stops the spinner whether the load came from initData or from a pull.
        rootview.swipeRefreshLayout.isRefreshing = false
        // The list is replaced wholesale, so a live row added earlier by addLiveList stays only if
        // homeData also carries one.
        homeListData.clear()
        homeListData.addAll(homeData)
        homeHeaderFragment?.setData(homeListData,rootview.bannerBgView)
        // Must come after setData: the header creates its adapter inside its first setData, and
        // before that this call has no effect.
        homeHeaderFragment?.setOnBannerColorChangeListener(object :HomeAdapter.OnBannerColorChangeListener{
            override fun onColorChange(colorHex: String?) {   //设置banner_bg背景图,和状态栏颜色
                // The hex value is ignored; the colors are recomputed from totalY so they match
                // the current scroll position.
                initBannerAndStatusColor()
            }
        })

    }

    /**
     * 给Header添加直播列表
     */

    override fun addLiveList(liveList: List<LiveListBean>) {
        if (liveList.isNotEmpty()) {
            val homeLiveBean = HomeBean<LiveListBean>()
            homeLiveBean.type = HomeAdapter.TYPE_HOT_LIVE
            homeLiveBean.listBean = liveList
            // Placement order: replace an existing live row in place, else insert right after the
            // skill row, else right after the category row, else the live row is not added.
            // Example: types [banner, category, skill, goods] have skill at 2, so the live row
            // goes to index 3.
            var liveIndex = homeListData.indexOfFirst { it.type == HomeAdapter.TYPE_HOT_LIVE }
            if (liveIndex >= 0) {
                homeListData.removeAt(liveIndex)
                homeListData.add(liveIndex, homeLiveBean)
            } else {
                val skillIndex = homeListData.indexOfFirst { it.type == HomeAdapter.TYPE_SKILL } //添加在技能列表下面
                if (skillIndex >= 0)
                    homeListData.add(skillIndex+1, homeLiveBean)
                else {
                    val categoryIndex = homeListData.indexOfFirst { it.type == HomeAdapter.TYPE_CATEGORY } //添加在分类列表下面
                    if (categoryIndex >= 0)
                        homeListData.add(categoryIndex+1, homeLiveBean)
                }
            }
        } else {
            // An empty result removes every live row, so the section disappears instead of showing
            // empty.
            homeListData.removeAll { it.type == HomeAdapter.TYPE_HOT_LIVE }
        }
        // Pushed even when nothing changed, such as when neither a skill nor a category row
        // exists; skipped while the header is not yet created.
        homeHeaderFragment?.setData(homeListData,rootview.bannerBgView)
    }

    override fun getHomeDataFailed() {
        rootview.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * setEnable true 刷新和fl不可同时调用
     * AppBarLayout添加监听监听滑动和展开缩小事件
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // AppBarLayout reports 0 when fully expanded and negative values while collapsing; refresh
        // and fl_home are never enabled together here.
        if (verticalOffset == 0) {
            rootview.swipeRefreshLayout.isEnabled = true
            rootview.fl_home.isEnabled = false
        } else {
            rootview.swipeRefreshLayout.isEnabled = false
            rootview.fl_home.isEnabled = true
            rootview.fl_home.requestFocus()
        }
        // Example: an offset of -200 gives totalY 200, which is above 130, so the false (dark)
        // variant is applied.
        totalY = abs(verticalOffset)
        initBannerAndStatusColor()
    }
    /**
     * 滑动距离大于 130，底部view才显示，变成白底，同时改变Banner_bg颜色
     */
    private fun initBannerAndStatusColor() {
        if (!isHidden) {
            // Boundary: totalY 130 still takes the true branch, and 131 switches to false.
            if (totalY > 130) {     //滑动距离大于 130，底部view才显示，变成白底
                setStusBarColor(false)   //状态栏变暗变亮
                homeHeaderFragment?.setBannerBgColor(false)
            } else {
                setStusBarColor(true)
                homeHeaderFragment?.setBannerBgColor(true)
            }
        }
    }

    /**
     * 改变状态栏状态
     */
    fun setStusBarColor(iswhite: Boolean) {
        // activity is null when the fragment is detached, and requireActivity would throw then, so
        // this check guards both window calls.
        if (activity != null) {
            if (iswhite) {    //状态栏变暗
                StatusBarUtil.setStatusBarLightMode(requireActivity().window)
                rootview.iv_history.setImageResource(R.mipmap.icon_history_home)
                rootview.iv_message.setImageResource(R.mipmap.icon_message_home)

            } else {    //状态栏变亮
                StatusBarUtil.StatusBarDarkMode(requireActivity().window)
                rootview.iv_history.setImageResource(R.mipmap.icon_history_home_balck)
                rootview.iv_message.setImageResource(R.mipmap.icon_message_home_black)

            }
        }
    }


    override fun onClick(v: View?) {
        // Compares view identity against the two views registered in initView; clicks from any
        // other view are ignored.
        if (v == rootview.ll_search) {
            RouterClient.get(ShopRouter::class.java).startSearchActivity(context)
        } else if (v == rootview.iv_message) {
            RouterClient.get(UserRouter::class.java).startMessageActivity(context)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            // Refresh is off while the pager is dragged, so a sideways swipe is not read as a
            // pull. When the pager settles or stops, it is back on only if the app bar is fully
            // expanded, as onOffsetChanged keeps it.
            ViewPager.SCROLL_STATE_DRAGGING -> {
                rootview.swipeRefreshLayout.isEnabled = false
            }
            ViewPager.SCROLL_STATE_SETTLING, ViewPager.SCROLL_STATE_IDLE -> {
                rootview.swipeRefreshLayout.isEnabled = totalY == 0
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
    }

}
