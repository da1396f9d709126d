/*
 * Base for fragments that inflate their layout once and keep it when the view is recreated.
 * onCreateView inflates getLayoutId() into rootView only while rootView is null and sets
 * viewCreated to match. onViewCreated then, for a newly inflated view only, may push the view
 * named by getOffsetTop() below the status bar, and then calls the subclass's initData. Most
 * instance paths go through the public static helpers, which cast an Object argument and read or
 * call a member only when a gate value from another class passes its test. The class also supplies
 * resource, status-bar and dp-conversion helpers and a one-entry request header map.
 */
package com.galvivo.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.bar.ImmersionBar;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.CacheControl;

import skin.support.widget.SkinCompatSupportable;

public abstract class BaseFragment extends BaseLifecycleFragment implements SkinCompatSupportable {

    /**
     * Encoded character table that encodedData() returns; buildRequestHeaders decodes the header
     * key from it.
     */
    private static final short[] encodedChars = new short[]{1454,1420,1422,1413,1416,1472,1454,1410,1411,1433,1439,1410,1409};
    /**
     * Each static accessor casts its argument and returns the real member only when its gate test
     * passes. When the test fails it returns false, 0 or null, or does nothing, so the caller sees
     * an empty or zero result instead.
     */
    public static boolean isViewCreated(Object o) { return CompatHelper.compatGate() >= 0 ? ((BaseFragment) o).viewCreated : false; }
    public static boolean topMarginEnabled(Object o) { return CallBridge.bridgeGate() <= 0 ? ((BaseFragment) o).needsTopMargin() : false; }
    public static int offsetTopOf(Object o) { return CallHelper.callGate() <= 0 ? ((BaseFragment) o).getOffsetTop() : 0; }
    public static String cacheControlToString(Object o) { return ApiBridge.apiGate() < 0 ? ((CacheControl) o).toString() : null; }
    /**
     * The height comes from ImmersionBar.h for the host activity. The argument must be an
     * Activity, or the cast throws ClassCastException.
     */
    public static int statusBarHeightOf(Object o) { return CallGateHelper.gateValue() > 0 ? ImmersionBar.h((Activity) o) : 0; }
    public static int layoutIdOf(Object o) { return CompatViewHelper.sentinelValue() > 0 ? ((BaseFragment) o).getLayoutId() : 0; }
    public static short[] encodedData() { return AndroidCallGuards.guardGate() < 0 ? encodedChars : null; }
    public static CacheControl forceNetworkCache() { return UiCallHelper.forceGate() > 0 ? CacheControl.FORCE_NETWORK : null; }
    public static View rootViewOf(Object o) { return CardFlags.cardGate() < 0 ? ((BaseFragment) o).rootView : null; }
    public static void initDataOf(Object o){ if(CastHelper.castGate() < 0) { ((BaseFragment) o).initData(); } }

    /**
     * When the sentinel is at most zero, parses a decoded string as a double and prints it. A
     * non-numeric result would throw NumberFormatException out of the constructor.
     */
    public BaseFragment() {
        if ((CompatViewHelper.sentinelValue() <= 0)) {
            double var0 = Double.parseDouble(CompatViewHelper.decodeText("ybzHzGrDSRa00EoCN7o3evs"));
            System.out.println(var0);
        }
    }

    /**
     * True only when the latest onCreateView inflated a new root view; onViewCreated reads it so
     * setup runs once per inflation.
     */
    protected boolean viewCreated;
    protected View rootView;

    /**
     * Applies the skin. Nothing to do here: BaseSkinActivity already reaches every fragment,
     * nested ones included.
     */
    @Override
    public void applySkin() {
    }

    /**
     * Id of the view to push below the status bar, read only when needsTopMargin returns true. It
     * is derived from ApiBridge.DEFAULT_VALUE, and a result of -1 makes onViewCreated skip the
     * adjustment.
     */
    protected int getOffsetTop() {
        return ApiBridge.DEFAULT_VALUE ^ 0xfffffdf7;
    }

    /**
     * Defaults to false, so no top margin is applied unless a subclass overrides this.
     */
    protected boolean needsTopMargin() {
        return false;
    }

    /**
     * 子类实现数据初始化
     */
    protected abstract void initData();

    /**
     * Overwritten on every onCreateView with AppUtils.convertDpToPx(context, 1).
     */
    protected int layoutMode = 1;

    /**
     * Returns null until onCreateView has inflated the layout, and also whenever the rootViewOf
     * gate fails.
     */
    public View getRootView() {
        return rootViewOf(this);
    }

