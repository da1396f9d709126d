package com.galvivo.net.resp;

import com.galvivo.utils.LayoutStyleUtils;
import com.bumptech.glide.Glide;
import android.widget.ImageView;
import android.widget.Toast;
import com.galvivo.views.widgets.CommonToast;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.galvivo.base.BaseListHelper;
import com.galvivo.SplashActivity;
import com.galvivo.base.BaseFragment;
import com.galvivo.base.CommonFragmentActivity;
import com.galvivo.card.CommentDetailLayout;
import com.galvivo.card.CommentDetailLoadingListener;
import com.galvivo.card.CommentLeftRoomCardImpl;
import com.galvivo.card.CommentLeftRoomItemClick;
import com.galvivo.card.CommentRoomCardImpl;
import com.galvivo.card.CommentRoomItemClick;
import com.galvivo.card.FeedIndexDynamicCardImpl;
import com.galvivo.card.SnapFullVideoDetachRunnable;
import com.galvivo.card.ThunderUnkownCardImpl;
import com.galvivo.card.ThunderUnkownDialogListener;
import com.galvivo.player.BaseVideoPlayerView;
import com.galvivo.card.DownloadMovieGroupCardImpl;
import com.galvivo.card.MovieDynamicCardImpl;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.DownloadPlayerCenter;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.ShareUtils;
import com.galvivo.utils.StatisticsHelper;
import com.galvivo.utils.OnParseVideoCallback;
import com.galvivo.utils.ProgressNotificationHelper;
import com.galvivo.utils.ResponseDecodeManager;
import com.galvivo.utils.ShareProxyUtils;
import com.galvivo.utils.VideoParser;
import com.galvivo.utils.utils.NotificationUtils;
import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name. The seed is
 * fixed by the code's own offsets: each table-decode call's length is the distance to the next call's
 * start, and the seed is that length ^ the call's constant.
 */
public class StringSplitter {

    public static int seed = -598;

    /**
     * Read only as a resource id's mask (PlayerTipsCardImpl). With the seed it would give no app id
     * (0x80...), so it is not the seed under another name; its value is unknown here and stays unset.
     */
    public static int viewIdKey;

    public static int splitterGuard() {
        return 0xfffffd2d ^ seed;
    }

    public static int check() {
        return 0xfffffebd ^ seed;
    }

    public static int checkCastFlag() {
        return 0xfffffc3b ^ seed;
    }

    public static int checkDouble() {
        return 0xfffffd75 ^ seed;
    }

    public static int checkFlagE() {
        return 0xfffffd6e ^ seed;
    }

    public static int checkFloatA() {
        return 0xfffffe84 ^ seed;
    }

    public static int checkHolder() {
        return 0xfffffe27 ^ seed;
    }

    public static int checkLevel() {
        return 0xfffffd5e ^ seed;
    }

    public static int checkSplit() {
        return 0xfffffc5c ^ seed;
    }

    public static int checkState() {
        return 0xfffffeb6 ^ seed;
    }

    public static int checkStyleFlag() {
        return 0xfffffdd1 ^ seed;
    }

    public static int checkValue() {
        return 0xfffffc79 ^ seed;
    }

    public static int count() {
        return 0xfffffecc ^ seed;
    }

    public static int flag() {
        return 0xfffffd61 ^ seed;
    }

    public static int flagGate() {
        return 0xfffffe9c ^ seed;
    }

    public static int gate() {
        return 0xfffffd6f ^ seed;
    }

    public static int gate9() {
        return 0xfffffeee ^ seed;
    }

    public static int gateLevel() {
        return 0xfffffdc0 ^ seed;
    }

    public static int gateState() {
        return 0xfffffd28 ^ seed;
    }

    public static int gateValue() {
        return 0xfffffee7 ^ seed;
    }

    public static int getFlag() {
        return 0xfffffeba ^ seed;
    }

    public static int getGuardValue() {
        return 0xfffffec0 ^ seed;
    }

    public static int getMsgNum() {
        return 0xfffffc52 ^ seed;
    }

