/*
 * Loads images by URL into ImageViews, using a pool of three daemon threads, an OkHttp client and
 * a decoded-bitmap LruCache. Each public method decides how the bitmap is shown and passes that to
 * load. load tags the view, serves a cache hit at once, or shows the placeholder and fetches in
 * the background. The result is posted to the main thread, where it is cached and shown only if
 * the tag still matches; a failed fetch shows the placeholder again.
 */
package com.pridelio.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads images over http with OkHttp on a background thread and shows them on the main thread.
 * The view's tag holds the latest url asked for it, so a late answer for an older url is dropped.
 */
public class ImageService {

    public interface BitmapDownloadListener {
        void onResourceReady(Bitmap bitmap);
    }

    private interface Target {
        void onLoaded(Bitmap bitmap);
    }

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Three worker threads cap how many downloads run at once; daemon threads do not keep the
     * process alive.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 已解码图片的小缓存, 按字节计, 最多可用内存的 1/8
    private final LruCache<String, Bitmap> cache =
            new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    // Sizing by byte count makes the limit a memory budget rather than an entry
                    // count; for example, a 1000x1000 ARGB_8888 bitmap weighs 4,000,000 bytes.
                    return value.getByteCount();
                }
            };

    ImageService() {
    }

    public void setImage(ImageView view, String url) {
        load(view, url, 0, bitmap -> view.setImageBitmap(bitmap));
    }

    public void setCircleImage(ImageView view, String url) {
        setCircleImage(view, url, 0);
    }

    public void setCircleImage(ImageView view, String url, int placeholderRes) {
        load(view, url, placeholderRes, bitmap -> {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
            drawable.setCircular(true);
            view.setImageDrawable(drawable);
        });
    }

    public void setRoundImage(ImageView view, String url, int radiusPx) {
        load(view, url, 0, bitmap -> {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
            drawable.setCornerRadius(radiusPx);
            view.setImageDrawable(drawable);
        });
    }

    /**
     * Hands the bitmap to the listener on the main thread; a failed load calls nothing.
     */
    public void downloadBitmap(ImageView view, String url, BitmapDownloadListener listener) {
        load(view, url, 0, listener::onResourceReady);
    }

    private void load(ImageView view, String url, int placeholderRes, Target target) {
        if (view == null) {
            return;
        }
        // The tag is set before any early return, so a pending download for an earlier URL finds a
        // different tag and is discarded, even when the new URL is empty.
        view.setTag(url);
        if (TextUtils.isEmpty(url)) {
            showPlaceholder(view, placeholderRes);
            return;
        }
        // A cache hit is shown at once on the calling thread, with no placeholder.
        Bitmap cached = cache.get(url);
        if (cached != null) {
            target.onLoaded(cached);
            return;
        }
        showPlaceholder(view, placeholderRes);
        executor.execute(() -> {
            Bitmap bitmap = fetch(url);
            mainHandler.post(() -> {
                if (!url.equals(view.getTag())) {
                    return; // the view has moved on to another url
                }
                if (bitmap == null) {
                    showPlaceholder(view, placeholderRes);
                    return;
                }
                // Only bitmaps still wanted are cached; one whose view has moved on is dropped and
                // must be fetched again if asked for later.
                cache.put(url, bitmap);
                target.onLoaded(bitmap);
            });
        });
    }

    private Bitmap fetch(String url) {
        try {
            Request request = new Request.Builder().url(url).build();
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body yields null; decodeByteArray also returns
                // null for bytes it cannot decode.
                if (!response.isSuccessful() || body == null) {
                    return null;
                }
                byte[] bytes = body.bytes();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static void showPlaceholder(ImageView view, int placeholderRes) {
        // Resource id 0 means no placeholder, so the view keeps whatever image it showed before.
        if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        }
    }
}
