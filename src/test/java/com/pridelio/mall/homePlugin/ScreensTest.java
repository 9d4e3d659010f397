package com.pridelio.mall.homePlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.pridelio.mall.homePlugin.view.HomeFragment;
import com.pridelio.mall.homePlugin.view.MineFragment;
import com.pridelio.stub.server.MallServer;
import com.pridelio.testing.AppTestSupport;
import com.pridelio.testing.MainScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private MallServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeOpensWithTheServersSections() {
        AppTestSupport.login("u100", "t100");
        MainScreen screen = MainScreen.launch((Integer) null);
        assertTrue(screen.shown() instanceof HomeFragment);
        RecyclerView header = screen.waitForList(R.id.rlv_header, 5);
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < header.getAdapter().getItemCount(); i++) {
            types.add(header.getAdapter().getItemViewType(i));
        }
        assertEquals(Arrays.asList(1, 2, 3, 5, 4), types);
        RecyclerView categories = screen.waitForList(R.id.rlv_category, 8);
        assertEquals(8, categories.getAdapter().getItemCount());
    }

    @Test
    public void mineTabOpensWithHeaderBadgesAndTools() {
        AppTestSupport.login("u100", "t100");
        final MainScreen screen = MainScreen.launch(4);
        assertTrue(screen.shown() instanceof MineFragment);
        RecyclerView tools = screen.waitForList(R.id.rlv_common_utils, 9);
        assertEquals(9, tools.getAdapter().getItemCount());
        AppTestSupport.waitUntil(() -> screen.find(R.id.tv_unpay).getVisibility() == View.VISIBLE);
        assertEquals("小米粒", ((TextView) screen.find(R.id.tv_user_name)).getText().toString());
        assertEquals("普通会员", ((TextView) screen.find(R.id.tvGradeLevel)).getText().toString());
        assertEquals("2", ((TextView) screen.find(R.id.tv_unpay)).getText().toString());
        assertEquals("1", ((TextView) screen.find(R.id.tv_refund)).getText().toString());
    }

    @Test
    public void draggingTheBannerTurnsPullToRefreshOff() {
        final MainScreen screen = MainScreen.launch(0);
        screen.waitForList(R.id.rlv_header, 5);
        AppTestSupport.waitUntil(() -> screen.find(R.id.viewpager) != null);
        SwipeRefreshLayout refresh = screen.find(R.id.swipeRefreshLayout);
        ViewPager banner = screen.find(R.id.viewpager);
        assertTrue(refresh.isEnabled());
        banner.beginFakeDrag();
        assertFalse(refresh.isEnabled());
        banner.endFakeDrag();
    }
}
