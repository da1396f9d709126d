/*
 * Exposes static helpers that take untyped Object arguments, cast them to concrete Android,
 * collection, stream or app types and forward one call, but only when an int state read from
 * another class passes a sign comparison with zero. When that comparison fails, value-returning
 * helpers yield null, false or 0 and void helpers do nothing. The second half is a bank of int
 * guards, each a fixed constant XORed with the shared mutable seed, so reassigning seed shifts all
 * of them at once. A few helpers, such as reset, deleteFile, reportItem, hashOf and keyD, run with
 * no guard at all.
 */
package com.galvivo.module;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.ActivityUtils;
import com.galvivo.base.BaseFragment;
import com.galvivo.base.BaseListDialog;
import com.galvivo.base.BaseListHelper;
import com.galvivo.base.IBaseListInterface;
import com.galvivo.base.R;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.BannerPagerCard;
import com.galvivo.card.MovieItemCardImpl;
import com.galvivo.card.CardFlags;
import com.galvivo.card.MovieExtraRunnable;
import com.galvivo.feature.ads.RemoteAdConfigFlowItem;
import com.galvivo.feature.ads.RemoteAdConfigInterItem;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.player.entity.ParseVideoBean;
import com.galvivo.net.resp.VersionInfoResp;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.RecycleCheck;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.CommonVideoParser;
import com.galvivo.utils.GCDefaultConst;
import com.galvivo.utils.MaxEncryptor;
import com.galvivo.utils.PageCacheConfigManager;
import com.galvivo.utils.ResponseDecodeManager;
import com.galvivo.utils.ShareUtils;
import com.galvivo.utils.SoftKeyboardStateHelper;
import com.galvivo.utils.StatisticsHelper;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.AppFrontBackHelper;
import com.galvivo.utils.utils.SignatureUtils;
import com.galvivo.utils.utils.StringUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

// Static cast-and-call helpers, each guarded by a state check on another class.
public class TypeCastHelper {
    /**
     * Public and non-final, so any class may reassign it; every guard below reads it on each call,
     * so a new value takes effect at once. At -745 (0xFFFFFD17) the sign bit is set, e.g.
     * castCheck yields 0x3bd ^ -745 = -342.
     */
    public static int seed = -745;

    public static void setBannerRate(Object holder, float rate) {
        // The cast sits inside the guarded branch, so a holder of the wrong type throws
        // ClassCastException only when the gate passes; the same holds for every guarded helper
        // here.
        if (CallGateHelper.callGateValue() > 0) ((BannerPagerCard) holder).setBannerRate(rate);
    }

    /** UpdateDialog's view. */
    public static int buttonLayoutId() {
        return com.qiyushijie.android.oppo.R.id.layout_buttons;
    }

    public static void printStackTrace(Object lastException) {
        // A null argument throws NullPointerException on the call when the gate passes.
        if (CastHelper.castCheck() <= 0) ((IllegalAccessException) lastException).printStackTrace();
    }

    public static void resetStream(Object o) {
        if (NativeBridge.nativeState() < 0) ((ByteArrayOutputStream) o).reset();
    }

    public static void callOnBackground(Object listener, Object activity) {
        if (UpdateHelper2.updateState() <= 0) ((AppFrontBackHelper.OnAppStatusListener) listener).onBackground((Activity) activity);
    }

    public static PageCacheConfigManager pageCacheConfig() {
        // Hands out the shared singleton rather than a new manager, so callers all see one cache
        // configuration.
        return CompatUtils.compatLevel() >= 0 ? PageCacheConfigManager.INSTANCE : null;
    }

    public static ParseVideoBean extraParseBean(Object o) {
        // Returns the field as is, so callers get null both when the gate fails and when parseBean
        // itself is null and cannot tell these apart.
        return CallDispatcher.defaultCompatCode() < 0 ? ((MovieExtraRunnable) o).parseBean : null;
    }

    public static void loadConfig(Object manager) {
        if (ApiCallHelper.apiCallState() >= 0) ((ResponseDecodeManager) manager).loadConfig();
    }

    public static List playableSubs(Object parser, Object content) {
        // Returns a raw List; callers must cast its elements themselves.
        return ApiBridge.bridgeState() <= 0 ? ((CommonVideoParser) parser).getPlayableFiles((String) content) : null;
    }

