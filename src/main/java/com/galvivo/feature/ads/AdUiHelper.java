/*
 * Gives UI and ad code one static entry point of four kinds: natives bound when the class loads,
 * int getters that XOR a fixed mask with defaultCode, one-call adapters that cast an Object
 * argument to a concrete Android or app type, and getters over public static String fields. The
 * adapters take Object, so a wrong argument type fails only at run time with ClassCastException,
 * and a null receiver fails with NullPointerException. No adapter keeps state. The XOR getters and
 * defaultTabId share defaultCode, and each String getter returns whatever was last assigned to its
 * field, which is null until then.
 */
package com.galvivo.feature.ads;

import com.galvivo.utils.TokenHelper;
import com.galvivo.MainTabActivity;
import com.galvivo.utils.GCDefaultConst;
import com.galvivo.utils.ShareUtils;
import android.content.Context;
import com.galvivo.utils.ShareFileSaver;
import com.galvivo.utils.BirdVipControl;
import android.app.NotificationChannel;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.galvivo.CallGateHelper;
import com.galvivo.TabHelper;
import com.galvivo.base.BaseListHelper;
import com.galvivo.card.CommentCardImpl;
import com.galvivo.card.MoreEpisodeCardImpl;
import com.galvivo.net.data.DramaCommentBean;
import com.galvivo.utils.ProgressNotificationHelper;
import com.galvivo.utils.ShareProxyUtils;

import lsdcc0.DtcLoader;
import lsdcc0.hidden.Hidden0;
import android.app.Activity;
import android.graphics.Canvas;
import com.galvivo.card.CommentRoomCardImpl;
import java.util.concurrent.CountDownLatch;
import android.graphics.drawable.Drawable;
import com.galvivo.card.FeedIndexActorsCardImpl;
import java.util.LinkedList;
import java.util.List;
import com.galvivo.card.MoreEpisodeRunnable;
import android.app.NotificationManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.ViewGroup;
import android.view.Display;
import android.graphics.Point;
import android.view.View;
import java.util.Map;
import android.view.Window;

public class AdUiHelper {

    /**
     * Read at call time by every XOR getter and by defaultTabId; it is public and not final, so
     * assigning it changes all of their results together.
     */
    public static int defaultCode = 936;

    // Binds the native implementations of this class.
    static {
        // Runs once, when the class is first initialized: registration comes first, then the
        // Hidden0 call whose name carries the same 9. The other classes here pass their own
        // numbers (3 to 8) the same way, so each class keeps its own pair.
        DtcLoader.registerNativesForClass(9, AdUiHelper.class);
        Hidden0.special_clinit_9_580(AdUiHelper.class);
    }

    /**
     * Every native takes untyped Object arguments, so the compiler checks nothing past Object, and
     * a mismatched argument shows up only when the native runs.
     */
    public static native boolean _۟۟۠(Object first);

    public static native void _۟۟ۥۨۤ(Object first, Object second);

    public static native int _۟۟ۨ۠ۤ(Object first);

    public static native void _۟۠ۦۦۢ(Object first, Object second);

    public static native FragmentTransaction _ۣ۟ۡ۟ۧ(Object first, int second, Object third, Object fourth);

    public static native int _۟ۢۨۤ۟(Object first);

    public static native int _ۣ۟۟ۦۦ();

    public static native void _ۣ۟ۦۤ۠(Object first, Object second);

    public static native int _ۣ۟ۨۦۣ();

    public static native boolean _ۣ۟ۤۡ۟(Object first);

    public static native void _ۣ۟ۤۢۢ(Object first, int second);

    public static native void _ۣ۟ۤۤۤ(Object first, Object second);

    public static native void _۟ۤۧۥۦ(Object first, Object second);

    public static native String _۟ۤۨۨۡ();

    public static native boolean _۟ۥ۟ۨۧ(Object first);

    public static native MoreEpisodeCardImpl _۟ۥ۠ۢۢ(Object first);

    public static native String _۟ۥۣۢ(String first);

    public static native Object _۟ۥۨۦۢ(Object first);

    public static native void _۟ۦ۠ۨۡ(Object first);

    public static native DramaCommentBean _ۣ۟ۧ۠ۡ(Object first);

    public static native void _۟ۧۡۡ(Object first, Object second);

    public static native boolean _ۣ۟ۧۤ۟(Object first, Object second);

    public static native Object _۟ۧۥۧۦ(Object first);

    public static native String _۟ۧۧۤۡ();

