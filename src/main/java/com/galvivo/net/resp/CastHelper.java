/*
 * Wraps single member accesses on Android, RecyclerView, okio and app types behind static methods
 * that take plain Object arguments and cast them to the needed type before the call. Most wrappers
 * first read an int from a static getter on another class; when that check fails they return null,
 * 0 or false, or do nothing, without touching the argument. Another group returns fixed constants
 * XORed with the shared mutable field offset, and those results feed the same kind of sign checks.
 * The class also holds string helpers built on hex and XOR, and a few unguarded helpers for saving
 * images, opening web pages and Base64 encoding.
 */
package com.galvivo.net.resp;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.BaseApplication;
import com.galvivo.base.BaseListHelper;
import com.galvivo.base.IBaseListInterface;
import com.galvivo.base.R;
import com.galvivo.base.CastHelper2;
import com.galvivo.base.BaseCallGuard;
import com.galvivo.card.FeedbackItemCardImpl;
import com.galvivo.card.MoreEpisodeCardImpl;
import com.galvivo.card.SearchHotWordsCardImpl;
import com.galvivo.card.SnapFullVideoCardImpl;
import com.galvivo.card.CardFlags;
import com.galvivo.card.SnapFullVideoClick;
import com.galvivo.feature.ads.MaxAdsManager;
import com.galvivo.feature.ads.RemoteAdConfigInterItem;
import com.galvivo.feature.ads.RemoteAdConfigRewardItem;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.statistic.Statistics;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.CommonVideoParser;
import com.galvivo.utils.DeviceCompatHelper;
import com.galvivo.utils.DownloadHelper;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.PageCacheManager;
import com.galvivo.utils.ProgressNotificationHelper;
import com.galvivo.utils.SPConst;
import com.galvivo.utils.ShareProxyUtils;
import com.galvivo.utils.ShareUtils;
import com.galvivo.utils.SoftKeyboardStateHelper;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.ConfigApplyTask;
import com.galvivo.utils.utils.CardActionHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import okio.BufferedSource;

public class CastHelper {

    /**
     * Shared by every constant getter below, so changing it shifts all their results at once;
     * while it stays negative, each such getter returns a negative int because their constants
     * never touch the sign bit.
     */
    public static int offset = -706;

    /** BasePagerHostActivity's row of page titles. */
    public static int scrollViewId() {
        return com.qiyushijie.android.oppo.R.id.scroll_view;
    }

    /**
     * Returns null without casting when the gate is negative; otherwise a non-LinearLayout
     * argument throws ClassCastException.
     */
    public static Context getLinearLayoutContext(Object obj) {
        if (CallGateHelper.getValueG() < 0) {
            return null;
        }
        return ((LinearLayout) obj).getContext();
    }

    /**
     * The condition is reversed from most wrappers: the list is only changed when
     * CardFlags.getValueB() is negative. The result is then LinkedList.addAll's, which is true
     * when the list grew.
     */
    public static boolean addAllToList(Object list, Object collection) {
        if (CardFlags.getValueB() >= 0) {
            return false;
        }
        return ((LinkedList) list).addAll((Collection) collection);
    }

    /**
     * Gated on this class's own gateKeyA, whose result depends on ApiCallHelper.guardSeed rather
     * than on offset.
     */
    public static void addLayoutRule(Object params, int verb, int anchor) {
        if (gateKeyA() > 0) {
            return;
        }
        ((RelativeLayout.LayoutParams) params).addRule(verb, anchor);
    }

    public static int getPageSizeOf(Object obj) {
        if (AndroidCallGuards.getValueC() >= 0) {
            return 0;
        }
        return ((BaseListHelper) obj).getPageSize();
    }

    /**
     * Works on any Iterable, unlike iteratorOfSet, which requires a HashSet.
     */
    public static Iterator iteratorOf(Object obj) {
        if (BridgeUtils.getValueD() >= 0) {
            return null;
        }
        return ((Iterable) obj).iterator();
    }

    public static String getPreRewardOf(Object obj) {
        if (AndroidCallGuards.getValueC() > 0) {
            return null;
        }
        return ((RemoteAdConfigRewardItem) obj).preReward;
    }

    public static CharSequence getTextOf(Object obj) {
        if (ApiBridge.getValueE() > 0) {
            return null;
        }
        return ((TextView) obj).getText();
    }

