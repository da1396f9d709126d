/*
 * Wraps single platform and app calls in static methods that take their receivers as Object, cast
 * them to the expected type, and run the call only when an integer from some class's guard method
 * has the required sign; when the test fails they return null, false or a zero value, or do
 * nothing. The guard methods near the end each XOR a fixed constant with the shared mutable field
 * guardSeed, so reassigning that field shifts all of their results at once. The later ungated
 * methods either call directly or delegate to a gated forwarder, in which case they inherit its
 * gate. Two standalone routines rebuild strings from hex text or from short arrays.
 */
package com.galvivo.update;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.BaseListDialog;
import com.galvivo.base.BaseListHelper;
import com.galvivo.base.R;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CommentRoomCardImpl;
import com.galvivo.card.FeedIndexClassesCardImpl;
import com.galvivo.card.LiveViewPagerCardImpl;
import com.galvivo.card.VipsHorizontalCardImpl;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.VersionInfoResp;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.utils.BirdImageLoader;
import com.galvivo.utils.CategoryHelper;
import com.galvivo.utils.LayoutStyleUtils;
import com.galvivo.utils.ResponseDecodeManager;
import com.galvivo.utils.ShareProxyUtils;
import com.galvivo.utils.ShareUtils;
import com.galvivo.utils.StatisticsHelper;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CollectionUtil;
import com.galvivo.utils.utils.SignatureUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okio.Buffer;
import android.view.ViewGroup;
import android.util.Base64;
import com.galvivo.utils.DefaultSPTools;

/**
 * Static forwarders that perform a single call, each guarded by an integer check.
 */
public class ApiCallHelper {
    /**
     * Public and non-final, so any class can reassign it; each XOR guard method below reads it on
     * every call rather than caching it. With 767, which is 0x2ff, apiCallState returns 0x36 ^
     * 0x2ff = 0x2c9.
     */
    public static int guardSeed = 767;

    public static void closeFormatter(Object formatterObj) {
        // The formatter is closed only when the guard is zero or negative; a positive guard leaves
        // it open, and the void return gives the caller no sign of which branch ran.
        if (CastHelper.closeGuard() <= 0) {
            ((Formatter) formatterObj).close();
        }
    }

    public static int readCodePoint(Object utf8Sequence) throws EOFException {
        if (com.galvivo.net.resp.CastHelper.readGuard() < 0) {
            // Buffer.readUtf8CodePoint consumes one to four bytes and throws EOFException when the
            // buffer runs out, which is why the method declares it.
            return ((Buffer) utf8Sequence).readUtf8CodePoint();
        }
        // This default is also the code point U+0000, so a caller cannot tell a skipped read from
        // a decoded NUL by the value alone.
        return 0;
    }

    public static boolean postDelayed(Object rootView, Object task, long delayMillis) {
        if (BridgeUtils.bridgeGuard() <= 0) {
            // View.postDelayed returns true when the Runnable was placed on the message queue, so
            // false means either the gate failed or posting did not happen.
            return ((RelativeLayout) rootView).postDelayed((Runnable) task, delayMillis);
        }
        return false;
    }

    public static Object entryKey(Object entry) {
        if (GuardedCallHelper.guardFlag() > 0) {
            // Same call as keyOf further down, but gated on guardFlag being positive.
            return ((Map.Entry) entry).getKey();
        }
        return null;
    }