    public static int getSplitLevel() {
        return 0xfffffe44 ^ seed;
    }

    public static int getStatus() {
        return 0xfffffd50 ^ seed;
    }

    public static int getValueN() {
        return 0xfffffebb ^ seed;
    }

    public static int getWrapperGate() {
        return 0xfffffcb2 ^ seed;
    }

    public static int guard() {
        return 0xfffffc62 ^ seed;
    }

    public static int guardC() {
        return 0xfffffd2e ^ seed;
    }

    public static int guardCode() {
        return 0xfffffd66 ^ seed;
    }

    public static int guardD() {
        return 0xfffffc8d ^ seed;
    }

    public static int guardFlag() {
        return 0xfffffc64 ^ seed;
    }

    public static int guardLevel() {
        return 0xfffffe57 ^ seed;
    }

    public static int guardSplit() {
        return 0xfffffe55 ^ seed;
    }

    public static int guardState() {
        return 0xfffffdbf ^ seed;
    }

    public static int guardValue() {
        return 0xfffffc70 ^ seed;
    }

    public static int isEnabled() {
        return 0xfffffcb9 ^ seed;
    }

    public static int level() {
        return 0xfffffcbd ^ seed;
    }

    public static int probe() {
        return 0xfffffd84 ^ seed;
    }

    public static int probeValue() {
        return 0xfffffc71 ^ seed;
    }

    public static int scrollGate() {
        return 0xfffffd65 ^ seed;
    }

    public static int shortTableGuard() {
        return 0xfffffda5 ^ seed;
    }

    public static int splitFlag() {
        return 0xfffffd67 ^ seed;
    }

    public static int splitGuard() {
        return 0xfffffc2b ^ seed;
    }

    public static int splitState() {
        return 0xfffffe1c ^ seed;
    }

    public static int splitValue() {
        return 0xfffffed3 ^ seed;
    }

    public static int splitterState() {
        return 0xfffffc88 ^ seed;
    }

    public static int state() {
        return 0xfffffc55 ^ seed;
    }

    public static int statusGate() {
        return 0xfffffd21 ^ seed;
    }

    public static int stringLevel() {
        return 0xfffffc9d ^ seed;
    }

    public static int typeLevel() {
        return 0xfffffcf9 ^ seed;
    }

    public static void addView(Object parent, Object child) {
        ((ViewGroup) parent).addView((View) child);
    }

    public static StringBuilder append(Object builder, Object value) {
        return ((StringBuilder) builder).append(value);
    }

    public static StringBuilder appendLong(Object builder, long value) {
        return ((StringBuilder) builder).append(value);
    }

    public static void applyStatusBar(Object fragment, boolean isBlack, int colorRes) {
        ((BaseFragment) fragment).setStatusBarMode(isBlack, colorRes);
    }

    public static void attachCard(Object card, Object listener) {
        ((FeedIndexDynamicCardImpl) card).setOnDynamicDataLoadListener((FeedIndexDynamicCardImpl.OnDynamicDataLoadListener) listener);
    }

    public static String channelName(Object context, Object channelKey) {
        return NotificationUtils.getChannelName((Context) context, (String) channelKey);
    }

    public static CommentDetailLayout commentDetailLayoutOf(Object listener) {
        return ((CommentDetailLoadingListener) listener).layout;
    }

    public static boolean contains(Object collection, Object item) {
        return ((Collection) collection).contains(item);
    }

    public static ProgressNotificationHelper createNotification(int id) {
        return ProgressNotificationHelper.create(id);
    }

    /**
     * The splash's wait is over: open the main tabs. Tips for a rejected request go through
     * dispatch(Object) below.
     */
    public static void dispatch(SplashActivity activity) {
        activity.startMain();
    }

    public static void dispatch(Object activity) {
        ResponseDecodeManager.showTipsDialog((Activity) activity);
    }

    public static void dispatch(Object list, Object callback) {
        VideoParser.parseListGuarded(list, callback);
    }

    public static void dispatch(Object utils, Object file, Object image) {
        ShareProxyUtils.callSendFile((ShareProxyUtils) utils, (File) file, (String) image);
    }

