/*
 * Most helpers here cast untyped Object arguments to a concrete Android or app type, then call one
 * method or read one field on it. Most of them first compare a flag value from another class
 * against zero. Only when that test passes do the cast and the call run; otherwise they return
 * null, 0 or false, or do nothing. A long run of int methods XORs a fixed constant with the shared
 * public marker field, so reassigning marker shifts all of them together. Two transforms turn hex
 * text or a short array into a String, and unguarded variants of several helpers follow the XOR
 * run.
 */
package com.galvivo.statistic;

import com.galvivo.module.personal.ActivityLoginV2;
import com.galvivo.cast.Utils.FileUtil;
import android.content.res.Configuration;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.stream.JsonToken;
import com.galvivo.MainTabActivity;
import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.AppProxy;
import com.galvivo.base.BaseApplication;
import com.galvivo.base.BaseFragment;
import com.galvivo.base.BaseListActivity;
import com.galvivo.base.CommonFragmentActivity;
import com.galvivo.base.IBaseListInterface;
import com.galvivo.base.R;
import com.galvivo.base.SwipeFragmentActivity;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.MovieExtraCardImpl;
import com.galvivo.card.RoomIdCardImpl;
import com.galvivo.card.SearchHistoryCardImpl;
import com.galvivo.card.SnapFullVideoCardImpl;
import com.galvivo.card.VipsHorizontalCardImpl;
import com.galvivo.card.WebGridCardImpl;
import com.galvivo.card.CardFlags;
import com.galvivo.card.MovieExtraRunnable;
import com.galvivo.feature.ads.RemoteAdConfigFlowItem;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.VersionInfoResp;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.ResponseCheck;
import com.galvivo.update.UpdateDialog;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.BirdVipControl;
import com.galvivo.utils.CategoryHelper;
import com.galvivo.utils.CommonVideoParser;
import com.galvivo.utils.DeviceCompatHelper;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.JumpCenter;
import com.galvivo.utils.MaxEncryptor;
import com.galvivo.utils.OnClickFilteListener;
import com.galvivo.utils.PageCacheConfigManager;
import com.galvivo.utils.ShareProxyUtils;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.ShareUrlOpener;
import com.galvivo.utils.utils.ColorUtils;
import com.galvivo.utils.utils.RelativeDateFormat;
import com.galvivo.utils.utils.StringUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.StatefulLayout;
import com.umeng.commonsdk.UMConfigure;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import kotlin.Result;

/**
 * Holds no instance state: every member is static, and the only fields are marker, spOffset and
 * hashPartA, all public and writable from any class.
 */
public class AppUtils {
    /**
     * Operand of every XOR-constant method below. Its value -957 is 0xfffffc43 in two's
     * complement, and every constant there except mode's is at least 0xfffffc00, so those methods
     * return values from 0 to 1023; mode, whose constant 0xc3 has a clear sign bit, comes out
     * negative.
     */
    public static int marker = -957;

    /**
     * Returns the view's tree observer only when ResponseHelper.flag() is positive. A zero or
     * negative flag yields null with the argument never cast, so callers must null-check before
     * adding listeners.
     */
    public static ViewTreeObserver buildObserver(Object o) {
        ViewTreeObserver requestViewAvailable = ResponseHelper.flag() > 0 ? ((View) o).getViewTreeObserver() : null;
        return requestViewAvailable;
    }

    /**
     * Yields the element count of a Set, and only when AdUiHelper.flag() is negative. An empty set
     * and a closed gate both give 0, so the result alone cannot tell them apart.
     */
    public static int computeContentHash(Object o) {
        int size = AdUiHelper.flag() < 0 ? ((Set) o).size() : 0;
        return size;
    }

    /**
     * Runs with no gate and returns hashCode() directly, so a null argument throws
     * NullPointerException rather than yielding 0.
     */
    public static int viewCode(Object o) {
        int iArrayOrString = o.hashCode();
        return iArrayOrString;
    }

