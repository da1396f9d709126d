/*
 * Static wrappers that take arguments typed as Object, cast them to a concrete Android or app type
 * and make one call or field read, but only when a guard value from another class passes a sign
 * test; otherwise they return null, false or 0, or do nothing. The guard values come from flag()
 * methods on other gate classes and from the local gateFlag(), which mixes a constant with
 * UpdateGate.seed. The block of int methods at the end each XOR their own constant with the shared
 * mutable field gateValue, so writing that field changes every one of their results at once. Two
 * helpers turn encoded input back into a String.
 */
package com.galvivo.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvivo.AppGate;
import com.galvivo.LaunchGate;
import com.galvivo.MainTabActivity;
import com.galvivo.ShellGate;
import com.galvivo.base.BaseGate;
import com.galvivo.base.BaseSplashActivity;
import com.galvivo.base.IBaseListInterface;
import com.galvivo.card.CommentCardImpl;
import com.galvivo.card.EpisodeSelectorCardImpl;
import com.galvivo.card.FeedbackReplyCardImpl;
import com.galvivo.card.ThunderMovieCardImpl;
import com.galvivo.feature.ads.AdConfigGate;
import com.galvivo.feature.ads.AdsGate;
import com.galvivo.feature.ads.RemoteAdConfigFlowItem;
import com.galvivo.feature.ads.RemoteAdConfigInterItem;
import com.galvivo.net.data.DramaCommentBean;
import com.galvivo.net.resp.RespCheckGate;
import com.galvivo.net.resp.RespFlagGate;
import com.galvivo.net.resp.RespGate;
import com.galvivo.net.resp.RespModeGate;
import com.galvivo.net.resp.RespOrderGate;
import com.galvivo.net.resp.RespStateGate;
import com.galvivo.net.resp.VersionInfoResp;
import com.galvivo.statistic.StatisticGate;
import com.galvivo.update.UpdateCheckGate;
import com.galvivo.update.UpdateGate;
import com.galvivo.utils.utils.StringUtils;
import com.galvivo.utils.utils.UtilsCheckGate;
import com.galvivo.utils.utils.UtilsGate;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Every wrapper casts without checking, so an argument of the wrong type throws ClassCastException
 * once its guard passes, instead of reaching the default return.
 */
public class AndroidCallGuards {

    /**
     * Returns the raw bytes of an android.content.pm.Signature only while AppGate.flag() is
     * negative; a zero or positive flag gives null, which callers must handle.
     */
    public static byte[] signatureBytes(Object signature) {
        if (AppGate.flag() < 0) {
            return ((Signature) signature).toByteArray();
        }
        return null;
    }

    /**
     * Read by every constant-XOR method below at call time; being public and non-final, any write
     * changes all of their later results. Each of those constants has bits 10 to 31 set, so for
     * any gateValue from 0 to 1023, including 420, the XOR only touches bits 0 to 9 and every
     * result stays negative.
     */
    public static int gateValue = 420;
    /**
     * Uses UpdateGate.seed rather than gateValue; getBaseConfigValue tests it with <= 0 and
     * queryList with < 0, so a result of exactly 0 passes the first and fails the second.
     */
    public static int gateFlag() {
        return 0xfffffe0e ^ UpdateGate.seed;
    }

    /**
     * Unboxing means a null value throws NullPointerException and a non-Integer throws
     * ClassCastException, but only while StatisticGate.flag() is positive; otherwise 0 comes back
     * without value being looked at.
     */
    public static int unboxInt(Object value) {
        if (StatisticGate.flag() > 0) {
            return (Integer) value;
        }
        return 0;
    }

    public static void refreshEpisodes(Object card) {
        if (UpdateGate.flag() > 0) {
            ((EpisodeSelectorCardImpl) card).refreshEpisodes();
        }
    }

    /**
     * With a positive RespCheckGate.flag() the call is skipped and the window keeps whatever
     * status bar color it had.
     */
    public static void setStatusBarColorSafe(Object window, int color) {
        if (RespCheckGate.flag() <= 0) {
            ((Window) window).setStatusBarColor(color);
        }
    }

