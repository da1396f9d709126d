/*
 * Turns video ids and play URLs into playable ParseVideoBeans. parseVideo sends the id and the
 * encrypted play URL to NetSecurityRequestManager.requestParseVideo, composes the flow with
 * RxTransformer, and subscribes a VideoParser$1. The result comes back into handleResult, which
 * decodes the protobuf data. The bean is then either sent to parseBean, whose VideoParser$2 thread
 * resolves the URL, or delivered directly. parseDramaList hands a list to the thread pool, while
 * parseList blocks on a CountDownLatch until VideoParseStorage has parsed the list. Most public
 * static helpers cast their Object arguments and act only when a gate value allows.
 */
package com.galvivo.utils;

import com.base.model.proto.ApiResultProto;
import com.google.protobuf.ByteString;
import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.engineer.LogUtil;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.feature.security.NetSecurityRequestManager;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.player.entity.ParseVideoBean;
import com.galvivo.net.NetHelper;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.thread.ThreadPools;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.reactivestreams.Subscriber;

public class VideoParser {
    // Encoded string table, read through encodedChars()
    private static final short[] ENCODED_CHARS = {870, 857, 852, 853, 863, 864, 849, 834, 835, 853, 834, 1623, 1611, 1606,
            1630, 1650, 1621, 1611, 1843, 1848, 1799, 1846, 1829, 1828, 1842, 1793, 1854, 1843, 1842, 1848, 1799, 1851,
            1846, 1838, 1794, 1829, 1851, 1901, 1911, 1825, 1848, 1843, 1799, 1851, 1846, 1838, 1809, 1829, 1848, 1850,
            1911, 1898, 1911, 2971, 2967, 3015, 3035, 3030, 3022, 3042, 3013, 3035, 2967, 2954, 2967, 693, 684, 679,
            659, 687, 674, 698, 645, 689, 684, 686, 457, 456, 474, 433, 420, 2593, 2592, 2596, 2601, 2578, 2604, 2609,
            2605, 2576, 2615, 2601, 2583, 2592, 2593, 2604, 2615, 2592, 2598, 2609, 2687, 2661, 2613, 2601, 2596, 2620,
            2576, 2615, 2601, 2661, 2680, 2661, 19388, 22502, 23111, 23692, -1443, 17543, 22749, 29871, 27939, -31320,
            23714, -2714, 1979, 1962, 1977, 1976, 1966, 2027, 1981, 1954, 1967, 1966, 1956, 2027, 1977, 1966, 1976,
            1982, 1959, 1983, 2027, 2038, 2027};
    /**
     * Computed during class initialisation from the start of the table, so it depends on what
     * encodedChars returns at that moment.
     */
    public static String TAG = CardActionHelper.xorShortsToString(encodedChars(), 0, UiCallHelper.flagValue ^ 0xffffffc3,
            816);

    /**
     * Holds no state; the gated branch only prints a parsed number.
     */
    public VideoParser() {
        if (NativeBridge.gate1() >= 0) {
            double parseDouble = Double.parseDouble(CardFlags.decodeString("ojrofDOCIBgfGxPZkTJ"));
            System.out.println(parseDouble);
        }
    }

    /**
     * Blocks the calling thread until the whole list has been parsed, through parseListGuarded and
     * parseAndWait.
     */
    public static void parseList(List list, OnParseVideoListCallback onParseVideoListCallback) {
        parseListGuarded(list, onParseVideoListCallback);
    }