    public static RecyclerView getSourceListOf(Object obj) {
        // Uses the same gateKeyA as addLayoutRule, but here with >= 0, so a gate value of zero
        // blocks both calls.
        if (gateKeyA() >= 0) {
            return null;
        }
        return ((MoreEpisodeCardImpl.ViewHolder) obj).getSourceList();
    }

    public static int gateKeyA() {
        // With no guardSeed value in view, only the mechanism can be stated: one fixed pattern
        // XORed with the seed, so each seed bit flips the matching result bit.
        return 0xfffffce4 ^ ApiCallHelper.guardSeed;
    }

    // Decodes a hex string and XORs the bytes with a randomly generated key.
    public static String unscrambleText(String str) {
        String str2 = "";
        String str3 = str2;
        for (int i = 0; i < 15; i++) {
            str2 = str2 + Integer.toHexString(i);
            str3 = str3 + (((int) (Math.random() * 10.0d)) ^ i);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Reads the input two characters at a time and makes one byte from each pair, so an
        // odd-length input throws StringIndexOutOfBoundsException at charAt(i2 + 1).
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            // The first character's position in str2 supplies the high four bits and the second's
            // the low four bits, so the pair "12" gives 0x12.
            byteArrayOutputStream.write((str2.indexOf(str.charAt(i2)) << 4) | str2.indexOf(str.charAt(i2 + 1)));
        }
        byte[] byteArray  = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int length2 = str3.length();
        for (int i3 = 0; i3 < length; i3++) {
            // Byte i is XORed with character i modulo the key's length, so the key repeats across
            // inputs longer than itself.
            byteArray[i3] = (byte) (byteArray[i3] ^ str3.charAt(i3 % length2));
        }
        // Never terminates once the array holds two or more bytes.
        int index = 0;
        for (; index < byteArray.length; index = "".length() + 1) {
        }
        // Builds the String with the platform default charset.
        return new String(byteArray);
    }

    public static void printStackTraceOf(Object obj) {
        if (CallGateHelper.getValueG() < 0) {
            return;
        }
        ((Settings.SettingNotFoundException) obj).printStackTrace();
    }

    /**
     * A null argument that passes the gate throws NullPointerException on unboxing; a gated call
     * returns false whatever the argument holds.
     */
    public static boolean unboxBoolean(Object obj) {
        if (UiCallHelper.getValueH() < 0) {
            return false;
        }
        return ((Boolean) obj).booleanValue();
    }

    public static void setAlphaOf(Object obj, float f) {
        if (ApiCallHelper.getValueI() < 0) {
            return;
        }
        ((TextView) obj).setAlpha(f);
    }

    public static int getRepeatCountOf(Object obj) {
        if (BridgeUtils.getValueD() >= 0) {
            return 0;
        }
        return ((KeyEvent) obj).getRepeatCount();
    }

    /**
     * Needs a strictly positive gate value; zero already yields null.
     */
    public static DeviceCompatHelper getDeviceCompat() {
        if (GuardedCallHelper.getValueJ() <= 0) {
            return null;
        }
        return DeviceCompatHelper.getInstance();
    }

    public static ProgressNotificationHelper setFailText(Object helper, Object text) {
        // Unlike setNotificationTitle, there is no gate here, so the subtitle is always set and
        // the helper's own return value is passed back.
        return ((ProgressNotificationHelper) helper).setSubTitle((String) text);
    }

    public static ProgressNotificationHelper setNotificationTitle(Object obj, Object obj2) {
        if (TypeCastHelper.getValueK() > 0) {
            return null;
        }
        return ((ProgressNotificationHelper) obj).setTitle((String) obj2);
    }

    public static String getTypeLabelOf(Object obj) {
        if (CallGateHelper.getValueG() <= 0) {
            return null;
        }
        return CommonVideoParser.getTypeLabel((String) obj);
    }

    /**
     * Reads sArr[start] to sArr[start + len - 1] and XORs each short with key before narrowing it
     * to a char; for example, 0x41 with key 0 gives 'A'. If start + len goes past the array,
     * ArrayIndexOutOfBoundsException is thrown, and a negative len throws
     * NegativeArraySizeException.
     */
    public static String xorShortsToString(short[] sArr, int start, int len, int key) {
        char[] cArr = new char[len];
        for (int i = 0; i < len; i++) {
            cArr[i] = (char) (sArr[start + i] ^ key);
        }
        return new String(cArr);
    }

    public static boolean isRefreshingOf(Object obj) {
        if (CastHelper2.getValueL() > 0) {
            return false;
        }
        return ((SwipeRefreshLayout) obj).isRefreshing();
    }

