/*
 * Collects static wrappers that take their arguments as Object, cast them to the expected Android,
 * library or app type, and make one call or read one field. Most wrappers first ask a guard method
 * on another class for an int and compare it with zero. The test differs per wrapper (< 0, <= 0, >
 * 0 or >= 0), and when it fails the wrapper returns 0, false or null, or does nothing. The lower
 * half defines guards of its own, each a fixed constant XORed with the shared public static
 * magicNumber, so reassigning that field moves all of them at once. A few wrappers call straight
 * through with no guard, and several static string fields are exposed through plain getters.
 */
package com.galvivo;

import com.galvivo.adapter.RecyclerListAdapter;
import com.galvivo.card.SnapFullVideoDetachRunnable;
import com.galvivo.card.SnapFullVideoCardImpl;
import com.galvivo.utils.utils.ProcessUtils;
import com.galvivo.card.LiveDetailLoadingListener;
import com.galvivo.card.LiveDetailLayout;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.multidex.MultiDex;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.base.BaseListHelper;
import com.galvivo.base.BaseListLayout;
import com.galvivo.base.IBaseListInterface;
import com.galvivo.base.SwipeActivity;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.MoreEpisodeCardImpl;
import com.galvivo.card.MyCommentReplyCardImpl;
import com.galvivo.card.CardFlags;
import com.galvivo.card.MyCommentReplyClick;
import com.galvivo.feature.ads.MaxAdsManager;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.CommomListener;
import com.galvivo.utils.CommonVideoParser;
import com.galvivo.utils.DownloadHelper;
import com.galvivo.utils.DownloadPlayerCenter;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.system.CommonUtils;
import com.galvivo.utils.PageCacheManager;
import com.galvivo.utils.ProgressNotificationHelper;
import com.galvivo.utils.ResponseDecodeManager;
import com.galvivo.utils.SPConst;
import com.galvivo.utils.ShareProxyUtils;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.ShareLogForwarder;
import com.galvivo.utils.utils.BitmapUtils;
import com.galvivo.utils.utils.InputFilterRange;
import com.galvivo.utils.utils.ShortcutUtils;
import com.galvivo.utils.utils.SignatureUtils;
import com.galvivo.utils.utils.StringUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.HttpUrl;

// Each wrapper performs its call only when the paired guard value passes its check; otherwise it returns a default.
public class CallGateHelper {

    /**
     * Seed for every guard method below; public and mutable, so a write anywhere changes all their
     * results together. At 278 (0x116) none of the positive constants below equals it, so those
     * guards are non-zero.
     */
    public static int magicNumber = 278;

    /**
     * The cast happens only after the guard passes, so a wrong argument type throws
     * ClassCastException on that path and is silently ignored otherwise.
     */
    public static int getInteger(Object o, int i) {
        return TypeCastHelper.checkType() <= 0 ? ((Resources)o).getInteger(i) : 0;
    }

    public static void setDebugMode(boolean z) {
        if (AdUiHelper.checkAd() <= 0) {
            GlobalApp.setDebug(z);

        }
    }

    /**
     * Null here means either the guard failed or the window returned no attributes, and callers
     * cannot tell these apart.
     */
    public static WindowManager.LayoutParams getWindowAttributes(Object o) {
        return CallDispatcher.checkDispatch() > 0 ? ((Window)o).getAttributes() : null;
    }

    public static ShortcutUtils.OnShortCutListener getShortCutListener() {
        return CompatHelper.checkCompat() > 0 ? ShortcutUtils.shortCutListener : null;
    }

    /**
     * Passes when the guard is zero or more; a negative value skips the call with no signal to the
     * caller.
     */
    public static void setClipChildren(Object o, boolean z) {
        if (GuardedCallHelper.checkConfig() >= 0) {
            ((LinearLayout)o).setClipChildren(z);

        }
    }

    public static boolean canSwipe(Object o) {
        return ApiBridge.checkApi() <= 0 ? ((SwipeActivity)o).hasSwipeInterceptor() : false;
    }

    /**
     * Reads the forwarder's shareUtils field directly; a guard of exactly 0 fails here because the
     * test is strictly greater than zero.
     */
    public static ShareProxyUtils getShareProxy(Object o) {
        return GuardedCallHelper.checkConfig() > 0 ? ((ShareLogForwarder)o).shareUtils : null;
    }

