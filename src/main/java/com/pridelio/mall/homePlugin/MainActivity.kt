/*
 * Hosts the four main tabs and switches between them by hiding and showing fragments that stay
 * added once first shown. Tabs are chosen by the bottom bar, the "index" launch extra and local
 * broadcasts. onCreate registers a user observer and a local receiver, and onDestroy unregisters
 * both, so the two calls must stay paired. The receiver can change tabs, refresh the cart badge
 * through the presenter, or open a quantity dialog whose result leaves as a global broadcast. Back
 * press asks for confirmation, then broadcasts an exit request before finishing.
 */
package com.pridelio.mall.homePlugin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pridelio.base.BaseActivity
import com.pridelio.mall.homePlugin.IView.IMainView
import com.pridelio.mall.homePlugin.presenter.MainPresenter
import com.pridelio.mall.homePlugin.view.HomeFragment
import com.pridelio.mall.homePlugin.view.MineFragment
import com.pridelio.mall.homePlugin.widget.BottomNavigationBar
import com.pridelio.mall.homePlugin.widget.GoodsNumInputDialog
import com.pridelio.mall.http.bean.UserBean
import com.pridelio.mall.router.ShopRouter
import com.pridelio.mall.user.UserManager
import com.pridelio.mall.user.UserObserver
import com.pridelio.mall.userPlugin.UserRouter
import com.pridelio.mall.widget.dialog.PromptDialog
import com.pridelio.router.RouterClient

