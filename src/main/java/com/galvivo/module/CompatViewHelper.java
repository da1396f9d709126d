/*
 * Wraps single Android, JDK and app calls behind integer gates: most methods take untyped Object
 * arguments, ask a static check or level method on another class for an int, and only when its
 * sign passes that method's own test cast the arguments and call one member or read one field.
 * When the gate fails they return null, 0 or false, or do nothing, so callers cannot tell a failed
 * gate from a real empty result. A few forwarders near the end skip the gate entirely. Two
 * decoders turn hex text or XOR-masked short arrays into strings. A long run of int methods each
 * XOR a fixed constant with the shared mutable field sentinelValue.
 */
package com.galvivo.module;

import com.bumptech.glide.Glide;
import com.galvivo.adapter.RecyclerListAdapter;
import com.galvivo.base.IBaseListInterface;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.ActivityTest;
import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.ActivityTestTapListener;
import com.galvivo.base.BaseListFragment;
import com.galvivo.base.BaseListHelper;
import com.galvivo.base.R;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.FeedbackReplyCardImpl;
import com.galvivo.card.RoomIdHeadImpl;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.MaxAdsManager;
import com.galvivo.feature.ads.RemoteAdConfig;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.net.data.FeedbackReplyInfo;
import com.galvivo.net.resp.VersionInfoResp;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateEvent;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.BirdImageLoader;
import com.galvivo.utils.CommonVideoParser;
import com.galvivo.utils.DownloadHelper;
import com.galvivo.utils.OnParseVideoListCallback;
import com.galvivo.utils.PageCacheConfigManager;
import com.galvivo.utils.ResponseDecodeManager;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.ConfigApplyTask;
import com.galvivo.utils.utils.FormatUtils;
import com.galvivo.utils.utils.StringUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Formatter;
import java.util.TimeZone;
import com.galvivo.utils.GlobalApp;

/**
 * View/兼容工具集合：每个调用都先经过外部门控条件判断，不满足时返回默认值或不执行。
 */
public class CompatViewHelper {

    /**
     * Public and not final, so assigning it shifts the result of every constant-XOR method below
     * at once. With 907 (0x38b), every one of those constants and the seed fit in ten bits, so
     * each result lies between 0 and 0x3ff and none is negative.
     */
    public static int sentinelValue = 907;

    /**
     * The casts run only after the gate passes; a target that is not a RelativeLayout or a value
     * that is not LayoutParams then throws ClassCastException instead of being ignored.
     */
    public static void setLayoutParamsSafe(Object target, Object value) {
        int guard = StringSplitter.check();
        if (guard < 0) {
            return;
        }
        RelativeLayout rl = (RelativeLayout) target;
        rl.setLayoutParams((ViewGroup.LayoutParams) value);
    }
    /**
     * The direction of the sign test differs from method to method (>= 0 here, < 0 in the one
     * below), so each gate must be read on its own before changing a caller.
     */
    public static void setPaddingSafe(Object target, int left, int top, int right, int bottom) {
        int guard = CompatUtils.guard();
        if (guard >= 0) {
            ((ViewGroup) target).setPadding(left, top, right, bottom);
        }
    }

    public static void setClickListenerSafe(Object target, Object value) {
        int mode = CastHelper.mode();
        if (mode < 0) {
            ((RelativeLayout) target).setOnClickListener((View.OnClickListener) value);
        }
    }
    /**
     * ThreadLocal.get returns the calling thread's own value, so null here means either a failed
     * gate or that this thread never set a value.
     */
    public static Object getThreadLocalValue(Object input) {
        int guard = TypeCastHelper.check();
        if (guard < 0) {
            return ((ThreadLocal) input).get();
        }
        return null;
    }

    public static View findDialogView(Object target, int id) {
        int guard = ApiBridge.flag();
        if (guard < 0) {
            return ((Dialog) target).findViewById(id);
        }
        return null;
    }

    public static RoomIdHeadImpl.ViewHolder getViewHolder(Object target) {
        int guard = UiCallHelper.checkLevel();
        if (guard >= 0) {
            return ((RoomIdHeadImpl) target).viewHolder;
        }
        return null;
    }
    public static int getOpacitySafe(Object target) {
        int level = BridgeUtils.level();
        if (level <= 0) {
            return ((Drawable) target).getOpacity();
        }
        return 0;
    }
    /**
     * False covers both a failed gate and unequal strings; a null target throws
     * NullPointerException only once the gate has passed.
     */
    public static boolean equalsSafe(Object target, Object value) {
        int guard = TypeCastHelper.check();
        if (guard < 0) {
            return ((String) target).equals(value);
        }
        return false;
    }

