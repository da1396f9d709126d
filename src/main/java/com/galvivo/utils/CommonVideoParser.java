/*
 * Turns a video URL into something a player can open and reports the outcome to an
 * OnParserListener. parse classifies the URL, rewrites it in transformUrl, and then either hands
 * it straight back or starts a download task through the IThunderProvider component. The Handler
 * side then polls that task with messages 1000, 1001 and 1002, which route to startPlayback,
 * UiCallHelper.playParser and refresh. A poll may reschedule itself through updateStatus, report
 * an error or deliver a play URL, and the error and delivery paths in play and refresh then call
 * reset, which drops the listener and queued messages and reloads counters from ConfigDownloadBt.
 * The static wrappers below cast Object arguments and act only when another helper's state() check
 * passes, returning null, zero or false otherwise.
 */
package com.galvivo.utils;

import android.os.Handler;
import android.os.Message;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.cast.Utils.FileUtil;
import com.galvivo.db.DownloadRecord;
import com.galvivo.db.service.DownloadService;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.NetHelper;
import com.galvivo.net.data.ConfigDownloadBt;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.plugin.ComponentManager;
import com.galvivo.plugin.IComponentProvider;
import com.galvivo.plugin.provider.IP2pProvider;
import com.galvivo.plugin.provider.IThunderProvider;
import com.galvivo.plugin.thunder.ThunderTaskModel;
import com.galvivo.plugin.thunder.TorrentInfo;
import com.galvivo.plugin.thunder.TorrentSubInfo;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.system.CommonUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.ArrayList;
import java.util.List;

public class CommonVideoParser extends Handler {
    /**
     * URL of the task being polled, set by play and refresh; reset does not clear it, so
     * prepareTask and stop still act on it after a request ends.
     */
    private String currentUrl;
    /**
     * Output of transformUrl for the current parse; refresh uses it as the key to find or add the
     * download task.
     */
    private String resultUrl;
    /**
     * Raw URL given to parse; startPlayback looks up or adds its task by this value and reports
     * errors against it.
     */
    private String sourceUrl;
    /**
     * Callback target for the current request; reset sets it to null, so play and startPlayback
     * treat a null value as a cancelled request and stop.
     */
    private OnParserListener listener;
    /**
     * Loaded from the config in reset and changed by a fixed step on every startPlayback pass;
     * while it is above zero, an unfinished task is polled again instead of reported as failed.
     */
    private int retryCount;
    /**
     * Loaded from the config in reset; decides whether startPlayback goes on to the playParser
     * poll or delivers the local path directly.
     */
    private boolean cacheEnabled = true;
    private String tag;
    /**
     * Id of the download task for sourceUrl, filled in by startPlayback and read back through
     * getTaskId.
     */
    private long taskId;
    /**
     * Both config fields come from the same loadDownloadConfig call; downloadConfig feeds the
     * counters in reset, btConfig feeds the isConfigOn checks in parse, prepareTask and stop.
     */
    private ConfigDownloadBt downloadConfig;
    private ConfigDownloadBt btConfig;
    /**
     * Looked up once per instance from ComponentManager; every task lookup, add and remove goes
     * through it.
     */
    private IThunderProvider thunderProvider;
    /**
     * Countdown of poll attempts, reloaded in reset; play and refresh each lower it by one before
     * checking it, so a config value of 3 allows two passes that continue and a third that reports
     * an error.
     */
    private int pageIndex;
    /**
     * handleMessage switches on these same numbers as literals.
     */
    public final int msgParse = 1000;
    public final int msgLoad = 1001;
    public final int msgStop = 1002;
    /**
     * Static, so it is shared by every instance; each reset overwrites it from the config. Its
     * starting value is 10 * 1024 * 1024 = 10485760 bytes.
     */
    public static long maxFileSize = 10 * 1024 * 1024;

    /**
     * -1 means no task was added in this request; play and refresh store the id returned by
     * addTask here.
     */
    private long lastRecordId = -1;
    /**
     * Local path of the task, set by startPlayback; play checks the file and the torrent's
     * sub-files against it.
     */
    private String playUrl;

    /**
     * Each string this class logs or compares is read from this array at a fixed offset through
     * one of the decoder helpers, with the key arguments given at the call site.
     */
    private static final short[] encodedData = {279, 315, 313, 313, 315, 314, 258, 317, 304, 305, 315, 260, 309, 294, 295, 305, 294, -29338, 25365, -30464, 24947, 20963, 24745, 27393, 24551, 26789, 26934, 27023, 17150, 2186, 2198, 2198, 2194, 27660, 28063, 27928, 22446, 2203, 2275, 2293, 2177, 2260, 2259, 2253, 2204, 1498, 1478, 1499, 1472, 1482, 1483, 1500, 1428, 1409, 1409, 759, 738, 763, 752, 301, 310, 299, 299, 316, 311, 301, -32157, -27852, 1765, 1776, 1769, 1762, 31020, 21366, 3051, 3069, 32544, -28575, -30185, -27867, 2513, 2499, 2503, 588, 576, 582, 591, 580, 597, 2017, 2036, 2029, 2022, 515, 543, 543, 539, 2641, 2634, 2647, 2647, 2624, 2635, 2641, 980, 966, 962, 1045, 1044, 1090, 1051, 1098, 1119, 1119, 1416, 1428, 1417, 1426, 1432, 1433, 1422, 1907, 1896, 1909, 1909, 1890, 1897, 1907, 1652, 1641, 1581, 1042, 1037, 1046, 1026, 3043, 3068, 1891, 1908, 1899, 1985, 1991, 2010, 1315, 1399, 1376, 2355, 2361, 2339, 3092, 3086, 3093, 493, 504, 481, 490, 436, 417, 417, 2525, 2557, 2525, 2557, 3148, 3098, 3096, 3075, 3100, 3159, 3163, 2148, 2152, 2153, 2145, 2158, 2144, 2089, 2167, 2101, 2167, 2089, 2147, 2152, 2154, 2150, 2158, 2153, 19684, -29294, -29911, -25986, -28822, 26393, 22409, 28632, 25712, 20630, 26580, 26183, 26366, 19855, 22047, 1006, 997, 1021, 996, 998, 997, 1003, 1006, 971, 996, 1006, 969, 994, 1007, 1001, 993, 968, 990, 938, 1006, 997, 1021, 996, 998, 997, 1003, 1006, 938, 1017, 995, 1008, 1007, 951, 2989, 3069, 3041, 3052, 3060, 3032, 3071, 3041, 2992, 28344, 27443, 21576, 32693, 23848, 18498, 31746, 19528, -29378, -29819, -25902, -28730, 26549, 22309, 1509, 1518, 1526, 1519, 1517, 1518, 1504, 1509, 1472, 1519, 1509, 1474, 1513, 1508, 1506, 1514, 1487, 1518, 1523, 1516, 1504, 1517, 1441, 1509, 1518, 1526, 1519, 1517, 1518, 1504, 1509, 1441, 1522, 1512, 1531, 1508, 1468, 1408, 1437, 2102, 2150, 2170, 2167, 2159, 2115, 2148, 2170, 2091};

