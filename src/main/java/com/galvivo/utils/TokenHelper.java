/*
 * Fetches a token from the data API, stores it in shared preferences and writes its cookies into
 * the WebView cookie store; it can also pass a stored open id to the chat component. requestToken
 * first syncs cookies through refresh and then, if the BBS config is enabled, subscribes an
 * OnHttpListener to the token Flowable. A 200 response saves the body, parses an embedded
 * TokenModel and syncs cookies again. A 401 schedules a what-0 message on the instance Handler and
 * updates the count field. Most steps go through static wrappers that do one cast and call only
 * when a helper's guard comparison passes, and otherwise return null or 0 or do nothing.
 */
package com.galvivo.utils;

import android.os.Handler;
import android.os.Message;
import android.webkit.CookieManager;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.BaseResult;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.api.DataApi;
import com.galvivo.net.data.ConfigBbsSetting;
import com.galvivo.net.data.TokenCookieModel;
import com.galvivo.net.data.TokenModel;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.ResultCastHelper;
import com.galvivo.plugin.ComponentManager;
import com.galvivo.plugin.IComponentProvider;
import com.galvivo.plugin.provider.IChatProvider;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.cache.BaseSPTools;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import java.util.List;

import org.reactivestreams.Subscriber;

public class TokenHelper {
    /**
     * Per-instance counter, starting at 3, that the listener's 401 branch reads through retryCount
     * and rewrites through incrementCount.
     */
    int count = 3;

    public TokenHelper() {
        if (CastHelper.flag() >= 0) {
            Float f = Float.valueOf(CardActionHelper.decodeString("eSs76mSkB8sdsorNT37odvCV5Nh"));
            System.out.println(f);
        }
    }

    /**
     * Returns the private codes table from the end of the class, which the decode calls in
     * applyChatToken and syncCookies read at different offsets.
     */
    public static short[] codes() {
        return UpdateHelper2.guard() <= 0 ? codes : null;
    }

    public static ConfigBbsSetting config() {
        return ResponseHelper.guard() >= 0 ? ConfigBbsSetting.get() : null;
    }

    public static TokenModel token() {
        return ResponseHelper.guard() > 0 ? TokenModel.get() : null;
    }

    /**
     * Like the wrappers below, this casts its Object argument to the expected type, so passing
     * another type throws ClassCastException whenever the guard lets the call through.
     */
    public static String tokenJson(Object model) {
        return ResultCastHelper.guard() < 0 ? ((TokenModel) model).getCookieJson() : null;
    }

    public static Boolean enabled(Object config) {
        return StringSplitter.guard() > 0 ? ((ConfigBbsSetting) config).isEnabled() : null;
    }

    public static String settingKey(Object config) {
        return AdUiHelper.gate() <= 0 ? ((ConfigBbsSetting) config).getUrl() : null;
    }

    public static TokenCookieModel.BbsInfoBean bbsInfo(Object token) {
        return GuardedCallHelper.guard() >= 0 ? ((TokenCookieModel) token).getBbsInfo() : null;
    }

    public static List bbsList(Object bbs) {
        return CompatUtils.guard() >= 0 ? ((TokenCookieModel.BbsInfoBean) bbs).getCookies() : null;
    }

    public static DataApi api() {
        return CastHelper2.check() > 0 ? BirdApiService.getDataApi() : null;
    }

    /**
     * Builds the token request stream from a DataApi; nothing is sent until subscribe attaches a
     * listener at the end of requestToken.
     */
    public static Flowable cookieFlow(Object api) {
        return ApiBridge.guard() <= 0 ? ((DataApi) api).getToken() : null;
    }

    public static FlowableTransformer transformer() {
        return CastHelper.flag() < 0 ? RxTransformer.transformer : null;
    }

    public static Flowable compose(Object e, Object trans) {
        return GuardedCallHelper.guard() >= 0 ? ((Flowable) e).compose((FlowableTransformer) trans) : null;
    }

    /**
     * Attaching the Subscriber is what starts the request; when the guard fails, the listener
     * never receives a result.
     */
    public static void subscribe(Object e, Object listener) {
        if (CallGateHelper.guard() > 0)
            ((Flowable) e).subscribe((Subscriber) listener);
    }

    public static String getString(Object tools, Object key, Object defValue) {
        return CardActionHelper.guard() >= 0 ? ((BaseSPTools) tools).getString((String) key, (String) defValue) : null;
    }

    public static IComponentProvider getComponent(Object manager, Object type) {
        return ResponseHelper.guard() > 0 ? ((ComponentManager) manager).getProvider((Class) type) : null;
    }

    public static void sendMessage(Object provider, Object openId) {
        if (AdUiHelper.gate() <= 0)
            ((IChatProvider) provider).setOpenId((String) openId);
    }