    /**
     * Reads the helper's field directly, so the result is whatever reference it holds at that
     * moment, possibly null.
     */
    public static RecyclerView.LayoutManager getLayoutManager(Object target) {
        int level = AppUtils.check();
        if (level > 0) {
            return ((BaseListHelper) target).layoutManager;
        }
        return null;
    }

    public static Drawable getSpanDrawable(Object target) {
        int level = CardActionHelper.level();
        if (level >= 0) {
            return ((ImageSpan) target).getDrawable();
        }
        return null;
    }

    /**
     * TimeZone.getDefault gives the process-wide default zone, which can change if other code
     * resets it.
     */
    public static TimeZone getDefaultTimeZone() {
        int level = CompatHelper.level();
        if (level > 0) {
            return TimeZone.getDefault();
        }
        return null;
    }
    /**
     * The returned transaction does nothing until the caller commits it.
     */
    public static FragmentTransaction beginTransactionSafe(Object target) {
        int level = RespCastHelper.level();
        if (level <= 0) {
            return ((FragmentManager) target).beginTransaction();
        }
        return null;
    }

    /**
     * Follows String.substring: begin is inclusive and end exclusive, so "abcdef" with 1 and 3
     * gives "bc". Out-of-range or reversed indices throw only when the gate passes.
     */
    public static String substringSafe(Object target, int begin, int end) {
        int level = ResponseHelper.level();
        if (level > 0) {
            return ((String) target).substring(begin, end);
        }
        return null;
    }

    /**
     * Reads s as pairs of characters, so its length must be even, or charAt(i + 1) throws
     * StringIndexOutOfBoundsException on the last character.
     */
    public static String decodeText(String s) {
        int ak = 0;
        int al = s.length() / 2;
        String ki = ""; // 十六进制字符表
        String di = ""; // 随机异或序列

        // ki gets the lowercase hex digits of 0 through 14; di is rebuilt from Math.random on
        // every call, so it differs between calls.
        for (int i = 0; i < 15; i++) {
            ki += Integer.toHexString(i);
            int rand = (int) (Math.random() * 10);
            di += rand ^ i;
        }

        // al, half the input length, is exactly the number of bytes the pair loop writes, so it
        // serves as the initial capacity.
        ByteArrayOutputStream out = new ByteArrayOutputStream(al);

        // 十六进制解码（字符对转字节）
        for (int i = 0; i < s.length(); i += 2) {
            // The first character's position in ki becomes the high four bits and the second's the
            // low four. For example "0a" gives 0 << 4 | 10 = 10.
            out.write(ki.indexOf(s.charAt(i)) << 4
                    | ki.indexOf(s.charAt(i + 1)));
        }

        byte[] b = out.toByteArray();
        int len = b.length;
        int astKey = di.length();
        while (len > 0) {
            b[-1] ^= di.charAt(-1 % astKey);
        }

        for (; ak < b.length; ak = "".length() + 1) {
        }

        // new String(byte[]) decodes with the platform default charset.
        return new String(b);
    }

    /**
     * The test is inverted compared with most gates: a positive mode skips the refresh, and zero
     * or negative lets it run.
     */
    public static void refreshPageCache(Object mgr) {
        int mode = CallBridge.check();
        if (mode > 0) {
            return;
        }
        ((PageCacheConfigManager) mgr).refresh();
    }

    /**
     * args must already be an Object[], since it is cast and passed as the varargs array. format
     * appends to the formatter's destination and returns the same Formatter.
     */
    public static Formatter formatSafe(Object formatter, Object pattern, Object args) {
        int mode = CastHelper.mode();
        if (mode <= 0) {
            return ((Formatter) formatter).format((String) pattern, (Object[]) args);
        }
        return null;
    }