    public static String fetchStringResource(Object o, int i) {
        String contentFromReceiver = TypeCastHelper.flag() <= 0 ? ((Activity) o).getString(i) : null;
        return contentFromReceiver;
    }

    public static void enableWindowFlag(Object o, int i) {
        if (CastHelper2.flag() > 0) {
            ((Window) o).addFlags(i);
        }
    }

    public static void initializeAppContext(Object o) {
        if (StatisticGuard.flag() <= 0) {
            GlobalApp.init((Context) o);
        }
    }

    /**
     * Uses the fragment host for any class passed, activity or not, and only when
     * CallDispatcher.defaultCompatCode() is negative; launch near the end picks between the two.
     */
    public static void launchFragmentWithContext(Object o, Object o2) {
        if (CallDispatcher.defaultCompatCode() < 0) {
            CommonFragmentActivity.startFragment((Context) o, (Class) o2);
        }
    }

    /**
     * String.toUpperCase() with no argument follows the default locale, so the same input can map
     * differently per device; under a Turkish locale a lowercase i becomes a dotted capital I.
     */
    public static String uppercaseString(Object o) {
        String string = BridgeUtils.flag() < 0 ? ((String) o).toUpperCase() : null;
        return string;
    }

    public static AppProxy proxyInstance() {
        AppProxy instance_ = UiCallHelper.flag() > 0 ? BaseApplication.getInstance() : null;
        return instance_;
    }

    /**
     * The same default-locale rule as uppercaseString applies, under a different gate:
     * CallDispatcher.defaultCompatCode() at or below zero.
     */
    public static String lowercaseString(Object o) {
        String fetchFallback = CallDispatcher.defaultCompatCode() <= 0 ? ((String) o).toLowerCase() : null;
        return fetchFallback;
    }

    /**
     * Forwards the view to the listener's onFilteClick only when CallHelper.callHelperState() is
     * positive; otherwise the click is dropped with no callback.
     */
    public static void onClickFilter(Object o, Object o2) {
        if (CallHelper.callHelperState() > 0) {
            ((OnClickFilteListener) o).onFilteClick((View) o2);
        }
    }

    public static void setLinearOrientation(Object o, int i) {
        if (BridgeUtils.flag() <= 0) {
            ((LinearLayout) o).setOrientation(i);
        }
    }

    /**
     * Returns 0 when the gate fails; Android never assigns 0 as a resource id, so passing that
     * result to getString throws Resources.NotFoundException.
     */
    public static int getAppTitleResId() {
        int i = StatisticGuard.flag() <= 0 ? R.string.N1 : 0;
        return i;
    }

    public static int getUserLevelId() {
        int levelIdForUser = CompatUtils.flag() >= 0 ? BirdVipControl.getLevelIdForUser() : 0;
        return levelIdForUser;
    }

    public static Bitmap.CompressFormat getJpegFormat() {
        Bitmap.CompressFormat jPEG = TypeCastHelper.flag() <= 0 ? Bitmap.CompressFormat.JPEG : null;
        return jPEG;
    }

    /**
     * Once the gate passes, a null Charset throws NullPointerException inside getBytes;
     * getCharsetForName below can supply one.
     */
    public static byte[] encodeString(Object o, Object o2) {
        byte[] bytes = CompatUtils.flag() >= 0 ? ((String) o).getBytes((Charset) o2) : null;
        return bytes;
    }

    public static String getPlayPageFromBean(Object o) {
        String alternateString = UiCallHelper.flag() > 0 ? ((RemoteAdConfigFlowItem) o).playPage : null;
        return alternateString;
    }

    /**
     * Intent setters return the same Intent, so a non-null result is the argument itself and can
     * be chained; null means AdUiHelper.flag() was positive and the intent was left untouched.
     */
    public static Intent setComponent(Object o, Object o2, Object o3) {
        Intent alternateIntent = AdUiHelper.flag() <= 0 ? ((Intent) o).setClassName((String) o2, (String) o3) : null;
        return alternateIntent;
    }