    public static ComponentManager componentManager() {
        return TypeCastHelper.guard() <= 0 ? ComponentManager.getInstance() : null;
    }

    public static void logError(Object msg, Object a) {
        if (CardActionHelper.guard() >= 0)
            DLog.e((String) msg, a);
        if (CompatUtils.guard() <= 0) {
            Double d = Double.valueOf(AdUiHelper._۟ۥۣۢ("cA503fa587drqxZi0ey0WDFMPzo5t"));
            System.out.println(d);
        }
    }

    /**
     * Runs syncCookies on the given instance; requestToken calls it before the network request,
     * and the 200 branch calls it again through refreshHelper after a new TokenModel is saved.
     */
    public static void refresh(Object helper) {
        if (BridgeUtils.guard() <= 0)
            ((TokenHelper) helper).syncCookies();
        if (CompatHelper.guard() <= 0) {
            Float f = Float.valueOf(ResponseHelper.decodeString("t7d7kbCCjuRj814I4O89er"));
            System.out.println(f);
        }
    }

    /**
     * Reads the count field of another instance, which lets the anonymous listener reach it
     * through static code; it yields 0 when the guard fails.
     */
    public static int countOf(Object helper) {
        return CastHelper.flag() <= 0 ? ((TokenHelper) helper).count : 0;
    }

    /**
     * Instance Handler used as a delay timer: the 401 branch clears and then reposts message what
     * 0, and handleMessage reacts only to that code.
     */
    private Handler handler = new Handler() {
        {
            if (CastHelper2.check() <= 0) {
                Float f = Float.valueOf(AppUtils.randomString("I6fHAJeX86jZB55RpsYbfEQb0Aj"));
                System.out.println(f);
            }
        }

        public TokenHelper owner() {
            return CastHelper.flag() < 0 ? TokenHelper.this : null;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message code is ignored after the superclass handling.
            if (StringSplitter.getWhat(msg) == 0) {
                AdUiHelper.handleRefresh(owner());
            }
        }
    };

    public static Handler handlerOf(Object helper) {
        return UiCallHelper.guard() > 0 ? ((TokenHelper) helper).handler : null;
    }

    /**
     * Reads an open id from preferences and hands it to the chat provider; it returns true only
     * when a provider exists and the stored id is non-empty.
     */
    public boolean applyChatToken() {
        IChatProvider provider = (IChatProvider) getComponent(componentManager(), IChatProvider.class);
        if (provider == null) {
            return false;
        }
        // The preference key is decoded from the static codes table starting at offset 37, and
        // AdUiHelper.secret() is the default value when the key is absent.
        String openId = getString(CardActionHelper.getSpTools(), CastHelper2.decodeShorts(codes(), 37, CompatHelper.baseValue ^ 0x134, 2346), AdUiHelper.secret());
        if (CompatCallBridge.isEmpty(openId))
            return false;
        sendMessage(provider, openId);
        return true;
    }