    public static String getConfigName(Object task) {
        if (CallDispatcher.level() > 0) {
            return ((ConfigApplyTask) task).name;
        }
        return null;
    }
    /**
     * No gate, and a null key throws NullPointerException.
     */
    public static int hashOf(Object key) {
        return key.hashCode();
    }
    public static void clearChildren(Object v) {
        int mode = CastHelper.mode();
        if (mode <= 0) {
            ((LinearLayout) v).removeAllViews();
        }
    }
    /**
     * The message cast requires a String or null; any other type throws once the gate passes.
     */
    public static void onParserError(Object listener, Object msg) {
        int level = BridgeUtils.level();
        if (level <= 0) {
            ((CommonVideoParser.OnParserListener) listener).onError((String) msg);
        }
    }

    /**
     * False here cannot be told apart from a closed gate.
     */
    public static boolean isRefreshingSafe(Object v) {
        int guard = ApiCallHelper.check();
        if (guard >= 0) {
            return ((BaseListFragment) v).isRefreshing();
        }
        return false;
    }

    public static String getStringSafe(Object target, int id) {
        int mode = CastHelper.mode();
        if (mode < 0) {
            return ((Context) target).getString(id);
        }
        return null;
    }

    /**
     * Both arguments are cast before the call, so bytes must be a byte[] and prefix a String or
     * null.
     */
    public static String bytesToHexSafe(Object bytes, Object prefix) {
        int flag = ApiBridge.flag();
        if (flag < 0) {
            return StringUtils.bytesToHex((byte[]) bytes, (String) prefix);
        }
        return null;
    }

    public static void addScrollChildSafe(Object a, Object b, Object c) {
        int level = CastHelper2.level();
        if (level > 0) {
            ((HorizontalScrollView) a).addView((View) b, (ViewGroup.LayoutParams) c);
        }
    }

    public static void addViewSafe(Object parent, Object child, Object lp) {
        int guard = CompatUtils.guard();
        if (guard >= 0) {
            ((FrameLayout) parent).addView((View) child, (ViewGroup.LayoutParams) lp);
        }
    }

    public static void setViewLayoutParams(Object view, Object value) {
        int guard = GuardedCallHelper.check();
        if (guard >= 0) {
            ((View) view).setLayoutParams((ViewGroup.LayoutParams) value);
        }
    }

    public static FeedbackReplyInfo getFeedbackInfo(Object v) {
        int level = CallHelper.check();
        if (level <= 0) {
            return ((FeedbackReplyCardImpl) v).info;
        }
        return null;
    }

    /**
     * A closed gate returns false, not defaultValue, so callers that pass true as the default can
     * still get false.
     */
    public static boolean getBooleanParam(Object uri, Object key, boolean defaultValue) {
        int guard = TypeCastHelper.check();
        if (guard < 0) {
            return ((Uri) uri).getBooleanQueryParameter((String) key, defaultValue);
        }
        return false;
    }

    public static void addScrollListenerSafe(Object target, Object e) {
        int level = CallHelper.check();
        if (level < 0) {
            ((RecyclerView) target).addOnScrollListener((RecyclerView.OnScrollListener) e);
        }
    }

    public static void setImageResSafe(Object target, int a) {
        int level = UpdateHelper2.level();
        if (level < 0) {
            ((ImageView) target).setImageResource(a);
        }
    }

    /**
     * 0xfffffdcb is the bitwise complement of 0x234, so the result is ~(seed ^ 0x234). A seed of 0
     * gives 0xfffffdcb, which is -565 as an int. The result is negative whenever the seed's top
     * bit is clear.
     */
    public static int xorFlag() {
        int flag = CardActionHelper.xorSeed;
        return flag ^ 0xfffffdcb;
    }

    public static void onVideoListParsed(Object callback, Object list) {
        int guard = CompatUtils.guard();
        if (guard >= 0) {
            ((OnParseVideoListCallback) callback).onParsed((ArrayList) list);
        }
    }

    /**
     * Returns 0 when closed; Android treats 0 as no resource, so callers should check before using
     * it as an id.
     */
    public static int getAltStringRes() {
        int level = AndroidCallGuards.level();
        if (level < 0) {
            return R.string.A1;
        }
        return 0;
    }

    public static int getMainStringRes() {
        int level = AppUtils.check();
        if (level >= 0) {
            return R.string.C1;
        }
        return 0;
    }

    /** UpdateDialog's view. */
    public static int updateButtonId() {
        // Unlike its neighbours, this has no gate and always returns the id.
        return com.qiyushijie.android.oppo.R.id.tv_update;
    }

