/*
 * Exposes a set of native methods, bound when the class is initialized, alongside plain Java
 * helpers that other code calls through untyped Object parameters. Most helpers cast each argument
 * to the expected framework or app type and make one call, so a wrong argument type surfaces as a
 * ClassCastException at the cast rather than at compile time. A family of int getters each XOR a
 * fixed constant with the shared, mutable baseCode, so they all change together when baseCode
 * changes. The class has no instances; its only state is baseCode and three static strings that
 * nothing here assigns.
 */
package com.galvivo.feature.ads;

import android.content.res.Configuration;
import com.galvivo.utils.JumpCenter;
import com.galvivo.utils.encrypt.AESUtl;
import com.galvivo.utils.utils.FormatUtils;
import java.util.Date;
import com.galvivo.utils.VideoListParseTask;
import com.galvivo.utils.ShareFileUploader;
import android.content.pm.PackageManager;
import com.galvivo.utils.utils.CollectionUtil;
import com.galvivo.card.MyCommentReplyCardImpl;
import com.galvivo.card.VipsViewPagerCardImpl;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.stream.JsonToken;
import com.galvivo.adapter.RecyclerListAdapter;
import com.galvivo.base.BaseListFragment;
import com.galvivo.card.CommentRoomCardImpl;
import com.galvivo.utils.ShareUtils;
import com.galvivo.utils.utils.InputFilterRange;

import java.io.File;
import java.util.List;
import java.util.Map;

import lsdcc0.DtcLoader;
import lsdcc0.hidden.Hidden0;
import android.content.res.AssetManager;
import android.content.Context;
import android.widget.Toast;
import org.greenrobot.eventbus.EventBus;
import android.widget.HorizontalScrollView;
import org.json.JSONObject;
import java.util.LinkedList;
import java.util.regex.Matcher;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import com.galvivo.utils.utils.GsonHelper;
import android.view.ViewTreeObserver;
import android.app.Activity;

public class NativeBridge {

    /**
     * The int getters below read this on every call rather than caching it, so assigning a new
     * value changes all their results from then on. The default 142 fits in the low byte, so it
     * flips only the lowest eight bits of each constant.
     */
    public static int baseCode = 142;

    // Binds the native implementations below to this class.
    static {
        // The JVM runs this block once, before any static method of the class executes, so every
        // native declared below is bound before a caller can reach it.
        DtcLoader.registerNativesForClass(10, NativeBridge.class);
        Hidden0.special_clinit_10_590(NativeBridge.class);
    }

    /**
     * Declared without a Java body: each call goes to the implementation bound in the static
     * initializer, and a native left unbound would throw UnsatisfiedLinkError when called.
     */
    public static native ImageView.ScaleType _۟۟ۢ۟ۥ();

    public static native boolean _۟۟ۢ۠ۢ(Object target);

    public static native String _۟۠۠ۧ۠(Object target);

    public static native List _ۣۣ۟ۡۨ(Object target, Object value, int flags);

    public static native int _۟ۢ۠ۡ۠();

    public static native int _۟ۢۡۡ۟(Object target);

    public static native SwipeRefreshLayout _۟ۢۦۧۡ(Object target);

    public static native void _۟ۢۧۤۨ(Object target, int value);

    public static native File _ۣۣ۟۠ۥ(Object target);

    public static native Window _ۣ۟ۢۡۢ(Object target);

    public static native Map _ۣ۟ۦۨ(Object target);

    public static native String _ۣ۟ۧۥۦ();

    public static native void _۟ۤ۠۠ۦ(Object target);

    public static native CommentRoomCardImpl.ViewHolder _ۣ۟ۤۢۧ(Object target);

    public static native String _۟ۤۦۢۦ(Object target, int value, Object extra);

    public static native void _۟ۤۧ۠ۧ(Object target);

    public static native RecyclerListAdapter _۟ۥۢۢۧ(Object target);

    public static native PorterDuff.Mode _۟ۥۨۥ۟();

    public static native List _۟ۦ۟ۥ(Object target);

    public static native String _۟ۧ۟ۢۦ(Object target);

    public static native Uri _ۣ۟ۧ۟ۦ(Object target, Object value, Object extra);

    public static native InputFilterRange.Builder _۟ۧ۠ۢ۟(Object target, int value);

    public static native void _۟ۧ۠ۦۢ(Object target);

    public static native Object _ۣ۟ۧ۠ۨ(Object target, Object value, Object extra);

    public static native BaseListFragment.ViewHolder _ۣۣ۟ۧۧ(Object target);

