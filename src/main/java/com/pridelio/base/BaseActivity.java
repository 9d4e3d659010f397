/*
 * Base screen that ties a layout, a presenter and a close-on-broadcast receiver into the Activity
 * lifecycle. onCreate sets the layout from getLayoutId before createPresenter and the init hooks
 * run, so initView can find its views. onDestroy unregisters the receiver and detaches the
 * presenter, which drops requests still in flight.
 */
package com.pridelio.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pridelio.base.toast.ToastManager;

/**
 * Sets the layout, creates the presenter, then runs initTitleBar, initView and initData. The local
 * broadcast "finish_action" reaches onFinishEvent while the screen exists.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    public static final String FINISH_ACTION = "finish_action";

    protected P mBasePresenter;

    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onFinishEvent(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mBasePresenter = createPresenter();
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process, so only
        // those carrying FINISH_ACTION reach onFinishEvent.
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter(FINISH_ACTION));
        initTitleBar();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        // createPresenter may return null, so the detach is guarded.
        if (mBasePresenter != null) {
            mBasePresenter.detach();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initTitleBar();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract P createPresenter();

    public Context getContext() {
        return this;
    }

    @Override
    public void showErrorToast(String msg) {
        // Duration 0 selects the short toast in ToastManager.
        ToastManager.getInstance().showErrorToast(this, msg, 0);
    }

    /**
     * A "finish_action" broadcast closes the screen unless a subclass handles it.
     */
    protected void onFinishEvent(Intent intent) {
        finish();
    }
}