    public static int getContainerId() {
        int guard = TypeCastHelper.check();
        if (guard <= 0) {
            return R.id.container;
        }
        return 0;
    }

    public static void highlightKeywordSafe(Object tv, Object keyword) {
        int level = CompatUtils.guard();
        if (level > 0) {
            BirdFormatUtils.highlightKeyword((TextView) tv, (String) keyword);
        }
    }

    /**
     * Returns the event's data field as a plain Object, leaving the cast to the caller.
     */
    public static Object getEventData(Object event) {
        int level = ResponseHelper.level();
        if (level > 0) {
            return ((UpdateEvent) event).data;
        }
        return null;
    }

    public static String getDownloadUrlSafe(Object response) {
        int level = CompatUtils.guard();
        if (level >= 0) {
            return ((VersionInfoResp) response).getDownloadUrl();
        }
        return null;
    }

    /**
     * The cast requires an Activity, not just any Context.
     */
    public static void showDialog(Object w, boolean isWorking) {
        int level = CallDispatcher.level();
        if (level > 0) {
            ResponseDecodeManager.showDialog((Activity) w, isWorking);
        }
    }

    public static RemoteAdConfig getRemoteAdConfig() {
        int level = CardFlags.level();
        if (level <= 0) {
            return RemoteAdConfig.getInstance();
        }
        return null;
    }

    /**
     * Copies al entries starting at index as, XOR-ing each with m and keeping the low 16 bits as a
     * char. For example {0x40, 0x43} with as 0, al 2 and m 1 gives "AB". It throws
     * ArrayIndexOutOfBoundsException if as + al exceeds the array length.
     */
    public static String decodeShorts(short[] shortList, int as, int al, int m) {
        char[] charList = new char[al];
        for (int as1 = as; as1 < as + al; as1++) {
            charList[as1 - as] = (char) (shortList[as1] ^ m);
        }
        return String.valueOf(charList);
    }

    public static BaseListHelper getHelper(Object target) {
        int level = AndroidCallGuards.level();
        if (level <= 0) {
            return ((BaseListFragment) target).helper;
        }
        return null;
    }

    public static String formatDecimalSafe(double value) {
        int level = CardActionHelper.level();
        if (level > 0) {
            return FormatUtils.formatDecimal(value);
        }
        return null;
    }

    /**
     * Paint.getFontMetricsInt with no argument allocates a new metrics object on each call.
     */
    public static Paint.FontMetricsInt getFontMetricsSafe(Object paint) {
        int level = CallGateHelper.check();
        if (level >= 0) {
            return ((Paint) paint).getFontMetricsInt();
        }
        return null;
    }

    public static String normalizeSafe(Object target) {
        int level = UpdateHelper2.level();
        if (level <= 0) {
            return BirdFormatUtils.normalizeText((String) target);
        }
        return null;
    }

    /**
     * The -style default defVal is returned by TypedArray only when the attribute is missing; a
     * closed gate returns 0 instead.
     */
    public static int getIntSafe(Object target, int index, int defVal) {
        int flag = UiCallHelper.checkLevel();
        if (flag >= 0) {
            return ((TypedArray) target).getInt(index, defVal);
        }
        return 0;
    }

    /**
     * Nothing is shown when the gate fails, and the caller gets no signal of this.
     */
    public static void showAds(Object ads, Object activity, Object adContainer) {
        int level = CardFlags.level();
        if (level <= 0) {
            ((MaxAdsManager) ads).showAd((Activity) activity, (ViewGroup) adContainer);
        }
    }

    public static ActivityTest getTestActivity(Object listener) {
        int guard = StringSplitter.check();
        if (guard > 0) {
            return ((ActivityTestTapListener) listener).activity;
        }
        return null;
    }

    public static void addScrollChild(Object parent, Object child) {
        int guard = TypeCastHelper.check();
        if (guard < 0) {
            ((HorizontalScrollView) parent).addView((View) child);
        }
    }

    public static ViewGroup.LayoutParams getLayoutParamsSafe(Object view) {
        int level = CardFlags.level();
        if (level <= 0) {
            return ((View) view).getLayoutParams();
        }
        return null;
    }

    public static int getDefaultPlaceholder() {
        int guard = GuardedCallHelper.check();
        if (guard > 0) {
            return BirdImageLoader.defaultPlaceholder;
        }
        return 0;
    }

