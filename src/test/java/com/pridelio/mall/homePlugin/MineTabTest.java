/*
 * Checks the Mine tab of MainActivity, opened at index 4 on a 360 by 2400 dp screen, as the stored
 * user changes. Users u100 to u500 get different answers from the mall server. The tests expect
 * the header, order badges, tools grid, live services and invite entry to follow whichever user is
 * current. open logs in before launch. switchTo changes the user while the tab stays open, and
 * order counts are reloaded by pausing and resuming the controller. With nobody logged in, each
 * entry is expected to open the login screen.
 */
package com.pridelio.mall.homePlugin;

import static com.pridelio.testing.AppTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridelio.mall.homePlugin.view.MineFragment;
import com.pridelio.mall.user.UserManager;
import com.pridelio.stub.server.MallServer;
import com.pridelio.testing.AppTestSupport;
import com.pridelio.testing.WithMallServer;
import com.pridelio.testing.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Mine tab. */
@Config(qualifiers = "w360dp-h2400dp")
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends WithMallServer {
    /**
     * Class name that waitForStarted returns when an entry needs a logged-in user.
     */
    private static final String LOGIN = "com.pridelio.mall.userPlugin.view.LoginActivity";
    private static final String UPGRADE = "com.pridelio.mall.shopPlugin.view.activity.UpgradePresidentActivity";
    /**
     * Screen of the current test, set by open. text, visibility and the click calls all read from
     * it, so open must run first in each test.
     */
    private MainScreen screen;

    /**
     * When uid is given, logs in before launch. The token comes from the uid's digits: "u100"
     * gives "t100", so uid needs at least one character. Intents started during launch are
     * drained, so later waitForStarted calls see only Intents from clicks.
     */
    private void open(String uid) {
        if (uid != null) {
            AppTestSupport.login(uid, "t" + uid.substring(1));
        }
        screen = MainScreen.launch(4);
        AppTestSupport.clearStarted();
    }

    /**
     * Casts the found view, so id must name a TextView.
     */
    private String text(int id) {
        return ((TextView) screen.find(id)).getText().toString();
    }

    private int visibility(int id) {
        return screen.find(id).getVisibility();
    }

    /** Switches to another user of the stand-in's data while the tab stays open. */
    private void switchTo(String uid) {
        AppTestSupport.login(uid, "t" + uid.substring(1));
        AppTestSupport.clearStarted();
    }

    @Test
    public void headerFollowsTheUser() {
        // With nobody logged in, the login prompt shows and user info is hidden. Clicking the info
        // area opens the login screen.
        open(null);
        assertEquals(View.VISIBLE, visibility(R.id.tv_unlogin));
        assertEquals(View.GONE, visibility(R.id.ll_user_info));
        screen.click(R.id.ll_info);
        assertEquals(LOGIN, waitForStarted());

        // Logging in with the tab open must update the header without a relaunch. u200 shows its
        // nickname, grade and fans mark and hides the upgrade entry. u300 and u100 change the
        // grade text, and u100's grade brings the upgrade entry back.
        AppTestSupport.login("u200", "t200");
        assertEquals("米店店主", text(R.id.tv_user_name));
        assertEquals("分商城总裁", text(R.id.tvGradeLevel));
        assertEquals(View.VISIBLE, visibility(R.id.tv_mi_fans));
        assertEquals(View.GONE, visibility(R.id.ll_upgrade));
        assertEquals(View.GONE, visibility(R.id.tv_unlogin));
        AppTestSupport.login("u300", "t300");
        assertEquals("米粉身份", text(R.id.tvGradeLevel));
        AppTestSupport.login("u100", "t100");
        assertEquals("普通会员", text(R.id.tvGradeLevel));
        assertEquals(View.VISIBLE, visibility(R.id.ll_upgrade));

        // Calling onOffsetChanged directly stands for scrolling the app bar, with a null layout.
        // An offset of -5000 is expected to give the title shadow an alpha of 0.98 and show the
        // small avatar with the nickname. Offset 0 hides the avatar again.
        MineFragment mine = (MineFragment) screen.shown();
        mine.onOffsetChanged(null, -5000);
        assertEquals(0.98f, screen.find(R.id.shadow_title).getAlpha(), 0.001f);
        assertEquals(View.VISIBLE, visibility(R.id.ll_small_avaotr));
        assertEquals("小米粒", text(R.id.tv_title_name));
        mine.onOffsetChanged(null, 0);
        assertEquals(View.GONE, visibility(R.id.ll_small_avaotr));

        // Deleting the user returns the header to its logged-out state and blanks the grade text.
        UserManager.getInstance().delete();
        assertEquals(View.VISIBLE, visibility(R.id.tv_unlogin));
        assertEquals("", text(R.id.tvGradeLevel));
    }

    @Test
    public void orderBadgesShowTheUsersCounts() {
        // The badges appear once the counts arrive. u100 has 2 unpaid orders and 1 in each other
        // state.
        open("u100");
        AppTestSupport.waitUntil(() -> visibility(R.id.tv_unpay) == View.VISIBLE);
        assertEquals("2", text(R.id.tv_unpay));
        assertEquals("1", text(R.id.tv_wait_delivery));
        assertEquals("1", text(R.id.tv_unreceive));
        assertEquals("1", text(R.id.tv_unevaluate));
        assertEquals("1", text(R.id.tv_refund));

        // For u300 the counts are zero. A zero badge must be INVISIBLE while its text still reads
        // "0". Pause and resume after switchTo is what makes the tab reload the counts.
        switchTo("u300");
        screen.controller.pause().resume();
        AppTestSupport.waitUntil(() -> visibility(R.id.tv_unpay) == View.INVISIBLE);
        assertEquals("0", text(R.id.tv_refund));
        assertEquals(View.INVISIBLE, visibility(R.id.tv_refund));

        // u200 has 3 orders awaiting receipt. After logout, resume must hide the badges straight
        // away, since no wait comes before the final check.
        switchTo("u200");
        screen.controller.pause().resume();
        AppTestSupport.waitUntil(() -> "3".equals(text(R.id.tv_unreceive)));
        UserManager.getInstance().delete();
        screen.controller.pause().resume();
        assertEquals(View.INVISIBLE, visibility(R.id.tv_unreceive));
    }

    @Test
    public void orderShortcutsOpenTheirOrderPage() {
        // Logged out, an order shortcut must open the login screen.
        open(null);
        screen.click(R.id.ll_unpay);
        assertEquals(LOGIN, waitForStarted());

        switchTo("u100");
        // Each row pairs a shortcut with the orderPageType that MyOrderActivity must receive: 1,
        // 2, 3, 4 and 7. The "more" link opens the same list with no type extra at all.
        int[][] rows = {{R.id.ll_unpay, 1}, {R.id.ll_unsend, 2}, {R.id.ll_unreceive, 3}, {R.id.ll_uncomment, 4}, {R.id.ll_exchange, 7}};
        for (int[] row : rows) {
            screen.click(row[0]);
            assertEquals("com.pridelio.mall.shopPlugin.view.activity.MyOrderActivity", waitForStarted());
            assertEquals(row[1], AppTestSupport.lastStarted.getIntExtra("orderPageType", -1));
        }
        screen.click(R.id.tv_order_more);
        waitForStarted();
        assertTrue(!AppTestSupport.lastStarted.hasExtra("orderPageType"));
    }

    @Test
    public void toolsGridOpensEachTool() {
        open(null);
        // The tools grid is expected to hold 9 entries. Logged out, the first tool opens login and
        // nothing else. After settle there must be no further Intent and no dialog.
        RecyclerView tools = screen.waitForList(R.id.rlv_common_utils, 9);
        tools.getChildAt(0).performClick();
        assertEquals(LOGIN, waitForStarted());
        AppTestSupport.settle();
        assertNull(AppTestSupport.nextStarted());
        assertNull(ShadowDialog.getLatestDialog());

        switchTo("u100");
        // Labels are read from each child's tv_name in grid order. The routes array follows the
        // same order, with index 0 null because the first tool's target depends on the user.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tools.getChildCount(); i++) {
            names.add(((TextView) tools.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(Arrays.asList("我的米店", "钱包", "米粒", "优惠券", "米店凭证", "收货地址", "礼品兑换", "我的会员", "意见反馈"), names);
        String[] routes = {null, "com.pridelio.mall.userPlugin.view.WalletActivity",
                "com.pridelio.mall.userPlugin.view.MiliDetailActivity", "com.pridelio.mall.shopPlugin.view.activity.CouponActivity",
                "com.pridelio.store.storePlugin.view.MyCodeActivity", "com.pridelio.mall.shopPlugin.view.activity.AddressActivity",
                "com.pridelio.mall.shopPlugin.view.activity.GiftRedemptionActivity", "com.pridelio.mall.shopPlugin.view.activity.MyMemberActivity",
                "com.pridelio.mall.userPlugin.view.FeedbackActivity"};
        // Skips index 0, the per-user entry, and expects each other tool to open its fixed screen
        // for u100.
        for (int i = 1; i < routes.length; i++) {
            tools.getChildAt(i).performClick();
            assertEquals(routes[i], waitForStarted());
        }

        // The first tool branches by user. u100 gets a phone-binding prompt whose confirm opens
        // BindAndChangePhoneActivity, u200 opens MyShopActivity and u300 opens
        // ShopInfoSubmitActivity.
        tools.getChildAt(0).performClick();
        assertEquals("你还未绑定手机号，为账号安全请绑定手机号后开通店铺功能", MainScreen.waitForPrompt());
        MainScreen.confirmPrompt();
        assertEquals("com.pridelio.mall.userPlugin.view.BindAndChangePhoneActivity", waitForStarted());
        switchTo("u200");
        tools.getChildAt(0).performClick();
        assertEquals("com.pridelio.store.storePlugin.view.MyShopActivity", waitForStarted());
        switchTo("u300");
        tools.getChildAt(0).performClick();
        assertEquals("com.pridelio.store.storePlugin.view.ShopInfoSubmitActivity", waitForStarted());
    }

    @Test
    public void liveServicesFollowTheUsersStates() {
        // Live services branch by user. Logged out they open login. u100 gets a toast instead of a
        // screen, and u300 opens the identity-authentication state screen.
        open(null);
        screen.click(R.id.ll_live);
        assertEquals(LOGIN, waitForStarted());

        switchTo("u100");
        screen.click(R.id.ll_live_control);
        assertEquals("当前不是米粉并且店铺未激活或者未通过审核", AppTestSupport.waitForToast());

        switchTo("u300");
        screen.click(R.id.ll_live_data);
        assertEquals("com.pridelio.mall.livePlugin.live.view.activity.IdentityAuthenStateActivity", waitForStarted());

        // u400 is prompted to bind a phone first. u500 is prompted to authenticate, and confirming
        // opens UploadIdentityActivity with applyType 3.
        switchTo("u400");
        screen.click(R.id.ll_live);
        assertEquals("您好！认证前需要先绑定手机号", MainScreen.waitForPrompt());
        MainScreen.confirmPrompt();
        assertEquals("com.pridelio.mall.userPlugin.view.BindAndChangePhoneActivity", waitForStarted());

        switchTo("u500");
        screen.click(R.id.ll_live);
        assertEquals("您还没有进行身份认证，请先进行认证", MainScreen.waitForPrompt());
        MainScreen.confirmPrompt();
        assertEquals("com.pridelio.mall.livePlugin.live.view.activity.UploadIdentityActivity", waitForStarted());
        assertEquals(3, AppTestSupport.lastStarted.getIntExtra("applyType", -1));

        // For u200 the checks pass, and each of the three live entries opens its livePlugin
        // activity. The table holds class names relative to the plug-in package.
        switchTo("u200");
        Object[][] routes = {{R.id.ll_live_control, "live.view.activity.LiveFieldControlsActivity"},
                {R.id.ll_live_data, "live.view.activity.LiveBroadcastDataActivity"},
                {R.id.ll_live_history, "live.view.activity.LiveAnchorISawActivity"}};
        for (Object[] route : routes) {
            screen.click((Integer) route[0]);
            assertEquals("com.pridelio.mall.livePlugin." + route[1], waitForStarted());
        }
        screen.click(R.id.ll_shopping_bag);
        assertEquals("com.pridelio.mall.shopPlugin.view.activity.BagListActivity", waitForStarted());
        // The five permissions are granted at application level before ll_live is clicked for
        // u200. The test then expects LiveStateHandleActivity to open.
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        screen.click(R.id.ll_live);
        assertEquals("com.pridelio.mall.livePlugin.radiolive.view.LiveStateHandleActivity", waitForStarted());
    }

    @Test
    public void serviceEntriesOpenTheirScreens() {
        // The service entry asks first, and on confirm starts ACTION_DIAL. That Intent has no
        // component, so waitForStarted returns its action, and the number is checked in the data
        // URI.
        open("u100");
        screen.click(R.id.ll_kefu);
        assertEquals("是否拨打客服电话？", MainScreen.waitForPrompt());
        MainScreen.confirmPrompt();
        assertEquals(Intent.ACTION_DIAL, waitForStarted());
        assertEquals("tel:4000000000", AppTestSupport.lastStarted.getData().toString());

        // The help center opens WebActivity with the title extra and a url pointing at the local
        // server on PORT.
        screen.click(R.id.ll_help_center);
        assertEquals("com.pridelio.mall.commonPlugin.view.WebActivity", waitForStarted());
        assertEquals("帮助中心", AppTestSupport.lastStarted.getStringExtra("title"));
        assertTrue(AppTestSupport.lastStarted.getStringExtra("url").startsWith("http://127.0.0.1:" + AppTestSupport.PORT + "/"));

        // The remaining entries open fixed screens. The upgrade entry is clickable because u100's
        // grade shows it.
        Object[][] routes = {{R.id.ll_aboutus, "com.pridelio.mall.userPlugin.view.AboutActivity"},
                {R.id.ll_info, "com.pridelio.mall.userPlugin.view.PersonalInfoActivity"},
                {R.id.iv_settings, "com.pridelio.mall.userPlugin.view.SettingActivity"},
                {R.id.iv_message_mine, "com.pridelio.mall.userPlugin.view.MessageActivity"},
                {R.id.ll_upgrade, UPGRADE}};
        for (Object[] route : routes) {
            screen.click((Integer) route[0]);
            assertEquals(route[1], waitForStarted());
        }
    }

    @Test
    public void inviteShareLeadsByMembership() {
        open(null);
        // The share image is expected to load as a BitmapDrawable before it is clicked. Logged out
        // it opens login, u200 opens ShareXcxActivity, and u100 is prompted and then sent to the
        // upgrade screen.
        final ImageView share = screen.find(R.id.iv_mine_share);
        AppTestSupport.waitUntil(() -> share.getDrawable() instanceof BitmapDrawable);
        share.performClick();
        assertEquals(LOGIN, waitForStarted());

        switchTo("u200");
        share.performClick();
        assertEquals("com.pridelio.mall.userPlugin.view.ShareXcxActivity", waitForStarted());

        switchTo("u100");
        share.performClick();
        assertEquals("你还不是米粉身份，请开通米粉身份后再来邀请好友", MainScreen.waitForPrompt());
        MainScreen.confirmPrompt();
        assertEquals(UPGRADE, waitForStarted());
    }
}
