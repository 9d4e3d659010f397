package com.pridelio.base;

/**
 * What every screen offers its presenter.
 */
public interface BaseView {
    void showErrorToast(String msg);
}
