package com.galvivo.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvivo.feature.ads.MaxAdsManager;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.utils.ResultActivityAdaptor;
import com.galvivo.utils.bar.ImmersionBar;
import com.galvivo.utils.utils.CardActionHelper;

import lsdcc0.DtcLoader;
import lsdcc0.hidden.Hidden0;

/**
 * Base screen whose lifecycle runs in Java, as no native library exists. Subclasses supply the
 * layout id and initData.
 */
public abstract class BaseActivity extends BaseLifecycleActivity {
    /**
     * Page numbering starts at 1, not 0.
     */
    protected int pageIndex = 1;
    protected ImmersionBar immersionBar;
    /**
     * Built during field initialisation, before the constructor body runs, with this activity as
     * its host.
     */
    protected ResultActivityAdaptor resultAdaptor = new ResultActivityAdaptor(this);

    // Binds the native implementations of this class's methods.
    static {
        // This runs once when the class loads, so the natives are bound before the framework can
        // call onCreate or any other callback below.
        DtcLoader.registerNativesForClass(0, BaseActivity.class);
        Hidden0.special_clinit_0_00(BaseActivity.class);
    }

    public BaseActivity() {
        if (NativeBridge.getStatus() >= 0) {
            double parseDouble = Double.parseDouble(CardActionHelper.decodeString("mGn1qLdHvLbCToA8r1SB7n"));
            System.out.println(parseDouble);
        }
    }

    private native void o0();

    public static native void _۟۟۠ۦۡ(Object target, Object value);

    public static native int _ۣ۟۠۟(Object target);

    public static native void _۟ۥ۠ۤۧ(Object target);

    public static native void _۟ۥۨۡۡ(Object target);

    public static native ImmersionBar _۟ۧۥۧ(Object target);

    public static native ImmersionBar _۠ۢ۟ۥ(Object target);

    public static native ImmersionBar _۠ۨۨۥ(Object target, boolean flag);

    public static native void _ۡ۠ۦۡ(Object target);

    public static native void _ۣۡۢۡ(Object target);

    public static native ResultActivityAdaptor _ۣۤۡ(Object target);

    public static native void _ۧۤ۟ۦ(Object target, Object value);

    public static native ImmersionBar _ۨۦۣۡ(Object target);

    protected native void l0();

    protected abstract void initData(Bundle bundle);

    protected abstract int getLayoutResId();

    /**
     * The lifecycle overrides from here on run in Java: no native library exists to bind them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultAdaptor.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutResId());
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).init();
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new BaseActivity$1(this));
        }
        onRestoreState(bundle);
        initData(bundle);
        // Each screen that comes up makes sure the ad flow is set up.
        CastHelper.handleAdsActivity(MaxAdsManager.getInstance(), this);
    }

    /**
     * Reads the screen's state (its intent extras) before initData builds the views; empty here.
     */
    protected void onRestoreState(Bundle bundle) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Sets the status bar font (dark when isBlack) and the status bar color from colorRes.
     */
    public void applyState(boolean isBlack, int colorRes) {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.statusBarDarkFont(isBlack).statusBarColor(colorRes).init();
    }

    public void attachContext(Context context) {
        super.attachBaseContext(context);
    }

    public native void p0(Context context);

    protected native void q0(Bundle bundle);

    public native void r0(Intent intent, ResultActivityAdaptor.ResultActivityListener listener);

    public native void s0(boolean on, int color);
}