    public static boolean isSplitOn(Object activity) {
        return ((com.galvivo.base.SwipeFragmentActivity) activity).hasSwipeInterceptor();
    }

    /** BasePagerHostActivity's layout: the title row above the pager. */
    public static int layoutId() {
        return com.qiyushijie.android.oppo.R.layout.activity_pager_host;
    }

    public static int viewPagerId() {
        return com.qiyushijie.android.oppo.R.id.view_pager;
    }

    /**
     * Loads the first page of an auto-loading list fragment, unless its helper is loading or
     * already has items.
     */
    public static void startLoading(Object fragment) {
        loadFirstPage((com.galvivo.base.IBaseListInterface) fragment, ((com.galvivo.base.BaseListFragment) fragment).helper);
    }

    /** The same for a list activity. */
    public static void setupPaging(Object activity) {
        loadFirstPage((com.galvivo.base.IBaseListInterface) activity, com.galvivo.base.BaseListActivity.getHelper(activity));
    }

    private static void loadFirstPage(com.galvivo.base.IBaseListInterface list, BaseListHelper helper) {
        if (helper != null && list.isAutoLoad() && !helper.isLoading() && helper.isEmpty()) {
            helper.loadPage(1, true);
        }
    }

    /** UpdateDialog's finishOnTouchOutside when no new version is pending: a touch outside closes it. */
    public static Boolean defaultFlag() {
        return Boolean.TRUE;
    }

    /** UpdateDialog's view. */
    public static int progressLayoutId() {
        return com.qiyushijie.android.oppo.R.id.layout_progress;
    }

    public static FragmentManager fragmentManagerOf(Object activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager();
    }

    public static Object get(Object map, Object key) {
        return ((Map) map).get(key);
    }

    public static ActivityInfo getActivityInfo(Object resolveInfo) {
        return ((ResolveInfo) resolveInfo).activityInfo;
    }

    public static Rect getBounds(Object drawable) {
        return ((Drawable) drawable).getBounds();
    }

    public static int getIndex(Object helper) {
        return ((BaseListHelper) helper).getLoadMoreLastCount();
    }

    public static Context getContext(Object view) {
        return ((View) view).getContext();
    }

    public static int getSystemUiVisibility(Object view) {
        return ((View) view).getSystemUiVisibility();
    }

    public static RecyclerView getView(BaseListHelper helper) {
        return helper.getRecyclerView();
    }

    public static Activity getTopActivity() {
        return GlobalApp.topActivity;
    }

    public static int getWhat(Object message) {
        return ((Message) message).what;
    }

