/*
 * Routes calls for the rest of the app through static methods that take their targets as Object,
 * cast them to a concrete Android, Java or app type and forward to one method or field. Most
 * forwarders first ask another class for its mode() and, when that test matches, return null, zero
 * or false, or do nothing, instead of forwarding. Whether a call really happens therefore rests on
 * state held in those other classes. A long run of int methods returns a constant XOR seed, so all
 * of them shift together if seed is reassigned. Several methods near the end make the same calls
 * as earlier ones but with no mode() test.
 */
package com.galvivo.net.resp;

import com.galvivo.card.LiveRoomDynamicCardImpl;
import com.galvivo.card.FeedViewPagerCardImpl;
import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.base.R;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.utils.utils.CompatUtils;

import java.io.ByteArrayOutputStream;
import android.app.Activity;
import java.util.ArrayList;
import com.galvivo.base.BaseListFragment;
import java.util.List;
import java.util.Locale;
import android.view.MotionEvent;
import com.galvivo.card.MovieDynamicCardImpl;
import com.galvivo.card.MovieTagsCardImpl;
import com.galvivo.utils.OnClickFilteListener;
import android.content.pm.PackageInfo;
import com.galvivo.views.StatefulLayout;
import com.galvivo.base.SwipeListFragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.content.Context;
import android.graphics.drawable.Drawable;
import com.galvivo.update.UpdateEvent;
import android.webkit.CookieSyncManager;
import com.galvivo.utils.utils.AppFrontBackHelper;
import android.app.Application;

/**
 * Casts are checked only at runtime: an argument of the wrong type raises ClassCastException, and
 * null passed to a method that calls through it raises NullPointerException. A gated method that
 * returns its default never reaches the cast.
 */
public class CallDispatcher {

    /**
     * Public and not final, so any code can change it; while it holds 0x31f, every XOR method
     * below yields a value from 0 to 0x3ff except guardDispatch.
     */
    public static int seed = 0x31f;

    public static void registerLifecycle(Object application, Object callbacks) {
        // Registration happens only when UpdateHelper2.mode() is negative; the casts come after
        // the gate, so a wrong argument type fails only when the call goes through.
        if (UpdateHelper2.mode() >= 0) return;
        ((android.app.Application) application)
            .registerActivityLifecycleCallbacks(
                (android.app.Application.ActivityLifecycleCallbacks) callbacks);
    }

    public static boolean isIsoControl(int ch) {
        // A positive RespStatus.mode() forces false whatever ch is; otherwise
        // Character.isISOControl is true for code points 0x00 to 0x1F and 0x7F to 0x9F.
        if (RespStatus.mode() > 0) return false;
        return Character.isISOControl(ch);
    }

    public static int hashCodeOf(Object o) {
        // No gate, so a null argument throws NullPointerException.
        return o.hashCode();
    }

    public static java.util.Locale usLocale() {
        // A negative ApiBridge.mode() gives null, so callers expecting Locale.US must handle null.
        if (ApiBridge.mode() < 0) return null;
        return java.util.Locale.US;
    }

    public static android.graphics.Bitmap drawableToBitmap(Object drawable) {
        if (ApiBridge.mode() < 0) return null;
        return com.galvivo.utils.utils.BitmapUtils.drawableToBitmap(
            (android.graphics.drawable.Drawable) drawable);
    }

    public static String exceptionMessage(Object e) {
        // This gate runs the opposite way to most: the message is read only when RespCodes.mode()
        // is negative, and the argument must then be a GeneralSecurityException.
        if (RespCodes.mode() >= 0) return null;
        return ((java.security.GeneralSecurityException) e).getMessage();
    }

    public static String defaultAuthToken() {
        if (AdUiHelper.mode() > 0) return null;
        return com.galvivo.utils.GCDefaultConst.authToken;
    }

    public static void postComment(Object card, Object postView, Object text, int extra) {
        if (UiCallHelper.mode() > 0) return;
        com.galvivo.card.CommentCardImpl.onMenuItemClick(
            (com.galvivo.card.CommentCardImpl) card,
            (android.view.View) postView,
            (String) text,
            extra
        );
    }

