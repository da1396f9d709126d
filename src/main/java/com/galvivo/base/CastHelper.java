/*
 * Static wrappers that take Object arguments, cast them to a concrete Android, JDK or app type and
 * forward one call or read one field. Most of them run only when a gate value from another class
 * compares to zero in one fixed direction; otherwise they return null, 0 or false, or do nothing.
 * A second group returns constants XORed with the shared castFlag seed, so every one of them moves
 * when that field changes. A few helpers have no gate, including asset opening, UTF-8 text, view
 * casts and XOR-based string rebuilding.
 */
package com.galvivo.base;

import java.util.HashMap;
import com.galvivo.net.NetHelper;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.galvivo.TabHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.card.LiveRoomDynamicCardImpl;
import com.galvivo.card.MovieInfoCardImpl;
import com.galvivo.card.SnapFullVideoCardImpl;
import com.galvivo.card.CardFlags;
import com.galvivo.card.ThunderUnkownDialogListener;
import com.galvivo.feature.ads.MaxAdsManager;
import com.galvivo.feature.ads.RemoteAdConfig;
import com.galvivo.feature.ads.RemoteAdConfigRewardItem;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.ResponseGuard;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateHelper;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BirdImageLoader;
import com.galvivo.utils.CommonVideoParser;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.LayoutStyleUtils;
import com.galvivo.utils.PageCacheConfigManager;
import com.galvivo.utils.PreloadManager;
import com.galvivo.utils.ResponseDecodeManager;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.DramaMatchFilter;
import com.galvivo.utils.ShareUrlOpener;
import com.galvivo.utils.utils.BitmapUtils;
import com.galvivo.utils.utils.PreferencesUtils;
import com.galvivo.utils.utils.SignatureUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.SampleDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static call wrappers, each guarded by a flag check on another class.
 */
public class CastHelper {

    /**
     * Seed XORed into each guard method below. It is public and non-final, so a write here changes
     * all their results at once. While it holds 991 (0x3DF, under 1024), only the low ten bits of
     * each constant flip, and each constant has every higher bit set, so the result stays
     * negative; gate() gives 0xfffffc47 ^ 0x3DF = 0xffffff98, which is -104.
     */
    public static int castFlag = 991;

    public static String getBitmapInfo() {
        // Passes only when the gate is at or below zero; above zero, callers receive null and must
        // handle it.
        return UpdateHelper2.gate() <= 0 ? BitmapUtils.getBitmapInfo() : null;
    }

    public static String getShareUrl(Object opener) {
        // A null opener throws NullPointerException once the gate passes, and any other type
        // throws ClassCastException.
        return (CallGateHelper.gate() >= 0) ? ((ShareUrlOpener) opener).url : null;
    }

    public static GradientDrawable.Orientation getOrientation() {
        // Returns null rather than a default orientation when the gate is negative.
        return StringSplitter.gate() >= 0 ? GradientDrawable.Orientation.TOP_BOTTOM : null;
    }

    public static int getTabId(Object title) {
        // The fallback 0 is Android's "no resource" value, so callers can test for it before using
        // the id.
        return StringSplitter.gate() >= 0 ? TabHelper.getTabTitleResId((String) title) : 0;
    }

    public static void triggerRefresh(Object listener) {
        // Unlike most wrappers here, the listener runs only when the gate is negative.
        if (BridgeUtils.gate() < 0){
            ((SwipeRefreshLayout.OnRefreshListener) listener).onRefresh();
        }
    }

    public static void smoothScroll(Object view, int l, int t) {
        // Scrolling is skipped when the gate is negative, so the view keeps its current offset.
        if (BaseCallGuard.gate() >= 0) {
            ((HorizontalScrollView) view).smoothScrollTo(l, t);
        }
    }

    public static void attachContext(Object activity, Object base) {
        // Forwards only when the gate is negative; otherwise the activity's base context is never
        // attached through this path.
        if (TypeCastHelper.gate() < 0) {
            ((BaseActivity) activity).attachContext((Context) base);
        }
    }

