package com.galvivo.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.Pair;
import android.widget.Toast;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.cast.Utils.FileUtil;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.NetHelper;
import com.galvivo.net.download.sample.SimpleDownloader;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateEvent;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.encrypt.Md5Utils;
import com.galvivo.utils.file.FileUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.CommonToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Single shared instance that downloads on a background thread and reports progress and completion
 * through workHandler, keeping one progress notification per file path in helperMap.
 */
public class DownloadHelper implements Runnable, WorkHandler.IWorkHandler, SimpleDownloader.OnDownloadListener {

    private WorkHandler workHandler;
    private Map<String, ProgressNotificationHelper> helperMap;
    private Map<String, Float> progressMap;
    private int timeout = 8000;
    private String url;
    private Activity activity;

    private DownloadHelper() {
        helperMap = new HashMap<String, ProgressNotificationHelper>();
        progressMap = new HashMap<String, Float>();
        workHandler = new WorkHandler(this);
        if (CallBridge.getBridgeLevel() >= 0) {
            Double value = Double.valueOf(ApiBridge.unscramblePayload("esUxaHO"));
            System.out.println(value);
        }
    }

    /**
     * The argument is ignored; SingletonHolder passes null.
     */
    DownloadHelper(DownloadHelper$1 ignored) {
        this();
        if (StringSplitter.getSplitLevel() <= 0) {
            Float value = Float.valueOf(CallBridge.decodeString("Ng6ObFbwYaMa"));
            System.out.println(value);
        }
    }

    public static DownloadHelper getSingleton() {
        return CompatViewHelper.getDownloadHelperInstance();
    }

    public static class SingletonHolder {
        /**
         * Created once, when SingletonHolder is first loaded.
         */
        public static DownloadHelper instance = new DownloadHelper(null);

        public SingletonHolder() {
            if (CallDispatcher.getDispatchLevel() <= 0) {
                int first = Integer.parseInt(CastHelper2.decodeString("j8AImg"));
                System.out.println(first);
            }
        }
    }

    /**
     * Read at starting offsets 0, 13, 21, 25, 29, 35 and 39 by the decodeChars calls below, so
     * entries must keep their positions.
     */
    private static final short[] shortTable = {1361, 1311, 1306, 1313, 1306, 1297, 1289, 1296, 1298, 1297, 1311, 1306, 1361, 28278, 21053, 19230, -30104, 24722, 19427, 9523, 9523, 2414, 2337, 2352, 2347, 18942, -30584, 24260, -30000, 19340, 22486, 22661, 24111, 21087, -1418, 23069, 23766, 19222, -30112, 18446, -30344, 24372, -29920};
    private static String downloadDir; // 下载文件保存的目录

    static {
        // Built once at class load: a string resolved from the app context followed by a decoded
        // suffix.
        StringBuilder builder = new StringBuilder();
        NativeBridge.appendSafe(builder, ResponseHelper.resolveString(CallGateHelper.getAppContext()));
        CompatHelper.appendString(builder, CardActionHelper.xorShortsToString(getShortTable(), 0, RespCastHelper.offset ^ 0xfffffd33, 1406));
        downloadDir = CastHelper2.asBuilderString(builder);
    }

    @Override
    public void onProgress(String url, long progress, long total) {
        // Fraction done; 512 of 2048 gives 0.25. A total of 0 gives NaN or infinity.
        float p = (float) progress / total;
        Pair<String, Float> pair = new Pair<String, Float>(url, CompatCallBridge.boxFloat(p));
        // On the first callback for a url the last value is seeded with the current one.
        if (CompatHelper.getFromMap(getProgressMap(this), url) == null) {
            CallHelper.putMapValue(getProgressMap(this), url, CompatCallBridge.boxFloat(p));
        }
        float last = ApiCallHelper.toFloat((Float) CompatHelper.getFromMap(getProgressMap(this), url));

        // Whole percentages are compared, so 0.254 and 0.259 both give 25 and send nothing, while
        // 0 and 100 always send.
        int newProgress = (int) (p * 100.0F);
        int lastProgress = (int) (last * 100.0F);
        if (newProgress != lastProgress || newProgress == 100 || newProgress == 0) {
            // 进度变化或为0%/100%时通知
            Message msg = GuardedCallHelper.obtainMessage();
            msg.what = 2;
            msg.obj = pair;
            AndroidCallGuards.sendMessageSafe(getWorkHandler(this), msg);
        }

        // Stored after the comparison, so the next callback compares against this value.
        CallHelper.putMapValue(getProgressMap(this), url, CompatCallBridge.boxFloat(p));
    }

    @Override
    public boolean shouldSkipExisting(String url, boolean skip) {
        // Records the url when skipping and returns the flag unchanged.
        if (skip) {
            CardActionHelper.installApk(getActivity(this), url);
        }
        return skip;
    }

    /**
     * run reads activity and url back from these fields, so a later call before the thread reads
     * them replaces them.
     */
    public void startDownload(Activity activity, String url) {
        this.activity = activity;
        this.url = encodeUrl(url);
        NativeBridge.start(new Thread(this));
    }