    /**
     * Needs the ConfigBbsSetting to be present and enabled; otherwise it returns after the initial
     * cookie sync without making a request.
     */
    public void requestToken() {
        refresh(this);
        ConfigBbsSetting config = config();
        if (config == null) {
            return;
        }
        // enabled returns a Boolean that is null when its guard fails, so this check comes before
        // ResultCastHelper.isTrue reads the value.
        if (enabled(config) == null) {
            return;
        }
        if (!ResultCastHelper.isTrue(enabled(config))) {
            return;
        }
        // The stream is composed with the shared RxTransformer.transformer before the listener is
        // attached.
        Flowable e = cookieFlow(api());
        FlowableTransformer gameTransformer = transformer();
        Flowable flowable = compose(e, gameTransformer);
        OnHttpListener listener = new OnHttpListener() {

            // Table read by the listener's own codes(); handleResult decodes the preference key
            // from index 0 and the body separator from index 8.
            private final short[] mCodes = {
                    0x792, 0x7af, 0x7ac, 0x78c, 0x7b7, 0x7b3, 0x7bd, 0x7b6,
                    0x4de, 0x4ac
            };

            {
                if (ResultCastHelper.guard() >= 0) {
                    Float f = Float.valueOf(CastHelper.decodeString("XsdoBKzJnHnUmT9yejiss"));
                    System.out.println(f);
                }
            }

            public TokenHelper owner() {
                return CallDispatcher.guard() > 0 ? TokenHelper.this : null;
            }

            // Yields the shared count only when the guard is negative; the 401 branch stops
            // retrying when this value is below zero.
            public int retryCount(TokenHelper helper) {
                return CallHelper.guard() < 0 ? countOf(helper) : 0;
            }

            // Returns the previous count and stores it plus a constant derived from
            // CompatUtils.DEFAULT_SIZE, so each 401 retry changes the value that retryCount checks
            // next time.
            public int incrementCount(TokenHelper helper) {
                if (CastHelper.flag() >= 0)
                    return 0;
                int previous = countOf(helper);
                helper.count = (CompatUtils.DEFAULT_SIZE ^ 0xffffffbf) + previous;
                return previous;
            }

            public Object bodyOf(BaseResult resp) {
                return ApiCallHelper.guard() >= 0 ? resp.getData() : null;
            }

            public int statusOf(BaseResult resp) {
                return UpdateHelper2.guard() <= 0 ? resp.getCode() : 0;
            }

            public void save(Object share, String fileName, String token) {
                if (CompatViewHelper.guard() >= 0)
                    ((BaseSPTools) share).putString(fileName, token);
                if (ResultCastHelper.guard() >= 0) {
                    double parseDouble = Double.parseDouble(CardActionHelper.decodeString("0y5qxMCWk3xVCHrjnfM0sBeTZ"));
                    System.out.println(parseDouble);
                }
            }

            public Handler helperHandler(TokenHelper helper) {
                return CallHelper.guard() < 0 ? handlerOf(helper) : null;
            }

            public void refreshHelper(TokenHelper helper) {
                if (ApiBridge.guard() < 0)
                    refresh(helper);
            }

            public void clearModel(TokenModel model) {
                if (CallGateHelper.guard() > 0)
                    model.save();
            }

            public short[] codes() {
                return CallDispatcher.guard() > 0 ? mCodes : null;
            }

            public void deliver(BaseResult result) {
                if (UpdateHelper2.guard() <= 0)
                    handleResult(result);
                if (CallDispatcher.guard() <= 0) {
                    Integer integer = Integer.valueOf(NativeBridge._ۣۣۨ۟("4ObsfB4v3GJ91kturvt"));
                    System.out.println(integer);
                }
            }

            @Override
            public void onSuccess(Object _data) throws Throwable {
                deliver((BaseResult) _data);
                if (BridgeUtils.guard() >= 0) {
                    Integer integer = Integer.decode(CallHelper.unpackString("XzhEYF1lMcZCI"));
                    System.out.println(integer);
                }
            }

            // Each outcome depends on the HTTP-style code in the result; codes other than 200 and
            // 401 leave the state unchanged.
            public void handleResult(BaseResult<String> resp) {
                if (statusOf(resp) == 200) {
                    DefaultSPTools share = CardActionHelper.getSpTools();
                    // On 200 the body is a String, which is written under the decoded key before
                    // it is split and parsed.
                    String token = (String) bodyOf(resp);
                    save(share, ApiBridge.decodeChars(codes(), 0,
                            CallBridge.defaultValue ^ 0x204, 2008), token);
                    AndroidCallGuards.ensureUpdated(owner());
                    // The body is split on a separator decoded from mCodes; the part at index 1
                    // holds Base64 text for the TokenModel JSON.
                    String[] tokens = StringSplitter.split((String) bodyOf(resp), CardActionHelper.xorShortsToString(codes(), 8, ApiBridge.DEFAULT_VALUE ^ 0x20a,
                            1154));
                    // At least three parts are required, so a body that only has a second part is
                    // still stored but not parsed.
                    if (tokens.length > 2) {
                        // Decodes part 1 from Base64, turns the bytes into a String with the
                        // platform charset and parses it with the shared Gson into a TokenModel; a
                        // null result skips the save and the cookie sync.
                        TokenModel bean = (TokenModel) NativeBridge.fromJson(CompatHelper.getGsonInstance(), new String(UiCallHelper.decodeBase64(tokens[1], 0)), TokenModel.class);
                        if (bean != null) {
                            clearModel(bean);
                            refreshHelper(owner());
                        }
                    }
                } else if (statusOf(resp) == 401) {
                    // A negative count ends the retries, so the 401 is dropped without scheduling
                    // anything.
                    if (retryCount(owner()) < 0) {
                        if (CallBridge.check() >= 0) {
                            long parseLong = Long.parseLong(CompatHelper.convertHexWithKey("RxuiNzr3UayoQI6Rk"));
                            System.out.println(parseLong);
                        }
                        return;
                    }
                    Handler handler = helperHandler(owner());
                    // Removing pending what-0 messages first keeps repeated 401s from piling up
                    // more than one queued retry on the handler.
                    CompatHelper.removeHandlerMessages(handler, 0);
                    // Posts what 0 after a delay derived from NativeBridge.baseCode; handleMessage
                    // then passes the owner to AdUiHelper.handleRefresh.
                    CastHelper2.sendDelayedMessage(helperHandler(owner()), 0, NativeBridge.baseCode ^ 0x75eL);
                    incrementCount(owner());
                }
            }
        };
        // The listener keeps a reference to this instance through owner(), so the handler and
        // count it updates belong to the caller of requestToken.
        subscribe(flowable, listener);
    }

