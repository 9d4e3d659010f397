/*
 * Base dialog that shows the given layout full width along the bottom over a transparent window
 * background; subclasses override initView to wire the views once the content exists.
 */
package com.pridelio.mall.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog of the given layout along the bottom of the screen; subclasses bind its views in
 * initView.
 */
public class CustomBottomSelectDialog extends Dialog {
    private final int layoutId;

    public CustomBottomSelectDialog(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full width with bottom gravity; the height keeps the window's default.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        // Runs after setContentView, so findViewById works in subclasses.
        initView(this);
    }

    protected void initView(CustomBottomSelectDialog dialog) {
    }
}
