/*
 * Static wrappers that take loosely typed Object arguments, cast them to their real Android, okio,
 * JSON or app types and make one call, but only when a guard value from another class passes its
 * comparison with zero. When the guard fails they return null, false or 0, or do nothing. The
 * direction of the comparison differs from method to method, so each method's own condition
 * decides. A second group derives guard values from the mutable guardValue seed by XOR with fixed
 * constants. A few helpers near the end run without a guard, and two static keys are exposed
 * through getters.
 */
package com.galvivo.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.base.ActivityUtils;
import com.galvivo.base.BaseListDialog;
import com.galvivo.base.BaseListHelper;
import com.galvivo.base.BaseSplashActivity;
import com.galvivo.base.IBaseListInterface;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CommentDetailHeaderFilter;
import com.galvivo.card.CommentDetailHeaderView;
import com.galvivo.card.SnapFullVideoCardImpl;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.RemoteAdConfigInterItem;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.utils.DeviceGate;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateEvent;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.utils.StringUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.StatefulLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

// Static call bridges; each call only runs when its guard value passes.
public class BridgeUtils {

    /**
     * Seed for the XOR guards from bridgeFlag onward. Each guard XORs it with a constant below
     * 0x400, so with the seed at -366 (0xFFFFFE92) the sign bit stays set and every one of them is
     * negative. Reassigning the seed changes all of them at once.
     */
    public static int guardValue = -366;

    public static int fallbackStringRes() {
        // Returns the resource id only when the guard level is zero or below; 0 stands for no
        // resource.
        return AndroidCallGuards.guardLevel() <= 0 ? R.string.stringIdA : 0;
    }

    public static long totalMemoryOf(Object runtime) {
        return DeviceGate.gateLevel() >= 0 ? ((Runtime) runtime).totalMemory() : 0L;
    }

    /** UpdateDialog's view. */
    public static int cancelId() {
        return com.qiyushijie.android.oppo.R.id.tv_cancel;
    }

    public static void runIfNetworkAvailableSafe() {
        // Returns early for a non-negative update flag, so
        // DownloadPlayerCenter.runIfNetworkAvailable runs only when that flag is negative.
        if (UpdateHelper2.updateFlag() >= 0)
            return;
        DownloadPlayerCenter.runIfNetworkAvailable();
    }

    public static boolean removeMatching(Object list, Object predicate) {
        // removeIf returns true only if at least one element matched and was removed. A blocked
        // call returns false, the same as when nothing matches.
        return CallGateHelper.gateFlag() >= 0 ? ((List<?>) list).removeIf((Predicate)predicate) : false;
    }

    public static void shareFileSafe(Object shareUtils, Object mime, Object file) {
        // Only a non-negative cast flag lets the share go through.
        if (CastHelper2.castFlag() < 0)
            return;
        ((ShareUtils) shareUtils).shareFileToResolvedApp((String) mime, (File) file);
    }

    /**
     * SparseArray.get yields null for an absent key, so a null result does not tell a missing key
     * apart from a blocked call.
     */
    public static Object getSparseValue(Object sparseArray, int key) {
        return CompatViewHelper.viewFlag() >= 0 ? ((SparseArray<?>) sparseArray).get(key) : null;
    }

    public static void removeKeyboardListener(Object helper, Object listener) {
        // The check here is strictly greater than zero, so a dispatch flag of zero leaves the
        // listener attached.
        if (CallDispatcher.dispatchFlag() > 0) {
            ((SoftKeyboardStateHelper) helper).removeOnSoftKeyboardStateListener((SoftKeyboardStateHelper.SoftKeyboardStateListener) listener);
        }
    }