    public static native String _۟ۨۤ۟(Object first, Object second);

    public static native Intent _۠۠۟ۡ(Object first, int second);

    public static native void _۠ۡۨۦ(Object first, int second, float third);

    public static native Class _۠ۥۡ۟();

    public static native String _۠ۦۥۨ(Object first);

    public static native String _۠ۦۧ۠(Object first);

    public static native boolean _ۡۢ۟۟(Object first);

    public static native void _ۣۣۡۧ(Object first);

    public static native void _ۡۤۦ۠(Object first, Object second, Object third);

    public static native long _ۡۨۢۢ(Object first);

    public static native NotificationChannel _ۡۨۢۦ(Object first, Object second);

    public static native int _ۡۨۤۥ();

    public static native int _ۢ۠ۥۡ(Object first);

    public static native void _ۢۢ۠ۡ(Object first, Object second);

    public static native boolean _ۣۢۦۤ(Object first, Object second);

    public static native void _ۢۦۦ۟(Object first, Object second);

    public static native ProgressNotificationHelper _ۣۤۢ۟(Object first, Object second);

    public static native String _ۤ۠ۦۥ(short[] first, int second, int third, int fourth);

    public static native RemoteAdConfigFlowItem _ۤۡۥۦ(Object first);

    public static native String _ۤۤۡ(Object first, Object second);

    public static native String ۥۡۤ(Object first);

    public static native int ۥۡۦۤ(Object first);

    public static native void ۥۣ۟۟(Object first);

    public static native String ۥۣۤ۟(Object first);

    public static native Bitmap ۥۥۧۤ(Object first, int second, int third, int fourth, int fifth, Object sixth, boolean seventh);

    public static native void ۥۧۤۤ(Object first, boolean second);

    public static native void ۦ۟۟ۦ(Object first, Object second);

    public static native ImageView.ScaleType ۦۦۥۧ();

    public static native void _ۧ۠ۢۤ(Object first);

    public static native void _ۣۧۡۦ(Object first, int second);

    public static native void _ۧۨ۟ۨ(Object first, int second, Object third);

    public static native ShareProxyUtils _ۨ۠ۧۡ(Object first);

    public static native boolean _ۨۤ۠۠(Object first);

    public static native CommentCardImpl.ViewHolder _ۣۨۤۢ(Object first);

    /**
     * Each getter from here to adUiGuard returns its own mask XOR defaultCode. Every mask has its
     * sign bit set, so while defaultCode is non-negative the sign bit stays set and every result
     * is negative.
     */
    public static int adFlag() {
        return 0xfffffde0 ^ AdUiHelper.defaultCode;
    }

    public static int adGuard() {
        return 0xffffff8d ^ AdUiHelper.defaultCode;
    }

    public static int adLevel() {
        return 0xfffffc17 ^ AdUiHelper.defaultCode;
    }

    public static int adState() {
        return 0xfffffc44 ^ AdUiHelper.defaultCode;
    }

    public static int adUiState() {
        return 0xfffffe5b ^ AdUiHelper.defaultCode;
    }

    public static int adValue() {
        return 0xfffffe37 ^ AdUiHelper.defaultCode;
    }

    public static int channelLevel() {
        return 0xfffffce6 ^ AdUiHelper.defaultCode;
    }

    public static int check() {
        return 0xfffffcf5 ^ AdUiHelper.defaultCode;
    }

    public static int checkAd() {
        return 0xffffffc5 ^ AdUiHelper.defaultCode;
    }

    public static int checkAdFlag() {
        return 0xfffffd7a ^ AdUiHelper.defaultCode;
    }

    public static int checkCloseIcon() {
        return 0xffffffde ^ AdUiHelper.defaultCode;
    }

    public static int checkFlag() {
        return 0xfffffcbd ^ AdUiHelper.defaultCode;
    }

    public static int checkFlagH() {
        return 0xfffffc77 ^ AdUiHelper.defaultCode;
    }

    public static int checkLevel() {
        return 0xfffffcb2 ^ AdUiHelper.defaultCode;
    }

    public static int checkState() {
        return 0xfffffe04 ^ AdUiHelper.defaultCode;
    }

    public static int checkValue() {
        return 0xfffffeee ^ AdUiHelper.defaultCode;
    }

    public static int flag() {
        return 0xffffffe9 ^ AdUiHelper.defaultCode;
    }

    public static int flagAd() {
        return 0xffffffbb ^ AdUiHelper.defaultCode;
    }

