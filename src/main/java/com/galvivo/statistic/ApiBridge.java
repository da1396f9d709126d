/*
 * Static helpers that take loosely typed Object arguments, cast them to concrete Android, JDK or
 * app types, and forward a single call or field read. Most calls run only when a guardValue() from
 * some other class passes a comparison with zero. When the check fails, the helper does nothing or
 * returns null, 0 or false. A long run of int methods returns fixed literals XORed with the
 * public, mutable DEFAULT_VALUE, so all of them share that one field. The unguarded helpers near
 * the end mostly delegate to the guarded ones above them, so they inherit those guards.
 */
package com.galvivo.statistic;

import android.view.Window;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.galvivo.ActivityTest;
import com.galvivo.TabHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.BaseActivity;
import com.galvivo.base.BaseFragment;
import com.galvivo.base.BaseListHelper;
import com.galvivo.base.BasePagerHostActivity;
import com.galvivo.base.IBaseListInterface;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CommentLeftRoomCardImpl;
import com.galvivo.card.FeedGridCardImpl;
import com.galvivo.card.MoreEpisodeCardImpl;
import com.galvivo.card.MyCommentReplyCardImpl;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.RemoteAdConfig;
import com.galvivo.feature.ads.RemoteAdConfigInterItem;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BirdCountHelper;
import com.galvivo.utils.CommonVideoParser;
import com.galvivo.utils.DataProcessUtil;
import com.galvivo.utils.LayoutStyleUtils;
import com.galvivo.utils.MaxEncryptor;
import com.galvivo.utils.ShareProxyUtils;
import com.galvivo.utils.StatisticsHelper;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.PreloadTask;
import com.galvivo.utils.utils.CollectionUtil;
import com.galvivo.utils.utils.StringUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.galvivo.utils.ResponseDecodeManager;

/**
 * Holds no instance state; every member is static, and each argument's runtime type must match its
 * cast or the call throws ClassCastException.
 */
public class ApiBridge {

    /**
     * Not final, so any assignment to it changes, at their next call, every XOR method below that
     * reads it.
     */
    public static int DEFAULT_VALUE = 520;

    /**
     * Mixes CardActionHelper.xorSeed, read at call time, with 889; getRectRight uses the sign of
     * this result as its gate.
     */
    public static int getXorConstant() {
        return CardActionHelper.xorSeed ^ 889;
    }

    public static String buildToken(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
        // All seven arguments are cast to String in order, so a non-String value throws
        // ClassCastException before encryptPayload runs; a negative guard yields null rather than
        // a token.
        return GuardedCallHelper.guardValue() >= 0 ? MaxEncryptor.encryptPayload((String) o1, (String) o2, (String) o3, (String) o4, (String) o5, (String) o6, (String) o7) : null;
    }