    public static void setItemText(Object obj, Object obj2) {
        if (TypeCastHelper.getValueK() > 0) {
            return;
        }
        ((SearchHotWordsCardImpl.ItemViewHolder) obj).setText((String) obj2);
    }

    public static View getRootViewOf(Object obj) {
        if (TypeCastHelper.getValueK() > 0) {
            return null;
        }
        return ((FeedbackItemCardImpl.ItemViewHolder) obj).getRootView();
    }

    /**
     * Returns the resource id from the base module's R class, not the app package's R used by
     * scrollViewId.
     */
    public static int getIdValue() {
        if (AndroidCallGuards.getValueC() > 0) {
            return 0;
        }
        return R.id.S;
    }

    public static Resources getAppResources() {
        if (ApiBridge.getValueE() >= 0) {
            return null;
        }
        // Called only when ApiBridge.getValueE() is negative; zero or above gives null.
        return GlobalApp.getResources();
    }

    public static String getKeyA() {
        if (TypeCastHelper.getValueK() > 0) {
            return null;
        }
        return SPConst.keyA;
    }

    public static void cancelNotification(Object obj, int i) {
        if (UiCallHelper.getValueH() < 0) {
            return;
        }
        ((NotificationManager) obj).cancel(i);
    }

    /**
     * Reads the card field straight off the click object, so the result may itself be null even
     * when the gate passes.
     */
    public static SnapFullVideoCardImpl getCardOf(Object obj) {
        if (CallDispatcher.getValueM() < 0) {
            return null;
        }
        return ((SnapFullVideoClick) obj).card;
    }

    public static Context getViewContext(Object obj) {
        if (StringSplitter.getValueN() < 0) {
            return null;
        }
        return ((View) obj).getContext();
    }

    public static int getFontTop(Object obj) {
        if (UpdateHelper2.getValueO() >= 0) {
            return 0;
        }
        return ((Paint.FontMetricsInt) obj).top;
    }

    /**
     * Turns value in the given TypedValue unit into pixels using the metrics; for example,
     * COMPLEX_UNIT_DIP with value 8 and density 2.0 gives 16.0. A gate value of zero or below
     * gives 0.0f.
     */
    public static float toDimension(int unit, float value, Object metrics) {
        if (BaseCallGuard.guardValue() <= 0) {
            return 0.0f;
        }
        return TypedValue.applyDimension(unit, value, (DisplayMetrics) metrics);
    }

    public static void removeCallbackOf(Object obj, Object obj2) {
        if (CardActionHelper.getValueP() <= 0) {
            return;
        }
        ((Handler) obj).removeCallbacks((Runnable) obj2);
    }

    /**
     * Needs ResponseHelper.getValueQ() to be strictly positive, the same rule as iteratorOfSet.
     */
    public static String getRoomInterstitial(Object obj) {
        if (ResponseHelper.getValueQ() <= 0) {
            return null;
        }
        return ((RemoteAdConfigInterItem) obj).roomInterstitial;
    }

    /**
     * The map is passed as given to Statistics.trackEvent, so whatever the caller fills in is what
     * is tracked.
     */
    public static void trackEventOf(Object obj, Object obj2, Object obj3) {
        if (UpdateHelper2.getValueO() > 0) {
            return;
        }
        ((Statistics) obj).trackEvent((String) obj2, (Map) obj3);
    }

    /**
     * Runs the application's onInitComplete only when NativeBridge.getValueR() is negative.
     */
    public static void onInitCompleteOf(Object obj) {
        if (NativeBridge.getValueR() >= 0) {
            return;
        }
        ((BaseApplication) obj).onInitComplete();
    }

    public static String getPlayerPauseLandscape(Object obj) {
        if (BridgeUtils.getValueD() >= 0) {
            return null;
        }
        return ((RemoteAdConfigInterItem) obj).playerPauseLandscapeInterstitial;
    }

    public static boolean isEnabledOf(Object obj) {
        if (BridgeUtils.getValueD() >= 0) {
            return false;
        }
        return ((ConfigApplyTask) obj).enabled;
    }

    public static Iterator iteratorOfSet(Object obj) {
        if (ResponseHelper.getValueQ() <= 0) {
            return null;
        }
        return ((HashSet) obj).iterator();
    }

    public static void setTextRes(Object obj, int i) {
        if (AppUtils.getValueS() <= 0) {
            return;
        }
        ((TextView) obj).setText(i);
    }

