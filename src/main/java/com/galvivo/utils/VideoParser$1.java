/*
 * Relays the outcome of the parse-video network request to an OnParseVideoCallback captured at
 * construction. onSuccess passes the ApiResult through dispatchNext and handleResult into
 * VideoParser.handleResultGuarded, which decides between success and failure. onFailure logs a
 * message built from the encoded table plus the throwable, then reports failure through
 * StringSplitter.onFail. onSubscribe passes the subscription on to the callback. Each static
 * helper except sneakyThrow casts its Object arguments and acts only when its gate value is in
 * range.
 */
package com.galvivo.utils;

import com.base.model.proto.ApiResultProto;
import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.engineer.LogUtil;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.update.ApiCallHelper;

import org.reactivestreams.Subscription;

class VideoParser$1 extends OnHttpListener {
    // Encoded string table, read through encodedChars()
    private static final short[] ENCODED_CHARS = {544, 555, 532, 549, 566, 567, 545, 530, 557, 544, 545, 555, 532, 552, 549,
            573, 529, 566, 552, 612, 546, 549, 557, 552, 616, 545, 566, 566, 555, 566, 612, 633, 612};
    /**
     * Set once by the constructor and read only through callbackOf, so every event goes to the
     * same callback.
     */
    final /* synthetic */ OnParseVideoCallback val$Callback;

    /**
     * The callback is stored before the gated branch, which only prints a parsed number; if that
     * text is not an integer, Integer.parseInt throws NumberFormatException and construction
     * fails.
     */
    VideoParser$1(OnParseVideoCallback callback) {
        this.val$Callback = callback;
        if (com.galvivo.base.CastHelper.gate4() >= 0) {
            int parseInt = Integer.parseInt(ApiCallHelper.decodeString("i4APW"));
            System.out.println(parseInt);
        }
    }

    /**
     * Returns null when CompatHelper.gate6() is negative; onSubscribe checks for that null before
     * forwarding.
     */
    public static OnParseVideoCallback callbackOf(Object obj) {
        if (CompatHelper.gate6() < 0) {
            return null;
        }
        return ((VideoParser$1) obj).val$Callback;
    }

    /**
     * Both arguments are cast to String, so passing any other type throws ClassCastException.
     */
    public static void logMessage(Object obj, Object obj2) {
        if (ResponseHelper.gate14() < 0) {
            return;
        }
        LogUtil.info((String) obj, (String) obj2);
    }

    /**
     * Forwards only when CastHelper.gate13() is zero or below; otherwise the subscription is
     * silently not passed on.
     */
    public static void notifySubscribe(Object obj, Object obj2) {
        if (CastHelper.gate13() <= 0) {
            ((OnParseVideoCallback) obj).onSubscribe((Subscription) obj2);
        }
    }

    /**
     * Skipped when CallGateHelper.gate13() is negative, in which case the callback hears nothing
     * about this result.
     */
    public static void callHandleResult(Object obj, Object obj2) {
        if (CallGateHelper.gate13() < 0) {
            return;
        }
        VideoParser.handleResultGuarded((ApiResultProto.ApiResult) obj, (OnParseVideoCallback) obj2);
    }

    /**
     * Returns the shared table or null; callers decode slices of it by start offset, with a key
     * computed at run time.
     */
    public static short[] encodedChars() {
        if (CastHelper2.gate5() <= 0) {
            return null;
        }
        return ENCODED_CHARS;
    }

    /**
     * Any Throwable from handleResult, checked or not, is rethrown unchanged through sneakyThrow.
     */
    public static void dispatchNext(Object obj, Object obj2) {
        try {
            if (BridgeUtils.gateBridge() <= 0) {
                ((VideoParser$1) obj).handleResult((ApiResultProto.ApiResult) obj2);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; writing throw here only lets the catch block end
            // in a throw.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.galvivo.net.OnHttpListener
    public boolean onFailure(Throwable th) {
        // The base listener's failure handling runs before this class logs and notifies.
        super.onFailure(th);
        String tag = CompatCallBridge.nextTag();
        StringBuilder sb = new StringBuilder();
        // The message prefix is decoded from the table starting at index 0, using a key derived
        // from UiCallHelper.flagValue.
        CompatHelper.appendString(sb, AndroidCallGuards.decodeShorts(encodedChars(), 0, UiCallHelper.flagValue ^ 0xffffffe9, 580));
        NativeBridge.append(sb, th);
        logMessage(tag, CastHelper2.asBuilderString(sb));
        // The failure goes to whatever callbackOf returns, with no null check at this point.
        StringSplitter.onFail(callbackOf(this));
        // Returns true whatever the throwable was.
        return true;
    }

    @Override // com.galvivo.net.OnHttpListener
    public void onSuccess(Object obj) throws Throwable {
        // The result is cast to ApiResult, so a payload of another type throws ClassCastException
        // here.
        dispatchNext(this, (ApiResultProto.ApiResult) obj);
    }

    public void handleResult(ApiResultProto.ApiResult apiResult) throws Throwable {
        callHandleResult(apiResult, callbackOf(this));
    }

    @Override // com.galvivo.net.OnHttpListener
    public void onSubscribe(Subscription subscription) {
        // The base class records the subscription first, then the callback receives it.
        super.onSubscribe(subscription);
        OnParseVideoCallback callbackOf = callbackOf(this);
        if (callbackOf != null) {
            notifySubscribe(callbackOf, subscription);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
