package com.galvivo.net;

import com.galvivo.net.exception.NetworkException;
import com.galvivo.utils.debug.DLog;

import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;

/**
 * Subscriber for one HTTP answer. onSuccess gets each item; onFailure gets the error turned into
 * a NetworkException and returns true when it has handled it, else notifyError logs it.
 */
public abstract class OnHttpListener<T> implements FlowableSubscriber<T> {

    @Override
    public void onSubscribe(Subscription s) {
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        // A failure in onSuccess goes the way of a request error.
        try {
            notifyNext(t);
        } catch (Throwable e) {
            NetworkException error = NetworkException.parseThrowable(e);
            if (!handleError(error)) {
                notifyError(error);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        NetworkException e = NetworkException.parseThrowable(t);
        if (!handleError(e)) {
            notifyError(e);
        }
    }

    @Override
    public void onComplete() {
    }

    public void notifyNext(T t) throws Throwable {
        onSuccess(t);
    }

    public boolean handleError(Throwable e) {
        return onFailure(e);
    }

    public void notifyError(NetworkException e) {
        DLog.e("OnHttpListener", e.getCode() + " " + e.getMessage());
    }

    public abstract void onSuccess(T t) throws Throwable;

    /**
     * Returns true when the error is handled here; the default leaves it to notifyError.
     */
    public boolean onFailure(Throwable e) {
        return false;
    }
}
