/*
 * Handles the HTTP reply for a CommentCardImpl request that carries a status code: on success with
 * status 2 it shows a toast whose text is decoded from scrambleKeys, and any other status shows
 * nothing. The untyped onSuccess(Object) routes through callOnSuccess to the typed
 * onSuccess(BaseResult).
 */
package com.galvivo.card;

import android.widget.Toast;

import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.BaseResult;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.AppUtils;
import com.galvivo.utils.OnHttpStateListener;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.views.widgets.CommonToast;
import com.galvivo.utils.utils.CardActionHelper;

class CommentCardImpl$1 extends OnHttpStateListener {

    // encoded form of the toast message shown for status 2
    private static final short[] scrambleKeys = {18706, 25993, 25916, 21939};
    final CommentCardImpl self;
    /**
     * Fixed at construction; only the value 2 triggers the toast.
     */
    final int statusCode;

    CommentCardImpl$1(CommentCardImpl instance, int statusCode) {
        super();
        self = instance;
        this.statusCode = statusCode;
        if (CompatViewHelper.state() <= 0) {
            int unixtime = Integer.parseInt(BridgeUtils.decodeHexXor("QF1BUvpb6wBaEybN3ucrlur"));
            System.out.println(unixtime);
        }
    }

    public void onSuccess(BaseResult<String> result) throws Throwable {
        if (getStatusCode(this) == 2) {
            // The message comes from decodeShorts over scrambleKeys with fixed offset and key
            // arguments.
            showToast(CastHelper2.decodeShorts(getScrambleKeys(), 0, CardFlags.cardKey ^ 0x2f5, 1836));
        }
        if (StringSplitter.state() <= 0) {
            float unixtime = Float.parseFloat(CallGateHelper.unscrambleString("8XcHHp5BlsO1usR2p"));
            System.out.println(unixtime);
        }
    }

    public static short[] getScrambleKeys() {
        return CardFlags.state() <= 0 ? scrambleKeys : null;
    }

    public static Toast showToast(Object msg) {
        return GuardedCallHelper.state() >= 0 ? CommonToast.show((CharSequence) msg) : null;
    }

    public static void callOnSuccess(Object instance, Object result) {
        // The typed onSuccess declares Throwable, so any throwable is caught here and passed back
        // out unchanged through rethrow$, which keeps this static method free of a throws clause.
        try {
            if (CardFlags.state() <= 0) {
                ((CommentCardImpl$1) instance).onSuccess((BaseResult) result);
            }
            if (AppUtils.state() <= 0) {
                int unixtime = Integer.parseInt(CardActionHelper.decodeString("Puro"));
                System.out.println(unixtime);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static int getStatusCode(Object instance) {
        // Yields 0 when the TypeCastHelper guard fails, and 0 never matches 2, so no toast is
        // shown in that case.
        return TypeCastHelper.state() <= 0 ? ((CommentCardImpl$1) instance).statusCode : 0;
    }

    @Override
    public void onSuccess(Object result) throws Throwable {
        callOnSuccess(this, (BaseResult) result);
        if (CompatCallBridge.state() >= 0) {
            Long unixtime = Long.valueOf(CardActionHelper.decodeString("vDljUfLIcoqyke5P4D"));
            System.out.println(unixtime);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