    public static androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutOf(Object holder) {
        // The gate is defaultCompatCode(), which is 0x320 XOR TypeCastHelper.seed; the field is
        // read only when that value is zero or positive.
        if (defaultCompatCode() < 0) return null;
        return ((com.galvivo.base.BaseListLayout.ViewHolder) holder).refreshLayout;
    }

    public static java.util.Iterator listIterator(Object list) {
        // The iterator is returned only when AndroidCallGuards.mode() is negative, and the
        // argument must be an ArrayList, not just any List.
        if (AndroidCallGuards.mode() >= 0) return null;
        return ((java.util.ArrayList) list).iterator();
    }

    public static void registerStatus(Object helper, Object application, Object listener) {
        // The call is made only when CallBridge.mode() is positive; registerAppStatusListener
        // below makes the same call with no gate.
        if (CallBridge.mode() <= 0) return;
        ((com.galvivo.utils.utils.AppFrontBackHelper) helper)
            .register((android.app.Application) application,
                (com.galvivo.utils.utils.AppFrontBackHelper.OnAppStatusListener) listener);
    }

    public static android.text.Spanned fromHtml(Object source, int flags) {
        if (NativeBridge.mode() > 0) return null;
        return android.text.Html.fromHtml((String) source, flags);
    }

    public static Object putMap(Object map, Object key, Object value) {
        // TreeMap.put returns the previous value for the key or null, so a null result cannot tell
        // a gated call from a new key. Under natural ordering a null key throws
        // NullPointerException.
        if (ApiBridge.mode() <= 0) return null;
        return ((java.util.TreeMap) map).put(key, value);
    }

    public static void setWindowAttributes(Object window, Object attrs) {
        if (AndroidCallGuards.mode() >= 0) return;
        ((android.view.Window) window)
            .setAttributes((android.view.WindowManager.LayoutParams) attrs);
    }

    /** UpdateDialog's view. */
    public static int progressId() {
        return com.qiyushijie.android.oppo.R.id.progress_view;
    }

    public static int defaultListFlag() {
        if (BridgeUtils.mode() >= 0) return 0;
        return com.galvivo.base.BaseListHelper.defaultFlag;
    }

    /**
     * The page size of a list with paging on: the same value that BaseListActivity.getPageSize
     * gives.
     */
    public static int getPageSizeBase() {
        // The result follows CallGateHelper.magicNumber with the bits of 282 (0x11A) flipped, so
        // it changes whenever magicNumber does.
        return CallGateHelper.magicNumber ^ 282;
    }

    public static boolean addToList(Object list, Object value) {
        if (UpdateHelper2.mode() >= 0) return false;
        // On the gated path the result is false, while ArrayList.add itself always returns true,
        // so false means the element was not added.
        return ((java.util.ArrayList) list).add(value);
    }

    public static int hashOfString(Object o) {
        if (CardActionHelper.mode() < 0) return 0;
        return ((String) o).hashCode();
    }

    public static int modeOf(Object helper) {
        if (ApiBridge.mode() < 0) return 0;
        return ((com.galvivo.utils.DeviceCompatHelper) helper).getQuaternaryMode();
    }

    public static void setDialogContent(Object dialog, Object view) {
        // The content view is set only for a positive RespFlags.mode().
        if (RespFlags.mode() <= 0) return;
        ((android.app.Dialog) dialog).setContentView((android.view.View) view);
    }

    public static void refreshFeed(Object card) {
        if (CastHelper.mode() >= 0) return;
        ((com.galvivo.card.FeedViewPagerCardImpl) card).onRefresh();
    }

    public static com.galvivo.utils.utils.AppFrontBackHelper appFrontBack() {
        if (RespState.mode() < 0) return null;
        return com.galvivo.utils.utils.AppFrontBackHelper.create();
    }

    public static void umengInit(Object context, Object appKey, Object channel, int type, Object secret) {
        // Skipped only for a negative CompatUtils.mode(); otherwise the five values pass to
        // UMConfigure.init in the order it takes them.
        if (CompatUtils.mode() < 0) return;
        com.umeng.commonsdk.UMConfigure.init((android.content.Context) context,
            (String) appKey, (String) channel, type, (String) secret);
    }

