/*
 * Holds a text, two button labels and two kinds of listener set through chained setters, then
 * copies them into dialog_prompt in onCreate. A null label keeps the layout's own button text. The
 * left button calls onLeft, while the right one calls rightClickListener and then onRight, each
 * only after dismiss.
 */
package com.pridelio.mall.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pridelio.mall.homePlugin.R;

/**
 * A prompt with a text and two buttons; either button closes it.
 */
public class PromptDialog extends Dialog {
    /**
     * Set on tv_content even when null, which shows an empty text.
     */
    private String content;
    private String left;
    private String right;
    /**
     * Runs before dialogClickListener.onRight when both are set.
     */
    private View.OnClickListener rightClickListener;
    private DialogButtonOnClickListener dialogClickListener;

    public PromptDialog(Context context) {
        super(context);
    }

    public PromptDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public PromptDialog setLeft(String left) {
        this.left = left;
        return this;
    }

    public PromptDialog setRight(String right) {
        this.right = right;
        return this;
    }

    public PromptDialog setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        return this;
    }

    public PromptDialog setDialogClickListener(DialogButtonOnClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
        return this;
    }

    /**
     * A dialog's onCreate runs once, on the first show, so setters called after that no longer
     * change what is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as window features require.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_prompt);
        if (getWindow() != null) {
            // Transparent so only the layout's own drawing shows, without the default dialog
            // frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView cancel = findViewById(R.id.bt_cancel);
        TextView confirm = findViewById(R.id.bt_confirm);
        if (left != null) {
            cancel.setText(left);
        }
        if (right != null) {
            confirm.setText(right);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the listener can open another dialog or leave the screen
                // while this one is already closing.
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.onLeft(v);
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the left button: dismiss, then the listeners.
                dismiss();
                if (rightClickListener != null) {
                    rightClickListener.onClick(v);
                }
                if (dialogClickListener != null) {
                    dialogClickListener.onRight(v);
                }
            }
        });
    }

    public interface DialogButtonOnClickListener {
        void onLeft(View v);

        void onRight(View v);
    }
}