    public static String getPreDownloadRewardInterval(Object adConfigRewardItem) {
        // Returns the raw string field as stored; nothing is parsed here.
        return AndroidCallGuards.gate() <= 0 ? ((RemoteAdConfigRewardItem) adConfigRewardItem).preDownloadRewardInterval : null;
    }

    public static Application getAppInstance() {
        // Null above zero, so a caller needing the Application must check before use.
        return CompatHelper.getState() <= 0 ? GlobalApp.getApplication() : null;
    }

    public static String xorChars(short[] source, int offset, int length, int xor) {
        // Each output char is the source element at offset + i XORed with xor and cut to 16 bits
        // by the cast. For example, 0x43 with xor 2 gives 0x41, 'A'. A length of 0 yields an empty
        // string, a negative length throws NegativeArraySizeException, and reading past the array
        // end throws ArrayIndexOutOfBoundsException.
        char[] arrayOfChar = new char[length];
        for (int i = 0; i < length; i++) {
            arrayOfChar[i] = (char) (source[offset + i] ^ xor);
        }
        return new String(arrayOfChar);
    }

    public static View getDecorView(Object window) {
        // Passes only on a negative gate and yields null otherwise.
        return CallBridge.gate() < 0 ? ((Window) window).getDecorView() : null;
    }

    public static Uri parseUri(Object fetchFormat) {
        // The string is parsed as given, with no encoding or validation.
        return ResponseGuard.gate() >= 0 ? Uri.parse((String) fetchFormat) : null;
    }