    @Override
    public void handleMessage(Message msg) {
        ProgressNotificationHelper helper;
        UpdateEvent event = new UpdateEvent();
        // what 1 is completion with a (path, path) pair; what 2 is progress with a (url, fraction)
        // pair.
        switch (StringSplitter.getWhat(msg)) {
            case 1:// end
                @SuppressWarnings("unchecked") Pair<String, String> p1 = (Pair<String, String>) GuardedCallHelper.getObj(msg);
                event.type = 5;
                event.data = ApiCallHelper.pairSecond(p1);
                CardActionHelper.installApk(getActivity(this), (String) event.data);
                // Creates a notification if none exists yet, then drops it from the map, so a
                // later download of the same path starts a new one.
                helper = getOrCreateHelperFrom(this, (String) CallHelper.getPairFirst(p1));
                BridgeUtils.onUpdateEventSafe(helper, event);
                ResponseHelper.removeEntry(getHelperMap(this), CallHelper.getPairFirst(p1));
                break;
            case 2:// progress
                event.type = 1;
                @SuppressWarnings("unchecked") Pair<String, Float> p2 = (Pair<String, Float>) GuardedCallHelper.getObj(msg);
                event.data = ApiCallHelper.pairSecond(p2);
                helper = getOrCreateHelperFrom(this, (String) CallHelper.getPairFirst(p2));
                BridgeUtils.onUpdateEventSafe(helper, event);
                break;
            default:
                makeToast(BridgeUtils.decodeShortArray(getShortTable(), 25, StringSplitter.seed ^ 0xfffffdae, 2037));
                break;
        }
    }