    /**
     * 返回当前fragment的布局Id
     */
    protected abstract int getLayoutId();

    protected String getResString(int resId) {
        return CompatViewHelper.getStringSafe(UiCallHelper.getContextSafe(this), resId);
    }

    /**
     * The colour passed along is derived from CardActionHelper.xorSeed, the same value getColorRes
     * falls back to without a context.
     */
    public void setStatusBarDark(boolean statusBar) {
        int color = CardActionHelper.xorSeed ^ 0x37e;
        StringSplitter.applyStatusBar(this, statusBar, color);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void initDebugInfo() {
        if (CardActionHelper.debugGate() <= 0) {
            Float var0 = Float.valueOf(ApiBridge.unscramblePayload("i1ESdCnqM88s"));
            System.out.println(var0);
        }
    }

    /**
     * Builds a new map with a single header on every call. The key is decoded from encodedData()
     * by ResponseHelper.decodeChars, and the value is the text form of OkHttp's
     * CacheControl.FORCE_NETWORK, which asks for a network response rather than a cached one.
     */
    public final Map<String, String> buildRequestHeaders() {
        CacheControl c = forceNetworkCache();
        String str = cacheControlToString(c);
        Map<String, String> headers = new HashMap<>();
        CallHelper.putMapValue(headers, ResponseHelper.decodeChars(encodedData(), 0, ApiCallHelper.guardSeed ^ 0x2f2, 1517), str);
        return headers;
    }

    public void onVisible() {
    }

    /**
     * Without a context, returns the xorSeed-derived fallback instead of resolving colorId, so
     * callers still get a value.
     */
    protected int getColorRes(int colorId) {
        if (UiCallHelper.getContextSafe(this) == null) {
            return CardActionHelper.xorSeed ^ 0x37e;
        } else {
            return GuardedCallHelper.getColor(NativeBridge.getResources(UiCallHelper.getContextSafe(this)), colorId);
        }
    }

    /**
     * Resolves the context as the host activity through CallBridge.activityOf instead of the
     * framework's own lookup.
     */
    @Override
    public Context getContext() {
        return CallBridge.activityOf(this);
    }

    /**
     * Does nothing unless the host activity is a BaseActivity, which then applies the mode.
     */
    public void setStatusBarMode(boolean isBlack, int colorRes) {
        if (CallBridge.activityOf(this) instanceof BaseActivity) {
            ApiBridge.invokeApplyState(((BaseActivity) CallBridge.activityOf(this)), isBlack, colorRes);
        }
    }

    /**
     * Adds 0.5 before truncating, which rounds positive input to the nearest pixel: density 2.75
     * and 10 dp give 27.5 + 0.5 = 28.
     */
    public static int dp2px(Context context, int dp) {
        Resources var0 = NativeBridge.getResources(context);
        DisplayMetrics var1 = ApiBridge.getDisplayMetrics(var0);
        int var2 = (int) (CastHelper2.getDensity(var1) * (float) dp + 0.5F);
        return var2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutMode = AppUtils.convertDpToPx(UiCallHelper.getContextSafe(this), 1);
        // the root view is inflated only once and reused when the view is recreated
        if (rootViewOf(this) == null) {
            // Tells onViewCreated that this view is new and still needs setup.
            viewCreated = true;
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = UiCallHelper.inflateView(inflater, layoutIdOf(this), container, false);
        } else {
            // A reused root view was already set up, so onViewCreated must not call initData
            // again.
            viewCreated = false;
        }
        return rootViewOf(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the base teardown, when the gate is at most zero, decodes a string as a Long and
        // prints it. rootView is kept, so the next onCreateView reuses it.
        if (CompatUtils.destroyGate() <= 0) {
            Long var0 = Long.decode(CallDispatcher.decodeHex("LyjcbXkyHtLQEi00g"));
            System.out.println(var0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only for a newly inflated root view, so initData runs once per inflation and
        // not on every view recreation.
        if (isViewCreated(this)) {
            if (topMarginEnabled(this)) {
                int offsetTopId = offsetTopOf(this);
                if (offsetTopId != -1) {
                    View topView = UpdateHelper2.findView(rootViewOf(this), offsetTopId);
                    if (topView != null) {
                        // push the view below the status bar
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) CompatViewHelper.getLayoutParamsSafe(topView);
                        params.topMargin = statusBarHeightOf(CallBridge.activityOf(this));
                        CompatViewHelper.setViewLayoutParams(topView, params);
                    }
                }
            }
            // Runs whether or not the margin step applied.
            initDataOf(this);
        }
    }
}