    public static void measureView(Object obj, int i, int i2) {
        if (GuardedCallHelper.getValueJ() < 0) {
            return;
        }
        ((View) obj).measure(i, i2);
    }

    public static void startDownloadOf(Object helper, Object activity, Object url) {
        if (CallBridge.getValueT() > 0) {
            return;
        }
        ((DownloadHelper) helper).startDownload((Activity) activity, (String) url);
    }

    public static int getPaddingTopOf(Object obj) {
        if (BridgeUtils.getValueD() >= 0) {
            return 0;
        }
        return ((RecyclerView.LayoutManager) obj).getPaddingTop();
    }

    /**
     * Returns the Class object for primitive double, not java.lang.Double, so it matches double
     * parameters when looking methods up by reflection.
     */
    public static Class getDoubleClass() {
        if (CompatHelper.getValueU() <= 0) {
            return null;
        }
        return Double.TYPE;
    }

    /**
     * Same encoding as wrap at the end of the class, but gated: BridgeUtils.getValueD() at zero or
     * above gives null instead of the encoded text.
     */
    public static String encodeBase64(Object encoder, Object raw) {
        if (BridgeUtils.getValueD() >= 0) {
            return null;
        }
        return ((Base64.Encoder) encoder).encodeToString((byte[]) raw);
    }

    public static void shareFile(Object obj, Object obj2) {
        if (ApiCallHelper.getValueI() < 0) {
            return;
        }
        ((ShareUtils) obj).shareFileGeneric((File) obj2);
    }

    public static void invokeMaxAds(Object obj, Object obj2, boolean z) {
        if (CallDispatcher.getValueM() < 0) {
            return;
        }
        ((MaxAdsManager) obj).setupAds((Activity) obj2, z);
    }

    /**
     * Follows okio's request: true once at least j bytes are buffered, false if the source runs
     * out first, and an IOException from the source goes to the caller.
     */
    public static boolean requestBytes(Object obj, long j) throws IOException {
        if (ApiBridge.getValueE() > 0) {
            return false;
        }
        return ((BufferedSource) obj).request(j);
    }

    public static int hashOf(Object obj) {
        // Has no gate and no null check, so a null argument throws NullPointerException.
        return obj.hashCode();
    }

    public static View getFooterOf(Object obj) {
        if (CompatHelper.getValueU() <= 0) {
            return null;
        }
        return ((IBaseListInterface) obj).getFooterView();
    }

    public static void convertWith(Object obj, Object obj2) {
        if (CallDispatcher.getValueM() <= 0) {
            return;
        }
        ((ShareProxyUtils.OnConvertListener) obj).onConvert((String) obj2);
    }

    public static PageCacheManager getPageCache() {
        if (CompatViewHelper.getValueV() < 0) {
            return null;
        }
        // Reads the static instance field directly, so the result is null until PageCacheManager
        // sets it.
        return PageCacheManager.instance;
    }

    public static void notifyKeyboardClosed(Object obj) {
        if (CompatViewHelper.getValueV() <= 0) {
            return;
        }
        ((SoftKeyboardStateHelper.SoftKeyboardStateListener) obj).onSoftKeyboardClosed();
    }

    /**
     * Passes back MaxAdsManager's own map, so a caller that changes it changes the manager's
     * state.
     */
    public static HashMap getAdsMap(Object obj) {
        if (BridgeUtils.getValueD() > 0) {
            return null;
        }
        return ((MaxAdsManager) obj).getAdsMap();
    }

    public static int castFlag() {
        // With offset at -706 (0xFFFFFD3E), 0x182 ^ 0xFFFFFD3E is 0xFFFFFCBC, which is -836; the
        // other getters down to castGuard work the same way with their own constants.
        return 0x182 ^ CastHelper.offset;
    }

    public static int castGate() {
        return 0x3db ^ CastHelper.offset;
    }

    public static int castState() {
        return 0xe4 ^ CastHelper.offset;
    }

    public static int check() {
        return 0x372 ^ CastHelper.offset;
    }

    public static int checkCast() {
        return 0xbb ^ CastHelper.offset;
    }

    public static int checkNameFlag() {
        return 0x59 ^ CastHelper.offset;
    }

    public static int checkState() {
        return 0x1d1 ^ CastHelper.offset;
    }

    public static int checkValue() {
        return 0x2b6 ^ CastHelper.offset;
    }

    public static int flag() {
        return 0x341 ^ CastHelper.offset;
    }

    public static int flagE() {
        return 0x27d ^ CastHelper.offset;
    }

