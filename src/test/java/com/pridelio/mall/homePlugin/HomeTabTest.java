/*
 * Robolectric tests of the Home tab on a tall 360dp screen, against the stub server. Each test
 * starts logged in as u200, with the main screen on tab 0 and the header list showing five
 * sections. The tests cover section order, the live-list refresh on resume and on tab switches,
 * where each section's clicks lead, pull-to-refresh and its failure toast, a banner drag and the
 * scroll offset turning refresh off, and the recommended goods feed. Started activities are
 * checked through AppTestSupport by class name and extras.
 */
package com.pridelio.mall.homePlugin;

import static com.pridelio.testing.AppTestSupport.app;
import static com.pridelio.testing.AppTestSupport.requestsTo;
import static com.pridelio.testing.AppTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.pridelio.mall.homePlugin.view.HomeFragment;
import com.pridelio.mall.http.bean.response.HomeBean;
import com.pridelio.mall.livehttp.model.LiveListBean;
import com.pridelio.stub.server.MallServer;
import com.pridelio.testing.AppTestSupport;
import com.pridelio.testing.WithMallServer;
import com.pridelio.testing.MainScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Home tab. */
@Config(qualifiers = "w360dp-h2400dp")
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends WithMallServer {
    /**
     * Request paths counted with requestsTo, to tell whether a reload reached the server.
     */
    private static final String HOME = "/api/mall/v1/index/home";
    private static final String LIVES = "/live/api/live/v1/recommend/list";
    private static final String GOODS = "/api/mall/v1/goods/recommend";
    /**
     * Set in setUp for each test; it gives access to views, clicks and the main screen's activity
     * controller.
     */
    private MainScreen screen;

    @Before
    public void setUp() {
        AppTestSupport.login("u200", "t200");
        // Opens the main screen on the first tab and waits until the header list has its five
        // sections.
        screen = MainScreen.launch(0);
        screen.waitForList(R.id.rlv_header, 5);
        // Clears the activities recorded as started during launch, so waitForStarted returns only
        // those a test's own click opens.
        AppTestSupport.clearStarted();
    }

    private HomeFragment home() {
        return (HomeFragment) screen.shown();
    }

    /**
     * Reads the view type at each header adapter position; the tests compare these with section
     * type numbers.
     */
    private List<Integer> sectionTypes() {
        RecyclerView header = screen.find(R.id.rlv_header);
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < header.getAdapter().getItemCount(); i++) {
            types.add(header.getAdapter().getItemViewType(i));
        }
        return types;
    }

    /** Pulls to refresh as a user's gesture would. */
    private void pull() throws Exception {
        SwipeRefreshLayout refresh = screen.find(R.id.swipeRefreshLayout);
        // Reflection reaches the layout's private listener so the refresh callback runs as it
        // would after a real pull; setRefreshing(true) alone does not call the listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /**
     * Builds a live entry with only an id and live state 1, which is all addLiveList needs here.
     */
    private static LiveListBean live(String id) {
        LiveListBean bean = new LiveListBean();
        bean.setId(id);
        bean.setLiveState(1);
        return bean;
    }

    @Test
    public void homeDataFillsTheHeaderAndAFailureIsShown() throws Exception {
        // Expects five sections in type order 1, 2, 3, 5, 4, and six live entries from the stub.
        assertEquals(Arrays.asList(1, 2, 3, 5, 4), sectionTypes());
        RecyclerView lives = screen.waitForList(R.id.rlv_live, 6);
        assertEquals(6, lives.getAdapter().getItemCount());

        server.stop();
        pull();
        String message = AppTestSupport.waitForToast();
        assertTrue(message.contains("127.0.0.1"));
        assertFalse(((SwipeRefreshLayout) screen.find(R.id.swipeRefreshLayout)).isRefreshing());
        server = AppTestSupport.startServer();
    }

    @Test
    public void pullToRefreshReloadsAndABannerDragTurnsItOff() throws Exception {
        int homes = requestsTo(server, HOME);
        int goods = requestsTo(server, GOODS);
        pull();
        // Both the home data and the recommended goods must be requested again before refreshing
        // ends.
        AppTestSupport.waitUntil(() -> requestsTo(server, HOME) > homes && requestsTo(server, GOODS) > goods
                && !((SwipeRefreshLayout) screen.find(R.id.swipeRefreshLayout)).isRefreshing());

        // dragging the banner turns pull-to-refresh off
        AppTestSupport.settle();
        ViewPager banner = screen.find(R.id.viewpager);
        assertTrue(((SwipeRefreshLayout) screen.find(R.id.swipeRefreshLayout)).isEnabled());
        // A fake drag on the banner pager must disable the SwipeRefreshLayout at once.
        banner.beginFakeDrag();
        assertFalse(((SwipeRefreshLayout) screen.find(R.id.swipeRefreshLayout)).isEnabled());
        banner.endFakeDrag();
    }

    @Test
    public void liveListRefreshesOnResumeAndShowAndKeepsItsPlace() {
        int first = requestsTo(server, LIVES);
        // Pausing and resuming fetches the lives once more; leaving the tab and coming back
        // fetches them again, so the count grows by two.
        screen.controller.pause().resume();
        AppTestSupport.waitUntil(() -> requestsTo(server, LIVES) == first + 1);
        screen.clickTab(R.id.ll_mine);
        screen.clickTab(R.id.ll_home);
        AppTestSupport.waitUntil(() -> requestsTo(server, LIVES) == first + 2);
        AppTestSupport.settle();

        // Two lives replace the live section where it stands. An empty list then removes section
        // 5, and one live puts it back after the type-3 section.
        home().addLiveList(Arrays.asList(live("a"), live("b")));
        assertEquals("replaced in place", Arrays.asList(1, 2, 3, 5, 4), sectionTypes());
        home().addLiveList(Collections.<LiveListBean>emptyList());
        assertEquals(Arrays.asList(1, 2, 3, 4), sectionTypes());
        home().addLiveList(Arrays.asList(live("a")));
        assertEquals("after the skill section", Arrays.asList(1, 2, 3, 5, 4), sectionTypes());

        // With only types 2 and 4 present, the live section goes after type 2, so the order
        // becomes 2, 5, 4.
        HomeBean<Object> category = new HomeBean<>();
        category.setType(2);
        HomeBean<Object> activity = new HomeBean<>();
        activity.setType(4);
        home().initHomeData(new ArrayList<HomeBean<?>>(Arrays.asList(category, activity)));
        home().addLiveList(Arrays.asList(live("a")));
        assertEquals("after the category section", Arrays.asList(2, 5, 4), sectionTypes());
    }

    @Test
    public void searchAndMessageOpenTheirScreens() {
        screen.click(R.id.ll_search);
        assertEquals("com.pridelio.mall.shopPlugin.view.activity.SearchActivity", waitForStarted());
        screen.click(R.id.iv_message);
        assertEquals("com.pridelio.mall.userPlugin.view.MessageActivity", waitForStarted());
    }

    @Test
    public void sectionClicksOpenTheirScreens() {
        // Waits for eight category cells. Cell 0 opens a category list with its id and title, and
        // cells 6 and 7 open fixed screens.
        RecyclerView categories = screen.waitForList(R.id.rlv_category, 8);
        categories.getChildAt(0).performClick();
        assertEquals("com.pridelio.mall.shopPlugin.view.activity.CategoryListActivity", waitForStarted());
        assertEquals("c1", AppTestSupport.lastStarted.getStringExtra("id"));
        assertEquals("服饰", AppTestSupport.lastStarted.getStringExtra("title"));
        categories.getChildAt(6).performClick();
        assertEquals("com.pridelio.mall.shopPlugin.view.activity.UpgradePresidentActivity", waitForStarted());
        categories.getChildAt(7).performClick();
        assertEquals("com.pridelio.mall.shopPlugin.view.activity.SellersEntryActivity", waitForStarted());

        // The first seckill item opens goods detail with type 1, the goods id and the seckill id.
        screen.waitForList(R.id.rlv_skill, 1).getChildAt(0).performClick();
        assertEquals("com.pridelio.mall.shopPlugin.view.activity.GoodsDetailActivity", waitForStarted());
        assertEquals(1, AppTestSupport.lastStarted.getIntExtra("type", -1));
        assertEquals("g2", AppTestSupport.lastStarted.getStringExtra("goodsId"));
        assertEquals("s1", AppTestSupport.lastStarted.getStringExtra("secKillId"));
        screen.click(R.id.tv_more_skill);
        assertEquals("com.pridelio.mall.shopPlugin.view.activity.SkillActivity", waitForStarted());

        // With two live cells, the first opens the watch screen with the extra key liveid, and the
        // second opens the not-started screen with the key liveId.
        RecyclerView lives = screen.waitForList(R.id.rlv_live, 2);
        lives.getChildAt(0).performClick();
        assertEquals("com.pridelio.mall.livePlugin.watch.view.WatchLiveActivity", waitForStarted());
        assertEquals("l1", AppTestSupport.lastStarted.getStringExtra("liveid"));
        lives.getChildAt(1).performClick();
        assertEquals("com.pridelio.mall.livePlugin.live.view.activity.LiveNoStartActivity", waitForStarted());
        assertEquals("l2", AppTestSupport.lastStarted.getStringExtra("liveId"));
        screen.click(R.id.tv_more_live);
        assertEquals("com.pridelio.mall.livePlugin.live.view.activity.LiveMainActivity", waitForStarted());

        final ImageView first = screen.find(R.id.iv_first);
        // Waits until both activity images have loaded bitmaps before clicking them.
        AppTestSupport.waitUntil(() -> first.getDrawable() instanceof BitmapDrawable
                && ((ImageView) screen.find(R.id.iv_fouth)).getDrawable() instanceof BitmapDrawable);
        first.performClick();
        assertEquals("com.pridelio.mall.shopPlugin.view.activity.LuxuryGoodsActivity", waitForStarted());
        // iv_second opens the value screen with site "2"; iv_fouth opens a category list, as a
        // category cell does.
        screen.click(R.id.iv_second);
        assertEquals("com.pridelio.mall.shopPlugin.view.activity.SuperValueActivity", waitForStarted());
        assertEquals("2", AppTestSupport.lastStarted.getStringExtra("site"));
        screen.click(R.id.iv_fouth);
        assertEquals("com.pridelio.mall.shopPlugin.view.activity.CategoryListActivity", waitForStarted());
        assertEquals("c4", AppTestSupport.lastStarted.getStringExtra("id"));
        assertEquals("家居好物", AppTestSupport.lastStarted.getStringExtra("title"));
    }

    @Test
    public void scrollPast130TurnsTheTopWhiteWithDarkStatusIcons() {
        View bannerBg = screen.find(R.id.bannerBgView);
        View decor = screen.activity.getWindow().getDecorView();
        // An offset of -200 turns the banner background white, sets the light-status-bar flag
        // (dark icons) and disables refresh; offset 0 undoes all three.
        home().onOffsetChanged(null, -200);
        assertEquals(Color.WHITE, ((ColorDrawable) bannerBg.getBackground()).getColor());
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        assertFalse(((SwipeRefreshLayout) screen.find(R.id.swipeRefreshLayout)).isEnabled());

        home().onOffsetChanged(null, 0);
        assertNotEquals(Color.WHITE, ((ColorDrawable) bannerBg.getBackground()).getColor());
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        assertTrue(((SwipeRefreshLayout) screen.find(R.id.swipeRefreshLayout)).isEnabled());
    }

    @Test
    public void recommendFeedShowsGoodsReloadsAndOpensDetail() {
        // The feed loads 14 goods; clicking the first opens its detail with goodsId g1.
        RecyclerView feed = screen.waitForList(R.id.rlv_recommand, 14);
        assertEquals(14, feed.getAdapter().getItemCount());
        feed.getChildAt(0).performClick();
        assertEquals("com.pridelio.mall.shopPlugin.view.activity.GoodsDetailActivity", waitForStarted());
        assertEquals("g1", AppTestSupport.lastStarted.getStringExtra("goodsId"));

        int asked = requestsTo(server, GOODS);
        // A local recommend_refresh broadcast is delivered later on the main looper, and it makes
        // the feed request goods again.
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent("recommend_refresh"));
        AppTestSupport.waitUntil(() -> requestsTo(server, GOODS) > asked);
    }
}