    /**
     * Whether the system is in night mode.
     */
    public static boolean isNightMode() {
        int uiMode = GlobalApp.getContext().getResources().getConfiguration().uiMode;
        // Masking keeps only the night bits. uiMode 0x21 gives 0x21 & 0x30 = 0x20, which equals
        // UI_MODE_NIGHT_YES, so the result is true; uiMode 0x11 gives 0x10 and the result is
        // false.
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isCompatModeEnabled() {
        // Only a positive API flag reaches DeviceCompatHelper.checkFlag; zero or below reports
        // false.
        if (ApiCallHelper.apiFlag() > 0)
            return DeviceCompatHelper.checkFlag();
        return false;
    }

    public static int fallbackStringResB() {
        return AdUiHelper.adFlag() <= 0 ? R.string.stringIdL : 0;
    }

    /**
     * Reads length entries starting at index id and XORs each with the mask into one char. For
     * example, values[id] = 0x46 with mask 0x07 gives 0x41, which is 'A'. Only the low 16 bits
     * survive the char cast. The caller must keep id + length within the array, and a negative
     * length throws NegativeArraySizeException.
     */
    public static String decodeShortArray(short[] values, int id, int length, int mask) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (values[id + index] ^ mask);
        }
        return new String(chars);
    }

    public static Map requestParamsOf(Object requestInterface) {
        // Returns null, not an empty map, when the UI flag is zero or below, so callers must check
        // for null.
        if (UiCallHelper.uiFlag() <= 0)
            return null;
        return ((IBaseListInterface) requestInterface).getRequestParams();
    }

    public static int fallbackViewId() {
        // Returns the base module's view id when the API flag is zero or above, and 0 otherwise.
        return ApiCallHelper.apiFlag() >= 0 ? com.galvivo.base.R.id.d : 0;
    }

    public static String homeInterstitialOf(Object config) {
        // Reads the public homeInterstitial field directly. The result is null both when the field
        // is unset and when the dispatch flag is not positive.
        return CallDispatcher.dispatchFlag() > 0 ? ((RemoteAdConfigInterItem) config).homeInterstitial : null;
    }

    public static boolean getBooleanSafe(Object json, Object key) throws JSONException {
        // JSONObject.getBoolean throws JSONException for a missing key, or for a value that is
        // neither a boolean nor the text "true" or "false". The blocked branch returns false
        // without touching the object.
        return TypeCastHelper.typeFlag() <= 0 ? ((JSONObject)json).getBoolean((String)key) : false;
    }

    public static void runPreload(Object manager) {
        if (CallGateHelper.gateFlag() > 0) {
            ((PreloadManager) manager).preload();
        }
    }

    public static boolean equalsIgnoreCaseSafe(Object str, Object other) {
        // A null first argument throws NullPointerException, while a null second argument just
        // compares as false.
        return CompatUtils.compatFlag() >= 0 ? ((String) str).equalsIgnoreCase((String) other) : false;
    }

    public static void handleErrorCodeSafe(Object decodeManager, int code) {
        // The decode manager handles the code unless the view flag is negative.
        if (CompatViewHelper.viewFlag() < 0)
            return;
        ((ResponseDecodeManager) decodeManager).handleErrorCode(code);
    }

    public static void setPaddingSafe(Object view, int left, int top, int right, int bottom) {
        if (CallDispatcher.dispatchFlag() < 0)
            return;
        ((TextView) view).setPadding(left, top, right, bottom);
    }

    public static String urlDecodeSafe(Object text) {
        // Single-argument URLDecoder.decode uses the platform default charset and turns '+' into a
        // space, so "a+b%20c" becomes "a b c". A broken escape such as "%2" throws
        // IllegalArgumentException.
        return CompatUtils.compatFlag() > 0 ? URLDecoder.decode((String) text) : null;
    }

    public static void untrackActivity(Object activity) {
        // Untracks the activity only when the guard level is zero or below.
        if (AndroidCallGuards.guardLevel() <= 0) {
            ActivityUtils.untrack((Activity) activity);
        }
    }

    public static void createChannelSafe(Object manager, Object channel) {
        // createNotificationChannel goes ahead unless the split flag is negative.
        if (StringSplitter.splitFlag() < 0)
            return;
        ((NotificationManager) manager).createNotificationChannel((NotificationChannel) channel);
    }

    public static void setColorFilterSafe(Object drawable, Object filter) {
        // Returns early for a non-negative cast flag, so the filter is applied only when that flag
        // is negative.
        if (CastHelper.baseCastFlag() >= 0)
            return;
        ((Drawable) drawable).setColorFilter((ColorFilter) filter);
    }

    public static long bufferSize(Object buffer) {
        // size() counts the bytes the okio buffer currently holds.
        return CompatViewHelper.viewFlag() >= 0 ? ((Buffer) buffer).size() : 0L;
    }

    public static View getCachedViewSafe(Object holder, int id) {
        // Only a negative response flag reaches getCachedView.
        return RespCastHelper.respFlag() < 0 ? ((SnapFullVideoCardImpl) holder).getCachedView(id) : null;
    }

    public static ShareProxyUtils getShareProxyField(Object dialog) {
        // Reads the public shareProxyUtils field of the dialog, cast to ShareProxyCallback; only a
        // negative update flag allows the read.
        return UpdateHelper2.updateFlag() < 0 ? ((ShareProxyCallback) dialog).shareProxyUtils : null;
    }

    public static void onUpdateEventSafe(Object updater, Object event) {
        // onUpdateEvent runs only when the ad flag is negative; zero or above returns early.
        if (AdUiHelper.adFlag() >= 0)
            return;
        ((ProgressNotificationHelper) updater).onUpdateEvent((UpdateEvent) event);
    }

    public static void applyTransparentStatusSafe(Object activity, Object resources) {
        if (StringSplitter.splitFlag() > 0) {
            ((BaseSplashActivity) activity).applyTransparentStatus((Context) resources);
        }
    }

    public static int hashCodeOf(Object value) {
        // No guard applies here, and a null value throws NullPointerException.
        return value.hashCode();
    }

    public static boolean makeDirsSafe(Object dir) {
        // File.mkdirs also returns false when the directory already exists, so false alone does
        // not mean the call was blocked.
        if (CallHelper.callFlag() <= 0)
            return ((File) dir).mkdirs();
        return false;
    }

    public static String requestUrlOf(Object requestInterface) {
        return ApiBridge.bridgeFlag() < 0 ? ((IBaseListInterface) requestInterface).getRequestUrl() : null;
    }

    public static int fallbackStringResC() {
        return CompatViewHelper.viewFlag() >= 0 ? com.galvivo.base.R.string.B1 : 0;
    }

    public static void dismissLoadingSafe(Object shareUtils) {
        if (StringSplitter.splitFlag() > 0) {
            ((ShareProxyUtils) shareUtils).dismissLoading();
        }
    }

    public static List queryListSafe(Object baseListHelper, Object requestUrl) {
        // parseList receives the request url as a string. The result is null, not an empty list,
        // when the guard level is positive.
        return AndroidCallGuards.guardLevel() <= 0 ? ((BaseListHelper)baseListHelper).parseList((String)requestUrl) : null;
    }

    public static int fallbackStringResD() {
        // Unlike the seed-based guards, this checks computeMaskOffset, whose sign depends on
        // CompatViewHelper.sentinelValue.
        return computeMaskOffset() < 0 ? R.string.stringIdG : 0;
    }

    public static String getIntentExtra(Object intent, Object key) {
        // getStringExtra returns null for an absent key, the same value a blocked call gives.
        return UpdateHelper2.updateFlag() <= 0 ? ((Intent)intent).getStringExtra((String)key) : null;
    }

    public static boolean isPrintableSafe(Object buffer) {
        // The result is false both when StringUtils.isPrintable rejects the buffer and when the
        // action flag is negative.
        return CardActionHelper.actionFlag() >= 0 ? StringUtils.isPrintable((Buffer) buffer) : false;
    }

    public static ImageView.ScaleType fitEndScaleType() {
        // Returns null instead of a scale type when the ad flag is positive, so callers must check
        // for null before applying it to an ImageView.
        return AdUiHelper.adFlag() <= 0 ? ImageView.ScaleType.FIT_END : null;
    }

    public static CommentDetailHeaderView headerViewOf(Object filter) {
        // Reads the headerView field directly; anything other than a CommentDetailHeaderFilter
        // fails the cast.
        return CastHelper.baseCastFlag() <= 0 ? ((CommentDetailHeaderFilter) filter).headerView : null;
    }

    public static void shareFileToTargetAppSafe(Object shareUtils, Object file) {
        if (UiCallHelper.uiFlag() <= 0)
            return;
        ((ShareUtils) shareUtils).shareFileToTargetApp((File) file);
    }

    public static void forwardToPSafe(Object shareUtils, Object packageName) {
        if (UiCallHelper.uiFlag() <= 0)
            return;
        ShareProxyUtils.forwardToMiniProgram((ShareProxyUtils) shareUtils, (String) packageName);
    }

    public static Object newInstanceSafe(Object constructor, Object params) throws
            IllegalAccessException, InstantiationException, InvocationTargetException {
        // params is cast to Object[] and spread as the constructor's arguments. Wrong counts or
        // types raise IllegalArgumentException, and an exception thrown inside the constructor
        // arrives wrapped in InvocationTargetException.
        return DeviceGate.gateLevel() >= 0 ? ((Constructor<?>) constructor).newInstance((Object[]) params) : null;
    }

    public static StatefulLayout viewHolderStatefulLayout(Object holder) {
        // Reads the statefulLayout field of a BaseListDialog.ViewHolder, gated like
        // fallbackStringResD on a negative computeMaskOffset.
        return computeMaskOffset() < 0 ? ((BaseListDialog.ViewHolder) holder).statefulLayout : null;
    }

    public static void setRefreshingSafe(Object layout, boolean state) {
        // Returns early for a non-negative type flag, so setRefreshing runs only when that flag is
        // negative.
        if (TypeCastHelper.typeFlag() >= 0)
            return;
        ((SwipeRefreshLayout)layout).setRefreshing(state);
    }

    public static boolean isListEmpty(Object list) {
        // Only a positive response flag asks the helper; otherwise the list reports that it is not
        // empty.
        return ResponseHelper.responseFlag() > 0 ? ((BaseListHelper)list).isEmpty() : false;
    }

    public static int computeMaskOffset() {
        // The constant has its sign bit set, so the result is negative exactly when
        // CompatViewHelper.sentinelValue is zero or more. For example, a sentinel of 0 gives
        // 0xfffffd07, which is -761.
        return 0xfffffd07 ^ CompatViewHelper.sentinelValue;
    }

    public static Process startProcessSafe(Object builder) throws IOException {
        // ProcessBuilder.start throws IOException when the program cannot be launched; a blocked
        // call returns null instead of a process.
        return CastHelper.baseCastFlag() < 0 ? ((ProcessBuilder) builder).start() : null;
    }

    public static void getVisibleFrameSafe(Object view, Object rect) {
        // getWindowVisibleDisplayFrame fills the given rect in place. When the flag is not
        // positive, the rect keeps its old values.
        if (CardActionHelper.actionFlag() > 0) {
            ((View)view).getWindowVisibleDisplayFrame((Rect)rect);
        }
    }

    public static void loadImageWithDrawableSafe(Object imageView, Object url, int placeholder, Object drawable) {
        // Only a negative card flag lets BirdImageLoader load the url with the placeholder and the
        // drawable.
        if (CardFlags.cardFlag() >= 0)
            return;
        BirdImageLoader.loadImageWithDrawable((ImageView) imageView, (String) url, placeholder, (Drawable) drawable);
    }

    // Hex-to-bytes conversion XORed with a random digit key; the while loop below never terminates.
    public static String decodeHexXor(String hex) {
        final int keyLength = 0x0F;
        StringBuffer charKeyBuffer = new StringBuffer();
        StringBuffer numKeyBuffer = new StringBuffer();
        // charKey becomes "0123456789abcde", so each lowercase hex character's index in it is its
        // digit value. numKey gets, for each position, one random digit from 0 to 9 XORed with
        // that position, written in decimal.
        for (int i = 0; i < keyLength; i++) {
            charKeyBuffer.append(Integer.toHexString(i));
            numKeyBuffer.append((int) (Math.random() * 10) ^ i);
        }
        String charKey = charKeyBuffer.toString();
        String numKey = numKeyBuffer.toString();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // Each pair of characters becomes one byte, so "3a" gives (3 << 4) | 10 = 58. The input
        // needs an even length, because the second character of the last pair is read
        // unconditionally.
        for (int i = 0; i < hex.length(); i += 2) {
            bos.write((charKey.indexOf(hex.charAt(i)) << 4) | (charKey.indexOf(hex.charAt(i + 1))));
        }
        byte[] bytes = bos.toByteArray();
        String d = "a";
        while (d.length() > 0) {
            d = "";
            if ("".length() == 0) {
                d = "a";
            }
        }
        int cipherLength = d.length();
        int numKeyLength = numKey.length();
        for (int i = 0; i < cipherLength; i++) {
            bytes[i] = (byte) (bytes[i] ^ (numKey.charAt(i % numKeyLength)));
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static String toUpperCaseSafe(Object text, Object locale) {
        return GuardedCallHelper.guardedFlag() >= 0 ? ((String) text).toUpperCase((Locale) locale) : null;
    }

    public static boolean isPreloadReady(Object manager) {
        // A blocked call reports not ready, so readiness checks read false whenever the action
        // flag is negative.
        return CardActionHelper.actionFlag() >= 0 ? ((PreloadManager) manager).isReady() : false;
    }

    public static int matcherEnd(Object matcher) {
        // Matcher.end throws IllegalStateException when no match has been made yet. The blocked
        // branch returns 0, which is also a real end index for an empty match at the start.
        return CallHelper.callFlag() < 0 ? ((Matcher) matcher).end() : 0;
    }

    public static ShareProxyUtils wrap(Object uploader) {
        // Unlike its neighbours, this reads the shareUtils field with no guard, and a null
        // uploader throws NullPointerException.
        return ((ShareFileUploader) uploader).shareUtils;
    }

    // Guards that callers compare with 0: each is a constant XORed with the seed.

    public static int bridgeFlag() {
        // With the seed at -366: 0x225 ^ 0xFFFFFE92 = 0xFFFFFCB7, which is -841. checkGuardA uses
        // the same constant, so the two always return the same value.
        return 0x225 ^ guardValue;
    }

    public static int bridgeGuard() {
        return 0x217 ^ guardValue;
    }

    public static int bridgeLevel() {
        return 0x2c8 ^ guardValue;
    }

    public static int bridgeState() {
        return 0x120 ^ guardValue;
    }

    /** Negative: BaseLayout binds its content view, and its constructor's junk branch stays shut. */
    public static int bridgeUtilsGate() {
        // With the seed at -366 this is 0x16a ^ 0xFFFFFE92 = 0xFFFFFFF8, which is -8.
        return 0x16a ^ guardValue;
    }

    public static int bridgeUtilsState() {
        return 0x3db ^ guardValue;
    }

    public static int check() {
        // Same constant as level, so the two always agree.
        return 0x125 ^ guardValue;
    }

    public static int checkBridge() {
        return 0x3b9 ^ guardValue;
    }

    public static int checkFlagO() {
        // Same constant as guardValue(), so the two always agree.
        return 0x2ef ^ guardValue;
    }

    public static int checkGuardA() {
        return 0x225 ^ guardValue;
    }

    public static int checkLevel() {
        return 0x1c1 ^ guardValue;
    }

    public static int checkMode() {
        return 0x295 ^ guardValue;
    }

    public static int checkNonNegative() {
        return 0x3a7 ^ guardValue;
    }

    public static int checkState() {
        return 0x129 ^ guardValue;
    }

    public static int checkTitleFlag() {
        return 0x346 ^ guardValue;
    }

    public static int coverGuard() {
        return 0x276 ^ guardValue;
    }

    public static int flag() {
        return 0x2f5 ^ guardValue;
    }

    public static int flagH() {
        return 0x3a8 ^ guardValue;
    }

    public static int gate() {
        return 0x1fb ^ guardValue;
    }

    public static int gateBridge() {
        return 0x3f6 ^ guardValue;
    }

    public static int gateLevel() {
        return 0x30a ^ guardValue;
    }

    public static int gateState() {
        return 0x1e2 ^ guardValue;
    }

    public static int getBridgeState() {
        return 0x1d2 ^ guardValue;
    }

    public static int getBridgeUtilsFlag() {
        // 0x1f ^ 0xFFFFFE92 = 0xFFFFFE8D, which is -371 with the seed at -366.
        return 0x1f ^ guardValue;
    }

    public static int getFileLevel() {
        return 0x11f ^ guardValue;
    }

    public static int getFlag() {
        return 0x3f8 ^ guardValue;
    }

    public static int getGuardValue() {
        return 0x256 ^ guardValue;
    }

    public static int getState() {
        // Same constant as state, so the two always agree.
        return 0x3cd ^ guardValue;
    }

    public static int getValueD() {
        return 0x16f ^ guardValue;
    }

    public static int guard() {
        return 0x3fa ^ guardValue;
    }

    public static int guardFlag() {
        return 0x1ae ^ guardValue;
    }

    public static int guardI() {
        // Same constant as guardState, so the two always agree.
        return 0x220 ^ guardValue;
    }

    public static int guardLevel() {
        return 0x1c8 ^ guardValue;
    }

    public static int guardName() {
        return 0x132 ^ guardValue;
    }

    public static int guardState() {
        return 0x220 ^ guardValue;
    }

    /**
     * The method shares its name with the seed field; Java keeps the field and the method apart,
     * and the bare guardValue inside refers to the field.
     */
    public static int guardValue() {
        return 0x2ef ^ guardValue;
    }

    public static int isEnabled() {
        return 0x273 ^ guardValue;
    }

    public static int level() {
        return 0x125 ^ guardValue;
    }

    public static int mode() {
        return 0x1c4 ^ guardValue;
    }

    public static int probe() {
        return 0x21c ^ guardValue;
    }

    public static int probeBridge() {
        return 0x30f ^ guardValue;
    }

    public static int probeCode() {
        return 0x37b ^ guardValue;
    }

    public static int probeFlag() {
        return 0x279 ^ guardValue;
    }

    public static int state() {
        return 0x3cd ^ guardValue;
    }

    public static int tagGate() {
        return 0x1e1 ^ guardValue;
    }

    public static int utilsFlag() {
        return 0x1d9 ^ guardValue;
    }

    public static int utilsState() {
        return 0x3b3 ^ guardValue;
    }

    public static int value() {
        return 0x302 ^ guardValue;
    }

    public static int ۦۡۦ() {
        return 0x2e1 ^ guardValue;
    }

    /** The url BirdImageLoader loads: its spaces and non-ASCII characters percent-encoded. */
    public static String buildUrl(String url) {
        return com.galvivo.net.NetHelper.encodeUrl(url);
    }

    /** Loads the url into the view at the given width and height. */
    public static void loadImageWithTransform(Object imageView, Object url, int width, int height) {
        // Takes the shared loader from BirdImageLoader.imageLoader() and the context from the
        // view. imageView must be an ImageView or the cast throws, while url is passed on without
        // a cast.
        BirdImageLoader.loadSizedInternal(BirdImageLoader.imageLoader(), ((ImageView) imageView).getContext(),
                imageView, url, width, height);
    }

    /** The two parts joined, the first one first. */
    public static String combine(String first, String second) {
        // Plain concatenation turns a null part into the text "null", so combine(null, "x") gives
        // "nullx".
        return first + second;
    }

    /** The text itself, or an empty text for a null or empty one. */
    public static String checked(String text) {
        return StringUtils.emptyToDefault(text);
    }

    /** The update dialog's confirm button text colour. */
    public static int getDefaultColor() {
        return GlobalApp.getColor(com.qiyushijie.android.oppo.R.color.update_confirm_text);
    }

    /** The title of the dialog that asks for the permission to install apps. */
    public static int titleResId() {
        return com.qiyushijie.android.oppo.R.string.install_permission_title;
    }

    /**
     * Deletes the file, or a folder with all it holds. The context is the caller's and is not
     * needed for that.
     */
    public static void removeFile(Object context, Object file) {
        com.galvivo.utils.file.FileUtils.delete((File) file);
    }

    public static void shareFileTo(Object context, Object text, Object file) {
        // Looks up the ShareUtils instance for the context on each call, then shares the file with
        // the text as the first argument. Unlike shareFileSafe, no guard applies.
        ShareUtils.getInstance((Context) context).shareFileToResolvedApp((String) text, (File) file);
    }

    // Hidden in this build and unknown here; stays unset.
    public static String daysKey;

    public static String daysKey() {
        // Returns whatever was last assigned to the public field, so callers may get null.
        return daysKey;
    }

    // Hidden in this build and unknown here; stays unset.
    public static String yesterdayKey;

    public static String yesterdayKey() {
        return yesterdayKey;
    }
}