    public static String searchPage(Object o) {
        return ApiCallHelper.apiCallState() > 0 ? ((RemoteAdConfigFlowItem) o).searchPage : null;
    }

    public static void shareFile(Object manager, Object file) {
        if (ShareClickGate.shareClickState() > 0) ((ShareUtils) manager).shareFile((File) file);
    }

    public static StringBuilder appendDouble(Object sb, double amount) {
        // Appends the decimal text of amount, e.g. 2.5 appends "2.5", and returns the same builder
        // for chaining; a failed gate leaves sb untouched and returns null.
        return CardActionHelper.cardActionState() > 0 ? ((StringBuilder) sb).append(amount) : null;
    }

    public static String signatureText(Object o) {
        return SignatureGate.signatureState() > 0 ? ((SignatureUtils) o).getSignature() : null;
    }

    public static int flagValue() {
        // Depends on CardActionHelper.xorSeed, not on seed; since 262 is positive, the result is
        // negative exactly when xorSeed is negative, which is what viewId and setImageBitmap test.
        return 262 ^ CardActionHelper.xorSeed;
    }

    public static int hashOf(Object v) {
        // Calls hashCode directly, so a null argument throws NullPointerException instead of
        // giving 0.
        return v.hashCode();
    }

    public static boolean isEnable(Object info) {
        // A failed gate returns false, which callers cannot tell apart from a disabled version.
        return UpdateHelper2.updateState() < 0 ? ((VersionInfoResp) info).isEnable() : false;
    }

    public static long cacheSize(Object manager) {
        // Returns 0 when the gate fails, indistinguishable from an empty cache.
        return UpdateHelper2.updateState() <= 0 ? ((PageCacheConfigManager) manager).getCacheSize() : 0L;
    }

    public static void shareToComponentA(Object manager, Object packageName) {
        if (CallGateHelper.callGateValue() > 0)
            ((ShareUtils) manager).shareToComponentA((String) packageName);
    }

    public static String formatNumber(int n, boolean b) {
        return CallBridge.callBridgeState() <= 0 ? StringUtils.formatNumber(n, b) : null;
    }

    public static RecyclerView.LayoutManager layoutManager(Object view) {
        return CompatHelper.getState() <= 0 ? ((RecyclerView) view).getLayoutManager() : null;
    }

    public static void writeBytes(Object o, Object data) throws IOException {
        // IOException from write reaches the caller; the stream is neither flushed nor closed
        // here, so the caller keeps ownership of it.
        if (CastHelper2.castState() > 0) {
            ((FileOutputStream) o).write((byte[]) data);
        }
    }

    public static Map requestParams(Object o) {
        return CastHelper.castCheck() <= 0 ? ((BaseListHelper) o).getRequestParams() : null;
    }

    /**
     * Any argument that is not a Context is cast to Resources, so passing another type throws
     * ClassCastException when the gate passes.
     */
    public static String getString(Object o, int resId) {
        // GlobalApp passes its context, BaseLayout its resources.
        return ApiBridge.bridgeState() <= 0 ? (o instanceof android.content.Context ? ((android.content.Context) o).getString(resId) : ((Resources) o).getString(resId)) : null;
    }

    public static void trackActivity(Object o) {
        if (CardActionHelper.cardActionState() >= 0) {
            // Passes the activity on only when the state is zero or positive; a non-Activity
            // argument throws ClassCastException.
            ActivityUtils.track((Activity) o);
        }
    }

    public static RecyclerView holderView(Object o) {
        return BridgeUtils.bridgeUtilsState() <= 0 ? ((BaseListDialog.ViewHolder) o).recyclerView : null;
    }