    public static native Intent _ۣۣ۠۠(Object target, Object value);

    public static native void _۠ۦۢ۟(Object target);

    public static native Uri _۠ۧۢۡ(Object target);

    public static native FragmentTransaction _۠ۧۦۡ(Object manager, Object fragment);

    public static native int _ۡۦ۠۟(Object target);

    public static native void _ۡۦۢۡ(Object target);

    public static native void _ۢ۟ۦۤ(Object target, Object value);

    public static native void _ۢۢ۠ۨ(Object target);

    public static native void _ۣۢۦۦ(Object target);

    public static native Resources _ۢۦۥۢ(Object target);

    public static native Class _ۢۧۥۤ();

    public static native String _ۢۨۤ(Object target, Object value, Object extra);

    public static native String _ۣۣۡۤ();

    public static native String _ۣۣۨ۟(String text);

    public static native void _ۤۡۨۥ(Object target, Object value);

    public static native List _ۣۤۢۥ(Object target, Object value);

    public static native JsonToken[] _ۣۤۤۨ();

    public static native void _ۤۤۦۨ(Object target, Object value);

    public static native Bitmap _ۤۥۦۦ(Object source, int width, int height);

    public static native void ۥ۠ۦۢ(Object target, Object value);

    public static native StringBuilder ۥۣۧۧ(Object target, Object value);

    public static native ShareUtils ۥۣۨۢ(Object target);

    public static native void ۦۣ۟ۡ(Object target);

    public static native void ۦۥۢۧ(Object target, Object value);

    public static native String ۦۥۤۤ(short[] encoded, int start, int length, int key);

    public static native Object ۦۥۥۢ(Object target, Object value, Object extra, Object other);

    public static native PackageInfo ۦۦۤۨ(Object packageManager, Object packageName, int flags);

    public static native String ۦۣۨ۠();

    public static native boolean _ۣۧۨۨ(Object target, Object value);

    public static native int _ۨ۟ۥ۟();

    public static native void _ۨ۠ۥۡ(Object target, boolean value);

    public static native void _ۨۡۧۧ(Object target, Object value);

    public static native String _ۨۦۣۣ(Object target);

    public static native void _ۨۧۡۧ(Object target);

    public static int adsGate() {
        // Each getter of this form computes constant ^ baseCode at call time. Every constant has
        // its sign bit set and XOR with a non-negative baseCode keeps that bit, so while baseCode
        // is not negative every result is negative.
        return 0xfffffd34 ^ NativeBridge.baseCode;
    }

    public static int bridgeFlag() {
        return 0xfffffebf ^ NativeBridge.baseCode;
    }

    public static int check() {
        return 0xfffffcd9 ^ NativeBridge.baseCode;
    }

    public static int checkBridge() {
        return 0xfffffc0e ^ NativeBridge.baseCode;
    }

    public static int checkFlag() {
        // Uses the same constant as getStatus, so the two always return equal values.
        return 0xfffffc93 ^ NativeBridge.baseCode;
    }

    public static int checkFlagF() {
        return 0xfffffef7 ^ NativeBridge.baseCode;
    }

    public static int checkLevel() {
        return 0xfffffd2c ^ NativeBridge.baseCode;
    }

    public static int checkListFlag() {
        return 0xfffffe34 ^ NativeBridge.baseCode;
    }

    public static int checkNative() {
        return 0xfffffde5 ^ NativeBridge.baseCode;
    }

    public static int checkState() {
        return 0xfffffdba ^ NativeBridge.baseCode;
    }

    public static int closedGate() {
        return 0xfffffdad ^ NativeBridge.baseCode;
    }

    public static int containerFlag() {
        return 0xfffffc2b ^ NativeBridge.baseCode;
    }

    public static int containerGuard() {
        return 0xfffffe5a ^ NativeBridge.baseCode;
    }

    public static int flag() {
        return 0xffffff8a ^ NativeBridge.baseCode;
    }

    public static int flagB() {
        return 0xfffffd0a ^ NativeBridge.baseCode;
    }

    public static int gate() {
        // Uses the same constant as guardG, so both return the same value for any baseCode.
        return 0xfffffd11 ^ NativeBridge.baseCode;
    }

    public static int gate1() {
        return 0xfffffd17 ^ NativeBridge.baseCode;
    }

    public static int gateLevel() {
        return 0xfffffdcb ^ NativeBridge.baseCode;
    }

    public static int gateState() {
        return 0xfffffde9 ^ NativeBridge.baseCode;
    }