    public CommonVideoParser() {
        // The log tag, config and provider are fixed for the life of the instance; reset re-reads
        // only values from the stored config object.
        tag = ApiCallHelper.decodeShorts(getEncodedData(), 0, CallBridge.defaultValue ^ 0x21d, 340);
        downloadConfig = loadDownloadConfig();
        btConfig = loadDownloadConfig();
        thunderProvider = (IThunderProvider) getComponent(getThunderProvider(), IThunderProvider.class);
        if (AdUiHelper.state() >= 0) {
            double parseDouble = Double.parseDouble(NativeBridge._ۣۣۨ۟("ofGVByaiW6G"));
            System.out.println(parseDouble);
        }
    }

    public static CommonVideoParser newInstance() {
        return new CommonVideoParser();
    }

    /**
     * Hands this handler to CompatCallBridge.cancel and then resets, so the previous listener and
     * the message codes that reset removes are dropped before the parser is used again.
     */
    public void start() {
        CompatCallBridge.cancel(this);
        invokeReset(this);
        if (CompatCallBridge.state() >= 0) {
            Long value = Long.decode(AppUtils.randomString("M1cuVETVvZ8sqff4TzaW"));
            System.out.println(value);
        }
    }

    public void parse(boolean directPlay, String videoUrl, OnParserListener listener) {
        // When the RespCastHelper gate rejects the current UpdateHelper2 state, the raw URL goes
        // back to the listener unchanged, without a reset and without storing the listener.
        if (!RespCastHelper.isEnabled(UpdateHelper2.currentState())) {
            CompatViewHelper.notifyUrl(listener, videoUrl);
            if (CompatUtils.state() <= 0) {
                Float value = Float.valueOf(CompatHelper.convertHexWithKey("YicVQbE95bq"));
                System.out.println(value);
            }
            return;
        }

        // Resetting first clears the old listener and queued poll messages so they cannot fire
        // into this request.
        invokeReset(this);
        this.sourceUrl = videoUrl;
        this.listener = listener;

        // Classification comes from AppUtils.getUrlType, not from this class's own getUrlType.
        int urlType = AppUtils.getUrlType(videoUrl);
        // If transformUrl throws, resultUrl holds its fallback value, and that value is what the
        // listener receives below.
        String transformedUrl = resultUrl = transformUrlOf(this, urlType, videoUrl);

        // Types 7, 6 and 3 get a progress callback with the rewritten URL and then go straight to
        // startPlayback, which adds or finds the download task for sourceUrl.
        if (urlType == 7 || urlType == 6 || urlType == 3) {
            ApiBridge.onParserProgress(getListener(this), transformedUrl);
            invokeStartPlayback(this);
            return;
        }

        // For the remaining types, a refresh poll runs only when direct play is off, the BT config
        // is on, the type is not 0 and the raw URL fails isValidUrl; any other case gets resultUrl
        // delivered at once.
        if (!directPlay && isConfigOn(getBtConfig(this)) && urlType != 0 && !isValidUrl(videoUrl)) {
            ApiBridge.onParserProgress(getListener(this), getResultUrl(this));
            CompatCallBridge.invokeRefresh(this);
        } else {
            CompatViewHelper.notifyUrl(getListener(this), getResultUrl(this));
        }
    }

    public void play() {
        // The three steps amount to subtracting one, for example 2 becomes 1.
        pageIndex = getPageIndex(this) - 1 - 1 + 1;
        // Computed before the listener check, so the provider is asked about sub-files even when
        // the request was already cancelled.
        List<TorrentSubInfo> subtitles = TypeCastHelper.playableSubs(this, getPlayUrl(this));
        if (getListener(this) == null) {
            invokeReset(this);
            return;
        }

        // An empty playUrl or a path that FileUtil.exists rejects ends the request with an error.
        boolean isValidFile = !CompatCallBridge.isEmpty(getPlayUrl(this)) && isFileValid(getPlayUrl(this));
        if (!isValidFile) {
            CallGateHelper.onParserResult(getListener(this), getPlayUrl(this), UiCallHelper.decodeShorts(getEncodedData(), 244, ApiBridge.DEFAULT_VALUE ^ 0x20f, 1656));
            invokeReset(this);
            return;
        }

        if (getPageIndex(this) > 0) {
            // With attempts left but no playable sub-file, the request fails instead of being
            // polled again.
            if (CompatHelper.isListEmpty(subtitles)) {
                CallGateHelper.onParserResult(getListener(this), getPlayUrl(this), CardActionHelper.xorShortsToString(getEncodedData(), 194, CastHelper2.magicValue ^ 0xfffffdd5, 889));
                invokeReset(this);
                if (ApiCallHelper.state() <= 0) {
                    Integer value = Integer.valueOf(CastHelper2.decodeString("Ju"));
                    System.out.println(value);
                }
                return;
            }

            // Reuses a task already registered for playUrl; otherwise addTask creates one and its
            // returned id is used to fetch the model.
            ThunderTaskModel taskModel = getTaskModelOf(getProvider(this), getPlayUrl(this));
            if (taskModel == null) {
                long recordId = lastRecordId = fetchTaskId(getProvider(this), getPlayUrl(this));
                taskModel = getTaskModel(getProvider(this), recordId);
            }

            // From here on, stop and prepareTask act on this URL.
            currentUrl = getPlayUrl(this);
            String tagStr = getTag(this);
            StringBuilder logBuilder = new StringBuilder();
            String prefix1 = CardActionHelper.xorShortsToString(getEncodedData(), 202, NativeBridge.baseCode ^ 0xaf, 906);
            CompatHelper.appendString(logBuilder, prefix1);
            StringSplitter.appendLong(logBuilder, getTaskSize(taskModel));
            String prefix2 = CastHelper.xorChars(getEncodedData(), 235, UpdateHelper2.magicCode ^ 0x33c, 2957);
            CompatHelper.appendString(logBuilder, prefix2);
            CompatHelper.appendString(logBuilder, getCurrentUrl(this));
            logError(tagStr, CastHelper2.asBuilderString(logBuilder));

            // Ready means status 1 or 2 and more bytes downloaded than CastHelper.minPlayableSize;
            // the play URL is then built for the index of the first playable sub-file.
            if (((getTaskStatus(taskModel) == 1) || (getTaskStatus(taskModel) == 2)) && getTaskSize(taskModel) > CastHelper.minPlayableSize()) {
                String thunderUrl = getThunderUrl(getProvider(this), getPlayUrl(this), getSubIndex(CallGateHelper.getListItem(subtitles, 0)));
                String logTag2 = getTag(this);
                StringBuilder logBuilder2 = new StringBuilder();
                CompatHelper.appendString(logBuilder2, prefix1);
                StringSplitter.appendLong(logBuilder2, getTaskSize(taskModel));
                CompatHelper.appendString(logBuilder2, prefix2);
                CompatHelper.appendString(logBuilder2, thunderUrl);
                logError(logTag2, CastHelper2.asBuilderString(logBuilder2));

                // Delivery ends the request, so reset follows; the not-ready branch keeps the
                // listener and only reschedules.
                CompatViewHelper.notifyUrl(getListener(this), thunderUrl);
                invokeReset(this);
            } else {
                // setStatus removes any queued message with this code and sends it again after a
                // delay, which is how polling repeats.
                setStatus(this, CompatHelper.baseValue ^ 0x2d5);
            }
        } else {
            // pageIndex reached zero or below, so the attempts are used up.
            CallGateHelper.onParserResult(getListener(this), getPlayUrl(this), CardActionHelper.xorShortsToString(getEncodedData(), 187, CompatCallBridge.mask ^ 0x25d, 751));
            invokeReset(this);
        }
    }

