package com.pridelio.testing;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pridelio.mall.homePlugin.MainActivity;
import com.pridelio.mall.homePlugin.R;
import com.pridelio.mall.widget.dialog.PromptDialog;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/**
 * MainActivity as the launcher opens it, with the looks a user has: the tab shown, views, clicks.
 */
public final class MainScreen {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private MainScreen(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Launches MainActivity, with the "index" extra when index is not null. */
    public static MainScreen launch(Integer index) {
        Intent intent = new Intent(AppTestSupport.app(), MainActivity.class);
        if (index != null) {
            intent.putExtra("index", index.intValue());
        }
        return launch(intent);
    }

    public static MainScreen launch(Intent intent) {
        MainScreen screen = new MainScreen(Robolectric.buildActivity(MainActivity.class, intent).setup());
        AppTestSupport.settle();
        return screen;
    }

    /** The tab fragment shown now. */
    public Fragment shown() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T find(int id) {
        return (T) activity.findViewById(id);
    }

    public void click(int id) {
        find(id).performClick();
        AppTestSupport.settle();
    }

    /** Taps a tab of the bottom bar (its ids recur in the tabs' own layouts). */
    public void clickTab(int id) {
        find(R.id.bottombar).findViewById(id).performClick();
        AppTestSupport.settle();
    }

    /** Waits for a showing prompt dialog and gives its text. */
    public static String waitForPrompt() {
        AppTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog instanceof PromptDialog && dialog.isShowing();
            }
        });
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    /** Taps the prompt's right button. */
    public static void confirmPrompt() {
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        AppTestSupport.settle();
    }

    /** Whether the bottom bar draws this tab's text as the selected one. */
    public boolean tabSelected(int textId) {
        TextView tab = find(R.id.bottombar).findViewById(textId);
        return tab.getCurrentTextColor() == Color.parseColor("#FF4450");
    }

    /** Waits until the list with this id shows at least count items. */
    public RecyclerView waitForList(final int id, final int count) {
        AppTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView list = find(id);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= count
                        && list.getChildCount() > 0;
            }
        });
        return find(id);
    }
}