    public static int floatGate() {
        return 0xffffff54 ^ AdUiHelper.defaultCode;
    }

    public static int gate() {
        return 0xffffff7e ^ AdUiHelper.defaultCode;
    }

    public static int gateLevel() {
        return 0xfffffcc9 ^ AdUiHelper.defaultCode;
    }

    public static int gateState() {
        return 0xffffff91 ^ AdUiHelper.defaultCode;
    }

    /**
     * Uses the same mask as checkFlagH, so the two always return equal values.
     */
    public static int getAdFlag() {
        return 0xfffffc77 ^ AdUiHelper.defaultCode;
    }

    public static int getAdGate() {
        return 0xfffffc9a ^ AdUiHelper.defaultCode;
    }

    public static int getFlag() {
        return 0xffffff20 ^ AdUiHelper.defaultCode;
    }

    public static int getGuardValue() {
        return 0xfffffcb5 ^ AdUiHelper.defaultCode;
    }

    public static int getSafeLevel() {
        return 0xffffff68 ^ AdUiHelper.defaultCode;
    }

    public static int getState() {
        return 0xfffffde5 ^ AdUiHelper.defaultCode;
    }

    public static int guard() {
        return 0xfffffce2 ^ AdUiHelper.defaultCode;
    }

    public static int guard5() {
        return 0xffffffcf ^ AdUiHelper.defaultCode;
    }

    public static int guardF() {
        return 0xfffffc98 ^ AdUiHelper.defaultCode;
    }

    public static int guardFlag() {
        return 0xfffffede ^ AdUiHelper.defaultCode;
    }

    public static int guardLevel() {
        return 0xfffffea1 ^ AdUiHelper.defaultCode;
    }

    public static int guardState() {
        return 0xfffffdab ^ AdUiHelper.defaultCode;
    }

    public static int guardValue() {
        return 0xffffff17 ^ AdUiHelper.defaultCode;
    }

    public static int initState() {
        return 0xffffff63 ^ AdUiHelper.defaultCode;
    }

    public static int level() {
        return 0xfffffd5e ^ AdUiHelper.defaultCode;
    }

    public static int mode() {
        return 0xfffffd72 ^ AdUiHelper.defaultCode;
    }

    public static int state() {
        // Shares its mask with guardF, so the two always agree.
        return 0xfffffc98 ^ AdUiHelper.defaultCode;
    }

    public static int value() {
        return 0xfffffd0a ^ AdUiHelper.defaultCode;
    }

    public static int adUiGuard() {
        return 0xfffffd6c ^ AdUiHelper.defaultCode;
    }

    /**
     * Activity.runOnUiThread runs the Runnable at once when called on the UI thread and otherwise
     * posts it to the UI thread's queue, so code after this call may run before or after it.
     */
    public static void postToActivity(Object activity, Object runnable) {
        ((Activity) activity).runOnUiThread((Runnable) runnable);
    }

    public static int commit(Object transaction) {
        // Returns the back stack entry id when the transaction was added to the back stack,
        // otherwise a negative number; committing after the activity has saved its state throws
        // IllegalStateException.
        return ((FragmentTransaction) transaction).commit();
    }

    public static boolean removeListener(Object list, Object listener) {
        // Removes only the first element equal to listener and returns true only when one was
        // found, so a listener added twice stays registered once.
        return ((List) list).remove(listener);
    }

    public static DramaCommentBean roomOf(Object card) {
        // Reads the card's comment field directly, so the result is whatever is stored there, null
        // included.
        return ((CommentRoomCardImpl) card).comment;
    }

    public static void setTextSize(Object textView, int unit, float size) {
        ((TextView) textView).setTextSize(unit, size);
    }

    public static MoreEpisodeCardImpl moreEpisodeCardOf(Object runnable) {
        // Returns the runnable's card field, null if it was never set.
        return ((MoreEpisodeRunnable) runnable).card;
    }

    public static boolean isEmpty(Object list) {
        // A null list throws NullPointerException rather than counting as empty.
        return ((List) list).isEmpty();
    }

    /**
     * Passing false lets children draw into the padding area, for example a list whose first row
     * scrolls up under top padding.
     */
    public static void setClipToPadding(Object viewGroup, boolean clip) {
        ((ViewGroup) viewGroup).setClipToPadding(clip);
    }

    public static void refreshAds(Object card) {
        ((FeedIndexActorsCardImpl) card).onRefresh();
    }