    public static int getFlag() {
        return 0xffffffc9 ^ NativeBridge.baseCode;
    }

    public static int getGuardValue() {
        return 0xffffff6f ^ NativeBridge.baseCode;
    }

    public static int getNativeFlag() {
        return 0xfffffcf4 ^ NativeBridge.baseCode;
    }

    public static int getNativeGate() {
        return 0xffffff28 ^ NativeBridge.baseCode;
    }

    public static int getNativeLevel() {
        return 0xfffffc2f ^ NativeBridge.baseCode;
    }

    public static int getNativeState() {
        return 0xfffffe61 ^ NativeBridge.baseCode;
    }

    public static int getState() {
        return 0xfffffc9d ^ NativeBridge.baseCode;
    }

    public static int getStatus() {
        return 0xfffffc93 ^ NativeBridge.baseCode;
    }

    public static int getValueR() {
        return 0xfffffeb5 ^ NativeBridge.baseCode;
    }

    public static int guard() {
        return 0xffffffd5 ^ NativeBridge.baseCode;
    }

    public static int guardD() {
        return 0xfffffd05 ^ NativeBridge.baseCode;
    }

    public static int guardFlag() {
        return 0xffffff58 ^ NativeBridge.baseCode;
    }

    public static int guardLevel() {
        return 0xfffffd7c ^ NativeBridge.baseCode;
    }

    public static int guardNative() {
        return 0xffffff98 ^ NativeBridge.baseCode;
    }

    public static int guardState() {
        return 0xfffffd14 ^ NativeBridge.baseCode;
    }

    public static int guardValue() {
        return 0xfffffc3f ^ NativeBridge.baseCode;
    }

    public static int isEnabled() {
        return 0xfffffea1 ^ NativeBridge.baseCode;
    }

    public static int level() {
        return 0xfffffd21 ^ NativeBridge.baseCode;
    }

    public static int messageLevel() {
        return 0xffffff71 ^ NativeBridge.baseCode;
    }

    public static int mode() {
        return 0xfffffd19 ^ NativeBridge.baseCode;
    }

    public static int nativeFlag() {
        return 0xfffffd5a ^ NativeBridge.baseCode;
    }

    public static int nativeGate() {
        return 0xfffffc5b ^ NativeBridge.baseCode;
    }

    public static int nativeGuard() {
        return 0xffffffb5 ^ NativeBridge.baseCode;
    }

    public static int nativeState() {
        return 0xfffffeb6 ^ NativeBridge.baseCode;
    }

    public static int nativeValue() {
        // Worked example with the default baseCode: 0xfffffffc ^ 0x8e = 0xffffff72, which is -142.
        return 0xfffffffc ^ NativeBridge.baseCode;
    }

    public static int probe() {
        return 0xfffffddd ^ NativeBridge.baseCode;
    }

    public static int probeDimen() {
        return 0xfffffd90 ^ NativeBridge.baseCode;
    }

    public static int state() {
        return 0xfffffdee ^ NativeBridge.baseCode;
    }

    public static int value() {
        return 0xfffffdb8 ^ NativeBridge.baseCode;
    }

    public static int guardG() {
        return 0xfffffd11 ^ NativeBridge.baseCode;
    }

    /**
     * Thread.start throws IllegalThreadStateException for a thread that has already been started,
     * so each Thread object can pass through here only once.
     */
    public static void start(Object thread) {
        ((Thread) thread).start();
    }

    public static StringBuilder append(Object builder, Object value) {
        // StringBuilder.append(Object) appends String.valueOf(value), so null adds the text
        // "null"; the same builder is returned, which allows chained calls.
        return ((StringBuilder) builder).append(value);
    }

    public static StringBuilder appendSafe(Object builder, Object text) {
        // Only forwards to append, so it adds no null or type handling of its own; a builder that
        // is not a StringBuilder still fails at the cast.
        return append(builder, text);
    }

    public static Resources getResources(Object context) {
        return ((Context) context).getResources();
    }

    public static Context appContext(Object context) {
        // Returns the process-wide application context, which outlives any activity passed in, so
        // it can be held longer than the caller's context.
        return ((Context) context).getApplicationContext();
    }

    public static String group(Object matcher) {
        // Matcher.group() returns the text of the last successful match and throws
        // IllegalStateException when no find or matches call has succeeded yet.
        return ((Matcher) matcher).group();
    }

    public static void setOnClickListener(Object view, Object listener) {
        ((View) view).setOnClickListener((View.OnClickListener) listener);
    }

