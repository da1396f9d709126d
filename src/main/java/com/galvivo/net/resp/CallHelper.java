/*
 * Static pass-through helpers take framework and app objects typed as Object, cast them to a
 * concrete type, and forward a single call or field read, so callers reach Android, AndroidX,
 * EventBus, reflection and app APIs through one class. Many wrappers first test a flag read from
 * another helper class. When that test fails they skip the call or return null, 0 or false, so
 * callers must cope with those fallbacks. A second group derives ints by XORing fixed constants
 * with the shared mutable magicNumber, and two methods turn XORed shorts or hex text into strings.
 * The short helpers near the end forward without any flag test.
 */
package com.galvivo.net.resp;

import android.view.LayoutInflater;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.galvivo.MainTabActivity;
import com.galvivo.base.IBaseListInterface;
import com.galvivo.card.CommentCardImpl;
import com.galvivo.card.SearchHistoryCardImpl;
import com.galvivo.feature.ads.RemoteAdConfigRewardItem;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.update.LocalVersionInfo;
import com.galvivo.utils.CommonVideoParser;
import com.galvivo.utils.GCDefaultConst;
import com.galvivo.utils.IRefreshInterface;
import com.galvivo.utils.PreloadManager;
import com.galvivo.utils.ProgressNotificationHelper;
import com.galvivo.utils.R;
import com.galvivo.utils.cache.BaseSPTools;
import com.galvivo.utils.ShareProxyUtils;
import com.galvivo.utils.DramaVideoFilter;
import com.galvivo.utils.StartupTask;
import com.galvivo.utils.ShareErrorReporter;
import com.galvivo.utils.utils.SignatureUtils;
import com.galvivo.utils.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import java.util.List;

public class CallHelper {
    /**
     * Public and non-final, so any code can change it. Every int method from backGuard to value
     * XORs a fixed constant with it, so changing it shifts all their results together.
     */
    public static int magicNumber = 813;

    /**
     * register(Object)
     */
    public static void registerBus(Object bus, Object listener) {
        // Registration happens only when the compat flag is zero or more; otherwise the listener
        // is quietly left unregistered and receives no events. A bus that is not an EventBus
        // throws ClassCastException.
        if (com.galvivo.utils.utils.CompatUtils.getCompatFlag() >= 0) {
            ((EventBus) bus).register(listener);
        }
    }

    /**
     * replace(int, Fragment)
     */
    public static FragmentTransaction replaceFragment(Object transaction, int containerId, Object fragment) {
        // This gate needs a negative flag. When the flag is zero or more, nothing is replaced and
        // null comes back, so callers chaining commit() on the result must check for null first.
        if (com.galvivo.module.TypeCastHelper.getTypeCastFlag() < 0) {
            return ((FragmentTransaction) transaction).replace(containerId, (Fragment) fragment);
        }
        return null;
    }

