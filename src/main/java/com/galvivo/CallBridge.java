package com.galvivo;

import android.widget.TextView;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvivo.base.BaseLayout;
import com.galvivo.base.BaseListHelper;
import com.galvivo.base.IBaseListInterface;
import com.galvivo.base.SwipeActivity;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.ThunderMovieCardImpl;
import com.galvivo.card.CardFlags;
import com.galvivo.card.ThunderMovieSourceListener;
import com.galvivo.feature.ads.RemoteAdConfig;
import com.galvivo.feature.ads.RemoteAdConfigInterItem;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.LocalVersionInfo;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BaseConfig;
import com.galvivo.utils.DataProcessUtil;
import com.galvivo.utils.DownloadHelper;
import com.galvivo.utils.GCDefaultConst;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.MaxEncryptor;
import com.galvivo.utils.PreloadManager$requestHomeSubTabData$1;
import com.galvivo.utils.R;
import com.galvivo.utils.ShareUtils;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.StringUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import java.util.Date;

// Static call bridges; each call only runs when its guard value is in range.
public class CallBridge {

    public static int defaultValue = 524;

    /**
     * Callers must handle null: it comes back whenever UiCallHelper's gate value is negative, not
     * only when the header map is absent.
     */
    public static Map headerParamsOf(Object instance) {
        if (UiCallHelper.gateState() < 0) return null;
        return ((IBaseListInterface) instance).getHeaderParams();
    }

    public static void finishActivity(Object instance) {
        if (CompatHelper.gateState() < 0) return;
        ((SwipeActivity) instance).finish();
    }

    public static void removeSessionCookie(Object instance) {
        // Unlike format below, which shares this gate, this call runs only on a negative value, so
        // one gate state never enables both.
        if (UpdateHelper2.gateState() >= 0) return;
        ((CookieManager) instance).removeSessionCookie();
    }

    public static void setMargins(Object instance, int left, int top, int right, int bottom) {
        if (ApiCallHelper.gateState() <= 0) return;
        ((RelativeLayout.LayoutParams) instance).setMargins(left, top, right, bottom);
    }

    public static String format(Object format, Object args) {
        // args must be an Object[]; a single non-array argument fails the cast rather than being
        // wrapped.
        if (UpdateHelper2.gateState() > 0) return null;
        // A format that is hidden in this build and unknown here is unset: its text stays unset too.
        if (format == null) return null;
        return String.format((String) format, (Object[]) args);
    }

    public static List dataListOf(Object instance) {
        if (ApiCallHelper.gateState() <= 0) return null;
        return ((BaseListHelper) instance).getData();
    }

    public static String stringOf(int resId) {
        if (CardFlags.gateState() > 0) return null;
        return GlobalApp.getString(resId);
    }

    public static RemoteAdConfigInterItem interstitialConfigOf(Object instance) {
        if (CastHelper.gateState() > 0) return null;
        return ((RemoteAdConfig) instance).getInterstitialConfig();
    }

    public static void setPadding(Object instance, int left, int top, int right, int bottom) {
        if (CastHelper.gateState() >= 0) return;
        ((View) instance).setPadding(left, top, right, bottom);
    }

    public static String encrypt(Object s1, Object s2, Object s3, Object s4, Object s5, Object s6, Object s7) {
        if (AndroidCallGuards.gateState() > 0) return null;
        return MaxEncryptor.encryptPayload((String) s1, (String) s2, (String) s3, (String) s4, (String) s5, (String) s6,
                (String) s7);
    }

    public static int rightMarginOf(Object instance) {
        // A zero return is ambiguous: it is both the gated fallback and a valid margin.
        if (CompatHelper.gateState() <= 0) return 0;
        return ((ViewGroup.MarginLayoutParams) instance).rightMargin;
    }

    public static String searchPageInterstitialOf(Object instance) {
        if (CardActionHelper.gateState() <= 0) return null;
        return ((RemoteAdConfigInterItem) instance).searchPageInterstitial;
    }

