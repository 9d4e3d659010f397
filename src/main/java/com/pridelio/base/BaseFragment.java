/*
 * Adds a presenter to CommonBaseFragment. It is created on the first onCreateView, so it exists
 * before initView and initData run, and it is detached in onDestroy, which drops requests still in
 * flight.
 */
package com.pridelio.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridelio.base.toast.ToastManager;

/**
 * A CommonBaseFragment with a presenter, created before the view.
 */
public abstract class BaseFragment<P extends BasePresenter> extends CommonBaseFragment implements BaseView {
    protected P mBasePresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view recreated after onDestroyView keeps the same presenter instead of getting a new
        // one.
        if (mBasePresenter == null) {
            mBasePresenter = createPresenter();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (mBasePresenter != null) {
            mBasePresenter.detach();
        }
        super.onDestroy();
    }

    protected abstract P createPresenter();

    @Override
    public void showErrorToast(String msg) {
        if (getContext() != null) {
            ToastManager.getInstance().showErrorToast(getContext(), msg, 0);
        }
    }
}