    /**
     * Handler.sendMessage returns false when the message could not be queued, and a blocked guard
     * also gives false, so callers cannot tell the two cases apart.
     */
    public static boolean sendMessageSafe(Object handler, Object message) {
        if (AppGate.flag() <= 0) {
            return ((Handler) handler).sendMessage((Message) message);
        }
        return false;
    }

    /**
     * Returns a view id from the base module's generated R class when UtilsGate.flag() is
     * positive; otherwise 0, which Android treats as no resource.
     */
    public static int defaultViewId() {
        if (UtilsGate.flag() > 0) {
            return com.galvivo.base.R.id.K;
        }
        return 0;
    }

    /** The list screens' RecyclerView. */
    public static int recyclerViewId() {
        return com.qiyushijie.android.oppo.R.id.recycler;
    }

    /**
     * Reads the public historyPage field directly, so a null field and a blocked guard both give
     * null.
     */
    public static String getHistoryPage(Object item) {
        if (UpdateCheckGate.flag() <= 0) {
            return ((RemoteAdConfigFlowItem) item).historyPage;
        }
        return null;
    }

    /**
     * Passes on the boolean from TokenHelper.applyChatToken while RespStateGate.flag() is zero or
     * positive.
     */
    public static boolean isTokenValid(Object helper) {
        if (RespStateGate.flag() >= 0) {
            return ((TokenHelper) helper).applyChatToken();
        }
        return false;
    }

    /**
     * Delegates to a.equals(b), so a null first argument throws NullPointerException when
     * AdsGate.flag() is negative; any other flag yields false even for equal objects.
     */
    public static boolean equalsSafe(Object a, Object b) {
        if (AdsGate.flag() < 0) {
            return a.equals(b);
        }
        return false;
    }

    public static String getBaseConfigValue() {
        if (gateFlag() <= 0) {
            return BaseConfig.configValue;
        }
        return null;
    }

    public static String getSearchResultPage(Object item) {
        if (RespModeGate.flag() > 0) {
            return ((RemoteAdConfigFlowItem) item).searchResultPage;
        }
        return null;
    }

    /**
     * Collections.emptyList() is immutable, so callers that add to the result get
     * UnsupportedOperationException; a negative UpdateGate.flag() gives null instead.
     */
    public static List emptyListOrNull() {
        if (UpdateGate.flag() >= 0) {
            return Collections.emptyList();
        }
        return null;
    }

    public static Object getViewTag(Object view) {
        if (BaseGate.flag() >= 0) {
            return ((View) view).getTag();
        }
        return null;
    }

    /**
     * CookieManager.getCookie takes a URL, so the second argument is passed on as that URL string.
     */
    public static String getCookieValue(Object manager, Object name) {
        if (RespOrderGate.flag() >= 0) {
            return ((CookieManager) manager).getCookie((String) name);
        }
        return null;
    }

    /**
     * Hands the card itself to the static ThunderMovieCardImpl.invokeAction along with both
     * arguments cast to String.
     */
    public static void invokeThunderMovie(Object card, Object arg1, Object arg2) {
        if (BaseGate.flag() >= 0) {
            ThunderMovieCardImpl.invokeAction((ThunderMovieCardImpl) card, (String) arg1, (String) arg2);
        }
    }

    /**
     * Writes pending cookies to persistent storage only while AppGate.flag() is negative.
     */
    public static void flushCookies(Object manager) {
        if (AppGate.flag() < 0) {
            ((CookieManager) manager).flush();
        }
    }

    public static String getVersionName(Object resp) {
        if (UpdateGate.flag() > 0) {
            return ((VersionInfoResp) resp).getVerName();
        }
        return null;
    }

    public static List getShortCodeList() {
        if (RespGate.flag() < 0) {
            return GCDefaultConst.getShortCodes();
        }
        return null;
    }