    public static void parseVideo(String id, String playUrl, OnParseVideoCallback callback) {
        // The map key for the play URL is decoded from offset 11 and reused in both branches
        // below.
        String param = AndroidCallGuards.decodeShorts(encodedChars(), 11, NativeBridge.baseCode ^ 0x89, 1575);
        String tag = CompatCallBridge.nextTag();
        StringBuilder infoBuilder = new StringBuilder();
        // The log line is made of a table fragment, the id, a second fragment (offset 53) and the
        // play URL.
        CompatHelper.appendString(infoBuilder, ApiBridge.decodeChars(encodedChars(), 18, CompatHelper.baseValue ^ 0x11f, 1879));
        CompatHelper.appendString(infoBuilder, id);
        CompatHelper.appendString(infoBuilder, AndroidCallGuards.decodeShorts(encodedChars(), 53, CompatUtils.DEFAULT_SIZE ^ 0x4c, 2999));
        CompatHelper.appendString(infoBuilder, playUrl);
        String info = CastHelper2.asBuilderString(infoBuilder);
        logInfo(tag, info);
        Map map = new HashMap();
        // The id goes in under a key decoded from offset 65.
        ApiCallHelper.putMapEntry(map, UpdateHelper2.xorShortsToString(encodedChars(), 65, CallBridge.defaultValue ^ 0x207, 707), id);
        try {
            // The play URL is encrypted with a key decoded from offset 76; if the encoding is
            // unsupported, the plain URL is stored under the same key, so the map carries it in
            // either case.
            ApiCallHelper.putMapEntry(map, param, GuardedCallHelper.encryptParam(playUrl, CardActionHelper.xorShortsToString(encodedChars(), 76, CompatHelper.baseValue ^ 0x139, 412)));
        } catch (UnsupportedEncodingException e) {
            ApiCallHelper.putMapEntry(map, param, playUrl);
        }
        // Order matters: the request flow is built first, then composed with the shared
        // transformer, then subscribed, so VideoParser$1 receives the result.
        subscribeFlowable(composeFlowable(videoUrlFlow(securityManager(), map), rxTransformer()), new VideoParser$1(callback));
    }

    public static void parseDramaList(List<DramaVideosBean> list, OnParseVideoListCallback onParseVideoListCallback) {
        // A null or empty list is answered at once, on the caller's thread, with a new empty list,
        // and no pool work is queued.
        if (list == null || CompatHelper.isListEmpty(list)) {
            if (onParseVideoListCallback != null) {
                CompatViewHelper.onVideoListParsed(onParseVideoListCallback, new ArrayList());
            }
            if (BridgeUtils.gateBridge() >= 0) {
                long parseLong = Long.parseLong(ApiCallHelper.decodeString("41x2jcyQWa3yg7NAKM"));
                System.out.println(parseLong);
            }
            return;
        }
        // Returns immediately; the parsing runs in VideoListParseTask on a pooled thread.
        runOnPool(threadPools(), new VideoListParseTask(list, onParseVideoListCallback));
    }

    /**
     * Logs the bean's URL, then starts a VideoParser$2 thread; the callback is invoked from that
     * thread, not from the caller's.
     */
    public static void parseBean(ParseVideoBean parseVideoBean, OnParseVideoCallback callback) {
        CompatCallBridge.nextTag();
        StringBuilder sb = new StringBuilder();
        CompatHelper.appendString(sb, AndroidCallGuards.decodeShorts(encodedChars(), 81, StringSplitter.seed ^ 0xfffffdb5, 2629));
        CompatHelper.appendString(sb, beanText(parseVideoBean));
        CastHelper2.asBuilderString(sb);
        NativeBridge.start(new VideoParser$2(parseVideoBean, callback));
    }

