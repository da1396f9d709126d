/*
 * Adds an edge swipe-back gesture and soft-keyboard tracking to list screens built on
 * BaseListActivity. onCreate applies the theme when swipe is allowed, calls the superclass,
 * initialises the swipe-back page and configures it. Each configuring helper casts its Object
 * argument and returns the same page, so the calls nest. onPostCreate binds the page, and both
 * finish and onDestroy release it. A SoftKeyboardStateHelper is created on the first
 * setContentView(View), and onDestroy removes its listener.
 */
package com.galvivo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.SoftKeyboardStateHelper;
import com.galvivo.utils.swip.BSwipeBackHelper;
import com.galvivo.utils.swip.BSwipeBackPage;
import com.galvivo.utils.swip.BSwipeListener;
import com.galvivo.utils.system.SystemProperty;
import com.galvivo.utils.system.ThemeUtils;

public abstract class SwipeListActivity extends BaseListActivity implements SoftKeyboardStateHelper.SoftKeyboardStateListener,
        BSwipeListener { 
	
    /**
     * Stays null until setContentView(View) first runs, so onDestroy must null-check it before
     * removing the listener.
     */
    private SoftKeyboardStateHelper softKeyboardHelper;

    /**
     * Defaults to true, so the theme is applied before super.onCreate unless a subclass returns
     * false.
     */
    protected boolean isSwipeBackAllowed() { 
        return true;
    }

    public boolean onSwipeTouchEvent(MotionEvent event) { 
        return false; 
    }

    public boolean canSwipeBack() { 
        return false; 
    }

    /**
     * Chooses the scrim in onCreate: true gives 0 (fully transparent), false gives 0x99000000,
     * which is black at alpha 0x99 (153 of 255).
     */
    protected boolean isSwipeBackEnabled() { 
        return false; 
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate because Android reads the theme when the window
        // is set up.
        final boolean swipeAllowed = isSwipeAllowed(this);
        if (swipeAllowed) { 
            applyTheme(this);
        }
        super.onCreate(bundle);
        initSwipeBack(this);
        
        // Swipe-back is enabled here whatever isSwipeBackAllowed returns, since that flag only
        // gates the theme.
        BSwipeBackPage page = applyPageBoolean(getSwipePage(this), true);
        // The interceptor is installed only when ads are enabled. A touch counts as a swipe only
        // when CastHelper2.onSwipeTouch returns false.
        if (AdUiHelper.isAdEnabled(this)) {
            attachSwipeTouch(page, new BSwipeBackPage.ISwipe() { 
                @Override
                public boolean onSwipeTouch(MotionEvent event) { 
                    return !CastHelper2.onSwipeTouch(SwipeListActivity.this, event);
                }

                @Override
                public boolean shouldInterceptSwipe(MotionEvent event) { 
                    return false;
                }
            });
        }
        
        // With the default isSwipeBackEnabled of false, bgColor is 0x99000000, a semi-transparent
        // black scrim.
        final int bgColor = checkSwipeBackEnabled(this) ? 0 : 0x99000000;
        // Nested setters run inside out: scrim colour, edge percent 0.5, this activity as
        // listener, relate disabled, then the relate offset.
        applyPageIndex(
            applyPageFlag(
                attachSwipeListener(applyPageProgress(applyPageOffset(page, bgColor), 0.5f), this),
                false
            ),
            // the value is stored XOR-masked
            CastHelper2.magicValue ^ 0xfffffcf1
        );
    }

    @Override
    protected void onDestroy() {
        // Released here and again in finish, so release can run twice for one activity.
        releaseSwipeBack(this);
        SoftKeyboardStateHelper kb = getSoftKeyboardHelper(this);
        if (kb != null) { 
            BridgeUtils.removeKeyboardListener(kb, this);
        }
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle bundle) { 
        super.onPostCreate(bundle);
        bindSwipeBack(this);
    }

    /**
     * Every static helper casts its Object argument and throws ClassCastException if given another
     * type.
     */
    public static SoftKeyboardStateHelper getSoftKeyboardHelper(Object activity) { 
        return ((SwipeListActivity) activity).softKeyboardHelper;
    }

    public static BSwipeBackPage getSwipePage(Object activity) { 
        return BSwipeBackHelper.getPage((Activity) activity);
    }

    public static void bindSwipeBack(Object activity) { 
        BSwipeBackHelper.bind((Activity) activity);
    }

    public static void initSwipeBack(Object activity) { 
        BSwipeBackHelper.init((Activity) activity);
    }

    public static void releaseSwipeBack(Object activity) { 
        BSwipeBackHelper.release((Activity) activity);
    }

    public static BSwipeBackPage attachSwipeTouch(Object page, Object listener) { 
        return ((BSwipeBackPage) page).setSwipeInterceptor((BSwipeBackPage.ISwipe) listener);
    }

    public static BSwipeBackPage attachSwipeListener(Object page, Object listener) { 
        return ((BSwipeBackPage) page).addListener((BSwipeListener) listener);
    }

    public static BSwipeBackPage applyPageFlag(Object page, boolean flag) { 
        return ((BSwipeBackPage) page).setRelateEnable(flag);
    }

    public static BSwipeBackPage applyPageBoolean(Object page, boolean flag) { 
        return ((BSwipeBackPage) page).setSwipeBackEnable(flag);
    }

    public static BSwipeBackPage applyPageIndex(Object page, int color) { 
        return ((BSwipeBackPage) page).setRelateOffset(color);
    }

    public static BSwipeBackPage applyPageProgress(Object page, float progress) { 
        return ((BSwipeBackPage) page).setEdgePercent(progress);
    }

    public static BSwipeBackPage applyPageOffset(Object page, int color) { 
        return ((BSwipeBackPage) page).setScrimColor(color);
    }

    public static boolean isSwipeAllowed(Object activity) { 
        return ((SwipeListActivity) activity).isSwipeBackAllowed();
    }

    public static boolean checkSwipeBackEnabled(Object activity) { 
        return ((SwipeListActivity) activity).isSwipeBackEnabled();
    }

    public static void applyTheme(Object activity) { 
        ThemeUtils.applyTheme((Activity) activity);
    }

    /**
     * Stores the reported keyboard offset through SystemProperty for the given context.
     */
    public static void handleKeyboardOpened(Object activity, int offset) { 
        SystemProperty.saveKeyboardOffset((Context) activity, offset);
    }

    @Override
    public void onSoftKeyboardOpened(int offset) {
        handleKeyboardOpened(this, offset);
    }

    @Override
    public void onSoftKeyboardClosed() {
        ;
    }

    @Override
    public void onSwipeScrolled(float x, int y) {
        ;
    }

    @Override
    public void onSwipeActivityStart() {
        // Runs only while GuardedCallHelper reports no guard. guardCall is made first, then 0, 0
        // is passed to CallHelper.overridePendingTransition.
        if (!GuardedCallHelper.isGuarded(this)) {
            GuardedCallHelper.guardCall(this);
            CallHelper.overridePendingTransition(this, 0, 0);
        }
    }

    @Override
    public void onSwipeActivityStop() {
        ;
    }

    @Override
    public void finish() { 
        // Releasing before super.finish frees the swipe page even when the activity ends without a
        // later onDestroy call here.
        releaseSwipeBack(this);
        super.finish();
    }

    @Override
    public void setContentView(View view) { 
        super.setContentView(view);
        // The null check creates the helper and attaches the keyboard listener only once, even if
        // setContentView(View) runs again.
        if (getSoftKeyboardHelper(this) == null) {
            softKeyboardHelper = new SoftKeyboardStateHelper(this);
            GuardedCallHelper.attachKeyboard(softKeyboardHelper, this);
        }
    }
}
