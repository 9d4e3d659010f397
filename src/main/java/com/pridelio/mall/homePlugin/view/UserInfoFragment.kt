/*
 * Shows the user's profile header: identity and avatar, order-status badges, a grid of shortcut
 * entries and clickable rows that open other screens through RouterClient or pass live-streaming
 * requests to UserInfoFragmentPresenter. initView reads the current user from UserManager, fills
 * the identity section and shortcut grid, then makes this fragment the click listener for each
 * row. onClick tells rows apart by comparing the clicked view with each looked-up view. While
 * attached, the fragment is registered with UserManager, so onChange and onDelete repaint the
 * identity section. Order counts are requested on every resume or unhide, and the UserInfoView
 * overrides are where results are shown.
 */
package com.pridelio.mall.homePlugin.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pridelio.aop.android.PermissionCallBack
import com.pridelio.aop.android.PermissionUtils
import com.pridelio.base.BaseAdapter
import com.pridelio.base.BaseFragment
import com.pridelio.image.ImageLoader
import com.pridelio.mall.homePlugin.IView.UserInfoView
import com.pridelio.mall.homePlugin.R
import com.pridelio.mall.homePlugin.model.CommonUtilBean
import com.pridelio.mall.homePlugin.model.CommonUtilType
import com.pridelio.mall.homePlugin.presenter.UserInfoFragmentPresenter
import com.pridelio.mall.homePlugin.view.adapter.CommonUtilAdapter
import com.pridelio.mall.http.bean.UserBean
import com.pridelio.mall.http.bean.response.OrderCount
import com.pridelio.mall.liverouter.ILiveRouter
import com.pridelio.mall.router.OrderPageType
import com.pridelio.mall.router.ShopRouter
import com.pridelio.mall.user.UserManager
import com.pridelio.mall.user.UserObserver
import com.pridelio.mall.userPlugin.UserRouter
import com.pridelio.mall.widget.dialog.PromptDialog
import com.pridelio.router.RouterClient
import com.pridelio.store.router.StoreRouter

import java.util.ArrayList

/**
 * Acts as its own click listener, UserManager observer and UserInfoView, so UI wiring, user
 * updates and presenter output all meet in this one class.
 */
class UserInfoFragment : BaseFragment<UserInfoFragmentPresenter>(), View.OnClickListener, UserObserver, UserInfoView {


    override fun loadShareImage(url:String){
        // Puts the image at url into the same share view that onClick treats as the invite entry.
        ImageLoader.image().setImage(rootview.findViewById<ImageView>(R.id.iv_mine_share), url)
    }

    override fun createPresenter(): UserInfoFragmentPresenter = UserInfoFragmentPresenter(this)

    override fun initData() {
        // Only asks the presenter for the share image; the user and order data are loaded
        // elsewhere (initView and getOrderCount).
        mBasePresenter.getShareImage()
    }

    override fun getLayoutId(): Int = R.layout.include_mine_header

    override fun initView() {
        // Reads the user once so that checkIdentify and initCommonUtils see the same snapshot.
        val userBean = UserManager.getInstance().get()
        checkIdentify(userBean)
        initCommonUtils(userBean)
        rootview.findViewById<TextView>(R.id.tv_order_more).setOnClickListener(this)
        rootview.findViewById<LinearLayout>(R.id.ll_unpay).setOnClickListener(this)
        rootview.findViewById<LinearLayout>(R.id.ll_unsend).setOnClickListener(this)
        rootview.findViewById<LinearLayout>(R.id.ll_unreceive).setOnClickListener(this)
        rootview.findViewById<LinearLayout>(R.id.ll_exchange).setOnClickListener(this)
        rootview.findViewById<LinearLayout>(R.id.ll_uncomment).setOnClickListener(this)
        rootview.findViewById<LinearLayout>(R.id.ll_shopping_bag).setOnClickListener(this)
        rootview.findViewById<LinearLayout>(R.id.ll_upgrade).setOnClickListener(this)
        rootview.findViewById<LinearLayout>(R.id.ll_live).setOnClickListener(this)
        rootview.findViewById<LinearLayout>(R.id.ll_live_control).setOnClickListener(this)
        rootview.findViewById<LinearLayout>(R.id.ll_live_data).setOnClickListener(this)
        rootview.findViewById<LinearLayout>(R.id.ll_live_history).setOnClickListener(this)
        rootview.findViewById<LinearLayout>(R.id.ll_kefu).setOnClickListener(this)
        rootview.findViewById<LinearLayout>(R.id.ll_help_center).setOnClickListener(this)
        rootview.findViewById<LinearLayout>(R.id.ll_aboutus).setOnClickListener(this)
        // ll_info is bound here after checkIdentify runs, so this listener replaces whatever
        // checkIdentify set for that row.
        rootview.findViewById<LinearLayout>(R.id.ll_info).setOnClickListener(this)
        rootview.findViewById<ImageView>(R.id.iv_mine_share).setOnClickListener(this)
    }

