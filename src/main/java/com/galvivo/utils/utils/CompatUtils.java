/*
 * Gives the rest of the app static entry points for Android, JDK and app calls. Most methods take
 * plain Object arguments, cast them to the expected type and forward the call. First, though, they
 * compare a state value read from another helper class against zero, and when that test fails they
 * return 0, false or null, or do nothing. A second group XORs a constant with the mutable
 * DEFAULT_SIZE field to produce guard values. The file also holds two XOR-based string helpers, a
 * few unguarded wrappers and some public string fields that stay null until assigned.
 */
package com.galvivo.utils.utils;

import com.galvivo.views.widgets.TextDrawableView;
import com.google.gson.Gson;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.BaseListFragmentActivity;
import com.galvivo.base.BaseListHelper;
import com.galvivo.base.IBaseListInterface;
import com.galvivo.base.SwipeFragmentActivity;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.FeedIndexDynamicCardImpl;
import com.galvivo.card.FeedIndexDynamicItemViewCard4;
import com.galvivo.card.MyCommentReplyCardImpl;
import com.galvivo.card.SnapFullVideoCardImpl;
import com.galvivo.card.CardFlags;
import com.galvivo.card.SnapFullVideoAttachRunnable;
import com.galvivo.feature.ads.MaxAdsManager;
import com.galvivo.feature.ads.RemoteAdConfigRewardItem;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.ResponseCastHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateHelper;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BaseConfig;
import com.galvivo.utils.BaseConst;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.MaxEncryptor;
import com.galvivo.utils.PageCacheConfigManager;
import com.galvivo.utils.R;
import com.galvivo.utils.ResponseDecodeManager;
import com.galvivo.utils.ShareProxyUtils;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.ShareResultReporter;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CompatUtils {

    /**
     * Returns the dimension in pixels only when TypeCastHelper.castState() is negative; any other
     * state gives 0f. An argument that is not a Resources throws ClassCastException.
     */
    public static float getDimension(Object resources, int resId) {
        if (TypeCastHelper.castState() < 0) {
            return ((Resources) resources).getDimension(resId);
        }
        return 0f;
    }

    /**
     * Fills the caller's Point in place rather than returning a size. When
     * CastHelper2.windowState() is negative, the point keeps whatever values it already held.
     */
    public static void getDisplaySize(Object display, Object point) {
        if (CastHelper2.windowState() >= 0) {
            ((Display) display).getSize((Point) point);
        }
    }

    public static void applyListFlag(Object helper, boolean flag) {
        if (CompatHelper.listState() >= 0) {
            ((BaseListHelper) helper).setLoading(flag);
        }
    }

    /**
     * Reads the card field directly, so a null result can mean either that the guard failed or
     * that the field was null; callers cannot tell the two apart.
     */
    public static SnapFullVideoCardImpl getCard(Object runnable) {
        if (ResponseCastHelper.viewState() <= 0) {
            return ((SnapFullVideoAttachRunnable) runnable).card;
        }
        return null;
    }

    // Hex-decodes the input and XORs each byte with a randomly generated digit key
    public static String decodeString(String encoded) {
        // Each pair of input characters becomes one output byte, so the buffer is sized at half
        // the input length. An odd-length input throws StringIndexOutOfBoundsException at charAt(i
        // + 1), and an empty input returns an empty string.
        int length = encoded.length() / 2;
        String key = "";
        String hexKey = "";

        // hexKey is built from Integer.toHexString(0..14), so indexOf maps '0'-'9' and 'a'-'e' to
        // 0-14 and any other character to -1. Each pass also appends the decimal form of a random
        // digit XORed with i: at i = 3 a digit 5 appends "6", at i = 10 a digit 4 appends "14".
        // The key therefore holds 15 or more digit characters and differs between calls.
        int i = 0;
        do {
            if (i >= 15) {
                break;
            }
            hexKey += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
            i++;
        } while (true);

        ByteArrayOutputStream bos = new ByteArrayOutputStream(length);

        // Puts the first character's index in the high nibble and ORs in the second's, so "a3"
        // gives 10 << 4 | 3 = 163. write keeps only the low 8 bits, so a -1 from an unknown
        // character still yields a byte rather than an error.
        for (i = 0; i < encoded.length(); i += 2) {
            bos.write(hexKey.indexOf(encoded.charAt(i)) << 4
                    | hexKey.indexOf(encoded.charAt(i + 1)));
        }

        byte[] data = bos.toByteArray();
        // Each byte is XORed with the code of one key character ('0'-'9', codes 48-57), chosen by
        // index modulo the key length. Walking backwards does not change the result, because each
        // byte is handled exactly once.
        for (int index = data.length; index > 0; ) {
            --index;
            data[index] ^= key.charAt(index % key.length());
        }

        // Builds the String with the platform default charset.
        return new String(data);
    }

    /**
     * Reports false, not the helper's readiness, unless CardFlags.cardState() is negative.
     */
    public static boolean checkListReady(Object helper) {
        if (CardFlags.cardState() < 0) {
            return ((BaseListHelper) helper).isReady();
        }
        return false;
    }

    public static void setViewVisibility(Object textView, int visibility) {
        // The update dialog hands its layouts here too, so any view is taken.
        if (ResponseCastHelper.viewState() < 0) {
            ((View) textView).setVisibility(visibility);
        }
    }

    public static boolean isPageCacheReady(Object cache) {
        if (CardActionHelper.actionState() > 0) {
            return ((PageCacheConfigManager) cache).isReady();
        }
        return false;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the array, so set writes through to the
     * caller's array and add or remove throw UnsupportedOperationException. A primitive array such
     * as int[] fails the Object[] cast.
     */
    public static List toList(Object array) {
        if (ApiCallHelper.apiState() >= 0) {
            return Arrays.asList((Object[]) array);
        }
        return null;
    }

    /**
     * Clears the digest's accumulated input so that the next digest starts fresh; skipped unless
     * BridgeUtils.bridgeState() is negative.
     */
    public static void resetDigest(Object digest) {
        if (BridgeUtils.bridgeState() < 0) {
            ((MessageDigest) digest).reset();
        }
    }

    public static Configuration getConfiguration(Object resources) {
        if (GuardedCallHelper.guardedState() > 0) {
            return ((Resources) resources).getConfiguration();
        }
        return null;
    }

    public static String getTypedString(Object typedArray, int index) {
        if (CallDispatcher.dispatchState() > 0) {
            return ((TypedArray) typedArray).getString(index);
        }
        return null;
    }

    /**
     * A two-step gate: getXorKey must come out positive before BaseConst.decodedValue() is called
     * at all; otherwise the result is null.
     */
    public static String getDecodedValue() {
        if (getXorKey() > 0) {
            return BaseConst.decodedValue();
        }
        return null;
    }

    /**
     * DateFormat instances are not thread-safe, so a format shared across threads needs outside
     * locking around this call.
     */
    public static String formatDate(Object format, Object date) {
        if (UiCallHelper.uiState() >= 0) {
            return ((DateFormat) format).format((Date) date);
        }
        return null;
    }

    /**
     * Pairs with getDrawingCache below, which reads back the bitmap this builds.
     */
    public static void buildDrawingCache(Object view, boolean flag) {
        if (ResponseCastHelper.viewState() <= 0) {
            ((View) view).buildDrawingCache(flag);
        }
    }

    public static void finishActivity(Object activity) {
        if (CastHelper2.windowState() > 0) {
            ((SwipeFragmentActivity) activity).finish();
        }
    }

    /**
     * The map is a raw HashMap, so a key of any type, and also null, is simply looked up.
     */
    public static boolean containsKey(Object map, Object key) {
        if (AndroidCallGuards.guardState() <= 0) {
            return ((HashMap) map).containsKey(key);
        }
        return false;
    }

    public static void setLongClickListener(Object view, Object listener) {
        if (CardActionHelper.actionState() > 0) {
            ((TextView) view).setOnLongClickListener((View.OnLongClickListener) listener);
        }
    }

    /**
     * Returns the helper's listInterface field as it stands, which is null if it was never set.
     */
    public static IBaseListInterface getBaseListInterface(Object helper) {
        if (CompatHelper.listState() >= 0) {
            return ((BaseListHelper) helper).listInterface;
        }
        return null;
    }

    public static ShareProxyUtils getShareProxy(Object callback) {
        if (GuardedCallHelper.guardedState() >= 0) {
            return ((ShareResultReporter) callback).shareUtils;
        }
        return null;
    }

    /**
     * height may hold MATCH_PARENT (-1) or WRAP_CONTENT (-2) instead of pixels, so a caller that
     * needs a size must check for those values first.
     */
    public static int getLayoutHeight(Object params) {
        if (CastHelper.heightState() <= 0) {
            return ((ViewGroup.LayoutParams) params).height;
        }
        return 0;
    }

    /**
     * Not gated: the result is 0xfe XOR ResponseHelper.baseValue, so a baseValue of 0xff gives 1
     * and 0xfe gives 0. getDecodedValue acts only on a positive result.
     */
    public static int getXorKey() {
        return 0xfe ^ ResponseHelper.baseValue;
    }

    public static void applyConfigKey(Object entry, Object holder) {
        if (CallGateHelper.gateState() > 0) {
            ((FeedIndexDynamicCardImpl) entry).setConfigKey((String) holder);
        }
    }

    /**
     * When UpdateHelper2.updateState() is not negative, the answer is false, which reads as not
     * blocked.
     */
    public static boolean isBlocked(Object filter, Object text) {
        if (UpdateHelper2.updateState() < 0) {
            return ((ResponseDecodeManager) filter).containsBlockedWord((String) text);
        }
        return false;
    }

    public static int getBitmapHeight(Object bitmap) {
        if (StringSplitter.splitState() >= 0) {
            return ((Bitmap) bitmap).getHeight();
        }
        return 0;
    }

    /**
     * The converter must be a GsonHelper. The plain Gson variant is toJson further down, which has
     * no guard.
     */
    public static String toJsonSafe(Object converter, Object data) {
        if (ApiBridge.apiBridgeState() < 0) {
            return ((GsonHelper) converter).toJsonUsingInstance(data);
        }
        return null;
    }

    /**
     * Runs only on a strictly positive split state, whereas getBitmapHeight also accepts zero from
     * the same method.
     */
    public static void setColorValue(Object drawable, int color) {
        if (StringSplitter.splitState() > 0) {
            ((ColorDrawable) drawable).setColor(color);
        }
    }

    /**
     * Whether statistics go out: in a release build. Statistics.trackEvent sends only then, and
     * MaxApplication turns the SDK's own logging off only then.
     */
    public static boolean isEnabled() {
        return !com.galvivo.utils.BaseConfig.debug;
    }

    /**
     * Returns BaseConfig.debug only when the action state is zero or more. If debug is true and
     * that gate fails, both this method and isEnabled return false.
     */
    public static boolean isDebugEnabled() {
        if (CardActionHelper.actionState() >= 0) {
            return BaseConfig.debug;
        }
        return false;
    }

    public static boolean isCacheEnabled(Object cache) {
        if (ResponseHelper.cacheState() > 0) {
            return ((PageCacheConfigManager) cache).isEnabled();
        }
        return false;
    }

    public static void setSelectedState(Object view, boolean selected) {
        if (ApiCallHelper.apiState() >= 0) {
            ((RelativeLayout) view).setSelected(selected);
        }
    }

    public static void reportError(Object helper, Object throwable) {
        if (CompatViewHelper.viewCompatState() > 0) {
            ((UpdateHelper) helper).handleError((Throwable) throwable);
        }
    }

    /**
     * Returns a resource id, not the text, which must then be resolved through a Context or
     * Resources. 0 is never a valid resource id, so callers can test for the fallback.
     */
    public static int getTitleRes() {
        if (UiCallHelper.uiState() >= 0) {
            return R.string.title;
        }
        return 0;
    }

    /**
     * Has no guard and no null check, so a null argument throws NullPointerException.
     */
    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    public static boolean startActivityForResult(Object context, Object intent, int requestCode) {
        if (CompatViewHelper.viewCompatState() >= 0) {
            return IntentUtils.startActivityForResultSafely((Context) context,
                    (Intent) intent, requestCode);
        }
        return false;
    }

    public static void setCardStyle(Object card, boolean flag) {
        if (AdUiHelper.adState() < 0) {
            ((FeedIndexDynamicItemViewCard4) card).setCardStyle(flag);
        }
    }

    public static void setVisibilityValue(Object view, int visibility) {
        if (NativeBridge.nativeState() < 0) {
            ((RelativeLayout) view).setVisibility(visibility);
        }
    }

    public static String getChannelName(Object context, Object channelId) {
        if (CallBridge.bridgeCallState() < 0) {
            return NotificationUtils.getChannelName((Context) context, (String) channelId);
        }
        return null;
    }

    public static Bitmap compressBitmap(Object bitmap) {
        if (CompatViewHelper.viewCompatState() > 0) {
            return BitmapUtils.compress((Bitmap) bitmap);
        }
        return null;
    }

    /**
     * MarginLayoutParams extends LayoutParams, so this reads the same height field as
     * getLayoutHeight, negative MATCH_PARENT and WRAP_CONTENT markers included.
     */
    public static int getMarginHeight(Object params) {
        if (GuardedCallHelper.guardedState() >= 0) {
            return ((ViewGroup.MarginLayoutParams) params).height;
        }
        return 0;
    }

    public static MaxAdsManager getAdsManager() {
        if (CallHelper.callState() < 0) {
            return MaxAdsManager.getInstance();
        }
        return null;
    }

    /**
     * Returns milliseconds since the epoch. The 0L fallback is itself a valid time, so the value
     * alone cannot signal that the gate failed.
     */
    public static long getTime(Object date) {
        if (CardActionHelper.actionState() >= 0) {
            return ((Date) date).getTime();
        }
        return 0L;
    }

    public static Signature[] getSignatures(Object context) {
        if (GuardedCallHelper.guardedState() >= 0) {
            return SignatureUtils.getSignatures((Context) context);
        }
        return null;
    }

    public static String getPaddingName() {
        if (CardActionHelper.actionState() >= 0) {
            return MaxEncryptor.paddingName;
        }
        return null;
    }

    public static String keyB() {
        return com.galvivo.utils.SPConst.keyB;
    }

    public static SwipeRefreshLayout getSwipeRefresh(Object viewHolder) {
        if (TypeCastHelper.castState() <= 0) {
            return ((BaseListFragmentActivity.ViewHolder) viewHolder).refreshLayout;
        }
        return null;
    }

    /**
     * 0 is also a real color int (fully transparent), so the fallback looks the same as a genuine
     * color.
     */
    public static int getColor(int colorRes) {
        if (CallDispatcher.dispatchState() >= 0) {
            return GlobalApp.getColor(colorRes);
        }
        return 0;
    }

    /**
     * An empty prefix matches any string, and a null prefix throws NullPointerException inside
     * startsWith.
     */
    public static boolean startsWith(Object str, Object prefix) {
        if (GuardedCallHelper.guardedState() > 0) {
            return ((String) str).startsWith((String) prefix);
        }
        return false;
    }

    public static Context getContext() {
        if (CallGateHelper.gateState() > 0) {
            return GlobalApp.getContext();
        }
        return null;
    }

    public static Context getAppContext(Object app) {
        if (BridgeUtils.bridgeState() <= 0) {
            return ((Application) app).getApplicationContext();
        }
        return null;
    }

    /**
     * Gives 0 whatever the inputs unless CompatHelper.listState() is positive, so minValue(3, 7)
     * yields either 3 or 0 depending on that state.
     */
    public static int minValue(int a, int b) {
        if (CompatHelper.listState() > 0) {
            return Math.min(a, b);
        }
        return 0;
    }

    /**
     * Each output char is the low 16 bits of chars[offset + i] XOR key; a short 5 with key 3 gives
     * char 6. A negative length throws NegativeArraySizeException, an offset + length past the
     * array end throws ArrayIndexOutOfBoundsException, and zero length returns "".
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        final char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String getIndexRewardInterval(Object reward) {
        if (ApiCallHelper.apiState() >= 0) {
            return ((RemoteAdConfigRewardItem) reward).indexRewardInterval;
        }
        return null;
    }

    /**
     * Runtime.getRuntime() returns the single process-wide instance.
     */
    public static Runtime getRuntime() {
        if (CallBridge.bridgeCallState() < 0) {
            return Runtime.getRuntime();
        }
        return null;
    }

    public static NotificationCompat.Builder createNotification(Object context, Object channelId) {
        if (ApiBridge.apiBridgeState() <= 0) {
            return NotificationUtils.createNotificationBuilder((Context) context, (String) channelId);
        }
        return null;
    }

    public static void setCanceledOnTouchOutside(Object dialog, boolean flag) {
        if (CallBridge.bridgeCallState() < 0) {
            ((Dialog) dialog).setCanceledOnTouchOutside(flag);
        }
    }

    /**
     * Hands back whatever map object the manager's getAdsMap returns.
     */
    public static HashMap getAdsMap(Object manager) {
        if (AndroidCallGuards.guardState() <= 0) {
            return ((MaxAdsManager) manager).getAdsMap();
        }
        return null;
    }

    /**
     * Counts UTF-16 code units, so a character outside the Basic Multilingual Plane adds 2.
     */
    public static int getStringLength(Object str) {
        if (AndroidCallGuards.guardState() <= 0) {
            return ((String) str).length();
        }
        return 0;
    }

    /**
     * Can still be null after the gate passes, for example when the view will not cache its
     * drawing.
     */
    public static Bitmap getDrawingCache(Object view, boolean flag) {
        if (CardActionHelper.actionState() >= 0) {
            return ((View) view).getDrawingCache(flag);
        }
        return null;
    }

    /**
     * All seven arguments are cast to String before MaxEncryptor.signPayload runs, so any
     * non-String throws ClassCastException; null passes the cast.
     */
    public static String signPayload(Object param0, Object param1, Object param2, Object param3, Object param4, Object param5, Object param6) {
        if (StringSplitter.splitState() > 0) {
            return MaxEncryptor.signPayload((String) param0, (String) param1,
                    (String) param2, (String) param3, (String) param4, (String) param5,
                    (String) param6);
        }
        return null;
    }

    public static int getMessageRes() {
        if (AppUtils.appState() >= 0) {
            return R.string.message;
        }
        return 0;
    }

    /**
     * Passes the card and the clicked view to the static MyCommentReplyCardImpl.onCardClick, only
     * while BridgeUtils.bridgeState() is negative.
     */
    public static void dispatchItemClick(Object card, Object view) {
        if (BridgeUtils.bridgeState() < 0) {
            MyCommentReplyCardImpl.onCardClick((MyCommentReplyCardImpl) card, (View) view);
        }
    }

    /**
     * Public and non-final. Every guard method below XORs with this field, so assigning it changes
     * all of their results at once.
     */
    public static int DEFAULT_SIZE = 64;

    /**
     * From here on the wrappers cast and forward with no state check, so a wrong type or a null
     * argument fails at once.
     */
    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static int getMarginEnd(Object params) {
        return ((ViewGroup.MarginLayoutParams) params).getMarginEnd();
    }

    public static void setTextColor(Object view, int color) {
        ((TextView) view).setTextColor(color);
    }

    public static String toJson(Object gson, Object data) {
        return ((Gson) gson).toJson(data);
    }

    public static Application getApp() {
        return GlobalApp.getApplication();
    }

    // Guards that callers compare with 0: each is a constant XORed with the seed.

    public static int check() {
        // With DEFAULT_SIZE at 64 (0x40), the result is 0x3fb ^ 0x40 = 0x3bb, which is 955. Every
        // constant in this group is at least 0x100, so XOR with 64 flips only bit 6 and each
        // result stays positive.
        return 0x3fb ^ DEFAULT_SIZE;
    }

    public static int checkFlag() {
        return 0x349 ^ DEFAULT_SIZE;
    }

    public static int checkFlagN() {
        return 0x10c ^ DEFAULT_SIZE;
    }

    public static int checkHolderState() {
        return 0x24d ^ DEFAULT_SIZE;
    }

    public static int checkLevel() {
        return 0x3b4 ^ DEFAULT_SIZE;
    }

    public static int checkNonPositive() {
        return 0x3f9 ^ DEFAULT_SIZE;
    }

    public static int checkState() {
        return 0x15c ^ DEFAULT_SIZE;
    }

    public static int checkTitleState() {
        return 0x373 ^ DEFAULT_SIZE;
    }

    public static int checkValue() {
        return 0x293 ^ DEFAULT_SIZE;
    }

    public static int compatFlag() {
        // 0x340 ^ 0x40 = 0x300, which is 768. Here the flip clears bit 6 instead of setting it.
        return 0x340 ^ DEFAULT_SIZE;
    }

    public static int compatLevel() {
        return 0x3f1 ^ DEFAULT_SIZE;
    }

    public static int compatState() {
        return 0x119 ^ DEFAULT_SIZE;
    }

    public static int compatUtilsGuard() {
        return 0x3c7 ^ DEFAULT_SIZE;
    }

    public static int compatUtilsState() {
        return 0x3f0 ^ DEFAULT_SIZE;
    }

    public static int destroyGate() {
        return 0x1ab ^ DEFAULT_SIZE;
    }

    public static int flag() {
        return 0x29b ^ DEFAULT_SIZE;
    }

    public static int flagF() {
        return 0x171 ^ DEFAULT_SIZE;
    }

    public static int flagJ() {
        return 0x25a ^ DEFAULT_SIZE;
    }

    public static int gate() {
        return 0x395 ^ DEFAULT_SIZE;
    }

    public static int gateLevel() {
        return 0x2e7 ^ DEFAULT_SIZE;
    }

    public static int gateState() {
        return 0x10f ^ DEFAULT_SIZE;
    }

    public static int gateValue() {
        return 0x3c0 ^ DEFAULT_SIZE;
    }

    public static int getCheckState() {
        return 0x112 ^ DEFAULT_SIZE;
    }

    public static int getCompatFlag() {
        // Uses the same constant as keyboardGate, so the two return equal values for the same
        // DEFAULT_SIZE.
        return 0x10e ^ DEFAULT_SIZE;
    }

    public static int getCompatLevel() {
        return 0x14d ^ DEFAULT_SIZE;
    }

    public static int getFlag() {
        return 0x36d ^ DEFAULT_SIZE;
    }

    public static int getGuardState() {
        return 0x31b ^ DEFAULT_SIZE;
    }

    public static int getState() {
        return 0x149 ^ DEFAULT_SIZE;
    }

    public static int getToastLevel() {
        return 0x1d8 ^ DEFAULT_SIZE;
    }

    public static int guard() {
        return 0x224 ^ DEFAULT_SIZE;
    }

    public static int guardDrama() {
        return 0x31a ^ DEFAULT_SIZE;
    }

    public static int guardFlag() {
        return 0x143 ^ DEFAULT_SIZE;
    }

    public static int guardH() {
        return 0x37a ^ DEFAULT_SIZE;
    }

    public static int guardLevel() {
        return 0x2bd ^ DEFAULT_SIZE;
    }

    public static int guardState() {
        return 0x255 ^ DEFAULT_SIZE;
    }

    public static int guardUtils() {
        return 0x345 ^ DEFAULT_SIZE;
    }

    public static int guardValue() {
        return 0x29a ^ DEFAULT_SIZE;
    }

    public static int keyboardGate() {
        return 0x10e ^ DEFAULT_SIZE;
    }

    public static int level() {
        return 0x2fb ^ DEFAULT_SIZE;
    }

    public static int mode() {
        return 0x3aa ^ DEFAULT_SIZE;
    }

    public static int parseGuard() {
        return 0x157 ^ DEFAULT_SIZE;
    }

    public static int probe() {
        return 0x1c2 ^ DEFAULT_SIZE;
    }

    public static int removeFlag() {
        return 0x13e ^ DEFAULT_SIZE;
    }

    public static int state() {
        return 0x213 ^ DEFAULT_SIZE;
    }

    public static int tabClickGate() {
        return 0x295 ^ DEFAULT_SIZE;
    }

    public static int uiLevel() {
        return 0x24c ^ DEFAULT_SIZE;
    }

    public static int utilsFlag() {
        return 0x234 ^ DEFAULT_SIZE;
    }

    public static int utilsLevel() {
        return 0x22e ^ DEFAULT_SIZE;
    }

    public static int utilsState() {
        return 0x1c6 ^ DEFAULT_SIZE;
    }

    /**
     * Looks the dimension up through the context's Resources; scaleValue and the guarded
     * getDimension do the same lookup on a Resources passed in directly.
     */
    public static float dimenOf(Object context, int dimenId) {
        return ((Context) context).getResources().getDimension(dimenId);
    }

    /**
     * Makes the same setConfigKey call as applyConfigKey, but without the CallGateHelper gate.
     */
    public static void bindTopic(Object card, Object configKey) {
        ((FeedIndexDynamicCardImpl) card).setConfigKey((String) configKey);
    }

    public static void setDrawableTint(Object view, int color) {
        ((TextDrawableView) view).setDrawableColor(color);
    }

    /**
     * The context whose night-mode state DeviceCompatHelper reads.
     */
    public static Context getFlagSource() {
        // Returns the same context that getContext gives when its gate passes, here with no gate.
        return GlobalApp.getContext();
    }

    /**
     * The configuration's ui mode, boxed.
     */
    public static Integer wrapValue(Object configuration) {
        // uiMode packs the night-mode bits together with the type bits, so mask it with
        // Configuration.UI_MODE_NIGHT_MASK before comparing against UI_MODE_NIGHT_YES.
        return Integer.valueOf(((Configuration) configuration).uiMode);
    }

    /** The list as JSON, written by the given Gson. */
    public static String encodeList(Object gson, Object list) {
        // Makes the same Gson call as toJson above.
        return ((Gson) gson).toJson(list);
    }

    public static float scaleValue(Object resources, int resId) {
        return ((Resources) resources).getDimension(resId);
    }

    /**
     * Whether the network layer can request the url: an http or https one. The handler, the
     * application's, adds nothing to that test here.
     */
    public static boolean isSupported(Object handler, String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * The tab bar's measured width as TabHelper keeps it; a width is never below 0.
     */
    public static int adjustWidth(int width) {
        // Clamps negative widths to zero: -12 gives 0, while 340 stays 340.
        return Math.max(0, width);
    }

    /**
     * The text's length in chars: UrlUtils takes only a url longer than one char as one that may
     * hold a query.
     */
    public static int countSegments(String text) {
        // Counts UTF-16 units: "" gives 0 and one emoji gives 2. A null text throws
        // NullPointerException.
        return text.length();
    }

    /** A notification channel's id is the key it is created under. */
    public static String getChannelId(Context context, String channelKey) {
        // The context is never read; the key comes back unchanged, null included.
        return channelKey;
    }

    /** The cancel button of the dialog that asks for the permission to install apps. */
    public static int cancelResId() {
        return com.qiyushijie.android.oppo.R.string.install_permission_cancel;
    }

    // Hidden in this build and unknown here; stays unset.
    public static String cookieUrl;

    /**
     * Returns the public field as it stands, which is null until some code assigns it.
     */
    public static String cookieUrl() {
        return cookieUrl;
    }

    // Hidden in this build and unknown here; stays unset.
    public static String prefix;

    /**
     * Like cookieUrl(), reads a public field that anything may reassign; it is null by default.
     */
    public static String getPrefix() {
        return prefix;
    }

    // Hidden in this build and unknown here; stays unset.
    public static String hashPartC;

    /**
     * Returns the field directly, with no copy and no default value.
     */
    public static String hashPartC() {
        return hashPartC;
    }

    // Hidden in this build and unknown here; stays unset.
    public static String secondsKey;

    public static String secondsKey() {
        // Null until assigned, so callers must handle a null result.
        return secondsKey;
    }
}