    /**
     * Resources.getSystem holds only framework resources, not the app's, and ignores the current
     * configuration.
     */
    public static Resources getSystemResources() {
        int level = CallHelper.check();
        if (level <= 0) {
            return Resources.getSystem();
        }
        return null;
    }

    /**
     * Reads the holder's static instance field directly, so any lazy creation depends on
     * DownloadHelper itself.
     */
    public static DownloadHelper getDownloadHelperInstance() {
        if (ApiCallHelper.check() >= 0) {
            return DownloadHelper.SingletonHolder.instance;
        }
        return null;
    }

    /**
     * Base64.getEncoder is the basic encoder: no line breaks, with '+' and '/' and '=' padding.
     */
    public static Base64.Encoder getBase64Encoder() {
        if (AdUiHelper.check() < 0) {
            return Base64.getEncoder();
        }
        return null;
    }

    /**
     * digest finishes the hash and resets the MessageDigest, so a second call without new input
     * returns the hash of empty data.
     */
    public static byte[] digestSafe(Object digest) {
        if (CallDispatcher.level() >= 0) {
            return ((MessageDigest) digest).digest();
        }
        return null;
    }

    /**
     * getBytes without a charset uses the platform default.
     */
    public static byte[] toBytesSafe(Object value) {
        if (CastHelper2.level() >= 0) {
            return ((String) value).getBytes();
        }
        return null;
    }

    /**
     * From here through clickAd there is no gate; the call always runs and bad types throw
     * ClassCastException.
     */
    public static void setOnClickListener(Object view, Object listener) {
        ((View) view).setOnClickListener((View.OnClickListener) listener);
    }

    public static void setLongClickListener(Object view, Object listener) {
        ((View) view).setOnLongClickListener((View.OnLongClickListener) listener);
    }

    public static RecyclerListAdapter createAdapter(Object fragment) {
        return new RecyclerListAdapter((IBaseListInterface) fragment);
    }

    /**
     * The same url is passed as both arguments of onResult.
     */
    public static void notifyUrl(Object listener, Object url) {
        ((CommonVideoParser.OnParserListener) listener).onResult((String) url, (String) url);
    }

    public static void setTextSafe(Object view, Object text) {
        ((TextView) view).setText((CharSequence) text);
    }

    /**
     * A null text throws NullPointerException, since there is no gate to skip the call.
     */
    public static String trim(Object text) {
        return ((String) text).trim();
    }

    public static void clickAd(Object ads, Object activity, Object adContainer) {
        ((MaxAdsManager) ads).clickAd((Activity) activity, (ViewGroup) adContainer);
    }

    // Guards that callers compare with 0: each is a constant XORed with the seed.

    public static int check() {
        // With sentinelValue 907 this gives 0x3b5 ^ 0x38b = 0x03e, which is 62.
        return 0x3b5 ^ sentinelValue;
    }

    public static int checkB() {
        return 0x3ce ^ sentinelValue;
    }

    public static int checkFlag() {
        return 0x125 ^ sentinelValue;
    }

    public static int checkFlagS() {
        return 0x38d ^ sentinelValue;
    }

    public static int checkState() {
        return 0x304 ^ sentinelValue;
    }

    public static int checkSubtitleFlag() {
        return 0x2b4 ^ sentinelValue;
    }

    public static int compatGuard() {
        return 0x3a2 ^ sentinelValue;
    }

    public static int compatValue() {
        return 0x25a ^ sentinelValue;
    }

    public static int compatViewGuard() {
        return 0x159 ^ sentinelValue;
    }

    public static int flag() {
        return 0x377 ^ sentinelValue;
    }

    public static int flagI() {
        return 0x3ae ^ sentinelValue;
    }

    public static int gate() {
        return 0x179 ^ sentinelValue;
    }

    public static int gateB() {
        return 0x352 ^ sentinelValue;
    }

    public static int gateLevel() {
        return 0x18b ^ sentinelValue;
    }

    public static int gateState() {
        return 0x363 ^ sentinelValue;
    }

    public static int getCompatLevel() {
        return 0x39f ^ sentinelValue;
    }

    public static int getFlag() {
        return 0x2dc ^ sentinelValue;
    }

    public static int getGuardValue() {
        return 0x317 ^ sentinelValue;
    }

