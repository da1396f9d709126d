/*
 * Makes the activity a swipe-to-go-back page and tracks the soft keyboard. onCreate may apply a
 * theme before super.onCreate, initialises the swipe library and configures the page through
 * static helpers. Each helper casts its Object arguments and calls one page or library method only
 * when an external state value passes its own comparison, else returns null or false. onPostCreate
 * binds the page, and setContentView lazily creates keyboardHelper. When a swipe starts and the
 * activity is not guarded, the activity is finished; enableSwipeBack lets callers toggle swiping
 * later.
 */
package com.galvivo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.galvivo.CallBridge;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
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

public abstract class SwipeFragmentActivity extends BaseActivity implements SoftKeyboardStateHelper.SoftKeyboardStateListener, BSwipeListener {
    public SwipeFragmentActivity() {
        // When the bridge level is zero or above, parses a helper string with Long.parseLong and
        // prints it; a non-numeric string throws NumberFormatException.
        if (CallBridge.getBridgeLevel() >= 0) {
			long value = Long.parseLong(AdUiHelper._۟ۥۣۢ("NODR9QOk8m8Q48S"));
			System.out.println(value);
		}
    }

    /**
     * Yields the page only when CardFlags reports a negative state; otherwise null, which
     * enableSwipeBack checks and onCreate passes along.
     */
    public static BSwipeBackPage getSwipePage(Object swipeFragmentActivity) {
        if (CardFlags.getCardState() < 0) {
			return BSwipeBackHelper.getPage((Activity) swipeFragmentActivity);
		}
		return null;
    }

    /**
     * Returns isScrimTransparent only when AdUiHelper's flag is negative, else false.
     */
    public static boolean checkSwipeAllowed(Object swipeFragmentActivity) {
        if (AdUiHelper.getFlag() < 0) {
			return ((SwipeFragmentActivity) swipeFragmentActivity).isScrimTransparent();
		}
		return false;
    }

    /**
     * Controls whether onCreate applies the theme, using shouldApplyTheme only while ApiBridge's
     * count is zero or below.
     */
    public static boolean checkSwipeBack(Object swipeFragmentActivity) {
        if (ApiBridge.getStateCount() <= 0) {
			return ((SwipeFragmentActivity) swipeFragmentActivity).shouldApplyTheme();
		}
		return false;
    }

    /**
     * Returns null whenever the dispatch state is negative, so setContentView then treats the
     * helper as absent.
     */
    public static SoftKeyboardStateHelper getKeyboardHelper(Object swipeFragmentActivity) {
        if (CallDispatcher.getDispatchState() >= 0) {
			return ((SwipeFragmentActivity) swipeFragmentActivity).keyboardHelper;
		}
		return null;
    }

    /**
     * Forwards the flag to setRelateEnable.
     */
    public static BSwipeBackPage setSwipeBack(Object page, boolean swipeBack) {
        if (GuardedCallHelper.getGuardLevel() > 0) {
			return ((BSwipeBackPage) page).setRelateEnable(swipeBack);
		}
		return null;
    }

    public static BSwipeBackPage addListener(Object page, Object listener) {
        if (ApiBridge.getStateCount() < 0) {
			return ((BSwipeBackPage) page).addListener((BSwipeListener) listener);
		}
		return null;
    }

    /**
     * The edge argument is used as the scrim colour, an ARGB int.
     */
    public static BSwipeBackPage setEdge(Object page, int edge) {
        if (AndroidCallGuards.getEdgeState() < 0) {
			return ((BSwipeBackPage) page).setScrimColor(edge);
		}
		return null;
    }

    /**
     * Reached from both finish and onDestroy, so release can run twice per activity.
     */
    public static void releaseSwipe(Object swipeFragmentActivity) {
        if (AdUiHelper.getFlag() < 0) {
			BSwipeBackHelper.release((Activity) swipeFragmentActivity);
		}

		if (StringSplitter.getMsgNum() <= 0) {
			Integer value = Integer.valueOf(ApiCallHelper.decodeString("Fokan55pYx1xiAmAFglKo6HIJ1w"));
			System.out.println(value);
		}
    }

    /**
     * Passes the keyboard height, with the activity as Context, to SystemProperty.applyProperty.
     */
    public static void applyProperty(Object activity, int input) {
        if (CardFlags.getCardState() <= 0) {
			SystemProperty.applyProperty((Context) activity, input);
		}
    }

    /**
     * Binds the page from onPostCreate, after prepareSwipe in onCreate.
     */
    public static void initSwipe(Object swipeFragmentActivity) {
        if (CompatUtils.getCompatLevel() >= 0) {
			BSwipeBackHelper.bind((Activity) swipeFragmentActivity);
		}
    }

    /**
     * Initialises the swipe library only while UpdateHelper2 reports a negative state.
     */
    public static void prepareSwipe(Object swipeFragmentActivity) {
       if (UpdateHelper2.getUpdateState() < 0) {
		   BSwipeBackHelper.init((Activity) swipeFragmentActivity);
	   }
    }

    /**
     * Forwards the value to setRelateOffset.
     */
    public static BSwipeBackPage setShadowColor(Object page, int color) {
        if (CompatHelper.getCallableNum() >= 0) {
			return ((BSwipeBackPage) page).setRelateOffset(color);
		}
		return null;
    }

