/*
 * Static wrappers that cast loosely typed Object arguments to concrete framework or app types and
 * forward one call, most of them only when a guard integer from some helper class passes a sign
 * test against zero. When a guard fails, the wrapper does nothing or returns null, false or 0, and
 * callers cannot tell that apart from a real null, false or 0 result. The guard methods near the
 * end each XOR a constant with the public, mutable flagValue, so assigning flagValue moves all of
 * them together; getGuardValue depends on AdUiHelper.defaultCode instead. The wrappers from
 * navigate onward, and getHashCode, run with no guard. Two helpers rebuild strings: decodeString
 * from hex character pairs and a key string, decodeShorts from a short array and an integer key.
 */
package com.galvivo;

import java.text.SimpleDateFormat;
import java.util.Date;
import android.os.Parcelable;
import com.galvivo.card.MyCommentReplyClick;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieSyncManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.galvivo.base.BaseFragment;
import com.galvivo.base.BaseListHelper;
import com.galvivo.base.R;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CommentCardImpl;
import com.galvivo.card.FeedIndexDynamicCardImpl;
import com.galvivo.card.LiveDetailLayout;
import com.galvivo.card.MovieExtraCardImpl;
import com.galvivo.card.MovieRoomInfoCardImpl;
import com.galvivo.card.MyCommentReplyCardImpl;
import com.galvivo.card.SnapFullVideoCardImpl;
import com.galvivo.card.LiveDetailLoadingListener;
import com.galvivo.card.SnapFullVideoDetachRunnable;
import com.galvivo.feature.ads.RemoteAdConfigInterItem;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.CommentReplyInfo;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BaseConst;
import com.galvivo.utils.BirdVipControl;
import com.galvivo.utils.CommonVideoParser;
import com.galvivo.utils.ProgressNotificationHelper;
import com.galvivo.utils.ResultActivityAdaptor;
import com.galvivo.utils.SchemaCenter;
import com.galvivo.utils.VideoParseStorage;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.ShortcutUtils;
import com.galvivo.utils.utils.TimeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.StatefulLayout;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrappers that run framework and app calls only when a guard value check passes.
 */
public class UiCallHelper {
    public static boolean hasNextSafe(Object iterator) {
        // When the guard is positive this returns false, so a while loop built on it ends at once,
        // as if the iterator were empty. A non-Iterator argument throws ClassCastException, and
        // null throws NullPointerException, as in every cast wrapper here.
        return CallHelper.checkFlagA() <= 0 ? ((Iterator<?>) iterator).hasNext() : false;
    }

    public static Context getContextSafe(Object fragment) {
        return CompatHelper.checkFlagB() >= 0 ? ((BaseFragment) fragment).getContext() : null;
    }

    public static PendingIntent createPendingActivity(Object context, int requestCode, Object intent, int flags) {
        // Unlike most wrappers, this one calls through only on a strictly negative guard.
        // Otherwise it returns null, so callers handing the result to a notification or alarm must
        // allow for a missing PendingIntent.
        return RespCastHelper.checkFlagC() < 0 ? PendingIntent.getActivity((Context) context, requestCode, (Intent) intent, flags) : null;
    }

    public static String getJsonString(Object json, Object key) throws JSONException {
        // JSONObject.getString throws JSONException for a missing key. That exception escapes only
        // when the guard passes; a failed guard yields null without touching the object.
        return CastHelper2.checkFlagD() > 0 ? ((JSONObject) json).getString((String) key) : null;
    }

    public static Object getListItem(Object list, int index) {
        // ArrayList.get throws IndexOutOfBoundsException for a bad index. A null return may mean a
        // stored null element or a failed guard.
        return StringSplitter.checkFlagE() > 0 ? ((ArrayList<?>) list).get(index) : null;
    }

    public static void startParsingSafe(Object storage) {
        if (NativeBridge.checkFlagF() < 0) {
            ((VideoParseStorage) storage).startParsing();
        }
    }

