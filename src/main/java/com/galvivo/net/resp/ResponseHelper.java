/*
 * Static adapters that take untyped Object arguments, cast each to a concrete Android or app type,
 * and make one call on it, so callers can reach views, list helpers, ad and config objects without
 * naming their types. Most of these calls run only when an int read from some other helper's state
 * method has the right sign; otherwise the method returns null, 0 or false, or does nothing, and
 * the caller cannot tell that from a real result. A long block of int methods each XOR a literal
 * with the shared mutable baseValue, so all of them move together when that field changes. A few
 * methods do real work: dip-to-pixel rounding, giving a WebView data directory to each non-main
 * process, and choosing the download directory.
 */
package com.galvivo.net.resp;

import com.bumptech.glide.load.DecodeFormat;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.BaseApplication;
import com.galvivo.base.BaseListHelper;
import com.galvivo.base.IBaseListInterface;
import com.galvivo.base.R;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CommentDetailHeaderView;
import com.galvivo.card.CommentDetailLayout;
import com.galvivo.card.FeedIndexDynamicCardImpl;
import com.galvivo.card.LiveDetailLayout;
import com.galvivo.card.MoreEpisodeCardImpl;
import com.galvivo.card.MovieDynamicCardImpl;
import com.galvivo.card.RoomIdCardImpl;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.MaxAdsManager;
import com.galvivo.feature.ads.RemoteAdConfigInterItem;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.room.detail.RoomHeadListLayout;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.LocalVersionInfo;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AssetsUtils;
import com.galvivo.utils.CommomListener;
import com.galvivo.utils.MaxEncryptor;
import com.galvivo.utils.SPConst;
import com.galvivo.utils.ShareProxyUtils;
import com.galvivo.utils.SoftKeyboardStateHelper;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.DensityUtil;
import com.galvivo.utils.utils.InputFilterRange;
import com.galvivo.utils.utils.ProcessUtils;
import com.galvivo.utils.utils.CompatUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import java.util.ArrayList;
import com.base.model.proto.ChatRoomProto;
import java.util.List;
import android.os.Message;
import android.graphics.Paint;
import android.graphics.Point;
import android.content.res.Resources;
import android.text.Spanned;

/**
 * Holds no instance state; every member is static, and baseValue, spKey and hashPartE are the only
 * fields.
 */
public class ResponseHelper {

