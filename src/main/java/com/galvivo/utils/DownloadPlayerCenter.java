/*
 * Routes drama download and playback requests either to a Thunder dialog or to the regular
 * download dialog, download activity or horizontal player, choosing the route with
 * CastHelper.isThunderEnabled(UpdateHelper2.thunderFlag()). The public entry points hand their
 * work to small static helpers. Each helper takes Object arguments, casts them back to their real
 * types and runs the underlying call only when one particular guard value is in range. Otherwise a
 * helper does nothing or returns null, 0 or false. initialize re-adds unfinished Thunder tasks
 * through the component manager's IThunderProvider. showDownloadDialog also reports the drama name
 * to StatisticsHelper, using a key decoded from the static encodedTable.
 */
package com.galvivo.utils;

import android.content.Context;

import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.download.aria.ActivityDownloadAria;
import com.galvivo.module.download.aria.CacheVideoGroupListActivity;
import com.galvivo.module.player.HorizontalPlayerActivity;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.plugin.ComponentManager;
import com.galvivo.plugin.IComponentProvider;
import com.galvivo.plugin.provider.IThunderProvider;
import com.galvivo.plugin.thunder.ThunderTaskModel;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.net.NetworkUtils;
import com.galvivo.utils.thread.ThreadPools;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.views.download.DialogDownloadDetector;
import com.galvivo.views.download.DialogThunderDetector;

import java.util.List;
import java.util.Map;

/**
 * @description: 缓存与播放中心
 */

public class DownloadPlayerCenter {

    public DownloadPlayerCenter() {
        if (CompatHelper.level() <= 0) {
            double parseDouble = Double.parseDouble(CardActionHelper.decodeString("2B8G7Rf06U2aTtjjxwhlHi"));
            System.out.println(parseDouble);
        }
    }

    /**
     * @description: 重新创建状态不为 2 的迅雷任务
     */
    public static void initialize() {
        // Task resumption runs only when ApiCallHelper.level() is positive; otherwise initialize
        // never touches the Thunder provider.
        resumeThunderTasksIfNeeded();
        if (AdUiHelper.guard()>=0){
            System.out.println(Integer.decode(AppUtils.randomString("ONWHzU")));
        }
    }


    /**
     * @description: 有网络时延迟执行任务
     */

    public static void runIfNetworkAvailable() {
            // isNetworkAvailable returns false unless ResponseHelper.guard() is positive, so the
            // preload task is scheduled only when both that guard and the real network check pass.
            // The delay is AndroidCallGuards.gateValue XORed with 0x24c.
            if (isNetworkAvailable(CompatUtils.getContext())) {
                runDelayed(getThreadPools(), ApiBridge.getPreloadTask(), AndroidCallGuards.gateValue ^ 0x24cL);
            }
    }

    /**
     * @description: 打开缓存分组列表页
     */

    public static void showCacheGroups(Context context) {
        showGroups(getCacheGroupCompanion(), context);
    }

    public static void playDrama(Context context, DramaBean dramaBean, DramaVideosBean dramaVideosBean, String videoType) {
        playDramaGuarded(context, dramaBean, dramaVideosBean, videoType);
    }

    /**
     * @description: 弹出下载对话框并上报统计
     */

    public static void showDownloadDialog(Context context, DramaBean dramaBean, DramaVideosBean dramaVideosBean, String source, Map<String, String> video) {
        // A blank source returns before any dialog is built, so no statistics event is reported
        // either.
        if (CompatCallBridge.isBlank(source)) {
            return;
        }
        // Only the regular dialog is handed to AppUtils.displayDialog here. The Thunder dialog is
        // only prepared and bound to the drama.
        if (CastHelper.isThunderEnabled(UpdateHelper2.thunderFlag())) {
            DialogThunderDetector dialogThunderDetector = wrapThunderDetector(new DialogThunderDetector(context));
            buildThunderDialog(dialogThunderDetector, dramaBean, dramaVideosBean, source);
        } else {
            DialogDownloadDetector dialogDownload = new DialogDownloadDetector(context);
            AppUtils.displayDialog(buildDownloadDialog(dialogDownload, dramaBean, dramaVideosBean, source, video));
        }
        // The report runs after either branch. Its key is decoded from encodedTable starting at
        // index 0, with further arguments from BridgeUtils.guardValue and a constant. getDramaName
        // yields null when CompatHelper.level() is not positive, and that null is passed on as the
        // name.
        StatisticsHelper statisticsHelper = ApiCallHelper.statisticsHelper();
        String dramaName = getDramaName(dramaBean);
        TypeCastHelper.reportItem(statisticsHelper, AndroidCallGuards.decodeShorts(getEncodedTable(), 0, BridgeUtils.guardValue ^ 0xFFFFFE96, 1942), dramaName);
    }


