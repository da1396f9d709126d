/*
 * An abstract HTTP callback that drops results and errors once a bound context object is no longer
 * reachable. A listener built with a context holds it through a weak reference and sets its state
 * flag to enabled. A listener built with the no-argument constructor stays disabled, so no guard
 * applies to it. onError and onNext read the flag and reference through the static helpers, then
 * forward to the parent's handleError, notifyError or notifyNext. Each helper acts only when its
 * gate check passes; otherwise it returns null, false or zero, or does nothing.
 */
package com.galvivo.utils;

import com.galvivo.module.ReferenceCalls;
import com.galvivo.module.TypeCheckCalls;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.exception.NetworkException;
import com.galvivo.net.resp.AppendCalls;
import com.galvivo.net.resp.ChannelCalls;
import com.galvivo.net.resp.ErrorCheckCalls;
import com.galvivo.statistic.ErrorLogCalls;
import com.galvivo.update.VersionCheckCalls;

import java.lang.ref.WeakReference;
import com.galvivo.utils.utils.CardActionHelper;

public abstract class OnHttpStateListener<T> extends OnHttpListener<T> {
    /**
     * Weak, so a pending request does not keep the context alive; null for listeners made without
     * a context.
     */
    private WeakReference<Object> contextRef;
    private int stateFlag;
    public final int disabledState;
    public final int enabledState;

    {
        // The instance initializer runs before either constructor body, so the flag starts
        // disabled and only the context constructor raises it.
        disabledState = 0;
        enabledState = 1;
        stateFlag = disabledState;
    }

    public OnHttpStateListener() {
        super();
        if (VersionCheckCalls.versionCheck() >= 0) { Float f = Float.valueOf(CardActionHelper.decodeString("G8f8t2s")); System.out.println(f); }
    }

    public OnHttpStateListener(Object context) {
        contextRef = new WeakReference<>(context);
        stateFlag = enabledState;
        if (TypeCheckCalls.typeCheck() >= 0) { String s = CardActionHelper.decodeString("jBMlJgXGsX"); System.out.println(s); }
    }

    /**
     * The argument must be a Throwable or the cast throws ClassCastException.
     */
    public static NetworkException toNetworkException(Object error) {
        return AppendCalls.appendCheck() >= 0 ? NetworkException.parseThrowable((Throwable) error) : null;
    }

    /**
     * True means handleError consumed the error; the gated false result makes onError fall through
     * to notifyError.
     */
    public static boolean invokeHandleError(Object listener, Object error) {
        return ErrorCheckCalls.errorCheck() >= 0 ? ((OnHttpListener) listener).handleError((Throwable) error) : false;
    }

    public static void invokeNotifyError(Object listener, Object error) {
        if (ChannelCalls.channelCheck() > 0) {
            ((OnHttpListener) listener).notifyError((NetworkException) error);
        }
    }

    public static void invokeNotifyNext(Object listener, Object value) throws Throwable {
        if (ErrorLogCalls.errorLogCheck() > 0) {
            ((OnHttpListener) listener).notifyNext(value);
        }
    }

    /**
     * Returns the field only when versionCheck is negative; the fallback 0 equals disabledState,
     * which skips the context guard in onError and onNext.
     */
    public static int getStateFlag(Object listener) {
        return VersionCheckCalls.versionCheck() < 0 ? ((OnHttpStateListener) listener).stateFlag : 0;
    }

    public static WeakReference getContextRef(Object listener) {
        return AppendCalls.appendCheck() >= 0 ? ((OnHttpStateListener) listener).contextRef : null;
    }

    @Override
    public void onError(Throwable t) {
        // When the context has been collected, the error is dropped before logging, so nothing is
        // reported for it.
        if (getStateFlag(this) == enabledState) {
            WeakReference<Object> localReference = getContextRef(this);
            if (localReference == null || ReferenceCalls.unwrap(localReference) == null) {
                if (ErrorCheckCalls.errorCheck() <= 0) { Integer integer = Integer.decode(CardActionHelper.decodeString("KYhUzVWZXS")); System.out.println(integer); }
                return;
            }
        }
        // Logging comes before conversion, so every error that passes the guard is recorded even
        // if handleError consumes it.
        ErrorLogCalls.logError(t);
        NetworkException e = toNetworkException(t);
        // notifyError is only the fallback for errors that handleError did not consume.
        if (!invokeHandleError(this, e)) invokeNotifyError(this, e);
    }

    @Override
    public void onNext(T t) {
        if (getStateFlag(this) == enabledState) {
            WeakReference<Object> localReference = getContextRef(this);
            if (localReference == null || ReferenceCalls.unwrap(localReference) == null) return;
        }
        // A failure inside notifyNext goes to handleError instead of propagating; its result is
        // ignored, so notifyError is not called on this path.
        try {
            invokeNotifyNext(this, t);
        } catch (Throwable error) {
            invokeHandleError(this, error);
        }
    }
}