    public static void initPlayerCenter() {
        if (CallHelper.checkCall() <= 0) {
            DownloadPlayerCenter.initialize();

        }
    }

    public static void showInterstitial(Object o, Object o2) {
        if (AppUtils.checkApp() >= 0) {
            ((MaxAdsManager)o).showInterstitial((Activity)o2);

        }
    }

    public static String getPackageName(Object o) {
        return CardActionHelper.checkAction() >= 0 ? ((Context)o).getPackageName() : null;
    }

    /**
     * Only a strictly negative guard lets the cookie through, unlike most wrappers here, which
     * also accept zero.
     */
    public static void setCookieValue(Object o, Object o2, Object o3) {
        if (CallHelper.checkCall() < 0) {
            ((CookieManager)o).setCookie((String)o2, (String)o3);

        }
    }

    public static void installMultiDex(Object o) {
        if (com.galvivo.net.resp.CastHelper.checkCast() < 0) {
            MultiDex.install((Context)o);

        }
    }

    /**
     * Returns 0 both for an empty list and for a failed guard, so a zero result does not prove the
     * list is empty.
     */
    public static int sizeOf(Object o) {
        return CompatHelper.checkCompat() > 0 ? ((ArrayList)o).size() : 0;
    }

    public static boolean isDialogShowing(Object o) {
        return CompatHelper.checkCompat() >= 0 ? ((Dialog)o).isShowing() : false;
    }

    /**
     * Has no guard; a null argument throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Builds temp from the hex digits of 0 through 14 and key from each index XORed with a random
     * digit, so key varies from call to call.
     */
    public static String unscrambleString(String obfuscated) {

        String temp = "";
        String key = "";
        for(int i=0;i<15;i++) {
            temp=temp+Integer.toHexString(i);
            key = key + (i ^ (int)(Math.random()*10));
        }
        // Never exits: temp always holds 15 characters here.
        while(temp.length()>0){

        }
        // Reads the input two characters at a time, each looked up by position in temp, high
        // nibble first; an odd-length input makes charAt(i + 1) throw.
        ByteArrayOutputStream dec = new ByteArrayOutputStream(obfuscated.length()/2);
        for(int i=0;i<obfuscated.length();i+=2){
            int hi = temp.indexOf(obfuscated.charAt(i));
            int lo = temp.indexOf(obfuscated.charAt(i+1));
            dec.write(hi<<4|lo);
        }
        byte[] bytes = dec.toByteArray();
        int klen = key.length();
        // XORs each decoded byte with the key character at i mod klen, cycling through the
        // 15-character key.
        for(int i=0;i<bytes.length;i++) {
            bytes[i] ^= key.charAt(i%klen);
        }
        return new String(bytes);
    }

    public static int loadMoreCount(Object o) {
        return BridgeUtils.checkMode() < 0 ? ((IBaseListInterface)o).getLoadMoreLastCount() : 0;
    }

    public static void exitOnBack(Object o) {
        if (CastHelper.checkBase() <= 0) {
            MainTabActivity.exitOnBack((MainTabActivity)o);

        }
    }

    /**
     * Returns the helper itself from setContent so calls can be chained, or null when the guard
     * fails.
     */
    public static ProgressNotificationHelper setNotificationContent(Object o, Object o2) {
        return CallBridge.checkState() < 0 ? ((ProgressNotificationHelper)o).setContent((String)o2) : null;
    }

    public static ActivityTest extractActivity(Object o) {
        return ApiBridge.checkApi() <= 0 ? ((ActivityTestClickListener)o).activity : null;
    }

    public static void clearCache(Object o) {
        if (StringSplitter.checkSplit() >= 0) {
            ((PageCacheManager)o).clearCache();

        }
    }

    public static void callResult(Object o, int i, Object o2) {
        if (AndroidCallGuards.checkGuards() <= 0) {
            ((CommomListener.Callback)o).onResult(i, o2);

        }
    }

    public static InputFilterRange.Builder setMinValue(Object o, int i) {
        return CastHelper2.checkBase() > 0 ? ((InputFilterRange.Builder)o).setMin(i) : null;
    }

    /**
     * Yields zero only when CompatViewHelper.sentinelValue is 677; a negative sentinel gives a
     * negative mask. Its sign gates computeIndexOffset (> 0) and getRecyclerView (>= 0).
     */
    public static int computeMask() {
        return 677 ^ CompatViewHelper.sentinelValue;
    }