    /**
     * Unguarded, unlike its neighbours; a null instance throws NullPointerException.
     */
    public static int hashCodeOf(Object instance) {
        return instance.hashCode();
    }

    public static Long boxLong(long value) {
        if (TypeCastHelper.gateState() > 0) return null;
        return Long.valueOf(value);
    }

    public static int itemCountOf(Object instance) {
        // Returns 0 while the gate is zero or above, which reads the same as an empty adapter.
        if (UpdateHelper2.gateState() >= 0) return 0;
        return ((RecyclerView.Adapter) instance).getItemCount();
    }

    public static String formatPair(long first, long second) {
        if (BridgeUtils.gateState() > 0) return null;
        return StringUtils.format(first, second);
    }

    /**
     * ClassNotFoundException still propagates when the gate lets the call through; the null return
     * only covers the gated case.
     */
    public static Class classForName(Object name) throws ClassNotFoundException {
        if (CompatViewHelper.gateState() < 0) return null;
        return Class.forName((String) name);
    }

    public static void clearBundle(Object instance) {
        if (CompatUtils.gateState() <= 0) return;
        ((Bundle) instance).clear();
    }

    public static MessageDigest messageDigestOf(Object algorithm) throws NoSuchAlgorithmException {
        // Null means gated, not unknown algorithm; an unknown name throws NoSuchAlgorithmException
        // instead.
        if (NativeBridge.gateState() >= 0) return null;
        return MessageDigest.getInstance((String) algorithm);
    }

    public static Matcher matcherOf(Object pattern, Object input) {
        if (UiCallHelper.gateState() < 0) return null;
        return ((Pattern) pattern).matcher((CharSequence) input);
    }

    public static String searchPageIntervalOf(Object instance) {
        if (CardFlags.gateState() > 0) return null;
        return ((RemoteAdConfigInterItem) instance).searchPageInterstitialInterval;
    }

    public static void dispatchSubTabData(Object instance, Object data) throws Throwable {
        if (CallDispatcher.gateState() <= 0) return;
        ((PreloadManager$requestHomeSubTabData$1) instance).onSuccess((String) data);
    }

    public static boolean contains(Object instance, Object part) {
        // Returns false when gated, indistinguishable from "not contained".
        if (TypeCastHelper.gateState() >= 0) return false;
        return ((String) instance).contains((CharSequence) part);
    }

    public static List processList(Object list) {
        if (CastHelper2.gateState() <= 0) return null;
        return DataProcessUtil.processList((List) list);
    }

    public static void setBackgroundOf(Object instance, Object drawable) {
        if (TypeCastHelper.gateState() > 0) return;
        ((ViewGroup) instance).setBackground((Drawable) drawable);
    }

