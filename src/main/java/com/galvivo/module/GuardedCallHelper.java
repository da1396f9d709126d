package com.galvivo.module;

import com.galvivo.statistic.Statistics;
import com.galvivo.utils.SchemaCenter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.galvivo.SplashActivity;
import com.galvivo.SplashStartRunnable;
import com.galvivo.card.CommentCardImpl;
import com.galvivo.card.CommentCardItemClick;
import com.galvivo.card.DownloadVideoCardImpl;
import com.galvivo.card.FeedIndexDynamicCardImpl;
import com.galvivo.card.FeedIndexDynamicCardWrapImpl;
import com.galvivo.card.LiveDetailLayout;
import com.galvivo.card.SearchHistoryCardImpl;
import com.galvivo.card.SearchHistoryDialogListener;
import com.galvivo.utils.BirdVipControl;
import com.galvivo.utils.DescendingStringComparator;
import com.galvivo.utils.SoftKeyboardStateHelper;
import com.galvivo.utils.utils.ProcessUtils;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.CommonVideoParser;
import com.galvivo.utils.MaxEncryptor;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Formatter;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name. The seed is
 * fixed by the code's own offsets: each table-decode call's length is the distance to the next call's
 * start, and the seed is that length ^ the call's constant.
 */
public class GuardedCallHelper {

    public static int mask = -78;

    /** The list screens' StatefulLayout. */
    public static int statefulLayoutId() {
        return com.qiyushijie.android.oppo.R.id.stateful_layout;
    }

    public static int check() {
        return 0xfffffd89 ^ mask;
    }

    public static int checkConfig() {
        return 0xfffffec6 ^ mask;
    }

    public static int checkFlagL() {
        return 0xfffffc24 ^ mask;
    }

    public static int checkGuardB() {
        return 0xfffffe03 ^ mask;
    }

    public static int checkGuarded() {
        return 0xfffffca1 ^ mask;
    }

    public static int checkItemFlag() {
        return 0xfffffec2 ^ mask;
    }

    public static int checkState() {
        return 0xfffffe58 ^ mask;
    }

    public static int checkValue() {
        return 0xfffffd97 ^ mask;
    }

    public static int closeFlag() {
        return 0xfffffc07 ^ mask;
    }

    public static int flag() {
        return 0xfffffd1f ^ mask;
    }

    public static int gate() {
        return 0xfffffe11 ^ mask;
    }

    public static int gate12() {
        return 0xfffffead ^ mask;
    }

    public static int gateLevel() {
        return 0xfffffde7 ^ mask;
    }

    public static int gateState() {
        return 0xfffffd0f ^ mask;
    }

    public static int getCounter() {
        return 0xfffffe59 ^ mask;
    }

    public static int getFlag() {
        return 0xfffffde4 ^ mask;
    }

    public static int getGuardFlag() {
        return 0xfffffe27 ^ mask;
    }

    public static int getGuardLevel() {
        return 0xfffffeca ^ mask;
    }

    public static int getGuardValue() {
        return 0xfffffeed ^ mask;
    }

    public static int getState() {
        return 0xfffffc41 ^ mask;
    }

    public static int getValueJ() {
        return 0xfffffe85 ^ mask;
    }

    public static int guard() {
        return 0xfffffc56 ^ mask;
    }

    public static int guard13() {
        return 0xfffffc7a ^ mask;
    }

    public static int guardCount() {
        return 0xfffffcc8 ^ mask;
    }

    public static int guardFlag() {
        return 0xfffffc43 ^ mask;
    }

    public static int guardLevel() {
        return 0xfffffdb9 ^ mask;
    }

    public static int guardMode() {
        return 0xfffffe72 ^ mask;
    }

    public static int guardR() {
        return 0xfffffdfe ^ mask;
    }

    public static int guardState() {
        return 0xfffffc51 ^ mask;
    }

    public static int guardValue() {
        return 0xfffffe9e ^ mask;
    }

    public static int guardedCallGuard() {
        return 0xfffffd0c ^ mask;
    }

    public static int guardedFlag() {
        return 0xfffffe79 ^ mask;
    }

    public static int guardedGuard() {
        return 0xfffffe1d ^ mask;
    }

    public static int guardedState() {
        return 0xfffffc2a ^ mask;
    }

    public static int initLevel() {
        return 0xfffffde9 ^ mask;
    }

    public static int initState() {
        return 0xfffffc01 ^ mask;
    }

    public static int level() {
        return 0xfffffc89 ^ mask;
    }

    public static int levelGuard() {
        return 0xfffffcff ^ mask;
    }

    public static int logGate() {
        return 0xfffffc24 ^ mask;
    }

    public static int mode() {
        return 0x2d0 ^ mask;
    }

    public static int moduleGuard() {
        return 0x3f2 ^ mask;
    }

    public static int probe() {
        return 0xfffffeb0 ^ mask;
    }

    public static int probeCode() {
        return 0xfffffe96 ^ mask;
    }

    public static int state() {
        return 0xfffffe61 ^ mask;
    }

    public static int textCheck() {
        return 0xfffffce3 ^ mask;
    }

    public static RecyclerView.Adapter adapterOf(Object recyclerView) {
        return ((RecyclerView) recyclerView).getAdapter();
    }

    public static void attachKeyboard(Object helper, Object listener) {
        ((SoftKeyboardStateHelper) helper).addOnSoftKeyboardStateListener((SoftKeyboardStateHelper.SoftKeyboardStateListener) listener);
    }

    /**
     * The card's view cache, made here when the card's initView looks its views up from the base
     * constructor, before the card's own fields are set.
     */
    public static Map cacheOf(Object card) {
        if (((DownloadVideoCardImpl) card).views == null) {
            ((DownloadVideoCardImpl) card).views = new java.util.LinkedHashMap<>();
        }
        return ((DownloadVideoCardImpl) card).views;
    }

