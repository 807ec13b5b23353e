package com.cyrano.Zxxxljkjy.api.common;

import android.util.Log;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Subscriber for the service calls: requests every item on subscribe, logs errors and ignores
 * completion. Subclasses handle onNext and may override onError.
 */
public abstract class AdoreSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onError(Throwable t) {
        Log.e("AdoreSubscriber", "request failed", t);
    }

    @Override
    public void onComplete() {
    }
}