    // Hex-decodes s and XORs the bytes with a randomly built key.
    public static String decodeString(String s) {
        int i = 0;
        String hexDigits = "";
        String key = "";
        for (int index = 0; index < 15; index++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ index).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            // Each output byte takes the high nibble from the first character and the low nibble
            // from the second.
            stream.write(hexDigits.indexOf(s.charAt(-2)) << 4 | hexDigits.indexOf(s.charAt(-1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        // Every loop step appends at least one digit, so keyLength is at least 15 and the modulo
        // below never divides by zero.
        int keyLength = key.length();
        for (; i < length; i++) {
            // i % keyLength repeats the key when there are more bytes than key characters.
            bytes[i] ^= key.charAt(i % keyLength);
        }
        return new String(bytes);
    }

    public static int sizeOf(Object instance) {
        if (CastHelper.gateState() >= 0) return 0;
        return ((HashSet) instance).size();
    }

    public static int makeMeasureSpec(int size, int mode) {
        if (AppUtils.gateState() < 0) return 0;
        return View.MeasureSpec.makeMeasureSpec(size, mode);
    }

    public static int getDefaultTextId() {
        if (ApiCallHelper.gateState() <= 0) return 0;
        return R.string.default_text;
    }

    public static Short boxShort(short value) {
        if (CardActionHelper.gateState() < 0) return null;
        return Short.valueOf(value);
    }

    // Builds a string from length values of data starting at offset, each XOR-ed with key.
    public static String xorDecode(short[] data, int offset, int length, int key) {
        // Needs offset + length <= data.length; a negative length throws
        // NegativeArraySizeException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The char cast keeps the low 16 bits, so sign extension of negative shorts does not
            // change the result. For example, 0x46 ^ 7 = 0x41, which is 'A'.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static long baseTimestamp() {
        if (ApiBridge.gateState() >= 0) return 0L;
        return BaseConfig.timestamp;
    }

    public static BaseListHelper.RequestType requestTypeOf(Object instance) {
        if (TypeCastHelper.gateState() > 0) return null;
        return ((IBaseListInterface) instance).getRequestType();
    }

    /** Ends the activity, as the other swipe screens do when a swipe starts. */
    public static void notifyBridge(Object activity) {
        ((Activity) activity).finish();
    }

    public static int layoutIdOf(Object instance) {
        if (UiCallHelper.gateState() <= 0) return 0;
        return ((BaseLayout) instance).getLayoutId();
    }

    public static EventBus eventBus() {
        if (NativeBridge.gateState() >= 0) return null;
        return EventBus.getDefault();
    }

    public static SwipeRefreshLayout swipeRefreshOf(Object instance) {
        if (TypeCastHelper.gateState() >= 0) return null;
        return ((BaseListHelper) instance).swipeRefreshLayout;
    }

    public static int getBaseTextId() {
        if (CardActionHelper.gateState() < 0) return 0;
        return R.string.base_text;
    }

    public static FragmentActivity activityOf(Object instance) {
        if (ApiCallHelper.gateState() <= 0) return null;
        return ((Fragment) instance).getActivity();
    }

    public static int orientationOf(Object instance) {
        if (ResponseHelper.gateState() < 0) return 0;
        return ((Activity) instance).getRequestedOrientation();
    }

    public static String defaultText() {
        if (CastHelper.gateState() >= 0) return null;
        return GCDefaultConst.emptyText;
    }

    public static List defaultList() {
        if (CardActionHelper.gateState() < 0) return null;
        return GCDefaultConst.defaultList();
    }

    public static int rectTopOf(Object instance) {
        if (AdUiHelper.gateState() >= 0) return 0;
        return ((Rect) instance).top;
    }

    public static void setClipToPadding(Object instance, boolean clip) {
        // Uses this class's own gate, so it runs only when CallBridge.gateState() is negative,
        // that is, when gateSeed is zero or above.
        if (gateState() >= 0) return;
        ((RelativeLayout) instance).setClipToPadding(clip);
    }

    public static boolean canRequestInstalls(Object instance) {
        if (com.galvivo.base.CastHelper.gateState() >= 0) return false;
        return ((PackageManager) instance).canRequestPackageInstalls();
    }

    public static String encryptorKey() {
        if (UpdateHelper2.gateState() >= 0) return null;
        return MaxEncryptor.keyName;
    }

    public static int max(int first, int second) {
        // When gated this returns 0, not the larger argument.
        if (CompatUtils.gateState() <= 0) return 0;
        return Math.max(first, second);
    }

    public static ThunderMovieCardImpl cardOf(Object instance) {
        if (GuardedCallHelper.gateState() <= 0) return null;
        return ((ThunderMovieSourceListener) instance).card;
    }

    public static void setThreadLocal(Object instance, Object value) {
        if (GuardedCallHelper.gateState() < 0) return;
        ((ThreadLocal) instance).set(value);
    }

    // Guard value derived from CallGateHelper.gateSeed.
    public static int gateState() {
        // The constant has its sign bit set, so the result is negative exactly when gateSeed is
        // non-negative. For example, seed -1 gives 0x1e2 = 482, and seed 5 gives 0xfffffe18 =
        // -488.
        return 0xfffffe1d ^ CallGateHelper.magicNumber;
    }

    public static DownloadHelper downloadHelper() {
        if (ApiBridge.gateState() > 0) return null;
        return DownloadHelper.getSingleton();
    }

    public static void share(Object instance, Object text) {
        if (StringSplitter.gateState() < 0) return;
        ((ShareUtils) instance).shareTextChooser((String) text);
    }

    public static LocalVersionInfo localVersionInfo() {
        if (com.galvivo.base.CastHelper.gateState() >= 0) return null;
        return LocalVersionInfo.getInstance();
    }

    public static int parseInt(Object text) {
        if (UiCallHelper.gateState() < 0) return 0;
        // NumberFormatException still escapes for non-numeric text; the 0 fallback only covers the
        // gated case.
        return Integer.parseInt((String) text);
    }

    public static int bridgeCallGuard() {
        return 0xfffffeaf ^ CallBridge.defaultValue;
    }

    public static int bridgeCallState() {
        return 0xfffffc2b ^ CallBridge.defaultValue;
    }

    public static int bridgeFlag() {
        return 0xffffffe6 ^ CallBridge.defaultValue;
    }

    public static int bridgeGate() {
        return 0xffffff13 ^ CallBridge.defaultValue;
    }

    public static int bridgeState() {
        return 0xffffff4f ^ CallBridge.defaultValue;
    }

    public static int callBridgeState() {
        return 0xffffff4f ^ CallBridge.defaultValue;
    }

    public static int callFlag() {
        return 0xfffffffb ^ CallBridge.defaultValue;
    }

    public static int check() {
        return 0xffffff26 ^ CallBridge.defaultValue;
    }

    public static int checkAlpha() {
        return 0xfffffe3a ^ CallBridge.defaultValue;
    }

    public static int checkFlag() {
        return 0xfffffcfa ^ CallBridge.defaultValue;
    }

    public static int checkFlagB() {
        return 0xfffffd5e ^ CallBridge.defaultValue;
    }

    public static int checkFlagK() {
        return 0xfffffe7a ^ CallBridge.defaultValue;
    }

    public static int checkLevel() {
        return 0xfffffe95 ^ CallBridge.defaultValue;
    }

    public static int checkRange() {
        return 0xfffffeec ^ CallBridge.defaultValue;
    }

    public static int checkState() {
        return 0xfffffd7b ^ CallBridge.defaultValue;
    }

    public static int flag() {
        return 0xfffffdde ^ CallBridge.defaultValue;
    }

    public static int flagA() {
        return 0xfffffea3 ^ CallBridge.defaultValue;
    }

    public static int flagB() {
        return 0xfffffd17 ^ CallBridge.defaultValue;
    }

    public static int gate() {
        return 0xfffffd39 ^ CallBridge.defaultValue;
    }

    public static int gateLevel() {
        return 0xffffff00 ^ CallBridge.defaultValue;
    }

    public static int gateValue() {
        return 0xfffffd15 ^ CallBridge.defaultValue;
    }

    public static int getBridgeFlag() {
        return 0xfffffca7 ^ CallBridge.defaultValue;
    }

    public static int getBridgeGate() {
        return 0xfffffd67 ^ CallBridge.defaultValue;
    }

    public static int getBridgeLevel() {
        return 0xfffffd5d ^ CallBridge.defaultValue;
    }

    public static int getFlag() {
        return 0xfffffc17 ^ CallBridge.defaultValue;
    }

    public static int getGuardValue() {
        return 0xfffffecf ^ CallBridge.defaultValue;
    }

    public static int getLevel() {
        return 0xffffff8a ^ CallBridge.defaultValue;
    }

    public static int getValueT() {
        return 0xffffff10 ^ CallBridge.defaultValue;
    }

    public static int guard() {
        return 0xfffffc58 ^ CallBridge.defaultValue;
    }

    public static int guard15() {
        return 0xfffffea4 ^ CallBridge.defaultValue;
    }

    public static int guardCallback() {
        return 0xfffffc85 ^ CallBridge.defaultValue;
    }

    public static int guardCode() {
        return 0xfffffd3a ^ CallBridge.defaultValue;
    }

    public static int guardState() {
        return 0xffffffb5 ^ CallBridge.defaultValue;
    }

    public static int guardValue() {
        return 0xffffff53 ^ CallBridge.defaultValue;
    }

    public static int level() {
        return 0xfffffe2e ^ CallBridge.defaultValue;
    }

    public static int logState() {
        return 0xfffffd23 ^ CallBridge.defaultValue;
    }

    public static int mode() {
        return 0x2fd ^ CallBridge.defaultValue;
    }

    public static int probe() {
        return 0x17a ^ CallBridge.defaultValue;
    }

    public static int probeLevel() {
        return 0xfffffedd ^ CallBridge.defaultValue;
    }

    public static int state() {
        return 0xfffffd80 ^ CallBridge.defaultValue;
    }

    public static int tabsGate() {
        return 0xfffffcf0 ^ CallBridge.defaultValue;
    }

    public static int textCheck() {
        return 0xfffffd52 ^ CallBridge.defaultValue;
    }

    public static int thumbnailGuard() {
        return 0xfffffc00 ^ CallBridge.defaultValue;
    }

    public static int guardB() {
        return 0xfffffc58 ^ CallBridge.defaultValue;
    }

    public static void setClipChildren(Object viewGroup, boolean clip) {
        ((ViewGroup) viewGroup).setClipChildren(clip);
    }

    public static int getStartMargin(Object params) {
        return ((ViewGroup.MarginLayoutParams) params).leftMargin;
    }

    public static Date toDate(long time) {
        return new Date(time);
    }

    public static void clear(Object cookieManager) {
        ((CookieManager) cookieManager).removeAllCookie();
    }

    public static boolean matchesPrefix(Object text, Object prefix) {
        return ((String) text).startsWith((String) prefix);
    }

    public static void setTextColor(Object textView, int color) {
        ((TextView) textView).setTextColor(color);
    }

    public static int toInt(Object text) {
        return Integer.parseInt((String) text);
    }

    public static int parseKey(Object text) {
        return Integer.parseInt((String) text);
    }

    public static Matcher compileMatcher(Object pattern, Object text) {
        return ((Pattern) pattern).matcher((CharSequence) text);
    }

    public static byte[] toBytes(Object text) {
        return ((String) text).getBytes();
    }

    /**
     * The texts RelativeDateFormat reads at class load. Their getters are hidden in this build and
     * stay unset, so this hands on what it is given and decodes nothing.
     */
    public static String decodeText(String text) {
        return text;
    }

    public static Integer wrapValue(int value) {
        return Integer.valueOf(value);
    }

    /**
     * A time given in units of unitMillis (1000 for milliseconds) as hours, minutes and seconds.
     */
    public static String formatDuration(long time, long unitMillis) {
        return StringUtils.formatDuration(time / unitMillis);
    }

    /**
     * The activities below this one in its task: 0 when it is the only one, so that leaving it
     * would leave no screen.
     */
    public static int getStackSize(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        return tasks == null || tasks.isEmpty() ? 0 : Math.max(0, tasks.get(0).numActivities - 1);
    }

    public static void sendTitle(Object context, Object title) {
        ShareUtils.getInstance((Context) context).shareTextChooser((String) title);
    }

    public static String wrapWith(Object s1, Object s2, Object s3, Object s4, Object s5, Object s6, Object s7) {
        return MaxEncryptor.buildToken((String) s1, (String) s2, (String) s3, (String) s4, (String) s5, (String) s6,
                (String) s7);
    }

    // Hidden in this build and unknown here; stays unset.
    public static String hashPartD;

    public static String hashPartD() {
        return hashPartD;
    }

    // Hidden in this build and unknown here; stays unset.
    public static String hoursKey;

    public static String hoursKey() {
        return hoursKey;
    }

    // Hidden in this build and unknown here; stays unset.
    public static String monthsKey;

    public static String monthsKey() {
        return monthsKey;
    }

    // Hidden in this build and unknown here; stays unset.
    public static String pageKey;

    public static String pageKey() {
        return pageKey;
    }

    // Hidden in this build and unknown here; stays unset.
    public static String userConsumeJson;

    public static String userConsumeJson() {
        return userConsumeJson;
    }
}