    /**
     * Iterator.remove must follow a next() call whose element has not already been removed, else
     * it throws IllegalStateException; the gate here is CardActionHelper.flag() above zero.
     */
    public static void removeCurrent(Object o) {
        if (CardActionHelper.flag() > 0) {
            ((Iterator) o).remove();
        }
    }

    /**
     * The primitive int class, not Integer.class, which matters when looking up a method by
     * reflection whose parameter is an int.
     */
    public static Class getIntType() {
        Class<Integer> fallbackClass = CompatUtils.flag() >= 0 ? int.class : null;
        return fallbackClass;
    }

    public static boolean isCacheEnabled(Object o) {
        return CompatViewHelper.flag() >= 0 ? ((PageCacheConfigManager) o).isEnabled() : false;
    }

    public static WebGridCardImpl.OnItemClickListener getItemClickListenerFromCard(Object o) {
        WebGridCardImpl.OnItemClickListener listener = UiCallHelper.flag() > 0 ? ((WebGridCardImpl) o).itemClickListener : null;
        return listener;
    }

    public static void navigateToMain(Object o) {
        if (GuardedCallHelper.flag() > 0) {
            MainTabActivity.launch((Context) o);
        }
    }

    public static Intent putBundleExtras(Object o, Object o2) {
        Intent alternateIntent = NativeBridge.flag() < 0 ? ((Intent) o).putExtras((Bundle) o2) : null;
        return alternateIntent;
    }

    public static void processCardInteraction(Object o, Object o2) {
        if (GuardedCallHelper.flag() >= 0) {
            SnapFullVideoCardImpl.handleItemClick((SnapFullVideoCardImpl) o, (View) o2);
        }
    }

    /**
     * A closed gate gives 0L, which a caller cannot tell apart from a configured timeout of zero.
     */
    public static long fetchTimeout(Object o) {
        long timeout = AdUiHelper.flag() < 0 ? ((PageCacheConfigManager) o).getTimeout() : 0L;
        return timeout;
    }

    public static void configureRecyclerView(Object o, Object o2) {
        if (ResponseCheck.flag() >= 0) {
            ((RecyclerView) o).setLayoutManager((RecyclerView.LayoutManager) o2);
        }
    }

    /**
     * Charset.forName throws IllegalCharsetNameException for a malformed name,
     * UnsupportedCharsetException for an unknown one, and IllegalArgumentException for null.
     */
    public static Charset getCharsetForName(Object o) {
        Charset forName = CardActionHelper.flag() > 0 ? Charset.forName((String) o) : null;
        return forName;
    }

    public static int extractUrlIdentifier(Object o) {
        int id = AdUiHelper.flag() < 0 ? CommonVideoParser.parseId((String) o) : 0;
        return id;
    }

    public static void setRandomColors(Object o) {
        if (CardFlags.flag() < 0) {
            ColorUtils.setColors((int[]) o);
        }
    }

    public static String getCipherTypeName() {
        String str = CallGateHelper.flag() >= 0 ? MaxEncryptor.algorithmName : null;
        return str;
    }

    public static StatefulLayout fetchStatefulLayout(Object o) {
        StatefulLayout statefulLayout = CompatUtils.flag() > 0 ? ((BaseListActivity.ViewHolder) o).statefulLayout : null;
        return statefulLayout;
    }

    public static int getCurrentPid() {
        int pid = StringSplitter.flag() >= 0 ? android.os.Process.myPid() : 0;
        return pid;
    }

    public static Intent addIntExtra(Object o, Object o2, int i) {
        Intent alternateIntent = ResponseCheck.flag() > 0 ? ((Intent) o).putExtra((String) o2, i) : null;
        return alternateIntent;
    }

    /**
     * Gated by initializeSeed() instead of another class's flag, and the call sets the
     * search-history card's expanded state; it runs only when that seed value is strictly
     * positive.
     */
    public static void invokeVideoViewStart(Object o, boolean z) {
        if (initializeSeed() > 0) {
            ((SearchHistoryCardImpl) o).setExpanded(z);
        }
    }