    public static LayoutInflater inflaterOf(Object context) {
        return LayoutInflater.from((Context) context);
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    /** Whether a topic's list of ids (a text) is empty; its callers pass that text. */
    public static boolean isEmpty(Object text) {
        return android.text.TextUtils.isEmpty((CharSequence) text);
    }

    public static boolean isItemSelected(Object view) {
        return ((View) view).isSelected();
    }

    public static Iterator iterator(Object collection) {
        return ((Collection) collection).iterator();
    }

    public static void launchFragment(Object context, Object fragmentClass, Object bundle) {
        CommonFragmentActivity.startFragmentWithArgs((Context) context, (Class) fragmentClass, (Bundle) bundle);
    }

    public static CommentLeftRoomCardImpl leftRoomCardOf(Object click) {
        return ((CommentLeftRoomItemClick) click).card;
    }

    public static void onFail(Object callback) {
        ((OnParseVideoCallback) callback).onFailed();
    }

    public static String packageNameOf(Object context) {
        return ((Context) context).getPackageName();
    }

    public static long parseLong(Object text) {
        return Long.parseLong((String) text);
    }

    public static BaseVideoPlayerView playerViewOf(Object runnable) {
        return ((SnapFullVideoDetachRunnable) runnable).playerView;
    }

    public static Intent putExtra(Object intent, Object name, Object value) {
        return ((Intent) intent).putExtra((String) name, (String) value);
    }

    public static boolean removeListener(Object list, Object listener) {
        return ((List) list).remove(listener);
    }

    public static Resources resourcesOf(Object view) {
        return ((View) view).getResources();
    }

    public static CommentRoomCardImpl roomCardOf(Object click) {
        return ((CommentRoomItemClick) click).card;
    }

    public static void send(Object helper, Object data, boolean refresh) {
        ((BaseListHelper) helper).setData((String) data, refresh);
    }

    public static void setAlpha(Object view, float alpha) {
        ((View) view).setAlpha(alpha);
    }

    public static void setCookieAccept(Object cookieManager, Object callback) {
        ((CookieManager) cookieManager).removeAllCookies((ValueCallback<Boolean>) callback);
    }

    public static void setEnabled(Object view, boolean enabled) {
        ((View) view).setEnabled(enabled);
    }

    public static void setUnderlineText(Object paint, boolean underline) {
        ((TextPaint) paint).setUnderlineText(underline);
    }

    public static ProgressNotificationHelper showNotification(Object helper) {
        return ((ProgressNotificationHelper) helper).build();
    }

    public static ThunderUnkownCardImpl sourceCardOf(Object listener) {
        return ((ThunderUnkownDialogListener) listener).card;
    }

    public static String[] split(Object text, Object separator) {
        return ((String) text).split((String) separator);
    }

    public static char[] toCharArray(Object text) {
        return ((String) text).toCharArray();
    }

    public static void loadImage(Object imageView, Object url, int placeholderRes) {
        Glide.with((ImageView) imageView).load((String) url).placeholder(placeholderRes).error(placeholderRes).into((ImageView) imageView);
    }

    public static int resolveLayout(int layoutId) {
        return LayoutStyleUtils.resolveLayout(layoutId);
    }

    /**
     * Every process runs this from Application.onCreate: the created app becomes GlobalApp's
     * context.
     */
    public static void onAppCreate(Object app) {
        GlobalApp.appContext = (Context) app;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static int mainTabValue;

    /** The main tab screen's id, which TabHelper reports for MainTabActivity. */
    public static int getMainTabValue() {
        return mainTabValue;
    }

    /** The id of an inflated layout, remapped like resolveLayout. */
    public static int layoutId(int layoutId) {
        return resolveLayout(layoutId);
    }

    /** The inflater to inflate with, as CompatHelper.inflateView takes it: the given context's, else the top activity's. */
    public static LayoutInflater currentContext(Context context) {
        return LayoutInflater.from(context != null ? context : GlobalApp.topActivity);
    }

    public static String formatPrice(double price) {
        return BirdFormatUtils.formatDouble(price);
    }

    /** The class a function entry opens, or null when no such class exists. */
    public static Class<?> resolveClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static Resources getSource(DownloadMovieGroupCardImpl card) {
        return card.getResources();
    }

    public static void initHeader(MovieDynamicCardImpl card) {
        card.applySkin();
    }

    /** Reports a follow click with the drama's name. */
    public static void trackClick(Context context, String name) {
        StatisticsHelper.INSTANCE.reportSingle(name);
    }

    public static long parse(String text) {
        return Long.parseLong(text);
    }

    /** WeChat's text share: ShareUtils' first text target. */
    public static void sendMiniProgram(Context context, String text) {
        ShareUtils.getInstance(context).shareToComponentA(text);
    }

    /** At start, the download tasks are resumed once a network is there. */
    public static void runStartupTask() {
        DownloadPlayerCenter.runIfNetworkAvailable();
    }

    public static StringBuilder appendText(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static StringBuilder appendTo(StringBuilder builder, String text) {
        return builder.append(text);
    }

    /** The update dialog's toast while a download runs; the message is shown as it is. */
    public static Toast showToast(String message, VersionInfoResp versionInfo) {
        return CommonToast.show(message);
    }

    /** The cookies stored for the url before TokenHelper resets the store. */
    public static String apply(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    public static void reportAction(Object key, Object value) {
        StatisticsHelper.INSTANCE.reportKeyValue((String) key, (String) value);
    }
}
