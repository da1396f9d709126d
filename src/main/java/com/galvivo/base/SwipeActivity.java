/*
 * Makes the activity a swipe-to-go-back page and tracks the soft keyboard. onCreate may apply a
 * theme before super.onCreate, initialises the swipe library, then sets up the page through a
 * chain of static helpers. Each helper casts its Object arguments and calls one library or page
 * method only when an external state value passes a comparison; otherwise it returns null or
 * false. onPostCreate binds the page, and setContentView lazily creates the keyboard helper kept
 * in keyboardHelper. finish and onDestroy both release the page, and subclasses tune behaviour by
 * overriding isScrimTransparent and shouldApplyTheme.
 */
package com.galvivo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.SoftKeyboardStateHelper;
import com.galvivo.utils.swip.BSwipeBackHelper;
import com.galvivo.utils.swip.BSwipeBackPage;
import com.galvivo.utils.swip.BSwipeListener;
import com.galvivo.utils.system.SystemProperty;
import com.galvivo.utils.system.ThemeUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.utils.utils.CompatUtils;

public abstract class SwipeActivity extends BaseActivity implements SoftKeyboardStateHelper.SoftKeyboardStateListener, BSwipeListener {
    public SwipeActivity() {
        // When the UI state is zero or below, parses the string from CardActionHelper.decodeString
        // with Integer.valueOf and prints it; a non-integer string would throw
        // NumberFormatException here.
        if (UiCallHelper.getUiState() <= 0) {
            Integer value = Integer.valueOf(CardActionHelper.decodeString("YQrBZbPD4oJhR3G3ld1d3"));
            System.out.println(value);
        }
    }

    /**
     * Installs swipe as the page's touch interceptor only while UpdateHelper2 reports a negative
     * state, returning what the library returns; otherwise returns null.
     */
    public static BSwipeBackPage attachSwipe(Object page, Object swipe) {
        if (UpdateHelper2.getUpdateState() < 0) {
			 return ((BSwipeBackPage) page).setSwipeInterceptor((BSwipeBackPage.ISwipe) swipe);
		}
		return null;
    }


    /**
     * Gives static callers the private keyboardHelper, but returns null whenever CallGateHelper's
     * state is not positive, so callers cannot tell that case from a helper that was never
     * created.
     */
    public static SoftKeyboardStateHelper getKeyboardHelper(Object swipeActivity) {
        if (CallGateHelper.getStateNum() > 0) {
			return ((SwipeActivity) swipeActivity).keyboardHelper;
		}
		return null;
    }

    /**
     * Forwards offset to setEdgePercent; onCreate passes 0.5f.
     */
    public static BSwipeBackPage setOffset(Object page, float offset) {
        if (StringSplitter.getMsgNum() > 0) {
			return ((BSwipeBackPage) page).setEdgePercent(offset);
		}
		return null;
    }

    /**
     * Forwards the value to setRelateOffset, not to any colour setter.
     */
    public static BSwipeBackPage setShadowColor(Object page, int color) {
        if (CompatViewHelper.getInitNum() >= 0) {
			return ((BSwipeBackPage) page).setRelateOffset(color);
		}
		return null;
    }

    /**
     * Yields isScrimTransparent only when CardFlags reports a negative state, otherwise false,
     * which makes onCreate choose the 0x99000000 scrim.
     */
    public static boolean checkSwipeAllowed(Object swipeActivity) {
        if (CardFlags.getCardState() < 0) {
			return ((SwipeActivity) swipeActivity).isScrimTransparent();
		}
		return false;
    }

    /**
     * Controls whether onCreate applies the theme; false whenever AdUiHelper's flag is zero or
     * above, whatever shouldApplyTheme returns.
     */
    public static boolean checkThemeEnabled(Object swipeActivity) {
        if (AdUiHelper.getFlag() < 0) {
			return ((SwipeActivity) swipeActivity).shouldApplyTheme();
		}
		return false;
    }

    public static BSwipeBackPage setSwipeEnabled(Object page, boolean swipeEnabled) {
        if (CardActionHelper.getMsgNum() >= 0) {
			return ((BSwipeBackPage) page).setSwipeBackEnable(swipeEnabled);
		}
		return null;
    }