    public static boolean isEnabled(Object o) {
        return CompatHelper.checkCompat() > 0 ? ((ResponseDecodeManager)o).isEnabledFlag() : false;
    }

    /**
     * A failed guard returns 0, which a sort reads as "equal", so ordering silently stops instead
     * of failing.
     */
    public static int compareValues(Object o, Object o2, Object o3) {
        return CallBridge.checkState() < 0 ? ((Comparator)o).compare(o2, o3) : 0;
    }

    /**
     * Negates isEmpty, so false comes back both for an empty list and for a failed guard.
     */
    public static boolean hasContent(Object o) {
        return CallDispatcher.checkDispatch() > 0 ? !((BaseListHelper)o).isEmpty() : false;
    }

    public static void forwardToL(Object o, Object o2) {
        if (AdUiHelper.checkAd() <= 0) {
            ShareProxyUtils.forwardToSendLink((ShareProxyUtils)o, (String)o2);

        }
    }

    public static void reloadList(Object o) {
        if (CastHelper.checkBase() <= 0) {
            ((BaseListHelper)o).refresh();

        }
    }

    public static void finishActivity(Object o) {
        if (CastHelper.checkBase() < 0) {
            ((Activity)o).finish();

        }
    }

    /**
     * The file name and flag go straight to DownloadHelper.shouldSkipExisting; a failed guard
     * answers false, meaning do not skip.
     */
    public static boolean skipExisting(Object o, Object o2, boolean b) {
        return GuardedCallHelper.checkConfig() >= 0 ? ((DownloadHelper)o).shouldSkipExisting((String)o2, b) : false;
    }

    public static void notifySpanClick(Object o) {
        if (NativeBridge.checkNative() < 0) {
            ((StringUtils.OnSpanTextClickListener)o).onSpanTextClick();

        }
    }

    public static void onParserResult(Object o, Object o2, Object o3) {
        if (NativeBridge.checkNative() < 0) {
            ((CommonVideoParser.OnParserListener)o).onResult((String)o2, (String)o3);

        }
    }

    /**
     * Gated by this class's own computeMask rather than a guard from another class; the two Object
     * arguments must be Strings.
     */
    public static int computeIndexOffset(boolean z, Object o, Object o2) {
        return computeMask() > 0 ? BirdFormatUtils.diffIndexOffset5(z, (String)o, (String)o2) : 0;
    }

    public static CardFactoryImpl getCardFactory() {
        return CallDispatcher.checkDispatch() > 0 ? CardFactoryImpl.getInstance() : null;
    }

    public static String urlToString(Object o) {
        return CompatHelper.checkCompat() >= 0 ? ((HttpUrl)o).toString() : null;
    }

    public static void updateDigest(Object o, Object o2) {
        if (CardFlags.checkFlags() <= 0) {
            ((MessageDigest)o).update((byte[]) o2);

        }
    }

    public static void applyTextColor(Object o, int i) {
        if (ResponseHelper.checkFlag() > 0) {
            ((TextView)o).setTextColor(i);

        }
    }

    public static String getKeyE() {
        return UpdateHelper2.checkUpdate() <= 0 ? SPConst.keyE : null;
    }

    /**
     * Null may be a failed guard or a stored null element; an index outside 0..size-1 throws from
     * List.get before any default applies.
     */
    public static Object getListItem(Object o, int i) {
        return CastHelper.checkBase() <= 0 ? ((List)o).get(i) : null;
    }

    /**
     * Each short is XORed with key and narrowed to its low 16 bits as a char; for example 0x0048
     * with key 0x0001 gives 0x0049. offset + len must stay within data, and a negative len throws
     * NegativeArraySizeException.
     */
    public static String xorShortsToString(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for(int i=0;i<len;i++) {
            chars[i] = (char)(data[offset+i] ^ key);
        }
        return new String(chars);
    }

    public static void setLongClick(Object o, Object o2) {
        if (ResponseHelper.checkFlag() >= 0) {
            ((RelativeLayout)o).setOnLongClickListener((View.OnLongClickListener)o2);

        }
    }

    public static MyCommentReplyCardImpl extractCard(Object o) {
        return CallBridge.checkState() < 0 ? ((MyCommentReplyClick)o).card : null;
    }

    public static String getKeyB() {
        return StringSplitter.checkSplit() > 0 ? SPConst.keyB : null;
    }