    public static void setOnRefresh(Object swipeLayout, Object listener) {
        // When the gate is above zero, no listener is installed and pull-to-refresh triggers
        // nothing through this path.
        if (AndroidCallGuards.gate() <= 0) {
            ((SwipeRefreshLayout) swipeLayout).setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) listener);
        }
    }

    public static Object getJsonValue(Object object, Object key) throws JSONException {
        // JSONObject.get throws JSONException for a missing key; with the gate at or below zero,
        // the lookup is skipped and null returned.
        return ApiCallHelper.gate() > 0 ? ((JSONObject) object).get((String) key) : null;
    }

    public static void setUpdateState(Object m0, boolean isFirst) {
        // The flag goes to UpdateHelper unchanged.
        if (CompatViewHelper.gate() > 0) {
            ((UpdateHelper) m0).setUpdateState(isFirst);
        }
    }

    public static String getPackageName(Object activity) {
        // The strict > 0 check means a gate of exactly zero gives null.
        return StringSplitter.gate() > 0
                ? ((Activity) activity).getPackageName()
                : null;
    }

    public static String trimString(Object value) {
        // A null value throws NullPointerException once the gate passes.
        return UiCallHelper.gate() > 0
                ? ((String) value).trim()
                : null;
    }

    public static InputStream openAsset(Object manager, Object fetchFormat) throws IOException {
        // The caller owns the returned stream and must close it. Null comes back when the gate is
        // zero or below.
        return CallHelper.callHelperState() > 0
                ? ((AssetManager) manager).open((String) fetchFormat)
                : null;
    }

    public static String toStringSafe(Object s) {
        // Accepts any CharSequence, such as a StringBuilder or Editable.
        return CompatUtils.gate() >= 0 ? ((CharSequence) s).toString() : null;
    }

    public static void setBackgroundRes(Object container, int background) {
        // Applied only while the gate is at or below zero.
        if (NativeBridge.gate() <= 0) {
            ((ViewGroup) container).setBackgroundResource(background);
        }
    }

    public static String decodeString(String str) {
        // Hex alphabet and a random key
        StringBuilder sb = new StringBuilder();
        // Each of the 15 key entries is a random digit 0–9 XORed with the index 0–14. Results up
        // to 15 are appended in decimal, so the key is 15 to 30 characters long and differs on
        // every call.
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            // Integer.toHexString of 0 through 14 gives one character each, so the alphabet is "0"
            // through "e" in order.
            sb.append(Integer.toHexString(i));
            key.append((int) (Math.random() * 10) ^ i);
        }
        String hex = sb.toString();

        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0) {
            baos.write(hex.indexOf(str.charAt(-2)) << 4 | hex.indexOf(str.charAt(-1)));
        }
        byte[] bytes = baos.toByteArray();
        int bytesLen = bytes.length;
        int klen = key.length();
        // Bytes are XORed with the key characters' codes, cycling with i % klen. klen is at least
        // 15, so the modulo never divides by zero.
        for (int i = 0; i < bytesLen; i++) {
            bytes[i] ^= key.charAt(i % klen);
        }
        // Decodes with the platform default charset.
        return new String(bytes);
    }

    public static int getXorValue() {
        // The sign depends on CompatHelper.baseValue and drives both getRefreshId and setAppTheme.
        return 688 ^ CompatHelper.baseValue;
    }

    public static int getChildCount(Object view) {
        // The fallback 0 matches an empty group, so callers cannot tell a skipped call from no
        // children.
        return AndroidCallGuards.gate() < 0 ? ((ViewGroup) view).getChildCount() : 0;
    }

    public static void handleAdsActivity(Object instance, Object activity) {
        // The activity is handed to the ads manager only when the gate is at or below zero.
        if (CardFlags.gate() <= 0) {
            ((MaxAdsManager) instance).handleActivity((Activity) activity);
        }
    }

    public static Context getContext(Object container) {
        // Any ViewGroup subclass is accepted.
        return UiCallHelper.gate() >= 0 ? ((ViewGroup) container).getContext() : null;
    }

    public static void setGradientType(Object gradient, int gradientType) {
        // The strict > 0 check leaves the gradient type unchanged at zero.
        if (GuardedCallHelper.gate() > 0) {
            ((GradientDrawable) gradient).setGradientType(gradientType);
        }
    }

    public static void reportError(Object h, int code, Object t) {
        // Passes the code and throwable straight to onRequestError; a non-Throwable t throws
        // ClassCastException.
        if (CompatViewHelper.gate() > 0) {
            ((BaseListHelper) h).onRequestError(code, (Throwable) t);
        }
    }

    public static void refreshLive(Object impl) {
        // Gated by CallDispatcher.defaultCompatCode rather than a gate(); refresh happens only
        // when it is negative.
        if (CallDispatcher.defaultCompatCode() < 0){
            ((LiveRoomDynamicCardImpl) impl).onRefresh();
        }
    }

    public static String formatObject(Object df, Object time) {
        // The Format.format(Object) overload accepts a Date or Number and throws
        // IllegalArgumentException for other types.
        return GuardedCallHelper.gate() > 0 ? ((SimpleDateFormat) df).format(time) : null;
    }

    public static void setCardColor(Object movieInfoCard, int color) {
        // The colour is an ARGB int passed through unchanged.
        if (UpdateHelper2.gate() <= 0){
            ((MovieInfoCardImpl) movieInfoCard).setDrawableColor(color);
        }
    }

    public static boolean putPreference(Object context, Object name, Object value, Object defValue) {
        // False comes back both when the gate fails and when put reports false, so callers cannot
        // tell these cases apart.
        return CallBridge.gate() < 0 ? PreferencesUtils.put((Context) context, (String) name, value, (String) defValue) : false;
    }

    public static DramaVideosBean getDramaVideos(Object filter) {
        // Reads the filter's public drama field directly.
        return TypeCastHelper.gate() <= 0 ? ((DramaMatchFilter) filter).drama : null;
    }

    public static void setTypeface(Object text, Object tf) {
        // The typeface is applied only on a positive gate.
        if (BaseCallGuard.gate() > 0) {
            ((TextView) text).setTypeface((Typeface) tf);
        }
    }

    public static int getRefreshId() {
        // R.id.m0 is returned only when getXorValue is negative, otherwise 0.
        return getXorValue() < 0
                ? R.id.m0
                : 0;
    }

    public static String formatDate(Object df, Object date) {
        // Unlike formatObject, this casts to Date first, so a Number throws ClassCastException.
        return CompatUtils.gate() > 0 ? ((SimpleDateFormat) df).format((Date) date) : null;
    }

    public static int hashOf(Object value) {
        // Has no gate; a null value throws NullPointerException.
        return value.hashCode();
    }

    public static TextPaint getTextPaint(Object text) {
        // The returned paint belongs to the TextView, so changing it affects how that view draws.
        return CardFlags.gate() <= 0 ? ((TextView) text).getPaint() : null;
    }

    public static Object nextItem(Object iterator) {
        // Iterator.next throws NoSuchElementException when exhausted. When the gate is zero or
        // above, the iterator is not advanced and null comes back.
        return NativeBridge.gate() < 0 ? ((Iterator) iterator).next() : null;
    }

    public static void loadUrl(Object icon, Object thumbUrl) {
        // Loading happens only on a negative state.
        if (CompatHelper.getState() < 0) {
            BirdImageLoader.loadUrlImage((ImageView) icon, (String) thumbUrl);
        }
    }

    public static ResponseDecodeManager getDecodeManager() {
        // Unlike getHandler, the singleton here is gated.
        return ApiBridge.gate() <= 0 ? ResponseDecodeManager.INSTANCE : null;
    }

    public static boolean postScaleMatrix(Object matrix, float xScale, float yScale) {
        // False stands in for a skipped call when the state is positive.
        return CompatHelper.getState() <= 0
                ? ((Matrix) matrix).postScale(xScale, yScale)
                : false;
    }

    public static float getViewX(Object layout) {
        // Gives the view's x position in pixels, including translation.
        return StringSplitter.gate() >= 0 ? ((RelativeLayout) layout).getX() : 0;
    }

    public static long getMaxFileSize() {
        // Reads the parser's static limit at call time, so later writes show up on the next call.
        return CompatUtils.gate() >= 0 ? CommonVideoParser.maxFileSize : 0L;
    }

    public static View inflateView(Object context, int index, Object root) {
        // The index is passed unchanged as the layout selector to LayoutStyleUtils.
        return NativeBridge.gate() < 0 ? LayoutStyleUtils.inflateLayout((Context) context, index, (ViewGroup) root) : null;
    }

    public static String getSignature(Object context) {
        // Null above zero, so callers must handle a missing signature.
        return NativeBridge.gate() <= 0 ? SignatureUtils.getSignature((Context) context) : null;
    }

    public static void setVisibility(Object testInClassLayout, int visible) {
        // Any View.VISIBLE, INVISIBLE or GONE constant passes through unchanged.
        if (CallGateHelper.gate() >= 0) {
            ((LinearLayout) testInClassLayout).setVisibility(visible);
        }
    }

    public static DramaBean getDramaBean(Object bean) {
        // Reads the card's public dramaBean field directly.
        return StringSplitter.gate() >= 0 ? ((SnapFullVideoCardImpl) bean).dramaBean : null;
    }

    public static SampleDialog getSampleDialog(Object listener) {
        // Returns the listener's dialog field, which may itself be null.
        return ResponseGuard.gate() > 0 ? ((ThunderUnkownDialogListener) listener).dialog : null;
    }

    public static void setPageItem(Object v, int mCurrentPage, boolean isSmooth) {
        // Uses ViewPager's own bounds handling for the page index.
        if (StringSplitter.gate() >= 0) {
            ((ViewPager) v).setCurrentItem(mCurrentPage, isSmooth);
        }
    }

    public static void setTextColor(Object paint, int color) {
        // Sets the colour on the paint object directly, so the owning view picks it up on its next
        // draw.
        if (ResponseHelper.gate() > 0) {
            ((TextPaint) paint).setColor(color);
        }
    }

    public static void closeStream(Object fos) throws IOException {
        // When the gate is zero or below, the stream is left open.
        if (CardActionHelper.gate() > 0) {
            ((FileOutputStream) fos).close();
        }
    }

    public static String getFilePath(Object file) {
        // Returns the path as the File was built, not a canonical path.
        return ApiCallHelper.gate() >= 0 ? ((File) file).getPath() : null;
    }

    public static boolean checkDialog(Object dialog) {
        // False stands for both a skipped call and a failed check.
        return ApiCallHelper.gate() >= 0 ? ((BaseListDialog) dialog).check() : false;
    }

    public static boolean shouldLoadMore(Object fragment) {
        // Load-more is reported only on a negative gate.
        return BridgeUtils.gate() < 0 ? ((BaseListFragment) fragment).isLoadMoreEnabled() : false;
    }

    public static void loadSizedImage(Object icon, Object thumbUrl, int s, int i) {
        if (CardActionHelper.gate() > 0){
            // Both s and i go to the loader unchanged as its size arguments.
            BirdImageLoader.loadImageSized((ImageView) icon, (String) thumbUrl, s, i);
        }
    }

    public static RemoteAdConfigRewardItem getRewardConfig(Object instance) {
        // Null above zero or at zero, since the check is a strict < 0.
        return CallBridge.gate() < 0 ? ((RemoteAdConfig) instance).getRewardItem() : null;
    }

    public static Map getPageCache() {
        // Raw Map straight from the config manager.
        return NativeBridge.gate() <= 0 ? PageCacheConfigManager.getConfigMap() : null;
    }

    public static BaseListHelper.RequestType getRequestType(Object bean) {
        // Null when the helper state is negative.
        return CallHelper.callHelperState() >= 0 ? ((BaseListHelper) bean).getRequestType() : null;
    }

    /**
     * Whether a touch outside the dialog activity closes it; UpdateDialog passes false while a new
     * version is pending, as it also swallows back then.
     */
    public static void setNeedUpdate(Object activity, Boolean finishOnTouchOutside) {
        ((android.app.Activity) activity).setFinishOnTouchOutside(finishOnTouchOutside);
    }

    /** UpdateDialog's view. */
    public static int laterId() {
        // The id comes from a fully qualified R class in another package, not the unqualified R
        // used by getRefreshId.
        return com.qiyushijie.android.oppo.R.id.tv_later;
    }

    public static void scrollToX(Object scrollView, int x, int y) {
        ((android.widget.HorizontalScrollView) scrollView).scrollTo(x, y);
    }

    public static void setPreloadEnabled(Object manager, boolean isEndMove) {
        // Passes isEndMove through as the enable flag.
        if (CompatUtils.gate() >= 0) {
            ((PreloadManager) manager).setPreloadEnabled(isEndMove);
        }
    }

    public static void setAppTheme(Object instance, int theme) {
        // Android applies a theme only to views inflated after this call, so it must run before
        // setContentView.
        if (getXorValue() <= 0) {
            ((AppCompatActivity) instance).setTheme(theme);
        }
    }

    public static View castToView(Object view) {
        // A plain cast; a non-View throws ClassCastException.
        return (View) view;
    }

    public static void init(Object context) {
        // Has no gate and passes the context straight to GlobalApp.
        GlobalApp.init((Context) context);
    }

    public static float titleX(Object view) {
        // Has no gate, unlike getViewX.
        return ((View) view).getX();
    }

    // Guards that callers compare with 0: each is a constant XORed with the seed.

    public static int adsFlag() {
        return 0xfffffe45 ^ castFlag;
    }

    public static int baseCastFlag() {
        return 0xfffffe14 ^ castFlag;
    }

    public static int baseCastGuard() {
        // Same constant as guard6, so both always return the same value.
        return 0xfffffcb2 ^ castFlag;
    }

    public static int baseState() {
        return 0xfffffeea ^ castFlag;
    }

    public static int baseValue() {
        return 0xfffffc25 ^ castFlag;
    }

    public static int castCheck() {
        return 0xfffffd7f ^ castFlag;
    }

    public static int castFlag() {
        return 0xfffffd70 ^ castFlag;
    }

    public static int castState() {
        return 0xffffff97 ^ castFlag;
    }

    public static int check() {
        // Same constant as level.
        return 0xffffff85 ^ castFlag;
    }

    public static int checkBase() {
        return 0xfffffd96 ^ castFlag;
    }

    public static int checkFlagQ() {
        return 0xfffffdf2 ^ castFlag;
    }

    public static int checkLevel() {
        return 0xfffffdbf ^ castFlag;
    }

    public static int checkState() {
        return 0xffffff57 ^ castFlag;
    }

    public static int closeGuard() {
        return 0xfffffe1a ^ castFlag;
    }

    public static int coverLevel() {
        return 0xfffffcd7 ^ castFlag;
    }

    public static int flag() {
        return 0xffffff49 ^ castFlag;
    }

    public static int flagA() {
        return 0xffffffac ^ castFlag;
    }

    public static int flagH() {
        return 0xffffff08 ^ castFlag;
    }

    public static int gate() {
        return 0xfffffc47 ^ castFlag;
    }

    public static int gate4() {
        return 0xfffffc6b ^ castFlag;
    }

    public static int gateState() {
        return 0xfffffd2b ^ castFlag;
    }

    public static int gateValue() {
        return 0xffffffe4 ^ castFlag;
    }

    public static int getCallLevel() {
        return 0xffffffce ^ castFlag;
    }

    public static int getCastFlag() {
        return 0xfffffe47 ^ castFlag;
    }

    public static int getCastGate() {
        return 0xfffffd49 ^ castFlag;
    }

    public static int getCastState() {
        return 0xfffffdf7 ^ castFlag;
    }

    public static int getFlag() {
        return 0xfffffcca ^ castFlag;
    }

    public static int getLevel() {
        return 0xfffffe9c ^ castFlag;
    }

    public static int getState() {
        return 0xfffffc74 ^ castFlag;
    }

    public static int guard() {
        return 0xfffffc5a ^ castFlag;
    }

    public static int guard6() {
        return 0xfffffcb2 ^ castFlag;
    }

    public static int guardCast() {
        return 0xfffffd0b ^ castFlag;
    }

    public static int guardCheck() {
        // Same constant as guardLevel.
        return 0xffffffb6 ^ castFlag;
    }

    public static int guardFlag() {
        return 0xffffff67 ^ castFlag;
    }

    public static int guardLevel() {
        return 0xffffffb6 ^ castFlag;
    }

    public static int guardM() {
        return 0xfffffc06 ^ castFlag;
    }

    public static int guardState() {
        return 0xfffffd5e ^ castFlag;
    }

    public static int guardValue() {
        return 0xffffff91 ^ castFlag;
    }

    public static int heightState() {
        return 0xfffffd35 ^ castFlag;
    }

    public static int isEnabled() {
        return 0xfffffdba ^ castFlag;
    }

    public static int level() {
        return 0xffffff85 ^ castFlag;
    }

    public static int minutesFlag() {
        return 0xfffffea7 ^ castFlag;
    }

    public static int mode() {
        return 0xffffff78 ^ castFlag;
    }

    public static int state() {
        return 0xfffffd6d ^ castFlag;
    }

    public static int statusGate() {
        return 0xfffffcc0 ^ castFlag;
    }

    public static int textGuard() {
        return 0xffffff18 ^ castFlag;
    }

    public static int titleViewGate() {
        return 0xfffffd4d ^ castFlag;
    }

    public static String resolveUrl(Object url) {
        // Has no gate; it passes the string straight to NetHelper.toUrl.
        return NetHelper.toUrl((String) url);
    }

    public static Map createHeaderMap() {
        // Each call gives a new mutable HashMap.
        return new HashMap();
    }

    public static void applyLayout(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static long minPlayableSize;

    /**
     * What the application asks whether a url is supported and how a value resolves: the
     * response decode manager.
     */
    public static Object getHandler() {
        // Returns the singleton without a gate, unlike getDecodeManager.
        return ResponseDecodeManager.INSTANCE;
    }

    /**
     * The bytes a download must pass before its file is played.
     */
    public static long minPlayableSize() {
        // Returns the static field, which reads 0 until something assigns it.
        return minPlayableSize;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String keyName;

    /**
     * The name the decode key material is fetched under.
     */
    public static String keyName() {
        // Null until the field is assigned.
        return keyName;
    }

    public static String toText(Object bytes) {
        // Decodes as UTF-8 whatever the platform default is; malformed sequences become
        // replacement characters.
        return new String((byte[]) bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static java.io.InputStream wrapStream(Object assets, Object fileName) throws java.io.IOException {
        // Has no gate, unlike openAsset; the caller closes the stream.
        return ((AssetManager) assets).open((String) fileName);
    }
}