    /**
     * overridePendingTransition(int, int)
     */
    public static void overridePendingTransition(Object activity, int enterAnim, int exitAnim) {
        // Needs a strictly positive dispatch flag; at zero or below, the activity keeps its
        // default transition.
        if (com.galvivo.net.resp.CallDispatcher.getDispatchFlag() > 0) {
            ((Activity) activity).overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /**
     * 获取 StartupTask.INSTANCE
     */
    public static StartupTask getStartupTask() {
        // The StartupTask singleton comes back only for a guard flag of zero or more, and null
        // otherwise.
        if (com.galvivo.module.GuardedCallHelper.getGuardFlag() >= 0) {
            return StartupTask.INSTANCE;
        }
        return null;
    }

    /**
     * getMainSignature(Context)
     */
    public static String signatureOf(Object signatureUtils, Object context) {
        // With a non-negative API flag, null is returned instead of the signature, so any
        // comparison against an expected signature must handle null.
        if (com.galvivo.statistic.ApiBridge.getApiFlag() < 0) {
            return ((SignatureUtils) signatureUtils).getMainSignature((Context) context);
        }
        return null;
    }

    /**
     * getMainLooper()
     */
    public static Looper getMainLooper() {
        // Null comes back when the app flag is negative, so a Handler built from this value needs
        // a null check.
        if (com.galvivo.statistic.AppUtils.getAppFlag() >= 0) {
            return Looper.getMainLooper();
        }
        return null;
    }

    /**
     * XOR 解码短整数数组: chars[i] = (char)(data[start+i] ^ key)
     */
    public static String xorShortsToString(short[] data, int start, int length, int key) {
        // Each char is one short XORed with key and narrowed to 16 bits. For example, start 2 and
        // length 3 read data[2], data[3] and data[4]. start plus length beyond data.length throws
        // ArrayIndexOutOfBoundsException, and a negative length throws NegativeArraySizeException.
        char[] c = new char[length];
        for (int i = 0; i < length; i++) {
            c[i] = (char) (data[start + i] ^ key);
        }
        return new String(c);
    }

    /**
     * onRefresh()
     */
    public static void refresh(Object notifier) {
        // onRefresh runs only for a negative bridge flag. getStringResId uses the same flag and
        // test, so both act or both fall back together.
        if (com.galvivo.CallBridge.getBridgeFlag() < 0) {
            ((IRefreshInterface) notifier).onRefresh();
        }
    }

    /**
     * 获取 R.string.i
     */
    public static int getStringResId() {
        // Returns 0 when the bridge flag is zero or more. 0 is not a valid resource id, so passing
        // it to getString throws Resources.NotFoundException.
        if (com.galvivo.CallBridge.getBridgeFlag() < 0) {
            return R.string.stringIdI;
        }
        return 0;
    }

    /**
     * hashCode()
     */
    public static int hashOf(Object obj) {
        // No flag test here; a null obj throws NullPointerException.
        return obj.hashCode();
    }

    /**
     * format(double)
     */
    public static String formatDecimal(Object formatter, double value) {
        // Formats only for a negative cast flag and returns null otherwise. putMapValue uses the
        // same flag with the same test.
        if (com.galvivo.base.CastHelper.getCastFlag() < 0) {
            return ((DecimalFormat) formatter).format(value);
        }
        return null;
    }

    /**
     * getMessage() (IOException)
     */
    public static String getIoMessage(Object exception) {
        // Null comes back both when the flag is negative and when the exception carries no
        // message, so null alone does not tell which happened.
        if (com.galvivo.net.resp.CompatHelper.getCompatHelperFlag() >= 0) {
            return ((IOException) exception).getMessage();
        }
        return null;
    }

    /**
     * setOrientation(int)
     */
    public static void setOrientation(Object layoutManager, int orientation) {
        // Needs a strictly positive app flag, while getMainLooper accepts zero. With a flag of
        // exactly 0, the looper is returned but the orientation is left unchanged.
        if (com.galvivo.statistic.AppUtils.getAppFlag() > 0) {
            ((LinearLayoutManager) layoutManager).setOrientation(orientation);
        }
    }

    /**
     * setOnPageChangeListener(OnPageChangeListener)
     */
    public static void setPageChangeListener(Object viewPager, Object listener) {
        // setOnPageChangeListener fills a single listener slot, replacing the previous one.
        // bindPageListener near the end adds to the listener list instead, and without any flag
        // test.
        if (com.galvivo.UiCallHelper.getUiFlag() > 0) {
            ((ViewPager) viewPager).setOnPageChangeListener((ViewPager.OnPageChangeListener) listener);
        }
    }

    /**
     * setClipChildren(boolean)
     */
    public static void setClipChildren(Object scrollView, boolean clip) {
        // Needs a positive second cast flag; invokeOnCheck, on the same flag, also accepts zero.
        if (com.galvivo.base.CastHelper2.getCast2Flag() > 0) {
            ((HorizontalScrollView) scrollView).setClipChildren(clip);
        }
    }

    /**
     * onParse(String) (OnParserListener 回调)
     */
    public static boolean invokeOnCheck(Object listener, Object url) {
        // The call made is onCheck, with the url cast to String. False is returned when the flag
        // is negative, which callers cannot tell from a real false answer.
        if (com.galvivo.base.CastHelper2.getCast2Flag() >= 0) {
            return ((CommonVideoParser.OnParserListener) listener).onCheck((String) url);
        }
        return false;
    }

    /**
     * setSystemUiVisibility(int)
     */
    public static void setSystemUiVisibility(Object view, int visibility) {
        // Casts to RelativeLayout, so any other view type throws ClassCastException; runs when the
        // cast flag is zero or below.
        if (com.galvivo.base.CastHelper.getCastFlag() <= 0) {
            ((RelativeLayout) view).setSystemUiVisibility(visibility);
        }
    }

    /**
     * 获取 ShareErrorReporter.shareUtils
     */
    public static ShareProxyUtils getShareUtils(Object proxy) {
        if (com.galvivo.UiCallHelper.getUiFlag() >= 0) {
            // Reads the shareUtils field directly. With a negative UI flag, null is returned even
            // if the field is set.
            return ((ShareErrorReporter) proxy).shareUtils;
        }
        return null;
    }

    /**
     * 获取 RemoteAdConfigRewardItem.preRewardInterval
     */
    public static String getPreRewardInterval(Object item) {
        if (com.galvivo.utils.utils.CompatUtils.getCompatFlag() >= 0) {
            return ((RemoteAdConfigRewardItem) item).preRewardInterval;
        }
        return null;
    }

    /**
     * 获取 DramaVideoFilter.drama
     */
    public static DramaVideosBean getDrama(Object item) {
        if (com.galvivo.net.resp.RespFlags.getRespFlag() > 0) {
            // Same field read as dramaOf near the end, but this one needs a positive response flag
            // while dramaOf has none.
            return ((DramaVideoFilter) item).drama;
        }
        return null;
    }

    /**
     * getExternalFilesDir(String)
     */
    public static File getExternalFilesDir(Object context, Object type) {
        if (com.galvivo.feature.ads.AdUiHelper.getAdFlag() < 0) {
            // Returns null unless the ad flag is negative. getExternalFilesDir can also return
            // null itself when shared storage is unavailable.
            return ((Context) context).getExternalFilesDir((String) type);
        }
        return null;
    }

    /**
     * getBaseContext() (from ContextThemeWrapper)
     */
    public static Context getBaseContext(Object contextWrapper) {
        if (com.galvivo.feature.ads.AdUiHelper.getAdFlag() < 0) {
            // Shares the ad-flag gate with getExternalFilesDir, so both return null together when
            // the flag is zero or more.
            return ((ContextThemeWrapper) contextWrapper).getBaseContext();
        }
        return null;
    }

    /**
     * 获取 ItemViewHolder.getItemView()
     */
    public static View getItemView(Object holder) {
        if (com.galvivo.utils.utils.CardActionHelper.getCardActionFlag() >= 0) {
            return ((CommentCardImpl.ItemViewHolder) holder).getItemView();
        }
        return null;
    }

    /**
     * 获取 com.galvivo.base.R.layout.d
     */
    public static int getLayoutResId() {
        if (com.galvivo.base.CastHelper2.getCast2Flag() > 0) {
            // Returns 0, not a usable layout, when the second cast flag is zero or below. layoutId
            // below has no gate and always yields its resource id.
            return com.galvivo.base.R.layout.d;
        }
        return 0;
    }

    /**
     * The splash screen's own layout, whose content area BaseSplashActivity fills.
     */
    public static int layoutId() {
        return com.qiyushijie.android.oppo.R.layout.activity_base_splash;
    }

    /**
     * getMessage() (Throwable)
     */
    public static String getThrowableMessage(Object throwable) {
        if (com.galvivo.statistic.ApiBridge.getApiFlag() < 0) {
            // Guarded by the same API flag and test as signatureOf. A Throwable with no message
            // also yields null.
            return ((Throwable) throwable).getMessage();
        }
        return null;
    }

    /**
     * setContentIntent(PendingIntent)
     */
    public static ProgressNotificationHelper setContentIntent(Object builder, Object pendingIntent) {
        if (com.galvivo.utils.BridgeUtils.getBridgeUtilsFlag() <= 0) {
            // Forwards when the bridge-utils flag is zero or below. setPendingIntent near the end
            // makes the same call without a flag test.
            return ((ProgressNotificationHelper) builder).setContentIntent((PendingIntent) pendingIntent);
        }
        return null;
    }

    /**
     * put(K,V)
     */
    public static Object putMapValue(Object signatureMap, Object signature, Object encoded) {
        if (com.galvivo.base.CastHelper.getCastFlag() < 0) {
            // Returns the value previously stored under the key, or null when there was none or
            // when the flag test fails.
            return ((Map) signatureMap).put(signature, encoded);
        }
        return null;
    }

    /**
     * MainTabActivity.refreshTab()
     */
    public static void callMainTabMethod(Object activity) {
        if (com.galvivo.card.CardFlags.getCardFlag() <= 0) {
            ((MainTabActivity) activity).refreshTab();
        }
    }

    /**
     * LocalVersionInfo.init()
     */
    public static void initVersionInfo() {
        if (com.galvivo.statistic.AppUtils.getAppFlag() > 0) {
            // init runs only for a strictly positive app flag; otherwise the call does nothing.
            LocalVersionInfo.init();
        }
    }

    /**
     * 获取 spanCount
     */
    public static int getSpanCount(Object layoutManager) {
        if (com.galvivo.UiCallHelper.getUiFlag() >= 0) {
            // 0 is returned on a negative UI flag, and using a span count of 0 as a divisor throws
            // ArithmeticException.
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return 0;
    }

    /**
     * BitmapFactory.decodeStream(InputStream)
     */
    public static Bitmap decodeStream(Object inputStream) {
        if (com.galvivo.statistic.AppUtils.getAppFlag() > 0) {
            // Null comes back from a failed flag test or from BitmapFactory when the stream cannot
            // be decoded. This method does not close the stream.
            return BitmapFactory.decodeStream((InputStream) inputStream);
        }
        return null;
    }

    /**
     * setDrawingCacheEnabled(boolean)
     */
    public static void setDrawingCacheEnabled(Object view, boolean enabled) {
        // Acts for a flag of zero or below, while setLayoutParams needs it strictly negative, so
        // at exactly 0 only this one acts.
        if (com.galvivo.net.resp.ViewCastHelper.getCastHelperFlag() <= 0) {
            ((View) view).setDrawingCacheEnabled(enabled);
        }
    }

    /**
     * entrySet()
     */
    public static Set getEntrySet(Object typedMap) {
        if (com.galvivo.statistic.ApiBridge.getApiFlag() <= 0) {
            // The returned set is a live view of the map, so removing entries from it removes them
            // from the map. It is null when the API flag is positive.
            return ((Map) typedMap).entrySet();
        }
        return null;
    }

    /**
     * setLayoutParams(ViewGroup.LayoutParams)
     */
    public static void setLayoutParams(Object view, Object layoutParams) {
        if (com.galvivo.net.resp.ViewCastHelper.getCastHelperFlag() < 0) {
            ((FrameLayout) view).setLayoutParams((ViewGroup.LayoutParams) layoutParams);
        }
    }

    /**
     * hasItems()
     */
    public static boolean hasItems(Object provider) {
        if (com.galvivo.net.resp.CallDispatcher.getDispatchFlag() >= 0) {
            // False is returned for a negative dispatch flag, whatever the provider holds.
            return ((IBaseListInterface) provider).hasItems();
        }
        return false;
    }

    /**
     * XORs a fixed constant, which has its sign bit set, with guardSeed read from another class.
     * recycleTypedArray recycles only when this result is zero or below.
     */
    public static int getMagicMask() {
        return 0xFFFFFECD ^ com.galvivo.update.ApiCallHelper.guardSeed;
    }

    /**
     * PreloadManager.instance
     */
    public static PreloadManager getPreloadManager() {
        if (com.galvivo.card.CardFlags.getCardFlag() <= 0) {
            // Same singleton as getSource near the end, which returns it with no card-flag test.
            return PreloadManager.instance;
        }
        return null;
    }

    /**
     * putString(String, String)
     */
    public static void putString(Object bundle, Object key, Object value) {
        if (com.galvivo.utils.utils.CardActionHelper.getCardActionFlag() >= 0) {
            ((Bundle) bundle).putString((String) key, (String) value);
        }
    }

    /**
     * Locale.getDefault()
     */
    public static Locale getDefaultLocale() {
        if (com.galvivo.base.CastHelper2.getCast2Flag() >= 0) {
            return Locale.getDefault();
        }
        return null;
    }

    /**
     * Locale.ROOT
     */
    public static Locale getRootLocale() {
        if (com.galvivo.net.resp.RespFlags.getRespFlag() > 0) {
            // Needs a positive response flag, while getDefaultLocale accepts zero. A null Locale
            // passed to String.format(Locale, ...) still formats, just without localisation.
            return Locale.ROOT;
        }
        return null;
    }

    /**
     * Pair.first
     */
    public static Object getPairFirst(Object pair) {
        if (com.galvivo.utils.utils.CompatUtils.getCompatFlag() >= 0) {
            return ((Pair) pair).first;
        }
        return null;
    }

    /**
     * removeCallbacks(Runnable)
     */
    public static boolean removeCallbacks(Object view, Object runnable) {
        if (com.galvivo.feature.ads.AdUiHelper.getAdFlag() <= 0) {
            // False comes back both for a failed flag test and when the view could not remove the
            // runnable.
            return ((ViewGroup) view).removeCallbacks((Runnable) runnable);
        }
        return false;
    }

    /**
     * bufferLimit 配置值
     */
    public static int getBufferLimit() {
        if (com.galvivo.CallBridge.getBridgeFlag() <= 0) {
            return GCDefaultConst.bufferLimit;
        }
        return 0;
    }

    /**
     * recycle()
     */
    public static void recycleTypedArray(Object typedArray) {
        // Gated by getMagicMask rather than a flag from another class; when the mask is positive,
        // the array is not recycled.
        if (getMagicMask() <= 0) {
            ((TypedArray) typedArray).recycle();
        }
    }

    /**
     * refreshHistory()
     */
    public static void refreshSearchHistory(Object card) {
        if (com.galvivo.net.resp.CompatHelper.getCompatHelperFlag() > 0) {
            ((SearchHistoryCardImpl) card).refreshHistory();
        }
    }

    /**
     * Reads the payload as hex, two characters per byte, then XORs each byte with one character of
     * a key built inside each call. The key digits come partly from Math.random.
     */
    public static String unpackString(String payload) {
        int offset = 0;
        // size 15 yields hex digits for 0 through 14, so the table built below reads
        // 0123456789abcde, and indexOf maps each digit to its value.
        int size = 15;
        String hexKey = "";
        String strKey = "";

        // 构造十六进制字符表和随机异或密钥
        for (int i = 0; i < size; i++) {
            hexKey += Integer.toHexString(i);
            // Each key entry is the index XORed with a digit from 0 to 9, appended as decimal
            // text, so an entry takes one or two characters. For i = 3 and a digit of 5, it
            // appends 6.
            strKey += i ^ ((int) (Math.random() * 10));
        }

        // Sized at half the payload length because two hex characters make one byte.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream((payload.length() / 2));

        while (payload.length() > 0) {
            int str = hexKey.indexOf(payload.charAt(-2)) << 4 | hexKey.indexOf(payload.charAt(-1));
            buffer.write(str);
        }

        byte[] bytes = buffer.toByteArray();
        int bytesLength = bytes.length;
        int keyLength = strKey.length();

        // Cycles through the key with offset modulo keyLength. With a 20-character key, byte 20
        // reuses key character 0.
        while (offset < bytesLength) {
            bytes[offset] = (byte) (bytes[offset] ^ strKey.charAt(offset % keyLength));
            offset++;
        }

        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    /**
     * StringUtils.isInvalid(String)
     */
    public static boolean isInvalidName(Object name) {
        if (com.galvivo.feature.ads.NativeBridge.getNativeFlag() < 0) {
            // False is returned for a non-negative native flag, which callers cannot tell apart
            // from a valid name.
            return StringUtils.isInvalidName((String) name);
        }
        return false;
    }

    /**
     * getDeclaredConstructor(Class[])
     */
    public static Constructor getDeclaredConstructor(Object clazz, Object paramTypes) throws NoSuchMethodException {
        if (com.galvivo.base.CastHelper.getCastFlag() <= 0) {
            // Finds private constructors too, but not inherited ones. getConstructor near the end
            // finds only public ones and takes no flag.
            return ((Class) clazz).getDeclaredConstructor((Class<?>[]) paramTypes);
        }
        return null;
    }

    /**
     * printStackTrace()
     */
    public static void printStackTrace(Object exception) {
        if (com.galvivo.CallBridge.getBridgeFlag() <= 0) {
            ((InstantiationException) exception).printStackTrace();
        }
    }

    /**
     * decodeFile(String, Options)
     */
    public static Bitmap decodeFile(Object path, Object options) {
        if (com.galvivo.statistic.ApiBridge.getApiFlag() <= 0) {
            // Options may be null. With inJustDecodeBounds set, BitmapFactory fills only the size
            // fields and returns null, which here looks the same as a failed flag test.
            return BitmapFactory.decodeFile((String) path, (BitmapFactory.Options) options);
        }
        return null;
    }

    public static int backGuard() {
        // The constant has its upper bits set. While magicNumber stays within 0 to 1023, as 813
        // does, XOR leaves those bits set and the result stays negative; the same holds for every
        // method here except callHelperState.
        return 0xfffffedb ^ CallHelper.magicNumber;
    }

    public static int callFlag() {
        return 0xfffffe8d ^ CallHelper.magicNumber;
    }

    public static int callGate() {
        return 0xffffff40 ^ CallHelper.magicNumber;
    }

    public static int callGuard() {
        return 0xfffffe9c ^ CallHelper.magicNumber;
    }

    public static int callHelperState() {
        // The only constant here without the upper bits set. 0x2c3 and 813 both fit in ten bits,
        // so the result is zero or positive.
        return 0x2c3 ^ CallHelper.magicNumber;
    }

    public static int callState() {
        return 0xfffffdc0 ^ CallHelper.magicNumber;
    }

    public static int check() {
        return 0xfffffdb0 ^ CallHelper.magicNumber;
    }

    public static int checkCall() {
        return 0xffffff7f ^ CallHelper.magicNumber;
    }

    public static int checkCallFlag() {
        return 0xfffffefa ^ CallHelper.magicNumber;
    }

    public static int checkFlagA() {
        return 0xfffffd71 ^ CallHelper.magicNumber;
    }

    public static int checkHolderFlag() {
        return 0xfffffc1e ^ CallHelper.magicNumber;
    }

    public static int checkInt() {
        return 0xfffffd9b ^ CallHelper.magicNumber;
    }

    public static int checkLevel() {
        // Uses the same constant as callGuard, so the two always return equal values.
        return 0xfffffe9c ^ CallHelper.magicNumber;
    }

    public static int checkState() {
        return 0xffffffd4 ^ CallHelper.magicNumber;
    }

    public static int checkValue() {
        return 0xfffffd8d ^ CallHelper.magicNumber;
    }

    public static int flag() {
        return 0xfffffeab ^ CallHelper.magicNumber;
    }

    public static int flagCall() {
        return 0xfffffc9a ^ CallHelper.magicNumber;
    }

    public static int flagCheck() {
        return 0xfffffe88 ^ CallHelper.magicNumber;
    }

    public static int flagD() {
        return 0xffffffd6 ^ CallHelper.magicNumber;
    }

    public static int gate() {
        return 0xfffffcc3 ^ CallHelper.magicNumber;
    }

    public static int gate7() {
        return 0xffffffd5 ^ CallHelper.magicNumber;
    }

    public static int gateLevel() {
        return 0xfffffebb ^ CallHelper.magicNumber;
    }

    public static int gateState() {
        return 0xfffffe40 ^ CallHelper.magicNumber;
    }

    public static int gateValue() {
        return 0xfffffdc7 ^ CallHelper.magicNumber;
    }

    public static int getCallCount() {
        return 0xfffffc01 ^ CallHelper.magicNumber;
    }

    public static int getCallGate() {
        // Shares its constant with checkState, so both return the same value.
        return 0xffffffd4 ^ CallHelper.magicNumber;
    }

    public static int getFlag() {
        return 0xffffff51 ^ CallHelper.magicNumber;
    }

    public static int getGuardValue() {
        // Same constant as checkInt, so the two results match.
        return 0xfffffd9b ^ CallHelper.magicNumber;
    }

    public static int getState() {
        return 0xfffffedd ^ CallHelper.magicNumber;
    }

    public static int guard() {
        return 0xfffffe4f ^ CallHelper.magicNumber;
    }

    public static int guard4() {
        return 0xfffffd4e ^ CallHelper.magicNumber;
    }

    public static int guardCate() {
        return 0xffffffed ^ CallHelper.magicNumber;
    }

    public static int guardLevel() {
        // Same constant as checkValue, so the two results match.
        return 0xfffffd8d ^ CallHelper.magicNumber;
    }

    public static int guardState() {
        return 0xfffffe8f ^ CallHelper.magicNumber;
    }

    public static int guardValue() {
        return 0xfffffdf9 ^ CallHelper.magicNumber;
    }

    public static int idGuard() {
        return 0xfffffd50 ^ CallHelper.magicNumber;
    }

    public static int level() {
        return 0xfffffe5c ^ CallHelper.magicNumber;
    }

    public static int probeValue() {
        return 0xfffffdbb ^ CallHelper.magicNumber;
    }

    public static int state() {
        return 0xfffffdd3 ^ CallHelper.magicNumber;
    }

    public static int stateGuard() {
        return 0xffffff14 ^ CallHelper.magicNumber;
    }

    public static int subValue() {
        return 0xfffffc03 ^ CallHelper.magicNumber;
    }

    public static int value() {
        return 0xffffffce ^ CallHelper.magicNumber;
    }

    public static StringBuilder append(Object builder, Object text) {
        // No flag test. A null text appends the four characters null, since append(String) treats
        // null that way.
        return ((StringBuilder) builder).append((String) text);
    }

    public static Context getContext(Object view) {
        // Throws NullPointerException for a null view rather than returning null.
        return ((View) view).getContext();
    }

    public static void setSmoothScrollingEnabled(Object scrollView, boolean enabled) {
        ((HorizontalScrollView) scrollView).setSmoothScrollingEnabled(enabled);
    }

    public static void bindPageListener(Object viewPager, Object listener) {
        ((ViewPager) viewPager).addOnPageChangeListener((ViewPager.OnPageChangeListener) listener);
    }

    public static DramaVideosBean dramaOf(Object filter) {
        return ((DramaVideoFilter) filter).drama;
    }

    public static Constructor getConstructor(Object clazz, Class[] parameterTypes) throws NoSuchMethodException {
        // Matches public constructors only and throws NoSuchMethodException when none takes
        // exactly these parameter types.
        return ((Class) clazz).getConstructor(parameterTypes);
    }

    public static String toStringOf(Object e) {
        return e.toString();
    }

    public static ProgressNotificationHelper setPendingIntent(Object helper, Object pendingIntent) {
        return ((ProgressNotificationHelper) helper).setContentIntent((PendingIntent) pendingIntent);
    }

    /** Whether a list (RoomIdCardImpl) or a text (StringUtils.emptyToDefault) is empty; a null text is. */
    public static boolean isEmpty(Object value) {
        // List is checked first, so a List is never treated as text. Any value that is neither a
        // List nor a CharSequence throws ClassCastException.
        return value instanceof List ? ((List) value).isEmpty() : android.text.TextUtils.isEmpty((CharSequence) value);
    }

    public static View inflate(Object inflater, int layoutId, Object root) {
        // With a non-null root, the inflated view is attached to it and the root is returned. With
        // a null root, the new view itself is returned.
        return ((LayoutInflater) inflater).inflate(layoutId, (ViewGroup) root);
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static int defaultInt;

    /** Hidden in this build and unknown here; stays unset. */
    public static String key2;

    /**
     * The install-permission dialog's confirm button, which opens the settings page.
     */
    public static int confirmResId() {
        return com.qiyushijie.android.oppo.R.string.install_permission_confirm;
    }

    /**
     * The fallback BirdFormatUtils reads a config number with.
     */
    public static int defaultInt() {
        // Returns the field's current value, which Java sets to 0 for a static int until something
        // assigns it.
        return defaultInt;
    }

    /**
     * Where the category list comes from.
     */
    public static PreloadManager getSource() {
        return PreloadManager.instance;
    }

    /**
     * The text stored under the name, or null when none is.
     */
    public static String fetchKey(Object source, Object name) {
        // Casts source to BaseSPTools and name to String. The null fallback is what makes a
        // missing entry come back as null.
        return ((BaseSPTools) source).getString((String) name, null);
    }

    /**
     * Combined with the derived key material into the decode key.
     */
    public static String key2() {
        // Returns the field's current value, which is null by Java's default for a static
        // reference until assigned.
        return key2;
    }

    /** Joins the two parts, the first in front. */
    public static String combine(Object first, Object second) {
        // A null part becomes the text null, so combining null with abc gives nullabc. Neither
        // part is trimmed or checked.
        return (String) first + (String) second;
    }
}