    public static Context getAppContext() {
        return UpdateHelper2.checkUpdate() <= 0 ? GlobalApp.appContext : null;
    }

    public static String saveBitmap(Object o, Object o2) {
        return CardFlags.checkFlags() < 0 ? BitmapUtils.saveBitmapToFile((Bitmap)o, (String)o2) : null;
    }

    public static RecyclerView getRecyclerView(Object o) {
        return computeMask() >= 0 ? ((MoreEpisodeCardImpl.ViewHolder)o).getRecyclerView() : null;
    }

    /** Sets the helper's adapter on its list, after the screen has replaced the adapter. */
    public static void attachHelper(Object helper) {
        // The cast throws ClassCastException for anything other than a BaseListHelper; with no
        // RecyclerView attached, the method does nothing.
        BaseListHelper h = (BaseListHelper) helper;
        if (h.getRecyclerView() != null) {
            // The new adapter takes over the header and footer that the helper gave its first one.
            if (h.getRecyclerView().getAdapter() instanceof RecyclerListAdapter) {
                // Header and footer must be copied before setAdapter, because afterwards
                // getAdapter() on the RecyclerView returns the helper's own adapter and the old
                // views are lost. Any other adapter type skips the copy, but the helper's adapter
                // is still attached.
                h.getAdapter().setHeaderView(((RecyclerListAdapter) h.getRecyclerView().getAdapter()).getHeaderView());
                h.getAdapter().setFooterView(((RecyclerListAdapter) h.getRecyclerView().getAdapter()).getFooterView());
            }
            h.getRecyclerView().setAdapter(h.getAdapter());
        }
    }

    public static BaseListHelper getListHelper(Object o) {
        return CardActionHelper.checkAction() > 0 ? ((BaseListLayout)o).listHelper : null;
    }

    public static String buildSignature(Object o) {
        return AdUiHelper.checkAd() < 0 ? SignatureUtils.getSignature((Context)o) : null;
    }

    /**
     * Unguarded, unlike setLongClick, which narrows to RelativeLayout and needs a zero-or-more
     * guard; any View works here.
     */
    public static void attachLongClick(Object view, Object listener) {
        ((View) view).setOnLongClickListener((View.OnLongClickListener) listener);
    }

    public static void setClickListener(Object view, Object listener) {
        ((View) view).setOnClickListener((View.OnClickListener) listener);
    }

    /**
     * Plain field reads with no guard; a null argument throws NullPointerException.
     */
    public static SnapFullVideoCardImpl detachCardOf(Object runnable) {
        return ((SnapFullVideoDetachRunnable) runnable).card;
    }

    public static LiveDetailLayout liveLayoutOf(Object listener) {
        return ((LiveDetailLoadingListener) listener).layout;
    }

    public static String resolveProcessName(Object context) {
        return ProcessUtils.getProcessName((Context) context);
    }

    public static void setClipToPadding(Object layout, boolean clip) {
        ((LinearLayout) layout).setClipToPadding(clip);
    }

    /**
     * Set once at start-up from MaxApplication; nothing in the tree reads it yet.
     */
    public static boolean customIgnoreTags;

    /**
     * Only stores the flag; setting it has no other effect in this class.
     */
    public static void setupCustomIgnoreTags(boolean enabled) {
        customIgnoreTags = enabled;
    }