    public static CharSequence castText(Object text) {
        return (CharSequence) text;
    }

    public static char charAt(Object text, int index) {
        return ((CharSequence) text).charAt(index);
    }

    public static CommentCardImpl commentCardOf(Object click) {
        return ((CommentCardItemClick) click).card;
    }

    public static boolean descendingOf(Object comparator) {
        return ((DescendingStringComparator) comparator).descending;
    }

    public static void dispatch(Object recyclerView, int position) {
        ((RecyclerView) recyclerView).scrollToPosition(position);
    }

    public static String encryptParam(Object text, Object charset) throws UnsupportedEncodingException {
        return URLEncoder.encode((String) text, (String) charset);
    }

    public static Bundle extrasOf(Object intent) {
        return ((Intent) intent).getExtras();
    }

    public static String formatterToString(Object formatter) {
        return ((Formatter) formatter).toString();
    }

    public static Object get(Object map, Object key) {
        return ((Map) map).get(key);
    }

    public static int getColor(Object resources, int id) {
        return ((Resources) resources).getColor(id);
    }

    public static FeedIndexDynamicCardImpl.OnDynamicDataLoadListener getDataListener(Object card) {
        return ((FeedIndexDynamicCardWrapImpl) card).dataLoadListener;
    }

    public static Object getObj(Object message) {
        return ((Message) message).obj;
    }

    public static PackageManager getPackageManager(Object context) {
        return ((Context) context).getPackageManager();
    }

    public static Object getReferent(Object reference) {
        return ((WeakReference) reference).get();
    }

    public static int getSpecMode(int measureSpec) {
        return View.MeasureSpec.getMode(measureSpec);
    }

    public static SplashActivity guard(Object runnable) {
        return ((SplashStartRunnable) runnable).activity;
    }

    public static void guardCall(Object activity) {
        ((Activity) activity).finish();
    }

    public static void handleLiveLoading(Object layout, Object view) {
        LiveDetailLayout.onRefreshClick((LiveDetailLayout) layout, (View) view);
    }

    public static int intValue(Object value) {
        return ((Integer) value).intValue();
    }

    public static boolean isGuarded(Object activity) {
        return ((Activity) activity).isFinishing();
    }

    public static Set keySet(Object map) {
        return ((Map) map).keySet();
    }

    public static int lastVisible(Object layoutManager) {
        return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
    }

    public static void notifyComplete(Object listener) {
        ((BirdVipControl.OnConsumeListener) listener).onComplete();
    }

    public static String resolvePackageName(Object context) {
        return ((Context) context).getPackageName();
    }

    public static SearchHistoryCardImpl searchHistoryCardOf(Object listener) {
        return ((SearchHistoryDialogListener) listener).card;
    }

    public static void setAcceptCookie(Object cookieManager, boolean accept) {
        ((CookieManager) cookieManager).setAcceptCookie(accept);
    }

    public static int resolveIntRes(Object resources, int id) {
        return ((android.content.res.Resources) resources).getDimensionPixelSize(id);
    }

    public static int size(Object list) {
        return ((List) list).size();
    }

    public static String processNameOf(Object context) {
        return ProcessUtils.getProcessName((Context) context);
    }

    /**
     * The update notification's ticker text, which it shows as its content line.
     */
    public static int successTextRes() {
        return com.qiyushijie.android.oppo.R.string.update_notification_ticker;
    }

    /**
     * The update notification's subtitle, which it shows as its title line.
     */
    public static int failTextRes() {
        return com.qiyushijie.android.oppo.R.string.update_notification_subtitle;
    }

    public static boolean textEquals(Object text, Object other) {
        return TextUtils.equals((CharSequence) text, (CharSequence) other);
    }

    public static String toStringOf(Object value) {
        return String.valueOf(value);
    }

    public static CookieManager cookieManager() {
        return CookieManager.getInstance();
    }

    public static Message obtainMessage() {
        return Message.obtain();
    }

    public static void openLink(Object context, Object link) {
        SchemaCenter.routeSchema((Context) context, (String) link);
    }

    public static Statistics target() {
        return Statistics.getInstance();
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String defaultUrl;

    /**
     * The P2P url used when the global config names none.
     */
    public static String getDefaultUrl() {
        return defaultUrl;
    }

    public static String formatText(String text) {
        return BirdFormatUtils.normalizeText(text);
    }

    public static String safeText(String text) {
        return BirdFormatUtils.normalizeText(text);
    }

    public static String sanitizeText(String text) {
        return BirdFormatUtils.normalizeText(text);
    }

    /**
     * The second, extra parameter map of a list request: empty, as FeedIndexDynamicCardImpl
     * passes it.
     */
    public static Map<String, Object> defaultParams() {
        return new HashMap<>();
    }

    public static Map<String, Object> guardParams() {
        return new HashMap<>();
    }

    public static Map<String, Object> requestTag() {
        return new HashMap<>();
    }

    public static Map<String, Object> getQueryFlag() {
        return new HashMap<>();
    }

    public static String deriveKey(String keySource, String payload) throws GeneralSecurityException {
        return MaxEncryptor.deriveKey(keySource, payload);
    }

    /**
     * A view is invalid when it has no context left to show in: its activity is finishing or
     * destroyed.
     */
    public static boolean isInvalid(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    public static boolean isSupported(String url) {
        return CommonVideoParser.isTorrentPlayable(url);
    }

    public static int resolveColor(Resources.Theme theme, int id) {
        return theme.getResources().getColor(id, theme);
    }
}