    /**
     * At most one helper per url; the first call builds and shows the notification.
     */
    private ProgressNotificationHelper getOrCreateHelper(String url) {
        if (CompatHelper.getFromMap(getHelperMap(this), url) == null) {
            // The id comes from timeout, which is then set to this id plus an offset so the next
            // notification gets another id.
            int id = getTimeout(this);
            timeout = (CardFlags.cardKey ^ 0x2f0) + id;
            ProgressNotificationHelper helper = StringSplitter.createNotification(id);
            UiCallHelper.setTitleText(helper,
                    CardActionHelper.xorShortsToString(getShortTable(), 13, CastHelper2.magicValue ^ 0xfffffdd5, 1301));
            StringBuilder builder = new StringBuilder();
            CompatHelper.appendString(builder,
                    CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(), 0x7f1200c4 ^ CompatViewHelper.sentinelValue));
            CompatHelper.appendString(builder, url);
            AdUiHelper.setContent(helper, CastHelper2.asBuilderString(builder));
            CallGateHelper.setTickerText(helper, CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(), 0x7f12025b ^ CallGateHelper.magicNumber));
            RespCastHelper.setContentSafe(helper, CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(), 0x80edfe70 ^ RespCastHelper.offset));
            StringSplitter.showNotification(helper);
            CallHelper.putMapValue(getHelperMap(this), url, helper);
        }
        return (ProgressNotificationHelper) CompatHelper.getFromMap(getHelperMap(this), url);
    }

    @Override
    public void run() {
        // The file path is derived from the url, so the same url always maps to the same path.
        String absPath = CastHelper2.buildFilePathOf(getUrl(this));
        try {
            // 判断url是否正在下载
            if (CompatHelper.getFromMap(getHelperMap(this), absPath) != null) {// 正在下载
                showToastSafely(this, AndroidCallGuards.decodeShorts(getShortTable(), 29, ApiCallHelper.guardSeed ^ 0x000002f9, 1399));
                if (CompatViewHelper.getViewLevel() <= 0) {
                    Float value = Float.valueOf(CardFlags.decodeString("gdsWP5nfjCS0r8lob79DvhHFn"));
                    System.out.println(value);
                }
                return;
            }
            // 文件已存在
            if (fileExists(absPath)) {
                CallGateHelper.skipExisting(this, absPath, true);
                return;
            }
            showToastSafely(this, CardActionHelper.xorShortsToString(getShortTable(), 35, CastHelper.castFlag ^ 0x000003db, 1309));
            // 下载并调用回调
            SimpleDownloader downloader = getDownloader(CallGateHelper.getAppContext());
            String url = getUrl(this);
            long size = download(downloader, url, absPath, this);
            // Only a result of 1 counts as success; anything else is thrown into the catch below.
            if (size == 1) {
                // 下载完成
                Message msg = GuardedCallHelper.obtainMessage();
                msg.what = 1;
                msg.obj = new Pair<String, String>(absPath, absPath);
                AndroidCallGuards.sendMessageSafe(getWorkHandler(this), msg);
            } else {// 下载失败
                throw new RuntimeException(CastHelper2.decodeShorts(getShortTable(), 39, TypeCastHelper.seed ^ 0xfffffd13, 1541));
            }
        } catch (Exception e) {
            // On any failure, pending messages are cancelled, the partial file deleted and the
            // helper entry removed so the path can be tried again.
            CardActionHelper.cancelPending(getWorkHandler(this), TypeCastHelper.seed ^ 0x000002e8);
            // 删除文件
            deleteFileObj(new File(absPath));
            ResponseHelper.removeEntry(getHelperMap(this), absPath);
        }
    }

    /**
     * Path is download directory, then MD5 of the url, then a decoded suffix.
     */
    public static String buildFilePath(String url) {
        // Despite its name, deleteFile calls FileUtils.createDir, so this creates the directory
        // when it is missing.
        if (!UpdateHelper2.fileExists(new File(getDownloadDir()))) {
            deleteFile(getDownloadDir());
        }
        StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, getDownloadDir());
        CompatHelper.appendString(builder, md5(url));
        CompatHelper.appendString(builder, ApiBridge.decodeChars(getShortTable(), 21, UpdateHelper2.magicCode ^ 0x331, 2368));
        return CastHelper2.asBuilderString(builder);
    }

    /**
     * Posts the toast to the activity, since run is on a background thread.
     */
    private void showToastOnUiThread(final String path) {
        AdUiHelper.postToActivity(getActivity(this), new DownloadHelper$1(this, path));
        if (CompatCallBridge.getCompatLevel() >= 0) {
            int first = Integer.parseInt(CardFlags.decodeString("lem"));
            System.out.println(first);
        }
    }

    /**
     * These accessors return the real value only when their level check passes; otherwise null, 0
     * or false.
     */
    public static short[] getShortTable() {
        return ResponseHelper.getTypeLevel() > 0 ? DownloadHelper.shortTable : null;
    }

    public static Toast makeToast(Object charSequence) {
        return CompatUtils.getToastLevel() > 0 ? CommonToast.show((CharSequence) charSequence) : null;
    }

    public static long download(Object downloader, Object url, Object path, Object downloadListener) throws Exception {
        // Returns 0 when the check fails, which run treats as a failed download.
        return CastHelper.getCallLevel() < 0
                ? ((SimpleDownloader) downloader).download((String) url, (String) path, (SimpleDownloader.OnDownloadListener) downloadListener) : 0L;
    }

    public static ProgressNotificationHelper getOrCreateHelperFrom(Object downloadHelper, Object url) {
        return UiCallHelper.getUiLevel() >= 0 ? ((DownloadHelper) downloadHelper).getOrCreateHelper((String) url) : null;
    }

    public static boolean fileExists(Object path) {
        return AdUiHelper.getSafeLevel() < 0 ? FileUtil.exists((String) path) : false;
    }

    public static Map getHelperMap(Object downloadHelper) {
        return CompatHelper.getMapLevel() >= 0 ? ((DownloadHelper) downloadHelper).helperMap : null;
    }

    public static boolean deleteFile(Object path) {
        return BridgeUtils.getFileLevel() <= 0 ? FileUtils.createDir((String) path) : false;
    }

    public static SimpleDownloader getDownloader(Object context) {
        return StringSplitter.getSplitLevel() >= 0 ? SimpleDownloader.newInstance((Context) context) : null;
    }

    public static String encodeUrl(Object url) {
        return CompatHelper.getMapLevel() > 0 ? NetHelper.encodeUrl((String) url) : null;
    }

    public static Map getProgressMap(Object downloadHelper) {
        return StringSplitter.getSplitLevel() >= 0 ? ((DownloadHelper) downloadHelper).progressMap : null;
    }

    public static void showToastSafely(Object downloadHelper, Object msg) {
        // The toast is shown only when the view level is positive.
        if (CompatViewHelper.getViewLevel() > 0) {
            ((DownloadHelper) downloadHelper).showToastOnUiThread((String) msg);
        }
        if (AndroidCallGuards.getLevel() >= 0) {
            Float second = Float.valueOf(CompatHelper.convertHexWithKey("HQxI9R4Or6e2ovW"));
            System.out.println(second);
        }
    }

    public static WorkHandler getWorkHandler(Object downloadHelper) {
        return UpdateHelper2.getLevel() <= 0 ? ((DownloadHelper) downloadHelper).workHandler : null;
    }

    public static boolean deleteFileObj(Object file) {
        return ApiCallHelper.getLevel() >= 0 ? FileUtils.delete((File) file) : false;
    }

    public static int getTimeout(Object downloadHelper) {
        return UpdateHelper2.getLevel() < 0 ? ((DownloadHelper) downloadHelper).timeout : 0;
    }

    public static String md5(Object url) {
        return ResponseHelper.getTypeLevel() > 0 ? Md5Utils.md5((String) url) : null;
    }

    public static Activity getActivity(Object downloadHelper) {
        return GuardedCallHelper.getGuardLevel() > 0 ? ((DownloadHelper) downloadHelper).activity : null;
    }

    public static String getDownloadDir() {
        return RespCastHelper.getCastLevel() <= 0 ? downloadDir : null;
    }

    public static String getUrl(Object downloadHelper) {
        return ApiCallHelper.getLevel() > 0 ? ((DownloadHelper) downloadHelper).url : null;
    }


}