    /**
     * Last user passed to onChange, or null after onDelete; initCommonUtils reads it to decide
     * whether a logged-out call may skip rebuilding.
     */
    var userBean: UserBean? = null
    /**
     * 常用功能
     */
    private val commonUtilList = ArrayList<CommonUtilBean>()
    /**
     * sellerAuditStatus and sellerStatus cache the values the shortcut grid was last built for; 0
     * and -1 are the logged-out defaults that the null branch resets to.
     */
    var sellerAuditStatus = 0
    var sellerStatus = -1
    /**
     * Rebuilds the grid only when something relevant changed. Example: first call with
     * sellerStatus -1 and audit 0 matches the cached defaults, but the list is empty, so it builds
     * nine entries; a second call with the same values finds size 9 and returns early.
     */
    private fun initCommonUtils(userBean: UserBean?) {
        if (userBean != null) {
            // The casts throw if the user has no such key or the value is not an Int.
            val lastSellerStatus = userBean.get("sellerStatus") as Int
            val lastSellerAuditStatus = userBean.get("sellerAuditStatus") as Int
            if (sellerStatus != lastSellerStatus || sellerAuditStatus != lastSellerAuditStatus || commonUtilList.size <= 0) {
                sellerAuditStatus = lastSellerAuditStatus
                sellerStatus = lastSellerStatus
            } else {
                return
            }
        } else {
            sellerAuditStatus = 0
            sellerStatus = -1
        }
        // With no user now and none stored from onChange, an already built grid is left unchanged.
        if (this.userBean == null && userBean == null && commonUtilList.size>0){
            //无任何改变，不刷新
            return
        }
        // Clearing before adding keeps the list at exactly nine entries on every rebuild, and the
        // click listener indexes into this same list.
        commonUtilList.clear()
        commonUtilList.add(CommonUtilBean(CommonUtilType.MISHOP, R.mipmap.icon_my_shop, "我的米店"))
        commonUtilList.add(CommonUtilBean(CommonUtilType.WALLET, R.mipmap.icon_qianbao, "钱包"))
        commonUtilList.add(CommonUtilBean(CommonUtilType.MILI, R.mipmap.icon_mili, "米粒"))
        commonUtilList.add(CommonUtilBean(CommonUtilType.COUPON, R.mipmap.icon_coupon, "优惠券"))
        commonUtilList.add(CommonUtilBean(CommonUtilType.MISHOPPROOF, R.mipmap.icon_jihuoma, "米店凭证"))
        commonUtilList.add(CommonUtilBean(CommonUtilType.DELIVERYADDRESS, R.mipmap.icon_address, "收货地址"))
        commonUtilList.add(CommonUtilBean(CommonUtilType.GIFTEXCHANGE, R.mipmap.icon_lipinduihuan, "礼品兑换"))
        commonUtilList.add(CommonUtilBean(CommonUtilType.MYMEMBER, R.mipmap.icon_my_member, "我的会员"))
        commonUtilList.add(CommonUtilBean(CommonUtilType.FEEDBACK, R.mipmap.icon_feedback, "意见反馈"))
        // Each rebuild creates a new adapter and layout manager instead of notifying the old
        // adapter.
        val commonUtilAdapter = CommonUtilAdapter(requireContext())
        commonUtilAdapter.setData(commonUtilList)
        // Four columns, so the nine entries fill two full rows and one entry on a third row.
        rootview.findViewById<RecyclerView>(R.id.rlv_common_utils).layoutManager = GridLayoutManager(context, 4)
        rootview.findViewById<RecyclerView>(R.id.rlv_common_utils).adapter = commonUtilAdapter
        commonUtilAdapter.onItemclicklistener = object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The position indexes the field list, which matches the adapter data because both
                // were set from the same list.
                handleCommonUtilClick(commonUtilList[position])
            }
        }
    }

    private fun handleCommonUtilClick(commonUtilBean: CommonUtilBean) {
        // Every CommonUtilType added in initCommonUtils has a branch; only MISHOP checks login
        // first (in toMiShop), the rest route directly.
        when (commonUtilBean.type) {
            CommonUtilType.MISHOP -> {
                toMiShop()
            }//点击米店查看店铺
            CommonUtilType.WALLET -> {
                // context!! throws if the fragment is no longer attached when the item is tapped.
                RouterClient.get(UserRouter::class.java).startWalletActivity(context!!)
            }//钱包
            CommonUtilType.MILI -> {//米粒 - 米粒详情
                RouterClient.get(UserRouter::class.java).startMiliDetailActivity(context)
            }
            CommonUtilType.COUPON -> {//优惠券
                RouterClient.get(ShopRouter::class.java).startCouponActivity(context!!)
            }
            CommonUtilType.MISHOPPROOF -> {//米店凭证
                RouterClient.get(StoreRouter::class.java).startMyCodeActivity(context)
            }
            CommonUtilType.DELIVERYADDRESS -> {//收货地址
                // The extra true flag is passed straight to the address screen; its meaning is
                // decided by ShopRouter.
                RouterClient.get(ShopRouter::class.java).startAddressActivity(context!!,true)
            }
            CommonUtilType.GIFTEXCHANGE -> {//礼品兑换
                RouterClient.get(ShopRouter::class.java).startGiftRedemptionActivity(context!!)
            }
            CommonUtilType.MYMEMBER -> {//我的会员
                RouterClient.get(ShopRouter::class.java).startMyMemberActivity(context)
            }
            CommonUtilType.FEEDBACK -> {//意见反馈
                RouterClient.get(UserRouter::class.java).startFeedbackActivity(context!!)
            }
        }
    }

    /**
     * Requires both a non-null user and UserManager's login flag to show the logged-in layout;
     * otherwise it falls back to the logged-out layout.
     */
    private fun checkIdentify(userBean: UserBean?) {
        if (userBean != null && UserManager.getInstance().isLogin()) {
            // microShop 1 and 2 both hide the upgrade row; only 1 shows the fan badge; any other
            // value, including 0, shows the upgrade row.
            when (userBean.microShop) {
                1 -> {
                    rootview.findViewById<TextView>(R.id.tv_mi_fans).visibility = View.VISIBLE
                    rootview.findViewById<TextView>(R.id.tvGradeLevel).text = "分商城总裁"
                    rootview.findViewById<LinearLayout>(R.id.ll_upgrade).visibility = View.GONE
                }
                2 -> {
                    rootview.findViewById<TextView>(R.id.tv_mi_fans).visibility = View.GONE
                    rootview.findViewById<TextView>(R.id.tvGradeLevel).text = "米粉身份"
                    rootview.findViewById<LinearLayout>(R.id.ll_upgrade).visibility = View.GONE
                }
                else -> {
                    rootview.findViewById<TextView>(R.id.tv_mi_fans).visibility = View.GONE
                    rootview.findViewById<TextView>(R.id.tvGradeLevel).text = "普通会员"
                    rootview.findViewById<LinearLayout>(R.id.ll_upgrade).visibility = View.VISIBLE
                }
            }
            rootview.findViewById<TextView>(R.id.tv_unlogin).visibility = View.GONE
            rootview.findViewById<LinearLayout>(R.id.ll_user_info).visibility = View.VISIBLE
            var head = userBean.headIconUrl
            // An empty or null head URL shows the bundled default avatar instead of loading.
            if (TextUtils.isEmpty(head)) {
                rootview.findViewById<ImageView>(R.id.iv_header).setImageResource(R.mipmap.icon_header_default)
            } else {
                head = if (head.startsWith("http")) {
                    head
                } else {
                    "http://$head"
                }
                ImageLoader.image().setCircleImage(rootview.findViewById<ImageView>(R.id.iv_header), head)
            }
            rootview.findViewById<TextView>(R.id.tv_user_name).text = userBean.nickName
            // Logged in, the info row routes through onClick to the personal info screen.
            rootview.findViewById<LinearLayout>(R.id.ll_info).setOnClickListener(this)
        } else {
            rootview.findViewById<TextView>(R.id.tv_unlogin).visibility = View.VISIBLE
            rootview.findViewById<LinearLayout>(R.id.ll_user_info).visibility = View.GONE
            rootview.findViewById<ImageView>(R.id.iv_header).setImageResource(R.mipmap.icon_header_default)
            // Logged out, the info row gets its own listener that opens login instead of the
            // personal info screen.
            rootview.findViewById<LinearLayout>(R.id.ll_info).setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View?) {
                    toLogin()
                }
            })
            // Clears the grade label so a previous user's level is not left on screen.
            rootview.findViewById<TextView>(R.id.tvGradeLevel).text = ""
        }
    }

    private fun toLogin() {
        RouterClient.get(UserRouter::class.java).startLoginActivity(requireContext())
    }

    /**
     * Re-runs the whole setup: identity, shortcut grid (rebuilt only if seller status changed) and
     * every listener.
     */
    fun refreshUserInfo() {
        initView()
    }

    /**
     * findViewById runs again for each comparison, and the checks are tried in order until the
     * clicked view matches one.
     */
    override fun onClick(v: View?) {
        if (v == rootview.findViewById<LinearLayout>(R.id.ll_upgrade)) {
            RouterClient.get(ShopRouter::class.java).startUpgradePresidentActivity(context)
        } else if(v == rootview.findViewById<ImageView>(R.id.iv_mine_share)){
            //如果没有登录显示去登录
            if (!UserManager.getInstance().isLogin()) {
                RouterClient.get(UserRouter::class.java).startLoginActivity(context)
                return
            }
            val userBean = UserManager.getInstance().get()
            // Only microShop 1 or 2 may open the share screen; anyone else is offered the upgrade
            // flow in a prompt.
            when (userBean.microShop) {
                1, 2 -> {
                    RouterClient.get(UserRouter::class.java).startShareXcxActivity(context)
                }
                else -> {
                    PromptDialog(requireContext())
                            .setContent("你还不是米粉身份，请开通米粉身份后再来邀请好友")
                            .setRight("去开通")
                            .setRightClickListener(object : View.OnClickListener {
                                override fun onClick(it: View?) {
                                    RouterClient.get(ShopRouter::class.java).startUpgradePresidentActivity(requireContext())
                                }
                            }).show()
                }
            }
        }else if (v == rootview.findViewById<TextView>(R.id.tv_order_more)) {
            // With no page type, the order list opens on its default tab; the rows below each open
            // a specific OrderPageType.
            RouterClient.get(ShopRouter::class.java).startMyOrderActivity(context!!)
        } else if (v == rootview.findViewById<LinearLayout>(R.id.ll_unpay)) {
            RouterClient.get(ShopRouter::class.java).startMyOrderActivity(context!!, OrderPageType.NO_PAY_ORDER)
        } else if (v == rootview.findViewById<LinearLayout>(R.id.ll_unsend)) {
            RouterClient.get(ShopRouter::class.java).startMyOrderActivity(context!!, OrderPageType.WAIT_DELIVERY_ORDER)
        } else if (v == rootview.findViewById<LinearLayout>(R.id.ll_unreceive)) {
            RouterClient.get(ShopRouter::class.java).startMyOrderActivity(context!!, OrderPageType.WAIT_RECEIVE_ORDER)
        } else if (v == rootview.findViewById<LinearLayout>(R.id.ll_uncomment)) {
            RouterClient.get(ShopRouter::class.java).startMyOrderActivity(context!!, OrderPageType.WAIT_EVALUATE)
        } else if (v == rootview.findViewById<LinearLayout>(R.id.ll_exchange)) {
            RouterClient.get(ShopRouter::class.java).startMyOrderActivity(context!!, OrderPageType.REFUND_ORDER)
        } else if (v == rootview.findViewById<LinearLayout>(R.id.ll_info)) {
            RouterClient.get(UserRouter::class.java).startPersonalInfoActivity(context!!)
        } else if (v == rootview.findViewById<LinearLayout>(R.id.ll_kefu)) {
            // Dialing happens only when the dialog's right button is pressed; ACTION_DIAL opens
            // the dialer with the number filled in and does not place the call.
            PromptDialog(context).setContent("是否拨打客服电话？").setRightClickListener(object : View.OnClickListener {
                override fun onClick(it: View?) {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")))
                }

            }).show()
        } else if (v == rootview.findViewById<LinearLayout>(R.id.ll_help_center)) {
            mBasePresenter.intoHelpCenter()
        } else if (v == rootview.findViewById<LinearLayout>(R.id.ll_live)) {//个人直播
            // The integers 1 to 5 choose which live feature is requested; the presenter decides
            // what happens, and toBindPhone, toTeacherAuthen, showUpgradeDialog and startLive are
            // the view methods available for its outcome.
            mBasePresenter.toAnchorAuthen(1)
        } else if (v == rootview.findViewById<LinearLayout>(R.id.ll_live_control)) {//实体店直播管控
            mBasePresenter.toAnchorAuthen(2)
        } else if (v == rootview.findViewById<LinearLayout>(R.id.ll_live_data)) {//直播数据
            mBasePresenter.toAnchorAuthen(3)
        } else if (v == rootview.findViewById<LinearLayout>(R.id.ll_live_history)) {//录播管理
            mBasePresenter.toAnchorAuthen(4)
        } else if (v == rootview.findViewById<LinearLayout>(R.id.ll_aboutus)) {//关于我们
            RouterClient.get(UserRouter::class.java).startAboutActivity(context!!)
        } else if (v == rootview.findViewById<LinearLayout>(R.id.ll_shopping_bag)) {
            mBasePresenter.toAnchorAuthen(5)
        }
    }

    private fun toMiShop() {
        // checkLogin has already opened the login screen when it returns false.
        if (!checkLogin()) return
        val user = UserManager.getInstance().get()
        val phone = user.phone
        // A user without a bound phone gets only a prompt to bind one and never reaches the shop
        // screens.
        if (TextUtils.isEmpty(phone)) {
            PromptDialog(requireActivity()).setContent("你还未绑定手机号，为账号安全请绑定手机号后开通店铺功能").setRight("绑定手机号").setRightClickListener(object : View.OnClickListener {
                override fun onClick(it: View?) {
                    RouterClient.get(UserRouter::class.java).startBindAndChangePhoneActivity(requireActivity())
                }
            }).show()
        } else {
            // Unlike initCommonUtils, this reads sellerStatus fresh from the current user rather
            // than from the cached field.
            val sellerStatus: Int = user.get("sellerStatus") as Int
            // -1, the same value used as the logged-out default, sends the user to shop
            // submission; any other status opens the existing shop.
            if (-1 == sellerStatus) {
                RouterClient.get(StoreRouter::class.java).startShopInfoSubmitActivity(context)
            } else {
                RouterClient.get(StoreRouter::class.java).startMyShopActivity(context)
            }
        }
    }

    override fun toBindPhone() {
        PromptDialog(requireActivity())
                .setContent("您好！认证前需要先绑定手机号")
                .setRight("去绑定")
                .setLeft("取消")
                .setDialogClickListener(object : PromptDialog.DialogButtonOnClickListener {
                    // Left button has no action beyond whatever PromptDialog does by default when
                    // a button is pressed.
                    override fun onLeft(v: View?) {

                    }

                    override fun onRight(v: View?) {
                        RouterClient.get(UserRouter::class.java).startBindAndChangePhoneActivity(activity)
                    }

                })
                .show()
    }

    override fun toTeacherAuthen() {
        PromptDialog(activity)
                .setContent("您还没有进行身份认证，请先进行认证").setLeft("取消")
                .setRight("认证").setDialogClickListener(object : PromptDialog.DialogButtonOnClickListener {
                    override fun onLeft(v: View?) {
                    }

                    override fun onRight(v: View?) {
                        // 3 is passed through unchanged to the identity upload screen.
                        RouterClient.get(ILiveRouter::class.java).startUploadIdentityActivity(activity, 3)
                    }

                }).show()
    }

    /**
     * orderCount：我的订单数目。
     * refundCount：退款订单数目。
     * waitEvaluateCount：待评价订单数目。
     * waitPayCount：待支付订单数目。
     * waitReceiveCount：待收货订单数目。
     * waitDeliveryCount：待发货的订单数目。
     */
    override fun initOrderCount(orderCount: OrderCount) {
        // Only these five counts are shown; each badge is written and then hidden or shown by its
        // own count.
        val refundCount = orderCount.refundCount
        val waitDeliveryCount = orderCount.waitDeliveryCount
        val waitEvaluateCount = orderCount.waitEvaluateCount
        val waitPayCount = orderCount.waitPayCount
        val waitReceiveCount = orderCount.waitReceiveCount
        rootview.findViewById<TextView>(R.id.tv_unpay).text = waitPayCount.toString()
        rootview.findViewById<TextView>(R.id.tv_wait_delivery).text = waitDeliveryCount.toString()
        rootview.findViewById<TextView>(R.id.tv_unreceive).text = waitReceiveCount.toString()
        rootview.findViewById<TextView>(R.id.tv_unevaluate).text = waitEvaluateCount.toString()
        rootview.findViewById<TextView>(R.id.tv_refund).text = refundCount.toString()
        // A count of 0 or less sets the badge INVISIBLE, which keeps its layout space; for example
        // waitPayCount 3 shows "3", while 0 leaves "0" written but hidden.
        rootview.findViewById<TextView>(R.id.tv_unpay).visibility = if (waitPayCount > 0) View.VISIBLE else View.INVISIBLE
        rootview.findViewById<TextView>(R.id.tv_wait_delivery).visibility = if (waitDeliveryCount > 0) View.VISIBLE else View.INVISIBLE
        rootview.findViewById<TextView>(R.id.tv_unreceive).visibility = if (waitReceiveCount > 0) View.VISIBLE else View.INVISIBLE
        rootview.findViewById<TextView>(R.id.tv_unevaluate).visibility = if (waitEvaluateCount > 0) View.VISIBLE else View.INVISIBLE
        rootview.findViewById<TextView>(R.id.tv_refund).visibility = if (refundCount > 0) View.VISIBLE else View.INVISIBLE
    }

    override fun showUpgradeDialog() {
        // The same upgrade destination as the share prompt in onClick, with wording about live
        // permission instead of invites.
        PromptDialog(context)
                .setContent("你还不是米粉身份，请开通米粉\n身份后再来申请直播权限")
                .setRight("去开通")
                .setRightClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        RouterClient.get(ShopRouter::class.java).startUpgradePresidentActivity(context)
                    }
                }).show()
    }

    override fun startLive() {
        // All five permissions are requested together; the live screen opens only on onSuccess,
        // and onFail just shows a toast.
        PermissionUtils.getInstance().checkPermission(activity, object: PermissionCallBack {
            override fun onSuccess() {
                RouterClient.get(ILiveRouter::class.java).startLiveStateHandleActivity(activity)
            }

            override fun onFail() {
                showErrorToast("权限未获取，无法使用")
            }
        } ,Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE )
    }

    override fun onResume() {
        super.onResume()
        // Counts are refreshed on every resume, so returning from an order screen shows current
        // numbers.
        getOrderCount()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragments switched with show/hide do not get onResume, so the count is also refreshed
        // when the fragment becomes visible again.
        if (!hidden){
            getOrderCount()
        }
    }

    private fun getOrderCount() {
        // Logged-out users get no request; their badges are hidden so counts from a previous
        // session do not stay on screen.
        if (UserManager.getInstance().isLogin()) {
            mBasePresenter.getOrderCount()
        } else {
            rootview.findViewById<TextView>(R.id.tv_unpay).visibility = View.INVISIBLE
            rootview.findViewById<TextView>(R.id.tv_wait_delivery).visibility = View.INVISIBLE
            rootview.findViewById<TextView>(R.id.tv_unreceive).visibility = View.INVISIBLE
            rootview.findViewById<TextView>(R.id.tv_unevaluate).visibility = View.INVISIBLE
            rootview.findViewById<TextView>(R.id.tv_refund).visibility = View.INVISIBLE
        }
    }

    /**
     * Opens login itself on failure, so callers only need to return on false.
     */
    private fun checkLogin(): Boolean {
        if (!UserManager.getInstance().isLogin()) {
            toLogin()
            return false
        }
        return true
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Registration follows the attach/detach lifecycle, so onChange and onDelete can arrive
        // only while the fragment is attached.
        UserManager.getInstance().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Unregistering here stops UserManager from calling into a detached fragment.
        UserManager.getInstance().unregister(this)
    }

    override fun onChange(user: UserBean?) {
        // Repaints only the identity section; the shortcut grid is not rebuilt here, only by
        // initView.
        checkIdentify(user)
        this.userBean = user
    }

    override fun onDelete() {
        // Passing null forces the logged-out layout whatever the stored user was.
        checkIdentify(null)
        userBean = null
    }

    companion object {
        fun newInstance(): UserInfoFragment {
            val args = Bundle()
            val fragment = UserInfoFragment()
            // The arguments Bundle is empty, so the fragment needs no input to be built.
            fragment.arguments = args
            return fragment
        }
    }
}
