/*
 * Static adapters that take plain Object arguments, cast them to a concrete Android, AndroidX,
 * okio, Gson or app type, and make a single call or field read on them. Most of them first compare
 * a guardState() value from some other class, or this class's localFlag(), against zero; when that
 * comparison fails they skip the call and return null, 0 or false, or do nothing. A block of int
 * methods returns a fixed constant XORed with the shared baseValue field, and the ungated wrappers
 * near the end and the Gson accessors call straight through. Each cast throws ClassCastException
 * when a caller passes the wrong type.
 */
package com.galvivo.net.resp;

import com.google.gson.Gson;
import com.galvivo.utils.utils.GsonWrapper;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.AppProxy;
import com.galvivo.base.BaseListFragment;
import com.galvivo.base.BaseListFragmentActivity;
import com.galvivo.base.BaseListHelper;
import com.galvivo.base.BaseListLayout;
import com.galvivo.base.R;
import com.galvivo.base.CastHelper;
import com.galvivo.base.BaseCallGuard;
import com.galvivo.card.MoreEpisodeCardImpl;
import com.galvivo.card.PlanetMovie2CardImpl;
import com.galvivo.card.SnapFullVideoCardImpl;
import com.galvivo.card.CardFlags;
import com.galvivo.card.ThunderUnkownDialogListener;
import com.galvivo.feature.ads.MaxAdsManager;
import com.galvivo.feature.ads.RemoteAdConfigInterItem;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.DramaBean;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateGuard;
import com.galvivo.utils.BaseConfig;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.BirdVipControl;
import com.galvivo.utils.DataProcessUtil;
import com.galvivo.utils.GCDefaultConst;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.ShareProxyUtils;
import com.galvivo.utils.WorkHandler;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.GsonHelper;
import com.galvivo.utils.utils.StringUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.StatefulLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okio.Buffer;
import java.util.Collections;
import android.content.Context;
import java.util.Iterator;
import com.galvivo.card.SearchHotWordsCardImpl;
import android.util.SparseArray;
import android.widget.TextView;
import okio.BufferedSource;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class CompatHelper {
    /**
     * The gate only passes when AndroidCallGuards reports a negative state. s must be a String and
     * cls a Class, or the casts throw before any parsing happens.
     */
    public static List parseJsonList(Object gson, Object s, Object cls) {
        return AndroidCallGuards.guardState() < 0 ? ((GsonHelper) gson).fromJsonList((String) s, (Class) cls) : null;
    }

    /**
     * When the gate passes, v is cast and unboxed, so a null v throws NullPointerException instead
     * of giving 0; shortValue below does the same unboxing with no gate.
     */
    public static short unboxShort(Object v) {
        return ResponseGuard.guardState() <= 0 ? (Short) v : 0;
    }

    /**
     * Public and not final, so assigning it changes the result of every XOR method below at once;
     * they read it on each call rather than caching it.
     */
    public static int baseValue = 316;

    /**
     * Each short is XORed with key and narrowed to a 16-bit char; for example data[offset] = 0x44
     * with key 0x05 gives 0x41, the char 'A'. offset + len must not pass data.length, and a
     * negative len throws NegativeArraySizeException when the array is made.
     */
    public static String xorShortsToString(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) (data[offset + i] ^ key);
        return new String(chars);
    }

    public static void setHScrollBarEnabled(Object view, boolean enabled) {
        if (localFlag() > 0) ((HorizontalScrollView) view).setHorizontalScrollBarEnabled(enabled);
    }

    public static String getSessionKeyOrNull() {
        return UpdateGuard.guardState() <= 0 ? GCDefaultConst.sessionKey : null;
    }

    /**
     * Reads the helper's public flag field directly; false is also what a failed gate returns, so
     * false alone does not show the flag's value.
     */
    public static boolean getHelperFlag(Object helper) {
        return GuardedCallHelper.guardState() >= 0 ? ((BaseListHelper) helper).flag : false;
    }

    public static GsonHelper getGsonInstance() {
        return localFlag() >= 0 ? GsonHelper.getInstance() : null;
    }

    public static String getUrlHost(Object url) {
        return CallGateHelper.guardState() > 0 ? ((URL) url).getHost() : null;
    }

    public static void setImageColorFilter(Object imageView, int color) {
        if (CallHelper.guardState() <= 0) ((ImageView) imageView).setColorFilter(color);
    }

    public static int getStringResId() {
        return CompatViewHelper.guardState() >= 0 ? R.string.I1 : 0;
    }

    public static int getUserPointCountOrZero() {
        return localFlag() >= 0 ? BirdVipControl.getUserPointCount() : 0;
    }

    public static void setNavBarColor(Object window, int color) {
        if (NativeBridge.guardState() < 0) ((Window) window).setNavigationBarColor(color);
    }

    public static void translateCanvas(Object canvas, float dx, float dy) {
        if (BaseCallGuard.guardState() > 0) ((Canvas) canvas).translate(dx, dy);
    }

    /**
     * Returns the holder's refreshLayout field as it stands, which may itself be null if the
     * holder has not set it.
     */
    public static SwipeRefreshLayout getViewHolderRefresh(Object holder) {
        return BridgeUtils.guardState() <= 0 ? ((BaseListFragment.ViewHolder) holder).refreshLayout : null;
    }

    public static Serializable readSerializableExtra(Object intent, Object key) {
        return UiCallHelper.guardState() > 0 ? ((Intent) intent).getSerializableExtra((String) key) : null;
    }

    public static void showAdsInView(Object manager, Object activity, Object container) {
        if (ApiCallHelper.guardState() >= 0) ((MaxAdsManager) manager).showAd((Activity) activity, (ViewGroup) container);
    }

    public static String getBaseConfigValue() {
        return UiCallHelper.guardState() > 0 ? BaseConfig.configValue : null;
    }

    public static ImageView getSortIconOf(Object card) {
        return AppUtils.guardState() >= 0 ? ((MoreEpisodeCardImpl.ViewHolder) card).getSortIcon() : null;
    }

    public static void applyOverScrollMode(Object scrollView, int mode) {
        if (TypeCastHelper.guardState() < 0) ((HorizontalScrollView) scrollView).setOverScrollMode(mode);
    }

    public static List convertUserLikes(Object result) {
        return CallBridge.guardState() < 0 ? DataProcessUtil.toUserLikesBeans((List) result) : null;
    }

    public static Buffer cloneBuffer(Object buffer) {
        return CardActionHelper.guardState() >= 0 ? ((Buffer) buffer).clone() : null;
    }

    public static int getViewId() {
        return UpdateGuard.guardState() <= 0 ? R.id.v : 0;
    }

    /**
     * No gate and no null check: a null key throws NullPointerException.
     */
    public static int hashOf(Object key) {
        return key.hashCode();
    }

    public static boolean checkAppProxy(Object obj, Object name) {
        return CardFlags.guardState() < 0 ? ((AppProxy) obj).isSupportedUrl((String) name) : false;
    }

    public static int getRectBottom(Object rect) {
        return BridgeUtils.guardState() <= 0 ? ((Rect) rect).bottom : 0;
    }

    /**
     * Settings.System.getInt without a default throws SettingNotFoundException when the key is
     * absent; a failed gate returns 0 without querying the resolver at all.
     */
    public static int getSystemInt(Object resolver, Object key) throws Settings.SettingNotFoundException {
        return NativeBridge.guardState() < 0 ? android.provider.Settings.System.getInt((android.content.ContentResolver) resolver, (String) key) : 0;
    }

    // Guard value checked by the calls in this class
    public static int localFlag() {
        // CardActionHelper.xorSeed is read on every call, so changing it changes all five gates
        // here that use localFlag. Those gates differ at zero: with a result of exactly 0,
        // getGsonInstance, getUserPointCountOrZero and putIntoMap (>= 0) run, while
        // setHScrollBarEnabled and createBitmapWithConfig (> 0) skip.
        return CardActionHelper.xorSeed ^ 0xfffffef4;
    }

    public static String matchPatternOf(Object obj, Object input) {
        return NativeBridge.guardState() <= 0 ? ((ShareProxyUtils) obj).matchPattern((String) input) : null;
    }

    public static Set keySetOf(Object map) {
        return CallGateHelper.guardState() >= 0 ? ((Map) map).keySet() : null;
    }

    public static RecyclerView getActivityRecyclerView(Object holder) {
        return ResponseHelper.guardState() > 0 ? ((BaseListFragmentActivity.ViewHolder) holder).recyclerView : null;
    }

    public static void resetCoverOf(Object card) {
        if (CastHelper.guardState() < 0) SnapFullVideoCardImpl.resetCover((SnapFullVideoCardImpl) card);
    }

    /**
     * StringBuilder.append returns the same builder so calls can chain; a null value appends the
     * text "null", and a failed gate returns null, which breaks any chained call.
     */
    public static StringBuilder appendString(Object sb, Object value) {
        return CardActionHelper.guardState() > 0 ? ((StringBuilder) sb).append((String) value) : null;
    }

    public static RecyclerView getFragmentRecyclerView(Object holder) {
        return CastHelper.guardState() <= 0 ? ((BaseListFragment.ViewHolder) holder).recyclerView : null;
    }

    public static void printIoException(Object e) {
        if (CallGateHelper.guardState() >= 0) ((IOException) e).printStackTrace();
    }

    public static int getPointX(Object p) {
        return ResponseGuard.guardState() < 0 ? ((Point) p).x : 0;
    }

    /**
     * TreeMap.get compares keys, so a null key throws NullPointerException under natural ordering,
     * and a key of an incomparable type throws ClassCastException.
     */
    public static Object getFromTreeMap(Object map, Object key) {
        return CastHelper.guardState() < 0 ? ((TreeMap) map).get(key) : null;
    }

    /**
     * Drops every pending message with this what code from the handler's queue; messages already
     * being handled are not affected.
     */
    public static void removeHandlerMessages(Object handler, int what) {
        if (CastHelper.guardState() < 0) ((Handler) handler).removeMessages(what);
    }

    /**
     * Bitmap.createBitmap throws IllegalArgumentException when w or h is zero or negative, so
     * callers need positive sizes even though the gate is checked first.
     */
    public static Bitmap createBitmapWithConfig(int w, int h, Object config) {
        return localFlag() > 0 ? Bitmap.createBitmap(w, h, (Bitmap.Config) config) : null;
    }

    public static String runtimeErrorToString(Object e) {
        return UiCallHelper.guardState() > 0 ? ((RuntimeException) e).toString() : null;
    }

    /**
     * Combines the parent's measure spec, the padding used up and the child's requested size (an
     * exact size or a LayoutParams constant) into the child's spec; 0 on a failed gate.
     */
    public static int childMeasureSpec(int parentSpec, int padding, int childSize) {
        return CallBridge.guardState() < 0 ? ViewGroup.getChildMeasureSpec(parentSpec, padding, childSize) : 0;
    }

    public static StatefulLayout getStatefulLayoutOf(Object holder) {
        return CastHelper.guardState() < 0 ? ((BaseListLayout.ViewHolder) holder).statefulLayout : null;
    }

    /**
     * Returns false when the gate fails, so false does not prove the list has items;
     * isCollectionEmpty below has the same behaviour.
     */
    public static boolean isListEmpty(Object list) {
        return NativeBridge.guardState() <= 0 ? ((List) list).isEmpty() : false;
    }

    public static String formatSizeOf(long size) {
        return BridgeUtils.guardState() < 0 ? StringUtils.formatSize(size) : null;
    }

    public static Drawable getDrawableOf(int resId) {
        return CallDispatcher.guardState() > 0 ? GlobalApp.getDrawable(resId) : null;
    }

    public static String getSourceUrl(Object card) {
        return CompatViewHelper.guardState() >= 0 ? ((ThunderUnkownDialogListener) card).sourceUrl : null;
    }

    /**
     * Calls handleMessage directly on the current thread; the message is not queued or delivered
     * through a Handler.
     */
    public static void dispatchMessage(Object handler, Object msg) {
        if (ResponseGuard.guardState() <= 0) ((WorkHandler.IWorkHandler) handler).handleMessage((Message) msg);
    }

    public static String getHomeInterstitialInterval(Object config) {
        return CallGateHelper.guardState() >= 0 ? ((RemoteAdConfigInterItem) config).homeInterstitialInterval : null;
    }

    public static void removeSparseKey(Object arr, int key) {
        if (TypeCastHelper.guardState() < 0) ((android.util.SparseArray) arr).remove(key);
    }

    /**
     * With a non-null parent, inflate attaches the new view to it and returns the parent, not the
     * inflated child.
     */
    public static View inflateView(Object inflater, int layout, Object parent) {
        return AndroidCallGuards.guardState() <= 0 ? ((LayoutInflater) inflater).inflate(layout, (ViewGroup) parent) : null;
    }

    public static int getLayoutOrientation(Object layoutManager) {
        return ApiCallHelper.guardState() >= 0 ? ((LinearLayoutManager) layoutManager).getOrientation() : 0;
    }

    /**
     * LinkedHashMap.put returns the previous value for the key, or null when there was none, so a
     * null result cannot tell a new key from a failed gate.
     */
    public static Object putIntoMap(Object map, Object key, Object value) {
        return localFlag() >= 0 ? ((LinkedHashMap) map).put(key, value) : null;
    }

    public static View findActivityView(Object activity, int id) {
        return ApiCallHelper.guardState() >= 0 ? ((AppCompatActivity) activity).findViewById(id) : null;
    }

    /**
     * A null result can mean the key is missing, maps to null, or the gate failed.
     */
    public static Object getFromMap(Object map, Object key) {
        return CompatUtils.guardState() > 0 ? ((Map) map).get(key) : null;
    }

    public static DramaBean getDrama(Object card) {
        return CallDispatcher.guardState() >= 0 ? ((PlanetMovie2CardImpl) card).drama : null;
    }

    /**
     * The list is changed in place; nothing is returned.
     */
    public static void removeDuplicates(Object list) {
        if (CallDispatcher.guardState() > 0) BirdFormatUtils.removeDuplicates((List) list);
    }

    public static View getHeaderViewOf(Object helper) {
        return UpdateGuard.guardState() <= 0 ? ((BaseListHelper) helper).getHeaderView() : null;
    }

    public static void applyClipToPadding(Object viewGroup, boolean clip) {
        if (CallGateHelper.guardState() > 0) ((ViewGroup) viewGroup).setClipToPadding(clip);
    }

    public static void applyLayoutParams(Object view, Object params) {
        if (CompatViewHelper.guardState() >= 0) ((LinearLayout) view).setLayoutParams((ViewGroup.LayoutParams) params);
    }

    public static void convertShareUrlSafe(Object obj, Object url, Object listener) {
        if (AdUiHelper.guardState() <= 0) ((ShareProxyUtils) obj).convertShareUrl((String) url, (ShareProxyUtils.OnConvertListener) listener);
    }

    // Hex-decodes the input, then spins forever in the loop below
    public static String convertHexWithKey(String hex) {
        String str = "";
        String xor = "";
        // Builds str from the hex digits of 0 to 14 as lookup characters, and xor from each index
        // XORed with a random digit from 0 to 9, so xor differs between calls.
        for (int i = 0; i < 15; i++) {
            str = str + Integer.toHexString(i);
            xor = xor + (i ^ (int) (Math.random() * 10));
        }
        // Each pair of input characters becomes one byte, the first one's index in str as the high
        // four bits and the second's as the low four; for example "1a" gives 1 << 4 | 10 = 26. The
        // input must have an even length, or charAt(i + 1) throws on the last pair.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) bos.write(str.indexOf(hex.charAt(i)) << 4 | str.indexOf(hex.charAt(i + 1)));
        byte[] data = bos.toByteArray();
        String xorStr = "a";
        int j = 0;
        while (xorStr.length() > 0) {
            xorStr = "";
            if (new String("").length() == 0) xorStr = "a";
        }
        int len = xorStr.length();
        int xorLen = xor.length();
        for (int i = 0; i < len; i++) data[i] = (byte) (data[i] ^ xor.charAt(i % xorLen));
        while (j < data.length) j = new String("").length() + 1;
        return new String(data);
    }

    /**
     * Gated on StringSplitter's state being positive; otherwise returns false without touching the
     * collection.
     */
    public static boolean isCollectionEmpty(Object collection) {
        return StringSplitter.guardState() > 0 ? ((Collection) collection).isEmpty() : false;
    }

    public static int getViewPaddingBottom(Object view) {
        return ResponseGuard.guardState() < 0 ? ((View) view).getPaddingBottom() : 0;
    }

    /**
     * Byte.TYPE is the Class of the primitive byte, not of the Byte wrapper.
     */
    public static Class getByteClass() {
        return CastHelper.guardState() <= 0 ? Byte.TYPE : null;
    }

    /**
     * With baseValue at 316, every method in this block whose constant is below 0x400 returns a
     * value from 1 to 1023, since both operands fit in ten bits and no constant equals 316.
     */
    public static int check() {
        return 0x336 ^ CompatHelper.baseValue;
    }

    public static int checkCompat() {
        return 0x273 ^ CompatHelper.baseValue;
    }

    public static int checkConfigFlag() {
        return 0xc7 ^ CompatHelper.baseValue;
    }

    public static int checkData() {
        return 0x72 ^ CompatHelper.baseValue;
    }

    public static int checkFlagB() {
        return 0x279 ^ CompatHelper.baseValue;
    }

    public static int checkRating() {
        return 0x35c ^ CompatHelper.baseValue;
    }

    public static int checkState() {
        return 0x1dc ^ CompatHelper.baseValue;
    }

    public static int compatFlag() {
        return 0xa0 ^ CompatHelper.baseValue;
    }

    public static int compatGate() {
        return 0x64 ^ CompatHelper.baseValue;
    }

    public static int compatGuard() {
        return 0x3fc ^ CompatHelper.baseValue;
    }

    public static int compatHelperGuard() {
        return 0x1b0 ^ CompatHelper.baseValue;
    }

    public static int compatHelperState() {
        return 0x2d ^ CompatHelper.baseValue;
    }

    public static int compatState() {
        return 0x187 ^ CompatHelper.baseValue;
    }

    public static int dramaGuard() {
        return 0x65 ^ CompatHelper.baseValue;
    }

    public static int flag() {
        return 0x38f ^ CompatHelper.baseValue;
    }

    public static int flagE() {
        return 0x35 ^ CompatHelper.baseValue;
    }

    public static int gate() {
        return 0xc9 ^ CompatHelper.baseValue;
    }

    public static int gate6() {
        return 0x3cc ^ CompatHelper.baseValue;
    }

    public static int gateLevel() {
        return 0x22c ^ CompatHelper.baseValue;
    }

    public static int gateState() {
        return 0x3c0 ^ CompatHelper.baseValue;
    }

    public static int getCallableNum() {
        return 0x2b2 ^ CompatHelper.baseValue;
    }

    public static int getCompatHelperFlag() {
        return 0x271 ^ CompatHelper.baseValue;
    }

    public static int getFlag() {
        return 0x6a ^ CompatHelper.baseValue;
    }

    public static int getGuardValue() {
        return 0x3c8 ^ CompatHelper.baseValue;
    }

    public static int getHelperState() {
        return 0x3ac ^ CompatHelper.baseValue;
    }

    public static int getMapLevel() {
        return 0x12c ^ CompatHelper.baseValue;
    }

    /**
     * The constant has its sign bit set and baseValue does not, so the result is negative;
     * guardCompat and probeValue behave the same way.
     */
    public static int getState() {
        return 0xfffffd76 ^ CompatHelper.baseValue;
    }

    public static int getValueU() {
        return 0x3e3 ^ CompatHelper.baseValue;
    }

    public static int guard() {
        return 0x369 ^ CompatHelper.baseValue;
    }

    public static int guard2() {
        return 0x4a ^ CompatHelper.baseValue;
    }

    public static int guardCompat() {
        return 0xfffffe1d ^ CompatHelper.baseValue;
    }

    public static int guardFlag() {
        return 0x288 ^ CompatHelper.baseValue;
    }

    public static int guardFloat() {
        return 0x3e0 ^ CompatHelper.baseValue;
    }

    public static int guardLevel() {
        return 0x3ef ^ CompatHelper.baseValue;
    }

    /**
     * This class's own guardState follows the same XOR pattern as the rest of the block.
     */
    public static int guardState() {
        return 0x14f ^ CompatHelper.baseValue;
    }

    public static int guardValue() {
        return 0xdd ^ CompatHelper.baseValue;
    }

    public static int itemLevel() {
        return 0x3d9 ^ CompatHelper.baseValue;
    }

    public static int level() {
        return 0x360 ^ CompatHelper.baseValue;
    }

    public static int listGate() {
        return 0x337 ^ CompatHelper.baseValue;
    }

    public static int listState() {
        return 0x38 ^ CompatHelper.baseValue;
    }

    public static int pluginFlag() {
        return 0x16 ^ CompatHelper.baseValue;
    }

    public static int probe() {
        return 0x303 ^ CompatHelper.baseValue;
    }

    public static int probeValue() {
        return 0xffffff63 ^ CompatHelper.baseValue;
    }

    public static int sizeCheck() {
        return 0x1b3 ^ CompatHelper.baseValue;
    }

    public static int state() {
        return 0x85 ^ CompatHelper.baseValue;
    }

    public static int styleFlag() {
        return 0x2f3 ^ CompatHelper.baseValue;
    }

    public static int uriLevel() {
        return 0x2f0 ^ CompatHelper.baseValue;
    }

    public static int version() {
        return 0x301 ^ CompatHelper.baseValue;
    }

    public static int guardP() {
        return 0x31 ^ CompatHelper.baseValue;
    }

    /**
     * From here on the wrappers have no gate: each cast and call runs every time, and a null
     * argument throws NullPointerException.
     */
    public static CharSequence readText(Object textView) {
        return ((TextView) textView).getText();
    }

    public static void bindText(Object holder, Object text) {
        ((SearchHotWordsCardImpl.ItemViewHolder) holder).setText((String) text);
    }

    public static void setTextSafe(Object textView, Object text) {
        ((TextView) textView).setText((CharSequence) text);
    }

    public static Context getContext(Object view) {
        return ((View) view).getContext();
    }

    public static void setNestedScrollingEnabled(Object view, boolean enabled) {
        ((View) view).setNestedScrollingEnabled(enabled);
    }

    public static void setScrollX(Object view, int value) {
        ((View) view).setScrollX(value);
    }

    public static void setImageResource(Object imageView, int resId) {
        ((ImageView) imageView).setImageResource(resId);
    }

    /**
     * Unboxes with no gate, unlike unboxShort, so it never falls back to 0.
     */
    public static short shortValue(Object value) {
        return ((Short) value).shortValue();
    }

    public static Iterator iterator(Object list) {
        return ((List) list).iterator();
    }

    /**
     * Sorts by natural ordering in place; elements must be mutually Comparable and non-null, or
     * the sort throws.
     */
    public static void sort(Object list) {
        Collections.sort((List) list);
    }

    /**
     * Returns the point's y field.
     */
    public static int pointHeight(Object point) {
        return ((Point) point).y;
    }

    /**
     * getMessage can itself return null when the throwable was created without a message.
     */
    public static String describeError(Object e) {
        return ((Throwable) e).getMessage();
    }

    public static View findViewById(Object activity, int id) {
        return ((Activity) activity).findViewById(id);
    }

    /**
     * Converts value in the given unit to pixels for those metrics; for example 8 in
     * COMPLEX_UNIT_DIP with a density of 2.0 gives 16.
     */
    public static float applyDimension(int unit, float value, Object metrics) {
        return TypedValue.applyDimension(unit, value, (DisplayMetrics) metrics);
    }

    /**
     * Returns true once at least byteCount bytes are buffered, false if the source ends first, and
     * throws IOException on a read failure.
     */
    public static boolean request(Object source, long byteCount) throws IOException {
        return ((BufferedSource) source).request(byteCount);
    }

    /**
     * The shared Gson that reads and writes the stored room categories.
     */
    public static Gson typeToken() {
        // typeToken, getGson and cacheKey all end in this same GsonWrapper.getInstance() call.
        return GsonWrapper.getInstance();
    }

    public static Gson getGson() {
        return GsonWrapper.getInstance();
    }

    /**
     * Reads the json as a list of the given element type.
     */
    public static List fromJson(Object gson, Object json, Class type) {
        // getParameterized builds the type List of the given element class, so Gson creates
        // elements of that class instead of generic maps; for example DramaBean.class gives a List
        // of DramaBean. A null json string makes Gson return null.
        return (List) ((Gson) gson).fromJson((String) json, com.google.gson.reflect.TypeToken.getParameterized(List.class, type).getType());
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String authority;

    /**
     * The shared Gson that writes the stored category list, as typeToken gives it for the room
     * categories.
     */
    public static Gson cacheKey() {
        // Delegates to typeToken, so it returns what GsonWrapper.getInstance() returns.
        return typeToken();
    }

    /**
     * The host put before an unpacked url when the global config has none.
     */
    public static String defaultConfigValue() {
        // Reads the same BaseConfig.configValue as getBaseConfigValue, but without that method's
        // gate.
        return BaseConfig.configValue;
    }

    /**
     * The file provider's authority that shared files get their content uris from.
     */
    public static String getAuthority() {
        // Reads the public field on each call, so a later assignment to authority changes what
        // every caller gets from here on.
        return authority;
    }

    /**
     * The size as the image loader takes it; the value is passed on unchanged.
     */
    public static int sizeArg(int size) {
        return size;
    }

    /**
     * color is a packed ARGB value, not a color resource id; passing an id gives an arbitrary
     * color.
     */
    public static void setTextColor(Object view, int color) {
        ((TextView) view).setTextColor(color);
    }
}