    private static void parseAndWait(List list, OnParseVideoListCallback onParseVideoListCallback) {
        CompatCallBridge.nextTag();
        StringBuilder sb = new StringBuilder();
        CompatHelper.appendString(sb, BridgeUtils.decodeShortArray(encodedChars(), 112, CallHelper.magicNumber ^ 0x328, 1351));
        StringSplitter.appendText(sb, UpdateHelper2.toText(CardActionHelper.sourceName()));
        CastHelper2.asBuilderString(sb);
        // The latch starts at the list size, for example 3 for a three-item list, and await
        // returns once it has been counted down three times; with an empty list it starts at 0 and
        // await returns at once.
        CountDownLatch countDownLatch = new CountDownLatch(GuardedCallHelper.size(list));
        VideoParseStorage videoParseStorage = new VideoParseStorage(list, countDownLatch);
        // Parsing is started before awaiting; the latch is held by VideoParseStorage, so this
        // method returns only once the storage has counted it down to zero.
        UiCallHelper.startParsingSafe(videoParseStorage);
        try {
            AdUiHelper.awaitLatch(countDownLatch);
            CompatCallBridge.nextTag();
            StringBuilder sb2 = new StringBuilder();
            CompatHelper.appendString(sb2, CardActionHelper.xorShortsToString(encodedChars(), 117, CompatCallBridge.mask ^ 0x25d, 2684));
            StringSplitter.appendText(sb2, UpdateHelper2.toText(CardActionHelper.sourceName()));
            CastHelper2.asBuilderString(sb2);
            if (onParseVideoListCallback != null) {
                // The results are read from the storage only after the latch has opened, so the
                // list passed on reflects completed work.
                CompatViewHelper.onVideoListParsed(onParseVideoListCallback, UiCallHelper.getParsedVideosSafe(videoParseStorage));
            }
        } catch (InterruptedException e) {
            // Interruption is wrapped in an unchecked exception, so callers do not have to declare
            // InterruptedException.
            throw new RuntimeException(e);
        }
    }

    private static void handleResult(ApiResultProto.ApiResult apiResult, OnParseVideoCallback callback) {
        // The long code is cast to int before NetHelper.isSuccess judges it.
        if (isOkCode((int) codeOf(apiResult))) {
            ParseVideoBean videoBean = toVideoBean(dataOf(apiResult));
            String tag = CompatCallBridge.nextTag();
            StringBuilder sb = new StringBuilder();
            CompatHelper.appendString(sb, ApiBridge.decodeChars(encodedChars(), 124, UpdateHelper2.magicCode ^ 0x320, 1995));
            NativeBridge.append(sb, videoBean);
            logInfo(tag, CastHelper2.asBuilderString(sb));
            // A valid bean that needs resolving goes through parseBean's network thread; a valid
            // bean that does not is delivered as is. Either way, a non-blank message is logged and
            // onFail is not reached.
            if (hasFlag(videoBean)) {
                if (isReady(videoBean)) {
                    parseBeanGuarded(videoBean, callback);
                } else {
                    notifyBean(callback, videoBean);
                }
                if (!CompatCallBridge.isBlank(beanKey(videoBean))) {
                    logDebugSafe(CompatCallBridge.nextTag(), beanKey(videoBean));
                }
                return;
            }
        }
        // Reached when the code is not a success or the bean is not valid; both cases report
        // failure to the same callback.
        StringSplitter.onFail(callback);
    }

    public static ParseVideoBean toVideoBean(Object obj) {
        if (StringSplitter.gate9() <= 0) {
            return null;
        }
        // Parses the protobuf ByteString payload through DataProcessUtil.
        return DataProcessUtil.parseVideoBean((ByteString) obj);
    }

    public static boolean isOkCode(int i) {
        if (ApiCallHelper.gateApi() <= 0) {
            return false;
        }
        return NetHelper.isSuccess(i);
    }

    public static void runOnPool(Object obj, Object obj2) {
        if (BridgeUtils.gateBridge() <= 0) {
            ((ThreadPools) obj).submit((Runnable) obj2);
        }
    }

    /**
     * VideoParser$1 reaches the private handleResult through this method; nothing happens when
     * ApiBridge.gate10() is zero or above.
     */
    public static void handleResultGuarded(Object obj, Object obj2) {
        if (ApiBridge.gate10() >= 0) {
            return;
        }
        handleResult((ApiResultProto.ApiResult) obj, (OnParseVideoCallback) obj2);
    }

    public static void subscribeFlowable(Object obj, Object obj2) {
        if (CastHelper2.gate5() < 0) {
            return;
        }
        ((Flowable) obj).subscribe((Subscriber) obj2);
    }

    public static String beanKey(Object obj) {
        if (CallHelper.gate7() >= 0) {
            return null;
        }
        // The bean's message text is what handleResult logs when it is not blank.
        return ((ParseVideoBean) obj).getMessage();
    }