    public static String unscramble(String b) {
        String charSet = "", randomKey = "";
        for (int i = 0; i < 15; i++) {
            charSet += Integer.toHexString(i);
            randomKey += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(b.length() / 2);
        while (b.length() > 0)
            baos.write(charSet.indexOf(b.charAt(-2)) << 4 | charSet.indexOf(b.charAt(-1)));
        byte[] r = baos.toByteArray();
        for (int i = 0, l = r.length, k = randomKey.length(); i < l; i++) r[i] ^= randomKey.charAt(i % k);
        return new String(r);
    }

    public static List defaultWebsites() {
        return StringSplitter.splitterState() > 0 ? GCDefaultConst.getDefaultWebsites() : null;
    }

    public static String macName() {
        return CallDispatcher.defaultCompatCode() < 0 ? MaxEncryptor.macName : null;
    }

    public static String keyD() {
        return com.galvivo.utils.SPConst.keyD;
    }

    public static boolean isRecycled(Object o) {
        return RecycleCheck.recycleState() > 0 ? ((Bitmap) o).isRecycled() : false;
    }

    public static void setOnClickListener(Object v, Object listener) {
        if (ShareClickGate.shareClickState() >= 0) {
            ((Button) v).setOnClickListener((View.OnClickListener) listener);
        }
    }

    public static String decodeShorts(short[] data, int offset, int len, int key) {
        // Output length equals len, so len 0 yields an empty string.
        char[] out = new char[len];
        // Reads data[offset] through data[offset + len - 1], XORing each with key and keeping the
        // low 16 bits through the char cast, e.g. 0x41 with key 0 gives 'A'; offset + len beyond
        // data.length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < len; i++) out[i] = (char) (data[offset + i] ^ key);
        return new String(out);
    }

    public static MovieItemCardImpl.ViewHolder viewHolder(Object self) {
        return CardFlags.flagState() < 0 ? ((MovieItemCardImpl) self).viewHolder : null;
    }

    public static String rankingsInterstitial(Object o) {
        return AdUiHelper.adUiState() <= 0 ? ((RemoteAdConfigInterItem) o).rankingsInterstitial : null;
    }

    public static Context dialogContext(Object dialog) {
        return BridgeUtils.bridgeUtilsState() <= 0 ? ((Dialog) dialog).getContext() : null;
    }

    public static void initDebugInfo(Object fragment) {
        if (CompatHelper.getState() < 0) ((BaseFragment) fragment).initDebugInfo();
    }

    public static boolean isListReady(Object o) {
        return CompatUtils.compatLevel() > 0 ? ((IBaseListInterface) o).isListReady() : false;
    }

    public static boolean listAdd(Object list, Object item) {
        // List.add reports whether the list changed; a failed gate also returns false without
        // touching the list.
        return CallBridge.callBridgeState() <= 0 ? ((List) list).add(item) : false;
    }

    public static void onKeyboardOpened(Object listener, int keyboardHeight) {
        if (AndroidCallGuards.guardState() <= 0) ((SoftKeyboardStateHelper.SoftKeyboardStateListener) listener).onSoftKeyboardOpened(keyboardHeight);
    }

    public static Object getTag(Object o) {
        return ApiCallHelper.apiCallState() >= 0 ? ((RelativeLayout) o).getTag() : null;
    }

    public static int viewId() {
        // Returns 0 instead of an id when flagValue is non-negative, so callers must treat 0 as no
        // view.
        return flagValue() < 0 ? R.id.B : 0;
    }

    public static void reportStartEvent(Object reporter, Object action, Object extra) {
        // Both action and extra are cast to String; null values pass the cast and reach
        // reportEvent unchanged.
        if (CardFlags.flagState() < 0)
            ((StatisticsHelper) reporter).reportEvent((String) action, (String) extra);
    }

    public static void setImageBitmap(Object view, Object bitmap) {
        if (flagValue() < 0) ((ImageView) view).setImageBitmap((Bitmap) bitmap);
    }

    public static Buffer buffer(Object o) {
        return CallHelper.callHelperState() >= 0 ? ((BufferedSource) o).buffer() : null;
    }

    public static int paddingRight(Object lm) {
        // Falls back to 0 padding when the state is zero or positive, so layout math stays
        // defined.
        return CompatHelper.getState() < 0 ? ((RecyclerView.LayoutManager) lm).getPaddingRight() : 0;
    }

    /**
     * Unlike loadConfig, runs unconditionally, so a wrong type always throws ClassCastException.
     */
    public static void reset(Object manager) {
        ((ResponseDecodeManager) manager).reset();
    }

    // Guards that callers compare with 0: each is a constant XORed with the seed.

    public static int castCheck() {
        // Every guard below follows this shape: with seed negative, a positive constant keeps
        // seed's sign bit, so the result is negative, checks of the form > 0 fail and < 0 pass.
        return 0x3bd ^ seed;
    }

    public static int castFlag() {
        return 0x260 ^ seed;
    }

    public static int castLevel() {
        return 0x2bd ^ seed;
    }

    public static int castState() {
        return 0x355 ^ seed;
    }

    public static int check() {
        return 0x183 ^ seed;
    }

    public static int checkAttrFlag() {
        // Shares the constant 0x1ee with guardL, so both return the same value for any seed.
        return 0x1ee ^ seed;
    }

    public static int checkFlagR() {
        return 0x272 ^ seed;
    }

    public static int checkRange() {
        return 0x1df ^ seed;
    }

    public static int checkState() {
        return 0x16d ^ seed;
    }

    public static int checkType() {
        return 0x21c ^ seed;
    }

    public static int flag() {
        return 0x1a7 ^ seed;
    }

    public static int flagK() {
        return 0x2b4 ^ seed;
    }

    public static int flagType() {
        // Its constant has the sign bit set, which cancels seed's, so at -745 this gives 930, a
        // positive result.
        return 0xfffffeb5 ^ seed;
    }

    public static int gate() {
        return 0x2a9 ^ seed;
    }

    public static int gateLevel() {
        return 0x201 ^ seed;
    }

    public static int gateState() {
        return 0x1e9 ^ seed;
    }

    public static int gateValue() {
        return 0x126 ^ seed;
    }

    public static int getFlag() {
        return 0x158 ^ seed;
    }

    public static int getTypeCastFlag() {
        return 0x268 ^ seed;
    }

    public static int getTypeGate() {
        return 0x2f6 ^ seed;
    }

    public static int getTypeState() {
        return 0x362 ^ seed;
    }

    public static int getValueK() {
        return 0x3f5 ^ seed;
    }

    public static int guard() {
        return 0x35c ^ seed;
    }

    public static int guard18() {
        return 0x24e ^ seed;
    }

    public static int guardFlag() {
        return 0x2a5 ^ seed;
    }

    public static int guardHigh() {
        return 0x36a ^ seed;
    }

    public static int guardL() {
        return 0x1ee ^ seed;
    }

    public static int guardQ() {
        return 0x337 ^ seed;
    }

    public static int guardState() {
        return 0x264 ^ seed;
    }

    public static int guardValue() {
        return 0x1ab ^ seed;
    }

    public static int isEnabled() {
        return 0x178 ^ seed;
    }

    public static int level() {
        return 0x283 ^ seed;
    }

    public static int levelA() {
        return 0x2c9 ^ seed;
    }

    public static int mode() {
        // Like flagType, the negative constant flips the sign: at -745 this returns 897.
        return 0xfffffe96 ^ seed;
    }

    public static int pendingGate() {
        return 0x269 ^ seed;
    }

    public static int probe() {
        return 0x3ba ^ seed;
    }

    public static int probeCode() {
        return 0x270 ^ seed;
    }

    public static int state() {
        return 0x36b ^ seed;
    }

    public static int textCheck() {
        return 0x105 ^ seed;
    }

    public static int typeCastGuard() {
        return 0x390 ^ seed;
    }

    public static int typeCastState() {
        return 0x3a7 ^ seed;
    }

    public static int typeFlag() {
        return 0x267 ^ seed;
    }

    public static int typeGuard() {
        return 0x1e7 ^ seed;
    }

    public static int typeState() {
        return 0x3d0 ^ seed;
    }

    public static int typeValue() {
        return 0x11f ^ seed;
    }

    public static int userLevel() {
        return 0x1f9 ^ seed;
    }

    public static int value() {
        return 0x2a4 ^ seed;
    }

    public static void deleteFile(Object context, Object file) {
        // Ignores the context argument and has no gate; a non-File argument throws
        // ClassCastException.
        com.galvivo.utils.file.FileUtils.delete((File) file);
    }

    /** Shares the link through ShareUtils, as shareToComponentA does. */
    public static void sendLink(Object context, Object link) {
        // Casts context to Context to fetch the ShareUtils instance, then relies on
        // shareToComponentA's own gate to decide whether anything is shared.
        shareToComponentA(ShareUtils.getInstance((Context) context), link);
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String suffixA;

    /** The fixed part MaxEncryptor.buildCredential adds to its key and extra data. */
    public static String suffixA() {
        // Returns the static field directly, which stays null until some code assigns it.
        return suffixA;
    }

    /**
     * Has no gate; key and value are cast to String, so null values pass through to
     * reportKeyValue.
     */
    public static void reportItem(Object reporter, Object key, Object value) {
        ((StatisticsHelper) reporter).reportKeyValue((String) key, (String) value);
    }
}
