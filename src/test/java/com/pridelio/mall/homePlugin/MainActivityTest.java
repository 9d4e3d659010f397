/*
 * Drives MainActivity through MainScreen under Robolectric, against the mall server that
 * WithMallServer provides as the server field. The tests cover which fragment and tab a start
 * index selects, the bottom bar, the cart badge, local broadcasts, back press and the finish
 * event. AppTestSupport logs users in by storing the user and waiting for UserManager.refresh to
 * fill in the nickname. It also runs the main looper until server answers arrive. Started Intents
 * pile up on the application shadow, so tests call clearStarted before any action whose Intent
 * they then read with waitForStarted or nextStarted.
 */
package com.pridelio.mall.homePlugin;

import static com.pridelio.testing.AppTestSupport.app;
import static com.pridelio.testing.AppTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pridelio.mall.homePlugin.view.HomeFragment;
import com.pridelio.mall.homePlugin.view.MineFragment;
import com.pridelio.mall.homePlugin.widget.GoodsNumInputDialog;
import com.pridelio.mall.router.HomeRouter;
import com.pridelio.mall.shopPlugin.view.fragment.CartFragment;
import com.pridelio.mall.shopPlugin.view.fragment.CategoryFragment;
import com.pridelio.mall.user.UserManager;
import com.pridelio.router.RouterClient;
import com.pridelio.stub.server.MallServer;
import com.pridelio.testing.AppTestSupport;
import com.pridelio.testing.WithMallServer;
import com.pridelio.testing.MainScreen;
import com.qihoo360.replugin.RePlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Start, bottom bar, cart badge, broadcasts, back press, finish event, params. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends WithMallServer {
    /**
     * waitForStarted returns the started component's class name, so the live screen is compared by
     * its full class name.
     */
    private static final String LIVE_MAIN = "com.pridelio.mall.livePlugin.live.view.activity.LiveMainActivity";

    @Test
    public void startOpensHomeOrTheTabOfIndex() {
        // A null index must fall back to Home, and after launch the test expects the livePlugin
        // plug-in to be running.
        MainScreen home = MainScreen.launch((Integer) null);
        assertTrue(RePlugin.isPluginRunning("livePlugin"));
        assertTrue(home.shown() instanceof HomeFragment);
        assertTrue(home.tabSelected(R.id.tv_home));
        // Index 4 is the last tab. The values 9 and -3 check that an out-of-range index lands on
        // the nearest end instead of failing.
        assertTrue(MainScreen.launch(4).shown() instanceof MineFragment);
        assertTrue("clamped to 4", MainScreen.launch(9).shown() instanceof MineFragment);
        assertTrue("clamped to 0", MainScreen.launch(-3).shown() instanceof HomeFragment);

        // Drains earlier Intents so that waitForStarted returns the one from index 2. That index
        // opens the live screen, not a fragment, and the activity must still end up showing Home.
        AppTestSupport.clearStarted();
        MainScreen live = MainScreen.launch(2);
        assertEquals(LIVE_MAIN, waitForStarted());
        assertTrue("back on Home after the live screen", live.shown() instanceof HomeFragment);

        // Round-trips the router: HomeRouter must build an Intent for MainActivity with the index
        // in the "index" extra. Launching with that same Intent must show the Cart tab for index
        // 3.
        RouterClient.get(HomeRouter.class).startMainActivity(app(), 3);
        Intent intent = AppTestSupport.nextStarted();
        assertEquals("com.pridelio.mall.homePlugin.MainActivity", intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("index", -1));
        assertTrue(MainScreen.launch(intent).shown() instanceof CartFragment);
    }

    @Test
    public void bottomBarShowsEachTabAndLiveOpensTheLiveScreen() {
        // Each clickTab must both swap the fragment and move the selected state, so the tab left
        // behind is also checked to be deselected.
        MainScreen screen = MainScreen.launch(0);
        screen.clickTab(R.id.ll_category);
        assertTrue(screen.shown() instanceof CategoryFragment);
        assertTrue(screen.tabSelected(R.id.tv_category));
        assertFalse(screen.tabSelected(R.id.tv_home));
        screen.clickTab(R.id.ll_car);
        assertTrue(screen.shown() instanceof CartFragment);
        assertTrue(screen.tabSelected(R.id.tv_car));
        screen.clickTab(R.id.ll_mine);
        assertTrue(screen.shown() instanceof MineFragment);
        assertTrue(screen.tabSelected(R.id.tv_mine));
        assertFalse(screen.tabSelected(R.id.tv_car));
        screen.clickTab(R.id.ll_home);
        assertTrue(screen.shown() instanceof HomeFragment);

        // Live is not a fragment tab. Clicking it starts the live screen with a position extra of
        // 0, while Home stays both shown and selected.
        AppTestSupport.clearStarted();
        screen.clickTab(R.id.ll_live);
        assertEquals(LIVE_MAIN, waitForStarted());
        assertEquals(0, AppTestSupport.lastStarted.getIntExtra("position", -1));
        assertTrue(screen.shown() instanceof HomeFragment);
        assertTrue(screen.tabSelected(R.id.tv_home));
    }

    @Test
    public void cartBadgeFollowsTheServersCount() {
        // For u500 the badge is expected to read "99+" and be visible once the cart-number request
        // answers. waitUntil runs the main looper in 16 ms frames until the condition holds, and
        // fails after 5 s.
        AppTestSupport.login("u500", "t500");
        final MainScreen screen = MainScreen.launch(0);
        final TextView badge = screen.find(R.id.tv_message);
        AppTestSupport.waitUntil(() -> "99+".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);

        // After the switch to u100, the action_cart_num broadcast must make the activity fetch the
        // count again and show u100's count of 6.
        AppTestSupport.login("u100", "t100");
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent("action_cart_num"));
        AppTestSupport.waitUntil(() -> "6".equals(badge.getText().toString()));

        // Takes the number of cart-number requests so far, then pauses and resumes the activity. A
        // count above this baseline proves that resuming asks the server again. The lambda
        // captures asked, so the baseline must stay effectively final.
        int asked = AppTestSupport.requestsTo(server, "/api/mall/v1/cart/num");
        screen.controller.pause().resume();
        AppTestSupport.waitUntil(() -> AppTestSupport.requestsTo(server, "/api/mall/v1/cart/num") > asked);

        // Deleting the user must hide the badge at once, with no looper run in between. INVISIBLE,
        // not GONE, is the expected state.
        UserManager.getInstance().delete();
        assertEquals(View.INVISIBLE, badge.getVisibility());
    }

    @Test
    public void tabChangeBroadcastSelectsThatTab() {
        MainScreen screen = MainScreen.launch(0);
        // The "index" extra picks the tab, 1 being Category. settle runs about 30 looper frames
        // with short sleeps, so the receiver's work is done before the checks.
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent("action_tab_change").putExtra("index", 1));
        AppTestSupport.settle();
        assertTrue(screen.shown() instanceof CategoryFragment);
        assertTrue(screen.tabSelected(R.id.tv_category));
    }

    @Test
    public void numInputBroadcastOpensTheDialogThatSendsTheNumber() {
        MainScreen.launch(0);
        // The broadcast carries a cart line id and a list position. The dialog must send both back
        // unchanged, together with the number typed into et_num.
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent("action_num_input")
                .putExtra("goodsCarId", "car-7").putExtra("position", 4));
        AppTestSupport.settle();
        GoodsNumInputDialog dialog = (GoodsNumInputDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_num)).setText("12");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Scans every broadcast the application shadow recorded and keeps the last one with
        // action_modify_num, so the assertions read the broadcast sent by the confirm click.
        Intent sent = null;
        for (Intent broadcast : shadowOf(app()).getBroadcastIntents()) {
            if ("action_modify_num".equals(broadcast.getAction())) {
                sent = broadcast;
            }
        }
        assertEquals("12", sent.getStringExtra("num"));
        assertEquals(4, sent.getIntExtra("position", -1));
        assertEquals("car-7", sent.getStringExtra("goodsCarId"));
    }

    @Test
    public void backPressAsksThenBroadcastsExitApp() {
        MainScreen screen = MainScreen.launch(0);
        // Records the "action" extra of each finish_action broadcast, to show what confirming the
        // exit prompt sends.
        final List<String> actions = new ArrayList<>();
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                actions.add(intent.getStringExtra("action"));
            }
        }, new IntentFilter("finish_action"));
        // Back press must only show the confirmation prompt and leave the activity running. Only
        // confirmPrompt leads to the exitApp broadcast and to finishing.
        screen.activity.onBackPressed();
        assertEquals("您确认要退出吗？", MainScreen.waitForPrompt());
        assertFalse(screen.activity.isFinishing());
        MainScreen.confirmPrompt();
        assertEquals("exitApp", actions.get(0));
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void finishEventLogsOutOrExits() {
        AppTestSupport.login("u100", "t100");
        MainScreen screen = MainScreen.launch(0);
        AppTestSupport.clearStarted();
        // sendBroadcastSync delivers to receivers before it returns. tokenInvalid must clear the
        // stored user, toast the message_info text and open LoginActivity, while MainActivity
        // keeps running.
        LocalBroadcastManager.getInstance(app()).sendBroadcastSync(new Intent("finish_action")
                .putExtra("action", "tokenInvalid").putExtra("message_info", "登录已失效，请重新登录"));
        AppTestSupport.settle();
        assertNull(UserManager.getInstance().get());
        assertEquals("登录已失效，请重新登录", AppTestSupport.waitForToast());
        assertEquals("com.pridelio.mall.userPlugin.view.LoginActivity", waitForStarted());
        assertFalse(screen.activity.isFinishing());

        // exitApp, by contrast, must finish the activity. Because the send is synchronous, the
        // check can follow directly.
        LocalBroadcastManager.getInstance(app()).sendBroadcastSync(new Intent("finish_action").putExtra("action", "exitApp"));
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void everyRequestCarriesTheUsersUidAndToken() {
        AppTestSupport.login("u100", "t100");
        MainScreen.launch(4);
        // Opening index 4 shows the Mine tab, which loads several endpoints. The test waits until
        // the order-count request has been made before inspecting the requests.
        AppTestSupport.waitUntil(() -> AppTestSupport.requestsTo(server, "/api/mall/v1/order/count") > 0);
        int api = 0;
        // Every recorded request except image paths under /img/ must carry u100's uid and token.
        // The path is the assertion message, so a failure names the endpoint. At least six API
        // requests are required, so the loop cannot pass by checking nothing.
        for (MallServer.Request request : server.requests()) {
            if (!request.path.startsWith("/img/")) {
                assertEquals(request.path, "u100", request.uid);
                assertEquals(request.path, "t100", request.token);
                api++;
            }
        }
        assertTrue(api >= 6);
    }
}