    public static int getRowCount(Object layoutManager) {
        // LayoutManager.getItemCount counts every item of the attached adapter, not only the rows
        // laid out on screen, and is 0 when no adapter is set.
        return ((RecyclerView.LayoutManager) layoutManager).getItemCount();
    }

    public static Intent addFlags(Object intent, int flags) {
        // Intent.addFlags ORs the flags into those already set and returns the same Intent, so
        // calls can be chained.
        return ((Intent) intent).addFlags(flags);
    }

    /**
     * Blocks the calling thread until the latch counts down to zero; called on the main thread,
     * the UI stalls for the whole wait.
     */
    public static void awaitLatch(Object latch) throws InterruptedException {
        ((CountDownLatch) latch).await();
    }

    public static Object peek(Object list) {
        // Returns the head without removing it, or null for an empty list, so a null element and
        // an empty list look the same.
        return ((LinkedList) list).peek();
    }

    public static NotificationChannel getChannel(Object manager, Object channelId) {
        // Returns null when no channel was created under that id; the id must be a String or the
        // cast throws.
        return ((NotificationManager) manager).getNotificationChannel((String) channelId);
    }

    /**
     * Drawable.draw paints within the drawable's own bounds, so a drawable whose bounds were never
     * set draws nothing.
     */
    public static void drawDrawable(Object drawable, Object canvas) {
        ((Drawable) drawable).draw((Canvas) canvas);
    }

    /**
     * The tab opened when the tab list is empty: the home tab, the first name that
     * TabHelper.createFragment matches.
     */
    public static String defaultTabId() {
        // With defaultCode at 936, defaultCode ^ 0x3aa is 2 (0x3a8 ^ 0x3aa), so reassigning
        // defaultCode also changes this third argument and with it the tab id returned.
        return CallGateHelper.xorShortsToString(TabHelper.getLookupTable(), 0, defaultCode ^ 0x3aa, 2868);
    }

    public static String emptyString() {
        return "";
    }

    public static Class floatClass() {
        // Float.TYPE is the primitive float class, not Float.class, which is what reflection needs
        // to find a method or field declared with a float parameter.
        return Float.TYPE;
    }

    /**
     * ViewGroup.addView appends the child last and throws IllegalStateException if the child
     * already has a parent.
     */
    public static void addView(Object viewGroup, Object child) {
        ((ViewGroup) viewGroup).addView((View) child);
    }

    /**
     * Fills the given Point in place with the display's full size, system bars included; the
     * Point's earlier values are overwritten.
     */
    public static void getRealSize(Object display, Object size) {
        ((Display) display).getRealSize((Point) size);
    }

    public static ProgressNotificationHelper setContent(Object helper, Object content) {
        // Casts content to String, so a non-String value throws ClassCastException before
        // setContent runs.
        return ((ProgressNotificationHelper) helper).setContent((String) content);
    }

    /**
     * The caller passes the translucent status and navigation flags, which this clears from the
     * window.
     */
    public static void setStatusColor(Object window, int flags) {
        ((Window) window).clearFlags(flags);
    }

    public static Object entryValue(Object entry) {
        // Returns the entry's current value, which may be null for maps that allow null values.
        return ((Map.Entry) entry).getValue();
    }

    /**
     * ResponseDecodeManager.sanitize passes a result here to have it decrypted.
     */
    public static String decryptSafeText(Object manager, Object text) {
        // The manager must be a ResponseDecodeManager and the text a String; the result is
        // whatever decryptText returns for that text.
        return ((com.galvivo.utils.ResponseDecodeManager) manager).decryptText((String) text);
    }

    public static boolean dispatchTouch(Object activity, Object event) {
        // Casts to SwipeActivity and MotionEvent; the boolean is what interceptSwipeTouch returns
        // for the event.
        return ((com.galvivo.base.SwipeActivity) activity).interceptSwipeTouch((android.view.MotionEvent) event);
    }

    /** UpdateDialog's view. */
    public static int contentLayoutId() {
        // The id comes from another package's R class, not one under com.galvivo, so it resolves
        // only in builds that generate that R class.
        return com.qiyushijie.android.oppo.R.id.layout_content;
    }

    public static boolean isAdEnabled(Object activity) {
        // Returns the SwipeListActivity's canSwipeBack result; nothing ad-related is read.
        return ((com.galvivo.base.SwipeListActivity) activity).canSwipeBack();
    }