    /**
     * Only prints the stack trace to standard error; the exception is not rethrown, so callers
     * carry on as if nothing failed.
     */
    public static void logException(Object e) {
        ((Throwable) e).printStackTrace();
    }

    public static CommentRoomCardImpl.ViewHolder holderOf(Object card) {
        // Reads the card's viewHolder field directly, so it returns whatever that field holds at
        // the moment of the call, including null if it was never assigned.
        return ((CommentRoomCardImpl) card).viewHolder;
    }

    public static void postEvent(Object eventBus, Object event) {
        ((EventBus) eventBus).post(event);
    }

    public static int getChildCount(Object viewGroup) {
        return ((ViewGroup) viewGroup).getChildCount();
    }

    /** The view holder the list fragment has just built. */
    public static com.galvivo.base.BaseListFragment.ViewHolder createViewHolder(Object fragment) {
        // Only reads the fragment's holder field; nothing is constructed here, so the result
        // depends on the fragment having assigned the field first.
        return ((com.galvivo.base.BaseListFragment) fragment).holder;
    }

    /** UpdateDialog's finishOnTouchOutside while a new version is pending: it stays open. */
    public static Boolean alternateFlag() {
        // Returns the shared Boolean.FALSE instance on every call, so identity comparisons against
        // Boolean.FALSE also hold.
        return Boolean.FALSE;
    }

    public static void setFillViewport(Object scrollView, boolean fill) {
        ((HorizontalScrollView) scrollView).setFillViewport(fill);
    }

    public static AssetManager getAssets(Object context) {
        return ((Context) context).getAssets();
    }

    public static String replace(Object text, Object target, Object replacement) {
        // String.replace with CharSequence arguments replaces every occurrence literally, not as a
        // regular expression; for example, replace("a.b.c", ".", "-") gives "a-b-c".
        return ((String) text).replace((CharSequence) target, (CharSequence) replacement);
    }

    public static Object removeFirst(Object list) {
        // LinkedList.removeFirst throws NoSuchElementException on an empty list instead of
        // returning null.
        return ((LinkedList) list).removeFirst();
    }

    public static Uri getIntentUri(Object intent) {
        // Intent.getData returns null when the intent carries no data URI.
        return ((Intent) intent).getData();
    }

    public static boolean hasKey(Object jsonObject, Object key) {
        // JSONObject.has checks only that the key is present, so a key mapped to JSONObject.NULL
        // still counts as present.
        return ((JSONObject) jsonObject).has((String) key);
    }

    public static Class booleanClass() {
        // Boolean.TYPE is the primitive boolean class, not Boolean.class; the difference matters
        // when matching reflective method signatures that take boolean parameters.
        return Boolean.TYPE;
    }

    public static Uri getUriForFile(Object context, Object authority, Object file) {
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the paths configured for that authority.
        return FileProvider.getUriForFile((Context) context, (String) authority, (File) file);
    }

    public static void setArguments(Object fragment, Object arguments) {
        ((Fragment) fragment).setArguments((Bundle) arguments);
    }

    public static Intent putAction(Object intent, Object action) {
        // Intent.setAction returns the same intent, so the result can be chained or ignored.
        return ((Intent) intent).setAction((String) action);
    }

    public static Resources.Theme getTheme(Object context) {
        return ((Context) context).getTheme();
    }

    /**
     * removeGlobalOnLayoutListener removes the listener in the same way as
     * removeOnGlobalLayoutListener; the observer must still be alive, or the call throws
     * IllegalStateException.
     */
    public static void removeListenerLegacy(Object observer, Object listener) {
        ((ViewTreeObserver) observer).removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
    }

    public static Object fromJson(Object gsonHelper, Object json, Object type) {
        // The type argument is cast to a raw Class and passed to fromJson2, so the caller must
        // cast the returned Object to the type it expects.
        return ((GsonHelper) gsonHelper).fromJson2((String) json, (Class) type);
    }

    public static Window window(Object activity) {
        return ((Activity) activity).getWindow();
    }

    public static boolean isFinishing(Object activity) {
        // Becomes true once finish has been called on the activity, so UI work checked against it
        // can be skipped for a closing screen.
        return ((Activity) activity).isFinishing();
    }

    public static String getString(Object context, int resId, Object[] formatArgs) {
        // formatArgs is passed as the varargs array of Context.getString, so each element fills
        // one format specifier in the string resource.
        return ((Context) context).getString(resId, formatArgs);
    }

