/*
 * Gathers static bridges that take loosely typed Object arguments, cast them to the real Android
 * or app type and forward one call, mostly only when a guard integer from some class passes a sign
 * comparison; when it doesn't, the action is skipped and null, 0 or false comes back. The local
 * guard methods all derive their value by XORing a constant with the shared, mutable xorSeed, so
 * one assignment to that field moves every result at once, including getSeedValue, which gates
 * isViewSelected. The last few bridges forward with no guard at all, and decodeString and
 * xorShortsToString rebuild strings from encoded input.
 */
package com.galvivo.utils.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.base.model.proto.UserProto;
import com.galvivo.TabHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.AppProxy;
import com.galvivo.base.BaseListHelper;
import com.galvivo.base.IBaseListInterface;
import com.galvivo.base.R;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CommentCardImpl;
import com.galvivo.card.DownloadVideoCardImpl;
import com.galvivo.card.RoomIdHeadImpl;
import com.galvivo.card.SearchHistoryCardImpl;
import com.galvivo.card.VipsCarouseImageCardImpl;
import com.galvivo.card.CardFlags;
import com.galvivo.card.SearchHistoryDialogListener;
import com.galvivo.feature.ads.RemoteAdConfigRewardItem;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.VersionInfoResp;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.DownloadHelper;
import com.galvivo.utils.BirdImageLoader;
import com.galvivo.utils.DataProcessUtil;
import com.galvivo.utils.DefaultSPTools;
import com.galvivo.utils.InstallHelper;
import com.galvivo.utils.ResponseDecodeManager;
import com.galvivo.utils.ShareUtils;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.views.SampleDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import android.content.Context;
import com.galvivo.module.search.ActivitySearch;

// Static bridges that forward each call only when an integer guard check passes.
public class CardActionHelper {

    /**
     * Read by getSeedValue and every constant-XOR guard below; it is public and not final, so any
     * assignment elsewhere changes all of them. With -895 (0xFFFFFC81) and constants whose upper
     * twenty bits are all ones, those bits cancel and each guard lands in 0..4095.
     */
    public static int xorSeed = -895;

