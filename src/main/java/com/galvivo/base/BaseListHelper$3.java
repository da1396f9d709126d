/*
 * Handles a list load by passing the ApiResult straight to BaseListHelper.handle, without parsing
 * a page first. On success it logs the code and message, calls handle(result, isEnabled), clears
 * the list flag with applyListFlag(helper, false) and dispatches on the view when ads are enabled.
 * On failure it logs the throwable's message before calling ListRenderHelper.handleError. Segments
 * of the encoded table, starting at offsets 0, 19, 33, 59 and 65, supply the log tags and the
 * message fragments. The static accessors return null, 0 or false whenever their guard check
 * fails.
 */
package com.galvivo.base;

import com.base.model.proto.ApiResultProto;
import com.galvivo.UiCallHelper;
import com.galvivo.card.CardFlags;
import com.galvivo.engineer.LogUtil;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

class BaseListHelper$3 extends OnHttpListener {
    /**
     * The outer list helper; it is reached through getHelper, which returns null unless
     * CallHelper.stateGuard() < 0.
     */
    final BaseListHelper helper;

    BaseListHelper$3(BaseListHelper helper) {
        super();
        this.helper = helper;
        int guardValue = TypeCastHelper.levelA();
        if(guardValue >= 0) {
            Integer parsed = Integer.valueOf(CardActionHelper.decodeString("NM"));
            System.out.println(parsed);
        }
    }

    @Override  // com.galvivo.net.OnHttpListener
    public void onSuccess(Object data) throws Throwable {
        // The cast to ApiResult throws ClassCastException for any other payload type;
        // invokeOnSuccess rethrows any checked Exception from the typed overload through
        // sneakyThrow.
        BaseListHelper$3.invokeOnSuccess(this, ((ApiResultProto.ApiResult)data));
        if(ListRenderHelper.guard() >= 0) {
            double parsed = Double.parseDouble(CardFlags.decodeString("ypPotVPzIZbWn8VA"));
            System.out.println(parsed);
        }
    }

    @Override  // com.galvivo.net.OnHttpListener
    public boolean onFailure(Throwable e) {
        // The base listener handles the failure first; this method always returns true after
        // logging and reporting the error.
        super.onFailure(e);
        StringBuilder builder = new StringBuilder();
        // The failure message is the segment at offset 0 followed by the text that
        // CallHelper.getThrowableMessage returns for the throwable.
        CompatHelper.appendString(builder, CardActionHelper.xorShortsToString(BaseListHelper$3.encodedShorts(), 0, CompatUtils.DEFAULT_SIZE ^ 0x53, 2581));
        CompatHelper.appendString(builder, CallHelper.getThrowableMessage(e));
        String s = CastHelper2.asBuilderString(builder);
        // The failure tag comes from offset 19, a different segment from the success tag at offset
        // 65; logPair writes only when CompatViewHelper.guard() > 0.
        BaseListHelper$3.logPair(CastHelper2.decodeShorts(BaseListHelper$3.encodedShorts(), 19, UpdateHelper2.magicCode ^ 0x33b, 1699), s);
        BaseListHelper listHelper = BaseListHelper$3.getHelper(this);
        // The count is 0 unless AdUiHelper.guardFlag() < 0.
        ListRenderHelper.handleError(listHelper, BaseListHelper$3.getCount(listHelper), e);
        return true;
    }

