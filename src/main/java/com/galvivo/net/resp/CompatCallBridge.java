package com.galvivo.net.resp;

import java.util.Map;
import com.galvivo.utils.utils.UrlUtils;
import java.util.regex.Pattern;
import java.util.TimeZone;
import java.util.Locale;
import java.text.SimpleDateFormat;
import java.net.URL;
import java.io.Serializable;
import java.io.File;
import com.galvivo.utils.VideoParser;
import com.galvivo.utils.ShareFileSaver;
import com.galvivo.utils.CommonVideoParser;
import com.galvivo.utils.AscendingStringComparator;
import com.galvivo.utils.ActivityDialogListener;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;
import android.net.Uri;
import android.content.pm.ActivityInfo;
import android.content.Intent;
import android.app.Activity;
import android.app.Dialog;
import com.galvivo.card.MovieExtraRunnable;
import com.galvivo.card.MovieExtraCardImpl$1;
import com.bumptech.glide.Glide;
import java.util.Iterator;
import java.util.Collection;
import android.widget.LinearLayout;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import com.galvivo.base.ActivityUtils;
import java.util.HashSet;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name. The seed is
 * fixed by the code's own offsets: each table-decode call's length is the distance to the next call's
 * start, and the seed is that length ^ the call's constant.
 */
public class CompatCallBridge {

    public static int mask = 602;

    public static int bridgeCallFlag() {
        return 0xfffffeff ^ mask;
    }

    public static int bridgeState() {
        return 0xfffffc3f ^ mask;
    }

    public static int buildGate() {
        return 0xfffffebe ^ mask;
    }

    public static int check() {
        return 0xfffffce0 ^ mask;
    }

    public static int checkFlag() {
        return 0xfffffe7b ^ mask;
    }

    public static int checkState() {
        return 0xfffffd21 ^ mask;
    }

    public static int clickFlag() {
        return 0xfffffcf5 ^ mask;
    }

    public static int compatBridgeState() {
        return 0xfffffe31 ^ mask;
    }

    public static int debugLevel() {
        return 0xfffffd71 ^ mask;
    }

    public static int floatGuard() {
        return 0xfffffdf1 ^ mask;
    }

    public static int gateValue() {
        return 0xfffffef4 ^ mask;
    }

    public static int getCompatLevel() {
        return 0xfffffc2d ^ mask;
    }

    public static int getFlag() {
        return 0xfffffd5c ^ mask;
    }

    public static int gate() {
        return 0x2d0 ^ mask;
    }

    public static int guard() {
        return 0xfffffd01 ^ mask;
    }

    public static int guard3() {
        return 0xfffffcf8 ^ mask;
    }

    public static int guardBridge() {
        return 0xfffffc2e ^ mask;
    }

    public static int guardFlag() {
        return 0xfffffc71 ^ mask;
    }

    public static int guardLevel() {
        return 0xfffffcc2 ^ mask;
    }

    public static int guardState() {
        return 0xfffffd2a ^ mask;
    }

    public static int guardValue() {
        return 0xfffffee7 ^ mask;
    }

    public static int guardVersion() {
        return 0xfffffec5 ^ mask;
    }

    public static int initGate() {
        return 0xfffffdd3 ^ mask;
    }

    public static int isEnabled() {
        return 0xfffffcae ^ mask;
    }

    public static int longGuard() {
        return 0xfffffd70 ^ mask;
    }

    public static int state() {
        return 0xfffffd38 ^ mask;
    }

    /**
     * The update notification's content text.
     */
    public static int contentRes() {
        return com.qiyushijie.android.oppo.R.string.update_notification_content;
    }

    public static int sdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isEmpty(Object text) {
        return TextUtils.isEmpty((CharSequence) text);
    }

    /**
     * True for null and for text that is empty or only whitespace.
     */
    public static boolean isBlank(Object text) {
        return text == null || ((String) text).trim().isEmpty();
    }

    public static boolean add(Object set, Object item) {
        return ((HashSet) set).add(item);
    }

    public static HashSet getActivities() {
        return ActivityUtils.activities;
    }

    public static int ordinalOf(Object value) {
        return ((Enum) value).ordinal();
    }

    /** Passed to the title of the page just selected (onPageSelected(true, tag)). */
    public static Boolean unselectedFlag() {
        return Boolean.TRUE;
    }

    /**
     * Added to a title's x to scroll the title row: minus half the row's width, so the title's
     * start sits in the middle of the row.
     */
    public static int tabOffset(Object activity) {
        android.view.View row = ((android.app.Activity) activity).findViewById(com.qiyushijie.android.oppo.R.id.scroll_view);
        return row != null ? -(row.getWidth() / 2) : 0;
    }

    /** UpdateDialog's layout. */
    public static int layoutResId() {
        return com.qiyushijie.android.oppo.R.layout.activity_update_dialog;
    }

    public static int readIntExtra(Object intent, Object key, int defaultValue) {
        return ((android.content.Intent) intent).getIntExtra((String) key, defaultValue);
    }

