/*
 * Static helpers that cast Object arguments to concrete Android, AndroidX, okio, JDK and app types
 * and forward one call each. Most forward only when the sign of another class's checkState,
 * checkLevel or checkFlags result, or of this class's flagValue, lets them through; otherwise they
 * return null, 0 or false, or do nothing. The int methods from check through viewGate each XOR a
 * fixed constant with the shared magicCode field, so all of them follow any change to it. A few
 * methods do their own work: a hex-and-XOR string transform, a short-array XOR to text, an
 * HMAC-SHA256 and starting a thread. Shared state is limited to the static magicCode, enabled and
 * thunderFlag fields, and every argument must be of its cast type or a ClassCastException follows.
 */
package com.galvivo.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.stream.JsonToken;
import com.galvivo.TabHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.base.BaseApplication;
import com.galvivo.base.BaseFragment;
import com.galvivo.base.BaseLayout;
import com.galvivo.base.BaseListActivity;
import com.galvivo.base.BaseListFragmentActivity;
import com.galvivo.base.BaseListHelper;
import com.galvivo.base.IBaseListInterface;
import com.galvivo.base.R;
import com.galvivo.base.SwipeListFragmentActivity;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.DownloadVideoCardImpl;
import com.galvivo.card.FeedbackReplyCardImpl;
import com.galvivo.card.SnapFullVideoCardImpl;
import com.galvivo.card.CardFlags;
import com.galvivo.card.DownloadVideoClick;
import com.galvivo.card.SnapFullVideoRunnable;
import com.galvivo.feature.ads.RemoteAdConfigFlowItem;
import com.galvivo.feature.ads.RemoteAdConfigInterItem;
import com.galvivo.feature.ads.RemoteAdConfigRewardItem;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.DownloadPlayerCenter;
import com.galvivo.utils.MaxEncryptor;
import com.galvivo.utils.SPConst;
import com.galvivo.utils.ShareProxyUtils;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.AppFrontBackHelper;
import com.galvivo.utils.utils.CollectionUtil;
import com.galvivo.utils.utils.IntentUtils;
import com.galvivo.utils.utils.ScreenUtils;
import com.galvivo.utils.utils.StringUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.StatefulLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Collection;

