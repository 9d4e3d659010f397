/*
 * Clips an image view's drawing to a rounded rectangle whose four corners are set separately.
 * setRadius fills an eight-value array in the x/y pair order that Path.addRoundRect expects, then
 * invalidates. onDraw rebuilds the path for the current size on every draw and clips the
 * superclass drawing to it.
 */
package com.pridelio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to four corner radii (px): top-left, top-right, bottom-right, bottom-left.
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Holds an x and a y radius per corner, clockwise from top-left. Both values of a pair are
     * equal, so every corner is circular.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    public void setRadius(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        setRadius((float) topLeft, (float) topRight, (float) bottomRight, (float) bottomLeft);
    }

    public void setRadius(int topLeft, int topRight, float bottomRight, float bottomLeft) {
        setRadius((float) topLeft, (float) topRight, bottomRight, bottomLeft);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Resetting first is needed; otherwise each draw would add one more rounded rectangle to
        // the same path.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // Saving before the clip and restoring after keeps the clip from affecting anything drawn
        // later on this canvas.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
