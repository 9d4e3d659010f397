/*
 * Shows a list of images in a ViewPager that loops and advances every two seconds, with an
 * optional height-to-width ratio. The setters store the images, the loader and the listeners.
 * start() builds every page at once, including the wrap-around copies at both ends, shows page 1
 * and schedules auto-play. An internal page-change listener jumps silently from a copy page to its
 * real page once scrolling settles, and the auto-play task makes the same jump before it steps
 * forward. Auto-play runs on the main looper only while the banner is attached and has more than
 * one image, and start() needs a loader whenever the list is non-empty.
 */
package com.pridelio.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pridelio.mall.homePlugin.R;
import com.pridelio.widget.banner.listener.OnBannerClickListener;
import com.pridelio.widget.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A looping, auto-playing image banner. For n images the pager has n + 2 pages:
 * page 0 = last image, pages 1..n = the images, page n + 1 = first image.
 * Optional attr ratio: height = width * ratio when the width is exact.
 */
public class RatioBanner extends FrameLayout {

    /**
     * Auto-play interval in milliseconds, used for both the first post and each repeat.
     */
    private final int delayTime = 2000;
    /**
     * Read once from attributes. A value of 0 or less leaves the height to the normal layout
     * rules.
     */
    private final float ratio;
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Never null, because setImages maps null to an empty list. start() and both listeners treat
     * an empty list as having no pages.
     */
    private List<?> images = Collections.emptyList();
    private ImageLoaderInterface imageLoader;
    private OnBannerClickListener bannerClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Steps one page forward and then reposts itself, so a single posted instance keeps the loop
     * going. With one image or none it stops by not reposting.
     */
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            int n = images.size();
            if (n > 1) {
                int current = viewPager.getCurrentItem();
                if (current > n) { // still on the copy of the first image
                    // Jumps without animation to the real first image, so the animated step lands
                    // on image 2 instead of running past the last page. With n = 3 at page 4, it
                    // jumps to page 1 and then animates to page 2.
                    viewPager.setCurrentItem(1, false);
                    current = 1;
                }
                viewPager.setCurrentItem(current + 1);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public RatioBanner(Context context) {
        this(context, null);
    }

    public RatioBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ratio attribute defaults to 0, which turns the ratio sizing off.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioBanner);
        ratio = a.getFloat(R.styleable.RatioBanner_ratio, 0f);
        a.recycle();
        // Inflates the banner layout into this frame; the layout must contain a ViewPager with the
        // id viewpager.
        LayoutInflater.from(context).inflate(R.layout.banner, this, true);
        viewPager = findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // 到达首尾的副本页后, 悄悄跳回对应的真实页
                int n = images.size();
                // Jumping only when the pager is idle avoids cutting off a swipe in progress. With
                // no images there are no pages to correct.
                if (state != ViewPager.SCROLL_STATE_IDLE || n == 0) {
                    return;
                }
                int current = viewPager.getCurrentItem();
                // With n = 3, page 0 (the copy of image 3) jumps to page 3, and page 4 (the copy
                // of image 1) jumps to page 1.
                if (current == 0) {
                    viewPager.setCurrentItem(n, false);
                } else if (current == n + 1) {
                    viewPager.setCurrentItem(1, false);
                }
            }
        });
    }

    public RatioBanner setImages(List<?> list) {
        images = list == null ? Collections.emptyList() : list;
        return this;
    }

    public RatioBanner setImageLoader(ImageLoaderInterface loader) {
        imageLoader = loader;
        return this;
    }

    public RatioBanner setOnBannerClickListener(OnBannerClickListener l) {
        bannerClickListener = l;
        return this;
    }

    /**
     * Replaces the listener set by an earlier call; the banner's own listener stays.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener l) {
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = l;
        if (l != null) {
            viewPager.addOnPageChangeListener(l);
        }
    }

    @SuppressWarnings("unchecked")
    public RatioBanner start() {
        int n = images.size();
        List<View> pages = new ArrayList<>();
        // Builds n + 2 pages, or none when the list is empty. Each copy page gets its own view,
        // because a view can have only one parent.
        for (int page = 0; n > 0 && page < n + 2; page++) {
            // Maps a pager page to a 1-based image position: with n = 3, pages 0 to 4 show images
            // 3, 1, 2, 3, 1.
            int position = page == 0 ? n : page == n + 1 ? 1 : page; // 1-based image position
            View view = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), images.get(position - 1), view);
            // Reports the image position, so each copy page reports the same number as the real
            // page it mirrors. The listener is read at click time, so setting it after start()
            // still works.
            view.setOnClickListener(v -> {
                if (bannerClickListener != null) {
                    bannerClickListener.OnBannerClick(position);
                }
            });
            pages.add(view);
        }
        // A new adapter replaces every page, so calling start() again after setImages rebuilds the
        // banner.
        viewPager.setAdapter(new BannerPagerAdapter(pages));
        if (n > 0) {
            // Page 1 is the first real image; starting there leaves page 0 as the wrap target for
            // a backward swipe.
            viewPager.setCurrentItem(1, false);
        }
        startAutoPlay();
        return this;
    }

    private void startAutoPlay() {
        // Removing the task first keeps repeated start() or attach calls from posting it twice,
        // which would make the banner advance twice as often.
        handler.removeCallbacks(autoPlayTask);
        // While the banner is detached nothing is posted; onAttachedToWindow calls this again
        // later.
        if (isAttachedToWindow() && images.size() > 1) {
            handler.postDelayed(autoPlayTask, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so the handler does not keep stepping a banner that is off screen.
        handler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an exact width is known before measuring. For example, width 1080 with ratio 0.5
        // forces an exact height of 540, truncated to an int.
        if (ratio > 0 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * ratio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Serves the prebuilt views by index. instantiateItem adds a view to the pager and destroyItem
     * removes it, so the same view objects are reused rather than recreated.
     */
    private static class BannerPagerAdapter extends PagerAdapter {
        private final List<View> pages;

        BannerPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pages.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