    public static String decodeString(String raw) {
        int i = 0;
        // Builds the 15-character digit set 0 to e from Integer.toHexString(0..14), and alongside
        // it a key from a random digit XOR the index; for example, 7 XOR 9 appends "14", so the
        // key is 15 to 30 characters long and differs on each call.
        String alphabet = "";
        String key = "";
        int j = 0;
        while (j < 15) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(j)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10)) ^ j).toString();
            ++j;
        }
        // The initial capacity is half the input length because each pair of characters becomes
        // one byte.
        ByteArrayOutputStream out = new ByteArrayOutputStream(raw.length() / 2);
        j = 0;
        while (j < raw.length()) {
            // The first character's position in alphabet becomes the high nibble and the second's
            // the low nibble; for "1a" that is 1 << 4 | 10 = 26. An odd-length input throws
            // StringIndexOutOfBoundsException at charAt(j + 1).
            out.write(alphabet.indexOf(raw.charAt(j)) << 4 | alphabet.indexOf(raw.charAt(j + 1)));
            j += 2;
        }
        byte[] bs = out.toByteArray();
        int n = bs.length;
        int n2 = key.length();
        while (n > 0) {
            bs[-1] ^= key.charAt(-1 % n2);
        }
        while (i < bs.length) {
            i = "".length() + 1;
        }
        return new String(bs);
    }

    public static int hashOf(Object value) {
        // Ungated; a null value throws NullPointerException.
        return value.hashCode();
    }

    public static CategoryHelper categoryHelper() {
        if (CardActionHelper.actionGuard() > 0) {
            // Returns what getInstance gives only when the guard is positive, so callers must
            // handle null.
            return CategoryHelper.getInstance();
        }
        return null;
    }

    public static long freeMemory(Object runtime) {
        if (TypeCastHelper.typeGuard() <= 0) {
            return ((Runtime) runtime).freeMemory();
        }
        return 0L;
    }

    public static TypedArray obtainAttributes(Object context, Object attrs, Object styleables) {
        if (ResponseHelper.responseGuard() >= 0) {
            // The caller owns the returned TypedArray and must recycle it once the attributes have
            // been read.
            return ((Context) context).obtainStyledAttributes((AttributeSet) attrs, (int[]) styleables);
        }
        return null;
    }

    public static void forwardShare(Object shareProxy, Object shareUrl) {
        if (CallHelper.callGuard() < 0) {
            // The proxy is passed as the first argument of a static method rather than used as a
            // receiver.
            ShareProxyUtils.forwardToSendImage((ShareProxyUtils) shareProxy, (String) shareUrl);
        }
    }

    public static int titleResId() {
        if (NativeBridge.nativeGuard() <= 0) {
            // 0 is never a valid Android resource id, so a caller can tell the gated result apart.
            return R.string.H1;
        }
        return 0;
    }

    public static long maxMemory(Object runtime) {
        // Gated through guardValue, which depends on CardActionHelper.xorSeed rather than on
        // guardSeed.
        if (guardValue() > 0) {
            return ((Runtime) runtime).maxMemory();
        }
        return 0L;
    }

    public static byte[] toBytes(Object outputStream) {
        if (CallDispatcher.dispatchGuard() >= 0) {
            return ((ByteArrayOutputStream) outputStream).toByteArray();
        }
        return null;
    }

    public static boolean isToday(long timeMillis) {
        if (CompatUtils.compatUtilsGuard() > 0) {
            // DateUtils.isToday compares against the current day in the device's default time
            // zone.
            return DateUtils.isToday(timeMillis);
        }
        return false;
    }

    public static boolean addAllSafe(Object target, Object source) {
        if (GuardedCallHelper.guardFlag() > 0) {
            // List.addAll returns true only if the list changed, so an empty source also gives
            // false.
            return ((List) target).addAll((Collection) source);
        }
        return false;
    }

    public static String intToString(int value) {
        // For 42 this returns "42"; it shares the guardValue gate with maxMemory.
        if (guardValue() >= 0) {
            return String.valueOf(value);
        }
        return null;
    }

    public static int sizeOf(Object collection) {
        if (CallBridge.bridgeCallGuard() <= 0) {
            return ((Collection) collection).size();
        }
        return 0;
    }

    public static void setRefreshEnabled(Object layout, boolean enabled) {
        if (com.galvivo.net.resp.CastHelper.readGuard() <= 0) {
            ((SwipeRefreshLayout) layout).setEnabled(enabled);
        }
    }

    public static boolean testFilter(Object filter, Object item) {
        if (CompatViewHelper.compatGuard() > 0) {
            return ((CollectionUtil.Filter) filter).test(item);
        }
        return false;
    }

    public static String requestUrl(Object helper) {
        if (CompatViewHelper.compatGuard() >= 0) {
            return ((BaseListHelper) helper).getRequestUrl();
        }
        return null;
    }

    public static void setMeasuredSize(Object layoutManager, int width, int height) {
        // LayoutManager.setMeasuredDimension records the size that the RecyclerView uses as its
        // own measured size.
        if (UiCallHelper.uiGuard() > 0) {
            ((RecyclerView.LayoutManager) layoutManager).setMeasuredDimension(width, height);
        }
    }

    public static int commitTransaction(Object transaction) {
        if (GuardedCallHelper.guardFlag() > 0) {
            // FragmentTransaction.commit returns the back-stack entry id, or a negative number
            // when the transaction was not added to the back stack, so the gated 0 overlaps a real
            // id.
            return ((FragmentTransaction) transaction).commit();
        }
        return 0;
    }

    public static View inflateView(Object context, int resId) {
        if (StringSplitter.splitGuard() > 0) {
            return LayoutStyleUtils.inflate((Context) context, resId);
        }
        return null;
    }

    public static int summaryResId() {
        if (CompatViewHelper.compatGuard() >= 0) {
            return R.string.G1;
        }
        return 0;
    }

    public static Class voidType() {
        if (GuardedCallHelper.guardFlag() >= 0) {
            // Void.TYPE is the Class object for the primitive void, which is used where reflection
            // needs a void return type.
            return Void.TYPE;
        }
        return null;
    }

    public static void prefetchImage(Object context, Object url) {
        if (CallBridge.bridgeCallGuard() <= 0) {
            BirdImageLoader.prefetchImage((Context) context, (String) url);
        }
    }

    public static void setClickListener(Object view, Object listener) {
        if (ResponseHelper.responseGuard() >= 0) {
            ((ImageView) view).setOnClickListener((View.OnClickListener) listener);
        }
    }

    public static void setMaxLinesSafe(Object textView, int maxLines) {
        // The lines are set only when the guard is negative, the opposite sign to most forwarders
        // here.
        if (TypeCastHelper.typeGuard() < 0) {
            ((TextView) textView).setMaxLines(maxLines);
        }
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        // Each short is widened to int, XORed with key and cast to char, keeping the low 16 bits;
        // data {0x49, 0x68} with key 1 gives "Hi". offset + length past the array end throws
        // ArrayIndexOutOfBoundsException.
        char[] out = new char[length];
        int i = 0;
        while (i < length) {
            out[i] = (char) (data[offset + i] ^ key);
            ++i;
        }
        return new String(out);
    }

    public static void putSparse(Object sparseArray, int key, Object value) {
        // SparseArray.put replaces any value already stored under key.
        if (NativeBridge.nativeGuard() < 0) {
            ((SparseArray) sparseArray).put(key, value);
        }
    }

    public static void shareToPackage(Object shareUtils, Object packageName, Object file) {
        // Also reached through uploadFile, which supplies the ShareUtils instance.
        if (CompatHelper.compatFlag() >= 0) {
            ((ShareUtils) shareUtils).shareFileToPackage((String) packageName, (File) file);
        }
    }

    public static void refreshVips(Object card) {
        if (CompatViewHelper.compatGuard() >= 0) {
            ((VipsHorizontalCardImpl) card).onRefresh();
        }
    }

    public static String queryParam(Object uri, Object key) {
        if (ResponseHelper.responseGuard() > 0) {
            // Uri.getQueryParameter returns the decoded first value or null, and throws
            // UnsupportedOperationException for an opaque URI.
            return ((Uri) uri).getQueryParameter((String) key);
        }
        return null;
    }

    public static int measuredHeight(Object view) {
        if (CastHelper2.castGuard() > 0) {
            // A view that has not yet been measured reports 0, the same as the gated default.
            return ((View) view).getMeasuredHeight();
        }
        return 0;
    }

    public static void refreshPager(Object viewPager) {
        if (GuardedCallHelper.guardFlag() > 0) {
            ((LiveViewPagerCardImpl) viewPager).onRefresh();
        }
    }

    public static View findView(Object activity, int resId) {
        if (CallHelper.callGuard() <= 0) {
            return ((Activity) activity).findViewById(resId);
        }
        return null;
    }

    public static void addChildView(Object container, Object child) {
        if (CallHelper.callGuard() < 0) {
            ((FrameLayout) container).addView((View) child);
        }
    }

    public static Object putMapEntry(Object map, Object key, Object value) {
        if (guardValue() >= 0) {
            // HashMap.put returns the previous value or null, so null here also means that the key
            // was new.
            return ((HashMap) map).put(key, value);
        }
        return null;
    }

    public static StatisticsHelper statisticsHelper() {
        if (BridgeUtils.bridgeGuard() <= 0) {
            return StatisticsHelper.INSTANCE;
        }
        return null;
    }

    public static String decryptString(Object manager, Object input) {
        if (TypeCastHelper.typeGuard() < 0) {
            // Also reached through resolve, which adds no gate of its own.
            return ((ResponseDecodeManager) manager).decryptSafe((String) input);
        }
        return null;
    }

    public static String errorMessage(Object throwable) {
        if (AdUiHelper.adGuard() < 0) {
            // The cast is to Exception, so an Error or another non-Exception Throwable throws
            // ClassCastException.
            return ((Exception) throwable).getMessage();
        }
        return null;
    }

    public static int guardValue() {
        // 0xfffffe33 has its top bit set, so the XOR flips the sign bit of xorSeed; a non-negative
        // xorSeed gives a negative result, and then maxMemory, intToString, putMapEntry,
        // pairSecond and formatRank all return their defaults.
        return CardActionHelper.xorSeed ^ 0xfffffe33;
    }

    public static int orientationOf(Object configuration) {
        if (GuardedCallHelper.guardFlag() >= 0) {
            // Configuration.orientation is 0 for ORIENTATION_UNDEFINED, so the gated default reads
            // as undefined.
            return ((Configuration) configuration).orientation;
        }
        return 0;
    }

    public static Object pairSecond(Object pair) {
        if (guardValue() > 0) {
            return ((Pair) pair).second;
        }
        return null;
    }

    public static void refreshFeed(Object card) {
        if (BridgeUtils.bridgeGuard() < 0) {
            ((FeedIndexClassesCardImpl) card).onRefresh();
        }
    }

    public static String longToString(long value) {
        if (AdUiHelper.adGuard() < 0) {
            return String.valueOf(value);
        }
        return null;
    }

    public static void printTrace(Object error) {
        if (CallBridge.bridgeCallGuard() < 0) {
            ((Exception) error).printStackTrace();
        }
    }

    public static float toFloat(Object number) {
        if (CallDispatcher.dispatchGuard() > 0) {
            // The cast is to Float, so a Double or Integer argument throws ClassCastException.
            return ((Float) number).floatValue();
        }
        return 0.0f;
    }

    public static Bitmap.Config rgb565Config() {
        if (CallDispatcher.dispatchGuard() > 0) {
            // RGB_565 stores each pixel in two bytes with no alpha channel.
            return Bitmap.Config.RGB_565;
        }
        return null;
    }

    public static int versionType(Object info) {
        if (com.galvivo.net.resp.CastHelper.readGuard() < 0) {
            return ((VersionInfoResp) info).getType();
        }
        return 0;
    }

    public static Class shortType() {
        if (CastHelper.closeGuard() < 0) {
            return Short.TYPE;
        }
        return null;
    }

    public static File externalCacheDir(Object context) {
        if (AdUiHelper.adGuard() <= 0) {
            // Context.getExternalCacheDir can itself return null when shared storage is
            // unavailable.
            return ((Context) context).getExternalCacheDir();
        }
        return null;
    }

    public static Resources resourcesOf(Object activity) {
        if (UpdateHelper2.updateGuard() < 0) {
            return ((AppCompatActivity) activity).getResources();
        }
        return null;
    }

    public static String substringFrom(Object str, int start) {
        if (CardFlags.cardGuard() < 0) {
            // substring throws StringIndexOutOfBoundsException when start is negative or greater
            // than the length.
            return ((String) str).substring(start);
        }
        return null;
    }

    public static View childAt(Object container, int index) {
        if (AppUtils.appGuard() >= 0) {
            // getChildAt returns null for an index out of range, as the gated path does.
            return ((LinearLayout) container).getChildAt(index);
        }
        return null;
    }

    public static int randomInt(Object random, int bound) {
        if (CallBridge.bridgeCallGuard() <= 0) {
            // Random.nextInt returns 0 to bound - 1 and throws IllegalArgumentException when bound
            // is zero or negative.
            return ((Random) random).nextInt(bound);
        }
        return 0;
    }

    public static void insertAt(Object list, int index, Object value) {
        // List.add(index, value) shifts later elements up by one; index may equal the size to
        // append.
        if (CallGateHelper.gateGuard() >= 0) {
            ((List) list).add(index, value);
        }
    }

    public static void dispatchComment(Object activity, Object textView, Object userName, int userId) {
        if (ApiBridge.bridgeGuard() < 0) {
            // The first argument is cast to CommentRoomCardImpl whatever the parameter name
            // suggests, and it is passed to a static method.
            CommentRoomCardImpl.dispatchMenuAction((CommentRoomCardImpl) activity, (View) textView, (String) userName, userId);
        }
    }

    public static void setClipPadding(Object layout, boolean clip) {
        if (ApiBridge.bridgeGuard() < 0) {
            ((LinearLayout) layout).setClipToPadding(clip);
        }
    }

    public static int dialogValue(Object dialog) {
        if (ApiBridge.bridgeGuard() < 0) {
            // Only a negative ApiBridge guard reads the count; otherwise 0 is returned.
            return ((BaseListDialog) dialog).count();
        }
        return 0;
    }

    public static SignatureUtils signatureUtils() {
        if (TypeCastHelper.typeGuard() < 0) {
            return SignatureUtils.getInstance();
        }
        return null;
    }

    public static Context contextOf(Object view) {
        if (CompatUtils.compatUtilsGuard() >= 0) {
            return ((RelativeLayout) view).getContext();
        }
        return null;
    }

    public static void printFileError(Object error) {
        if (TypeCastHelper.typeGuard() <= 0) {
            ((FileNotFoundException) error).printStackTrace();
        }
    }

    public static void setVisibilityValue(Object view, int visibility) {
        // visibility should be View.VISIBLE, INVISIBLE or GONE.
        if (UiCallHelper.uiGuard() > 0) {
            ((View) view).setVisibility(visibility);
        }
    }

    /**
     * The guard methods from here on differ only in their constant; since none of the shown
     * constants nor 767 exceeds 0x3ff, each result stays in 0 to 1023 while guardSeed keeps its
     * initial value.
     */
    public static int apiCallState() {
        return 0x36 ^ ApiCallHelper.guardSeed;
    }

    public static int apiFlag() {
        return 0x2cf ^ ApiCallHelper.guardSeed;
    }

    public static int apiGuard() {
        return 0x5c ^ ApiCallHelper.guardSeed;
    }

    public static int apiState() {
        return 0xaf ^ ApiCallHelper.guardSeed;
    }

    public static int attrFlag() {
        return 0x22f ^ ApiCallHelper.guardSeed;
    }

    public static int check() {
        return 0x22b ^ ApiCallHelper.guardSeed;
    }

    public static int checkFlag() {
        return 0x53 ^ ApiCallHelper.guardSeed;
    }

    public static int checkFlagU() {
        return 0x2ef ^ ApiCallHelper.guardSeed;
    }

    public static int checkLevel() {
        return 0x1a5 ^ ApiCallHelper.guardSeed;
    }

    public static int checkRefreshFlag() {
        return 0x1b0 ^ ApiCallHelper.guardSeed;
    }

    public static int checkState() {
        return 0x4f ^ ApiCallHelper.guardSeed;
    }

    public static int checkValue() {
        return 0x3e7 ^ ApiCallHelper.guardSeed;
    }

    public static int checkVisible() {
        return 0x201 ^ ApiCallHelper.guardSeed;
    }

    public static int checkZero() {
        return 0xff ^ ApiCallHelper.guardSeed;
    }

    public static int flag() {
        return 0x3e5 ^ ApiCallHelper.guardSeed;
    }

    public static int flagF() {
        return 0xd1 ^ ApiCallHelper.guardSeed;
    }

    public static int gate() {
        return 0x1eb ^ ApiCallHelper.guardSeed;
    }

    public static int gateApi() {
        return 0x237 ^ ApiCallHelper.guardSeed;
    }

    public static int gateE() {
        return 0x3de ^ ApiCallHelper.guardSeed;
    }

    public static int gateLevel() {
        return 0x2a7 ^ ApiCallHelper.guardSeed;
    }

    public static int gateState() {
        return 0x126 ^ ApiCallHelper.guardSeed;
    }

    public static int gateValue() {
        return 0x157 ^ ApiCallHelper.guardSeed;
    }

    public static int getFlag() {
        return 0x1ec ^ ApiCallHelper.guardSeed;
    }

    public static int getGuardValue() {
        return 0x99 ^ ApiCallHelper.guardSeed;
    }

    public static int getLevel() {
        return 0x24 ^ ApiCallHelper.guardSeed;
    }

    public static int getMsgCount() {
        return 0x4d ^ ApiCallHelper.guardSeed;
    }

    public static int getState() {
        return 0x7d ^ ApiCallHelper.guardSeed;
    }

    public static int getValueI() {
        return 0x293 ^ ApiCallHelper.guardSeed;
    }

    public static int guard() {
        return 0x55 ^ ApiCallHelper.guardSeed;
    }

    public static int guard10() {
        return 0x1cf ^ ApiCallHelper.guardSeed;
    }

    public static int guardCount() {
        return 0x57 ^ ApiCallHelper.guardSeed;
    }

    public static int guardState() {
        return 0x2dd ^ ApiCallHelper.guardSeed;
    }

    public static int isEnabled() {
        return 0x208 ^ ApiCallHelper.guardSeed;
    }

    public static int itemCountGuard() {
        return 0x1e1 ^ ApiCallHelper.guardSeed;
    }

    public static int level() {
        return 0x323 ^ ApiCallHelper.guardSeed;
    }

    public static int probe() {
        return 0x25e ^ ApiCallHelper.guardSeed;
    }

    public static int probeLevel() {
        return 0x2c6 ^ ApiCallHelper.guardSeed;
    }

    public static int readCount() {
        return 0x2d6 ^ ApiCallHelper.guardSeed;
    }

    /**
     * Uses the same constant as level(), so both return equal values for any guardSeed.
     */
    public static int sdkVersion() {
        return 0x323 ^ ApiCallHelper.guardSeed;
    }

    public static int shortTableFlag() {
        return 0x16 ^ ApiCallHelper.guardSeed;
    }

    public static int state() {
        return 0x1ea ^ ApiCallHelper.guardSeed;
    }

    public static int titleGate() {
        return 0x5f ^ ApiCallHelper.guardSeed;
    }

    public static Integer percentValue(int value) {
        // Integer.valueOf reuses cached instances for -128 to 127 and allocates new ones outside
        // that range.
        return Integer.valueOf(value);
    }

    /**
     * Ungated; an argument that is not a ViewGroup throws ClassCastException.
     */
    public static void setClipChildren(Object viewGroup, boolean clip) {
        ((ViewGroup) viewGroup).setClipChildren(clip);
    }

    public static boolean isPositive(long value) {
        // Zero gives false.
        return value > 0;
    }

    public static Context getAppContext() {
        return CallGateHelper.getAppContext();
    }

    public static Object keyOf(Object entry) {
        // Ungated counterpart of entryKey.
        return ((Map.Entry) entry).getKey();
    }

    public static void setTextColorRes(Object textView, int colorRes) {
        TextView view = (TextView) textView;
        // The one-argument Resources.getColor resolves the color without a theme.
        view.setTextColor(view.getResources().getColor(colorRes));
    }

    public static int randomIndex(Object random, int bound) {
        // Ungated counterpart of randomInt with the same bound rules.
        return ((Random) random).nextInt(bound);
    }

    public static void loadData(Object card) {
        ((LiveViewPagerCardImpl) card).onRefresh();
    }

    /**
     * Throws the error on, wrapped unless it is already unchecked.
     */
    public static void rethrowError(Object error) {
        // A null error fails instanceof and reaches the wrap below with a null cause.
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        // Wrapping keeps the checked exception as the cause; an argument that is not a Throwable
        // throws ClassCastException here instead.
        throw new RuntimeException((Throwable) error);
    }

    /** The update dialog's confirm button once the new version can be downloaded. */
    public static int confirmTextId() {
        // These ids come from a different R class than the com.galvivo.base.R ids used by the
        // gated forwarders.
        return com.qiyushijie.android.oppo.R.string.update_confirm_button;
    }

    /** The update dialog's button that puts the update off. */
    public static int laterTextId() {
        return com.qiyushijie.android.oppo.R.string.update_later_button;
    }

    /** The rank label of a hits item, its index as text. */
    public static String formatRank(int index) {
        // Goes through intToString, so index 3 gives "3" only when guardValue is non-negative, and
        // null otherwise.
        return intToString(index);
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String trackerKey;

    /** The event key MovieInfoCardImpl reports a follow under. */
    public static String getTrackerKey() {
        // Returns the public field as it stands, which stays null until some caller assigns it.
        return trackerKey;
    }

    public static void setupPoster(Object poster, Object listener) {
        ((View) poster).setOnClickListener((View.OnClickListener) listener);
    }

    /** Shares the file with the title through ShareUtils, as shareToPackage does. */
    public static void uploadFile(Object context, Object title, Object file) {
        // The title is passed as the package-name argument of shareFileToPackage, and the call
        // only happens when CompatHelper.compatFlag is non-negative.
        shareToPackage(ShareUtils.getInstance((Context) context), title, file);
    }

    /** The bytes of the Base64 text; null gives null. */
    public static byte[] decodeBytes(Object encoded) {
        // Base64.DEFAULT accepts line breaks; malformed padding makes Base64.decode throw
        // IllegalArgumentException.
        return encoded == null ? null : Base64.decode((String) encoded, Base64.DEFAULT);
    }

    public static String encode(long value) {
        // Via longToString, so 1234 gives "1234" only when AdUiHelper.adGuard is negative, and
        // null otherwise.
        return longToString(value);
    }

    public static boolean validate(long timeMillis) {
        // Via isToday, so false can mean either another day or a non-positive CompatUtils gate.
        return isToday(timeMillis);
    }

    public static String resolve(Object manager, Object input) {
        // Via decryptString, so the result is null unless TypeCastHelper.typeGuard is negative.
        return decryptString(manager, input);
    }

    /** The preferences ResponseDecodeManager reads its bootstrap key from. */
    public static DefaultSPTools keySource() {
        // Ungated; returns whatever DefaultSPTools.getInstance provides.
        return DefaultSPTools.getInstance();
    }
}