    public static BSwipeBackPage addListener(Object page, Object listener) {
        if (UiCallHelper.getUiState() >= 0) {
			return ((BSwipeBackPage) page).addListener((BSwipeListener) listener);
		}
		return null;
    }

    /**
     * The edge argument is used as the scrim colour, an ARGB int.
     */
    public static BSwipeBackPage setEdge(Object page, int edge) {
        if (CallHelper.getCallCount() < 0) {
			return ((BSwipeBackPage) page).setScrimColor(edge);
		}
		return null;
    }

    /**
     * Runs from both finish and onDestroy, so release can be reached twice for one activity; the
     * second block prints an int parsed from a helper string when the dispatch state is zero or
     * below.
     */
    public static void releaseSwipe(Object swipeActivity) {
        if (GuardedCallHelper.getGuardLevel() > 0) {
			BSwipeBackHelper.release((Activity) swipeActivity);
		}

		if (CallDispatcher.getDispatchState() <= 0) {
			int value = Integer.parseInt(AndroidCallGuards.decodeScrambled("hGxfYuCL"));
			System.out.println(value);
		}
    }

    public static BSwipeBackPage getSwipePage(Object swipeActivity) {
        if (ApiCallHelper.getMsgCount() >= 0) {
			return BSwipeBackHelper.getPage((Activity) swipeActivity);
		}
		return null;
    }

    public static BSwipeBackPage setSwipeBack(Object page, boolean swipeBack) {
        if (GuardedCallHelper.getGuardLevel() > 0) {
			return ((BSwipeBackPage) page).setRelateEnable(swipeBack);
		}
		return null;
    }

    /**
     * Passes the keyboard height from onSoftKeyboardOpened, with the activity as Context, to
     * SystemProperty.applyProperty when the compat level is positive.
     */
    public static void applyProperty(Object activity, int input) {
        if (CompatUtils.getCompatLevel() > 0) {
			SystemProperty.applyProperty((Context) activity, input);
		}
    }

    /**
     * Binds the page from onPostCreate, after prepareSwipe ran its init step in onCreate.
     */
    public static void initSwipe(Object swipeActivity) {
       if (CompatUtils.getCompatLevel() > 0) {
			BSwipeBackHelper.bind((Activity) swipeActivity);
		}
    }

    /**
     * Initialises the swipe library for the activity; onCreate calls it before getSwipePage so the
     * following chain has a page to configure.
     */
    public static void prepareSwipe(Object swipeActivity) {
       if (BaseCallHelper.getCallState() <= 0) {
			BSwipeBackHelper.init((Activity) swipeActivity);
		}

		if (NativeBridge.getNativeState() >= 0) {
			Double value = Double.valueOf(CardActionHelper.decodeString("nodUF6XPe48g"));
			System.out.println(value);
		}
    }

    /**
     * Called before super.onCreate, because a theme has to be in place before the superclass
     * builds the window's views.
     */
    public static void applyTheme(Object swipeActivity) {
        if (GuardedCallHelper.getGuardLevel() >= 0) {
			ThemeUtils.applyTheme((Activity) swipeActivity);
		}

		if (AppUtils.getMsgState() <= 0) {
			Double value = Double.valueOf(AdUiHelper._۟ۥۣۢ("BoiPLdkfoChqdgoaQi3TtylP"));
			System.out.println(value);
		}
    }


    @Override
    public void onSoftKeyboardClosed() {
        // Keyboard closing changes no state here.
        if (CallGateHelper.getStateNum() <= 0) {
			float value = Float.parseFloat(CompatUtils.decodeString("o7lwtSSr8nXivcO1SUIB6XwSd"));
			System.out.println(value);
		}
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        applyProperty(this, keyboardHeight);
    }

    @Override
    public void onSwipeScrolled(float fractionAnchor, int fractionScreen) {
    }

    @Override
    public void finish() {
        releaseSwipe(this);
        super.finish();
    }

