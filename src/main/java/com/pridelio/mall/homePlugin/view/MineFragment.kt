/*
 * Shows the user's own page: a RecommendContainerFragment fills the body, and
 * onContainerViewCreate then adds a UserInfoFragment. App-bar offsets set a title shadow's alpha,
 * a small avatar's visibility and the isStatusDark flag, which setStatusBarDark turns into a
 * status-bar mode and icon images. The fragment registers with UserManager in onCreate and leaves
 * in onDestroy, so onChange refreshes both the title bar and the header fragment.
 */
package com.pridelio.mall.homePlugin.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.appbar.AppBarLayout
import com.pridelio.base.BaseFragment
import com.pridelio.image.ImageLoader
import com.pridelio.mall.homePlugin.IView.MineView
import com.pridelio.mall.homePlugin.R
import com.pridelio.mall.homePlugin.presenter.MinePresenter
import com.pridelio.mall.http.bean.UserBean
import com.pridelio.mall.recommend.RecommendContainerFragment
import com.pridelio.mall.user.UserManager
import com.pridelio.mall.user.UserObserver
import com.pridelio.mall.userPlugin.UserRouter
import com.pridelio.router.RouterClient
import com.pridelio.utils.DensityUtils
import com.pridelio.utils.StatusBarUtil

class MineFragment : BaseFragment<MinePresenter>(), MineView, UserObserver, RecommendContainerFragment.OnContainerViewCreateListener, View.OnClickListener {

    /**
     * Set by onOffsetChanged; true selects black icons and the dark status-bar call. It starts
     * false, so the first setStatusBarDark in initView applies the light style.
     */
    private var isStatusDark = false

    private var totalY = 0

    /**
     * Stays null until onContainerViewCreate runs, which is why onChange reaches it through a safe
     * call.
     */
    private var userInfoFragment: UserInfoFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun createPresenter(): MinePresenter {
        return MinePresenter(this)
    }

    override fun initView() {
        setStatusBarDark()
        initUserInfo()
        childFragmentManager.beginTransaction()
                .add(R.id.fl_mine, RecommendContainerFragment.newInstance(true))
                .commitAllowingStateLoss()

        rootview.findViewById<ImageView>(R.id.iv_settings).setOnClickListener(this)

        rootview.findViewById<ImageView>(R.id.iv_message_mine).setOnClickListener(this)

    }

    override fun initData() {
    }

    private fun initUserInfo() {
        // When logged out nothing is cleared, so an earlier avatar and name stay on screen.
        if (UserManager.getInstance().isLogin) {
            var userBean = UserManager.getInstance().get()
            ImageLoader.image().setCircleImage(rootview.findViewById(R.id.iv_small_avator),
                    userBean.headIconUrl,
                    R.mipmap.icon_header_default)
            rootview.findViewById<TextView>(R.id.tv_title_name).text = userBean.nickName
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the ones found by id; context!! throws if the fragment
        // is detached.
        if (v == rootview.findViewById<ImageView>(R.id.iv_settings)) {
            RouterClient.get(UserRouter::class.java).startSettingActivity(context!!)
        } else if (v == rootview.findViewById<ImageView>(R.id.iv_message_mine)) {
            RouterClient.get(UserRouter::class.java).startMessageActivity(context!!)
        }
    }

    /**
     * Creates a fresh UserInfoFragment on every call and keeps only the latest in
     * userInfoFragment.
     */
    override fun onContainerViewCreate(view: View) {
        view.findViewById<LinearLayout>(R.id.ll_seat).visibility = View.VISIBLE
        userInfoFragment = UserInfoFragment.newInstance()
        childFragmentManager.beginTransaction()
                .add(R.id.fl_header_container, userInfoFragment!!)
                .commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reapplies the style from the last stored isStatusDark each time the fragment is shown
        // again.
        if (!hidden) {
            setStatusBarDark()
        }
    }

    private fun setStatusBarDark() {
        if (isStatusDark) {
            rootview.findViewById<ImageView>(R.id.iv_message_mine).setImageResource(R.mipmap.icon_message_home_black)
            rootview.findViewById<ImageView>(R.id.iv_history_mine).setImageResource(R.mipmap.icon_history_home_balck)
            rootview.findViewById<ImageView>(R.id.iv_settings).setImageResource(R.mipmap.icon_settings_black)
            StatusBarUtil.StatusBarDarkMode(requireActivity().window)
        } else {
            StatusBarUtil.setStatusBarLightMode(requireActivity().window)
            rootview.findViewById<ImageView>(R.id.iv_settings).setImageResource(R.mipmap.icon_settings)
            rootview.findViewById<ImageView>(R.id.iv_message_mine).setImageResource(R.mipmap.icon_message_home)
            rootview.findViewById<ImageView>(R.id.iv_history_mine).setImageResource(R.mipmap.icon_history_home)
        }
    }

    /**
     * Ignores the passed user; initUserInfo re-reads UserManager instead.
     */
    override fun onChange(user: UserBean?) {
        initUserInfo()
        userInfoFragment?.refreshUserInfo()
    }

    override fun onDelete() {
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        // Example: if standardY is 528 px, an offset of -264 gives alpha 0.5, a half-visible
        // shadow, a hidden small avatar and the light style; -600 gives 1.14, capped to 0.98.
        totalY = Math.abs(offset)
        var standardY = DensityUtils.dip2px(requireContext(), 176f)
        var alpha = 1.0f * totalY / standardY
        if (alpha > 0.98f) {
            alpha = 0.98f
        }
        rootview.findViewById<View>(R.id.shadow_title).alpha = alpha
        // Both branches set isStatusDark alike, so the dark style starts above 0.8, while the
        // small avatar appears only at the 0.98 cap when logged in.
        if (alpha >= 0.98f && UserManager.getInstance().isLogin) {
            rootview.findViewById<LinearLayout>(R.id.ll_small_avaotr).visibility = View.VISIBLE
            isStatusDark = alpha > 0.8f
            setStatusBarDark()
        } else {
            rootview.findViewById<LinearLayout>(R.id.ll_small_avaotr).visibility = View.GONE
            isStatusDark = alpha > 0.8f
            setStatusBarDark()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, covering the fragment's whole lifetime.
        UserManager.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        UserManager.getInstance().unregister(this)
    }
}