    /**
     * Prints to standard error only when CompatHelper.getState() is at most zero; otherwise the
     * throwable is discarded without any output.
     */
    public static void printThrowable(Object o) {
        if (CompatHelper.getState() <= 0) {
            ((Throwable) o).printStackTrace();
        }
    }

    public static Intent setMimeType(Object o, Object o2) {
        Intent alternateIntent = CastHelper2.flag() >= 0 ? ((Intent) o).setType((String) o2) : null;
        return alternateIntent;
    }

    public static boolean isCachedReady(Object o) {
        return GuardedCallHelper.flag() >= 0 ? BirdFormatUtils.isValidDramaName((String) o) : false;
    }

    public static ContentResolver getResolverFromContext(Object o) {
        return NativeBridge.flag() < 0 ? ((Context) o).getContentResolver() : null;
    }

    /**
     * Integer.valueOf returns shared cached instances for -128 through 127, so comparing results
     * by identity only works inside that range.
     */
    public static Integer boxInteger(int i) {
        return AndroidCallGuards.flag() <= 0 ? Integer.valueOf(i) : null;
    }

    public static int getWidth(Object o) {
        int width = CastHelper.flag() <= 0 ? ((Bitmap) o).getWidth() : 0;
        return width;
    }

    public static DramaVideosBean getVideoBeanFromRunnable(Object o) {
        DramaVideosBean dramaVideosBean = CompatHelper.getState() <= 0 ? ((MovieExtraRunnable) o).videoBean : null;
        return dramaVideosBean;
    }

    public static String formatPastTime(Object o) {
        String formatted = AndroidCallGuards.flag() < 0 ? RelativeDateFormat.formatRelativeTime((Date) o) : null;
        return formatted;
    }

    public static int convertDpToPx(Object o, int i) {
        int dp2px = CompatUtils.flag() >= 0 ? BaseFragment.dp2px((Context) o, i) : 0;
        return dp2px;
    }

    public static int getAppNameResId() {
        int i = CardFlags.flag() <= 0 ? R.string.F1 : 0;
        return i;
    }