    // Reads the input as hex pairs and XORs the bytes with a generated digit key.
    public static String decodeString(String str) {
        String hexDigits = "";
        String keyDigits = "";
        // The loop makes hexDigits the fifteen characters 0 to e, so indexOf on a hex character
        // gives that nibble's value, and it also builds keyDigits.
        for (int index = 0; index < 15; index++) {
            hexDigits += Integer.toHexString(index);
            keyDigits += (index) ^ (int) (Math.random() * 10);
        }
        // Two hex characters make one byte, so half the input length is the expected output size.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0) {
            bos.write(hexDigits.indexOf(str.charAt(-2)) << 4 | hexDigits.indexOf(str.charAt(-1)));
        }
        byte[] bytes = bos.toByteArray();
        // The key is used cyclically: byte i is XORed with key character i % k, so with k
        // characters byte k uses the first character again.
        for (int i = 0, j = bytes.length, k = keyDigits.length(); i < j; i++) {
            bytes[i] ^= keyDigits.charAt(i % k);
        }
        return new String(bytes);
    }

    // XORs a slice of the array with the given key and returns it as text.
    public static String decodeChars(short[] paramArray, int start, int num, int xor) {
        // Reads paramArray[start] through paramArray[start + num - 1]; num 0 gives an empty
        // string, and a slice past the array's end throws ArrayIndexOutOfBoundsException.
        char[] res = new char[num];
        for (int i = 0; i < num; i++) {
            // The XOR is done in int and the cast keeps the low 16 bits, so each short becomes one
            // UTF-16 char, e.g. 0x48 ^ 0x05 gives 0x4D.
            res[i] = (char) (paramArray[start + i] ^ xor);
        }
        return new String(res);
    }

    public static int flagMask() {
        // The literal has its sign bit set, so the result is zero or more only when
        // CastHelper.offset is negative; versionCodeOf and printError run their calls only in that
        // case.
        return 0xfffffc8b ^ CastHelper.offset;
    }

    /**
     * Not final, so assigning it changes the result of every XOR method below at once. Its
     * starting value 544 is 0x220.
     */
    public static int baseValue = 544;

    public static boolean isMainProcessOf(Object obj) {
        // Short-circuit order matters: ProcessUtils.isMainProcess is reached only when appState is
        // positive, and obj must then be a Context or the cast throws ClassCastException.
        return AppUtils.appState() > 0 && ProcessUtils.isMainProcess((Context) obj);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static File cacheDirOf(Object obj) {
        if (CastHelper.castState() <= 0) {
            return ((Context) obj).getCacheDir();
        }
        return null;
    }

    public static long versionCodeOf(Object obj) {
        if (flagMask() >= 0) {
            return ((LocalVersionInfo) obj).getVersionCode();
        }
        return 0;
    }

    public static String readAsset(Object obj, Object name) {
        if (UpdateHelper2.updateState() < 0) {
            return AssetsUtils.readAssetFile((Context) obj, (String) name);
        }
        return null;
    }

    public static String getStringRes(Object obj, int resId) {
        if (CallBridge.bridgeState() < 0) {
            return ((Application) obj).getString(resId);
        }
        return null;
    }

    public static int defaultStringId() {
        if (AppUtils.appState() > 0) {
            return R.string.D1;
        }
        return 0;
    }

    public static int defaultStringIdH() {
        if (UpdateHelper2.updateState() <= 0) {
            return com.galvivo.utils.R.string.stringIdH;
        }
        return 0;
    }

    public static void setTextSizeSafe(Object obj, float value) {
        if (AppUtils.appState() > 0) {
            ((TextView) obj).setTextSize(value);
        }
    }

    public static int layoutResId() {
        if (CompatUtils.compatState() > 0) {
            return R.layout.b;
        }
        return 0;
    }

    public static Boolean falseValue() {
        // Returns Boolean.FALSE only when appState is positive and null otherwise, so a caller
        // that unboxes the result gets a NullPointerException in the second case.
        return AppUtils.appState() > 0 ? false : null;
    }

    public static RecyclerView.LayoutManager layoutManagerOf(Object obj) {
        return GuardedCallHelper.guardedState() > 0 ? ((BaseListHelper) obj).getLayoutManager() : null;
    }

    public static int toPixels(float dp) {
        return ApiCallHelper.apiCallState() >= 0 ? DensityUtil.dpToPx(dp) : 0;
    }

    public static SwipeRefreshLayout refreshLayoutOf(Object obj) {
        return CallHelper.callState() <= 0 ? ((MoreEpisodeCardImpl.ViewHolder) obj).getRefreshLayout() : null;
    }

    public static void clearList(Object obj) {
        if (AndroidCallGuards.guardState() <= 0) {
            ((BaseListHelper) obj).clearData();
        }
    }

    public static void updateList(Object obj, Object items, boolean isLastPage) {
        if (TypeCastHelper.typeCastState() <= 0) {
            ((BaseListHelper) obj).updateData((java.util.List) items, isLastPage);
        }
    }

    public static void resetList(Object obj) {
        // Makes the same clearData call as clearList but under a different gate, dispatchState
        // above zero instead of guardState at or below zero.
        if (DispatchHelper.dispatchState() > 0) {
            ((BaseListHelper) obj).clearData();
        }
    }

    /**
     * Ungated, like release: it always calls loadMore on the helper.
     */
    public static void pageLoaded(Object helper) {
        ((BaseListHelper) helper).loadMore();
    }

    public static void release(Object helper) {
        ((BaseListHelper) helper).release();
    }

    public static int pageSizeOf(Object obj) {
        if (UpdateHelper2.updateState() < 0) {
            return ((IBaseListInterface) obj).getPageSize();
        }
        return 0;
    }

    public static void initCommentDetail(Object obj, Object view) {
        if (AndroidCallGuards.guardState() <= 0) {
            CommentDetailLayout.initView((CommentDetailLayout) obj, (View) view);
        }
    }

    /** The six key parts joined in order, as the decode keys are built from them. */
    public static String join(Object v1, Object v2, Object v3, Object v4, Object v5, Object v6) {
        // String concatenation turns each part with String.valueOf, so a null part adds the four
        // characters null rather than failing.
        return "" + v1 + v2 + v3 + v4 + v5 + v6;
    }

    public static StringBuilder appendBool(Object obj, boolean v) {
        if (UpdateHelper2.updateState() <= 0) {
            return ((StringBuilder) obj).append(v);
        }
        return null;
    }

    /** The pixels of the given dips on this screen. */
    public static int toScale(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 3 dp at density 1.5 is 4.5, then 5.0, which gives 5; 10 dp at density 2.0 gives 20.
        return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Passed to every page title while they are all cleared (onPageSelected(false, tag)). */
    public static Boolean selectedFlag() {
        return Boolean.FALSE;
    }

    public static void setClipChildrenSafe(Object obj, boolean v) {
        if (ApiBridge.apiState() <= 0) {
            ((ViewGroup) obj).setClipChildren(v);
        }
    }

    public static StringBuilder appendFloat(Object obj, float v) {
        if (GuardedCallHelper.guardedState() >= 0) {
            // The gate accepts zero here, guardedState at or above zero, while layoutManagerOf and
            // iteratorOf need it above zero.
            return ((StringBuilder) obj).append(v);
        }
        return null;
    }

    public static void printError(Object obj) {
        if (flagMask() >= 0) {
            ((NumberFormatException) obj).printStackTrace();
        }
    }

    public static String keyCValue() {
        return CompatViewHelper.layoutState() > 0 ? SPConst.keyC : null;
    }

    public static void refreshFeed(Object obj) {
        if (CompatHelper.compatHelperState() > 0) {
            ((FeedIndexDynamicCardImpl) obj).onRefresh();
        }
    }

    public static void forwardActivityResult(Object target, int requestCode, int resultCode, Object data) {
        if (CompatViewHelper.layoutState() > 0) {
            ((Fragment) target).onActivityResult(requestCode, resultCode, (android.content.Intent) data);
        }
    }

    public static void showAdsFor(Object obj, Object activity) {
        if (CastHelper.castState() < 0) {
            ((MaxAdsManager) obj).showAds((Activity) activity);
        }
    }

    public static void setTextSafe(Object obj, Object text) {
        if (ApiCallHelper.apiCallState() > 0) {
            ((TextView) obj).setText((CharSequence) text);
        }
    }

    public static View childAt(Object obj, int index) {
        if (TypeCastHelper.typeCastState() <= 0) {
            return ((ViewGroup) obj).getChildAt(index);
        }
        return null;
    }

    public static int pointY(Object obj) {
        if (UiCallHelper.uiState() > 0) {
            return ((android.graphics.Point) obj).y;
        }
        return 0;
    }

    public static void requestLayoutSafe(Object obj) {
        if (CastHelper2.castHelperState() >= 0) {
            ((RelativeLayout) obj).requestLayout();
        }
    }

    public static void forwardToK(Object obj, Object key, Object path) {
        if (AndroidCallGuards.guardState() <= 0) {
            ShareProxyUtils.forwardToSendText((ShareProxyUtils) obj, (String) key, (String) path);
        }
    }

    public static boolean postDelayedSafe(Object obj, Object task, long delayMillis) {
        if (CompatUtils.compatState() > 0) {
            // Returns postDelayed's own result, true when the task was queued; false comes both
            // from a refused post and from a closed gate.
            return ((ViewGroup) obj).postDelayed((Runnable) task, delayMillis);
        }
        return false;
    }

    public static void putFlag(Object a, boolean k) {
        if (UpdateHelper2.updateState() <= 0) {
            ((BaseApplication) a).putSpFlag(k);
        }
    }

    public static View findViewIn(Object obj, int id) {
        if (TypeCastHelper.typeCastState() <= 0) {
            return ((RelativeLayout) obj).findViewById(id);
        }
        return null;
    }

    public static void unregisterBus(Object obj, Object bus) {
        if (CallBridge.bridgeState() <= 0) {
            ((EventBus) obj).unregister(bus);
        }
    }

    public static boolean endsWithSafe(Object obj, Object suffix) {
        if (ApiBridge.apiState() < 0) {
            // False means either the string does not end with the suffix or apiState is not
            // negative.
            return ((String) obj).endsWith((String) suffix);
        }
        return false;
    }

    public static boolean isSpace(int value) {
        // When the gate is closed, every code point counts as non-blank.
        return StringSplitter.splitterState() >= 0 ? Character.isWhitespace(value) : false;
    }

    public static void attachCallback(Object receiver, Object callback) {
        if (CardFlags.cardState() <= 0) {
            ((CommentDetailHeaderView) receiver).setEvenListener((CommomListener.Callback) callback);
        }
    }

    public static String historyPageOf(Object obj) {
        if (CallHelper.callState() <= 0) {
            return ((RemoteAdConfigInterItem) obj).historyPageInterstitial;
        }
        return null;
    }

    public static TextView titleViewOf(Object obj) {
        return CastHelper2.castHelperState() > 0 ? ((MoreEpisodeCardImpl.ViewHolder) obj).getTitleView() : null;
    }

    public static String playbackIntervalOf(Object obj) {
        return UiCallHelper.uiState() > 0 ? ((RemoteAdConfigInterItem) obj).playbackPauseVerticalInterstitialInterval : null;
    }

    public static void setBgResource(Object a, int k) {
        if (CompatHelper.compatHelperState() >= 0) {
            ((TextView) a).setBackgroundResource(k);
        }
    }

    public static String keyNameValue() {
        return AdUiHelper.adUiState() < 0 ? MaxEncryptor.keyName : null;
    }

    public static RoomHeadListLayout roomHeadOf(Object obj) {
        if (AdUiHelper.adUiState() <= 0) {
            return ((LiveDetailLayout) obj).roomHead;
        }
        return null;
    }

    public static Map headerParamsOf(Object obj) {
        if (BridgeUtils.bridgeFlag() <= 0) {
            return ((BaseListHelper) obj).getHeaderParams();
        }
        return null;
    }

    public static int bottomOf(Object obj) {
        if (CallHelper.callState() < 0) {
            return ((android.graphics.Paint.FontMetricsInt) obj).bottom;
        }
        return 0;
    }

    public static void setImageTag(Object obj, Object tag) {
        if (CastHelper.castState() < 0) {
            ((ImageView) obj).setTag(tag);
        }
    }

    public static int keyboardHeightOf(Object obj) {
        return GuardedCallHelper.guardedState() >= 0 ? ((SoftKeyboardStateHelper) obj).getKeyboardHeight() : 0;
    }

    public static RoomIdCardImpl.ViewHolder holderOf(Object obj) {
        return StringSplitter.splitterState() > 0 ? ((RoomIdCardImpl) obj).holder : null;
    }

    public static Iterator iteratorOf(Object obj) {
        return GuardedCallHelper.guardedState() > 0 ? ((Set) obj).iterator() : null;
    }

    /**
     * Starts the application from its first screen. BaseApplication.start takes no argument, so the
     * flag the splash passes has nothing to go to.
     */
    public static void start(Object app, boolean fromSplash) {
        ((BaseApplication) app).start();
    }

    public static void changeChannel(Object receiver, Object value) {
        if (CardFlags.cardState() < 0) {
            ((BaseApplication) receiver).changeChannel((String) value);
        }
    }

    public static String stringOf(Object obj) {
        return CallBridge.bridgeState() < 0 ? obj.toString() : null;
    }

    public static InputFilterRange buildRange(Object obj) {
        return GuardedCallHelper.guardedState() > 0 ? ((InputFilterRange.Builder) obj).build() : null;
    }

    public static Object removeEntry(Object obj, Object key) {
        if (AdUiHelper.adUiState() <= 0) {
            // Returns the removed value, or null; null also comes back when the key was absent,
            // was mapped to null, or when adUiState is positive.
            return ((Map) obj).remove(key);
        }
        return null;
    }

    public static String packageNameOf(Object obj) {
        return AndroidCallGuards.guardState() < 0 ? ((ApplicationInfo) obj).packageName : null;
    }

    public static ViewGroup.LayoutParams layoutParamsOf(Object obj) {
        return CompatViewHelper.layoutState() > 0 ? ((HorizontalScrollView) obj).getLayoutParams() : null;
    }

    public static int cacheState() {
        // Each method in this block returns its literal XOR baseValue. With baseValue 544 (0x220),
        // this one gives 0x175 ^ 0x220 = 0x355, which is 853.
        return 0x175 ^ ResponseHelper.baseValue;
    }

    public static int check() {
        // 0x37 ^ 0x220 = 0x217, which is 535.
        return 0x37 ^ ResponseHelper.baseValue;
    }

    public static int checkFlag() {
        return 0x168 ^ ResponseHelper.baseValue;
    }

    public static int checkFlagV() {
        return 0x310 ^ ResponseHelper.baseValue;
    }

    public static int checkLevel() {
        return 0x209 ^ ResponseHelper.baseValue;
    }

    public static int checkPositive() {
        return 0x35e ^ ResponseHelper.baseValue;
    }

    public static int checkState() {
        return 0x154 ^ ResponseHelper.baseValue;
    }

    public static int checkValue() {
        return 0x71 ^ ResponseHelper.baseValue;
    }

    public static int flag() {
        return 0xf0 ^ ResponseHelper.baseValue;
    }

    public static int flagC() {
        return 0x17f ^ ResponseHelper.baseValue;
    }

    public static int gate() {
        return 0x34e ^ ResponseHelper.baseValue;
    }

    public static int gate14() {
        return 0x3ac ^ ResponseHelper.baseValue;
    }

    public static int gateLevel() {
        return 0x278 ^ ResponseHelper.baseValue;
    }

    public static int gateState() {
        return 0x183 ^ ResponseHelper.baseValue;
    }

    public static int getFlag() {
        return 0x121 ^ ResponseHelper.baseValue;
    }

    public static int getGuardValue() {
        return 0x1b3 ^ ResponseHelper.baseValue;
    }

    public static int getResponseGate() {
        return 0x3e6 ^ ResponseHelper.baseValue;
    }

    public static int getResponseState() {
        return 0x3f1 ^ ResponseHelper.baseValue;
    }

    public static int getState() {
        return 0x10e ^ ResponseHelper.baseValue;
    }

    public static int getTypeLevel() {
        return 0x182 ^ ResponseHelper.baseValue;
    }

    public static int getValueQ() {
        // Uses the same literal as guardValue, so both return 0x218 ^ 0x220 = 0x38, which is 56,
        // for any baseValue.
        return 0x218 ^ ResponseHelper.baseValue;
    }

    public static int guard() {
        return 0x30a ^ ResponseHelper.baseValue;
    }

    public static int guard19() {
        return 0x23d ^ ResponseHelper.baseValue;
    }

    public static int guardCheck() {
        return 0xd1 ^ ResponseHelper.baseValue;
    }

    public static int guardFlag() {
        return 0x356 ^ ResponseHelper.baseValue;
    }

    public static int guardLevel() {
        return 0x32d ^ ResponseHelper.baseValue;
    }

    public static int guardN() {
        return 0x378 ^ ResponseHelper.baseValue;
    }

    public static int guardResponse() {
        return 0x1c4 ^ ResponseHelper.baseValue;
    }

    public static int guardState() {
        return 0x329 ^ ResponseHelper.baseValue;
    }

    public static int guardValue() {
        return 0x218 ^ ResponseHelper.baseValue;
    }

    public static int jumpLevel() {
        return 0x89 ^ ResponseHelper.baseValue;
    }

    public static int liveLevel() {
        // Only this literal in the block has its sign bit set, so with baseValue 544 this is the
        // only negative result: 0xffffff76 ^ 0x220 = 0xfffffd56, which is -682.
        return 0xffffff76 ^ ResponseHelper.baseValue;
    }

    public static int level() {
        return 0x324 ^ ResponseHelper.baseValue;
    }

    public static int nodeGuard() {
        return 0x26d ^ ResponseHelper.baseValue;
    }

    public static int nullGuard() {
        return 0x345 ^ ResponseHelper.baseValue;
    }

    public static int primitiveGate() {
        return 0x3a5 ^ ResponseHelper.baseValue;
    }

    public static int probe() {
        // Flips only the lowest bit of baseValue: 544 gives 545.
        return 0x1 ^ ResponseHelper.baseValue;
    }

    public static int probeValue() {
        return 0x31e ^ ResponseHelper.baseValue;
    }

    public static int respLevel() {
        return 0x2ce ^ ResponseHelper.baseValue;
    }

    public static int responseFlag() {
        return 0xf5 ^ ResponseHelper.baseValue;
    }

    public static int responseGuard() {
        return 0x2e2 ^ ResponseHelper.baseValue;
    }

    public static int responseState() {
        return 0xa2 ^ ResponseHelper.baseValue;
    }

    public static int state() {
        return 0x292 ^ ResponseHelper.baseValue;
    }

    public static int stateCheck() {
        return 0x202 ^ ResponseHelper.baseValue;
    }

    public static int stateValue() {
        return 0x1f5 ^ ResponseHelper.baseValue;
    }

    public static int value() {
        return 0x100 ^ ResponseHelper.baseValue;
    }

    public static ChatRoomProto.ChatRoomVO getRoom(Object card) {
        // This method and the ones after it up to the XOR method below have no gate; a wrong
        // argument type throws ClassCastException instead of giving a null result.
        return ((RoomIdCardImpl) card).room;
    }

    public static Resources getResources(Object view) {
        return ((View) view).getResources();
    }

    public static void finishActivity(Object activity) {
        ((Activity) activity).finish();
    }

    public static int getWhat(Object message) {
        return ((Message) message).what;
    }

    public static void setTextColor(Object textView, int color) {
        ((TextView) textView).setTextColor(color);
    }

    public static int pointWidth(Object point) {
        return ((Point) point).x;
    }

    public static int ascentOf(Object fontMetrics) {
        return ((Paint.FontMetricsInt) fontMetrics).ascent;
    }

    public static List newArrayList() {
        return new ArrayList();
    }

    public static Boolean nullBoolean() {
        // Always null, where falseValue gives Boolean.FALSE when its gate is open.
        return null;
    }

    public static void addChildView(Object viewGroup, Object child) {
        ((ViewGroup) viewGroup).addView((View) child);
    }

    public static boolean startsWith(Object text, Object prefix) {
        return ((String) text).startsWith((String) prefix);
    }

    public static void setBackgroundRes(Object view, int resId) {
        ((View) view).setBackgroundResource(resId);
    }

    public static int _ۢۢۢۤ() {
        // Same XOR form as the block above: 0x3c1 ^ 0x220 = 0x1e1, which is 481.
        return 0x3c1 ^ baseValue;
    }

    public static void attachHeader(Object headerView, Object layout) {
        ((CommentDetailHeaderView) headerView).setEvenListener((CommentDetailLayout) layout);
    }

    public static void handleCommentDetailLoading(Object layout, Object view) {
        // The same initView call as initCommentDetail, but with no gate.
        CommentDetailLayout.initView((CommentDetailLayout) layout, (View) view);
    }

    /**
     * Set-up that every process of the app runs once it knows its name. From Android 9 processes
     * may not share WebView's data directory, so a process other than the main one gets its own.
     */
    public static void setUpProcess(Object app, Object processName) {
        // A null name fails no cast and is handled by the null check below.
        String name = (String) processName;
        // The main process has the package name and keeps the default directory; it is also
        // skipped before Android 9, where the suffix method does not exist.
        if (android.os.Build.VERSION.SDK_INT >= 28 && name != null && !name.isEmpty()
                && !name.equals(((Context) app).getPackageName())) {
            // The suffix may not contain a file separator, so slashes become underscores; a
            // process name such as com.x:remote is used as it is. WebView requires this call
            // before any WebView is created in the process.
            android.webkit.WebView.setDataDirectorySuffix(name.replace('/', '_'));
        }
    }

    /**
     * The decode format that the GIF option is set to.
     */
    public static DecodeFormat defaultFormat() {
        return DecodeFormat.DEFAULT;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String spKey;

    /** Hidden in this build and unknown here; stays unset. */
    public static String hashPartE;

    public static StringBuilder append(Object builder, boolean value) {
        return ((StringBuilder) builder).append(value);
    }

    /**
     * The bottom padding the content view gets while the keyboard is open: the keyboard's height.
     */
    public static int computeOffset(Object helper) {
        // The same call as keyboardHeightOf, but with no gate, so the height is always returned.
        return ((SoftKeyboardStateHelper) helper).getKeyboardHeight();
    }

    /**
     * The toast shown when the app a share goes to is not installed.
     */
    public static int getErrorResId() {
        return com.qiyushijie.android.oppo.R.string.share_app_not_installed;
    }

    /**
     * The key whose stored text replaces the first symbol in BirdFormatUtils.replaceSpecialChars.
     */
    public static String getSpKey() {
        // Nothing in this class assigns spKey, so this returns whatever outside code last stored,
        // or null.
        return spKey;
    }

    /**
     * The update dialog's title.
     */
    public static int getTextId() {
        return com.qiyushijie.android.oppo.R.string.update_dialog_title;
    }

    public static String hashPartE() {
        // Returns the field with no gate or copy; it is null until something outside this class
        // assigns it.
        return hashPartE;
    }

    /**
     * Whether the path ends with the pattern, as a file name matches its extension.
     */
    public static boolean isMatch(String path, String pattern) {
        // Either argument being null gives false. An empty pattern matches any non-null path,
        // because endsWith of an empty string is true.
        return path != null && pattern != null && path.endsWith(pattern);
    }

    /**
     * The text without surrounding blanks; null stays null.
     */
    public static String normalize(String text) {
        // trim removes every leading and trailing character up to and including the space
        // character, control characters included, so an all-blank string becomes empty, not null.
        return text == null ? null : text.trim();
    }

    /**
     * The directory the downloads go under: the app's external files directory, or its internal
     * one when no external storage is mounted.
     */
    public static String resolveString(Object context) {
        // getExternalFilesDir returns null when shared storage is not available, which is what
        // makes the fallback below run.
        File dir = ((Context) context).getExternalFilesDir(null);
        if (dir == null) {
            dir = ((Context) context).getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The favourite view's text, which tells whether the movie is in the favourites.
     */
    public static void setDrawableLeft(Object view, Object text) {
        ((TextView) view).setText((CharSequence) text);
    }

    /**
     * Shows the style 6 and 7 card view once its items are bound.
     */
    public static void showCard4(Object card) {
        // A null from card4ViewOf leaves everything unchanged; the view is only ever made visible
        // here, never hidden.
        View card4View = MovieDynamicCardImpl.card4ViewOf(card);
        if (card4View != null) {
            card4View.setVisibility(View.VISIBLE);
        }
    }
}