    public static boolean isReady(Object obj) {
        if (com.galvivo.base.CastHelper.gate4() >= 0) {
            return false;
        }
        // needResolve decides whether the URL must be fetched again before delivery.
        return ((ParseVideoBean) obj).needResolve();
    }

    public static NetSecurityRequestManager securityManager() {
        if (StringSplitter.gate9() >= 0) {
            return NetSecurityRequestManager.getInstance();
        }
        return null;
    }

    public static void logDebugSafe(Object obj, Object obj2) {
        if (BridgeUtils.gateBridge() >= 0) {
            return;
        }
        DLog.print((String) obj, obj2);
    }

    public static void notifyBean(Object obj, Object obj2) {
        if (StringSplitter.gate9() <= 0) {
            return;
        }
        ((OnParseVideoCallback) obj).onSuccess((ParseVideoBean) obj2);
    }

    public static short[] encodedChars() {
        if (BridgeUtils.gateBridge() >= 0) {
            return null;
        }
        return ENCODED_CHARS;
    }

    /**
     * Returns 0 when NativeBridge.gate1() is zero or above, and otherwise the result's own code.
     */
    public static long codeOf(Object obj) {
        if (NativeBridge.gate1() >= 0) {
            return 0L;
        }
        return ((ApiResultProto.ApiResult) obj).getCode();
    }

    /**
     * The two conditions are independent: parsing runs when gateApi() is zero or above, and the
     * print runs separately after it.
     */
    public static void parseListGuarded(Object obj, Object obj2) {
        if (ApiCallHelper.gateApi() >= 0) {
            parseAndWait((List) obj, (OnParseVideoListCallback) obj2);
        }
        if (CardFlags.gate2() >= 0) {
            String s = CallDispatcher.decodeHex("4AP6JZhTpvRRBFpTht");
            System.out.println(s);
        }
    }

    public static void parseBeanGuarded(Object obj, Object obj2) {
        if (AdUiHelper.gate() >= 0) {
            return;
        }
        parseBean((ParseVideoBean) obj, (OnParseVideoCallback) obj2);
    }

    public static boolean hasFlag(Object obj) {
        if (GuardedCallHelper.gate12() < 0) {
            return false;
        }
        // isValid decides whether handleResult delivers the bean at all or reports failure.
        return ((ParseVideoBean) obj).isValid();
    }

    public static ByteString dataOf(Object obj) {
        if (CastHelper2.gate5() <= 0) {
            return null;
        }
        return ((ApiResultProto.ApiResult) obj).getData();
    }

    public static FlowableTransformer rxTransformer() {
        if (ApiCallHelper.gateApi() <= 0) {
            return null;
        }
        return RxTransformer.transformer;
    }

    public static void logInfo(Object obj, Object obj2) {
        if (CompatHelper.gate6() <= 0) {
            return;
        }
        LogUtil.info((String) obj, (String) obj2);
    }

    public static String beanText(Object obj) {
        if (com.galvivo.base.CastHelper.gate4() > 0) {
            return null;
        }
        return ((ParseVideoBean) obj).getUrl();
    }

    public static Flowable composeFlowable(Object obj, Object obj2) {
        if (UiCallHelper.gate3() <= 0) {
            return null;
        }
        // Applies the transformer to the request flow; the returned Flowable is the one that gets
        // subscribed.
        return ((Flowable) obj).compose((FlowableTransformer) obj2);
    }

    public static Flowable videoUrlFlow(Object obj, Object obj2) {
        if (UiCallHelper.gate3() < 0) {
            return null;
        }
        // Builds the request flow from the parameter map, which holds the id and the play-URL
        // entry.
        return ((NetSecurityRequestManager) obj).requestParseVideo((Map) obj2);
    }

    public static ThreadPools threadPools() {
        // Returns the shared pool instance when CallDispatcher.threadGate() is zero or above,
        // otherwise null.
        if (CallDispatcher.threadGate() >= 0) {
            return ThreadPools.getInstance();
        }
        return null;
    }
}