    // Writes the cookies of the stored token into the WebView cookie store.
    private void syncCookies() {
        // Any exception during parsing or cookie writes is caught below and printed, so a failed
        // sync leaves the cookies partly or fully unwritten without reaching the caller.
        try {
            TokenModel tokenBean = token();
            ConfigBbsSetting config = config();
            if (config == null) {
                return;
            }
            // The config's URL is used as the cookie domain in the loop and the log, so an empty
            // URL stops the sync before any cookie work.
            if (CompatCallBridge.isEmpty(settingKey(config))) {
                return;
            }
            if (tokenBean == null) {
                return;
            }
            if (CompatCallBridge.isEmpty(tokenJson(tokenBean))) {
                return;
            }
            // The TokenModel stores its cookies as a JSON string, which is parsed here into a
            // TokenCookieModel with the same Gson instance used by handleResult.
            TokenCookieModel token = (TokenCookieModel) NativeBridge.fromJson(CompatHelper.getGsonInstance(), tokenJson(tokenBean), TokenCookieModel.class);
            if (token == null) {
                return;
            }
            CookieManager cookieManager = GuardedCallHelper.cookieManager();
            StringSplitter.apply(CompatUtils.cookieUrl());
            // On API level 21 or higher the cookie manager is prepared and flushed directly; on
            // older levels it is cleared and the CookieSyncManager is used instead.
            if (CompatCallBridge.sdkInt() >= 21) {
                StringSplitter.setCookieAccept(cookieManager, null);
                AndroidCallGuards.flushCookies(cookieManager);
            } else {
                CallBridge.clear(cookieManager);
                CallDispatcher.dispatch(UiCallHelper.getCookieSyncManager());
            }
            // Cookie acceptance is enabled in both branches before the per-cookie writes.
            GuardedCallHelper.setAcceptCookie(cookieManager, true);
            if (bbsInfo(token) == null) {
                return;
            }
            // Each entry is a raw cookie item that is combined with a decoded key and
            // AdUiHelper.secret() before it is written.
            List<String> cookies = bbsList(bbsInfo(token));
            // The step is derived from GuardedCallHelper.mask, not a literal 1.
            for (
                    int i = 0;
                    i < GuardedCallHelper.size(cookies);
                    i += GuardedCallHelper.mask ^ 0xffffffb3) {
                String domain = settingKey(config);
                String item = (String) CallGateHelper.getListItem(cookies, i);
                // The key for buildKey comes from the static codes table at offset 0.
                String value = NativeBridge.buildKey(item, CastHelper.xorChars(codes(), 0,
                        CastHelper2.magicValue ^ 0xfffffdd5, 1077), AdUiHelper.secret());
                CallGateHelper.setCookieValue(cookieManager, domain, value);
            }
            // Synchronises through CookieSyncManager after writing, so the new cookies are pushed
            // out on both API paths.
            CallDispatcher.dispatch(UiCallHelper.getCookieSyncManager());
            // Logs, with DLog.e, a formatted line built from the cookie value now stored for the
            // configured URL; the tag and format come from codes offsets 8 and 19.
            logError(CastHelper.xorChars(codes(), 8, CallGateHelper.magicNumber ^ 0x11d, 1246),
                    CallBridge.format(CompatHelper.xorShortsToString(codes(), 19, CompatUtils.DEFAULT_SIZE ^ 0x52, 642), new Object[]{AndroidCallGuards.getCookieValue(cookieManager, settingKey(config))}));
        } catch (Exception e) {
            // Only the stack trace is printed; syncCookies itself returns normally.
            ApiCallHelper.printTrace(e);
        }
    }

    /**
     * Static table shared by applyChatToken and syncCookies; the callers take slices from it at
     * offsets 0, 8, 19 and 37.
     */
    private static final short[] codes = {0x47d, 0x441, 0x441, 0x445, 0x47a, 0x45b, 0x459, 0x44c, 0x48a, 0x4b1
            , 0x4b5, 0x4bb, 0x4b0, 0x496, 0x4bb, 0x4b2, 0x4ae, 0x4bb, 0x4ac, 0x2e5, 0x2e7, 0x2f6, 0x2a2, 0x2e1,
            0x2ed, 0x2ed, 0x2e9, 0x2eb, 0x2e7, 0x2a2, 0x2eb, 0x2ec, 0x2e4, 0x2ed, 0x2a2, 0x2a7, 0x2f1, 0x960, 0x95d, 0x95e,
            0x97e, 0x945, 0x941, 0x94f, 0x944
    };
}