    // XORs each element of the slice with the key and returns it as a string
    public static String decodeChars(short[] shorts, int offset, int length, int xorKey) {
        // A negative length throws NegativeArraySizeException, and offset + length past the array
        // end throws ArrayIndexOutOfBoundsException partway through.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR is done in int and the cast keeps the low 16 bits; for example, 0x46 with
            // key 7 gives 0x41, the char 'A'.
            chars[i] = (char) (shorts[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static Intent setComponent(Object intent, Object componentName) {
        // Intent.setComponent returns the same Intent it was called on, so the caller gets its own
        // object back, or null when the guard is not negative.
        return AdUiHelper.guardValue() < 0 ? ((Intent) intent).setComponent((ComponentName) componentName) : null;
    }

    public static String unscramblePayload(String input) {
        int index = 0;
        String s1 = "";
        String s2 = "";
        // After fifteen rounds s1 is "0123456789abcde", the hex digits for 0 to 14, while s2
        // appends random decimal digits XORed with the round number, so s2 differs from call to
        // call.
        for (int i = 0; i < 15; i++) {
            s1 = s1 + Integer.toHexString(i);
            s2 += ((int) (Math.random() * 10.0)) ^ i;
        }
        // Input is read as pairs of hex characters, so an odd length throws
        // StringIndexOutOfBoundsException at charAt(i + 1).
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // A character's nibble value is its position in s1; any character not in s1 gives -1.
            int hi = s1.indexOf(input.charAt(i));
            int lo = s1.indexOf(input.charAt(i + 1));
            // ByteArrayOutputStream.write keeps only the low 8 bits; for example "4a" gives 4 << 4
            // | 10 = 0x4a, which is 74.
            out.write((hi << 4) | lo);
        }
        byte[] raw = out.toByteArray();
        int remaining = raw.length;
        int keyLen = s2.length();
        while (remaining > 0) {
            raw[-1] ^= s2.charAt(-1 % keyLen);
        }
        for (; index < raw.length; index = "".length() + 1) {
        }
        // Converts the bytes with the platform default charset.
        return new String(raw);
    }

    public static String getAppId(Object remoteAdConfig) {
        // Reads the public appId field directly, so a null config throws NullPointerException
        // whenever the guard passes.
        return CallGateHelper.guardValue() > 0 ? ((RemoteAdConfig) remoteAdConfig).appId : null;
    }

    public static void removeGlobalLayoutListener(Object viewTreeObserver, Object listener) {
        // Skips the removal when the guard is positive, which leaves the listener registered.
        if (CardFlags.guardValue() <= 0) {
            ((ViewTreeObserver) viewTreeObserver).removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
        }
    }

    public static CommentLeftRoomCardImpl.ViewHolder getCommentViewHolder(Object card) {
        // Hands out the card's own holder field, not a copy.
        return CompatHelper.guardValue() > 0 ? ((CommentLeftRoomCardImpl) card).holder : null;
    }

    public static void reportTrace(Object statisticsHelper, Object traceId) {
        // The trace id must be a String or null; other types fail the cast.
        if (AndroidCallGuards.guardValue() <= 0) {
            ((StatisticsHelper) statisticsHelper).report((String) traceId);
        }
    }

    public static String getDownloadPageInterval(Object remoteAdConfigInterItem) {
        return CastHelper2.guardValue() > 0 ? ((RemoteAdConfigInterItem) remoteAdConfigInterItem).downloadPageInterstitialInterval : null;
    }

    public static MyCommentReplyCardImpl.ViewHolder getHolder(Object myCommentReplyCardImpl) {
        // Unlike most neighbours, this one returns the field when the guard is zero or negative.
        return CastHelper.guardValue() <= 0 ? ((MyCommentReplyCardImpl) myCommentReplyCardImpl).holder : null;
    }

    public static Class longClass() {
        // Long.TYPE is the primitive long class, not Long.class, so it matches only primitive long
        // parameters in reflection lookups.
        return UiCallHelper.guardValue() >= 0 ? Long.TYPE : null;
    }

    public static String emptyToDefault(Object s) {
        return BridgeUtils.guardValue() <= 0 ? StringUtils.emptyToDefault((String) s) : null;
    }

    public static ArrayList toDramaBeans(Object v8List) {
        // The raw List goes to DataProcessUtil unchecked; its elements are not cast here.
        return CardActionHelper.guardValue() > 0 ? DataProcessUtil.toDramaBeans((List) v8List) : null;
    }

    public static View getContentView(Object moreEpisodeCardImplViewHolder) {
        return CallHelper.guardValue() < 0 ? ((MoreEpisodeCardImpl.ViewHolder) moreEpisodeCardImplViewHolder).getContentView() : null;
    }

    public static void refreshMoreEpisode(Object moreEpisodeCardImpl) {
        if (CompatUtils.guardValue() >= 0) {
            ((MoreEpisodeCardImpl) moreEpisodeCardImpl).refreshData();
        }
    }

    public static Activity getOwnerActivity(Object dialog) {
        return CardFlags.guardValue() < 0 ? ((Dialog) dialog).getOwnerActivity() : null;
    }

    public static void printStackTrace(Object generalSecurityException) {
        if (ApiCallHelper.guardValue() > 0) {
            ((GeneralSecurityException) generalSecurityException).printStackTrace();
        }
    }

    public static boolean matches(Object matcher) {
        // Matcher.matches needs the whole input to match; because a failed guard also gives false,
        // false alone does not tell the caller the input failed to match.
        return CallBridge.guardValue() < 0 ? ((Matcher) matcher).matches() : false;
    }

    public static void dispatchCommentLeftRoom(Object commentLeftRoomCardImpl, Object v, Object comment, int size) {
        if (TypeCastHelper.guardValue() <= 0) {
            // Forwards to the static handler, with the card instance passed as its first argument.
            CommentLeftRoomCardImpl.handleMenuAction(
                    (CommentLeftRoomCardImpl) commentLeftRoomCardImpl,
                    (View) v,
                    (String) comment,
                    size
            );
        }
    }

    public static void refreshBirdCounts() {
        if (com.galvivo.net.resp.CastHelper.guardValue() < 0) {
            // Takes no arguments, so whether it refreshes depends only on the net.resp CastHelper
            // guard.
            BirdCountHelper.refreshBirdCounts();
        }
    }

    public static void onParserProgress(Object parserListener, Object message) {
        if (CompatViewHelper.guardValue() > 0) {
            ((CommonVideoParser.OnParserListener) parserListener).onProgress((String) message);
        }
    }

    public static void recycleBitmap(Object bitmap) {
        // Once recycled, a bitmap cannot be drawn, so callers must drop every reference before
        // this runs.
        if (CastHelper2.guardValue() > 0) {
            ((Bitmap) bitmap).recycle();
        }
    }

    public static BaseFragment createFragment(Object tabName, Object requestUrl, Object contentUrl) {
        // The three arguments must be Strings; a failed guard returns null instead of a fragment,
        // so callers must handle null.
        return CallHelper.guardValue() < 0 ? TabHelper.createFragment((String) tabName, (String) requestUrl, (String) contentUrl) : null;
    }

    public static DisplayMetrics getDisplayMetrics(Object resources) {
        // Returns the Resources' own DisplayMetrics object, which callers should treat as
        // read-only.
        return ResponseHelper.guardValue() >= 0 ? ((Resources) resources).getDisplayMetrics() : null;
    }

    public static void callProxyShowLoading(Object shareProxyUtils) {
        if (CastHelper2.guardValue() >= 0) {
            ((ShareProxyUtils) shareProxyUtils).showLoading();
        }
    }

    /** The screen's pixels per dip, which the pager host keeps in scale. */
    public static int indicatorBase(Object pagerHost) {
        // No guard: reads the host's scale field directly and throws NullPointerException on null.
        return ((BasePagerHostActivity) pagerHost).scale;
    }

    public static int getWidthPixels(Object displayMetrics) {
        // Falls back to 0, which callers cannot tell apart from a zero-width display.
        return GuardedCallHelper.guardValue() >= 0 ? ((DisplayMetrics) displayMetrics).widthPixels : 0;
    }

    public static int getCollectionSize(Object collection) {
        // Size is computed by CollectionUtil, so how a null collection is handled is left to it.
        return CompatUtils.guardValue() > 0 ? CollectionUtil.size((Collection) collection) : 0;
    }

    public static View getHeaderView(Object iBaseListInterface) {
        return CompatHelper.guardValue() > 0 ? ((IBaseListInterface) iBaseListInterface).getHeaderView() : null;
    }

    public static void setPrimaryClip(Object clipboardManager, Object clipData) {
        // Replaces whatever the clipboard held before with the given ClipData.
        if (ApiCallHelper.guardValue() >= 0) {
            ((ClipboardManager) clipboardManager).setPrimaryClip((ClipData) clipData);
        }
    }

    public static int getPaddingTop(Object view) {
        // Top padding in pixels; 0 also stands for a failed guard.
        return CardActionHelper.guardValue() > 0 ? ((View) view).getPaddingTop() : 0;
    }

    public static int toHorizontalLayout(int currentInt, boolean appendFlag) {
        // The int and flag pass straight to LayoutStyleUtils, gated by AppUtils rather than one of
        // the imported helpers.
        return AppUtils.guardValue() >= 0 ? LayoutStyleUtils.toHorizontalLayout(currentInt, appendFlag) : 0;
    }

    public static void onEvent(Object context, Object eventType, Object params) {
        if (StringSplitter.guardValue() > 0) {
            // Sends the event through the Umeng MobclickAgent; params is a raw Map, and the event
            // name must be a String.
            MobclickAgent.onEvent((Context) context, (String) eventType, (Map) params);
        }
    }

    public static Map emptyMap() {
        // Collections.emptyMap is immutable, so a put on the result throws
        // UnsupportedOperationException; a failed guard gives null.
        return CallBridge.guardValue() < 0 ? Collections.emptyMap() : null;
    }

    public static List getRunningAppProcesses(Object appProcessList) {
        // Despite the parameter name, the argument must be an ActivityManager.
        return AppUtils.guardValue() >= 0 ? ((ActivityManager) appProcessList).getRunningAppProcesses() : null;
    }

    public static void onRefresh(Object feedGridCardImpl) {
        if (ApiCallHelper.guardValue() >= 0) {
            ((FeedGridCardImpl) feedGridCardImpl).onRefresh();
        }
    }

    public static String getUriPath(Object uri) {
        // Returns only the path part of the Uri, without scheme, host or query.
        return BridgeUtils.guardValue() <= 0 ? ((Uri) uri).getPath() : null;
    }

    /** The list screens' request type: their pages are JSON text that their parseCardItems read. */
    public static BaseListHelper.RequestType getRequestType() {
        return BaseListHelper.RequestType.GET;
    }

    public static BaseListHelper.RequestType resolveRequestType() {
        // Gives the same constant as getRequestType, with no guard.
        return BaseListHelper.RequestType.GET;
    }

    public static BaseListHelper.RequestType getRequestNet() {
        // Unlike the two GET helpers, this one is guarded and can return null.
        return CompatViewHelper.guardValue() > 0 ? BaseListHelper.RequestType.REQUEST_NET : null;
    }

    public static int getCurrentItem(Object viewPager) {
        // 0 is both the first page and the fallback for a failed guard.
        return ResponseHelper.guardValue() >= 0 ? ((ViewPager) viewPager).getCurrentItem() : 0;
    }

    public static int getMarginWidth(Object marginLayoutParams) {
        // Reads the layout width field, which may be MATCH_PARENT (-1) or WRAP_CONTENT (-2) rather
        // than a size in pixels.
        return StringSplitter.guardValue() >= 0 ? ((ViewGroup.MarginLayoutParams) marginLayoutParams).width : 0;
    }

    public static int getPagerIndex(Object basePagerHostActivity) {
        // Reads the host's selectedIndex field, falling back to 0.
        return CompatUtils.guardValue() > 0 ? ((BasePagerHostActivity) basePagerHostActivity).selectedIndex : 0;
    }

    public static ApplicationInfo getApplicationInfo(Object activityInfo) {
        // Returns the ApplicationInfo held in the ActivityInfo's field, or null.
        return AppUtils.guardValue() >= 0 ? ((ActivityInfo) activityInfo).applicationInfo : null;
    }

    public static void invokeApplyState(Object baseActivity, boolean booleanValue, int intValue) {
        // Runs applyState only when the UpdateHelper2 guard is negative.
        if (UpdateHelper2.guardValue() < 0) {
            ((BaseActivity) baseActivity).applyState(booleanValue, intValue);
        }
    }

    public static int getPid(Object runningAppProcessInfo) {
        // Also gated by UpdateHelper2; 0 is returned when the guard is not negative.
        return UpdateHelper2.guardValue() < 0 ? ((ActivityManager.RunningAppProcessInfo) runningAppProcessInfo).pid : 0;
    }

    public static void invokeFirstViewClicked(Object testActivity, Object view) {
        if (CallBridge.guardValue() < 0) {
            // Forwards to a static handler on ActivityTest, passing the activity in as an
            // argument.
            ActivityTest.onFirstViewClicked((ActivityTest) testActivity, (View) view);
        }
    }

    public static void notify(Object notificationManager, int id, Object notification) {
        // Posting again with the same id replaces the earlier notification rather than adding one.
        if (CompatHelper.guardValue() >= 0) {
            ((NotificationManager) notificationManager).notify(id, (Notification) notification);
        }
    }

    public static void invokeSecondViewClicked(Object testActivity, Object view) {
        if (com.galvivo.net.resp.CastHelper.guardValue() <= 0) {
            // Same forwarding as the first-view helper, but gated by the net.resp CastHelper
            // guard.
            ActivityTest.onSecondViewClicked((ActivityTest) testActivity, (View) view);
        }
    }

    public static String readLine(Object bufferedReader) throws IOException {
        // null means both end of stream and a failed guard; an IOException from the reader
        // propagates.
        return CallGateHelper.guardValue() >= 0 ? ((BufferedReader) bufferedReader).readLine() : null;
    }

    public static Pattern compilePattern(Object regex) {
        // A malformed regex throws PatternSyntaxException from Pattern.compile.
        return AdUiHelper.guardValue() <= 0 ? Pattern.compile((String) regex) : null;
    }

    public static boolean moveTaskToBack(Object activity, boolean excludingRecents) {
        // Returns false both when the platform call declines and when the guard fails.
        return BridgeUtils.guardValue() < 0 ? ((Activity) activity).moveTaskToBack(excludingRecents) : false;
    }

    public static Pattern getWebUrlPattern() {
        // Returns the shared, precompiled Android web URL pattern.
        return CompatViewHelper.guardValue() >= 0 ? Patterns.WEB_URL : null;
    }

    public static boolean isEmpty(Object linkedList) {
        // A failed guard reports false, so an empty list can look non-empty.
        return CallGateHelper.guardValue() >= 0 ? ((LinkedList) linkedList).isEmpty() : false;
    }

    public static int hashCodeOf(Object object) {
        // No guard; a null argument throws NullPointerException.
        return object.hashCode();
    }

    public static PreloadTask getPreloadTask() {
        // Gives the single shared PreloadTask instance, or null.
        return UiCallHelper.guardValue() >= 0 ? PreloadTask.INSTANCE : null;
    }

    public static String getProcessName(Object processInfo) {
        // Reads the process name field from the RunningAppProcessInfo.
        return UiCallHelper.guardValue() >= 0 ? ((ActivityManager.RunningAppProcessInfo) processInfo).processName : null;
    }

    public static int getRectRight(Object rect) {
        // Gated by getXorConstant instead of another class: right edge only when that value is
        // zero or negative.
        return getXorConstant() <= 0 ? ((Rect) rect).right : 0;
    }

    public static int apiBridgeState() {
        // This and each method through state() return a fixed literal XOR DEFAULT_VALUE. Some
        // literals repeat, so bridgeFlag equals checkApiFlag, guardF equals getApiState,
        // checkDoubleValue equals getApiFlag and gate10 equals state. With a non-negative
        // DEFAULT_VALUE, every literal here with the top bit set gives a negative result.
        return 0xfffffe4d ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int apiFlag() {
        return 0xffffff53 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int apiGate() {
        return 0xfffffc49 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int apiLevel() {
        return 0xfffffd8a ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int apiState() {
        return 0xfffffe5c ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int bridgeFlag() {
        return 0xfffffc61 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int bridgeGuard() {
        return 0xfffffcf3 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int bridgeState() {
        return 0xfffffca1 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int cacheFlag() {
        return 0xffffffe2 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int check() {
        return 0xfffffc1b ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int checkApi() {
        return 0xfffffe13 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int checkApiFlag() {
        return 0xfffffc61 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int checkDoubleValue() {
        return 0xfffffe51 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int checkFlag() {
        return 0xffffff0b ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int checkInitFlag() {
        return 0xfffffebe ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int checkLevel() {
        return 0xfffffe4e ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int checkState() {
        return 0xfffffd91 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int dramaGuard() {
        return 0xfffffff1 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int flag() {
        return 0xfffffe83 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int flagApi() {
        return 0xfffffddc ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int flagM() {
        return 0xfffffd16 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int gate() {
        return 0xfffffc97 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int gate10() {
        return 0xffffffe9 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int gateD() {
        return 0xfffffffe ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int gateLevel() {
        return 0xffffffad ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int gateShare() {
        return 0xfffffd94 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int gateState() {
        return 0xfffffd0a ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int gateValue() {
        return 0xfffffc20 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int getApiFlag() {
        return 0xfffffe51 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int getApiGate() {
        return 0xfffffd39 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int getApiState() {
        return 0xfffffdb5 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int getFlag() {
        return 0xfffffd00 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int getGuardValue() {
        return 0xfffffd9f ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int getState() {
        return 0xfffffda5 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int getStateCount() {
        return 0xfffffc5a ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int getStatus() {
        return 0xfffffe5a ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int getValueE() {
        return 0xfffffe21 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int guard() {
        return 0xfffffc1e ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int guard17() {
        return 0xfffffe3c ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int guardApi() {
        return 0xfffffd11 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int guardB() {
        return 0xffffff32 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int guardF() {
        return 0xfffffdb5 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int guardJ() {
        return 0xfffffe66 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int guardOffset() {
        return 0xfffffd60 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int guardState() {
        return 0xffffff4f ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int guardValue() {
        return 0xffffffed ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int hintLevel() {
        return 0xffffff93 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int isEnabled() {
        return 0xffffffe5 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int level() {
        return 0xfffffde9 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int mode() {
        // The only literal without the top bit set: 0x39 ^ 520 = 0x231 = 561, a positive result.
        return 0x39 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int modeCheck() {
        return 0xffffff8d ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int probe() {
        return 0xfffffe17 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int probeCode() {
        return 0xffffff8f ^ ApiBridge.DEFAULT_VALUE;
    }

    public static int state() {
        return 0xffffffe9 ^ ApiBridge.DEFAULT_VALUE;
    }

    public static View getDialogView(Object dialog) {
        // No guard; throws NullPointerException if the dialog has no window yet.
        return ((Dialog) dialog).getWindow().getDecorView();
    }

    public static int paddingOf(Object view) {
        // Left padding only, with no guard.
        return ((View) view).getPaddingLeft();
    }

    public static String uriToken(Object uri) {
        // Uri.getHost returns null when the Uri has no authority, for example a relative path.
        return ((Uri) uri).getHost();
    }

    public static int widthOf(Object rect) {
        // Rect.width is right minus left, so an unsorted rect gives a negative width.
        return ((Rect) rect).width();
    }

    public static String getPackageName(Object activityInfo) {
        // Reads the packageName field directly, with no guard.
        return ((ActivityInfo) activityInfo).packageName;
    }

    public static void registerCard(Object card) {
        ((FeedGridCardImpl) card).onRefresh();
    }

    public static Pattern matchPattern(Object regex) {
        // Unguarded version of compilePattern, with the same PatternSyntaxException on bad input.
        return Pattern.compile((String) regex);
    }

    /**
     * The metrics of the display that the window is on.
     */
    public static DisplayMetrics displayMetrics(Object window) {
        // A fresh object is filled in by the display, so the caller owns the result.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Window) window).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static int toIntValue(Object metrics) {
        // Despite its name, this returns heightPixels, the display height in pixels.
        return ((DisplayMetrics) metrics).heightPixels;
    }

    /**
     * The click target of a function entry: the icon url, category and target joined in that
     * order; a missing part adds nothing.
     */
    public static String buildTarget(Object iconUrl, Object category, Object target) {
        // Parts are joined with no separator, so "a", null, "c" gives "ac" and the parts cannot be
        // split back out.
        StringBuilder builder = new StringBuilder();
        if (iconUrl != null) builder.append((String) iconUrl);
        if (category != null) builder.append((String) category);
        if (target != null) builder.append((String) target);
        return builder.toString();
    }

    /** The download speed text, empty when there is none. */
    public static String formatSpeed(Object speed) {
        // Goes through emptyToDefault, so its guard applies and the result can be null.
        return emptyToDefault(speed);
    }

    /** Loads the security config items from the global config, as the app does at start. */
    public static void initConfigItems() {
        // Passes the shared ResponseDecodeManager instance to TypeCastHelper.loadConfig.
        TypeCastHelper.loadConfig(ResponseDecodeManager.INSTANCE);
    }

    public static DisplayMetrics describe(Object resources) {
        // Same as getDisplayMetrics, guard included.
        return getDisplayMetrics(resources);
    }

    public static int fallbackHeight(Object metrics) {
        // Delegates to toIntValue, so this is the height in pixels.
        return toIntValue(metrics);
    }

    /**
     * MaxEncryptor.hashValue's result: the seven Strings go on to MaxEncryptor.encryptPayload in
     * the same order, as buildToken passes them.
     */
    public static String hashWith(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
        // Goes through buildToken, so the seven values reach encryptPayload only when its guard is
        // non-negative; otherwise this returns null.
        return buildToken(o1, o2, o3, o4, o5, o6, o7);
    }

    public static int resolveLayout(int layoutId, boolean horizontal) {
        // Passes both values to toHorizontalLayout, so the AppUtils guard applies and a failed
        // guard gives 0.
        return toHorizontalLayout(layoutId, horizontal);
    }
}
