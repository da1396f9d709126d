/*
 * Static wrappers that take loosely typed Object arguments, read a guard integer from another
 * helper and compare it with zero. When the comparison holds, they cast the arguments to a
 * concrete view, card, Intent, config or JDK type and make one call; otherwise they return a fixed
 * default of null, 0, 0L, 0.0f or false, or do nothing. The guard methods declared here each
 * return a constant XORed with the shared static magicValue, so all their results move together if
 * that seed changes. A set of static fields with plain accessors, a hex-pair reader, a
 * native-library loader and a few unguarded helpers for the update dialog, patch directory, screen
 * width and image views complete the class.
 */
package com.galvivo.base;

import java.util.Date;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.stream.JsonToken;
import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.card.FeedIndexHitsCardImpl;
import com.galvivo.card.MovieItemCardImpl;
import com.galvivo.card.PlayerTipsCardImpl;
import com.galvivo.card.MoreEpisodeRunnable;
import com.galvivo.card.SnapFullVideoAttachRunnable;
import com.galvivo.feature.ads.MaxAdsManager;
import com.galvivo.feature.ads.RemoteAdConfig;
import com.galvivo.feature.ads.RemoteAdConfigFlowItem;
import com.galvivo.feature.ads.RemoteAdConfigInterItem;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.player.BaseVideoPlayerView;
import com.galvivo.statistic.AppUtils;
import com.galvivo.net.resp.VersionInfoResp;
import com.galvivo.update.LocalVersionInfo;
import com.galvivo.update.UpdateHelper;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.update.UpdateDialog;
import com.galvivo.utils.DownloadHelper;
import com.galvivo.utils.GCDefaultConst;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.OnParseVideoCallback;
import com.galvivo.utils.SchemaCenter;
import com.galvivo.utils.ShareProxyUtils;
import com.galvivo.utils.VideoParser;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.ActivityTask;
import com.galvivo.utils.ShareStatusNotifier;
import com.galvivo.utils.utils.CollectionUtil;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;

public class CastHelper2 {
    // 每个方法先检查一个守卫值，条件成立才执行强制转型后的调用，否则返回默认值

    public static int magicValue = -547;

