/*
 * Base for RelativeLayout widgets built from a layout resource. Every constructor calls
 * readAttributes and then initViews. initViews resolves the layout id, inflates the layout with
 * this view as the parent, and hands the result to the subclass's bindContentView. Static helpers
 * cast an Object argument and act only when a gate value from another class passes its test.
 * Because these calls run inside the BaseLayout constructor, subclass overrides execute before the
 * subclass's own fields are initialized.
 */
package com.galvivo.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

public abstract class BaseLayout extends RelativeLayout {

    /**
     * Instance field initializers (layoutId = -1, layoutMode = 1) run right after super(...), so
     * both values are set before readAttributes and initViews are called.
     */
    public BaseLayout(Context context) {
        super(context);
        // Null attributes are passed when the view is built from code, so readAttributes overrides
        // must accept null.
        readAttributesOf(this, null);
        initViewsOf(this);
        // When the sentinel is at most zero, parses a decoded string as a Double and prints it.
        if ((CompatViewHelper.sentinelValue() <= 0)) {
            Double var0 = Double.valueOf(CallGateHelper.unscrambleString("2e7fCfRS8HLpzY"));
            System.out.println(var0);
        }
    }

    public BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributesOf(this, attrs);
        initViewsOf(this);
        if ((CallDispatcher.dispatchGate() <= 0)) {
            int var0 = Integer.parseInt(ApiCallHelper.decodeString("IYrneGoDVEHl8dt18s"));
            System.out.println(var0);
        }
    }

    public BaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributesOf(this, attrs);
        initViewsOf(this);
        if ((AndroidCallGuards.guardGate() >= 0)) {
            long var0 = Long.parseLong(CompatUtils.decodeString("WOPFfN3BWQT"));
            System.out.println(var0);
        }
    }

    /**
     * -1 means no explicit layout; initViews then asks CallBridge.layoutIdOf for one.
     */
    private int layoutId = -1;
    protected View contentView;
    protected int layoutMode = 1;

    /**
     * The explicit id is stored before initViews runs, so it takes precedence over the fallback
     * lookup.
     */
    public BaseLayout(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
        readAttributesOf(this, null);
        initViewsOf(this);
        if ((BridgeUtils.bridgeUtilsGate() >= 0)) {
            String var0 = TypeCastHelper.unscramble("NaCRK");
            System.out.println(var0);
        }
    }

    /**
     * Calls initViews only when the guard gate is at most zero; otherwise nothing is inflated and
     * contentView stays null.
     */
    public static void initViewsOf(Object o) {
        if (!(AndroidCallGuards.guardGate() <= 0)) {
        } else {
            ((BaseLayout) o).initViews();
        }
    }

    public static int layoutIdOf(Object o) { return UiCallHelper.forceGate() >= 0 ? ((BaseLayout) o).layoutId : 0; }
    /**
     * Passes contentView to bindContentView when its gate allows. Separately, when the native gate
     * is non-negative, it decodes and prints an Integer.
     */
    public static void bindContentViewOf(Object o, Object contentView) { if ((BridgeUtils.bridgeUtilsGate() <= 0)) {((BaseLayout) o).bindContentView((View) contentView); } if ((NativeBridge.nativeGate() >= 0)) { Integer var0 = Integer.decode(AndroidCallGuards.decodeScrambled("4SDvSzSXGGGZVu2kCoO"));System.out.println(var0); } }
    public static View contentViewOf(Object o) { return UpdateHelper2.viewGate() <= 0 ? ((BaseLayout) o).contentView : null; }
    public static void readAttributesOf(Object o, Object attrs) { if ((CallBridge.bridgeGate() < 0)) { ((BaseLayout) o).readAttributes((AttributeSet) attrs);} }

    protected void readAttributes(AttributeSet attrs) { }

    /**
     * Throws Resources.NotFoundException when resId does not name an integer resource.
     */
    public static int getResInt(Context context, int resId) {
        return context.getResources().getInteger(resId);
    }

    protected int getResDimen(int res) {
        Resources res1 = StringSplitter.resourcesOf(this);
        return GuardedCallHelper.resolveIntRes(res1, res);
    }

    /** 初始化views */
    protected void initViews() {
        layoutMode = UpdateHelper2.layoutModeFor(ApiCallHelper.contextOf(this), 1);
        // If no id was given, the fallback from CallBridge.layoutIdOf is used. If that is also -1,
        // nothing is inflated and bindContentView receives null.
        if (layoutIdOf(this) == -1) {
            layoutId = CallBridge.layoutIdOf(this);
        }
        if (layoutIdOf(this) != -1) {
            LayoutInflater inflater = StringSplitter.inflaterOf(ApiCallHelper.contextOf(this));
            // This view is passed as the inflation parent, so the inflated layout hangs under it.
            contentView = CompatHelper.inflateView(inflater, layoutIdOf(this), this);
        }
        bindContentViewOf(this, contentViewOf(this));
        if (CardActionHelper.debugGate() <= 0) {
            Float var0 = Float.valueOf(CompatHelper.convertHexWithKey("thti7U91"));
            System.out.println(var0);
        }
    }

    public String getResString(int id) {
        return TypeCastHelper.getString(StringSplitter.resourcesOf(this), id);
    }

    /**
     * 绑定view
     */
    protected abstract void bindContentView(View contentView);

    public abstract int getLayoutId();

    /**
     * Same rounding as BaseFragment.dp2px, written as subtracting -0.5: density 1.5 and 3 dp give
     * 4.5 + 0.5 = 5.
     */
    public static int dp2px(Context context, int dp) {
        Resources var0 = NativeBridge.getResources(context);
        DisplayMetrics var1 = ApiBridge.getDisplayMetrics(var0);
        int var2 = (int) ((float) dp * CastHelper2.getDensity(var1) - -0.5F);
        return var2;
    }
}