    public void onSuccess(ApiResultProto.ApiResult result) throws Exception {
        StringBuilder builder = new StringBuilder();
        // The success message is the segment at offset 33, then the code, then the segment at
        // offset 59, then the message text.
        CompatHelper.appendString(builder, ApiCallHelper.decodeShorts(BaseListHelper$3.encodedShorts(), 33, ApiCallHelper.guardSeed ^ 0x2e5, 969));
        StringSplitter.append(builder, BaseListHelper$3.getCode(result));
        CompatHelper.appendString(builder, CompatHelper.xorShortsToString(BaseListHelper$3.encodedShorts(), 59, CardFlags.cardKey ^ 0x2f7, 2117));
        CompatHelper.appendString(builder, BaseListHelper$3.getMsg(result));
        String s = CastHelper2.asBuilderString(builder);
        BaseListHelper$3.logPair(CastHelper.xorShortsToString(BaseListHelper$3.encodedShorts(), 65, CardActionHelper.xorSeed ^ 0xfffffc8f, 2427), s);
        BaseListHelper listHelper = BaseListHelper$3.getHelper(this);
        // invokeHandle skips handle entirely when CompatViewHelper.guard() < 0, but applyListFlag
        // below still runs.
        BaseListHelper$3.invokeHandle(listHelper, result, AdUiHelper.isEnabled(listHelper));
        CompatUtils.applyListFlag(BaseListHelper$3.getHelper(this), false);
        BaseListHelper currentHelper = BaseListHelper$3.getHelper(this);
        // isEnabled is read again here, after applyListFlag, instead of reusing the value passed
        // to handle.
        if(AdUiHelper.isEnabled(currentHelper)) {
            GuardedCallHelper.dispatch(StringSplitter.getView(currentHelper), 0);
        }

        if(CallDispatcher.guard() <= 0) {
            Long decoded = Long.decode(CallHelper.unpackString("j7B41oarPu13DEL8B"));
            System.out.println(decoded);
        }
    }

    public static int getCount(Object target) {
        // This returns 0 whenever AdUiHelper.guardFlag() >= 0.
        return AdUiHelper.guardFlag() < 0 ? BaseListHelper.resolveCount(((BaseListHelper)target)) : 0;
    }

    public static void logPair(Object tag, Object message) {
        if(CompatViewHelper.guard() > 0) {
            LogUtil.log(((String)tag), ((String)message));
        }
    }

    /**
     * This forwards the result and its boolean argument unchanged to handle on the helper.
     */
    public static void invokeHandle(Object target, Object result, boolean z) {
        if(CompatViewHelper.guard() >= 0) {
            ((BaseListHelper)target).handle(((ApiResultProto.ApiResult)result), z);
        }
    }

    public static BaseListHelper getHelper(Object target) {
        return CallHelper.stateGuard() < 0 ? ((BaseListHelper$3)target).helper : null;
    }

    public static long getCode(Object target) {
        return UiCallHelper.guard() >= 0 ? ((ApiResultProto.ApiResult)target).getCode() : 0L;
    }

    public static String getMsg(Object target) {
        return UpdateHelper2.guard() <= 0 ? ((ApiResultProto.ApiResult)target).getMsg() : null;
    }

    /**
     * Every throwable from the typed onSuccess, including checked exceptions, is caught and
     * rethrown as-is through sneakyThrow.
     */
    public static void invokeOnSuccess(Object target, Object value) {
        try {
            if(UiCallHelper.guard() >= 0) {
                ((BaseListHelper$3)target).onSuccess(((ApiResultProto.ApiResult)value));
            }

            if(ApiCallHelper.guard() <= 0) {
                long parsed = Long.parseLong(AdUiHelper._۟ۥۣۢ("ykXhmaiHYS9IwRcU4wwKsFEukG1N9"));
                System.out.println(parsed);
            }
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static short[] encodedShorts() {
        // When CompatHelper.guard() < 0 this returns null, and every decode call in this class
        // then receives null instead of the table.
        return CompatHelper.guard() >= 0 ? BaseListHelper$3.encoded : null;
    }

    // Encoded string data, decoded at runtime
    private static final short[] encoded = {2661, 2663, 2682, 2657, 2682, 2631, 2672, 2660, 2656, 2672, 2662, 2657,
            2613, 2672, 2663, 2663, 2682, 2663, 2600, 1761, 1730, 1744, 1734, 1775, 1738, 1744, 1751, 1771, 1734, 1743,
            1747, 1734, 1745, 953, 955, 934, 957, 934, 923, 940, 952, 956, 940, 954, 957, 1001, 954, 956, 938, 938,
            940, 954, 954, 1001, 938, 934, 941, 940, 1012, 2153, 2149, 2088, 2102, 2082, 2168, 2361, 2330, 2312, 2334,
            2359, 2322, 2312, 2319, 2355, 2334, 2327, 2315, 2334, 2313};

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T)exception;
    }
}