import okio.Buffer;
import java.util.List;
import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class UpdateHelper2
{
    /**
     * Public and non-final, so each check-style method below reads whatever value it holds at call
     * time; the char literal is stored as its code, a value below 0x400.
     */
    public static int magicCode = '\u0335';

    /**
     * Returns null when NativeBridge.checkState() is positive; zero or negative lets
     * StringUtils.formatCount build the text.
     */
    public static String formatCountOrNull(int count) {
        if (NativeBridge.checkState() > 0) {
            return null;
        }
        return StringUtils.formatCount(count);
    }

    /**
     * PNG is returned only while AndroidCallGuards.checkLevel() is zero or negative; callers get
     * null otherwise and must handle it.
     */
    public static Bitmap.CompressFormat defaultCompressFormat() {
        if (AndroidCallGuards.checkLevel() > 0) {
            return null;
        }
        return Bitmap.CompressFormat.PNG;
    }

    /**
     * The test is the reverse of most here: onLoadMore runs only for a negative NativeBridge
     * state, so a zero result skips it too.
     */
    public static void loadMoreIfAllowed(Object listInterface) {
        if (NativeBridge.checkState() >= 0) {
            return;
        }
        ((IBaseListInterface) listInterface).onLoadMore();
    }

    /**
     * No gate is applied, so a null obj throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static JsonToken nullJsonToken() {
        // Only a negative level yields the JsonToken.NULL constant; zero or positive returns a
        // Java null, not the token.
        if (AndroidCallGuards.checkLevel() < 0) {
            return JsonToken.NULL;
        }
        return null;
    }

    public static Boolean defaultFlag() {
        // Returns the boxed SPConst.flagF for a negative flag value, else null, so unboxing the
        // result can throw.
        if (CardFlags.checkFlags() < 0) {
            return SPConst.flagF;
        }
        return null;
    }

    public static StatefulLayout getStatefulLayout(Object viewHolder) {
        // Reads the holder's statefulLayout field while AppUtils.checkState() is zero or above.
        if (AppUtils.checkState() >= 0) {
            return ((BaseListFragmentActivity.ViewHolder) viewHolder).statefulLayout;
        }
        return null;
    }

    public static String getStringWithArgs(Object context, int resId, Object formatArgs) {
        if (BridgeUtils.checkState() > 0) {
            return null;
        }
        // formatArgs must already be an Object[]; it is spread as the varargs of
        // Context.getString, so a resource with two placeholders needs a two-element array.
        return ((Context) context).getString(resId, (Object[]) formatArgs);
    }

    public static void flushStream(Object stream) throws IOException {
        // Flushes only for a positive CompatViewHelper state; zero or negative returns without
        // touching the stream, leaving buffered bytes in place.
        if (CompatViewHelper.checkState() <= 0) {
            return;
        }
        ((FileOutputStream) stream).flush();
    }

    public static FragmentTransaction hideFragment(Object transaction, Object fragment) {
        if (CompatHelper.checkState() >= 0) {
            // hide returns the same transaction, so callers can keep chaining; a negative
            // CompatHelper state gives null instead.
            return ((FragmentTransaction) transaction).hide((Fragment) fragment);
        }
        return null;
    }

    // Decodes a hex string and XORs the bytes with a randomly generated key.
    public static String transformString(String hex) {
        // Appends Integer.toHexString(i) for i from 0 to 14, giving fifteen lowercase digit
        // characters; a character's position in this table is used as its nibble value.
        String hexDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
        }
        // Sized to half the input because every output byte comes from two characters; an
        // odd-length input makes charAt(i + 1) throw on the last pair.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Worked example: for the pair "4a", '4' sits at index 4 and 'a' at index 10, so (4 <<
            // 4) | 10 = 74 is written as one byte.
            byteArrayOutputStream.write((hexDigits.indexOf(hex.charAt(i)) << 4) | hexDigits.indexOf(hex.charAt(i + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        String key = "";
        for (int i = 0; i < 15; i++) {
            // Each of the fifteen pieces is a random digit 0 to 9 XORed with the loop index and
            // appended as decimal text; 9 ^ 6 = 15 adds two characters, so the key's length varies
            // between calls.
            key = new StringBuffer().append(key).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        int keyLength = key.length();
        for (int i = 0; i < length; i++) {
            // Each byte is XORed with the key character's code at i % keyLength, cycling through
            // the key; because the key is random, the same input gives different output on each
            // call.
            byteArray[i] = (byte) (byteArray[i] ^ key.charAt(i % keyLength));
        }
        for (int i = 0; i < byteArray.length; i++) {
        }
        // new String(byte[]) decodes with the platform default charset, so byte runs that are
        // invalid in it become replacement characters.
        return new String(byteArray);
    }

    public static void forwardToMIfAllowed(Object shareProxy, Object value) {
        // Forwards to ShareProxyUtils.forwardToSendTitle only when SafeCallHelper.checkState() is
        // positive; zero or negative does nothing.
        if (SafeCallHelper.checkState() > 0) {
            ShareProxyUtils.forwardToSendTitle((ShareProxyUtils) shareProxy, (String) value);
        }
    }

    public static String getMyPage(Object flowItem) {
        // Uses this class's flagValue, whose sign depends on TypeCastHelper.seed; the field is
        // read only when that value is zero or negative.
        if (flagValue() > 0) {
            return null;
        }
        return ((RemoteAdConfigFlowItem) flowItem).myPage;
    }

    public static ViewGroup.LayoutParams getLayoutParamsOrNull(Object layout) {
        // The RelativeLayout's params come back only for a negative CastHelper state.
        if (CastHelper.checkState() < 0) {
            return ((RelativeLayout) layout).getLayoutParams();
        }
        return null;
    }

    public static String getPointsReward(Object rewardItem) {
        // Reads pointsReward only for a positive AppUtils state, the opposite edge from
        // getStatefulLayout, which also accepts zero.
        if (AppUtils.checkState() > 0) {
            return ((RemoteAdConfigRewardItem) rewardItem).pointsReward;
        }
        return null;
    }

    public static void callOnVisible(Object fragment) {
        // Runs for zero or negative TypeCastHelper state, while restoreCanvas and fileExists act
        // only when that same state is negative, so at zero only this one proceeds.
        if (TypeCastHelper.checkState() <= 0) {
            ((BaseFragment) fragment).onVisible();
        }
    }

    public static RecyclerView getRecyclerView(Object viewHolder) {
        // Reads the holder's recyclerView field while CompatViewHelper.checkState() is zero or
        // above.
        if (CompatViewHelper.checkState() >= 0) {
            return ((BaseListActivity.ViewHolder) viewHolder).recyclerView;
        }
        return null;
    }

    public static NotificationCompat.Builder setNotificationTitle(Object builder, Object title) {
        if (GuardedCallHelper.checkState() >= 0) {
            // setContentTitle returns the same builder for chaining; a negative GuardedCallHelper
            // state gives null.
            return ((NotificationCompat.Builder) builder).setContentTitle((CharSequence) title);
        }
        return null;
    }

    public static void restoreCanvas(Object canvas) {
        // Each restore pops one earlier save on the canvas; while the state is zero or above it is
        // skipped, so a matching save stays on the canvas stack.
        if (TypeCastHelper.checkState() >= 0) {
            return;
        }
        ((Canvas) canvas).restore();
    }

    public static int getBottomPadding(Object layoutManager) {
        if (CallDispatcher.checkState() >= 0) {
            // A blocked call returns 0, which callers cannot tell apart from a real zero padding.
            return ((RecyclerView.LayoutManager) layoutManager).getPaddingBottom();
        }
        return 0;
    }

    public static void applyLayoutParams(Object scrollView, Object layoutParams) {
        // Applies the params for zero or positive CardActionHelper state; a negative one leaves
        // the scroll view's current params.
        if (CardActionHelper.checkState() >= 0) {
            ((HorizontalScrollView) scrollView).setLayoutParams((ViewGroup.LayoutParams) layoutParams);
        }
    }

    public static boolean fileExists(Object file) {
        if (TypeCastHelper.checkState() >= 0) {
            // false here can mean a missing file or a blocked check, since the guard also returns
            // false.
            return false;
        }
        return ((File) file).exists();
    }

    public static void refreshReplyCard(Object card) {
        // Refreshes the card's views only for a positive CallDispatcher state.
        if (CallDispatcher.checkState() > 0) {
            ((FeedbackReplyCardImpl) card).refreshViews();
        }
    }

    public static byte[] digestBytes(Object digest, Object input) {
        if (UiCallHelper.checkState() >= 0) {
            // MessageDigest.digest(byte[]) feeds the input, completes the hash and resets the
            // digest, so the same instance can be reused for the next input.
            return ((MessageDigest) digest).digest((byte[]) input);
        }
        return null;
    }

    public static int absValue(int value) {
        if (StringSplitter.checkState() > 0) {
            // Math.abs(Integer.MIN_VALUE) stays negative; a non-positive StringSplitter state
            // returns 0 for any input.
            return Math.abs(value);
        }
        return 0;
    }

    public static String encryptValue(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        if (AndroidCallGuards.checkLevel() <= 0) {
            // All seven arguments are cast to String and passed to MaxEncryptor.encryptPayload in
            // the same order; a positive checkLevel gives null.
            return MaxEncryptor.encryptPayload((String) first, (String) second, (String) third, (String) fourth, (String) fifth, (String) sixth, (String) seventh);
        }
        return null;
    }

    public static String readStringIfAllowed(Object buffer, Object charset) {
        if (flagValue() < 0) {
            // okio's readString consumes all the bytes it reads from the buffer, so a second call
            // sees only what was written after; flagValue must be strictly negative here, unlike
            // getMyPage, which also accepts zero.
            return ((Buffer) buffer).readString((Charset) charset);
        }
        return null;
    }

    public static int screenHeight() {
        // The real height comes only for a negative ApiBridge state; zero or positive returns 0.
        if (ApiBridge.checkState() >= 0) {
            return 0;
        }
        return ScreenUtils.getScreenHeight();
    }

    public static View findView(Object view, int id) {
        if (NativeBridge.checkState() <= 0) {
            // findViewById searches the view and its descendants; a positive NativeBridge state
            // returns null, as does a missing id.
            return ((View) view).findViewById(id);
        }
        return null;
    }

    public static SnapFullVideoCardImpl getSnapCard(Object runnable) {
        // Reads the runnable's card field only for a positive CastHelper2 state.
        if (CastHelper2.checkState() > 0) {
            return ((SnapFullVideoRunnable) runnable).card;
        }
        return null;
    }

    public static void setLongClick(Object view, Object listener) {
        // A negative ResponseHelper state leaves any listener already set on the view.
        if (ResponseHelper.checkState() < 0) {
            return;
        }
        ((View) view).setOnLongClickListener((View.OnLongClickListener) listener);
    }

    public static Buffer copyBuffer(Object source, Object target, long offset, long byteCount) {
        if (CallDispatcher.checkState() >= 0) {
            // okio copyTo copies byteCount bytes starting at offset without consuming the source
            // and returns the source buffer itself.
            return ((Buffer) source).copyTo((Buffer) target, offset, byteCount);
        }
        return null;
    }

    /** The pixels of the given dips, as BaseFragment computes its layoutMode. */
    public static int layoutModeFor(Object context, int dp) {
        // Delegates to AppUtils.convertDpToPx with no gate, unlike most helpers here.
        return AppUtils.convertDpToPx(context, dp);
    }

    public static int getResIntValue(Object context, int resId) {
        if (ResponseHelper.checkState() >= 0) {
            // The integer resource comes from BaseLayout.getResInt for zero or positive
            // ResponseHelper state; otherwise 0.
            return BaseLayout.getResInt((Context) context, resId);
        }
        return 0;
    }

    public static String getPlaybackInterval(Object interItem) {
        if (CallDispatcher.checkState() >= 0) {
            // Reads playbackPageInterstitialInterval as stored, a String, while
            // CallDispatcher.checkState() is zero or above.
            return ((RemoteAdConfigInterItem) interItem).playbackPageInterstitialInterval;
        }
        return null;
    }

    public static void recycleItemView(Object recycler, Object view) {
        if (CompatViewHelper.checkState() >= 0) {
            ((RecyclerView.Recycler) recycler).recycleView((View) view);
        }
    }

    public static long getThreadId(Object thread) {
        if (CardActionHelper.checkState() >= 0) {
            // Thread ids are positive, so a 0 result marks a blocked call.
            return ((Thread) thread).getId();
        }
        return 0;
    }

    public static int defaultViewId() {
        // R.id.n comes back only for a positive CallGateHelper state; zero or negative gives 0.
        if (CallGateHelper.checkState() <= 0) {
            return 0;
        }
        return R.id.n;
    }

    public static void showCacheGroupsIfAllowed(Object context) {
        if (CardFlags.checkFlags() <= 0) {
            // Same call as startDownload, but gated: it runs only while CardFlags.checkFlags() is
            // zero or negative.
            DownloadPlayerCenter.showCacheGroups((Context) context);
        }
    }

    public static void notifyForeground(Object listener, Object activity) {
        if (StringSplitter.checkState() >= 0) {
            ((AppFrontBackHelper.OnAppStatusListener) listener).onForeground((Activity) activity);
        }
    }

    /**
     * The lower-case form that the tab's layout and title lookups match.
     */
    public static String resolveName(Object name) {
        // toLowerCase() uses the default locale, so results can differ between device locales.
        return ((String) name).toLowerCase();
    }

    public static void setTabName(Object button, Object name) {
        ((com.galvivo.views.TabButtonLayout) button).setTabName((String) name);
    }

    public static BaseApplication.Companion getCompanion() {
        // Returns the companion for zero or negative AdUiHelper state, otherwise null.
        if (AdUiHelper.checkState() <= 0) {
            return BaseApplication.Companion;
        }
        return null;
    }

    public static String xorShortsToString(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is key XORed with data[offset + i], cut to 16 bits by the cast; for key 5
            // and an entry of 12 the char code is 9, and data must hold offset + length entries.
            chars[i] = (char) (key ^ data[offset + i]);
        }
        return new String(chars);
    }

    public static void forwardFileToQ(Object shareProxy, Object file, Object value) {
        // A negative CastHelper2 state skips the call; zero or above passes the file and value to
        // forwardToSendVideo.
        if (CastHelper2.checkState() < 0) {
            return;
        }
        ShareProxyUtils.forwardToSendVideo((ShareProxyUtils) shareProxy, (File) file, (String) value);
    }

    public static boolean startActivityIfAllowed(Object context, Object intent) {
        if (CallGateHelper.checkState() >= 0) {
            // Delegates to IntentUtils.startActivitySafely and returns its result; a negative
            // CallGateHelper state returns false without trying.
            return IntentUtils.startActivitySafely((Context) context, (Intent) intent);
        }
        return false;
    }

    public static int tabLayoutResId(Object tabName) {
        if (CallGateHelper.checkState() >= 0) {
            // The layout id comes from TabHelper.getTabLayoutResId; a negative CallGateHelper
            // state gives 0.
            return TabHelper.getTabLayoutResId((String) tabName);
        }
        return 0;
    }

    public static int flagValue() {
        // The sign of this value depends only on TypeCastHelper.seed; getMyPage and
        // readStringIfAllowed gate on it with opposite tests.
        return 530 ^ TypeCastHelper.seed;
    }

    public static void setViewTag(Object layout, Object tag) {
        // A negative StringSplitter state leaves the layout's existing tag unchanged.
        if (StringSplitter.checkState() < 0) {
            return;
        }
        ((RelativeLayout) layout).setTag(tag);
    }

    public static int diffIndexOffset2IfAllowed(boolean flag, Object first, Object second) {
        if (GuardedCallHelper.checkState() >= 0) {
            // The flag and both strings go to BirdFormatUtils.diffIndexOffset2 unchanged; a
            // negative GuardedCallHelper state returns 0.
            return BirdFormatUtils.diffIndexOffset2(flag, (String) first, (String) second);
        }
        return 0;
    }

    public static void finishActivity(Object activity) {
        // finish runs only for a negative ApiBridge state; zero or positive leaves the activity
        // open.
        if (ApiBridge.checkState() >= 0) {
            return;
        }
        ((SwipeListFragmentActivity) activity).finish();
    }

    public static boolean isCollectionEmpty(Object collection) {
        if (NativeBridge.checkState() > 0) {
            // A positive NativeBridge state returns false, so a "not empty" answer may only mean
            // the check was blocked.
            return false;
        }
        return CollectionUtil.isEmpty((Collection) collection);
    }

    public static String getActivityString(Object activity, int resId, Object formatArgs) {
        if (CompatHelper.checkState() >= 0) {
            // Same as getStringWithArgs but on an Activity and gated by CompatHelper instead of
            // BridgeUtils.
            return ((Activity) activity).getString(resId, (Object[]) formatArgs);
        }
        return null;
    }

    public static DownloadVideoCardImpl getDownloadCard(Object click) {
        if (CallGateHelper.checkState() > 0) {
            // Reads the click's card field only for a positive CallGateHelper state.
            return ((DownloadVideoClick) click).card;
        }
        return null;
    }

    public static void notifyLoadFinished(Object listHelper) {
        // onLoadFinished is called only for a positive CompatUtils state.
        if (CompatUtils.checkState() > 0) {
            ((BaseListHelper) listHelper).onLoadFinished();
        }
    }

    public static void setRefreshColors(Object refreshLayout, Object colors) {
        // colors must already be an int[]; the swipe indicator cycles through them in array order.
        if (AppUtils.checkState() > 0) {
            ((SwipeRefreshLayout) refreshLayout).setColorSchemeColors((int[]) colors);
        }
    }

    public static int check() {
        // Every constant in this group has all bits from bit 10 up set, and magicCode's initial
        // value only reaches bits 0 to 9, so each result stays negative until magicCode is
        // changed.
        return 0xfffffe8d ^ UpdateHelper2.magicCode;
    }

    public static int checkFlagM() {
        return 0xfffffcd6 ^ UpdateHelper2.magicCode;
    }

    public static int checkLevel() {
        return 0xffffff92 ^ UpdateHelper2.magicCode;
    }

    public static int checkState() {
        return 0xfffffe6c ^ UpdateHelper2.magicCode;
    }

    public static int checkUpdate() {
        return 0xfffffd54 ^ UpdateHelper2.magicCode;
    }

    public static int checkValue() {
        return 0xfffffd60 ^ UpdateHelper2.magicCode;
    }

    public static int flag() {
        return 0xfffffc6e ^ UpdateHelper2.magicCode;
    }

    public static int flagD() {
        return 0xffffffae ^ UpdateHelper2.magicCode;
    }

    public static int gate() {
        return 0xfffffda3 ^ UpdateHelper2.magicCode;
    }

    public static int gate11() {
        return 0xfffffe91 ^ UpdateHelper2.magicCode;
    }

    public static int gateLevel() {
        return 0xfffffc7a ^ UpdateHelper2.magicCode;
    }

    public static int gateState() {
        // Uses the same constant as getUpdateState, so the two always return equal values.
        return 0xfffffd99 ^ UpdateHelper2.magicCode;
    }

    public static int getFlag() {
        return 0xfffffecd ^ UpdateHelper2.magicCode;
    }

    public static int getLevel() {
        return 0xfffffec9 ^ UpdateHelper2.magicCode;
    }

    public static int getMode() {
        return 0xfffffcfd ^ UpdateHelper2.magicCode;
    }

    public static int getState() {
        return 0xfffffea9 ^ UpdateHelper2.magicCode;
    }

    public static int getStatus() {
        return 0xfffffce8 ^ UpdateHelper2.magicCode;
    }

    public static int getUpdateState() {
        return 0xfffffd99 ^ UpdateHelper2.magicCode;
    }

    public static int getValueO() {
        return 0xfffffe42 ^ UpdateHelper2.magicCode;
    }

    public static int groupLevel() {
        return 0xfffffd9c ^ UpdateHelper2.magicCode;
    }

    public static int guard() {
        return 0xfffffeec ^ UpdateHelper2.magicCode;
    }

    public static int guardClick() {
        return 0xfffffe7a ^ UpdateHelper2.magicCode;
    }

    public static int guardFlag() {
        return 0xfffffcd0 ^ UpdateHelper2.magicCode;
    }

    public static int guardLevel() {
        return 0xfffffc5d ^ UpdateHelper2.magicCode;
    }

    public static int guardQ() {
        // Shares its constant with updateFlag, so both move together if magicCode changes.
        return 0xfffffe70 ^ UpdateHelper2.magicCode;
    }

    public static int guardState() {
        return 0xfffffd5b ^ UpdateHelper2.magicCode;
    }

    public static int guardUpdate() {
        return 0xfffffc30 ^ UpdateHelper2.magicCode;
    }

    public static int guardValue() {
        return 0xfffffd32 ^ UpdateHelper2.magicCode;
    }

    public static int hostGuard() {
        // The low byte of the constant is zero, so the result's low bits are exactly magicCode's.
        return 0xffffff00 ^ UpdateHelper2.magicCode;
    }

    public static int indexFlag() {
        return 0xfffffc20 ^ UpdateHelper2.magicCode;
    }

    public static int level() {
        return 0xffffff79 ^ UpdateHelper2.magicCode;
    }

    public static int mode() {
        return 0xfffffc6d ^ UpdateHelper2.magicCode;
    }

    public static int ratingGuard() {
        return 0xffffffcf ^ UpdateHelper2.magicCode;
    }

    public static int state() {
        return 0xfffffecf ^ UpdateHelper2.magicCode;
    }

    public static int toastFlag() {
        return 0xfffffd44 ^ UpdateHelper2.magicCode;
    }

    public static int updateFlag() {
        return 0xfffffe70 ^ UpdateHelper2.magicCode;
    }

    public static int updateGuard() {
        return 0xfffffd8b ^ UpdateHelper2.magicCode;
    }

    public static int updateState() {
        return 0xfffffded ^ UpdateHelper2.magicCode;
    }

    public static int viewGate() {
        // The last of the XOR group; like the others it is recomputed on each call.
        return 0xfffffcb4 ^ UpdateHelper2.magicCode;
    }

    public static void startActivity(Object context, Object intent) {
        ((Context) context).startActivity((Intent) intent);
    }

    public static Integer wrap(int value) {
        // Integer.valueOf reuses cached boxes from -128 to 127, so identity comparison of results
        // works only in that range.
        return Integer.valueOf(value);
    }

    public static SwipeRefreshLayout getRefreshLayout(Object holder) {
        // Reads the holder's refreshLayout field with no gate.
        return ((BaseListActivity.ViewHolder) holder).refreshLayout;
    }

    public static int getPaddingRight(Object layoutManager) {
        // Ungated counterpart of getBottomPadding for the right edge.
        return ((RecyclerView.LayoutManager) layoutManager).getPaddingRight();
    }

    public static int screenWidth() {
        // Ungated, unlike screenHeight, so it always returns ScreenUtils.getScreenWidth().
        return ScreenUtils.getScreenWidth();
    }

    public static void startDownload(Object context) {
        // Opens DownloadPlayerCenter.showCacheGroups for the context with no gate.
        DownloadPlayerCenter.showCacheGroups((Context) context);
    }

    public static okio.Buffer copyTo(Object buffer, Object out, long offset, long byteCount) {
        // Same copy as copyBuffer without the CallDispatcher test, so it never returns null.
        return ((okio.Buffer) buffer).copyTo((okio.Buffer) out, offset, byteCount);
    }

    /**
     * Whether CommonVideoParser parses a url (otherwise it hands the url back unchanged): the
     * decode manager's current state, on while the server's security config is on.
     */
    public static Boolean currentState() {
        return com.galvivo.utils.ResponseDecodeManager.INSTANCE.isEnabledFlag();
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static boolean enabled;

    /** Whether MaxApplication unloads the cast component at start. */
    public static Boolean isEnabled() {
        // Autoboxes the field, which holds Java's default false until something assigns it.
        return enabled;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static boolean thunderFlag;

    /** Whether downloads go through the Thunder dialog. */
    public static Boolean thunderFlag() {
        // Autoboxes thunderFlag, false by default.
        return thunderFlag;
    }

    /**
     * The HMAC-SHA256 of data under key.
     */
    public static byte[] hmac(byte[] key, byte[] data) throws GeneralSecurityException {
        // A fresh Mac is created on each call, so no instance is shared between callers.
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        // doFinal returns the 32-byte tag and resets the Mac.
        return mac.doFinal(data);
    }

    /**
     * Runs UpdateHelper's version check on a thread of its own.
     */
    public static void startUpdate(Object context) {
        // The context argument is not used; each call hands UpdateHelper.getInstance() to a new
        // Thread and starts it at once.
        new Thread(UpdateHelper.getInstance()).start();
    }

    /**
     * MaxEncryptor.buildToken's result: the seven Strings go on to MaxEncryptor.buildCredential in
     * the same order.
     */
    public static String tokenWith(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        // The returned text comes from MaxEncryptor.buildCredential with the seven Strings in
        // argument order and no gate, unlike encryptValue.
        return MaxEncryptor.buildCredential((String) first, (String) second, (String) third, (String) fourth, (String) fifth, (String) sixth, (String) seventh);
    }

    public static String toText(Object thread) {
        // Returns the thread's name with no gate; a null thread throws.
        return ((Thread) thread).getName();
    }

    public static String formatText(Object context, int resId, Object formatArgs) {
        // Delegates to getStringWithArgs, so it inherits the BridgeUtils gate and returns null
        // when that state is positive.
        return getStringWithArgs(context, resId, formatArgs);
    }
}