    /**
     * Four shorts, read only through getEncodedTable, which returns null instead when
     * CastHelper2.guardLevel() is negative.
     */
    private static final short[] encodedTable = new short[]{
            (short) 29347, (short) 22759, (short) 18845, (short) -30485
    };

    /**
     * @description: 按类型下载或播放
     */
    public static void startPlayback(Context context, boolean type, String url, String name) {
        // A true type is the download route: the Thunder dialog receives the URL as both url and
        // videoType, with null images and video beans, or else ActivityDownloadAria is opened. A
        // false type is the play route: the Thunder dialog is bound to the single URL, or else
        // HorizontalPlayerActivity starts with the URL and name.
        if (type) {
            if (CastHelper.isThunderEnabled(UpdateHelper2.thunderFlag())) {
                DialogThunderDetector dialogThunderDetector = wrapThunderDetector(new DialogThunderDetector(context));
                showThunderUrls(dialogThunderDetector, url, url, name, null, null);
            } else {
                openDownloadActivity(getDownloadAriaCompanion(), context, url);
            }
        } else {
            if (CastHelper.isThunderEnabled(UpdateHelper2.thunderFlag())) {
                DialogThunderDetector dialogThunderDetector = wrapThunderDetector(new DialogThunderDetector(context));
                showThunderDialog(dialogThunderDetector, url);
            } else {
                startPlayerActivity(context, url, name);
            }
        }
        if (CastHelper2.guardLevel()<=0){
            System.out.println(Long.parseLong(AndroidCallGuards.decodeScrambled("TrnEeSeM")));
        }
    }

    /**
     * Arguments are cast back to their declared types, and mismatched objects throw
     * ClassCastException. Only when AdUiHelper.guard() is negative does it take the play route of
     * startPlayback with the episode's path under the drama's name.
     */
    public static void playDramaGuarded(Object context, Object dramaBean, Object dramaVideosBean, Object videoType) {
        if (AdUiHelper.guard() < 0) {
            startPlayback((Context) context, false, ((DramaVideosBean) dramaVideosBean).getPath(), ((DramaBean) dramaBean).getName());
        }
    }

    /**
     * Returns the provider registered for the given class, or null when ResponseHelper.guard() is
     * negative. resumeThunderTasks checks for that null.
     */
    public static IComponentProvider getComponent(Object componentManager, Object clazz) {
        return ResponseHelper.guard() >= 0 ? ((ComponentManager) componentManager).getProvider((Class) clazz) : null;
    }

    public static boolean isNetworkAvailable(Object context) {
        return (ResponseHelper.guard()>0)?NetworkUtils.isNetworkAvailable((Context) context):false;
    }

    /**
     * Yields 0 when AppUtils.guard() is negative. Since 0 differs from 2, every task would then
     * count as unfinished and be re-added.
     */
    public static int getTaskStatus(Object taskModel) {
        return (AppUtils.guard()>=0)?((ThunderTaskModel) taskModel).getStatus():0;
    }

    /**
     * Every task whose status is not 2 is re-added by its URL. The task id returned by createTask
     * is discarded.
     */
    private static void resumeThunderTasks() {
        // Without a provider the method does nothing.
        IThunderProvider provider = (IThunderProvider) getComponent(getComponentManager(), IThunderProvider.class);
        if (provider != null) {
            List<ThunderTaskModel> taskModelList = getTaskList(provider);
            // The bound is re-read on each pass through GuardedCallHelper.size. The step is
            // GuardedCallHelper.mask XORed with a constant, not a literal 1.
            for (int i = 0; i < GuardedCallHelper.size(taskModelList); i += GuardedCallHelper.mask ^ 0xffffffb3) {
                if (getTaskStatus((ThunderTaskModel) CallGateHelper.getListItem(taskModelList, i)) != 2) {
                    // The same list item is fetched a second time by index to read its URL for
                    // createTask.
                    createTask(provider, getTaskUrl((ThunderTaskModel) CallGateHelper.getListItem(taskModelList, i)));
                }
            }
        }
    }

    public static void showGroups(Object cacheGroupCompanion, Object context) {
        if (UpdateHelper2.groupLevel() <= 0) {
            ((CacheVideoGroupListActivity.Companion) cacheGroupCompanion).start((Context) context);
        }
    }

    public static void resumeThunderTasksIfNeeded() {
        if (ApiCallHelper.level() > 0) {
            resumeThunderTasks();
        }
    }

    /**
     * Returns the ThreadPools singleton only when BridgeUtils.guard() is negative, and null
     * otherwise.
     */
    public static ThreadPools getThreadPools() {
        return (BridgeUtils.guard() < 0) ? ThreadPools.getInstance() : null;
    }