    public static LiveDetailLayout getLiveDetailLayout(Object loader) {
        return AndroidCallGuards.checkFlagG() < 0 ? ((LiveDetailLoadingListener) loader).layout : null;
    }

    public static void invokeShortCutListener(Object listener) {
        if (CompatHelper.checkFlagB() >= 0) {
            ((ShortcutUtils.OnShortCutListener) listener).onShortCut();
        }
    }

    public static CommentReplyInfo getReplyInfo(Object holder) {
        return CallHelper.checkFlagA() < 0 ? ((MyCommentReplyCardImpl) holder).replyInfo : null;
    }

    public static void setLayoutEnabled(Object layout, boolean enabled) {
        if (CompatUtils.checkFlagN() > 0) {
            ((RelativeLayout) layout).setEnabled(enabled);
        }
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
        if (CallHelper.checkFlagA() <= 0) {
            MobclickAgent.setCatchUncaughtExceptions(enabled);
        }
    }

    public static void onResultSafe(Object listener, int requestCode, int resultCode, Object data) {
        if (CallBridge.checkFlagK() <= 0) {
            ((ResultActivityAdaptor.ResultActivityListener) listener).onResult(requestCode, resultCode, (Intent) data);
        }
    }

    public static boolean compressBitmap(Object bitmap, Object format, int quality, Object stream) {
        // False here means either that Bitmap.compress failed to write to the stream or that the
        // guard blocked the call.
        return CallDispatcher.checkFlagJ() > 0 ? ((Bitmap) bitmap).compress((Bitmap.CompressFormat) format, quality, (OutputStream) stream) : false;
    }

    public static void populateTabsSafe(Object layout) {
        // This and getMainTabActivity use this class's own guard rather than another helper's.
        if (getGuardValue() >= 0) {
            TabHelper.populateTabs((LinearLayout) layout);
        }
    }

    public static ProgressNotificationHelper setSubTitleSafe(Object helper, Object subTitle) {
        // ProgressNotificationHelper.setSubTitle returns the helper for chaining. A failed guard
        // returns null, so a chained call on the result would throw NullPointerException.
        return ResponseHelper.checkFlagV() > 0 ? ((ProgressNotificationHelper) helper).setSubTitle((String) subTitle) : null;
    }

    public static void saveBirdVipDate() {
        if (AppUtils.checkFlagP() >= 0) {
            BirdVipControl.saveCurrentDate();
        }
    }

    public static int getBaseStringE1() {
        // Zero is not a valid Android resource ID, so passing a failed-guard result to getString
        // throws Resources.NotFoundException.
        return StringSplitter.checkFlagE() >= 0 ? R.string.E1 : 0;
    }

    public static Bitmap.Config getDefaultBitmapConfig() {
        return AndroidCallGuards.checkFlagG() <= 0 ? Bitmap.Config.ARGB_8888 : null;
    }

    public static byte[] decodeBase64(Object encoded, int flags) {
        // Base64.decode throws IllegalArgumentException on malformed input. The flags select the
        // Base64 variant, such as Base64.DEFAULT or Base64.URL_SAFE.
        return AdUiHelper.checkFlagH() < 0 ? Base64.decode((String) encoded, flags) : null;
    }

    public static boolean findMatch(Object matcher) {
        // Matcher.find resumes after the previous match, so repeated calls step through successive
        // matches on the same matcher.
        return GuardedCallHelper.checkFlagL() > 0 ? ((Matcher) matcher).find() : false;
    }

    public static int getHashCode(Object obj) {
        // No guard applies here; a null argument throws NullPointerException.
        return obj.hashCode();
    }

    public static String formatTime(long time, Object format) {
        return CardActionHelper.checkFlagI() > 0 ? TimeUtils.formatDate(time, (DateFormat) format) : null;
    }

    public static void setHolderItem(Object holder, int position) {
        if (CompatHelper.checkFlagB() >= 0) {
            ((CommentCardImpl.ItemViewHolder) holder).bind(position);
        }
    }