    public static int gate() {
        return 0x3c0 ^ CastHelper.offset;
    }

    public static int gate13() {
        return 0x17b ^ CastHelper.offset;
    }

    public static int gateState() {
        return 0x129 ^ CastHelper.offset;
    }

    public static int getGuardValue() {
        return 0x298 ^ CastHelper.offset;
    }

    public static int guard() {
        return 0x92 ^ CastHelper.offset;
    }

    public static int guardDetail() {
        return 0x144 ^ CastHelper.offset;
    }

    public static int guardState() {
        return 0x28d ^ CastHelper.offset;
    }

    public static int guardValue() {
        return 0x274 ^ CastHelper.offset;
    }

    public static int levelFlag() {
        return 0x316 ^ CastHelper.offset;
    }

    public static int movieGuard() {
        return 0x64 ^ CastHelper.offset;
    }

    public static int probe() {
        return 0x151 ^ CastHelper.offset;
    }

    public static int readGuard() {
        return 0x267 ^ CastHelper.offset;
    }

    public static int state() {
        return 0x374 ^ CastHelper.offset;
    }

    public static int castGuard() {
        return 0xc ^ CastHelper.offset;
    }

    /**
     * Unlike getPaddingTopOf, there is no gate, so the padding is always read.
     */
    public static int getPaddingLeft(Object layoutManager) {
        return ((RecyclerView.LayoutManager) layoutManager).getPaddingLeft();
    }

    public static int descentOf(Object fontMetrics) {
        return ((Paint.FontMetricsInt) fontMetrics).descent;
    }

    /**
     * Both this and currentContext return the same CallGateHelper.getAppContext() result, so
     * either can be used.
     */
    public static Context appContext() {
        return CallGateHelper.getAppContext();
    }

    public static Context currentContext() {
        return CallGateHelper.getAppContext();
    }

    /**
     * Follows the same pattern as the constant getters above, with 0x1f4 as its constant.
     */
    public static int _۟ۡۦۥۣ() {
        return 0x1f4 ^ offset;
    }

    public static String stringOf(Object value) {
        // String.valueOf gives the text "null" for a null argument instead of throwing.
        return String.valueOf(value);
    }

    /**
     * Set-up only the main process runs: the app's context and status bar height in GlobalApp,
     * which the screens read.
     */
    public static void initMainProcess(Object app) {
        // The cast means app must be a Context, usually the Application, and the call must run
        // before any screen reads GlobalApp.
        GlobalApp.init((Context) app);
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static int codeValue;

    /** Hidden in this build and unknown here; stays unset. */
    public static String keyName;

    /**
     * The key the category list is stored under.
     */
    public static String keyName() {
        // Returns the static field as is, so callers get null until something assigns keyName.
        return keyName;
    }

    /**
     * The mode DeviceCompatHelper gives for position 0.
     */
    public static int getCodeValue() {
        // Returns 0 until codeValue is assigned, since an unset int field starts at zero.
        return codeValue;
    }

    /**
     * Copies the image file into the shared pictures, so the gallery shows it. A file that
     * cannot be read is logged and nothing is saved.
     */
    public static void saveFile(Object context, Object file) {
        File source = (File) file;
        try {
            // The image is inserted under the file's name as its title with no description; the
            // returned content URI is not kept.
            android.provider.MediaStore.Images.Media.insertImage(((Context) context).getContentResolver(),
                    source.getAbsolutePath(), source.getName(), null);
        } catch (java.io.FileNotFoundException e) {
            // Only FileNotFoundException is caught, so other runtime failures from the content
            // resolver reach the caller.
            com.galvivo.utils.debug.DLog.e(com.galvivo.utils.debug.DLog.TAG, e);
        }
    }

    /** An unset flag counts as off. */
    public static boolean isThunderEnabled(Object flag) {
        // Any object other than Boolean.TRUE, including Boolean.FALSE, a String "true" or null,
        // gives false.
        return Boolean.TRUE.equals(flag);
    }

    /** Opens the url in the app's web page; the key names the page. */
    public static void jump(Object key, Object activity, Object url) {
        // The key argument is never read; only the activity and url reach JumpCenter.openWebPage.
        com.galvivo.utils.JumpCenter.openWebPage((Activity) activity, (String) url);
    }

    public static String wrap(Object encoder, Object raw) {
        // No gate and no null checks: a null encoder or byte array throws NullPointerException.
        return ((Base64.Encoder) encoder).encodeToString((byte[]) raw);
    }
}