    public static boolean isAdVisible(Object activity) {
        // Reads canSwipeBack of a SwipeListFragmentActivity; the receiver must be that type or the
        // cast throws.
        return ((com.galvivo.base.SwipeListFragmentActivity) activity).canSwipeBack();
    }

    /**
     * The default request path and url of a list. Their values are held by the native code, which
     * cannot run here; null means the list makes no request of its own.
     */
    public static String defaultApiPath() {
        return null;
    }

    public static String defaultUrl() {
        // Always null as well, so a caller that builds a request url from it must handle null.
        return null;
    }

    public static boolean isEnabled(Object helper) {
        // Reads BaseListHelper's flag field directly, so the result follows any later change to
        // that field.
        return ((BaseListHelper) helper).flag;
    }

    public static ShareProxyUtils wrap(Object saver) {
        // Returns the saver's shareUtils field; nothing is wrapped, whatever the method name says.
        return ((ShareFileSaver) saver).shareUtils;
    }

    /**
     * Delivers the message to the listener's onMessage on the calling thread; the message must be
     * a String.
     */
    public static void notifyMessage(Object listener, Object message) {
        ((BirdVipControl.OnConsumeListener) listener).onMessage((String) message);
    }

    /**
     * The retry that TokenHelper's handler runs for message code 0: asks for a new token.
     */
    public static void handleRefresh(Object helper) {
        ((TokenHelper) helper).requestToken();
    }

    /**
     * The text, or the fallback when the text is null.
     */
    public static String normalize(Object text, Object fallback) {
        // Only null selects the fallback; an empty string is returned as it is, and a null
        // fallback makes the result null.
        return text == null ? (String) fallback : (String) text;
    }

    public static CommentCardImpl.ViewHolder getHolder(Object card) {
        // Returns the card's viewHolder field, null if the card holds none.
        return ((CommentCardImpl) card).viewHolder;
    }
    /**
     * The shared empty default text.
     */
    public static String defaultText() {
        return GCDefaultConst.emptyText;
    }

    /**
     * The scale type of a cover that fills its view.
     */
    public static ImageView.ScaleType getScaleTypeCover() {
        // CENTER_CROP scales the image evenly until it covers both dimensions of the view and
        // crops what overflows.
        return ImageView.ScaleType.CENTER_CROP;
    }

    /**
     * Opens the main page, for a screen left with nothing under it. The main page opens on its
     * own first tab, so page is not read.
     */
    public static void openPage(Activity activity, int page) {
        // MainTabActivity.launch gets only the activity; the page argument is dropped.
        MainTabActivity.launch(activity);
    }

    /**
     * Shares the converted text with the share target of ShareErrorReporter.
     */
    public static void sendImage(Context context, String text) {
        // Despite the name, only text is shared, through the ShareUtils instance for this context.
        ShareUtils.getInstance(context).shareTextToTargetApp(text);
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String prefixText;

    public static String getPrefix() {
        // Each getter from here on returns its public static field as it stands: null until some
        // code assigns it, then the last value written.
        return prefixText;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String prefix;

    public static String prefix() {
        return prefix;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String adPrefix;

    public static String adPrefix() {
        return adPrefix;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String countSuffix;

    public static String getCountSuffix() {
        return countSuffix;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String label;

    public static String getLabel() {
        return label;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String labelText;

    public static String labelText() {
        return labelText;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String defaultIcon;

    public static String defaultIcon() {
        return defaultIcon;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String defaultName;

    public static String defaultName() {
        return defaultName;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String defaultScore;

    public static String defaultScore() {
        return defaultScore;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String defaultTitle;

    public static String defaultTitle() {
        return defaultTitle;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String dateKey;

    public static String getDateKey() {
        return dateKey;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String keyMaterial;

    /**
     * Null unless assigned, like the others, so a caller must check for null before using the
     * result.
     */
    public static String getKeyMaterial() {
        return keyMaterial;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String homeUrl;

    public static String homeUrl() {
        return homeUrl;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String secret;

    public static String secret() {
        return secret;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String separator;

    public static String separator() {
        return separator;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String yearsKey;

    public static String yearsKey() {
        return yearsKey;
    }

    public static void handleDownloadClick(Object card, Object view) {
        // Hands the card and the clicked view to DownloadVideoCardImpl's static onItemClick;
        // either cast fails with ClassCastException on another type.
        com.galvivo.card.DownloadVideoCardImpl.onItemClick((com.galvivo.card.DownloadVideoCardImpl) card, (android.view.View) view);
    }
}