    /**
     * Returns 0L without adding anything when StringSplitter.guard() is negative. Otherwise it
     * returns the provider's result for the URL.
     */
    public static long createTask(Object provider, Object thunderUrl) {
        return (StringSplitter.guard() >= 0) ? ((IThunderProvider) provider).addTask((String) thunderUrl) : 0L;
    }


    /**
     * The parameter named videoType carries the plain URL passed by startPlayback.
     */
    public static void showThunderDialog(Object dialogThunderDetector, Object videoType) {
        if (UiCallHelper.guard()>=0){
            ((DialogThunderDetector) dialogThunderDetector).bindUrl((String) videoType);
        }
        if (CompatUtils.guard()<=0){
            System.out.println(Double.valueOf(CardActionHelper.decodeString("a9Bp2FmppJQG6pd3O0XtEhV572GmN")));
        }
    }

    public static CacheVideoGroupListActivity.Companion getCacheGroupCompanion() {
        return (CardActionHelper.guard()>=0)?CacheVideoGroupListActivity.Companion:null;
    }

    /**
     * The third argument is the URL from startPlayback, cast to String for ActivityDownloadAria.
     */
    public static void openDownloadActivity(Object downloadAriaCompanion, Object context, Object videoType) {
        if (AdUiHelper.guard()<0){
            ((ActivityDownloadAria.Companion) downloadAriaCompanion).start((Context) context, (String) videoType);
        }
    }

    public static void runDelayed(Object threadPools, Object runnable, long delay) {
        if (TypeCastHelper.guard()<=0){
            ((ThreadPools) threadPools).executeDelayed((Runnable) runnable, delay);
        }
    }

    public static ComponentManager getComponentManager() {
        return (TypeCastHelper.guard() <= 0) ? ComponentManager.getInstance() : null;
    }

    public static void startPlayerActivity(Object context, Object url, Object name) {
        if (CardActionHelper.guard()>=0){
            HorizontalPlayerActivity.start((Context) context, (String) url, (String) name);
        }
    }

    /**
     * Returns null instead of the name when CompatHelper.level() is zero or negative.
     */
    public static String getDramaName(Object dramaBean) {
        return (CompatHelper.level()>0)?((DramaBean) dramaBean).getName():null;
    }

    /**
     * Returns the dialog as bound by bindDrama, or null when CompatUtils.guard() is negative.
     * showDownloadDialog passes that result straight to displayDialog.
     */
    public static DialogDownloadDetector buildDownloadDialog(Object dialogDownload, Object dramaBean, Object dramaVideosBean, Object source, Object video) {
        return (CompatUtils.guard()>=0)?((DialogDownloadDetector) dialogDownload).bindDrama((DramaBean) dramaBean, (DramaVideosBean) dramaVideosBean, (String) source, (Map) video):null;
    }

    public static DialogThunderDetector buildThunderDialog(Object dialogThunderDetector, Object dramaBean, Object dramaVideosBean, Object source) {
        return (CompatHelper.level()>=0)?((DialogThunderDetector) dialogThunderDetector).bindDrama((DramaBean) dramaBean, (DramaVideosBean) dramaVideosBean, (String) source):null;
    }

    public static String getTaskUrl(Object taskModel) {
        return (StringSplitter.guard()>=0)?((ThunderTaskModel) taskModel).getUrl():null;
    }

    /**
     * All five values are cast to String. The null images and video beans from startPlayback cast
     * without error, because casting null always succeeds in Java.
     */
    public static void showThunderUrls(Object dialogThunderDetector, Object url, Object videoType, Object name, Object images, Object videoBeans) {
        if (CastHelper2.guardLevel()>0){
            ((DialogThunderDetector) dialogThunderDetector).bindUrls((String) url, (String) videoType, (String) name, (String) images, (String) videoBeans);
        }
        if (CallHelper.guardValue()>=0){
            System.out.println(Float.valueOf(CardFlags.decodeString("ZCry7tTwlsca49xc")));
        }
    }

    public static List<ThunderTaskModel> getTaskList(Object provider) {
        return (TypeCastHelper.guard()<0)?((IThunderProvider) provider).getTasks():null;
    }

    public static ActivityDownloadAria.Companion getDownloadAriaCompanion() {
        return (CompatHelper.level()>=0)?ActivityDownloadAria.Companion:null;
    }

    /**
     * Callers use the object returned by prepare() in place of the instance they constructed. The
     * result is null when ApiCallHelper.level() is negative.
     */
    public static DialogThunderDetector wrapThunderDetector(Object dialogThunderDetector) {
        return (ApiCallHelper.level()>=0)?((DialogThunderDetector) dialogThunderDetector).prepare():null;
    }

    public static short[] getEncodedTable() {
        return (CastHelper2.guardLevel()>=0)?encodedTable:null;
    }
}
