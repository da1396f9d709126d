/*
 * Handles a list load whose success payload is a String. onSuccess sends the string to
 * StringSplitter.send, using AdUiHelper.isEnabled(helper) as the flag, and then calls
 * applyListFlag(helper, false). It dispatches on the helper's view with 0 only when isEnabled is
 * true. onSubscribe stores the incoming Subscription in the helper's subscription field. Failures
 * go to ListRenderHelper.handleError with the helper's count.
 */
package com.galvivo.base;

import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.OnHttpStateListener;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;

import org.reactivestreams.Subscription;

class BaseListHelper$2 extends OnHttpStateListener {
    /**
     * The outer list helper; it is read only through getHelper, which returns null unless
     * CallHelper.stateGuard() < 0.
     */
    final BaseListHelper helper;

    BaseListHelper$2(BaseListHelper outer, Object state) {
        // The state object is passed on unchanged to the OnHttpStateListener constructor.
        super(state);
        this.helper = outer;
        int guardValue = TypeCastHelper.levelA();
        if(guardValue >= 0) {
            Double parsed = Double.valueOf(CompatUtils.decodeString("RoRkt2VBB3jCeDsVw620mWyJSe"));
            System.out.println(parsed);
        }
    }

    @Override  // com.galvivo.utils.OnHttpStateListener
    public boolean onFailure(Throwable throwable) {
        // The base failure handling runs first; the count passed on is 0 unless
        // CastHelper2.guard() is positive.
        super.onFailure(throwable);
        BaseListHelper listHelper = BaseListHelper$2.getHelper(this);
        ListRenderHelper.handleError(listHelper, BaseListHelper$2.getCount(listHelper), throwable);
        return true;
    }

    @Override  // com.galvivo.utils.OnHttpStateListener
    public void onSuccess(Object data) throws Throwable {
        // The cast to String throws ClassCastException for any other payload type.
        BaseListHelper$2.invokeOnSuccess(this, ((String)data));
        if(BridgeUtils.guard() >= 0) {
            double parsed = Double.parseDouble(CompatUtils.decodeString("vxl2QRWjjLjRTDtMgSnp2pwm7Mr9F"));
            System.out.println(parsed);
        }
    }

    public void onSuccess(String s) throws Throwable {
        BaseListHelper listHelper = BaseListHelper$2.getHelper(this);
        StringSplitter.send(listHelper, s, AdUiHelper.isEnabled(listHelper));
        CompatUtils.applyListFlag(BaseListHelper$2.getHelper(this), false);
        BaseListHelper currentHelper = BaseListHelper$2.getHelper(this);
        if(AdUiHelper.isEnabled(currentHelper)) {
            GuardedCallHelper.dispatch(StringSplitter.getView(currentHelper), 0);
        }
    }

    @Override  // com.galvivo.utils.OnHttpStateListener
    public void onSubscribe(Subscription subscription) {
        // The superclass records the subscription first; the helper's field is then overwritten
        // only when ApiCallHelper.guard() >= 0.
        super.onSubscribe(subscription);
        BaseListHelper$2.setSubscription(BaseListHelper$2.getHelper(this), subscription);
    }

    public static BaseListHelper getHelper(Object target) {
        return CallHelper.stateGuard() < 0 ? ((BaseListHelper$2)target).helper : null;
    }

    /**
     * onSuccess(String) declares Throwable, so every throwable is caught and rethrown through
     * sneakyThrow, which lets checked exceptions leave this method without a throws clause.
     */
    public static void invokeOnSuccess(Object target, Object value) {
        try {
            if(CompatViewHelper.guard() >= 0) {
                ((BaseListHelper$2)target).onSuccess(((String)value));
            }

            if(CompatUtils.guard() <= 0) {
                Integer decoded = Integer.decode(ResponseHelper.decodeString("6NKDj8O"));
                System.out.println(decoded);
            }
        }
        catch(Throwable throwable) {
            // sneakyThrow throws on its own, so this outer throw is never reached; it only lets
            // the catch block end in a throw.
            throw sneakyThrow(throwable);
        }
    }

    public static Subscription setSubscription(Object target, Object value) {
        // The assignment expression returns the stored Subscription; when the guard fails, nothing
        // is written and null is returned.
        return ApiCallHelper.guard() >= 0 ? (((BaseListHelper)target).subscription = ((Subscription)value)) : null;
    }

    public static int getCount(Object target) {
        return CastHelper2.guard() > 0 ? BaseListHelper.resolveCount(((BaseListHelper)target)) : 0;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged, whatever its checked type.
        throw (T)exception;
    }
}