    /**
     * CastHelper2 has no import in this package's file, so it resolves from com.galvivo.base.
     */
    public static BSwipeBackPage setSwipeEnabled(Object page, boolean swipeEnabled) {
        if (CastHelper2.getMsgState() > 0) {
			return ((BSwipeBackPage) page).setSwipeBackEnable(swipeEnabled);
		}
		return null;
    }

    public static BSwipeBackPage setOffset(Object page, float offset) {
        if (StringSplitter.getMsgNum() >= 0) {
			return ((BSwipeBackPage) page).setEdgePercent(offset);
		}
		return null;
    }

    public static BSwipeBackPage attachSwipe(Object page, Object swipe) {
        if (GuardedCallHelper.getGuardLevel() >= 0) {
			return ((BSwipeBackPage) page).setSwipeInterceptor((BSwipeBackPage.ISwipe) swipe);
		}
		return null;
    }

    /**
     * Runs before super.onCreate, because a theme has to be set before the superclass builds the
     * views.
     */
    public static void applyTheme(Object swipeFragmentActivity) {
        if (StringSplitter.getMsgNum() > 0) {
			ThemeUtils.applyTheme((Activity) swipeFragmentActivity);
		}
    }

    @Override
    public void onSoftKeyboardClosed() {
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        applyProperty(this, keyboardHeight);

		if (CardActionHelper.getMsgNum() <= 0) {
			Double value = Double.valueOf(TypeCastHelper.unscramble("UaZN6lkkidYCS"));
			System.out.println(value);
		}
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
        if (!GuardedCallHelper.isGuarded(this)) {
            // Unless the activity is guarded, a starting swipe finishes it through CompatUtils,
            // passing 0 for both transition animations.
            CompatUtils.finishActivity(this);
            CallHelper.overridePendingTransition(this, 0, 0);
        }
    }

    @Override
    public void onSwipeActivityStop() {
        if (CallBridge.getBridgeLevel() >= 0) {
			String value = AppUtils.randomString("NfHaBTU9VDcCyZ8");
			System.out.println(value);
		}

    }

    /**
     * Default true, so when checkSwipeAllowed reaches it the scrim is 0, fully transparent,
     * instead of 0x99000000 (black at alpha 153 of 255).
     */
    protected boolean isScrimTransparent() {
        return true;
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

    /**
     * Toggles swiping after creation, skipping the call when no page is returned.
     */
    public void enableSwipeBack(boolean swipeEnabled) {
        BSwipeBackPage mPage = getSwipePage(this);
        if (mPage != null) {
            setSwipeEnabled(mPage, swipeEnabled);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (checkSwipeBack(this)) {
            applyTheme(this);
        }
        super.onCreate(savedInstanceState);
        prepareSwipe(this);

        // Each step below takes the page returned by the previous one and returns the library's
        // result or null when its gate fails, and the chain passes that value on.
        BSwipeBackPage mPage = getSwipePage(this);
        mPage = setSwipeEnabled(mPage, true);
        // The custom interceptor is installed only when StringSplitter.isSplitOn accepts this
        // activity.
        if (StringSplitter.isSplitOn(this)) {
            attachSwipe(mPage, new BSwipeBackPage.ISwipe() {
         {
			 // Instance initialiser of the anonymous interceptor, run once when it is built.
			 if (CallBridge.getBridgeLevel() >= 0) {
				long value = Long.parseLong(AdUiHelper._۟ۥۣۢ("yKluDhTZSz2bhCWe"));
				System.out.println(value);
			}
		 }
                @Override
                public boolean onSwipeTouch(MotionEvent event) {
				boolean handled;
				// Passes this activity when the type state is negative, else null, and inverts the
				// answer, so a touch the helper reports intercepted gives false.
				int state = TypeCastHelper.getTypeState();
				if (state < 0) {
					handled = AppUtils.interceptTouchAction(SwipeFragmentActivity.this, event);
				} else {
					handled = AppUtils.interceptTouchAction(null, event);
				}
					return !handled;
                }

                @Override
                public boolean shouldInterceptSwipe(MotionEvent event) {
                    return false;
                }
            });
        }
        // Scrim colour 0 when checkSwipeAllowed is true, otherwise translucent black 0x99000000.
        mPage = setEdge(mPage, checkSwipeAllowed(this) ? 0 : 0x99000000);
        mPage = setOffset(mPage, 0.5f);
        // Registers this activity so its BSwipeListener callbacks get page events.
        mPage = addListener(mPage, this);
        mPage = setSwipeBack(mPage, false);

        // The offset is ApiCallHelper.guardSeed XOR 0x3d3, so it follows that field's value.
        mPage = setShadowColor(mPage, ApiCallHelper.guardSeed ^ 0x3d3);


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
    protected void onDestroy() {
        // Releases the page and detaches this listener from any keyboard helper before
        // super.onDestroy.
        releaseSwipe(this);

        SoftKeyboardStateHelper keyboardHelper = getKeyboardHelper(this);
        if (keyboardHelper != null) {
            BridgeUtils.removeKeyboardListener(keyboardHelper, this);
        }

        super.onDestroy();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        // Creates and attaches a helper only when getKeyboardHelper returns null, which its gate
        // can also cause.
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