    public static String getDownloadPageInterstitial(Object item) {
        if (UtilsGate.flag() >= 0) {
            return ((RemoteAdConfigInterItem) item).downloadPageInterstitial;
        }
        return null;
    }

    public static void setClickListenerSafe(Object view, Object listener) {
        if (RespGate.flag() < 0) {
            ((FrameLayout) view).setOnClickListener((View.OnClickListener) listener);
        }
    }

    public static String decodeScrambled(String encoded) {
        int pos = 0;
        String hexChars = "";
        String keyChars = "";
        // hexChars ends up holding the lowercase hex digits for 0 to 14; keyChars gets the decimal
        // text of each XOR result appended, so it can grow by more than one character per step.
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += (int) (Math.random() * 10) ^ i;
        }

        // Sized at one byte per two input characters, matching the pair loop below.
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair of characters becomes one byte whose high and low nibbles are the positions of
        // the two characters in hexChars; an odd-length input makes charAt(i + 1) throw
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < encoded.length(); i += 2) {
            int high = hexChars.indexOf(encoded.charAt(i));
            int low = hexChars.indexOf(encoded.charAt(i + 1));
            out.write((high << 4) | low);
        }

        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int keyLen = keyChars.length();
        // Each byte is XORed with the key character at its position modulo the key length, so the
        // key repeats across longer inputs.
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyChars.charAt(i % keyLen));
        }

        // Never ends when more than one byte was decoded.
        for (; pos < bytes.length; pos = "".length() + 1) {
        }

        // The String is built with the platform default charset.
        return new String(bytes);
    }

    /**
     * The params are passed straight to LinearLayout.addView and apply to the added child only.
     */
    public static void addViewSafe(Object layout, Object view, Object params) {
        if (UtilsCheckGate.flag() > 0) {
            ((LinearLayout) layout).addView((View) view, (ViewGroup.LayoutParams) params);
        }
    }

    /**
     * TextView.getCompoundDrawables returns four entries, start to end as left, top, right,
     * bottom, any of which may be null.
     */
    public static Drawable[] getCompoundDrawablesSafe(Object view) {
        if (LaunchGate.flag() > 0) {
            return ((TextView) view).getCompoundDrawables();
        }
        return null;
    }

    public static boolean isListReady(Object list) {
        if (UtilsGate.flag() >= 0) {
            return ((IBaseListInterface) list).isListReady();
        }
        return false;
    }

    /**
     * Formatting is left to StringUtils.formatDateWithPattern; only a positive BaseGate.flag()
     * reaches it.
     */
    public static String formatDateSafe(Object date, Object pattern) {
        if (BaseGate.flag() > 0) {
            return StringUtils.formatDateWithPattern((Date) date, (String) pattern);
        }
        return null;
    }

    public static void setContentViewSafe(Object activity, int layoutId) {
        if (ShellGate.flag() >= 0) {
            ((AppCompatActivity) activity).setContentView(layoutId);
        }
    }

    /**
     * Returns false both when the package check fails and when AppGate.flag() is positive.
     */
    public static boolean isPackageInstalledSafe(Object context, Object packageName) {
        if (AppGate.flag() <= 0) {
            return ShareUtils.isPackageInstalled((Context) context, (String) packageName);
        }
        return false;
    }

    /**
     * Returns the activity's viewCache map itself, so changes made by the caller show up in the
     * activity.
     */
    public static Map getViews(Object activity) {
        if (RespCheckGate.flag() <= 0) {
            return ((BaseSplashActivity) activity).viewCache;
        }
        return null;
    }

    public static String getVersionMd5(Object resp) {
        if (UtilsGate.flag() > 0) {
            return ((VersionInfoResp) resp).getMd5();
        }
        return null;
    }

    public static String getAlgorithmName() {
        if (ShellGate.flag() >= 0) {
            return MaxEncryptor.algorithmName;
        }
        return null;
    }

    public static List getConfigStringList() {
        if (BaseGate.flag() > 0) {
            return GCDefaultConst.getConfigStrings();
        }
        return null;
    }

    /**
     * Runs while RespFlagGate.flag() is zero or positive; otherwise the dialog keeps its current
     * cancelable setting.
     */
    public static void setCancelableSafe(Object dialog, boolean cancelable) {
        if (RespFlagGate.flag() >= 0) {
            ((Dialog) dialog).setCancelable(cancelable);
        }
    }

    /**
     * Each output char is one input short XORed with key; for example values {0x41} with offset 0,
     * length 1 and key 1 give the single char 0x40. The range offset to offset + length - 1 must
     * lie inside values, and a negative length throws NegativeArraySizeException.
     */
    public static String decodeShorts(short[] values, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (values[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Reads the card's viewHolder field as is, so it can be null even when RespModeGate.flag() is
     * positive.
     */
    public static FeedbackReplyCardImpl.ViewHolder getHolder(Object card) {
        if (RespModeGate.flag() > 0) {
            return ((FeedbackReplyCardImpl) card).viewHolder;
        }
        return null;
    }

    public static String getClientSecret() {
        if (UtilsGate.flag() >= 0) {
            return GCDefaultConst.clientSecret;
        }
        return null;
    }

    public static void refreshMainTab(Object activity) {
        if (RespStateGate.flag() >= 0) {
            ((MainTabActivity) activity).refreshMainTab();
        }
    }

    /**
     * No guard here, so a null value throws NullPointerException.
     */
    public static int hashCodeOf(Object value) {
        return value.hashCode();
    }

    /**
     * Passes key to parseCardItems only when gateFlag() is negative; see gateFlag for the edge at
     * 0.
     */
    public static List queryList(Object list, Object key) {
        if (gateFlag() < 0) {
            return ((IBaseListInterface) list).parseCardItems((String) key);
        }
        return null;
    }

    public static String getHistoryPageInterstitialInterval(Object item) {
        if (AdConfigGate.flag() < 0) {
            return ((RemoteAdConfigInterItem) item).historyPageInterstitialInterval;
        }
        return null;
    }

    /**
     * View.post returns true once the runnable is queued on the view's handler; false also comes
     * back when AppGate.flag() is zero or positive.
     */
    public static boolean postSafe(Object view, Object runnable) {
        if (AppGate.flag() < 0) {
            return ((FrameLayout) view).post((Runnable) runnable);
        }
        return false;
    }

    /**
     * Returns the card's comment field only for a positive RespOrderGate.flag().
     */
    public static DramaCommentBean getComment(Object card) {
        if (RespOrderGate.flag() > 0) {
            return ((CommentCardImpl) card).comment;
        }
        return null;
    }

    /**
     * Calls applyChatToken with no guard and drops its boolean result, unlike isTokenValid, which
     * returns it.
     */
    public static void ensureUpdated(Object helper) {
        ((TokenHelper) helper).applyChatToken();
    }

    /**
     * No guard: the value from GlobalApp.getChannel is always returned as is.
     */
    public static String getChannel() {
        return GlobalApp.getChannel();
    }

    // Guards that callers compare with 0: each is a constant XORed with the seed.

    public static int androidGuard() {
        return 0xfffffe68 ^ gateValue;
    }

    public static int androidState() {
        return 0xffffff5f ^ gateValue;
    }

    public static int check() {
        return 0xfffffd42 ^ gateValue;
    }

    public static int checkFlagG() {
        return 0xffffffa5 ^ gateValue;
    }

    public static int checkGuardC() {
        return 0xffffffc3 ^ gateValue;
    }

    public static int checkGuards() {
        return 0xffffff6f ^ gateValue;
    }

    public static int checkLevel() {
        return 0xfffffeb9 ^ gateValue;
    }

    public static int checkLogFlag() {
        return 0xfffffc8a ^ gateValue;
    }

    public static int checkSize() {
        return 0xfffffe83 ^ gateValue;
    }

    public static int checkState() {
        return 0xfffffc51 ^ gateValue;
    }

    public static int checkVersion() {
        return 0xffffffcc ^ gateValue;
    }

    public static int flag() {
        return 0xfffffea1 ^ gateValue;
    }

    public static int flagC() {
        return 0xfffffc47 ^ gateValue;
    }

    public static int gate() {
        return 0xfffffdaf ^ gateValue;
    }

    public static int gateF() {
        return 0xfffffebc ^ gateValue;
    }

    public static int gateLevel() {
        return 0xfffffedd ^ gateValue;
    }

    public static int gateState() {
        return 0xfffffc35 ^ gateValue;
    }

    public static int getCastState() {
        return 0xfffffd54 ^ gateValue;
    }

    public static int getEdgeState() {
        return 0xfffffda6 ^ gateValue;
    }

    public static int getFlag() {
        return 0xfffffc28 ^ gateValue;
    }

    public static int getGuardValue() {
        return 0xfffffca6 ^ gateValue;
    }

    public static int getLevel() {
        return 0xfffffc1c ^ gateValue;
    }

    public static int getMode() {
        return 0xfffffc19 ^ gateValue;
    }

    public static int getState() {
        return 0xfffffef4 ^ gateValue;
    }

    public static int getValueC() {
        return 0xfffffe1b ^ gateValue;
    }

    public static int guard() {
        return 0xfffffe9d ^ gateValue;
    }

    public static int getValue() {
        return 0xfffffd52 ^ gateValue;
    }

    public static int guard8() {
        return 0xffffff7c ^ gateValue;
    }

    public static int guardCheck() {
        return 0xfffffcb0 ^ gateValue;
    }

    public static int guardCount() {
        return 0xfffffcc1 ^ gateValue;
    }

    public static int guardFlag() {
        return 0xfffffe79 ^ gateValue;
    }

    public static int guardGate() {
        return 0xfffffd77 ^ gateValue;
    }

    /**
     * Shares its constant with guardCheck, so both methods always return the same value; check and
     * level likewise share a constant.
     */
    public static int guardLevel() {
        return 0xfffffcb0 ^ gateValue;
    }

    public static int guardLimit() {
        return 0xfffffcc3 ^ gateValue;
    }

    public static int guardPrimary() {
        return 0xfffffcde ^ gateValue;
    }

    public static int guardState() {
        return 0xfffffe58 ^ gateValue;
    }

    public static int guardValue() {
        return 0xfffffc97 ^ gateValue;
    }

    public static int guardsFlag() {
        return 0xfffffd1d ^ gateValue;
    }

    public static int holderValue() {
        return 0xfffffcbc ^ gateValue;
    }

    public static int initGate() {
        return 0xfffffd22 ^ gateValue;
    }

    public static int isEnabled() {
        return 0xfffffca4 ^ gateValue;
    }

    public static int layoutGuard() {
        return 0xfffffcce ^ gateValue;
    }

    public static int layoutLevel() {
        return 0xffffff11 ^ gateValue;
    }

    public static int level() {
        return 0xfffffd42 ^ gateValue;
    }

    public static int levelF() {
        return 0xfffffcdd ^ gateValue;
    }

    public static int listGuard() {
        return 0xffffffda ^ gateValue;
    }

    public static int logGate() {
        return 0xfffffde8 ^ gateValue;
    }

    public static int mode() {
        return 0xfffffe90 ^ gateValue;
    }

    public static int probeCode() {
        return 0xffffffac ^ gateValue;
    }

    public static int state() {
        return 0xffffffaa ^ gateValue;
    }

    public static int value() {
        return 0xfffffd65 ^ gateValue;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String hashPartB;

    /**
     * Returns the field as is, which stays null until some code assigns it.
     */
    public static String hashPartB() {
        return hashPartB;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String userLevelsJson;

    /** The user levels GCDefaultConst parses when the server gives none. */
    public static String userLevelsJson() {
        // Returns the static field unchanged, null while nothing has assigned it.
        return userLevelsJson;
    }
}
