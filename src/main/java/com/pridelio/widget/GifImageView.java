/*
 * Decodes a raw resource as an animated Movie and draws the frame for the time elapsed since
 * loading, scaled to the view's size. setGifResource stores the Movie and a start time. onMeasure
 * then sizes the view to the Movie, and onDraw picks the frame from uptime modulo duration and
 * schedules the next frame while the view is shown. When decoding yields null, all three fall back
 * to plain ImageView behaviour, with the resource set as an image.
 */
package com.pridelio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays a GIF resource with android.graphics.Movie; shows it as a plain image if Movie can't decode it.
 */
public class GifImageView extends ImageView {

    private Movie movie;
    private long startTime;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGifResource(int resId) {
        InputStream in = getResources().openRawResource(resId);
        movie = Movie.decodeStream(in);
        try {
            in.close();
        } catch (IOException ignored) {
        }
        if (movie == null) {
            setImageResource(resId);
            return;
        }
        // Drops any drawable left from an earlier fallback call, since only the Movie is drawn
        // from here on.
        setImageDrawable(null);
        // Movie 只能画在软件层上
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // The animation clock restarts on each call, so a new GIF begins at its first frame.
        startTime = SystemClock.uptimeMillis();
        // The size now comes from the Movie, so layout must run again.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // resolveSize lets an exact parent size win; otherwise it caps the Movie's own width or
        // height at the offered size.
        setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec),
                resolveSize(movie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            super.onDraw(canvas);
            return;
        }
        int duration = movie.duration();
        // For example, a 1000 ms duration with 2350 ms elapsed gives frame time 350. A zero
        // duration (a single frame) stays at 0, which also avoids a modulo by zero.
        movie.setTime(duration > 0 ? (int) ((SystemClock.uptimeMillis() - startTime) % duration) : 0);
        int save = canvas.save();
        if (movie.width() > 0 && movie.height() > 0) {
            // Stretches each axis separately to fill the view: a 100x50 Movie in a 200x200 view
            // scales by 2 horizontally and 4 vertically.
            canvas.scale((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        }
        movie.draw(canvas, 0, 0);
        canvas.restoreToCount(save);
        // Redrawing continues only while the view is visible, so a hidden view stops the loop
        // until something invalidates it again.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
