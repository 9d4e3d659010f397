/*
 * Robolectric tests of two home-page widgets, run against the local mall server that
 * WithMallServer starts before each test and stops after it. The first binds one banner section
 * into a RecyclerView through HomeAdapter and forces a layout so the banner pager exists. It then
 * clicks the visible page and checks the started intent and the colour the adapter reports. The
 * second loads two images through ImageLoader from the server's /img/ URLs, then checks the
 * bitmaps and the server's request log.
 */
package com.pridelio.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pridelio.base.BaseFrameworkTest;
import com.pridelio.image.ImageLoader;
import com.pridelio.image.ImageService;
import com.pridelio.mall.homePlugin.R;
import com.pridelio.mall.homePlugin.view.adapter.HomeAdapter;
import com.pridelio.mall.http.bean.response.BannerBean;
import com.pridelio.mall.http.bean.response.HomeBean;
import com.pridelio.stub.server.MallServer;
import com.pridelio.testing.AppTestSupport;
import com.pridelio.testing.WithMallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest extends WithMallServer {
    /**
     * The server answers a GET under /img/ with the file of that name, so appending a file name to
     * this prefix gives an image URL it can serve.
     */
    private static final String IMG = "http://127.0.0.1:" + AppTestSupport.PORT + "/img/";

    private static BannerBean banner(String colorHex, String targetType, String adLink) {
        BannerBean bean = new BannerBean();
        bean.setAdContent(IMG + "banner1.png");
        bean.setColorHex(colorHex);
        bean.setTargetType(targetType);
        bean.setAdLink(adLink);
        // Deriving the promotion id from adLink lets the click test predict it, e.g. adLink "g3"
        // gives "p-g3".
        bean.setPromotionId("p-" + adLink);
        return bean;
    }

    private static void layout(View view) {
        // Without a measure and layout pass a RecyclerView creates no child views, so findViewById
        // for home_banner would find nothing.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Clicks the page the pager shows now. */
    private static void clickShownPage(ViewPager pager) {
        // The pager needs a width of its own so its pages get distinct left edges to compare
        // against scrollX.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager scrolls so the current page's left edge equals scrollX, e.g. item 1 at
            // width 1080 sits at left 1080 with scrollX 1080.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
                return;
            }
        }
        // Reached when no child lines up with the scroll position, such as when the pager built no
        // pages.
        throw new AssertionError("no page shown");
    }

    @Test
    public void bannerClicksOpenTheirPageAndTheSelectedPageGivesTheColour() {
        BaseFrameworkTest.RecordingActivity activity = Robolectric.buildActivity(BaseFrameworkTest.RecordingActivity.class).setup().get();
        View bannerBg = new View(activity);
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        HomeAdapter adapter = new HomeAdapter(activity, bannerBg);
        final List<String> colours = new ArrayList<>();
        adapter.setOnBannerColorChangeListener(new HomeAdapter.OnBannerColorChangeListener() {
            @Override
            public void onColorChange(String colorHex) {
                colours.add(colorHex);
            }
        });
        HomeBean<BannerBean> section = new HomeBean<>();
        // Type 1 is the section type this test binds as the banner row that holds home_banner.
        section.setType(1);
        section.setListBean(Arrays.asList(banner("#E53935", "0", "http://127.0.0.1/help"),
                banner("#43A047", "1", "g3"), banner("#1E88E5", "2", "x")));
        adapter.setData(new ArrayList<HomeBean<?>>(Arrays.asList(section)));
        list.setAdapter(adapter);
        layout(list);

        ViewPager pager = list.findViewById(R.id.home_banner).findViewById(R.id.viewpager);
        // The first banner sits at pager item 1, so item 2 shows the second banner, with colour
        // #43A047 and target type "1".
        assertEquals("first image is page 1", 1, pager.getCurrentItem());
        clickShownPage(pager);
        // Target type "0" opens the web page with the banner's adLink as "url".
        Intent web = AppTestSupport.nextStarted();
        assertEquals("com.pridelio.mall.commonPlugin.view.WebActivity", web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/help", web.getStringExtra("url"));

        // Clearing drops colours reported while the list was first bound, so only the jump below
        // is counted.
        colours.clear();
        // smoothScroll false changes the page without animation, so the colour listener has run
        // before the next line.
        pager.setCurrentItem(2, false);
        assertEquals(Arrays.asList("#43A047"), colours);
        assertEquals("#43A047", adapter.getCurrentColor());
        // true paints bannerBg with the current banner colour, while false paints it white
        // whatever that colour is.
        adapter.setBannerBgColor(true);
        assertEquals(Color.parseColor("#43A047"), ((ColorDrawable) bannerBg.getBackground()).getColor());
        adapter.setBannerBgColor(false);
        assertEquals(Color.WHITE, ((ColorDrawable) bannerBg.getBackground()).getColor());

        clickShownPage(pager);
        Intent goods = AppTestSupport.nextStarted();
        // Target type "1" opens goods detail with adLink as goodsId and the banner's promotion id.
        assertEquals("com.pridelio.mall.shopPlugin.view.activity.GoodsDetailActivity", goods.getComponent().getClassName());
        assertEquals("g3", goods.getStringExtra("goodsId"));
        assertEquals("p-g3", goods.getStringExtra("promotionId"));
    }

    @Test
    public void imagesFromTheServerReachTheViewAndTheListener() {
        BaseFrameworkTest.RecordingActivity activity = Robolectric.buildActivity(BaseFrameworkTest.RecordingActivity.class).setup().get();
        final ImageView view = new ImageView(activity);
        String fresh = "?fresh=" + System.nanoTime(); // not in the loader's cache from other tests
        ImageLoader.image().setImage(view, IMG + "goods.png" + fresh);
        // A one-element array lets the anonymous listener store its result, since a captured local
        // must be effectively final.
        final Bitmap[] downloaded = new Bitmap[1];
        ImageLoader.image().downloadBitmap(new ImageView(activity), IMG + "live.png" + fresh, new ImageService.BitmapDownloadListener() {
            @Override
            public void onResourceReady(Bitmap bitmap) {
                downloaded[0] = bitmap;
            }
        });
        // Both loads finish asynchronously, so the test polls until the view holds a bitmap and
        // the listener has been called.
        AppTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getDrawable() instanceof BitmapDrawable && downloaded[0] != null;
            }
        });
        assertEquals(64, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        assertEquals(32, downloaded[0].getHeight());
        List<String> paths = new ArrayList<>();
        // requests() gives a copy of the log, and each path comes from the URI path without its
        // query, so the fresh suffix drops out and the paths compare exactly.
        for (MallServer.Request request : server.requests()) {
            paths.add(request.path);
        }
        assertTrue(paths.containsAll(Arrays.asList("/img/goods.png", "/img/live.png")));
    }
}