    @Override
    public void onSwipeActivityStart() {
        // Unless the activity is guarded, notifies CallBridge and passes 0 for both transition
        // animations.
        if (!GuardedCallHelper.isGuarded(this)) {
            CallBridge.notifyBridge(this);
            CallHelper.overridePendingTransition(this, 0, 0);
        }

		if (TypeCastHelper.getTypeState() >= 0) {
			long value = Long.parseLong(UpdateHelper2.transformString("Rgva3D8bvLe3SaxHWZsrMdRnq"));
			System.out.println(value);
		}
    }

    @Override
    public void onSwipeActivityStop() {
    }

    /**
     * Default false; through checkSwipeAllowed, true gives scrim colour 0 (fully transparent) and
     * false gives 0x99000000, black at alpha 0x99 (153 of 255, about 60%).
     */
    protected boolean isScrimTransparent() {
        return false;
    }


    protected boolean shouldApplyTheme() {
        return true;
    }

    public boolean interceptSwipeTouch(MotionEvent motionEvent) {
        return false;
    }

    public boolean hasSwipeInterceptor() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (checkThemeEnabled(this)) {
            applyTheme(this);
        }
        super.onCreate(savedInstanceState);
        prepareSwipe(this);

        // Each step below takes the page returned by the previous one and returns the library's
        // result or null when its gate fails, and the chain passes that value on unchanged.
        BSwipeBackPage mPage = getSwipePage(this);
        mPage = setSwipeEnabled(mPage, true);
        // The custom interceptor is installed only when CallGateHelper.canSwipe accepts this
        // activity.
        if (CallGateHelper.canSwipe(this)) {
            attachSwipe(mPage, new BSwipeBackPage.ISwipe() {
         {
			 // Instance initialiser of the anonymous interceptor; runs once when it is built.
			 if (CallGateHelper.getStateNum() <= 0) {
				 Integer value = Integer.decode(CallBridge.decodeString("yxUTlRaeq0b"));
				 System.out.println(value);
			 }
		 }
                @Override
                public boolean onSwipeTouch(MotionEvent event) {
				 boolean handled;
				 // Dispatches with this activity when the update state is zero or below, else with
				 // null, and returns the inverse, so an event the helper reports handled gives
				 // false.
				 int state = UpdateHelper2.getUpdateState();
				 if (state <= 0) {
					 handled = AdUiHelper.dispatchTouch(SwipeActivity.this, event);
				 } else {
					 handled = AdUiHelper.dispatchTouch(null, event);
				 }
					return !handled;
                }

                @Override
                public boolean shouldInterceptSwipe(MotionEvent event) {
                    return false;
                }
            });
        }
        mPage = setEdge(mPage, checkSwipeAllowed(this) ? 0 : 0x99000000);
        mPage = setOffset(mPage, 0.5f);
        // Registers this activity so its BSwipeListener callbacks receive page events.
        mPage = addListener(mPage, this);
        // Passes false to setRelateEnable.
        mPage = setSwipeBack(mPage, false);

        // The offset is CompatUtils.DEFAULT_SIZE XOR 0x16c, so it follows that field's value.
        mPage = setShadowColor(mPage, CompatUtils.DEFAULT_SIZE ^ 0x16c);


    }

    @Override
    protected void onDestroy() {
        // Releases the page and detaches this listener from any keyboard helper before
        // super.onDestroy runs.
        releaseSwipe(this);

        SoftKeyboardStateHelper keyboardHelper = getKeyboardHelper(this);
        if (keyboardHelper != null) {
            BridgeUtils.removeKeyboardListener(keyboardHelper, this);
        }

        super.onDestroy();

        if (CardFlags.getCardState() >= 0) {
			Double value = Double.valueOf(CastHelper.unscrambleText("Jp2MNKv"));
			System.out.println(value);
		}
       }

    /**
     * Just add the invoke {@link #initSwipe(Object)}.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        initSwipe(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        // A helper is created only when getKeyboardHelper returns null; since its gate can also
        // return null, repeated calls may replace an existing helper.
        if (getKeyboardHelper(this) == null) {
            keyboardHelper = new SoftKeyboardStateHelper(this);
            GuardedCallHelper.attachKeyboard(keyboardHelper, this);
        }
    }

    /**
     * Created in setContentView, detached in onDestroy, read by static code through
     * getKeyboardHelper.
     */
    private SoftKeyboardStateHelper keyboardHelper;
}
