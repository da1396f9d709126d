/*
 * Runs on its own thread to settle the final playable URL of a ParseVideoBean. run fetches the
 * bean's current URL through OKHttpUtils. A redirect response puts the value of a header, whose
 * name is decoded from the table, into the bean. A 2xx response puts in the URL of the request
 * that produced the response. Any other response leaves the URL untouched. In each of these three
 * cases the same bean instance goes to the callback's onSuccess, if the callback is non-null. The
 * static helpers cast their Object arguments and act only when their gate value allows. Exceptions
 * are printed and then passed to ApiCallHelper.rethrowError.
 */
package com.galvivo.utils;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.player.entity.ParseVideoBean;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.OKHttpUtils;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

class VideoParser$2 extends Thread {
    // Encoded string table, read through encodedChars()
    private static final short[] ENCODED_CHARS = {2983, 2982, 2978, 2991, 2964, 2986, 2999, 2987, 2966, 2993, 2991, 2961, 2982,
            2983, 2986, 2993, 2982, 2976, 2999, 3065, 3043, 2993, 2982, 2992, 2995, 2988, 2989, 2992, 2982, 3043, 3070,
            3043, 2828, 2863, 2851, 2849, 2868, 2857, 2863, 2862, 2630, 2631, 2627, 2638, 2677, 2635, 2646, 2634, 2679,
            2640, 2638, 2672, 2631, 2630, 2635, 2640, 2631, 2625, 2646, 2584, 2562, 2640, 2631, 2630, 2635, 2640, 2631,
            2625, 2646, 2679, 2640, 2638, 2562, 2591, 2562, 484, 485, 481, 492, 471, 489, 500, 488, 469, 498, 492, 466,
            485, 484, 489, 498, 485, 483, 500, 442, 416, 486, 489, 494, 481, 492, 469, 498, 492, 416, 445, 416};
    /**
     * The bean is changed in place by setUrl and then handed to the callback, so the caller sees
     * the resolved URL on its own object.
     */
    final /* synthetic */ ParseVideoBean val$Url;
    final /* synthetic */ OnParseVideoCallback val$callback;

    /**
     * Only stores the two fields; the gated branch just prints decoded text.
     */
    VideoParser$2(ParseVideoBean parseVideoBean, OnParseVideoCallback callback) {
        this.val$Url = parseVideoBean;
        this.val$callback = callback;
        if (CastHelper2.gate5() <= 0) {
            String decryptText = UiCallHelper.decodeString("VYx62pFJiWAsXq8FYYiNp");
            System.out.println(decryptText);
        }
    }

    public static HttpUrl requestUrl(Object obj) {
        if (ApiBridge.gate10() <= 0) {
            return ((Request) obj).url();
        }
        return null;
    }

    /**
     * Sets the URL only when CompatUtils.gate() is positive; otherwise the bean keeps the URL it
     * was fetched with.
     */
    public static void setUrl(Object obj, Object obj2) {
        if (CompatUtils.gate() > 0) {
            ((ParseVideoBean) obj).setUrl((String) obj2);
        }
    }

    /**
     * Delivers only when UpdateHelper2.gate11() is negative.
     */
    public static void notifyParsed(Object obj, Object obj2) {
        if (UpdateHelper2.gate11() >= 0) {
            return;
        }
        ((OnParseVideoCallback) obj).onSuccess((ParseVideoBean) obj2);
    }

    public static Request responseRequest(Object obj) {
        if (NativeBridge.gate1() >= 0) {
            return null;
        }
        return ((Response) obj).request();
    }

    public static OnParseVideoCallback callbackOf(Object obj) {
        if (CardActionHelper.gate() <= 0) {
            return null;
        }
        return ((VideoParser$2) obj).val$callback;
    }

    public static short[] encodedChars() {
        if (CastHelper2.gate5() <= 0) {
            return null;
        }
        return ENCODED_CHARS;
    }

    /**
     * Issues a GET through OKHttpUtils.get; an IOException goes up to run's catch block.
     */
    public static Response fetch(Object obj, Object obj2) throws IOException {
        if (com.galvivo.base.CastHelper.gate4() <= 0) {
            return ((OKHttpUtils) obj).get((String) obj2);
        }
        return null;
    }

    public static boolean isSuccess(Object obj) {
        if (UpdateHelper2.gate11() >= 0) {
            return false;
        }
        return ((Response) obj).isSuccessful();
    }