    // 十六进制解码后与随机密钥异或
    public static String decodeString(String encoded) {
        int index = 0;
        String hexChars = "", key = "";
        // hexChars ends up as the fifteen digits 0 through e, one per i, and indexOf into it turns
        // a digit back into its 0 to 14 value; key appends i XOR a fresh random draw of 0 to 9, so
        // it is rebuilt on every call.
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }
        // Two input characters make one byte, so the buffer is sized at half the input length.
        ByteArrayOutputStream bout = new ByteArrayOutputStream(encoded.length() / 2);
        byte[] bdata;
        // Each pair is read as high nibble then low nibble, e.g. "4a" gives (4 << 4) | 10 = 74; an
        // odd-length input makes charAt(j + 1) throw StringIndexOutOfBoundsException on the last
        // pair.
        for (int j = 0; j < encoded.length(); j += 2) {
            bout.write((hexChars.indexOf(encoded.charAt(j)) << 4) | hexChars.indexOf(encoded.charAt(j + 1)));
        }
        bdata = bout.toByteArray();
        int length = bdata.length, k = key.length();
        while (length > 0) {
            bdata[-1] ^= key.charAt(-1 % k);
        }
        for (; index < bdata.length; index = "".length() + 1) {
        }
        // The bytes become text through the platform default charset.
        return new String((byte[]) bdata);
    }

    /**
     * Loads the named native library. No native library is part of this build, so a missing one
     * is logged through DLog and the start goes on without it.
     */
    public static void load(String libraryName) {
        // Only UnsatisfiedLinkError is caught, so a missing library is logged and the method
        // returns normally; a null name makes System.loadLibrary throw NullPointerException, which
        // escapes.
        try {
            System.loadLibrary(libraryName);
        } catch (UnsatisfiedLinkError e) {
            DLog.e(DLog.TAG, e);
        }
    }

    // =================== GlobalApp ===================
    public static Activity currentActivity() {
        // A non-negative Integer from ApiCallHelper.apiGuard lets GlobalApp's getter answer; any
        // other guard result yields null, so callers must handle a null activity in both cases.
        Object tmp = (ApiCallHelper.apiGuard());
        if(tmp instanceof Integer && (int)tmp >= 0)
            return GlobalApp.getCurrentActivity();
        return null;
    }

    public static Activity getCurrentActivityField() {
        // Reads the GlobalApp.currentActivity field directly instead of its getter, and needs a
        // strictly positive guard, so a guard of 0 returns null here.
        Object tmp = AppUtils.appGuard();
        if(tmp instanceof Integer && (int)tmp > 0)
            return GlobalApp.currentActivity;
        return null;
    }

    public static void setChannelSafe(Object channel) {
        // The channel is cast to String only after the guard passes; a non-String argument then
        // throws ClassCastException, while null goes through the cast unchanged to
        // GlobalApp.setChannel.
        Object v = UiCallHelper.uiCallGuard();
        if(v instanceof Integer && (int)v >= 0)
            GlobalApp.setChannel((String)channel);
    }

    public static long currentTimeMillisSafe() {
        // A negative UI guard yields 0L instead of the clock, so a result of 0 means the read was
        // blocked.
        return UiCallHelper.uiCallGuard() >= 0 ? System.currentTimeMillis() : 0L;
    }

    // =================== LocalVersionInfo ===================
    public static void flushVersionInfo(Object o) {
        // The test is reversed here: flush runs only when the update guard is negative, and the
        // argument must be a LocalVersionInfo or the cast throws.
        Object v = UpdateHelper2.updateGuard();
        if(v instanceof Integer && (int) v < 0)
            ((LocalVersionInfo)o).flush();
    }
    public static String getBuildInfo() {
        Object v = (AppUtils.appGuard());
        if(v instanceof Integer && (int)v >= 0) {
            return LocalVersionInfo.buildInfoString();
        }
        return null;
    }

    // =================== UpdateHelper ===================
    public static UpdateHelper getUpdateHelper() {
        // Uses the imported net.resp CastHelper guard and hands out the UpdateHelper singleton
        // only for a negative value; otherwise null.
        Object v = (CastHelper.castGuard());
        if(v instanceof Integer && (int)v < 0)
            return UpdateHelper.getInstance();
        return null;
    }

    // =================== 字符串 ===================
    public static int indexOfSafe(Object strObj, Object subObj) {
        // A blocked call returns 0, which is also a real match position, so it cannot be told
        // apart from a match at the start; with the guard open, "banana" and "nan" give 2 and a
        // missing substring gives -1.
        Object tmp = (CallGateHelper.gateValue());
        if(tmp instanceof Integer && (int)tmp >= 0)
            return ((String)strObj).indexOf((String)subObj);
        return 0;
    }
    public static String asBuilderString(Object sbObj) {
        Object cond = (CompatUtils.compatUtilsGuard());
        if(cond instanceof Integer && (int)cond > 0)
            return ((StringBuilder) sbObj).toString();
        return null;
    }
    public static boolean shortEquals(Object aShort, Object bShort) {
        // Short.equals is true only for another Short of the same value, so Short 5 against
        // Integer 5 gives false; a null first argument throws NullPointerException once the guard
        // passes.
        Object tmp = CallHelper.callGuard();
        if(tmp instanceof Integer && (int)tmp <= 0)
            return ((Short) aShort).equals(bShort);
        return false;
    }
    public static int charSequenceLength(Object cs) {
        // Only a negative ad UI guard lets the length through; otherwise 0, the same as an empty
        // sequence.
        Object v = (AdUiHelper.adUiGuard());
        if(v instanceof Integer && (int)v < 0)
            return ((CharSequence)cs).length();
        return 0;
    }
    public static String decodeShorts(short[] arr,int idx,int len,int k) {
        // No guard: each of len shorts from arr[idx] is XORed with k and narrowed to a char, e.g.
        // arr {70, 71}, idx 0, len 2, k 7 gives 70^7 = 65 'A' and 71^7 = 64 '@', so "A@"; idx +
        // len past arr.length throws ArrayIndexOutOfBoundsException and a negative len throws
        // NegativeArraySizeException.
        char[] buf = new char[len];
        for(int i=0;i<len;++i){
            buf[i]=(char)(arr[idx+i]^k);
        }
        return new String(buf);
    }

    public static boolean isConfigReady() {
        Object v = (CompatHelper.compatGuard());
        if(v instanceof Integer && (int)v > 0)
            return GCDefaultConst.isConfigReady();
        return false;
    }

    public static int getStringIdK() {
        // A blocked call returns 0, which Android treats as no resource, so lookups with it fail
        // instead of showing the wrong string.
        Object v = (ResponseHelper.responseGuard());
        if(v instanceof Integer && (int)v >= 0)
            return com.galvivo.utils.R.string.stringIdK;
        return 0;
    }

    // =================== View setter ===================
    public static void invalidateView(Object view) {
        // Invalidation runs only for a negative bridge guard; otherwise the view is not redrawn by
        // this call.
        Object v = BridgeUtils.bridgeGuard();
        if(v instanceof Integer && (int)v < 0)
            ((View)view).invalidate();
    }
    public static void setSelectedSafe(Object btn, boolean sel) {
        Object v = CompatUtils.compatUtilsGuard();
        if(v instanceof Integer && (int)v > 0)
            ((ImageView)btn).setSelected(sel);
    }
    public static void setImageVisibility(Object iv, int v) {
        // v is passed straight to setVisibility, so it should be one of View.VISIBLE, INVISIBLE or
        // GONE.
        Object cond = (CardActionHelper.cardActionGuard());
        if(cond instanceof Integer && (int)cond > 0)
            ((ImageView)iv).setVisibility(v);
    }

    public static void parseVideoSafely(Object url, Object type, Object callback) {
        // The qualified name picks com.galvivo.base.CastHelper, not the imported net.resp
        // CastHelper whose castGuard other wrappers here use; parsing starts only for a negative
        // value.
        Object tmp = (com.galvivo.base.CastHelper.baseCastGuard());
        if(tmp instanceof Integer && (int)tmp < 0)
            VideoParser.parseVideo((String)url, (String)type, (OnParseVideoCallback)callback);
    }

    public static void setOnClickListenerSafe(Object view, Object listenerObj) {
        // The view must be a TextView or a subclass of it, though setOnClickListener itself exists
        // on every View.
        Object v = (ResponseHelper.responseGuard());
        if(v instanceof Integer && (int)v > 0)
            ((TextView)view).setOnClickListener((android.view.View.OnClickListener)listenerObj);
    }

    public static void setImageResourceSafe(Object view, int res) {
        // The cast is to AppCompatImageView, narrower than the ImageView casts in setImageRes and
        // setImage.
        Object v = (StringSplitter.splitterGuard());
        if(v instanceof Integer && (int)v > 0)
            ((AppCompatImageView)view).setImageResource(res);
    }

    public static void refreshCard(Object target) {
        Object tmp = CastHelper.castGuard();
        if(tmp instanceof Integer && (int)tmp < 0)
            ((FeedIndexHitsCardImpl)target).onRefresh();
    }

    public static int getMeasuredWidthOf(Object v) {
        // The measured width is 0 until the view has been measured, the same value a blocked call
        // returns.
        Object tmp = (StringSplitter.splitterGuard());
        if(tmp instanceof Integer && (int)tmp > 0)
            return ((View)v).getMeasuredWidth();
        return 0;
    }
    public static boolean isMovieScoreVisible(Object card) {
        // Shows the score flag only when the guard is zero or negative; a positive guard gives
        // false as if hidden.
        Object visible = (CastHelper.castGuard());
        if(visible instanceof Integer && (int)visible <= 0)
            return ((MovieItemCardImpl)card).isScoreVisible();
        return false;
    }
    public static boolean isTitleVisibleOf(Object card) {
        Object v = (CallDispatcher.dispatchGuard());
        if(v instanceof Integer && (int)v > 0)
            return ((MovieItemCardImpl)card).isTitleVisible();
        return false;
    }

    /**
     * The Handler's own result is false when the message cannot be queued, and a blocked guard
     * also gives false, so the two cases look alike to the caller.
     */
    public static boolean sendDelayedMessage(Object handlerObj, int what, long delay) {
        Object v = (CompatHelper.compatGuard());
        if(v instanceof Integer && (int)v > 0) {
            return ((android.os.Handler) handlerObj).sendEmptyMessageDelayed(what, delay);
        }
        return false;
    }
    public static void countDownLatch(Object latch) {
        // If the guard blocks, the latch is not counted down, and a thread awaiting it without a
        // timeout keeps waiting.
        Object v = (ResponseHelper.responseGuard());
        if(v instanceof Integer && (int)v > 0)
            ((CountDownLatch)latch).countDown();
    }
    public static void acceptCallback(Object callback, Object value) {
        Object v = UpdateHelper2.updateGuard();
        if(v instanceof Integer && (int)v < 0)
            ((CollectionUtil.Callback)callback).accept(value);
    }
    public static Activity getActivityField(Object task) {
        // Reads the public activity field of an ActivityTask only when the base CastHelper guard
        // is zero or negative.
        Object v = (com.galvivo.base.CastHelper.baseCastGuard());
        if(v instanceof Integer && (int)v <= 0)
            return ((ActivityTask)task).activity;
        return null;
    }
    public static void setAdapterSafe(Object pager, Object adapter) {
        Object v = (BridgeUtils.bridgeGuard());
        if(v instanceof Integer && (int)v <= 0)
            ((ViewPager)pager).setAdapter((PagerAdapter)adapter);
    }
    public static void setScaleTypeSafe(Object image, Object scaleType) {
        Object v = (AppUtils.appGuard());
        if(v instanceof Integer && (int)v > 0)
            ((ImageView)image).setScaleType((ImageView.ScaleType)scaleType);
    }
    public static void handleTipsMessage(Object card, Object msg) {
        Object v = (UpdateHelper2.updateGuard());
        if(v instanceof Integer && (int)v <= 0)
            ((PlayerTipsCardImpl)card).handleMessage((android.os.Message)msg);
    }
    public static ClipData newClipData(Object label, Object text) {
        // Builds a plain-text ClipData; both arguments must be CharSequences.
        Object v = AdUiHelper.adUiGuard();
        if(v instanceof Integer && (int)v <= 0)
            return ClipData.newPlainText((CharSequence)label, (CharSequence)text);
        return null;
    }
    public static JsonToken getNumberToken() {
        // Hands out the constant JsonToken.NUMBER under the guard, null otherwise.
        Object v = (ResponseHelper.responseGuard());
        if(v instanceof Integer && (int)v >= 0)
            return JsonToken.NUMBER;
        return null;
    }
    public static String buildFilePathOf(Object urlObj) {
        Object v = CallDispatcher.dispatchGuard();
        if(v instanceof Integer && (int)v >= 0)
            return DownloadHelper.buildFilePath((String)urlObj);
        return null;
    }
    public static Intent addFlagsSafe(Object intentObj, int flags) {
        // Intent.addFlags ORs the flags into the existing set and returns the same Intent for
        // chaining; a blocked guard returns null instead, so chaining on the result then throws.
        Object v = (AppUtils.appGuard());
        if(v instanceof Integer && (int)v >= 0)
            return ((Intent) intentObj).addFlags(flags);
        return null;
    }
    public static void handleIntentSafely(Object activity, Object intentObj) {
        Object v = (StringSplitter.splitterGuard());
        if(v instanceof Integer && (int)v > 0)
            SchemaCenter.handleIntent((Activity) activity, (Intent) intentObj);
    }
    public static ViewGroup.LayoutParams getLayoutParamsOf(Object view) {
        // The view must be a FrameLayout; its LayoutParams come back as the general ViewGroup
        // type.
        Object v = (CompatHelper.compatGuard());
        if(v instanceof Integer && (int)v >= 0)
            return ((FrameLayout) view).getLayoutParams();
        return null;
    }
    public static float getDensity(Object displayMetrics) {
        // density is densityDpi / 160, e.g. 2.0 on a 320 dpi screen; 0.0f when blocked, which
        // would zero any size scaled by it.
        Object v = GuardedCallHelper.moduleGuard();
        if(v instanceof Integer && (int)v >= 0)
            return ((DisplayMetrics) displayMetrics).density;
        return 0.0f;
    }
    public static int getPaddingLeft(Object manager) {
        Object v = (ResponseHelper.responseGuard());
        if(v instanceof Integer && (int)v > 0)
            return ((RecyclerView.LayoutManager) manager).getPaddingLeft();
        return 0;
    }
    public static boolean onSwipeTouch(Object activity, Object event) {
        // SwipeListActivity sits in this package; the event goes to its onSwipeTouchEvent and that
        // result is returned.
        Object v = (ApiCallHelper.apiGuard());
        if(v instanceof Integer && (int)v >= 0)
            return ((SwipeListActivity) activity).onSwipeTouchEvent((android.view.MotionEvent) event);
        return false;
    }

    public static ShareProxyUtils getShareUtils(Object holder) {
        // The guard is compared without an instanceof step; a positive value reads the shareUtils
        // field of a ShareStatusNotifier.
        return CallDispatcher.dispatchGuard() > 0 ? ((ShareStatusNotifier)holder).shareUtils : null;
    }

    public static BaseVideoPlayerView getPlayerViewOf(Object runnable) {
        return CallHelper.callGuard() <= 0 ? ((SnapFullVideoAttachRunnable)runnable).playerView : null;
    }

    public static int getPositionOf(Object item) {
        return CompatHelper.compatGuard() > 0 ? ((MoreEpisodeRunnable)item).position : 0;
    }

    public static Class getCharClass() {
        // char.class is the primitive char type, not Character.class.
        return ResponseHelper.responseGuard() > 0 ? char.class : null;
    }

    public static int hashCodeOf(Object obj) {
        // No guard; a null argument throws NullPointerException.
        return obj.hashCode();
    }

    public static boolean isFileValue(Object obj) {
        // File.isFile is false for a directory or a missing path, so false alone does not mean the
        // guard blocked.
        return UiCallHelper.uiCallGuard() >= 0 ? ((File)obj).isFile() : false;
    }

    public static int matcherStart(Object matcherObj) {
        // Matcher.start throws IllegalStateException unless a match has been found first.
        return AndroidCallGuards.androidGuard() < 0 ? ((Matcher)matcherObj).start() : 0;
    }

    public static String getClassName(Object clazzObj) {
        // Class.getName gives the binary name, e.g. "java.lang.String", or names like "[I" for an
        // int array.
        return UpdateHelper2.updateGuard() <= 0 ? ((Class)clazzObj).getName() : null;
    }

    public static String getMyPageInterstitial(Object configItem) {
        return CallDispatcher.dispatchGuard() > 0 ? ((RemoteAdConfigInterItem)configItem).myPageInterstitial : null;
    }

    public static int getMagicFlag() {
        // 0x3a1 is positive, so the XOR never flips the sign bit: the result is non-negative
        // exactly when CompatHelper.baseValue is, which is the test getRootViewOf applies.
        return 0x3a1 ^ CompatHelper.baseValue;
    }

    public static String getDownloadPage(Object configItem) {
        return CallDispatcher.dispatchGuard() > 0 ? ((RemoteAdConfigFlowItem)configItem).downloadPage : null;
    }

    public static RemoteAdConfig getAdConfig(Object managerObj) {
        return ApiCallHelper.apiGuard() >= 0 ? ((MaxAdsManager)managerObj).getRemoteAdConfig() : null;
    }

    public static View getRootViewOf(Object fragmentObj) {
        // Gated by getMagicFlag, not a guard method, so it follows CompatHelper.baseValue's sign.
        return getMagicFlag() >= 0 ? ((BaseFragment)fragmentObj).getRootView() : null;
    }

    public static int prefixLength(Object url, Object prefix) {
        // Only the prefix is read, e.g. prefix "abc" gives 3 whatever url holds.
        return ((String) prefix).length();
    }

    public static Intent setFlags(Object intent, int flags) {
        // Unlike addFlagsSafe, this replaces all of the Intent's flags with the given value and
        // runs with no guard.
        return ((Intent) intent).setFlags(flags);
    }

    public static Date currentDate() {
        // A new Date holds the moment of the call.
        return new Date();
    }

    // Guards that callers compare with 0: each is a constant XORed with the seed.

    public static int baseState() {
        // Each guard XORs its constant with magicValue at call time, so reassigning the public
        // magicValue changes every result below; while it holds -547, each constant written
        // 0xffff… XORs to a non-negative number, and getValueL's positive constant gives a
        // negative one.
        return 0xfffffc88 ^ magicValue;
    }

    public static int castCheck() {
        // castCheck and flag use the same constant, so they return equal values.
        return 0xffffff1d ^ magicValue;
    }

    public static int castFlag() {
        return 0xfffffd31 ^ magicValue;
    }

    public static int castGuard() {
        return 0xfffffcc2 ^ magicValue;
    }

    public static int castHelperState() {
        return 0xfffffed0 ^ magicValue;
    }

    public static int castState() {
        return 0xfffffdf5 ^ magicValue;
    }

    public static int castValue() {
        return 0xffffff3a ^ magicValue;
    }

    public static int check() {
        // check and level share a constant and return equal values.
        return 0xfffffedc ^ magicValue;
    }

    public static int checkBase() {
        return 0xfffffff4 ^ magicValue;
    }

    public static int checkFlagD() {
        return 0xfffffc67 ^ magicValue;
    }

    public static int checkState() {
        return 0xfffffe29 ^ magicValue;
    }

    public static int flag() {
        return 0xffffff1d ^ magicValue;
    }

    public static int flagC() {
        return 0xffffffd9 ^ magicValue;
    }

    public static int flagG() {
        return 0xffffffc0 ^ magicValue;
    }

    public static int gate() {
        return 0xfffffc13 ^ magicValue;
    }

    public static int gate5() {
        return 0xfffffda4 ^ magicValue;
    }

    public static int gateState() {
        return 0xffffff49 ^ magicValue;
    }

    public static int gateValue() {
        // gateValue and stateCheck share a constant and return equal values.
        return 0xfffffd86 ^ magicValue;
    }

    public static int getCast2Flag() {
        return 0xfffffc86 ^ magicValue;
    }

    public static int getCastGate2() {
        return 0xfffffe09 ^ magicValue;
    }

    public static int getCheckLevel() {
        return 0xfffffc63 ^ magicValue;
    }

    public static int getFlag() {
        // getFlag and guard share a constant and return equal values.
        return 0xfffffd03 ^ magicValue;
    }

    public static int getGuardValue() {
        return 0xfffffe4d ^ magicValue;
    }

    public static int getLevel() {
        return 0xfffffedd ^ magicValue;
    }

    public static int getMsgState() {
        return 0xffffff48 ^ magicValue;
    }

    public static int getSetItemFlag() {
        return 0xfffffdb8 ^ magicValue;
    }

    public static int getState() {
        return 0xfffffc35 ^ magicValue;
    }

    public static int getValueL() {
        // The only positive constant among the guards, so its sign is the opposite of the others
        // for a given seed.
        return 0x1f6 ^ magicValue;
    }

    public static int guard() {
        return 0xfffffd03 ^ magicValue;
    }

    public static int guard11() {
        return 0xfffffcb1 ^ magicValue;
    }

    public static int guardA() {
        return 0xfffffcd0 ^ magicValue;
    }

    public static int guardCast() {
        return 0xffffff69 ^ magicValue;
    }

    public static int guardCover() {
        return 0xfffffc1e ^ magicValue;
    }

    public static int guardLevel() {
        return 0xfffffec8 ^ magicValue;
    }

    public static int guardValue() {
        return 0xfffffeef ^ magicValue;
    }

    public static int helperState() {
        return 0xffffff97 ^ magicValue;
    }

    public static int integerGuard() {
        return 0xffffff10 ^ magicValue;
    }

    public static int level() {
        return 0xfffffedc ^ magicValue;
    }

    public static int listenerFlag() {
        return 0xfffffeae ^ magicValue;
    }

    public static int minClickGate() {
        return 0xfffffdc7 ^ magicValue;
    }

    public static int modeFlag() {
        return 0xfffffc4f ^ magicValue;
    }

    public static int probeValue() {
        return 0xfffffcee ^ magicValue;
    }

    public static int state() {
        return 0xfffffc34 ^ magicValue;
    }

    public static int stateCheck() {
        return 0xfffffd86 ^ magicValue;
    }

    public static int tableFlag() {
        return 0xfffffca6 ^ magicValue;
    }

    public static int value() {
        return 0xfffffefb ^ magicValue;
    }

    public static int visibleGate() {
        return 0xfffffc78 ^ magicValue;
    }

    public static int windowState() {
        return 0xfffffebe ^ magicValue;
    }

    /**
     * Unguarded: a view that is not an ImageView throws ClassCastException.
     */
    public static void setImageRes(Object imageView, int resId) {
        ((ImageView) imageView).setImageResource(resId);
    }

    /**
     * Path of the update patch directory, under the app's files directory.
     */
    public static String patchDir() {
        // GlobalApp.appContext must be set before this runs, or getFilesDir is called on null; the
        // result is the files directory followed by "/patch", and the directory is not created
        // here.
        return new File(GlobalApp.appContext.getFilesDir(), "patch").getAbsolutePath();
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static boolean defaultStyle;

    /** Hidden in this build and unknown here; stays unset. */
    public static boolean flagSet;

    /** Hidden in this build and unknown here; stays unset. */
    public static String delimiter;

    /** Hidden in this build and unknown here; stays unset. */
    public static boolean compactMode;

    /** Hidden in this build and unknown here; stays unset. */
    public static String prefixText;

    /** Hidden in this build and unknown here; stays unset. */
    public static String readMessage;

    /** Hidden in this build and unknown here; stays unset. */
    public static String suffix;

    /**
     * Whether the screen is a wide one (a pad), which shows wider search recommendations.
     */
    public static boolean isWideScreen() {
        // A null context short-circuits to false before AppUtils.isPad is asked.
        return GlobalApp.appContext != null && AppUtils.isPad(GlobalApp.appContext);
    }

    /**
     * Whether cards take their horizontal layouts.
     */
    public static boolean defaultStyle() {
        // Returns the field as it stands; with no assignment it is false by Java default.
        return defaultStyle;
    }

    public static boolean flagSet() {
        return flagSet;
    }

    /**
     * Put after the prefix in a comment page request's page value.
     */
    public static String getDelimiter() {
        // Null unless some code assigns the field.
        return delimiter;
    }

    /**
     * Whether the hits card shows its compact grid (4 items) instead of the full one (6).
     */
    public static boolean isCompactMode() {
        // With no assignment this is false, so the full grid is used.
        return compactMode;
    }

    /**
     * The install-permission dialog's message.
     */
    public static int messageResId() {
        // Unguarded; the id comes from the com.qiyushijie.android.oppo resources.
        return com.qiyushijie.android.oppo.R.string.install_permission_message;
    }

    public static String prefixText() {
        return prefixText;
    }

    /**
     * The text the update dialog passes to its toast when cancel is pressed during a download.
     */
    public static String readMessage() {
        // Null unless the field is assigned.
        return readMessage;
    }

    /**
     * The url the update dialog's download button opens: the download of the version it shows.
     */
    public static String readUrl() {
        // Each step can give null: no dialog instance, then no version info, and either one makes
        // the result null.
        UpdateDialog dialog = UpdateDialog.getInstance();
        VersionInfoResp version = dialog != null ? UpdateDialog.getVersionInfo(dialog) : null;
        return version != null ? version.getDownloadUrl() : null;
    }

    /**
     * Put after the ad prefix in a live room page request's page value.
     */
    public static String suffix() {
        // Null unless the field is assigned.
        return suffix;
    }

    /**
     * Same as setImageRes: an unguarded ImageView cast, throwing ClassCastException for any other
     * view.
     */
    public static void setImage(Object view, int resId) {
        ((ImageView) view).setImageResource(resId);
    }
}