    public static String decodeString(String encoded) {
        String hexPrefix = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            hexPrefix += Integer.toHexString(i);
            keyChars += (i ^ (int)(Math.random() * 10));
        }
        
        // Each output byte comes from two input characters, so the buffer starts at half the input
        // length.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // The position of the pair's first character within hexPrefix becomes the byte's high
            // four bits; the next line ORs in the second character's position as the low four
            // bits.
            int b = hexPrefix.indexOf(encoded.charAt(i - 2)) << 4;
            b |= hexPrefix.indexOf(encoded.charAt(i - 1));
            baos.write(b);
        }
        byte[] bytes = baos.toByteArray();
        int keyLen = keyChars.length();
        // Each byte is XORed with a key character, cycling through the key by j % keyLen, so an
        // output longer than the key reuses it from the start.
        for (int j = 0; j < bytes.length; j++) {
            bytes[j] ^= keyChars.charAt(j % keyLen);
        }
        return new String(bytes);
    }

    public static void setGravitySafe(Object view, int gravity) {
        if (CardActionHelper.checkFlagI() >= 0) {
            ((TextView) view).setGravity(gravity);
        }
    }

    public static FeedIndexDynamicCardImpl.OnDynamicDataLoadListener getDataLoadListener(Object card) {
        return CardActionHelper.checkFlagI() > 0 ? ((FeedIndexDynamicCardImpl) card).dataLoadListener : null;
    }

    public static MainTabActivity getMainTabActivity(Object listener) {
        return getGuardValue() >= 0 ? ((MainTabUserPowerListener) listener).activity : null;
    }

    public static View inflateView(Object layoutInflater, int resource, Object root, boolean attachToRoot) {
        return CallHelper.checkFlagA() < 0 ? ((LayoutInflater) layoutInflater).inflate(resource, (ViewGroup) root, attachToRoot) : null;
    }

    public static ArrayList getParsedVideosSafe(Object storage) {
        return ResponseHelper.checkFlagV() > 0 ? ((VideoParseStorage) storage).getParsedVideos() : null;
    }

    public static NotificationCompat.Builder setSmallIconSafe(Object builder, int icon) {
        return GuardedCallHelper.checkFlagL() >= 0 ? ((NotificationCompat.Builder) builder).setSmallIcon(icon) : null;
    }

    public static void setDrawableColorSafe(Object card, int color) {
        if (CompatUtils.checkFlagN() > 0) {
            ((MovieRoomInfoCardImpl) card).setDrawableColor(color);
        }
    }

    public static StringBuilder appendChar(Object builder, char c) {
        // StringBuilder.append returns the same builder, so a passed guard lets callers keep
        // chaining on the result.
        return AndroidCallGuards.checkFlagG() <= 0 ? ((StringBuilder) builder).append(c) : null;
    }

    public static int saveCanvas(Object canvas) {
        // Canvas.save returns the save count for a later restoreToCount. A failed guard yields 0
        // while nothing was saved.
        return TypeCastHelper.checkFlagR() <= 0 ? ((Canvas) canvas).save() : 0;
    }

    public static void updateCardAlpha(Object card) {
        if (RespCastHelper.checkFlagC() < 0) {
            ((MovieExtraCardImpl) card).updateAlpha();
        }
    }

    public static List getInstalledPackages(Object packageManager, int flags) {
        return GuardedCallHelper.checkFlagL() >= 0 ? ((PackageManager) packageManager).getInstalledPackages(flags) : null;
    }

    /**
     * Guard value derived from AdUiHelper's key; callers compare it against zero.
     */
    public static int getGuardValue() {
        // 0x32c has its top bit clear, so the result keeps the sign of defaultCode: the >= 0
        // checks in populateTabsSafe and getMainTabActivity pass exactly when defaultCode is
        // non-negative.
        return 0x32c ^ AdUiHelper.defaultCode;
    }

    public static NotificationCompat.Builder setContentTextSafe(Object builder, Object text) {
        return UpdateHelper2.checkFlagM() < 0 ? ((NotificationCompat.Builder) builder).setContentText((CharSequence) text) : null;
    }

    public static void showConfirmDialog(Object activity, Object url) {
        if (CallHelper.checkFlagA() <= 0) {
            SchemaCenter.showConfirmDialog((Activity) activity, (String) url);
        }
    }

    public static Intent putSerializableExtra(Object intent, Object name, Object value) {
        // The cast to Serializable selects that putExtra overload; putVersionInfo casts to
        // Parcelable for the other. The receiver must unpack the extra with the matching getter.
        return CompatUtils.checkFlagN() > 0 ? ((Intent) intent).putExtra((String) name, (Serializable) value) : null;
    }

    public static void playParser(Object parser) {
        if (CallGateHelper.checkFlagT() > 0) {
            ((CommonVideoParser) parser).play();
        }
    }

    public static Typeface getDefaultBoldTypeface() {
        return AdUiHelper.checkFlagH() <= 0 ? Typeface.DEFAULT_BOLD : null;
    }

    public static void setTextSelected(Object textView, boolean selected) {
        if (CardActionHelper.checkFlagI() > 0) {
            ((TextView) textView).setSelected(selected);
        }
    }

    public static String getApplicationResumeInterval(Object interItem) {
        return ApiCallHelper.checkFlagU() > 0 ? ((RemoteAdConfigInterItem) interItem).applicationResumeInterstitialInterval : null;
    }

    public static StatefulLayout getStatefulLayout(Object helper) {
        return NativeBridge.checkFlagF() <= 0 ? ((BaseListHelper) helper).statefulLayout : null;
    }

    public static String getDecodedValueC() {
        return BridgeUtils.checkFlagO() < 0 ? BaseConst.decodeValueC() : null;
    }

    public static void addGlobalLayoutListener(Object observer, Object listener) {
        if (CompatViewHelper.checkFlagS() >= 0) {
            ((ViewTreeObserver) observer).addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
        }
    }

    public static SnapFullVideoCardImpl getDetachCard(Object runnable) {
        return NativeBridge.checkFlagF() <= 0 ? ((SnapFullVideoDetachRunnable) runnable).card : null;
    }

    public static boolean deleteFile(Object file) {
        return CompatViewHelper.checkFlagS() >= 0 ? ((File) file).delete() : false;
    }

    public static int getUtilsStringC() {
        // The ID comes from com.galvivo.utils.R, not the com.galvivo.base.R imported above. It returns 0
        // when the guard fails.
        return CastHelper.checkFlagQ() < 0 ? com.galvivo.utils.R.string.stringIdC : 0;
    }

    public static int getBaseStringM1() {
        return GuardedCallHelper.checkFlagL() >= 0 ? R.string.M1 : 0;
    }

    /**
     * XORs {@code len} shorts starting at {@code offset} with {@code key} into a string.
     */
    public static String decodeShorts(short[] values, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (values[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static CookieSyncManager getCookieSyncManager() {
        // CookieSyncManager.getInstance throws IllegalStateException unless
        // CookieSyncManager.createInstance has run first, so the guard alone does not make this
        // call succeed.
        return StringSplitter.checkFlagE() >= 0 ? CookieSyncManager.getInstance() : null;
    }

    public static String encodeUrl(Object url) {
        // The one-argument URLEncoder.encode uses the platform default charset and turns spaces
        // into '+'.
        return NativeBridge.checkFlagF() <= 0 ? URLEncoder.encode((String) url) : null;
    }

    /**
     * Every guard from adapterGate onward reads this field, so reassigning it flips the signs
     * those checks see throughout the app.
     */
    public static int flagValue = -56;

    public static void navigate(Object activity, Object schema) {
        // This and the members after it run without any guard, so casts and calls happen
        // unconditionally.
        SchemaCenter.routeSchema((Activity) activity, (String) schema);
    }

    public static String optString(Object json, Object key) {
        // Unlike getJsonString, JSONObject.optString does not throw when the key is missing.
        return ((JSONObject) json).optString((String) key);
    }

    public static MyCommentReplyCardImpl replyCardOf(Object click) {
        return ((MyCommentReplyClick) click).card;
    }

    public static void setDebug(boolean enabled) {
        MobclickAgent.setDebugMode(enabled);
    }

    public static void setViewEnabled(Object view, boolean enabled) {
        ((TextView) view).setEnabled(enabled);
    }

    /**
     * GONE, not INVISIBLE, so a hidden view also gives up its layout space.
     */
    public static void setVisible(Object view, boolean visible) {
        ((TextView) view).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The update notification's title text.
     */
    public static int titleRes() {
        // The ID comes from a different R class than the base R imported above.
        return com.qiyushijie.android.oppo.R.string.update_notification_title;
    }

    public static ProgressNotificationHelper setTitleText(Object helper, Object title) {
        // Returns the helper so title and other setters can be chained; no guard can turn the
        // result into null here.
        return ((ProgressNotificationHelper) helper).setTitle((String) title);
    }

    public static void clearCardViews(Object grid) {
        ((ViewGroup) grid).removeAllViews();
    }

    public static Intent putVersionInfo(Object intent, Object name, Object value) {
        // The Parcelable cast picks this putExtra overload, and the extra must be read back with
        // getParcelableExtra.
        return ((Intent) intent).putExtra((String) name, (Parcelable) value);
    }

    public static String formatWith(Object date, Object format) {
        // SimpleDateFormat keeps internal state while formatting, so one instance shared across
        // threads needs outside synchronization.
        return ((SimpleDateFormat) format).format((Date) date);
    }

    // Guards that callers compare with 0: each is a constant XORed with the seed.

    public static int adapterGate() {
        // With flagValue at -56 (0xffffffc8), 0xffffff3a ^ 0xffffffc8 clears the shared top bits
        // and leaves 0xf2, or 242, so a > 0 check passes.
        return 0xffffff3a ^ flagValue;
    }

    public static int callFlag() {
        // Same constant as uiFlag, so both return the same value for any flagValue; with -56 each
        // gives 0x26f, or 623.
        return 0xfffffda7 ^ flagValue;
    }

    public static int cardFlag() {
        return 0xfffffd8d ^ flagValue;
    }

    public static int check() {
        // A constant with its top bit clear, XORed with negative -56, sets the sign bit: 0x169 ^
        // 0xffffffc8 is 0xfffffea1, or -351.
        return 0x169 ^ flagValue;
    }

    public static int checkFlagA() {
        // This is separate from CallHelper.checkFlagA used by the wrappers above. With -56 it
        // yields 0x3a7, or 935.
        return 0xfffffc6f ^ flagValue;
    }

    public static int checkLevel() {
        return 0xfffffc46 ^ flagValue;
    }

    public static int checkState() {
        return 0xfffffeae ^ flagValue;
    }

    public static int checkValue() {
        return 0xfffffc61 ^ flagValue;
    }

    public static int dataGuard() {
        return 0xfffffc51 ^ flagValue;
    }

    public static int debugLevel() {
        return 0xfffffcfe ^ flagValue;
    }

    public static int flag() {
        return 0xfffffd43 ^ flagValue;
    }

    public static int flagB() {
        return 0xfffffdfa ^ flagValue;
    }

    public static int flagL() {
        return 0xfffffcfd ^ flagValue;
    }

    public static int flagUi() {
        return 0xfffffc74 ^ flagValue;
    }

    public static int forceGate() {
        return 0xfffffd8a ^ flagValue;
    }

    public static int gate() {
        return 0xfffffe4d ^ flagValue;
    }

    public static int gate3() {
        return 0xfffffe24 ^ flagValue;
    }

    public static int gateLevel() {
        return 0xfffffd5d ^ flagValue;
    }

    public static int gateState() {
        return 0xffffffb5 ^ flagValue;
    }

    public static int gateValue() {
        return 0xfffffd7a ^ flagValue;
    }

    public static int getCount() {
        return 0xfffffe37 ^ flagValue;
    }

    public static int getFlag() {
        // Same constant as state, so the two always agree; with -56 both give 0x149, or 329.
        return 0xfffffe81 ^ flagValue;
    }

    public static int getState() {
        return 0xfffffcae ^ flagValue;
    }

    public static int getUiFlag() {
        return 0xfffffe84 ^ flagValue;
    }

    public static int getUiLevel() {
        return 0xffffffbd ^ flagValue;
    }

    public static int getUiState() {
        return 0xfffffd55 ^ flagValue;
    }

    public static int getValueH() {
        return 0xfffffc13 ^ flagValue;
    }

    public static int guard() {
        return 0xffffffb6 ^ flagValue;
    }

    public static int guard14() {
        return 0xffffffbc ^ flagValue;
    }

    public static int guardA() {
        return 0xfffffcf1 ^ flagValue;
    }

    public static int guardFlag() {
        return 0xfffffdf9 ^ flagValue;
    }

    public static int guardRemark() {
        return 0xfffffd40 ^ flagValue;
    }

    public static int guardState() {
        return 0xfffffca7 ^ flagValue;
    }

    public static int guardUi() {
        return 0xfffffc56 ^ flagValue;
    }

    public static int guardValue() {
        return 0xfffffe68 ^ flagValue;
    }

    public static int initFlag() {
        return 0xfffffc76 ^ flagValue;
    }

    public static int isEnabled() {
        return 0xffffff24 ^ flagValue;
    }

    public static int level() {
        return 0xfffffc69 ^ flagValue;
    }

    public static int mode() {
        // Like check and probe, the constant is positive, so any negative flagValue makes the
        // result negative; with -56 this gives 0xfffffdba.
        return 0x272 ^ flagValue;
    }

    public static int probe() {
        return 0x150 ^ flagValue;
    }

    public static int state() {
        return 0xfffffe81 ^ flagValue;
    }

    public static int uiCallGuard() {
        // With -56 only the low bits differ, 0xfe ^ 0xc8, leaving 0x36, or 54.
        return 0xfffffffe ^ flagValue;
    }

    public static int uiFlag() {
        return 0xfffffda7 ^ flagValue;
    }

    public static int uiGuard() {
        return 0xfffffd7f ^ flagValue;
    }

    public static int uiState() {
        return 0xfffffc48 ^ flagValue;
    }

    public static int uiValue() {
        return 0xfffffe87 ^ flagValue;
    }

    public static int urlCheck() {
        return 0xfffffea6 ^ flagValue;
    }

    public static int viewGate() {
        return 0xfffffcda ^ flagValue;
    }

    public static int viewLevel() {
        return 0xfffffc30 ^ flagValue;
    }

    public static int _ۡۥۤ() {
        return 0xfffffd6a ^ flagValue;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String head;

    /** The head of BaseConst's path G. */
    public static String getHead() {
        // Returns the field as is, so callers get null until some code assigns head.
        return head;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String minutesKey;

    /** RelativeDateFormat's key for "minutes ago". */
    public static String minutesKey() {
        // Null unless some code assigns the minutesKey field, so callers must handle a missing
        // key.
        return minutesKey;
    }

    /** The update dialog's progress text, a whole percent. */
    public static int progressFormat() {
        return com.qiyushijie.android.oppo.R.string.update_progress_format;
    }

    /**
     * The cast is to View, so any view type works here, unlike the TextView casts in
     * setViewEnabled and setVisible.
     */
    public static void applyColor(Object view, int color) {
        ((View) view).setBackgroundColor(color);
    }
}