    public static String join(Object first, Object second, Object third) {
        // String.valueOf on the first operand forces string concatenation, so null in any position
        // becomes the text "null"; join("id", "=", 7) gives "id=7".
        return String.valueOf(first) + second + third;
    }

    /**
     * Only invokes the card's onRefresh; the argument must be a VipsViewPagerCardImpl.
     */
    public static void register(Object card) {
        ((VipsViewPagerCardImpl) card).onRefresh();
    }

    /**
     * Calls updateViews on the card; the argument must be a MyCommentReplyCardImpl.
     */
    public static void refresh(Object card) {
        ((MyCommentReplyCardImpl) card).updateViews();
    }

    public static void prompt(Object context, Object message) {
        // Toast.makeText needs a thread with a Looper, normally the main thread; the message shows
        // for the short duration.
        Toast.makeText((Context) context, (CharSequence) message, Toast.LENGTH_SHORT).show();
    }

    public static List filter(Object list, Object filter) {
        return CollectionUtil.filter((List) list, (CollectionUtil.Filter) filter);
    }

    public static List queryIntentActivities(Object packageManager, Object intent, int flags) {
        // PackageManager.queryIntentActivities returns the activities that can handle the intent,
        // and an empty list rather than null when none match.
        return ((PackageManager) packageManager).queryIntentActivities((Intent) intent, flags);
    }

    /**
     * The task's video list.
     */
    public static List wrap(VideoListParseTask task) {
        // Java picks between the wrap overloads at compile time by the argument's static type, so
        // a reference typed only as Object reaches neither overload.
        return task.videos;
    }

    /**
     * The uploader's file.
     */
    public static File wrap(ShareFileUploader uploader) {
        return uploader.file;
    }

    /**
     * The context's current configuration.
     */
    public static Configuration unwrap(Object context) {
        // The configuration comes from the context's current resources, such as orientation and
        // locale at the time of the call.
        return ((Context) context).getResources().getConfiguration();
    }

    public static InputFilterRange.Builder applyMax(Object builder, int max) {
        // Sets the maximum on the builder and returns what setMax returns, which allows chained
        // builder calls.
        return ((InputFilterRange.Builder) builder).setMax(max);
    }
    /**
     * The date as the app's full date text.
     */
    public static String formatDate(Date date) {
        // Passes the date as epoch milliseconds; a null date throws NullPointerException at
        // getTime.
        return FormatUtils.formatDate(date.getTime());
    }

    /**
     * The mode that tints a drawable's own shape with the filter colour.
     */
    public static PorterDuff.Mode getFilterMode() {
        return PorterDuff.Mode.SRC_IN;
    }

    /**
     * The text decrypted with key, or fallback when it cannot be decrypted.
     */
    public static String decrypt(String text, String key, String fallback) {
        try {
            // AESUtl.decrypt takes the key first and the text second, the reverse of this method's
            // parameter order.
            return AESUtl.decrypt(key, text);
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * No image resource: an image view given 0 shows nothing.
     */
    public static int emptyImage() {
        return 0;
    }

    /**
     * The share text with the matched url replaced by the returned share url.
     */
    public static String formatShare(String text, String matched, String shareUrl) {
        // Delegates to replace, so every occurrence of matched is swapped, not only the first.
        return replace(text, matched, shareUrl);
    }

    public static Resources resolveContextKey(Context context) {
        // Returns the same Resources as getResources; no key is resolved here.
        return getResources(context);
    }

    /**
     * Opens the home page at url.
     */
    public static void launchHome(Context context, String url) {
        JumpCenter.openWebPage(context, url);
    }

    /**
     * The cookie text: the cookie, then the separator, then the rest.
     */
    public static String buildKey(Object cookie, Object separator, Object rest) {
        // Delegates to join, so a null cookie appears as the text "null" at the start.
        return join(cookie, separator, rest);
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String part;

    public static String getPart() {
        // Returns the static field unchanged; nothing in this class assigns it, so the result is
        // null unless other code sets it.
        return part;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String prefix;

    public static String getPrefix() {
        // Same behaviour as getPart, for the prefix field.
        return prefix;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String hashPartF;

    public static String hashPartF() {
        // Same behaviour as getPart, for the hashPartF field.
        return hashPartF;
    }

    /** The url with its code part replaced by the key derived from it. */
    public static String rebuildUrl(String url, String code, String key) {
        // String.replace swaps every occurrence, so rebuildUrl("/a/x1/x1", "x1", "k") gives
        // "/a/k/k".
        return url.replace(code, key);
    }
}