    public void refresh() {
        // -18 - 1 + 18 subtracts one, for example 1 becomes 0, which takes the error branch.
        if ((pageIndex = getPageIndex(this) - 18 - 1 + 18) <= 0) {
            CallGateHelper.onParserResult(getListener(this), getPlayUrl(this), BridgeUtils.decodeShortArray(getEncodedData(), 251, CallHelper.magicNumber ^ 0x32a, 579));
        } else {
            // Unlike play, refresh keys the task by resultUrl, the rewritten URL.
            ThunderTaskModel taskModel = getTaskModelOf(getProvider(this), getResultUrl(this));
            if (taskModel == null) {
                long recordId = lastRecordId = fetchTaskId(getProvider(this), getResultUrl(this));
                taskModel = getTaskModel(getProvider(this), recordId);
            }

            String logTag = getTag(this);
            StringBuilder logBuilder = new StringBuilder();
            String prefix1 = CompatViewHelper.decodeShorts(getEncodedData(), 258, ApiCallHelper.guardSeed ^ 0x2da, 1409);
            CompatHelper.appendString(logBuilder, prefix1);
            StringSplitter.appendLong(logBuilder, getTaskSize(taskModel));
            String prefix2 = ResponseHelper.decodeChars(getEncodedData(), 295, CompatViewHelper.sentinelValue ^ 0x389, 1440);
            CompatHelper.appendString(logBuilder, prefix2);
            CompatHelper.appendString(logBuilder, getResultUrl(this));
            logError(logTag, CastHelper2.asBuilderString(logBuilder));

            currentUrl = getResultUrl(this);
            // Operator precedence groups this as (status is neither 1 nor 2) or (size at or below
            // the minimum); either case reschedules and returns without reset, so the listener
            // survives until the next poll.
            if (getTaskStatus(taskModel) != 1 && getTaskStatus(taskModel) != 2
                    || getTaskSize(taskModel) <= CastHelper.minPlayableSize()) {
                setStatus(this, CardFlags.cardKey ^ 0x11b);
                if (CastHelper.state() >= 0) {
                    double parseDouble = Double.parseDouble(CardActionHelper.decodeString("NtRNbOb0dKQ91kpmt"));
                    System.out.println(parseDouble);
                }
                return;
            }
            // The play URL is built from the task's local path rather than from a sub-file index.
            String thunderUrl = getThunderUrlOf(getProvider(this), getTaskUrl(taskModel));
            String logTag2 = getTag(this);
            StringBuilder logBuilder2 = new StringBuilder();
            CompatHelper.appendString(logBuilder2, prefix1);
            StringSplitter.appendLong(logBuilder2, getTaskSize(taskModel));
            String prefix3 = CastHelper2.decodeShorts(getEncodedData(), 297, CallBridge.defaultValue ^ 0x205, 2070);
            CompatHelper.appendString(logBuilder2, prefix3);
            CompatHelper.appendString(logBuilder2, thunderUrl);
            logError(logTag2, CastHelper2.asBuilderString(logBuilder2));

            CompatViewHelper.notifyUrl(getListener(this), thunderUrl);
        }
        // Reached after both the error branch and a delivery; the rescheduled path returned
        // earlier.
        invokeReset(this);
    }

    @Override
    public void handleMessage(Message message) {
        // Message codes other than 1000, 1001 and 1002 are ignored.
        switch (StringSplitter.getWhat(message)) {
            case 1000:
                invokeStartPlayback(this);
                break;
            case 1001:
                // Code 1001 hands this parser to UiCallHelper.playParser.
                UiCallHelper.playParser(this);
                break;
            case 1002:
                CompatCallBridge.invokeRefresh(this);
                break;
            default:
                break;
        }
        if (CallBridge.state() >= 0) {
            String s = BridgeUtils.decodeHexXor("SwqmCP8VXovvT");
            System.out.println(s);
        }
    }

    /**
     * Collects the torrent's sub-files whose fileName the provider accepts; a missing torrent or a
     * null sub array yields an empty list. The sub array is re-read through getTorrentSubs on each
     * pass, and the step size comes from a helper constant.
     */
    public List<TorrentSubInfo> getPlayableFiles(String url) {
        TorrentInfo torrentInfo = getTorrentInfo(getProvider(this), url);
        ArrayList<TorrentSubInfo> playable = new ArrayList<>();
        if (torrentInfo != null && getTorrentSubs(torrentInfo) != null) {
            int i = 0;
            while (true) {
                TorrentSubInfo[] subs = getTorrentSubs(torrentInfo);
                if (i >= subs.length) {
                    return playable;
                }
                if (isSubPlayable(getProvider(this), getSubUrl(subs[i]))) {
                    TypeCastHelper.listAdd(playable, getTorrentSubs(torrentInfo)[i]);
                }
                i += TypeCastHelper.seed ^ 0xfffffd16;
            }
        }
        return playable;
    }