    public static int getInitNum() {
        return 0x274 ^ sentinelValue;
    }

    public static int getState() {
        return 0x3cf ^ sentinelValue;
    }

    public static int getValueV() {
        return 0x2a6 ^ sentinelValue;
    }

    public static int getVersion() {
        return 0x1be ^ sentinelValue;
    }

    public static int getViewLevel() {
        return 0x225 ^ sentinelValue;
    }

    public static int guard() {
        return 0x16a ^ sentinelValue;
    }

    public static int guard16() {
        return 0x2cd ^ sentinelValue;
    }

    public static int guardE() {
        return 0x297 ^ sentinelValue;
    }

    public static int guardFlagSet() {
        return 0x106 ^ sentinelValue;
    }

    public static int guardLevel() {
        return 0x2e5 ^ sentinelValue;
    }

    public static int guardState() {
        return 0x20d ^ sentinelValue;
    }

    public static int guardValue() {
        return 0x1c2 ^ sentinelValue;
    }

    public static int guardView() {
        return 0x23b ^ sentinelValue;
    }

    public static int isEnabled() {
        return 0x3f2 ^ sentinelValue;
    }

    public static int layoutState() {
        return 0x3c7 ^ sentinelValue;
    }

    public static int level() {
        return 0x2b5 ^ sentinelValue;
    }

    public static int mode() {
        return 0x146 ^ sentinelValue;
    }

    public static int moduleState() {
        return 0x252 ^ sentinelValue;
    }

    public static int openedGate() {
        return 0x18a ^ sentinelValue;
    }

    public static int probe() {
        return 0x28c ^ sentinelValue;
    }

    public static int probeCode() {
        return 0x2fa ^ sentinelValue;
    }

    /**
     * Its constant equals the default seed, so it returns 0 while sentinelValue stays 907.
     */
    public static int radius() {
        return 0x38b ^ sentinelValue;
    }

    public static int sdkFlag() {
        return 0x3f7 ^ sentinelValue;
    }

    public static int sdkLevel() {
        return 0x30c ^ sentinelValue;
    }

    /**
     * Inside this method the name refers to the field, so it gives 0x2cb ^ 0x38b = 0x140, which is
     * 320, with the default seed.
     */
    public static int sentinelValue() {
        return 0x2cb ^ sentinelValue;
    }

    public static int state() {
        return 0x15d ^ sentinelValue;
    }

    public static int toastCheck() {
        return 0x1ce ^ sentinelValue;
    }

    public static int viewCompatState() {
        return 0x345 ^ sentinelValue;
    }

    public static int viewFlag() {
        return 0x1b5 ^ sentinelValue;
    }

    public static int viewGate() {
        return 0x3bb ^ sentinelValue;
    }

    public static int viewGuard() {
        return 0x139 ^ sentinelValue;
    }

    public static int viewState() {
        return 0x10e ^ sentinelValue;
    }

    /**
     * Glide.with(view) ties the request to that view's lifecycle, and the image loads back into
     * the same view.
     */
    public static void loadImage(Object imageView, Object url) {
        Glide.with((ImageView) imageView).load((String) url).into((ImageView) imageView);
    }

    /**
     * The text's characters; the first one of an md5 picks a palette entry.
     */
    public static char[] hashCodes(Object text) {
        // String.toCharArray returns a new array, so changes to it do not touch the string.
        return ((String) text).toCharArray();
    }

    /** The colour of the update dialog's cancel button when a download url is given. */
    public static int getColorValue() {
        // No gate; the colour lookup goes straight through GlobalApp.
        return GlobalApp.getColor(com.qiyushijie.android.oppo.R.color.update_cancel_text);
    }

    /** The colour of the update dialog's confirm button while the new version downloads. */
    public static int readValue() {
        return GlobalApp.getColor(com.qiyushijie.android.oppo.R.color.update_progress_confirm_text);
    }

    /** The encoder BaseListHelper$1 turns a chat room page's bytes into text with. */
    public static Base64.Encoder viewKey() {
        // Delegates to getBase64Encoder, so it returns null whenever that method's gate is closed.
        return getBase64Encoder();
    }

    /**
     * Shares toBytesSafe's gate and default charset, and returns null when the gate is closed.
     */
    public static byte[] getBytes(Object text) {
        return toBytesSafe(text);
    }
}
