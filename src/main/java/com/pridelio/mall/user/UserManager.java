/*
 * A process-wide singleton that needs init before use: get, isLogin and refresh find nothing
 * without a context, and save and delete need the context to write. get parses the stored JSON on
 * every call, so it always reflects the latest write. save and delete write with apply and then
 * notify a copy of the observer list in registration order.
 */
package com.pridelio.mall.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pridelio.http.HttpApi;
import com.pridelio.mall.http.HomeApi;
import com.pridelio.mall.http.bean.BaseResponse;
import com.pridelio.mall.http.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The logged-in user, kept as JSON in the SharedPreferences "user" under "user_info", where the
 * login plug-in leaves it. Observers hear of each change and of the deletion.
 */
public class UserManager {
    public static final String PREFS_NAME = "user";
    public static final String KEY_USER = "user_info";

    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static final UserManager instance = new UserManager();

    /**
     * Notified in the order observers registered.
     */
    private final List<UserObserver> observers = new ArrayList<>();
    private final Gson gson = new Gson();
    /**
     * The application context, so the singleton does not hold on to an Activity; null until init.
     */
    private Context context;

    public static UserManager getInstance() {
        return instance;
    }

    /**
     * Any context will do, since only its application context is kept.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Looked up on every call; the platform caches the SharedPreferences instance for each name.
     */
    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null before init, when nothing is stored, or when the stored string is empty; otherwise a
     * fresh UserBean, so changing it does not touch the stored copy until save.
     */
    public UserBean get() {
        if (context == null) {
            return null;
        }
        String json = prefs().getString(KEY_USER, null);
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, UserBean.class);
    }

    /**
     * A stored user without a token counts as logged out.
     */
    public boolean isLogin() {
        UserBean user = get();
        return user != null && !TextUtils.isEmpty(user.getToken());
    }

    public void save(UserBean user) {
        // apply updates the in-memory prefs at once and writes to disk in the background, so a get
        // right after sees the new user.
        prefs().edit().putString(KEY_USER, gson.toJson(user)).apply();
        // Iterates over a copy so an observer can register or unregister inside its callback
        // without a ConcurrentModificationException.
        for (UserObserver observer : new ArrayList<>(observers)) {
            observer.onChange(user);
        }
    }

    public void delete() {
        // Afterwards get returns null and isLogin false.
        prefs().edit().remove(KEY_USER).apply();
        for (UserObserver observer : new ArrayList<>(observers)) {
            observer.onDelete();
        }
    }

    /**
     * Reads the logged-in user again from the server and stores it; a failed request changes
     * nothing, nor does an answer that comes after another login or a logout.
     */
    public void refresh() {
        // Snapshot taken when the request starts; its token is compared with the stored one when
        // the answer arrives.
        final UserBean current = get();
        // Without a stored token there is nothing to refresh, so no request is sent.
        if (current == null || TextUtils.isEmpty(current.getToken())) {
            return;
        }
        // The request runs on the io scheduler and the answer on the main thread, so save and the
        // observers run on the main thread.
        HttpApi.get(HomeApi.class).getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<UserBean>>() {
                    @Override
                    public void accept(BaseResponse<UserBean> response) {
                        UserBean user = response.getData();
                        UserBean stored = get();
                        // Example: a login as someone else while the request runs changes the
                        // stored token, TextUtils.equals fails and the answer is dropped; after a
                        // logout stored is null and it is dropped too.
                        if (response.isSuccess() && user != null && stored != null
                                && TextUtils.equals(stored.getToken(), current.getToken())) {
                            // The info answer may lack a token; keeping the current one lets
                            // isLogin stay true after save.
                            if (TextUtils.isEmpty(user.getToken())) {
                                user.setToken(current.getToken());
                            }
                            save(user);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed here; with no error consumer RxJava would send them to
                    // its global error handler.
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /**
     * Registering the same observer twice has no effect, so it is notified once per change.
     */
    public void register(UserObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * Removing an observer that is not registered does nothing.
     */
    public void unregister(UserObserver observer) {
        observers.remove(observer);
    }
}