    public void prepareTask() {
        if (!CompatCallBridge.isEmpty(getCurrentUrl(this))) {
            int urlType = AppUtils.getUrlType(getCurrentUrl(this));
            // A task is added only for type 6 or when the BT config is on; the returned id is not
            // kept.
            if ((urlType == 6) || isConfigOn(getBtConfig(this))) {
                fetchTaskId(getProvider(this), getCurrentUrl(this));
            }
        }
    }

    public void stop() {
        if (!CompatCallBridge.isEmpty(getCurrentUrl(this))) {
            int urlType = AppUtils.getUrlType(getCurrentUrl(this));
            // A task is removed only when DownloadService has no record for the URL, so tasks
            // backing a saved download stay in place.
            DownloadRecord record = getRecordByUrl(getCurrentUrl(this));
            if ((record == null) && ((urlType == 6) || isConfigOn(getBtConfig(this)))) {
                deleteTask(getProvider(this), getCurrentUrl(this));
            }
        }
        if (ResponseHelper.state() <= 0) {
            int parseInt = Integer.parseInt(CastHelper2.decodeString("PT1F"));
            System.out.println(parseInt);
        }
    }

    private void startPlayback() {
        // -1 from the provider means no task exists for sourceUrl yet, so one is added. If the
        // wrapper's gate fails it returns 0L, which is not -1, and no task is added.
        if ((taskId = getTaskIdFromUrl(getProvider(this), getSourceUrl(this))) == -1L) {
            taskId = fetchTaskId(getProvider(this), getSourceUrl(this));
        }

        // Runs before the listener check, so retryCount moves even on a pass that ends because the
        // request was cancelled.
        retryCount = getRetryCount(this) + (CastHelper2.magicValue ^ 0x222);
        if (getListener(this) == null) {
            invokeReset(this);
            return;
        }

        ThunderTaskModel taskModel = getTaskModel(getProvider(this), getTaskId(this));
        // Status 2 alone counts as done; any other status needs the local file to already exist,
        // otherwise this pass retries or fails.
        boolean needRetry = ((getTaskStatus(taskModel) != 2) && !isFileValid(getTaskUrl(taskModel)));
        if (needRetry) {
            // Retries remain, so the poll is rescheduled without reset and the listener is kept.
            if (getRetryCount(this) > 0) {
                setStatus(this, CompatViewHelper.sentinelValue ^ 0x63);
            } else {
                CallGateHelper.onParserResult(getListener(this), getSourceUrl(this), CardActionHelper.xorShortsToString(getEncodedData(), 17, StringSplitter.seed ^ 0xfffffdaf, 1157));
                invokeReset(this);
            }
            return;
        }

        if (GuardedCallHelper.isSupported(getSourceUrl(this))) {
            // The task's local path becomes playUrl, which play and the non-cache branch below
            // then read.
            String localPath = playUrl = getTaskUrl(taskModel);
            // If the listener's onCheck claims the path, nothing more happens here; the default
            // onCheck returns false.
            if (!CallHelper.invokeOnCheck(getListener(this), localPath)) {
                if (isCacheEnabled(this)) {
                    UiCallHelper.playParser(this);
                } else {
                    // The local path is rewritten with a type code derived from a helper constant
                    // before delivery.
                    String playableUrl = transformUrlOf(this, StringSplitter.seed ^ 0xfffffdaf, getPlayUrl(this));
                    CompatViewHelper.notifyUrl(getListener(this), playableUrl);
                    invokeReset(this);
                }
            }
        } else {
            // The listener is read before reset because reset sets the field to null; the error
            // then goes to this saved reference.
            OnParserListener failedListener = getListener(this);
            invokeReset(this);
            CallGateHelper.onParserResult(failedListener, getSourceUrl(this), CardFlags.decodeChars(getEncodedData(), 22, CallBridge.defaultValue ^ 0x20b, 3080));
        }
    }

    private void reset() {
        playUrl = null;
        lastRecordId = -1;
        // Counters come from downloadConfig each time, so a changed config takes effect on the
        // next request without a new instance.
        cacheEnabled = isConfigEnabled(getConfig(this));
        retryCount = getConfigCode2(getConfig(this));
        pageIndex = getConfigCode(getConfig(this));
        // Writes the shared static value, so one instance's reset changes maxFileSize for all of
        // them.
        maxFileSize = getConfigInt(getConfig(this)) * (CallDispatcher.seed ^ 0x71f);
        listener = null;

        // Removes queued messages for three codes derived from helper constants, so no poll from
        // the old request runs after this point.
        CompatHelper.removeHandlerMessages(this, TypeCastHelper.seed ^ 0xfffffefe);
        CompatHelper.removeHandlerMessages(this, CastHelper2.magicValue ^ 0xfffffe35);
        CompatHelper.removeHandlerMessages(this, RespCastHelper.offset ^ 0xfffffed4);
    }

    private void updateStatus(int status) {
        // Removing before sending keeps at most one queued message of this code, so repeated
        // not-ready polls do not pile up.
        CompatHelper.removeHandlerMessages(this, status);
        CastHelper2.sendDelayedMessage(this, status, CompatHelper.baseValue ^ 0x2d4L);
        if (CallGateHelper.state() <= 0) {
            String s = CastHelper.decodeString("v4");
            System.out.println(s);
        }
    }