    public static int getDimensionPixelSize(Object resources, int id) {
        return ((Resources) resources).getDimensionPixelSize(id);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-digit text, and for
     * values outside the int range.
     */
    public static int parseInt(Object text) {
        return Integer.parseInt((String) text);
    }

    /**
     * Unguarded counterpart of setNotificationContent, returning the helper so the ticker and
     * content calls can be chained.
     */
    public static ProgressNotificationHelper setTickerText(Object helper, Object ticker) {
        return ((ProgressNotificationHelper) helper).setTicker((String) ticker);
    }

    // Guards that callers compare with 0: each is a constant XORed with the seed.

    public static int callGateValue() {
        // With the seed at 278 this gives 0x100 ^ 0x116 = 0x016, which is 22.
        return 0x100 ^ magicNumber;
    }

    public static int check() {
        // Returns the same value as level(), since both XOR 0x16d with the seed: 0x16d ^ 0x116 =
        // 0x07b, which is 123.
        return 0x16d ^ magicNumber;
    }

    public static int checkFlag() {
        return 0x225 ^ magicNumber;
    }

    public static int checkFlagT() {
        return 0x232 ^ magicNumber;
    }

    public static int checkGate() {
        return 0x12b ^ magicNumber;
    }

    public static int checkGateFlag() {
        return 0x200 ^ magicNumber;
    }

    public static int checkLevel() {
        return 0x3f0 ^ magicNumber;
    }

    public static int checkState() {
        return 0x218 ^ magicNumber;
    }

    public static int checkThumbnail() {
        return 0x2e3 ^ magicNumber;
    }

    public static int checkValue() {
        return 0x1d7 ^ magicNumber;
    }

    public static int flag() {
        return 0x3a8 ^ magicNumber;
    }

    public static int flagB() {
        return 0x2fe ^ magicNumber;
    }

    public static int flagGate() {
        return 0x3d8 ^ magicNumber;
    }

    public static int gate() {
        return 0x2a6 ^ magicNumber;
    }

    public static int gate13() {
        return 0x124 ^ magicNumber;
    }

    public static int gateFlag() {
        return 0x1c0 ^ magicNumber;
    }

    public static int gateGuard() {
        return 0x154 ^ magicNumber;
    }

    public static int gateLevel() {
        return 0x18b ^ magicNumber;
    }

    public static int gateState() {
        return 0x363 ^ magicNumber;
    }

    public static int gateValue() {
        return 0x3ac ^ magicNumber;
    }

    public static int getFlag() {
        return 0x104 ^ magicNumber;
    }

    public static int getGateState() {
        return 0x25f ^ magicNumber;
    }

    public static int getGuardValue() {
        return 0x28b ^ magicNumber;
    }

    public static int getState() {
        return 0x1b4 ^ magicNumber;
    }

    public static int getStateNum() {
        return 0x350 ^ magicNumber;
    }

    public static int getValueG() {
        // Same constant as probe(), so the two always agree.
        return 0x254 ^ magicNumber;
    }

    public static int guard() {
        return 0x3b2 ^ magicNumber;
    }

    public static int carouselGuard() {
        // The only guard built from a negative constant: 0xfffffc4d ^ 0x116 = 0xfffffd5b, which is
        // -677, so it passes the < 0 and <= 0 tests that every other guard here fails.
        return 0xfffffc4d ^ magicNumber;
    }

    public static int guard9() {
        return 0x131 ^ magicNumber;
    }

    public static int guardGate() {
        return 0x121 ^ magicNumber;
    }

    public static int guardState() {
        return 0x111 ^ magicNumber;
    }

    public static int guardValue() {
        return 0x2de ^ magicNumber;
    }

    public static int holderFlag() {
        return 0x206 ^ magicNumber;
    }

    public static int indexGuard() {
        return 0x2fd ^ magicNumber;
    }

    public static int isTableEnabled() {
        return 0x183 ^ magicNumber;
    }

    public static int landscapeGate() {
        return 0x244 ^ magicNumber;
    }

    public static int level() {
        return 0x16d ^ magicNumber;
    }

    public static int levelGuard() {
        return 0x2bf ^ magicNumber;
    }

    public static int mode() {
        return 0x299 ^ magicNumber;
    }

    public static int probe() {
        return 0x254 ^ magicNumber;
    }

    public static int state() {
        return 0x185 ^ magicNumber;
    }

    public static int thumbLevel() {
        return 0x3df ^ magicNumber;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String roomCategoryKey;

    /** Hidden in this build and unknown here; stays unset. */
    public static String pointsKey;

    /** Hidden in this build and unknown here; stays unset. */
    public static String source;

    /** Hidden in this build and unknown here; stays unset. */
    public static String spFileName;

    /** The key the room categories' JSON is stored under. */
    public static String roomCategoryKey() {
        return roomCategoryKey;
    }

    /** The key the logged-out points count is stored under. */
    public static String getPointsKey() {
        return pointsKey;
    }

    public static String getSource() {
        // Returns the field as it stands, null until some caller assigns source.
        return source;
    }

    /** The file DefaultSPTools keeps its values in. */
    public static String getSpFileName() {
        return spFileName;
    }

    /** The install's own id. */
    public static String getDeviceId(Context context) {
        return CommonUtils.createUnicode();
    }

    /** Once a network is there, resumes the download tasks. */
    public static void runTask() {
        // Makes the same call as initPlayerCenter but without its guard, so it runs whenever it is
        // called.
        DownloadPlayerCenter.initialize();
    }
}
