package com.pridelio.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pridelio.http.callback.ApiCallback;
import com.pridelio.http.exception.ApiException;
import com.pridelio.http.model.IResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view and runs its requests: on a background thread, answered on the main thread.
 */
public class BasePresenter<V extends BaseView> {
    private final V view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean doubleClickRunning;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /**
     * The view itself when it is an Activity, else the Activity its Fragment is attached to.
     */
    public Context getContext() {
        if (view instanceof Context) {
            return (Context) view;
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).getActivity();
        }
        return null;
    }

    /**
     * A successful response hands its data to onSuccess; a failed one, or a network error, its
     * code and message to onFailure.
     */
    public <T> void addApiCallback(Observable<? extends IResponse<T>> observable, final ApiCallback<T> callback) {
        subscribe(observable, callback, null);
    }

    /**
     * As addApiCallback, but a second call while the first is still running is ignored, and the
     * clicked view (if any) is disabled until the answer comes.
     */
    public <T> void addApiCallbackDoubleClick(Observable<? extends IResponse<T>> observable, final ApiCallback<T> callback, final View view) {
        if (doubleClickRunning) {
            return;
        }
        doubleClickRunning = true;
        if (view != null) {
            view.setEnabled(false);
        }
        subscribe(observable, callback, new Runnable() {
            @Override
            public void run() {
                doubleClickRunning = false;
                if (view != null) {
                    view.setEnabled(true);
                }
            }
        });
    }

    private <T> void subscribe(Observable<? extends IResponse<T>> observable, final ApiCallback<T> callback, final Runnable onEnd) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IResponse<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(IResponse<T> response) {
                        if (response.isSuccess()) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailure(response.getCode(), response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException exception = e instanceof ApiException ? (ApiException) e : new ApiException(e);
                        if (onEnd != null) {
                            onEnd.run();
                        }
                        callback.onFailure(exception.getCode(), exception.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (onEnd != null) {
                            onEnd.run();
                        }
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Drops the answers still on their way; called when the view goes away.
     */
    public void detach() {
        disposables.clear();
    }
}