    private String transformUrl(int urlType, String url) {
        // Returned if any step below throws, and used as the decrypt default for type 3.
        String fallback = AdUiHelper.emptyString();
        String resultUrl = url;
        try {
            // May be null; types 5, 6 and 8 then keep the original URL.
            IP2pProvider p2pProvider = (IP2pProvider) getComponent(getThunderProvider(), IP2pProvider.class);
            switch (urlType) {
                case 5:
                case 6:
                    if (p2pProvider != null) {
                        resultUrl = getP2pUrl(p2pProvider, url);
                    }
                    break;
                case 8:
                    // The packed URL is unpacked before the prefix check, but when the URL already
                    // starts with the checked prefix the unpacked value is discarded and the raw
                    // URL is kept.
                    String hlsUrl = unpackStatic(url);
                    if (!CompatUtils.startsWith(url, BridgeUtils.decodeShortArray(getEncodedData(), 29, ResponseHelper.baseValue ^ 0x224, 2274))) {
                        if (p2pProvider != null) {
                            StringBuilder logBuilder = new StringBuilder();
                            CompatHelper.appendString(logBuilder, BridgeUtils.decodeShortArray(getEncodedData(), 33, AppUtils.marker ^ 0xfffffc4f, 2209));
                            CompatHelper.appendString(logBuilder, hlsUrl);
                            logDebug(CastHelper2.asBuilderString(logBuilder));
                            resultUrl = resolveP2pUrl(p2pProvider, hlsUrl);
                        }
                    } else {
                        resultUrl = url;
                    }
                    break;
                case 1:
                    // NetHelper.parseUrl result, or null if decodeUrl's gate fails.
                    resultUrl = decodeUrl(url);
                    break;
                case 3:
                    // Decrypted with a key read from the table, then Base64-decoded into bytes
                    // that are turned into text with the platform default charset.
                    byte[] decoded = UiCallHelper.decodeBase64(NativeBridge.decrypt(url, ApiCallHelper.decodeShorts(getEncodedData(), 45, StringSplitter.seed ^ 0xfffffda0, 1454), fallback), 0);
                    String decodedUrl = new String(decoded);
                    int decodedLength = CompatUtils.getStringLength(decodedUrl);
                    int schemeLength = CallBridge.defaultValue ^ 0x20e;
                    // (decodedLength - 5) - schemeLength + 5 simplifies to decodedLength -
                    // schemeLength; for a 30-character string and a prefix length of 10 it is 20.
                    resultUrl = CompatViewHelper.substringSafe(decodedUrl, schemeLength, (decodedLength - 5) - schemeLength + 5);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception, including a failed decrypt or a bad substring range, leaves the
            // fallback as the result.
            ApiCallHelper.printTrace(e);
            resultUrl = fallback;
        }
        return resultUrl;
    }

    /**
     * Any url without the checked prefix counts as playable. So does a missing torrent or one whose
     * sub array is null. An empty sub array counts as not playable, and otherwise one playable sub-file is
     * enough.
     */
    public static boolean isTorrentPlayable(String magnetUrl) {
        IThunderProvider thunderProvider = (IThunderProvider) getComponent(getThunderProvider(), IThunderProvider.class);
        // Only URLs with the checked prefix are inspected; the loop step comes from a helper
        // constant.
        if (ResponseHelper.startsWith(magnetUrl, TypeCastHelper.decodeShorts(getEncodedData(), 121, CallHelper.magicNumber ^ 0x32a, 1799))) {
            TorrentInfo torrentInfo = getTorrentInfo(thunderProvider, magnetUrl);
            if (torrentInfo == null || getTorrentSubs(torrentInfo) == null) {
                return true;
            }
            for (int i = 0; ; i += AppUtils.marker ^ 0xfffffc42) {
                TorrentSubInfo[] subs = getTorrentSubs(torrentInfo);
                if (i >= subs.length) {
                    return false;
                }
                if (isSubPlayable(thunderProvider, getSubUrl(subs[i]))) {
                    return true;
                }
            }
        }
        return true;
    }

    public static String filterUrl(String rawUrl) {
        // Empty input gives null; so does input matching neither check.
        if (CompatCallBridge.isEmpty(rawUrl)) {
            return null;
        }
        // The prefix check comes before the contains check, so a URL matching both is unpacked
        // rather than returned as is.
        if (CompatUtils.startsWith(rawUrl, ApiBridge.decodeChars(getEncodedData(), 55, StringSplitter.seed ^ 0xfffffdae, 660))) {
            return unpackStatic(rawUrl);
        } else if (CallBridge.contains(rawUrl, CardActionHelper.xorShortsToString(getEncodedData(), 59, CompatViewHelper.sentinelValue ^ 0x38c, 345))) {
            return rawUrl;
        }
        return null;
    }

    // Decrypts the packed url and prefixes it with the host from the global config.
    private static String unpackUrl(String encryptedUrl) {
        String key = CastHelper.xorChars(getEncodedData(), 152, AppUtils.marker ^ 0xfffffc44, 398);
        String fallback = AdUiHelper.emptyString();
        String decryptedStr = NativeBridge.decrypt(encryptedUrl, key, fallback);
        // Set when the first field of the decoded text parses as 1; it decides whether a fixed
        // suffix follows the path.
        int flag = 0;
        String decodedStr = new String(UiCallHelper.decodeBase64(decryptedStr, 0));
        // With fewer than two fields the whole decoded text is kept as the path. For fields "1"
        // and "abc" the path is "abc" plus the suffix, and for "0" and "abc" it is "abc" plus the
        // fallback.
        String[] parts = StringSplitter.split(decodedStr, CompatHelper.xorShortsToString(getEncodedData(), 159, ApiCallHelper.guardSeed ^ 0x2fb, 2433));
        if (parts.length > 0 && CallBridge.parseInt(parts[0]) == 1) {
            flag = 1;
        }
        if (parts.length > 1) {
            StringBuilder pathBuilder = new StringBuilder();
            CompatHelper.appendString(pathBuilder, parts[1]);
            CompatHelper.appendString(pathBuilder,
                    flag != 0
                    ? UpdateHelper2.xorShortsToString(getEncodedData(), 163, AppUtils.marker ^ 0xfffffc44, 3178) : fallback);
            decodedStr = CastHelper2.asBuilderString(pathBuilder);
        }
        GlobalConfig config = getGlobalConfig();
        String defaultValue = CompatHelper.defaultConfigValue();
        // The prefix comes from GlobalConfig under a table-derived key, with
        // CompatHelper.defaultConfigValue() when the key is absent.
        String configValue = getConfigString(config, CompatHelper.xorShortsToString(getEncodedData(), 170, NativeBridge.baseCode ^ 0x9f, 2055), defaultValue);
        StringBuilder urlBuilder = new StringBuilder();
        CompatHelper.appendString(urlBuilder, configValue);
        CompatHelper.appendString(urlBuilder, decodedStr);
        return CastHelper2.asBuilderString(urlBuilder);
    }

    public static boolean isVideoFile(String filePath) {
        if (CompatCallBridge.isEmpty(filePath)) {
            return false;
        }
        String fileType = AppUtils.getExtension(filePath);
        // Matches by substring, not equality, so an extension that contains any listed value
        // counts; empty input returns false before the extension is read.
        return CallBridge.contains(fileType, UpdateHelper2.xorShortsToString(getEncodedData(), 128, StringSplitter.seed ^ 0xfffffda9, 1561)) ||
                CallBridge.contains(fileType, CardActionHelper.xorShortsToString(getEncodedData(), 131, CastHelper2.magicValue ^ 0xfffffdd9, 1120)) ||
                CallBridge.contains(fileType, CallDispatcher.decodeShorts(getEncodedData(), 135, CardActionHelper.xorSeed ^ 0xfffffc83, 2961)) ||
                CallBridge.contains(fileType, CardFlags.decodeChars(getEncodedData(), 137, CallDispatcher.seed ^ 0x31c, 1794)) ||
                CallBridge.contains(fileType, ResponseHelper.decodeChars(getEncodedData(), 140, TypeCastHelper.seed ^ 0xfffffd14, 1964)) ||
                CallBridge.contains(fileType, CardActionHelper.xorShortsToString(getEncodedData(), 143, GuardedCallHelper.mask ^ 0xffffffb1, 1296)) ||
                CallBridge.contains(fileType, CardActionHelper.xorShortsToString(getEncodedData(), 146, CallHelper.magicNumber ^ 0x32e, 2389)) ||
                CallBridge.contains(fileType, CallDispatcher.decodeShorts(getEncodedData(), 149, CallHelper.magicNumber ^ 0x32e, 3171));
    }

    public static DramaVideosBean pickBestVideo(List<DramaVideosBean> videos) {
        // The search runs only when the play mode is 0; it returns the first video of type 7, 6,
        // 4, 3 or 8, and otherwise the first list item.
        if (getConfigLimit(loadDownloadConfig()) == 0) {
            for (int i = 0; i < GuardedCallHelper.size(videos); i += StringSplitter.seed ^ 0xfffffdab) {
                int urlType = AppUtils.getUrlType(getDramaPath(CallGateHelper.getListItem(videos, i)));
                if ((urlType == 7) || (urlType == 6) || (urlType == 4) || (urlType == 3) || (urlType == 8)) {
                    return (DramaVideosBean) CallGateHelper.getListItem(videos, i);
                }
            }
        }
        return (DramaVideosBean) CallGateHelper.getListItem(videos, 0);
    }

    public static String getTypeLabel(String filePath) {
        // Empty input and any type without a case share the label read at offset 66.
        boolean isEmpty = CompatCallBridge.isEmpty(filePath);
        String unknownLabel = TypeCastHelper.decodeShorts(getEncodedData(), 66, CallHelper.magicNumber ^ 0x32f, 2981);
        if (isEmpty) {
            return unknownLabel;
        }
        switch (AppUtils.getUrlType(filePath)) {
            case 0:
            case 1:
                // Types 0 and 1 use a label built from the file name rather than a fixed string.
                return AppUtils.formatLabel(getFilePath(filePath));
            case 2:
                return CardActionHelper.xorShortsToString(getEncodedData(), 80, CardFlags.cardKey ^ 0x2f2, 2455);
            case 3:
                return UpdateHelper2.xorShortsToString(getEncodedData(), 78, TypeCastHelper.seed ^ 0xfffffd15, 1490);
            case 4:
                return CastHelper2.decodeShorts(getEncodedData(), 76, ApiCallHelper.guardSeed ^ 0x2fd, 2581);
            case 5:
            // Types 5 and 6 share one label.
            case 6:
                return ApiBridge.decodeChars(getEncodedData(), 74, CompatUtils.DEFAULT_SIZE ^ 0x42, 2985);
            case 7:
                return CastHelper2.decodeShorts(getEncodedData(), 72, CastHelper2.magicValue ^ 0xfffffddf, 493);
            case 8:
                return TypeCastHelper.decodeShorts(getEncodedData(), 68, AppUtils.marker ^ 0xfffffc47, 1702);
            default:
                return unknownLabel;
        }
    }

    /**
     * Checks run in order and the first match wins, so a URL matching several prefixes gets the
     * earliest type. Only the last two results are plain: a URL containing
     * NativeBridge.getPrefix() without the marker is 0, and anything unmatched is 1. parse and the
     * other methods here call AppUtils.getUrlType instead.
     */
    public static int getUrlType(String url) {
        if (CompatUtils.startsWith(url, CardFlags.decodeChars(getEncodedData(), 83, ApiBridge.DEFAULT_VALUE ^ 0x20e, 545))) {
            return UpdateHelper2.magicCode ^ 0x332;
        }
        if (CompatUtils.startsWith(url, CardActionHelper.xorShortsToString(getEncodedData(), 89, CompatUtils.DEFAULT_SIZE ^ 0x44, 1922))) {
            return CallDispatcher.seed ^ 0x317;
        }
        boolean hasPrefix = CompatUtils.startsWith(url, CardActionHelper.xorShortsToString(getEncodedData(), 93, CompatCallBridge.mask ^ 0x25e, 619));
        String marker = CastHelper.xorChars(getEncodedData(), 97, ResponseHelper.baseValue ^ 0x227, 2597);
        // This case needs both the prefix and the marker, so the prefix alone falls through to
        // later checks.
        if (hasPrefix && CallBridge.contains(url, marker)) {
            return ResponseHelper.baseValue ^ 0x226;
        }
        if (CompatUtils.startsWith(url, CardActionHelper.xorShortsToString(getEncodedData(), 104, CompatViewHelper.sentinelValue ^ 0x388, 946))) {
            return AdUiHelper.defaultCode ^ 0x3aa;
        }
        if (CompatUtils.startsWith(url, ApiBridge.decodeChars(getEncodedData(), 107, CallGateHelper.magicNumber ^ 0x111, 1136))) {
            return TypeCastHelper.seed ^ 0xfffffd13;
        }
        if (CompatUtils.startsWith(url, ApiBridge.decodeChars(getEncodedData(), 114, CardActionHelper.xorSeed ^ 0xfffffc86, 1532))) {
            return ResponseHelper.baseValue ^ 0x223;
        }
        if (CallBridge.contains(url, NativeBridge.getPrefix()) && CallBridge.contains(url, marker)) {
            return CastHelper2.magicValue ^ 0xfffffdd8;
        }
        if (CallBridge.contains(url, NativeBridge.getPrefix())) {
            return 0;
        }
        return 1;
    }

    /**
     * Each wrapper from here down casts its Object arguments and performs the call only when the
     * named helper's state() check passes; otherwise it returns null, 0, 0L or false, and callers
     * above receive those defaults as real results.
     */
    public static ThunderTaskModel getTaskModelOf(Object provider, Object url) {
        return UiCallHelper.state() >= 0 ? ((IThunderProvider) provider).getTaskByUrl((String) url) : null;
    }

    public static String getThunderUrl(Object provider, Object url, int index) {
        return UiCallHelper.state() >= 0 ? ((IThunderProvider) provider).getBtPlayUrl((String) url, index) : null;
    }

    public static ThunderTaskModel getTaskModel(Object provider, long taskId) {
        return CastHelper.state() < 0 ? ((IThunderProvider) provider).getTaskById(taskId) : null;
    }

    public static int getTaskStatus(Object taskModel) {
        return CallHelper.state() < 0 ? ((ThunderTaskModel) taskModel).getStatus() : 0;
    }

    public static ConfigDownloadBt loadDownloadConfig() {
        return CastHelper2.state() >= 0 ? ConfigDownloadBt.getConfig() : null;
    }

    /**
     * pageIndex comes from getBtRetryCount, whereas retryCount comes from getRetryCount in
     * getConfigCode2.
     */
    public static int getConfigCode(Object config) {
        return CastHelper2.state() > 0 ? ((ConfigDownloadBt) config).getBtRetryCount() : 0;
    }

    public static String getP2pUrl(Object provider, Object url) {
        return NativeBridge.state() <= 0 ? ((IP2pProvider) provider).getStreamUrl((String) url) : null;
    }

    public static String getFilePath(Object url) {
        return StringSplitter.state() > 0 ? FileUtil.getFileName((String) url) : null;
    }

    public static TorrentInfo getTorrentInfo(Object provider, Object url) {
        return CardActionHelper.state() > 0 ? ((IThunderProvider) provider).getTorrentInfo((String) url) : null;
    }

    public static String getDramaPath(Object drama) {
        return CallGateHelper.state() > 0 ? ((DramaVideosBean) drama).getPath() : null;
    }

    /**
     * Delegates to updateStatus, so a status value here is the message code that gets re-sent.
     */
    public static void setStatus(Object parser, int status) {
        if (GuardedCallHelper.state() >= 0) {
            ((CommonVideoParser) parser).updateStatus(status);
        }
    }

    public static String transformUrlOf(Object parser, int urlType, Object url) {
        return ApiBridge.state() <= 0 ? ((CommonVideoParser) parser).transformUrl(urlType, (String) url) : null;
    }

    public static long getTaskSize(Object taskModel) {
        return CompatHelper.state() >= 0 ? ((ThunderTaskModel) taskModel).getDownloadedSize() : 0L;
    }

    public static int getRetryCount(Object parser) {
        return CallDispatcher.state() >= 0 ? ((CommonVideoParser) parser).retryCount : 0;
    }

    /**
     * When the gate fails the decoders receive null instead of the table.
     */
    public static short[] getEncodedData() {
        return CallHelper.state() <= 0 ? encodedData : null;
    }

    public static String decodeUrl(Object encodedUrl) {
        return NativeBridge.state() < 0 ? NetHelper.parseUrl((String) encodedUrl) : null;
    }

    public static long getTaskIdFromUrl(Object provider, Object url) {
        return BridgeUtils.state() < 0 ? ((IThunderProvider) provider).getTaskId((String) url) : 0L;
    }

    public static String resolveP2pUrl(Object provider, Object url) {
        return CardActionHelper.state() > 0 ? ((IP2pProvider) provider).getPlayUrl((String) url) : null;
    }

    public static int getSubIndex(Object subInfo) {
        return NativeBridge.state() < 0 ? ((TorrentSubInfo) subInfo).index : 0;
    }

    public static boolean isCacheEnabled(Object parser) {
        return ApiCallHelper.state() > 0 ? ((CommonVideoParser) parser).cacheEnabled : false;
    }

    public static ComponentManager getThunderProvider() {
        return CallGateHelper.state() > 0 ? ComponentManager.getInstance() : null;
    }

    public static String getSourceUrl(Object parser) {
        return RespCastHelper.state() < 0 ? ((CommonVideoParser) parser).sourceUrl : null;
    }

    public static ConfigDownloadBt getConfig(Object parser) {
        return CallGateHelper.state() > 0 ? ((CommonVideoParser) parser).downloadConfig : null;
    }

    public static IThunderProvider getProvider(Object parser) {
        return RespCastHelper.state() <= 0 ? ((CommonVideoParser) parser).thunderProvider : null;
    }

    public static String getPlayUrl(Object parser) {
        return ApiCallHelper.state() > 0 ? ((CommonVideoParser) parser).playUrl : null;
    }

    public static String getConfigString(Object config, Object key, Object defaultValue) {
        return GuardedCallHelper.state() > 0 ? ((GlobalConfig) config).getString((String) key, (String) defaultValue) : null;
    }

    public static String getSubUrl(Object subInfo) {
        return GuardedCallHelper.state() >= 0 ? ((TorrentSubInfo) subInfo).fileName : null;
    }

    /**
     * reset multiplies this value by a helper constant to get maxFileSize.
     */
    public static int getConfigInt(Object config) {
        return CastHelper2.state() >= 0 ? ((ConfigDownloadBt) config).getMaxSize() : 0;
    }

    public static String getTag(Object parser) {
        return NativeBridge.state() <= 0 ? ((CommonVideoParser) parser).tag : null;
    }

    public static void invokeStartPlayback(Object parser) {
        if (ResponseHelper.state() >= 0) {
            ((CommonVideoParser) parser).startPlayback();
        }
        if (CallGateHelper.state() <= 0) {
            Float value = Float.valueOf(CardActionHelper.decodeString("s2RfOdqHim2SbwBES9z"));
            System.out.println(value);
        }
    }

    /**
     * Used in place of calling reset directly throughout the class, so a failing CastHelper2 gate
     * leaves the listener and queued messages in place.
     */
    public static void invokeReset(Object parser) {
        if (CastHelper2.state() >= 0) {
            ((CommonVideoParser) parser).reset();
        }
        if (CompatHelper.state() <= 0) {
            Long value = Long.valueOf(ApiBridge.unscramblePayload("dfCo1L0B0NSklAs3n"));
            System.out.println(value);
        }
    }

    /**
     * Both log wrappers write only when AndroidCallGuards.state() is negative.
     */
    public static void logDebug(Object message) {
        if (AndroidCallGuards.state() < 0) {
            DLog.d(message);
        }
        if (CallBridge.state() >= 0) {
            Long value = Long.valueOf(CallGateHelper.unscrambleString("e5bZ5h8i2BPs1e3OdKcdf8"));
            System.out.println(value);
        }
    }

    public static String getTaskUrl(Object taskModel) {
        return CompatHelper.state() >= 0 ? ((ThunderTaskModel) taskModel).getLocalPath() : null;
    }

    public static ConfigDownloadBt getBtConfig(Object parser) {
        return AppUtils.state() > 0 ? ((CommonVideoParser) parser).btConfig : null;
    }

    public static String getCurrentUrl(Object parser) {
        return UiCallHelper.state() > 0 ? ((CommonVideoParser) parser).currentUrl : null;
    }

    public static boolean isConfigEnabled(Object config) {
        return CompatHelper.state() >= 0 ? ((ConfigDownloadBt) config).isCacheEnabled() : false;
    }

    public static int getConfigCode2(Object config) {
        return CallBridge.state() <= 0 ? ((ConfigDownloadBt) config).getRetryCount() : 0;
    }

    public static int getPageIndex(Object parser) {
        return CardFlags.state() <= 0 ? ((CommonVideoParser) parser).pageIndex : 0;
    }

    public static int getConfigLimit(Object config) {
        return AdUiHelper.state() < 0 ? ((ConfigDownloadBt) config).getPlayMode() : 0;
    }

    public static boolean isConfigOn(Object config) {
        return AndroidCallGuards.state() < 0 ? ((ConfigDownloadBt) config).isEnabled() : false;
    }

    public static String getThunderUrlOf(Object provider, Object url) {
        return CallGateHelper.state() >= 0 ? ((IThunderProvider) provider).getPlayUrl((String) url) : null;
    }

    public static TorrentSubInfo[] getTorrentSubs(Object torrentInfo) {
        return ResponseHelper.state() >= 0 ? ((TorrentInfo) torrentInfo).subInfos : null;
    }

    public static void logError(Object tag, Object message) {
        if (AndroidCallGuards.state() < 0) {
            DLog.e((String) tag, message);
        }
    }

    public static GlobalConfig getGlobalConfig() {
        return AndroidCallGuards.state() < 0 ? GlobalConfig.getInstance() : null;
    }

    public static boolean isFileValid(Object filePath) {
        return CallHelper.state() < 0 ? FileUtil.exists((String) filePath) : false;
    }

    public static IComponentProvider getComponent(Object manager, Object clazz) {
        return ResponseHelper.state() > 0 ? ((ComponentManager) manager).getProvider((Class) clazz) : null;
    }

    public static boolean isSubPlayable(Object provider, Object subUrl) {
        return CallDispatcher.state() > 0 ? ((IThunderProvider) provider).isPlayableFile((String) subUrl) : false;
    }

    public static void deleteTask(Object provider, Object url) {
        if (CallHelper.state() <= 0) {
            ((IThunderProvider) provider).removeTask((String) url);
        }
    }

    public static String unpackStatic(Object encryptedUrl) {
        return BridgeUtils.state() < 0 ? unpackUrl((String) encryptedUrl) : null;
    }

    public static String getResultUrl(Object parser) {
        return CompatHelper.state() > 0 ? ((CommonVideoParser) parser).resultUrl : null;
    }

    /**
     * Returns the id the provider gives for the new task, which play and refresh store in
     * lastRecordId.
     */
    public static long fetchTaskId(Object provider, Object url) {
        return CallDispatcher.state() >= 0 ? ((IThunderProvider) provider).addTask((String) url) : 0L;
    }

    public static long getTaskId(Object parser) {
        return AndroidCallGuards.state() <= 0 ? ((CommonVideoParser) parser).taskId : 0L;
    }

    public static boolean isValidUrl(Object url) {
        return UpdateHelper2.state() <= 0 ? CommonUtils.checkUrl((String) url) : false;
    }

    public static OnParserListener getListener(Object parser) {
        return CallHelper.state() <= 0 ? ((CommonVideoParser) parser).listener : null;
    }

    public static DownloadRecord getRecordByUrl(Object url) {
        return CastHelper.state() < 0 ? DownloadService.getRecordByUrl((String) url) : null;
    }

    /**
     * Default callbacks that only log a table-derived tag plus the given text through logWarn;
     * subclasses override them to receive results, errors and progress.
     */
    public abstract static class OnParserListener {
        /**
         * A separate table for this class; its four strings are read at offsets 0, 5, 10 and 15.
         */
        private static final short[] encodedData = {-29278, 25553, 26193, 22238, -1189, -32477, 28496, 20977, -31259, -2086, 24251, 22640, -30632, 26155, -351, -29571, 25102, 26510, 22273, -1404};

        public OnParserListener() {
            if (CompatViewHelper.state() <= 0) {
                Long value = Long.decode(CompatHelper.convertHexWithKey("eL8H0di"));
                System.out.println(value);
            }
        }

        public static short[] getListenerData() {
            return CardFlags.state() < 0 ? encodedData : null;
        }

        public static void logWarn(Object message) {
            if (CallHelper.state() < 0) {
                DLog.d(message);
            }
            if (CallDispatcher.state() <= 0) {
                Integer value = Integer.decode(CardActionHelper.decodeString("rRdvH"));
                System.out.println(value);
            }
        }

        public void onError(String message) {
            StringBuilder logBuilder = new StringBuilder();
            String tag = BridgeUtils.decodeShortArray(getListenerData(), 0, TypeCastHelper.seed ^ 0xfffffd12, 1089);
            CompatHelper.appendString(logBuilder, tag);
            CompatHelper.appendString(logBuilder, message);
            logWarn(CastHelper2.asBuilderString(logBuilder));
            if (CastHelper2.state() <= 0) {
                int parseInt = Integer.parseInt(CallGateHelper.unscrambleString("dNjXO"));
                System.out.println(parseInt);
            }
        }

        public void onResult(String originalUrl, String resultUrl) {
            StringBuilder logBuilder = new StringBuilder();
            String tag = CallHelper.xorShortsToString(getListenerData(), 5, CastHelper2.magicValue ^ 0xfffffdd8, 2240);
            CompatHelper.appendString(logBuilder, tag);
            CompatHelper.appendString(logBuilder, originalUrl);
            logWarn(CastHelper2.asBuilderString(logBuilder));
            if (CardActionHelper.state() <= 0) {
                double parseDouble = Double.parseDouble(ApiCallHelper.decodeString("TY0LADMwWgSYGNwIRPyf9FgrZ"));
                System.out.println(parseDouble);
            }
        }

        public void onProgress(String message) {
            StringBuilder logBuilder = new StringBuilder();
            String tag = CardActionHelper.xorShortsToString(getListenerData(), 10, ApiCallHelper.guardSeed ^ 0x2fa, 443);
            CompatHelper.appendString(logBuilder, tag);
            CompatHelper.appendString(logBuilder, message);
            logWarn(CastHelper2.asBuilderString(logBuilder));
        }

        /**
         * Returning false lets startPlayback go on to cache polling or direct delivery; an
         * override returning true takes over the local path.
         */
        public boolean onCheck(String originalUrl) {
            StringBuilder logBuilder = new StringBuilder();
            String tag = CardActionHelper.xorShortsToString(getListenerData(), 15, CompatHelper.baseValue ^ 0x139, 1438);
            CompatHelper.appendString(logBuilder, tag);
            CompatHelper.appendString(logBuilder, originalUrl);
            logWarn(CastHelper2.asBuilderString(logBuilder));
            return false;
        }
    }

    /** The url's type, as getUrlType gives it. */
    public static int parseId(String url) {
        return getUrlType(url);
    }
}