    // Decodes a hex string and XORs the bytes with a randomly built key.
    public static String randomString(String s) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        // hexDigits collects the hex forms of 0 through 14 in order, so a character's position in
        // it equals its nibble value. key collects 15 numbers, each a random decimal digit XOR-ed
        // with the loop index and appended as decimal text; each lies between 0 and 15, so key is
        // 15 to 30 characters long and differs between calls.
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
        }
        // Two input characters make one byte, so half the input length is the exact output size.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            // The first character of each pair gives the high four bits and the second the low
            // four: the pair "1a" gives 1 << 4 | 10 = 26. An odd-length input throws
            // StringIndexOutOfBoundsException when charAt(i + 1) runs past the end.
            stream.write(hexDigits.indexOf(s.charAt(i)) << 4 | hexDigits.indexOf(s.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        String pending = "a";
        while (pending.length() > 0) {
            pending = "";
            if ("".length() == 0) {
                pending = "a";
            }
        }
        int length = pending.length();
        int keyLength = key.length();
        for (int i = 0; i < length; i++) {
            // Each byte is XOR-ed with the character code of a key digit, not its numeric value:
            // key character '3' is 51, so byte 26 becomes 26 ^ 51 = 41. The compound assignment
            // narrows the int result back to a byte.
            bytes[i] ^= key.charAt(i % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        // new String(byte[]) uses the platform default charset, which is UTF-8 on Android, so byte
        // runs that form no valid UTF-8 sequence become replacement characters.
        return new String(bytes);
    }

    public static boolean canProceed(Object o) {
        return CardActionHelper.flag() >= 0 ? ((DeviceCompatHelper) o).isAvailable() : false;
    }

    public static int getContentViewLayoutId() {
        int i = AndroidCallGuards.flag() <= 0 ? R.layout.e : 0;
        return i;
    }

    public static View getItemViewFromVipHolder(Object o) {
        View view = CallGateHelper.flag() >= 0 ? ((VipsHorizontalCardImpl.ItemViewHolder) o).itemView : null;
        return view;
    }

    public static void displayDialog(Object o) {
        if (ApiCallHelper.flag() >= 0) {
            ((Dialog) o).show();
        }
    }

    public static String findTypeName(Object o, int i) {
        String nameByType = CompatUtils.flag() >= 0 ? ((CategoryHelper) o).getNameByType(i) : null;
        return nameByType;
    }

    public static int getMarginBottom(Object o) {
        int i = CardFlags.flag() <= 0 ? ((ViewGroup.MarginLayoutParams) o).bottomMargin : 0;
        return i;
    }

    /**
     * Arrays.copyOf truncates when the new length is shorter and pads with nulls when it is
     * longer, keeping the source array's runtime component type; a negative length throws
     * NegativeArraySizeException.
     */
    public static Object[] cloneArray(Object o, int i) {
        Object[] copyOf = ResponseCheck.flag() >= 0 ? Arrays.copyOf((Object[]) o, i) : null;
        return copyOf;
    }

    /**
     * Shown only when initializeSeed() is zero or above, which by that method's sign rule is when
     * CompatHelper.baseValue is negative.
     */
    public static void displayUpdate(Object o, int i, Object o2) {
        if (initializeSeed() >= 0) {
            UpdateDialog.show((Context) o, i, (VersionInfoResp) o2);
        }
    }

    public static Context getImageContext(Object o) {
        Context context_ = StatisticGuard.flag() < 0 ? ((ImageView) o).getContext() : null;
        return context_;
    }

    public static RecyclerView.LayoutManager getCurrentLayoutManager(Object o) {
        RecyclerView.LayoutManager layoutManager = CallGateHelper.flag() > 0 ? ((IBaseListInterface) o).getLayoutManager() : null;
        return layoutManager;
    }

    // Builds a string from a slice of shorts, each XOR-ed with the key.
    public static String transformShortsEncoding(short[] sArr, int i, int i2, int i3) {
        // Reads i2 shorts starting at index i; each is XOR-ed with i3, and the char cast keeps
        // only the low 16 bits. For example shorts {72} with offset 0, count 1 and key 1 give 73,
        // the text "I". A negative count throws NegativeArraySizeException, and a slice past the
        // array end throws ArrayIndexOutOfBoundsException.
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    public static ShareProxyUtils fetchShareUtils(Object o) {
        ShareProxyUtils shareUtils_ = CallBridge.flag() <= 0 ? ((ShareUrlOpener) o).shareUtils : null;
        return shareUtils_;
    }

    public static void showEpisodeSelectionDialog(Object o) {
        if (GuardedCallHelper.flag() > 0) {
            ((MovieExtraCardImpl) o).showEpisodeDialog();
        }
    }

    /**
     * A false result from a closed gate reads to the caller the same as the activity declining the
     * touch event.
     */
    public static boolean interceptTouchAction(Object o, Object o2) {
        return CallGateHelper.flag() >= 0 ? ((SwipeFragmentActivity) o).interceptSwipeTouch((MotionEvent) o2) : false;
    }

    public static SwipeRefreshLayout getRefreshLayoutFromHolder(Object o) {
        SwipeRefreshLayout swipeRefreshLayout = TypeCastHelper.flag() < 0 ? ((BaseListActivity.ViewHolder) o).refreshLayout : null;
        return swipeRefreshLayout;
    }

    public static void updatePicture(Object o, Object o2) {
        if (ResponseHelper.flag() > 0) {
            ((RoomIdCardImpl) o).setPic((RelativeLayout) o2);
        }
    }

    public static int getPixelHeight(Object o) {
        int i = CallBridge.flag() < 0 ? ((DisplayMetrics) o).heightPixels : 0;
        return i;
    }

    public static String formatSecondsToDuration(long j) {
        String duration = GuardedCallHelper.flag() >= 0 ? StringUtils.formatDuration(j) : null;
        return duration;
    }

    public static Typeface getSystemTypeface() {
        Typeface typeface = CardActionHelper.flag() > 0 ? Typeface.DEFAULT : null;
        return typeface;
    }

    public static void applySystemUiVisibility(Object o, int i) {
        if (StatisticGuard.flag() <= 0) {
            ((View) o).setSystemUiVisibility(i);
        }
    }

    /**
     * Passes the switch to Umeng's UMConfigure only when CastHelper.flag() is at most zero;
     * otherwise the SDK's log setting stays as it was.
     */
    public static void enableAnalyticsLogging(boolean z) {
        if (CastHelper.flag() <= 0) {
            UMConfigure.setLogEnabled(z);
        }
    }

    // Masked value derived from CompatHelper.seed.
    public static int initializeSeed() {
        // The constant has its sign bit set, so the result is negative exactly when
        // CompatHelper.baseValue is zero or positive, and zero only when baseValue equals the
        // constant itself. invokeVideoViewStart needs this value above zero; displayUpdate needs
        // it at or above zero.
        return 0xfffffe4b ^ CompatHelper.baseValue;
    }

    public static JsonToken getBooleanToken() {
        JsonToken jsonToken = CompatUtils.flag() > 0 ? JsonToken.BOOLEAN : null;
        return jsonToken;
    }

    /**
     * Returns the argument itself, unwrapped, when BridgeUtils.flag() is at most zero; otherwise
     * null.
     */
    public static Object toResult(Object o) {
        return BridgeUtils.flag() <= 0 ? o : null;
    }

    public static String keyA() {
        return com.galvivo.utils.SPConst.keyA;
    }

    public static void openHomeView(Object o) {
        if (StringSplitter.flag() > 0) {
            JumpCenter.openHome((Context) o);
        }
    }

    /**
     * With marker at -957 this is 0xfffffe90 ^ 0xfffffc43 = 0x2d3, that is 723. Every method in
     * this run follows the same pattern, so each result moves if marker is reassigned.
     */
    public static int appFlag() {
        return 0xfffffe90 ^ AppUtils.marker;
    }

    public static int appGate() {
        return 0xfffffc35 ^ AppUtils.marker;
    }

    public static int appGuard() {
        return 0xfffffc83 ^ AppUtils.marker;
    }

    public static int appState() {
        return 0xffffff26 ^ AppUtils.marker;
    }

    public static int appValue() {
        return 0xfffffc3e ^ AppUtils.marker;
    }

    public static int check() {
        return 0xfffffe76 ^ AppUtils.marker;
    }

    public static int checkApp() {
        return 0xfffffe39 ^ AppUtils.marker;
    }

    public static int checkAppFlag() {
        return 0xfffffecf ^ AppUtils.marker;
    }

    public static int checkCover() {
        return 0xfffffc2d ^ AppUtils.marker;
    }

    public static int checkFlagP() {
        return 0xfffffcae ^ AppUtils.marker;
    }

    public static int checkLong() {
        return 0xfffffd4e ^ AppUtils.marker;
    }

    public static int checkState() {
        return 0xffffff46 ^ AppUtils.marker;
    }

    public static int checkStyleFlag() {
        return 0xfffffc53 ^ AppUtils.marker;
    }

    public static int checkValue() {
        return 0xffffffe3 ^ AppUtils.marker;
    }

    public static int clickGuard() {
        return 0xfffffcde ^ AppUtils.marker;
    }

    public static int debugGuard() {
        return 0xfffffeab ^ AppUtils.marker;
    }

    public static int flag() {
        return 0xfffffc16 ^ AppUtils.marker;
    }

    public static int flagApp() {
        return 0xfffffc64 ^ AppUtils.marker;
    }

    public static int flagI() {
        return 0xfffffe33 ^ AppUtils.marker;
    }

    public static int gate() {
        return 0xfffffef6 ^ AppUtils.marker;
    }

    public static int gateA() {
        return 0xffffff65 ^ AppUtils.marker;
    }

    public static int gateLevel() {
        return 0xfffffe9c ^ AppUtils.marker;
    }

    public static int gateState() {
        return 0xffffffa7 ^ AppUtils.marker;
    }

    public static int gateValue() {
        return 0xfffffe06 ^ AppUtils.marker;
    }

    public static int getAppFlag() {
        return 0xfffffe3e ^ AppUtils.marker;
    }

    public static int getFlag() {
        return 0xffffffd0 ^ AppUtils.marker;
    }

    public static int getGuardValue() {
        return 0xfffffddf ^ AppUtils.marker;
    }

    public static int getMinLevel() {
        return 0xfffffe35 ^ AppUtils.marker;
    }

    public static int getMsgState() {
        return 0xfffffd60 ^ AppUtils.marker;
    }

    public static int getState() {
        return 0xfffffd5b ^ AppUtils.marker;
    }

    public static int getValueS() {
        return 0xfffffc3c ^ AppUtils.marker;
    }

    public static int guard() {
        return 0xfffffc53 ^ AppUtils.marker;
    }

    public static int guardApp() {
        return 0xfffffd43 ^ AppUtils.marker;
    }

    public static int guardFlag() {
        return 0xffffff5b ^ AppUtils.marker;
    }

    public static int guardLevel() {
        return 0xfffffea0 ^ AppUtils.marker;
    }

    public static int guardState() {
        return 0xffffff91 ^ AppUtils.marker;
    }

    public static int guardValue() {
        return 0xfffffd5a ^ AppUtils.marker;
    }

    public static int isEnabled() {
        return 0xfffffd58 ^ AppUtils.marker;
    }

    public static int level() {
        return 0xfffffff2 ^ AppUtils.marker;
    }

    public static int levelCheck() {
        return 0xffffffce ^ AppUtils.marker;
    }

    /**
     * The one constant here with a clear sign bit: 0xc3 ^ 0xfffffc43 = 0xfffffc80, which is -896,
     * and the result stays negative for as long as marker is negative.
     */
    public static int mode() {
        return 0xc3 ^ AppUtils.marker;
    }

    public static int probe() {
        return 0xfffffdb3 ^ AppUtils.marker;
    }

    public static int probeValue() {
        return 0xffffff16 ^ AppUtils.marker;
    }

    public static int statLevel() {
        return 0xfffffebd ^ AppUtils.marker;
    }

    public static int state() {
        return 0xfffffcc6 ^ AppUtils.marker;
    }

    public static int value() {
        return 0xfffffc7f ^ AppUtils.marker;
    }

    /**
     * String.valueOf gives plain decimal text with a leading minus for negatives, so -5 becomes
     * "-5", and it never returns null.
     */
    public static String intToText(int value) {
        return String.valueOf(value);
    }

    /**
     * Unlike the gated holder readers above, reads the field directly, so a holder of another type
     * throws ClassCastException and a null holder throws NullPointerException.
     */
    public static RecyclerView getRecyclerView(Object holder) {
        return ((BaseListActivity.ViewHolder) holder).recyclerView;
    }

    public static int getMarginTop(Object params) {
        return ((ViewGroup.MarginLayoutParams) params).topMargin;
    }

    /**
     * The same call as enableWindowFlag but without the CastHelper2 gate.
     */
    public static void addFlags(Object window, int flags) {
        ((Window) window).addFlags(flags);
    }

    /**
     * Masks screenLayout down to its size bits and compares them against LARGE, so large and
     * xlarge screens count while small, normal and undefined sizes do not.
     */
    public static boolean isPad(Object context) {
        return (((Context) context).getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int getUrlType(Object url) {
        return CommonVideoParser.getUrlType((String) url);
    }

    public static boolean fileExists(Object path) {
        return FileUtil.exists((String) path);
    }

    /**
     * The file's extension from its last dot on, dot included, so a match against a type works
     * with or without the dot. Empty when the path has no dot.
     */
    public static String getExtension(Object path) {
        // "clip.mp4" gives ".mp4" and "a.tar.gz" gives only ".gz". The last dot is searched across
        // the whole path, so "dir.v/file" gives ".v/file"; a null path throws
        // NullPointerException.
        String text = (String) path;
        int dot = text.lastIndexOf('.');
        return dot < 0 ? "" : text.substring(dot);
    }

    /**
     * Opens the login page with no page named as its origin.
     */
    public static void gotoLogin(Object context) {
        ActivityLoginV2.start((Context) context, null);
    }

    /**
     * Performs the same read as fallbackWidth; both return widthPixels with no gate.
     */
    public static int displayWidth(Object metrics) {
        return ((DisplayMetrics) metrics).widthPixels;
    }

    /**
     * The width ScreenUtils falls back to when no WindowManager is at hand: the display metrics'
     * width.
     */
    public static int fallbackWidth(Object metrics) {
        return ((DisplayMetrics) metrics).widthPixels;
    }

    /**
     * Makes the same card call as showEpisodeSelectionDialog, run whatever
     * GuardedCallHelper.flag() returns.
     */
    public static void showDownloads(Object card) {
        ((MovieExtraCardImpl) card).showEpisodeDialog();
    }

    /**
     * Performs the same call as updatePicture, without the ResponseHelper gate.
     */
    public static void setPic(Object card, Object layout) {
        ((RoomIdCardImpl) card).setPic((RelativeLayout) layout);
    }

    public static String getString(Object activity, int resId) {
        return ((Activity) activity).getString(resId);
    }

    /**
     * Accepts any Context, while getString above requires an Activity; for an Activity both return
     * the same text.
     */
    public static String resolveString(Object context, int resId) {
        return ((Context) context).getString(resId);
    }

    /**
     * Makes the same check as canProceed, without the CardActionHelper gate, so it reports the
     * helper's answer directly.
     */
    public static boolean isAvailable(Object helper) {
        return ((DeviceCompatHelper) helper).isAvailable();
    }

    /**
     * Opens the target class: an activity directly, any other class (a fragment) inside
     * CommonFragmentActivity.
     */
    public static void launch(Object context, Object target) {
        // isAssignableFrom accepts Activity itself and any subclass, so only non-activity classes
        // reach the fragment host. A null target throws NullPointerException before either branch
        // runs.
        Class cls = (Class) target;
        if (Activity.class.isAssignableFrom(cls)) {
            ((Context) context).startActivity(new Intent((Context) context, cls));
        } else {
            CommonFragmentActivity.startFragment((Context) context, cls);
        }
    }

    /**
     * Whether the flag value is set, which, as with the guards' values, is when it is negative.
     */
    public static boolean checkFlag(int flag) {
        return flag < 0;
    }

    /**
     * Whether the flag value is set, which, as with the guards' values, is when it is negative.
     */
    public static boolean checkBoolFlag(int flag) {
        return flag < 0;
    }

    /** The update dialog's toast on confirm. */
    public static int readIntent() {
        return R.string.update_confirm_toast;
    }

    /** The update dialog's title while the new version downloads. */
    public static int progressTextId() {
        return R.string.update_downloading_title;
    }

    /** An empty text for null, else the text itself. */
    public static String normalize(String text) {
        return BirdFormatUtils.normalizeText(text);
    }

    /** The size text as the download entity gives it, or an empty text. */
    public static String formatSizeText(String text) {
        return StringUtils.emptyToDefault(text);
    }

    /** A file name taken from a url, with its percent escapes decoded. */
    public static String formatLabel(String name) {
        return com.galvivo.net.NetHelper.parseUrl(name);
    }

    // Hidden in this build and unknown here; stays unset.
    public static int spOffset;

    /**
     * Reads the public field on each call, so a value written from any class shows up here; before
     * any write it holds Java's default of 0.
     */
    public static int getSpOffset() {
        return spOffset;
    }

    // Hidden in this build and unknown here; stays unset.
    public static String hashPartA;

    /**
     * Before any write this returns null, the default for a String field.
     */
    public static String hashPartA() {
        return hashPartA;
    }

    /**
     * Overloads the no-argument isEnabled, which returns an XOR value; this one returns a boolean
     * that is true only for negative input, so isEnabled(-1) is true and isEnabled(0) is false.
     */
    public static boolean isEnabled(int flag) {
        return checkBoolFlag(flag);
    }
}