    // Hex-decodes the input and XORs the bytes with a randomly generated key.
    public static String decodeString(String encoded) {
        // Zero, so the XOR pass below starts at the first decoded byte.
        int offset = 0;
        String hexChars = "";
        String keyChars = "";
        // One pass fills both tables: hexChars becomes the fifteen digits "0" through "e", so
        // indexOf maps a digit to its value, and keyChars gets the decimal text of a random 0..9
        // XORed with i, which can be two characters (6 ^ 9 = 15 appends "15"), so the key is at
        // least 15 characters long and varies between calls.
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += ((int) (Math.random() * 10) ^ i);
        }
        // Never terminates: hexChars is not empty at this point.
        while (hexChars.length() > 0) ;
        // Capacity is a hint of one byte per two input characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int j = 0; j < encoded.length(); j += 2) {
            // First character of each pair is the high nibble, second the low: "3a" gives (3 << 4)
            // | 10 = 58. An odd-length input makes charAt(j + 1) throw
            // StringIndexOutOfBoundsException, and a character outside "0".."e" yields -1, of
            // which write keeps only the low eight bits.
            baos.write((hexChars.indexOf(encoded.charAt(j)) << 4) | hexChars.indexOf(encoded.charAt(j + 1)));
        }

        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int keyLength = keyChars.length();
        for (int k = offset; k < length; ++k) {
            // The key repeats every keyLength bytes; each key character's UTF-16 value (digits are
            // 48..57) is XORed in and the result narrowed back to a byte.
            bytes[k] = ((byte) (bytes[k] ^ keyChars.charAt(k % keyLength)));
        }

        // Uses the platform default charset to turn the bytes into text.
        return new String(bytes);
    }

    /**
     * Like every guarded void bridge here, the cast and call only happen when the comparison
     * holds; otherwise nothing is loaded and no error surfaces.
     */
    public static void loadResIdImage(Object view, int resId) { if (com.galvivo.UiCallHelper.getGuardValue() > 0) {
        BirdImageLoader.loadResId((ImageView) view, resId);
    } }

    /**
     * append returns the same builder, so callers can chain; when the guard is not negative the
     * result is null and a chained call on it would throw NullPointerException.
     */
    public static StringBuilder appendInt(Object builder, int value) { return BridgeUtils.getGuardValue() < 0 ? ((StringBuilder) builder).append(value) : null; }

    public static void refreshComment(Object card) { if (CallGateHelper.getGuardValue() > 0) {
        ((CommentCardImpl) card).refreshView();
    } }

    /**
     * Returns null rather than an empty iterator when skipped, so callers must check before
     * looping.
     */
    public static Iterator iteratorOf(Object collection) { return ResponseHelper.getGuardValue() > 0 ? ((Collection) collection).iterator() : null; }

    public static String xorShortsToString(short[] data, int start, int length, int key) {
        char[] result = new char[length];
        // The XOR happens in int and the char cast keeps the low sixteen bits: data 0x42 with key
        // 1 gives 0x43, 'C'. start + length past the array end throws
        // ArrayIndexOutOfBoundsException, and a negative length fails at the array allocation.
        for (int i = 0; i < length; ++i) result[i] = (char) (data[start + i] ^ key);
        return new String(result);
    }

    /**
     * The stream is closed only when the guard is negative; otherwise it stays open and no
     * IOException can arise.
     */
    public static void closeStream(Object stream) throws IOException { if (CallHelper.getGuardValue() < 0) {
        ((InputStream) stream).close();
    } }

    public static void startResultActivity(Object activity, Object intent, int requestCode) { if (CompatViewHelper.getGuardValue() >= 0) {
        ((Activity) activity).startActivityForResult((Intent) intent, requestCode);
    } }

    public static void setDrawable(Object view, Object drawable) { if (CallGuard.getGuardValue() >= 0) {
        ((ImageView) view).setImageDrawable((Drawable) drawable);
    } }

    /**
     * Traced: 0xFFFFFC81 ^ 0xFFFFFEF6 = 0x277, so 631 while xorSeed keeps its initial value.
     */
    public static int getSeedValue() { return xorSeed ^ 0xfffffef6; }

    public static void loadRounded(Object view, Object url) { if (CallBridge.getGuardValue() < 0) {
        BirdImageLoader.loadRoundedImage((ImageView) view, (String) url);
    } }

    public static void bindHistory(Object holder, Object text) { if (AndroidCallGuards.getGuardValue() <= 0) {
        ((SearchHistoryCardImpl.HistoryViewHolder) holder).bind((String) text);
    } }

    public static Display getDisplay(Object windowManager) { return AdUiHelper.getGuardValue() < 0 ? ((WindowManager) windowManager).getDefaultDisplay() : null; }

    public static Intent getActivityIntent(Object activity) { return ApiBridge.getGuardValue() <= 0 ? ((Activity) activity).getIntent() : null; }

    public static boolean isListFlag(Object listView) { return CompatViewHelper.getGuardValue() >= 0 ? ((IBaseListInterface) listView).isListFlag() : false; }

    public static View findCachedView(Object card, int id) { return AdUiHelper.getGuardValue() <= 0 ? ((DownloadVideoCardImpl) card).findCachedView(id) : null; }

    /**
     * getIntrinsicHeight is -1 for a drawable with no intrinsic size, and a skipped call gives 0,
     * so 0 does not prove a zero-height image.
     */
    public static int getDrawableHeight(Object drawable) { return StringSplitter.getGuardValue() >= 0 ? ((Drawable) drawable).getIntrinsicHeight() : 0; }

    public static Intent putParcelableExtra(Object intent, Object name, Object value) { return CallGuard.getGuardValue() >= 0 ? ((Intent) intent).putExtra((String) name, (Parcelable) value) : null; }

    /**
     * Reads the holder's user field directly rather than through a getter.
     */
    public static UserProto.UserVO getRoomUser(Object holder) { return AppUtils.getGuardValue() > 0 ? ((RoomIdHeadImpl) holder).user : null; }

    public static void installApk(Object activity, Object path) { if (AndroidCallGuards.getGuardValue() <= 0) {
        InstallHelper.installApk((Activity) activity, (String) path);
    } }

    /**
     * Only a NumberFormatException may be passed; any other exception type fails the cast with
     * ClassCastException.
     */
    public static String getErrorMessage(Object exception) { return AppUtils.getGuardValue() > 0 ? ((NumberFormatException) exception).getMessage() : null; }

    public static String getVersionCode(Object resp) { return CompatViewHelper.getGuardValue() >= 0 ? ((VersionInfoResp) resp).getVerCode() : null; }

    public static int getViewId(Object view) { return CompatHelper.getGuardValue() > 0 ? ((View) view).getId() : 0; }

    public static SampleDialog getDialog(Object listener) { return CastHelper.getGuardValue() <= 0 ? ((SearchHistoryDialogListener) listener).dialog : null; }

    /**
     * These id getters return 0 instead of the resource id when skipped.
     */
    public static int getIdG() { return ApiCallHelper.getGuardValue() > 0 ? R.id.g : 0; }

    public static int getIdL() { return CallHelper.getGuardValue() < 0 ? R.id.L : 0; }

    public static int getIdD() { return GuardedCallHelper.getGuardValue() >= 0 ? R.id.D : 0; }

    /**
     * Also the path taken by shareText below, so its guard governs both.
     */
    public static void shareFileWithText(Object share, Object text, Object extra) { if (ApiCallHelper.getGuardValue() >= 0) {
        ((ShareUtils) share).shareFileWithText((String) text, (String) extra);
    } }

    public static void notifyViewFound(Object callback, Object view) { if (AppUtils.getGuardValue() > 0) {
        ((ViewUtils.IViewFoundCallBack) callback).onViewFound((View) view);
    } }

    /**
     * A caller that unboxes the result gets NullPointerException when the guard is positive.
     */
    public static Boolean toBoolean(boolean value) { return NativeBridge.getGuardValue() <= 0 ? Boolean.valueOf(value) : null; }

    /**
     * Gated by the local getSeedValue, which is 631 with the initial seed, so the call is
     * forwarded unless xorSeed changes sign.
     */
    public static boolean isViewSelected(Object view) { return getSeedValue() >= 0 ? ((TextView) view).isSelected() : false; }

    /**
     * No guard; a null argument throws NullPointerException.
     */
    public static int hashOf(Object value) { return value.hashCode(); }

    public static DefaultSPTools getSpTools() { return CastHelper2.getGuardValue() > 0 ? DefaultSPTools.getInstance() : null; }

    public static String formatRelative(Object date) { return AdUiHelper.getGuardValue() < 0 ? RelativeDateFormat.formatRelativeTimeShort((Date) date) : null; }

    public static List toFavoriteBeans(Object list) { return CastHelper.getGuardValue() <= 0 ? DataProcessUtil.toUserFavoriteBeans((List) list) : null; }

    public static void refreshList(Object list) { if (CompatHelper.getGuardValue() > 0) {
        ((BaseListHelper) list).refresh();
    } }

    public static String getProxyValue(Object proxy, Object key) { return ResponseHelper.getGuardValue() > 0 ? ((AppProxy) proxy).resolveString((String) key) : null; }

    /**
     * Both keys are passed through unchanged to getMap, in the same order.
     */
    public static Map getListMap(Object list, Object key1, Object key2) { return CallGuard.getGuardValue() >= 0 ? ((BaseListHelper) list).getMap((String) key1, (String) key2) : null; }

    public static int getIdC() { return NativeBridge.getGuardValue() < 0 ? R.id.c : 0; }

    /** The splash layout's content area, which holds the subclass's own layout. */
    public static int contentId() { return com.qiyushijie.android.oppo.R.id.splash_content; }

    /** UpdateDialog's view. */
    public static int titleId() { return com.qiyushijie.android.oppo.R.id.tv_title; }

    /** UpdateDialog's view. */
    public static int confirmId() { return com.qiyushijie.android.oppo.R.id.tv_confirm; }

    /** The list screens' SwipeRefreshLayout. */
    public static int refreshLayoutId() { return com.qiyushijie.android.oppo.R.id.refresh_layout; }

    public static String getDefaultTabId() { return GuardedCallHelper.getGuardValue() >= 0 ? TabHelper.getDefaultTabId() : null; }

    public static String getVersionDetail(Object resp) { return CallGuard.getGuardValue() >= 0 ? ((VersionInfoResp) resp).getDetail() : null; }

    /**
     * setProgress returns the builder itself, which allows chaining when the guard passes.
     */
    public static NotificationCompat.Builder setProgress(Object builder, int max, int value, boolean indeterminate) { return UiCallHelper.getGuardValue() >= 0 ? ((NotificationCompat.Builder) builder).setProgress(max, value, indeterminate) : null; }

    public static void setViewHeight(Object view, int height) { if (CallGateHelper.getGuardValue() >= 0) {
        ViewUtils.setViewHeight((View) view, height);
    } }

    /**
     * false comes back both when the guard skips the call and when the handler refuses the
     * message, so the two cases can't be told apart.
     */
    public static boolean sendEmptyMessage(Object handler, int what) { return CallHelper.getGuardValue() <= 0 ? ((Handler) handler).sendEmptyMessage(what) : false; }

    public static int getTopMargin(Object params) { return CallBridge.getGuardValue() <= 0 ? ((ViewGroup.MarginLayoutParams) params).topMargin : 0; }

    public static void setClickListener(Object group, Object listener) { if (GuardedCallHelper.getGuardValue() > 0) {
        ((ViewGroup) group).setOnClickListener((View.OnClickListener) listener);
    } }

    public static String getPointsRewardInterval(Object item) { return UiCallHelper.getGuardValue() >= 0 ? ((RemoteAdConfigRewardItem) item).pointsRewardInterval : null; }

    public static void resetDecoder(Object manager) { if (CallGuard.getGuardValue() > 0) {
        ((ResponseDecodeManager) manager).reset();
    } }

    public static int getIndex(Object card) { return CallGuard.getGuardValue() > 0 ? ((VipsCarouseImageCardImpl) card).index : 0; }

    /**
     * Guarded, unlike sourceName near the end, which returns the same thread unconditionally.
     */
    public static Thread currentThread() { return CardFlags.getGuardValue() < 0 ? Thread.currentThread() : null; }

    public static void setVisibility(Object layout, int visibility) { if (BridgeUtils.getGuardValue() < 0) {
        ((FrameLayout) layout).setVisibility(visibility);
    } }

    /**
     * From here on the bridges forward with no guard check at all.
     */
    public static int getMarginBottom(Object params) {
        return ((ViewGroup.MarginLayoutParams) params).bottomMargin;
    }

    /**
     * Removes every pending message with this what code from the handler's queue.
     */
    public static void cancelPending(Object handler, int what) {
        ((Handler) handler).removeMessages(what);
    }

    /**
     * Unguarded counterpart of loadRounded above, without the rounding.
     */
    public static void loadImage(Object view, Object url) {
        BirdImageLoader.loadImage((ImageView) view, (String) url);
    }

    public static void setImageResource(Object view, int resId) {
        ((ImageView) view).setImageResource(resId);
    }

    // Guards that callers compare with 0: each is a constant XORed with the seed.

    public static int actionFlag() {
        // Traced with the initial seed: 0xDDC ^ 0xC81 = 0x15D, so 349.
        return 0xfffffddc ^ xorSeed;
    }

    public static int actionGuard() {
        return 0xffffff6f ^ xorSeed;
    }

    public static int actionState() {
        return 0xfffffe58 ^ xorSeed;
    }

    public static int cardActionFlag() {
        return 0xffffffb8 ^ xorSeed;
    }

    public static int cardActionGuard() {
        return 0xfffffde8 ^ xorSeed;
    }

    /**
     * Shares its constant with debugGate, so both return 94 (0xCDF ^ 0xC81 = 0x5E).
     */
    public static int cardActionState() {
        return 0xfffffcdf ^ xorSeed;
    }

    public static int cardFlag() {
        return 0xfffffc15 ^ xorSeed;
    }

    public static int cardGate() {
        return 0xffffff1b ^ xorSeed;
    }

    public static int cardGuard() {
        return 0xfffffe22 ^ xorSeed;
    }

    public static int cardState() {
        return 0xffffff15 ^ xorSeed;
    }

    /**
     * Same constant as level, so both give 0xC58 ^ 0xC81 = 0xD9, 217.
     */
    public static int check() {
        return 0xfffffc58 ^ xorSeed;
    }

    public static int checkAction() {
        return 0xfffffe48 ^ xorSeed;
    }

    public static int checkActive() {
        return 0xfffffed8 ^ xorSeed;
    }

    public static int checkCardState() {
        return 0xfffffed4 ^ xorSeed;
    }

    public static int checkFlagI() {
        return 0xfffffd54 ^ xorSeed;
    }

    public static int checkIndex() {
        return 0xfffffe5d ^ xorSeed;
    }

    public static int checkOpenFlag() {
        return 0xffffffba ^ xorSeed;
    }

    public static int checkState() {
        return 0xffffffa7 ^ xorSeed;
    }

    public static int checkValue() {
        return 0xfffffd68 ^ xorSeed;
    }

    public static int debugGate() {
        return 0xfffffcdf ^ xorSeed;
    }

    public static int flag() {
        return 0xffffff9f ^ xorSeed;
    }

    public static int gate() {
        return 0xfffffc91 ^ xorSeed;
    }

    public static int gateLevel() {
        return 0xfffffe6e ^ xorSeed;
    }

    public static int gateState() {
        return 0xfffffc86 ^ xorSeed;
    }

    public static int getActionState() {
        return 0xfffffe06 ^ xorSeed;
    }

    public static int getCardActionFlag() {
        return 0xfffffe6a ^ xorSeed;
    }

    public static int getFlag() {
        return 0xfffffe23 ^ xorSeed;
    }

    /**
     * 0xDD1 ^ 0xC81 = 0x150, so 336 with the initial seed.
     */
    public static int getGuardValue() {
        return 0xfffffdd1 ^ xorSeed;
    }

    public static int getMsgNum() {
        return 0xfffffefc ^ xorSeed;
    }

    public static int getState() {
        return 0xfffffd36 ^ xorSeed;
    }

    public static int getThreshold() {
        return 0xfffffe87 ^ xorSeed;
    }

    public static int getValueP() {
        return 0xffffff76 ^ xorSeed;
    }

    public static int guard() {
        return 0xffffff87 ^ xorSeed;
    }

    public static int guard12() {
        return 0xfffffe2b ^ xorSeed;
    }

    public static int guardAction() {
        return 0xffffffc2 ^ xorSeed;
    }

    public static int guardFlag() {
        return 0xfffffeca ^ xorSeed;
    }

    public static int guardL() {
        return 0xfffffd62 ^ xorSeed;
    }

    public static int guardLevel() {
        return 0xffffff46 ^ xorSeed;
    }

    public static int guardState() {
        return 0xfffffdae ^ xorSeed;
    }

    /**
     * Same constant as probe; both return 0xF61 ^ 0xC81 = 0x3E0, 992.
     */
    public static int guardValue() {
        return 0xffffff61 ^ xorSeed;
    }

    public static int isEnabled() {
        return 0xfffffc17 ^ xorSeed;
    }

    public static int level() {
        return 0xfffffc58 ^ xorSeed;
    }

    public static int mode() {
        return 0xffffffae ^ xorSeed;
    }

    public static int probe() {
        return 0xffffff61 ^ xorSeed;
    }

    public static int probeValue() {
        return 0xfffffd60 ^ xorSeed;
    }

    public static int state() {
        return 0xfffffeb0 ^ xorSeed;
    }

    /**
     * Same pattern: 0xE3B ^ 0xC81 = 0x2BA, 698.
     */
    public static int _۟۠ۦۥۥ() {
        return 0xfffffe3b ^ xorSeed;
    }

    public static StringBuilder appendImage(Object builder, Object text) {
        // A null text is appended as the four characters "null" rather than throwing.
        return ((StringBuilder) builder).append((String) text);
    }

    public static void setViewSize(Object view, int height) {
        // getLayoutParams is null for a view that never received params, and the assignment would
        // then throw NullPointerException.
        ViewGroup.LayoutParams params = ((View) view).getLayoutParams();
        // Reassigning the params through setLayoutParams is what makes the view request a new
        // layout; changing the field alone would not remeasure it.
        params.height = height;
        ((View) view).setLayoutParams(params);
    }

    /** A tap on the search recommend card's label opens the search screen. */
    public static void handleClick(Object view) {
        // Uses the clicked view's own context, so any card can open search without holding an
        // Activity.
        ActivitySearch.start(((View) view).getContext());
    }

    /** Shares the text and title through ShareUtils, as shareFileWithText does. */
    public static void shareText(Object context, Object title, Object text) {
        // Goes through the guarded shareFileWithText, so nothing is shared when the ApiCallHelper
        // guard is negative.
        shareFileWithText(ShareUtils.getInstance((Context) context), title, text);
    }

    public static Thread sourceName() {
        // Returns the calling thread with no guard.
        return Thread.currentThread();
    }

    /**
     * The update dialog's download: DownloadHelper fetches the url on its thread and hands the
     * finished file to installApk.
     */
    public static void startDownload(Object activity, Object url) {
        // The arguments must be an Activity and a String, or the casts throw ClassCastException
        // before any download starts.
        DownloadHelper.getSingleton().startDownload((Activity) activity, (String) url);
    }
}
