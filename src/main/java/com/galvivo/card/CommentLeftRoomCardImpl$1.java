/*
 * Handles an HTTP success callback by showing a toast for one kind of request. onSuccess passes
 * the result to invokeOnResult, which calls handleResult only when StringCalls.guardValue() is at
 * most zero. handleResult reads requestType through getRequestType, which yields 0 unless
 * AppCalls.guardValue() is positive, so the toast, whose text CardActionHelper.xorShortsToString
 * decodes from SHORT_DATA, shows only for type 2 with both checks passing. A Throwable from
 * handleResult leaves invokeOnResult unchecked through sneakyThrow.
 */
package com.galvivo.card;

import android.widget.Toast;

import com.galvivo.base.StringCalls;
import com.galvivo.feature.ads.AdsDecoder;
import com.galvivo.net.BaseResult;
import com.galvivo.net.resp.TextCalls;
import com.galvivo.update.FindViewCalls;
import com.galvivo.utils.utils.AppCalls;
import com.galvivo.views.widgets.CommonToast;
import com.galvivo.utils.utils.CardActionHelper;

class CommentLeftRoomCardImpl$1 extends com.galvivo.utils.OnHttpStateListener {
    private static final short[] SHORT_DATA = {18599, 25660, 25737, 21510};
    /**
     * No code in this file assigns it; only the value 2 leads to a toast.
     */
    int requestType;

    @Override
    public void onSuccess(Object result) throws Throwable {
        invokeOnResult(this, (BaseResult) result);
    }

    public void handleResult(BaseResult<String> result) throws Throwable {
        if (getRequestType(this) == 2) {
            makeToastOf(CardActionHelper.xorShortsToString(shortData(), 0, TextCalls.toastMask ^ 0xfffffd3a, 1689));
        }
    }


    public static void invokeOnResult(Object receiver, Object object) {
        try {
            if (StringCalls.guardValue() <= 0) {
                ((CommentLeftRoomCardImpl$1) receiver).handleResult((BaseResult) object);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static int getRequestType(Object receiver)
    {
        return AppCalls.guardValue() > 0 ? ((CommentLeftRoomCardImpl$1) receiver).requestType : 0;
    }

    public static short[] shortData()
    {
        return FindViewCalls.guardValue() <= 0 ? CommentLeftRoomCardImpl$1.SHORT_DATA : null;
    }

    public static Toast makeToastOf(Object context){
        return AdsDecoder.guardValue() < 0 ? CommonToast.show((java.lang.CharSequence)context) : null;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
