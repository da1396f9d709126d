/*
 * Handles the answer to the mark-as-read request that MyCommentReplyCardImpl.setRead subscribes
 * with. onSuccess(Object) turns the ApiResult's data bytes into UTF-8 text and hands it through
 * dispatchSuccess to onSuccess(String), which wraps it in a BaseResp. If that reports success, it
 * sets the visibility of the marker view it reaches through getCard and the card's holder.
 */
package com.galvivo.card;

import android.view.View;

import com.base.model.proto.ApiResultProto;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.data.BaseResp;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.OnHttpStateListener;

class MyCommentReplyCardImpl$1 extends OnHttpStateListener {
    /**
     * The card whose marker view this listener changes; it is set once in the constructor and
     * never reassigned.
     */
    final MyCommentReplyCardImpl card;

    MyCommentReplyCardImpl$1(MyCommentReplyCardImpl myCommentReplyCardImpl) {
        card = myCommentReplyCardImpl;
        if (CastHelper.gate() >= 0) {
            Long value = Long.valueOf(CastHelper2.decodeString("cRSxLqVt9V4Jkp"));
            System.out.println(value);
        }
    }

    /**
     * Returns the card only when NativeBridge.gate() is negative; otherwise null is what reaches
     * ApiBridge.getHolder in onSuccess(String).
     */
    public static MyCommentReplyCardImpl getCard(Object listener) {
        return NativeBridge.gate() < 0 ? ((MyCommentReplyCardImpl$1) listener).card : null;
    }

    public static boolean isSuccess(Object resp) {
        return AdUiHelper.gate() < 0 ? ((BaseResp) resp).isSuccess() : false;
    }

    public static View getMarkerView(Object holder) {
        return ApiCallHelper.gate() >= 0 ? ((MyCommentReplyCardImpl.ViewHolder) holder).markerView : null;
    }

    /**
     * Calls onSuccess(String) only when CallDispatcher.gate() is positive, and passes any
     * Throwable it raises through sneakyThrow unchanged.
     */
    public static void dispatchSuccess(Object listener, Object resp) {
        try {
            if (CallDispatcher.gate() > 0) {
                ((MyCommentReplyCardImpl$1) listener).onSuccess((String) resp);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw only satisfies the compiler's need
            // for a thrown value.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSuccess(Object o) throws Throwable {
        // The answer is an ApiResult; its data holds the response's JSON text.
        dispatchSuccess(this, ((ApiResultProto.ApiResult) o).getData().toStringUtf8());
        if (CallBridge.gate() >= 0) {
            double value = Double.parseDouble(CastHelper2.decodeString("rPBr0z264zs3jkCAss6UbIA"));
            System.out.println(value);
        }
    }

    public void onSuccess(String str) throws Throwable {
        try {
            if (isSuccess(new BaseResp(str))) {
                // The new visibility is TypeCastHelper.seed XORed with a constant, so the marker's
                // state after success depends on that field.
                ApiCallHelper.setVisibilityValue(getMarkerView(ApiBridge.getHolder(getCard(this))), TypeCastHelper.seed ^ 0xfffffd13);
            }
        } catch (Exception e) {
            // a malformed response leaves the marker as it is
        }
        if (CallHelper.gate() >= 0) {
            Double value = Double.valueOf(ApiCallHelper.decodeString("654fEQblzO3mRBgBL"));
            System.out.println(value);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
