/*
 * Handles the response of a chat room page load for a BaseListHelper. On success it logs the
 * result's code and message, parses the result data as a ChatRoomPage and serializes it back to
 * bytes. It wraps those bytes with CompatViewHelper.viewKey() and passes them to
 * StringSplitter.send together with the refresh flag, then calls applyListFlag(helper, false). On
 * failure it passes the helper and its count to ListRenderHelper.handleError. Every field and
 * proto read goes through a static accessor that returns the real value only when a guard check on
 * another class holds, and otherwise returns null, 0 or false.
 */
package com.galvivo.base;

import com.base.model.proto.ApiResultProto;
import com.base.model.proto.ChatRoomProto;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.galvivo.CallGateHelper;
import com.galvivo.engineer.LogUtil;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;

class BaseListHelper$1 extends OnHttpListener {
    // Encoded string data, decoded at runtime
    private static final short[] encoded = {1312, 1283, 1297, 1287, 1326, 1291, 1297, 1302, 1322, 1287, 1294, 1298,
            1287, 1296, 1071, 1074, 1074, 1072, 1041, 1076, 1070, 1065, 1149, 1086, 1074, 1081, 1080, 1120, 2825, 2821,
            2888, 2902, 2882, 2840};
    /**
     * The outer list helper that receives the parsed page; it is read back through getHelper,
     * which can return null instead.
     */
    final BaseListHelper helper;
    /**
     * The constructor's refresh argument; it is passed to send, and only when it is true does
     * onSuccess dispatch on the helper's view.
     */
    final boolean flag;

    BaseListHelper$1(BaseListHelper outer, boolean refresh) {
        super();
        this.helper = outer;
        this.flag = refresh;
        int guardValue = CallGateHelper.levelGuard();
        if(guardValue <= 0) {
            double parsed = Double.parseDouble(AppUtils.randomString("gnPeI4A6xLrm0Yf4o8vWfsqG68mM"));
            System.out.println(parsed);
        }
    }

    @Override  // com.galvivo.net.OnHttpListener
    public boolean onFailure(Throwable throwable) {
        // The base listener's failure handling runs first, then the list reacts with the count
        // that getCount resolves.
        super.onFailure(throwable);
        BaseListHelper listHelper = BaseListHelper$1.getHelper(this);
        ListRenderHelper.handleError(listHelper, BaseListHelper$1.getCount(listHelper), throwable);
        return true;
    }

    @Override  // com.galvivo.net.OnHttpListener
    public void onSuccess(Object data) throws Throwable {
        // The cast to ApiResult throws ClassCastException for any other payload type; the typed
        // overload runs only when invokeOnSuccess finds CallHelper.stateGuard() <= 0.
        BaseListHelper$1.invokeOnSuccess(this, ((ApiResultProto.ApiResult)data));
    }

    public void onSuccess(ApiResultProto.ApiResult result) {
        try {
            String s = CastHelper2.decodeShorts(BaseListHelper$1.encodedShorts(), 0, BridgeUtils.guardValue ^ 0xfffffe9c, 1378);
            StringBuilder builder = new StringBuilder();
            // The log message is assembled as the segment at offset 14, then the numeric code,
            // then the segment at offset 28, then the message text.
            CompatHelper.appendString(builder, CompatUtils.decodeChars(BaseListHelper$1.encodedShorts(), 14, CastHelper2.magicValue ^ 0xfffffdd3, 1117));
            StringSplitter.append(builder, BaseListHelper$1.getCode(result));
            CompatHelper.appendString(builder, CastHelper2.decodeShorts(BaseListHelper$1.encodedShorts(), 28, AppUtils.marker ^ 0xfffffc45, 2853));
            CompatHelper.appendString(builder, BaseListHelper$1.getMsg(result));
            BaseListHelper$1.logPair(s, CastHelper2.asBuilderString(builder));
            // parseFrom throws InvalidProtocolBufferException on malformed data, so a bad payload
            // stops here, before send, applyListFlag or dispatch run.
            ChatRoomProto.ChatRoomPage page = BaseListHelper$1.parsePage(BaseListHelper$1.getData(result));
            StringSplitter.send(BaseListHelper$1.getHelper(this), CastHelper.wrap(CompatViewHelper.viewKey(), BaseListHelper$1.toBytes(page)), BaseListHelper$1.getFlag(this));
            // This runs only after the page has been handed to send.
            CompatUtils.applyListFlag(BaseListHelper$1.getHelper(this), false);
            if(BaseListHelper$1.getFlag(this)) {
                GuardedCallHelper.dispatch(StringSplitter.getView(BaseListHelper$1.getHelper(this)), 0);
            }
        }
        catch(InvalidProtocolBufferException protocolBufferException) {
            // The parse exception is wrapped in an unchecked exception, so this overload needs no
            // throws clause.
            throw new RuntimeException(protocolBufferException);
        }
    }

    public static void invokeOnSuccess(Object target, Object value) {
        if(CallHelper.stateGuard() <= 0) {
            ((BaseListHelper$1)target).onSuccess(((ApiResultProto.ApiResult)value));
        }
    }

    public static boolean getFlag(Object target) {
        // When AppUtils.guard() is negative this yields false, so send gets false and the
        // refresh-only dispatch is skipped.
        return AppUtils.guard() >= 0 ? ((BaseListHelper$1)target).flag : false;
    }

    public static int getCount(Object target) {
        // This returns 0 unless CallDispatcher.guard() is positive, and 0 is then the count passed
        // to handleError.
        return CallDispatcher.guard() > 0 ? BaseListHelper.resolveCount(((BaseListHelper)target)) : 0;
    }

    public static long getCode(Object target) {
        return TypeCastHelper.levelA() < 0 ? ((ApiResultProto.ApiResult)target).getCode() : 0L;
    }

    public static BaseListHelper getHelper(Object target) {
        // This returns null when BridgeUtils.guard() >= 0; encodedShorts uses the same condition,
        // so both values are null together.
        return BridgeUtils.guard() < 0 ? ((BaseListHelper$1)target).helper : null;
    }

    public static String getMsg(Object target) {
        return CastHelper2.guard() >= 0 ? ((ApiResultProto.ApiResult)target).getMsg() : null;
    }

    public static void logPair(Object tag, Object message) {
        if(ResponseHelper.checkLevel() >= 0) {
            LogUtil.log(((String)tag), ((String)message));
        }
    }

    public static short[] encodedShorts() {
        return BridgeUtils.guard() < 0 ? BaseListHelper$1.encoded : null;
    }

    public static ByteString getData(Object target) {
        return CastHelper.guard() < 0 ? ((ApiResultProto.ApiResult)target).getData() : null;
    }

    public static byte[] toBytes(Object target) {
        return ApiBridge.guard() < 0 ? ((AbstractMessageLite)target).toByteArray() : null;
    }

    public static ChatRoomProto.ChatRoomPage parsePage(Object target) throws InvalidProtocolBufferException {
        return CallDispatcher.guard() >= 0 ? ChatRoomProto.ChatRoomPage.parseFrom(((ByteString)target)) : null;
    }
}