class MainActivity : BaseActivity<MainPresenter>(), IMainView,
    BottomNavigationBar.OnBottomBarClickListener, UserObserver {

    /**
     * Tab last chosen through the launch extra or a tab-change broadcast; plain taps on the bar
     * never update it.
     */
    private var index: Int = 0
    /**
     * Fragment currently visible, hidden when another tab is picked; null until the first
     * selection.
     */
    private var mTempFragment: Fragment? = null
    /**
     * List position equals bar position: 0 home, 1 category, 2 cart, 3 mine.
     */
    private val fragments = ArrayList<Fragment>()
    private var homeRefreshReceiver: HomeRefreshReceiver? = null

    override fun initTitleBar() {

    }

    override fun initView() {
        fragments.add(HomeFragment())
        fragments.add(RouterClient.get(ShopRouter::class.java).categoryFragment as Fragment)
        fragments.add(RouterClient.get(ShopRouter::class.java).cartFragment as Fragment)
        fragments.add(MineFragment())
        findViewById<BottomNavigationBar>(R.id.bottombar).setOnBottomBarClickListener(this)
        initBottomBar()
    }

    private fun initBottomBar() {
        // A missing extra gives 0, and a negative value such as -3 is clamped to 0.
        index = intent.getIntExtra("index", 0)
        if (index < 0) {
            index = 0
        } else if (index > 4) {
            index = 4
        }
        findViewById<BottomNavigationBar>(R.id.bottombar).onBottomBarClick(index)
    }

    override fun createPresenter(): MainPresenter = MainPresenter(this)

    override fun initData() {

    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onBottomBarClick(position: Int) {
        val fragment = fragments[position]
        // Selecting the tab that is already visible does nothing.
        if (fragment != mTempFragment) {
            // The first visit adds the fragment and hides the previous one, if any; later visits
            // only swap visibility, so each fragment keeps its views and state across tab changes.
            if (!fragment.isAdded) {
                val transaction = supportFragmentManager.beginTransaction()
                mTempFragment?.let { transaction.hide(it) }
                // commitAllowingStateLoss lets the switch go through even after state was saved,
                // at the cost of losing the transaction if the activity is recreated.
                transaction.add(R.id.fl_main_content, fragment).commitAllowingStateLoss()
            } else {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.hide(mTempFragment!!)
                    .show(fragment)
                    .commitAllowingStateLoss()
            }
            mTempFragment = fragment
        }
    }

    override fun onFinishEvent(action: Intent?) {
        // "exitApp" only closes this activity; any other value clears the stored user, and when a
        // message is present it shows that message and opens the login screen.
        val actionStr = action?.getStringExtra("action")
        if("exitApp" == actionStr){
            finish()
        }else{
            UserManager.getInstance().delete()
            val message = action?.getStringExtra("message_info")
            message?.let {
                runOnUiThread { //直接刷新UI，如果不切换到主线程，会出现Only the original thread that created a view hierarchy can touch its views异常
                    showErrorToast(message)
                    RouterClient.get(UserRouter::class.java).startLoginActivity(this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserManager.getInstance().register(this)

        homeRefreshReceiver = HomeRefreshReceiver ()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_TAB_CHANGE)
        intentFilter.addAction(ACTION_CART_NUM)
        intentFilter.addAction(ACTION_NUM_INPUT)
        // The registration is local, so these actions must be sent through LocalBroadcastManager
        // to reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(homeRefreshReceiver!!, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        UserManager.getInstance().unregister(this)
        // Depends on onCreate having created the receiver; the !! throws otherwise.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(homeRefreshReceiver!!)
    }

    override fun onBackPressed() {
        // Confirming sends FINISH_ACTION with "exitApp", the value onFinishEvent answers with a
        // plain finish, and then finishes this activity directly.
        PromptDialog(this).setContent("您确认要退出吗？").setRightClickListener(View.OnClickListener {
            val intent = Intent(BaseActivity.FINISH_ACTION)
            intent.putExtra("action", "exitApp")
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent)
            finish()
        }).show()
    }

    override fun onResume() {
        super.onResume()
        // Because taps never update index, this reset only happens when the cart tab was chosen by
        // the launch extra or a tab-change broadcast; the bar then returns to home.
        if(index == 2) {
            index = 0
            findViewById<BottomNavigationBar>(R.id.bottombar).onBottomBarClick(index)
        }
        // The user and the cart count are both requested again on every resume.
        UserManager.getInstance().refresh()
        mBasePresenter.getCartNum()
    }

    override fun initCartNum(model: String?) {
        findViewById<BottomNavigationBar>(R.id.bottombar).setCartNum(model)
    }

    override fun onChange(user: UserBean?) {

    }

    override fun onDelete() {
        // Clears the cart badge value when the user is deleted.
        findViewById<BottomNavigationBar>(R.id.bottombar).setCartNum(null)
    }

    inner class HomeRefreshReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if(ACTION_TAB_CHANGE == intent?.action){
                // Unlike bar taps, this path records the tab in index, which onResume checks.
                index = intent.getIntExtra("index", 0)
                findViewById<BottomNavigationBar>(R.id.bottombar).onBottomBarClick(index)
            }else if(ACTION_CART_NUM == intent?.action){
                mBasePresenter.getCartNum()
            }else if(ACTION_NUM_INPUT == intent?.action){
                // goodsCarId and position are captured so that the confirmed quantity goes out
                // tagged with the same cart item.
                val goodsCarId = intent.getStringExtra("goodsCarId")
                val position = intent.getIntExtra("position", 0)
                GoodsNumInputDialog(this@MainActivity, R.layout.dialog_num_input, object : GoodsNumInputDialog.OnConfirmClickListener {
                    override fun onConfirmClick(goodsNum: String) {
                        val intent = Intent()
                        intent.action = "action_modify_num"
                        intent.putExtra("num", goodsNum)
                        intent.putExtra("position", position)
                        intent.putExtra("goodsCarId", goodsCarId)
                        // This is a global broadcast through Context.sendBroadcast, not a local
                        // one, so its listener must register with a context rather than with
                        // LocalBroadcastManager.
                        sendBroadcast(intent)
                    }
                }).show()
            }
        }
    }

    companion object{
        /**
         * Action strings that the local receiver filters on; senders must use the same values.
         */
        const val ACTION_TAB_CHANGE = "action_tab_change"
        const val ACTION_CART_NUM = "action_cart_num"
        const val ACTION_NUM_INPUT = "action_num_input"
    }
}