    public static String wrapPayload(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        // Returns null while UpdateHelper2.mode() is zero or more; otherwise all seven arguments
        // are cast to String and handed to MaxEncryptor.wrapPayload in the given order.
        if (UpdateHelper2.mode() >= 0) return null;
        return com.galvivo.utils.MaxEncryptor.wrapPayload(
            (String) a, (String) b, (String) c, (String) d,
            (String) e, (String) f, (String) g);
    }

    public static void setTextLayoutParams(Object textView, Object params) {
        if (CardActionHelper.mode() < 0) return;
        ((android.widget.TextView) textView)
            .setLayoutParams((android.view.ViewGroup.LayoutParams) params);
    }

    public static long minClickInterval(Object listener) {
        if (AppUtils.mode() > 0) return 0L;
        // A positive AppUtils.mode() yields 0L in place of the listener's interval.
        return ((com.galvivo.utils.OnClickFilteListener) listener).getMinClickInterval();
    }

    public static void setSpanOn(Object spannable, Object span, int start, int end, int flags) {
        // start and end are character offsets with end exclusive; SpannableString.setSpan throws
        // IndexOutOfBoundsException when they fall outside the text.
        if (CardFlags.mode() > 0) return;
        ((android.text.SpannableString) spannable).setSpan(span, start, end, flags);
    }