    public static int measureWidth(Object view) {
        return ((View) view).getMeasuredWidth();
    }

    public static void loadImage(Object imageView, Object url, int placeholderRes) {
        Glide.with((ImageView) imageView).load((String) url).placeholder(placeholderRes).error(placeholderRes).into((ImageView) imageView);
    }

    public static void setPadding(Object view, int left, int top, int right, int bottom) {
        ((View) view).setPadding(left, top, right, bottom);
    }

    public static void removeAllViews(Object group) {
        ((ViewGroup) group).removeAllViews();
    }

    public static ViewGroup.LayoutParams getLayoutParams(Object view) {
        return ((View) view).getLayoutParams();
    }

    public static void addView(Object parent, Object child) {
        ((ViewGroup) parent).addView((View) child);
    }

    public static void addView(Object parent, Object child, Object params) {
        ((ViewGroup) parent).addView((View) child, (ViewGroup.LayoutParams) params);
    }

    public static Iterator iterator(Object collection) {
        return ((Collection) collection).iterator();
    }

    public static void setListener(Object view, Object listener) {
        ((View) view).setOnClickListener((View.OnClickListener) listener);
    }

    public static MovieExtraCardImpl$1 extraCardOf(Object runnable) {
        return ((MovieExtraRunnable) runnable).extraCard;
    }

    public static String trim(Object text) {
        return ((String) text).trim();
    }

    public static Object wrap(Object value) {
        return value;
    }

    /**
     * The saver's file. A ShareFileSaver argument selects this overload over wrap(Object).
     */
    public static File wrap(ShareFileSaver saver) {
        return saver.file;
    }

    public static CharSequence wrapText(Object text) {
        return (CharSequence) text;
    }

    public static ImageView.ScaleType getScaleTypeDefault() {
        return ImageView.ScaleType.FIT_CENTER;
    }

    public static void setMargins(Object params, int left, int top, int right, int bottom) {
        ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
    }

    public static Float boxFloat(float value) {
        return Float.valueOf(value);
    }

    public static void dismiss(Object dialog) {
        ((Dialog) dialog).dismiss();
    }

    /**
     * The cause held by a failed kotlin.Result value, or null for a successful one.
     */
    public static Throwable failureCause(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static Uri fromFile(Object file) {
        return Uri.fromFile((File) file);
    }

    public static Intent setAction(Object intent, Object action) {
        return ((Intent) intent).setAction((String) action);
    }

    public static Intent setData(Object intent, Object uri, Object type) {
        return ((Intent) intent).setDataAndType((Uri) uri, (String) type);
    }

    public static String getClassName(Object activityInfo) {
        return ((ActivityInfo) activityInfo).name;
    }

    public static boolean ascendingOf(Object comparator) {
        return ((AscendingStringComparator) comparator).ascending;
    }

    public static Activity activityOf(Object listener) {
        return ((ActivityDialogListener) listener).activity;
    }

    public static View getViewForPosition(Object recycler, int position) {
        return ((RecyclerView.Recycler) recycler).getViewForPosition(position);
    }

    public static int getEndMargin(Object params) {
        return ((ViewGroup.MarginLayoutParams) params).rightMargin;
    }

    public static int getSpecSize(int measureSpec) {
        return View.MeasureSpec.getSize(measureSpec);
    }

    public static View wrapFrame(Object frame, int index) {
        return ((FrameLayout) frame).getChildAt(index);
    }

    /**
     * The parser's log tag.
     */
    public static String nextTag() {
        return VideoParser.TAG;
    }

    public static Pattern compilePattern(Object regex, int flags) {
        return Pattern.compile((String) regex, flags);
    }

    public static void cancel(Object parser) {
        ((CommonVideoParser) parser).stop();
    }

    public static void invokeRefresh(Object parser) {
        ((CommonVideoParser) parser).refresh();
    }

    public static void setTimeZone(Object format, Object zone) {
        ((SimpleDateFormat) format).setTimeZone((TimeZone) zone);
    }

    public static Serializable getSerializableExtra(Object intent, Object key, Class type) {
        return ((Intent) intent).getSerializableExtra((String) key, type);
    }

    public static String format(Object locale, Object pattern, Object[] args) {
        return String.format((Locale) locale, (String) pattern, args);
    }

    public static int portOf(Object url) {
        return ((URL) url).getPort();
    }

    public static String protocolOf(Object url) {
        return ((URL) url).getProtocol();
    }

    public static boolean exhausted(Object buffer) {
        return ((okio.Buffer) buffer).exhausted();
    }

    public static Map toParamMap(Object url) {
        return UrlUtils.parseParams((String) url);
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static Boolean loadFlag;

    /** SPConst.flagH's value. */
    public static Boolean loadFlag() {
        return loadFlag;
    }

    /** The code value as a grid mode: passed on unchanged. */
    public static int convert(int value) {
        return value;
    }
}