    public static ParseVideoBean beanOf(Object obj) {
        if (NativeBridge.gate1() >= 0) {
            return null;
        }
        return ((VideoParser$2) obj).val$Url;
    }

    public static String beanUrl(Object obj) {
        if (UiCallHelper.gate3() <= 0) {
            return null;
        }
        return ((ParseVideoBean) obj).getUrl();
    }

    /**
     * OkHttp's Response.header returns null when the named header is absent.
     */
    public static String headerOf(Object obj, Object obj2) {
        if (ApiCallHelper.gateApi() <= 0) {
            return null;
        }
        return ((Response) obj).header((String) obj2);
    }

    /**
     * Response.toString in OkHttp summarises protocol, code, message and URL; here it only feeds
     * the log text.
     */
    public static String responseText(Object obj) {
        if (CastHelper.gate13() <= 0) {
            return ((Response) obj).toString();
        }
        return null;
    }

    /**
     * OkHttp's isRedirect is true for codes 300, 301, 302, 303, 307 and 308.
     */
    public static boolean isRedirect(Object obj) {
        if (com.galvivo.base.CastHelper.gate4() >= 0) {
            return false;
        }
        return ((Response) obj).isRedirect();
    }

    public static OKHttpUtils httpUtils() {
        if (CallHelper.gate7() >= 0) {
            return null;
        }
        return OKHttpUtils.getInstance();
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        // Try-with-resources closes the response on every exit, exceptions included; a null
        // resource is simply not closed.
        try (Response fetch = fetch(httpUtils(), beanUrl(beanOf(this)))) {
            CompatCallBridge.nextTag();
            StringBuilder sb = new StringBuilder();
            CompatHelper.appendString(sb, CardActionHelper.xorShortsToString(encodedChars(), 0, UiCallHelper.flagValue ^ 0xffffffe8, 3011));
            CompatHelper.appendString(sb, responseText(fetch));
            CastHelper2.asBuilderString(sb);
            // The redirect test comes first because a 3xx response is never isSuccessful (2xx);
            // for example, a 302 takes this branch and a 200 takes the next one.
            if (isRedirect(fetch)) {
                // The header name is decoded from the table at offset 32.
                String headerOf = headerOf(fetch, ApiCallHelper.decodeShorts(encodedChars(), 32, UpdateHelper2.magicCode ^ 0x33d, 2880));
                CompatCallBridge.nextTag();
                StringBuilder sb2 = new StringBuilder();
                CompatHelper.appendString(sb2, CardActionHelper.xorShortsToString(encodedChars(), 40, TypeCastHelper.seed ^ 0xfffffd34, 2594));
                CompatHelper.appendString(sb2, headerOf);
                CastHelper2.asBuilderString(sb2);
                // If the header is missing, headerOf yields null and the bean's URL becomes null
                // before the callback runs.
                setUrl(beanOf(this), headerOf);
                OnParseVideoCallback callbackOf2 = callbackOf(this);
                if (callbackOf2 != null) {
                    notifyParsed(callbackOf2, beanOf(this));
                }
            } else if (isSuccess(fetch)) {
                // The URL comes from the request attached to the response rather than from the
                // bean, so it shows where the fetch ended up.
                String urlToString = CallGateHelper.urlToString(requestUrl(responseRequest(fetch)));
                CompatCallBridge.nextTag();
                StringBuilder sb3 = new StringBuilder();
                CompatHelper.appendString(sb3, CastHelper.xorShortsToString(encodedChars(), 75, CallBridge.defaultValue ^ 0x22c, 384));
                CompatHelper.appendString(sb3, urlToString);
                CastHelper2.asBuilderString(sb3);
                setUrl(beanOf(this), urlToString);
                OnParseVideoCallback callbackOf3 = callbackOf(this);
                if (callbackOf3 != null) {
                    notifyParsed(callbackOf3, beanOf(this));
                }
            } else {
                // Error codes such as 404 or 500 still reach onSuccess, with the bean's original
                // URL; this branch does not call any failure callback.
                OnParseVideoCallback callbackOf4 = callbackOf(this);
                if (callbackOf4 != null) {
                    notifyParsed(callbackOf4, beanOf(this));
                }
            }
        } catch (Exception e) {
            // Only Exception is caught, so Errors leave run directly; for caught exceptions the
            // trace is printed first, then rethrowError handles them.
            ApiCallHelper.printTrace(e);
            CompatCallBridge.nextTag();
            ApiCallHelper.rethrowError(e);
        }
    }
}