    public static String decodeHex(String s) {
        // buffer ends up as the hex digits from 0 through e, so a digit's index in it is that
        // digit's nibble value.
        StringBuffer buffer = new StringBuffer("");
        StringBuffer key = new StringBuffer("");
        for (int i = 0; i < 15; i++) {
            buffer.append(Integer.toHexString(i));
            // Each key entry is i XOR a random digit from 0 to 9, appended in decimal, so the key
            // string differs between calls and its length is not fixed.
            key.append(i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
        // The input is read two characters at a time, high nibble first: for "1a" the indices are
        // 1 and 10, giving (1 << 4) | 10 = 26. An odd-length input makes charAt(i + 1) throw
        // StringIndexOutOfBoundsException on the last pair.
        for (int i = 0; i < s.length(); i += 2) {
            stream.write((buffer.indexOf("" + s.charAt(i)) << 4)
                | buffer.indexOf("" + s.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        String keyStr = key.toString();
        // Each byte is XORed with one key character, cycling through the key by i % key length;
        // the compound assignment narrows the result back to a byte.
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= keyStr.charAt(i % keyStr.length());
        }
        // never ends once more than one byte was decoded
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        // new String(bytes) uses the platform default charset.
        return new String(bytes);
    }

    public static void removeAllChildren(Object group) {
        if (TypeCastHelper.mode() < 0) return;
        ((android.view.ViewGroup) group).removeAllViews();
    }

    public static void updateHelper(Object helper, int id, boolean check) {
        // loadPage runs only when UiCallHelper.mode() is zero or negative.
        if (UiCallHelper.mode() > 0) return;
        ((com.galvivo.base.BaseListHelper) helper).loadPage(id, check);
    }

    public static int defaultCompatCode() {
        // Uses TypeCastHelper.seed, not this class's seed; refreshLayoutOf uses the result as its
        // gate.
        return 0x320 ^ TypeCastHelper.seed;
    }

    public static void syncCookies(Object manager) {
        if (AppUtils.mode() > 0) return;
        ((android.webkit.CookieSyncManager) manager).sync();
    }

    public static void setConfigKey(Object card, Object key) {
        if (AppUtils.mode() > 0) return;
        ((com.galvivo.card.LiveRoomDynamicCardImpl) card).setConfigKey((String) key);
    }

    public static com.galvivo.views.StatefulLayout statefulLayoutOf(Object holder) {
        // statefulLayout is read only for a negative AdUiHelper.mode().
        if (AdUiHelper.mode() >= 0) return null;
        return ((com.galvivo.base.BaseListFragment.ViewHolder) holder).statefulLayout;
    }

    public static boolean removeFromSet(Object set, Object value) {
        if (RespStatus.mode() >= 0) return false;
        return ((java.util.HashSet) set).remove(value);
    }

    public static java.util.List userLevels() {
        if (BridgeUtils.mode() > 0) return null;
        return com.galvivo.utils.GCDefaultConst.getUserLevels();
    }

    public static boolean swipeTouch(Object activity, Object event) {
        if (GuardedCallHelper.mode() >= 0) return false;
        return ((com.galvivo.base.SwipeListFragmentActivity) activity)
            .onSwipeTouchEvent((android.view.MotionEvent) event);
    }

    public static boolean remove(Object set, Object item) {
        // Does the same HashSet removal as removeFromSet but has no gate, so it always forwards.
        return ((java.util.HashSet) set).remove(item);
    }

    public static void setTabId(Object button, int gravity) {
        ((android.widget.LinearLayout) button).setGravity(gravity);
    }

    public static android.view.View findView(Object activity, int id) {
        if (UpdateHelper2.mode() > 0) return null;
        return ((com.galvivo.base.BaseSplashActivity) activity).findCachedViewById(id);
    }

    public static void setChannelId(Object info, Object channel) {
        if (RespFlags.mode() <= 0) return;
        ((com.galvivo.update.LocalVersionInfo) info).setChannelId((String) channel);
    }

    public static android.content.res.AssetManager assetsOf(Object resources) {
        if (RespState.mode() <= 0) return null;
        return ((android.content.res.Resources) resources).getAssets();
    }

    public static void setGravityInt(Object layout, int gravity) {
        if (UiCallHelper.mode() >= 0) return;
        ((android.widget.RelativeLayout) layout).setGravity(gravity);
    }

    public static void reportDetail(Object helper, Object key, Object value) {
        if (AndroidCallGuards.mode() > 0) return;
        ((com.galvivo.utils.StatisticsHelper) helper).reportDetailEvent((String) key, (String) value);
    }

    public static android.content.res.Resources resourcesOf(Object activity) {
        // getResources runs only for a negative NativeBridge.mode(); drawableOf uses the same
        // gate.
        if (NativeBridge.mode() >= 0) return null;
        return ((android.app.Activity) activity).getResources();
    }

    public static com.galvivo.utils.OnParseVideoListCallback callbackOf(Object task) {
        if (CompatViewHelper.mode() < 0) return null;
        return ((com.galvivo.utils.VideoListParseTask) task).callback;
    }

    /**
     * Reads len shorts starting at off and XORs each with xor before narrowing to a char. For
     * example buf {0x61, 0x62}, off 0, len 2 and xor 0 give "ab". A negative len throws
     * NegativeArraySizeException, and off + len past the end of buf throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] buf, int off, int len, int xor) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (buf[off + i] ^ xor);
        }
        return new String(chars);
    }

    public static String myPageInterval(Object cfg) {
        // Returns the raw String field, so a caller that needs a number must parse it.
        if (ApiBridge.mode() <= 0) return null;
        return ((com.galvivo.feature.ads.RemoteAdConfigInterItem) cfg).myPageInterstitialInterval;
    }

    public static String hashValue(Object value) {
        if (BridgeUtils.mode() > 0) return null;
        return com.galvivo.utils.MaxEncryptor.hashValue((String) value);
    }

    public static void refreshMovie(Object card) {
        if (CompatViewHelper.mode() < 0) return;
        ((com.galvivo.card.MovieDynamicCardImpl) card).onRefresh();
    }

    public static void clearList(Object list) {
        if (RespCodes.mode() >= 0) return;
        ((java.util.List) list).clear();
    }

    public static void startActivity(Object context, Object intent) {
        if (CardFlags.mode() >= 0) return;
        ((android.content.Context) context).startActivity((android.content.Intent) intent);
    }

    public static int defaultId() {
        // Returns R.id.target_view only for a positive CompatUtils.mode(), and 0 otherwise.
        if (CompatUtils.mode() <= 0) return 0;
        return R.id.target_view;
    }

    public static void preloadHomeTab(Object token, boolean flag) {
        if (RespFlags.mode() <= 0) return;
        com.galvivo.utils.PreloadManager$requestHomeSubTabData$1.preloadHomeTab((String) token, flag);
    }

    public static void setBackgroundRes(Object view, int res) {
        if (CallBridge.mode() <= 0) return;
        ((android.widget.RelativeLayout) view).setBackgroundResource(res);
    }

    public static String packageName(Object packageInfo) {
        if (CompatViewHelper.mode() <= 0) return null;
        return ((android.content.pm.PackageInfo) packageInfo).packageName;
    }

    public static android.content.res.Resources imageResources(Object view) {
        if (UpdateHelper2.mode() > 0) return null;
        return ((android.widget.ImageView) view).getResources();
    }

    public static Object systemService(Object context, Object name) {
        if (GuardedCallHelper.mode() > 0) return null;
        // name is a Context service constant; the caller must cast the returned Object to the
        // matching manager type.
        return ((android.content.Context) context).getSystemService((String) name);
    }

    public static void setItemTitle(Object holder, Object title) {
        if (AdUiHelper.mode() > 0) return;
        ((com.galvivo.card.MovieTagsCardImpl.ItemViewHolder) holder).setTitle((String) title);
    }

    public static android.graphics.drawable.Drawable drawableOf(Object resources, int id) {
        if (NativeBridge.mode() >= 0) return null;
        return ((android.content.res.Resources) resources).getDrawable(id);
    }

    public static void playEpisode(Object card, int index) {
        // Playback requires a negative RespStatus.mode(); dispatchMoreEpisode at the end goes
        // through here and shares this gate.
        if (RespStatus.mode() >= 0) return;
        com.galvivo.card.MoreEpisodeCardImpl.playEpisode(
            (com.galvivo.card.MoreEpisodeCardImpl) card, index);
    }

    public static String absolutePath(Object file) {
        if (RespCodes.mode() >= 0) return null;
        return ((java.io.File) file).getAbsolutePath();
    }

    public static String[] pageParamsNames(Object list) {
        if (CardFlags.mode() > 0) return null;
        return ((com.galvivo.base.IBaseListInterface) list).getPageParamsNames();
    }

    public static boolean isNotForbidden(Object name) {
        if (UiCallHelper.mode() >= 0) return false;
        // Returns false unless UiCallHelper.mode() is negative, so false means either a rejected
        // name or a skipped check.
        return com.galvivo.utils.BirdFormatUtils.isValidName((String) name);
    }

    public static int eventType(Object event) {
        if (RespCodes.mode() >= 0) return 0;
        return ((com.galvivo.update.UpdateEvent) event).type;
    }

    public static boolean removePreference(Object context, Object key) {
        // Removal needs a positive CallGateHelper.mode(); otherwise false comes back and the
        // preferences stay untouched.
        if (CallGateHelper.mode() <= 0) return false;
        return com.galvivo.utils.utils.PreferencesUtils
            .remove((android.content.Context) context, (String) key);
    }

    public static String encodeBase64(Object bytes, int flags) {
        if (RespFlags.mode() < 0) return null;
        // The flags are android.util.Base64 flags, for example NO_WRAP to leave out line breaks.
        return android.util.Base64.encodeToString((byte[]) bytes, flags);
    }

    public static void drawBitmapOnCanvas(Object canvas, Object bitmap, Object src, Object dst, Object paint) {
        // Canvas.drawBitmap draws the src part of the bitmap scaled into dst, and a null src means
        // the whole bitmap.
        if (CardFlags.mode() >= 0) return;
        ((android.graphics.Canvas) canvas).drawBitmap(
            (android.graphics.Bitmap) bitmap,
            (android.graphics.Rect) src,
            (android.graphics.Rect) dst,
            (android.graphics.Paint) paint
        );
    }

    public static boolean activityResult(Object adaptor, int request, int result, Object data) {
        // A false from the gate looks the same as the adaptor reporting that it did not handle the
        // result.
        if (GuardedCallHelper.mode() >= 0) return false;
        return ((com.galvivo.utils.ResultActivityAdaptor) adaptor)
            .dispatchActivityResult(request, result, (android.content.Intent) data);
    }

    public static android.view.View footerView(Object helper) {
        if (CardActionHelper.mode() < 0) return null;
        return ((com.galvivo.base.BaseListHelper) helper).getFooterView();
    }

    public static int check() {
        // While seed holds its initial value, check gives 0x5 ^ 0x31f = 0x31a (794).
        return 0x5 ^ CallDispatcher.seed;
    }

    public static int checkDispatch() {
        return 0xdb ^ CallDispatcher.seed;
    }

    public static int checkDispatchFlag() {
        return 0x2de ^ CallDispatcher.seed;
    }

    public static int checkFlagJ() {
        return 0x22d ^ CallDispatcher.seed;
    }

    public static int checkState() {
        return 0x38d ^ CallDispatcher.seed;
    }

    public static int checkValue() {
        return 0x26e ^ CallDispatcher.seed;
    }

    public static int dispatchCheck() {
        return 0x8a ^ CallDispatcher.seed;
    }

    public static int dispatchCount() {
        return 0x206 ^ CallDispatcher.seed;
    }

    public static int dispatchFlag() {
        return 0x348 ^ CallDispatcher.seed;
    }

    public static int dispatchGate() {
        return 0x367 ^ CallDispatcher.seed;
    }

    public static int dispatchGuard() {
        return 0x244 ^ CallDispatcher.seed;
    }

    public static int dispatchState() {
        return 0xbe ^ CallDispatcher.seed;
    }

    public static int flag() {
        return 0x39d ^ CallDispatcher.seed;
    }

    public static int flagDispatch() {
        return 0x296 ^ CallDispatcher.seed;
    }

    public static int flagE() {
        return 0x3c7 ^ CallDispatcher.seed;
    }

    public static int gate() {
        return 0x1ef ^ CallDispatcher.seed;
    }

    public static int gateLevel() {
        return 0xf6 ^ CallDispatcher.seed;
    }

    public static int gateState() {
        return 0x89 ^ CallDispatcher.seed;
    }

    public static int gateValue() {
        return 0x190 ^ CallDispatcher.seed;
    }

    /**
     * Uses the same constant as gateValue, so the two always return equal values.
     */
    public static int getDispatchFlag() {
        return 0x190 ^ CallDispatcher.seed;
    }

    public static int getDispatchGate() {
        return 0x107 ^ CallDispatcher.seed;
    }

    public static int getDispatchLevel() {
        return 0x2e6 ^ CallDispatcher.seed;
    }

    public static int getDispatchState() {
        return 0xff ^ CallDispatcher.seed;
    }

    public static int getFlag() {
        return 0x108 ^ CallDispatcher.seed;
    }

    public static int getState() {
        return 0x178 ^ CallDispatcher.seed;
    }

    public static int getValueM() {
        return 0x36d ^ CallDispatcher.seed;
    }

    public static int guard() {
        return 0x17d ^ CallDispatcher.seed;
    }

    public static int guard1() {
        return 0x287 ^ CallDispatcher.seed;
    }

    public static int guardDispatch() {
        // This is the only constant here with the sign bit set: 0xfffffed3 ^ 0x31f = 0xfffffdcc,
        // which is -564. The result stays negative for any seed from 0 to 0x7fffffff.
        return 0xfffffed3 ^ CallDispatcher.seed;
    }

    public static int guardLevel() {
        return 0x23c ^ CallDispatcher.seed;
    }

    public static int guardNumeric() {
        return 0x140 ^ CallDispatcher.seed;
    }

    public static int guardState() {
        return 0x3ef ^ CallDispatcher.seed;
    }

    public static int guardValue() {
        return 0x2a ^ CallDispatcher.seed;
    }

    public static int introGuard() {
        return 0x218 ^ CallDispatcher.seed;
    }

    public static int level() {
        return 0xad ^ CallDispatcher.seed;
    }

    public static int probeFlag() {
        return 0x349 ^ CallDispatcher.seed;
    }

    public static int state() {
        return 0x13 ^ CallDispatcher.seed;
    }

    public static int threadGate() {
        return 0x3b0 ^ CallDispatcher.seed;
    }

    public static int value() {
        return 0x330 ^ CallDispatcher.seed;
    }

    public static int webLevel() {
        return 0x380 ^ CallDispatcher.seed;
    }

    public static int guardO() {
        return 0x80 ^ CallDispatcher.seed;
    }

    public static Window windowOf(Object activity) {
        // From here on, the methods call straight through with no mode() test, so they always run
        // and always cast.
        return ((Activity) activity).getWindow();
    }

    public static List newList() {
        return new ArrayList();
    }

    public static Locale locale() {
        return Locale.getDefault();
    }

    public static Drawable getDrawable(Object context, int id) {
        return ((Context) context).getDrawable(id);
    }

    public static View findViewById(Object activity, int id) {
        return ((Activity) activity).findViewById(id);
    }

    public static int eventCode(Object event) {
        // Reads the same field as eventType but without the RespCodes gate.
        return ((UpdateEvent) event).type;
    }

    /**
     * Ungated twin of syncCookies.
     */
    public static void dispatch(Object cookieSyncManager) {
        ((CookieSyncManager) cookieSyncManager).sync();
    }

    /**
     * Ungated form of registerStatus.
     */
    public static void registerAppStatusListener(Object helper, Object application, Object listener) {
        ((AppFrontBackHelper) helper).register((Application) application, (AppFrontBackHelper.OnAppStatusListener) listener);
    }

    public static int _۟ۧۢۤ۠() {
        // While seed is unchanged this is 0x2a5 ^ 0x31f = 0x1ba (442).
        return 0x2a5 ^ seed;
    }

    /**
     * Ungated twin of refreshFeed.
     */
    public static void registerRefresh(Object card) {
        ((FeedViewPagerCardImpl) card).onRefresh();
    }

    /**
     * Ungated twin of setConfigKey.
     */
    public static void setTopic(Object card, Object configKey) {
        ((LiveRoomDynamicCardImpl) card).setConfigKey((String) configKey);
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static int spBase;

    /** Hidden in this build and unknown here; stays unset. */
    public static String stringListJson;

    /** The points count stored for a logged-out user, before AppUtils' offset is added. */
    public static int getSpBase() {
        // Returns whatever the static field holds; as an int field it reads 0 until something
        // assigns it.
        return spBase;
    }

    /** GCDefaultConst's default list of strings, as a JSON array. */
    public static String stringListJson() {
        // Reads null until the field is assigned.
        return stringListJson;
    }

    /** The assets that readAssetFile opens its file from. */
    public static android.content.res.AssetManager openStream(android.content.res.AssetManager assets) {
        // Returns its argument unchanged, so a null AssetManager comes back as null.
        return assets;
    }

    /** The value as the application resolves it (MaxApplication.resolveString). */
    public static String resolveText(String text) {
        // Passes CastHelper's handler together with the text to ApiCallHelper.resolve and returns
        // that result.
        return com.galvivo.update.ApiCallHelper.resolve(com.galvivo.base.CastHelper.getHandler(), text);
    }

    public static String decodeIv(String text) {
        // Makes the same MaxEncryptor.hashValue call as hashValue, but with no BridgeUtils gate.
        return com.galvivo.utils.MaxEncryptor.hashValue(text);
    }

    /**
     * MaxEncryptor.signPayload's result: the seven Strings go on to MaxEncryptor.wrapPayload in
     * the same order, as wrapPayload(Object...) above passes them.
     */
    public static String signWith(String tag, String prefix, String middle, String clientToken, String timestampMillis, String nonceHex, String suffix) {
        // Forwards straight to wrapPayload with no UpdateHelper2 gate, unlike wrapPayload above,
        // which returns null while that mode is zero or more.
        return com.galvivo.utils.MaxEncryptor.wrapPayload(tag, prefix, middle, clientToken, timestampMillis, nonceHex, suffix);
    }

    /** Stores a named config switch in the app's preferences. */
    public static void applyConfig(String name, boolean enabled) {
        // Writes through the DefaultSPTools singleton, keyed by name, so a later write with the
        // same name replaces the earlier value.
        com.galvivo.utils.DefaultSPTools.getInstance().putBoolean(name, enabled);
    }

    /** The text that the Base64 value holds, as BaseConst's other values are read. */
    public static String decodeText(String value) {
        // Decodes with ApiCallHelper.decodeBytes first, then hands that result to
        // CastHelper.toText.
        return com.galvivo.base.CastHelper.toText(com.galvivo.update.ApiCallHelper.decodeBytes(value));
    }

    public static void dispatchMoreEpisode(Object card, int position) {
        // Goes through playEpisode, so it does nothing while RespStatus.mode() is zero or more.
        playEpisode(card, position);
    }
}
