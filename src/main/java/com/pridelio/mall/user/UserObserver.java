/*
 * Callback for UserManager: onChange after each save, onDelete after delete.
 */
package com.pridelio.mall.user;

import com.pridelio.mall.http.bean.UserBean;

public interface UserObserver {
    void onChange(UserBean user);

    void onDelete();
}
