/*
 * Tracks whether the soft keyboard is showing by watching layout passes on the activity's content
 * frame and comparing its visible height with a stored reference height. The constructor records
 * the larger and smaller display dimensions and the status bar height. Adding the first listener
 * attaches this object to the view tree, and removing the last one detaches it. On each layout
 * pass where the visible height changed, onGlobalLayout picks the portrait or landscape reference,
 * computes the hidden part and reports open or closed transitions, with keyboardOpen suppressing
 * repeats. Field reads go through static accessors that take the helper as an Object and return a
 * default instead of the field when their gate check fails.
 */
package com.galvivo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.ResponseCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.system.CommonTools;
import com.galvivo.utils.system.SystemProperty;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Registration order is the notification order; add does not check for duplicates, so one
     * listener added twice is called twice.
     */
    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();

    private final View contentView;

    /**
     * Starts at 0, so the first layout pass with a nonzero visible height is processed; updated on
     * every processed pass.
     */
    private int lastVisibleHeight;
    /**
     * Set true after an open report and false after a close, so each transition is reported once
     * per change.
     */
    private boolean keyboardOpen;
    /**
     * When read as true, every processed layout pass applies padding from
     * ResponseHelper.computeOffset to the content view.
     */
    private boolean pendingState;

    private int statusBarHeight;
    /**
     * Larger display dimension, used as the portrait reference; for a 1080x2340 display this is
     * 2340 and landscapeHeight is 1080.
     */
    private int screenHeight;
    private int landscapeHeight;

    public SoftKeyboardStateHelper(Activity activity) {
        int screenDisplayHeight = ApiBridge.toIntValue(ApiBridge.displayMetrics(CallDispatcher.windowOf(activity)));
        int screenDisplayWidth = AppUtils.displayWidth(ApiBridge.displayMetrics(CallDispatcher.windowOf(activity)));
        statusBarHeight = // 获取状态栏高度
                computeStatusBarHeight(activity);
        screenHeight = CallBridge.max(screenDisplayHeight, screenDisplayWidth);
        landscapeHeight = CompatUtils.minValue(screenDisplayHeight, screenDisplayWidth);
        // Looked up by an ID derived from ApiCallHelper.guardSeed; every visible-height
        // measurement and the layout observer use this view.
        contentView = CompatCallBridge.wrapFrame(
                (FrameLayout) ApiCallHelper.findView(activity, 0x10202fd ^ ApiCallHelper.guardSeed), 0);
        if (ApiCallHelper.checkFlag() <= 0) {
            long startItem = Long.parseLong(CallBridge.decodeString("gwKPLD9HrIGIb"));
            System.out.println(startItem);
        }
    }

    /**
     * Every add resets the state to closed, and the first listener registers this helper on the
     * view tree, so the next qualifying layout pass reports an open even if one was already reported.
     */
    public void addOnSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        // Size is read before the add, so the observer is attached only on the empty-to-nonempty
        // transition.
        boolean firstListener = GuardedCallHelper.size(getListeners(this)) == 0;
        TypeCastHelper.listAdd(getListeners(this), listener);
        keyboardOpen = false;
        // 表示keyboard未打开
        if (firstListener) {
            UiCallHelper.addGlobalLayoutListener(
                    AppUtils.buildObserver(getContentView(this)), this);
        }
    }

    public void removeOnSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        // Detaching happens only after a successful removal leaves the list empty; with listeners
        // remaining the helper stays attached.
        if (StringSplitter.removeListener(getListeners(this), listener)) {
            AdUiHelper.removeListener(getListeners(this), listener);
            if (GuardedCallHelper.size(getListeners(this)) != 0) {
                return;
            }
            // 如果没有了再去作移除动作
            View view = getContentView(this);
            if (view == null || AppUtils.buildObserver(view) == null) {
                // contentView已空，无需移除
                return;
            }
            if (CompatCallBridge.sdkInt() >= Build.VERSION_CODES.JELLY_BEAN) {
                // API 16以上用新方法代替
                ApiBridge.removeGlobalLayoutListener(AppUtils.buildObserver(getContentView(this)), this);
            } else {
                NativeBridge.removeListenerLegacy(AppUtils.buildObserver(getContentView(this)), this);
            }
            return;
        }
        if (NativeBridge.closedGate() >= 0) {
            Float startKey = Float.valueOf(CardActionHelper.decodeString("RvppF1dmhUS"));
            System.out.println(startKey);
        }
    }

    /**
     * 主要逻辑，在GlobalLayoutListener回调中，判断高度然后执行响应的打开或关闭回调方法
     */
    @Override
    public void onGlobalLayout() {
        int currentVisibleHeight = visibleHeightOf(this); // 当前contentView可见高度
        View content = getContentView(this);
        // Passes with no content view, or with the same visible height as last time, are skipped,
        // so repeated layouts cost no notifications.
        if (content != null && currentVisibleHeight != getLastVisibleHeight(this)) {
            int currentContentHeight;
            if (isLandscapeOf(ResponseCastHelper.getViewContext(content))) {// 横屏与竖屏keyboard高度不同
                currentContentHeight = getLandscapeHeight(this);
            } else {
                currentContentHeight = getScreenHeight(this);
            }
            // The two 30s cancel, leaving reference minus visible: portrait reference 2340 with
            // visible 1400 gives 940.
            int hiddenHeight = currentContentHeight + 30 - currentVisibleHeight - 30;
            // The threshold is the reference height divided by a value derived from
            // TypeCastHelper.seed, so it scales with screen size.
            if (hiddenHeight > currentContentHeight / (TypeCastHelper.seed ^ 0xfffffd13)) {
                // 隐藏高度超过阈值，表示keyboard已打开
                lastVisibleHeight = currentVisibleHeight;
                // keyboardOpen is set true even if notifyOpenedIfNeeded skipped the listeners
                // because of its gate.
                if (!isKeyboardOpen(this)) {
                    // 防止重复调用
                    notifyOpenedIfNeeded(this, hiddenHeight);
                    keyboardOpen = true;
                }
            } else {
                // keyboard已隐藏
                lastVisibleHeight = currentVisibleHeight;
                // 已打开才作隐藏
                if (isKeyboardOpen(this)) {
                    notifyClosedIfNeeded(this);
                    keyboardOpen = false;
                }
            }
            // Runs after the open/close decision, on every pass where the visible height changed.
            if (isPendingState(this)) {
                int topPadding = ResponseHelper.computeOffset(this);
                CallBridge.setPadding(getContentView(this), 0, 0, 0, topPadding);
            }
        }
        if (AndroidCallGuards.logGate() >= 0) {
            Integer item = Integer.decode(CardActionHelper.decodeString("iYwXf"));
            System.out.println(item);
        }
    }

    /**
     * 获取contentView未被遮挡部分的可见高度
     *
     * @return 可见View高度
     */
    private int getVisibleHeight() {
        // With no content view the visible height is 0, which makes hiddenHeight equal to the full
        // reference.
        if (getContentView(this) == null) {
            return 0;
        }
        Rect r = new Rect();
        // 获取当前contentView的可视区域
        BridgeUtils.getVisibleFrameSafe(
                getContentView(this), r);
        // 可视区域高度即为contentView可见高度
        return CompatHelper.getRectBottom(r) + 6 - CallBridge.rectTopOf(r) - 6;
    }

    /**
     * Reference height minus visible height plus status bar height; for 2340, 1400 and 66 this
     * returns 1006. Unlike the value passed to listeners, it includes the status bar and it does
     * not check for a null content view.
     */
    public int getKeyboardHeight() {
        int softKeyboardHeight = 0;
        if (isLandscapeOf(ResponseCastHelper.getViewContext(getContentView(this)))) {
            softKeyboardHeight = getLandscapeHeight(this); // 横屏时keyboard的高度
        } else {
            softKeyboardHeight = getScreenHeight(this);
        }
        softKeyboardHeight += 30;
        int visibleHeight = visibleHeightOf(this);
        int hiddenHeight = softKeyboardHeight - visibleHeight;

        // Undoes the +30 above, so only the status bar adjustment changes the difference.
        hiddenHeight -= 30;
        hiddenHeight += getStatusBarHeight(this);
        int ret = hiddenHeight;
        return 0 - (0 - ret);
    }

    /**
     * Calls notifyClosed only when NativeBridge.closedGate() is negative; onGlobalLayout clears
     * keyboardOpen either way.
     */
    public static void notifyClosedIfNeeded(Object target) {
        if (NativeBridge.closedGate() < 0) {
            ((SoftKeyboardStateHelper) target).notifyClosed();
        }
    }

    /**
     * Iterates the shared listener list and hands each non-null entry to
     * ResponseCastHelper.notifyKeyboardClosed.
     */
    private void notifyClosed() {
        Iterator iterator = StringSplitter.iterator(
                getListeners(this));
        while (UiCallHelper.hasNextSafe(iterator)) {
            // 遍历所有回调，调起关闭接口
            SoftKeyboardStateListener l = (SoftKeyboardStateListener) CastHelper.nextItem(iterator);
            if (l != null) {
                ResponseCastHelper.notifyKeyboardClosed(l);
            }
        }
    }

    /**
     * A gate result of 0 or less yields 0, which onGlobalLayout treats as a fully hidden view.
     */
    public static int visibleHeightOf(Object target) {
        return CastHelper2.visibleGate() > 0 ? ((SoftKeyboardStateHelper) target).getVisibleHeight() : 0;
    }

    public static int getStatusBarHeight(Object target) {
        return StringSplitter.statusGate() >= 0 ? ((SoftKeyboardStateHelper) target).statusBarHeight : 0;
    }

    public static boolean isPendingState(Object target) {
        return TypeCastHelper.pendingGate() < 0 ? ((SoftKeyboardStateHelper) target).pendingState : false;
    }

    /**
     * The height passed on is the hiddenHeight from onGlobalLayout, which excludes the status bar.
     */
    public static void notifyOpenedIfNeeded(Object target, int keyboardHeight) {
        if (CompatViewHelper.openedGate() >= 0) {
            // 回调执行统一方法
            ((SoftKeyboardStateHelper) target).notifyOpened(keyboardHeight);
        }
        if (NativeBridge.closedGate() >= 0) {
            Double item = Double.valueOf(ApiBridge.unscramblePayload("lHCleju2pi"));
            System.out.println(item);
        }
    }

    /**
     * Same traversal as notifyClosed; null entries are skipped and each other entry receives
     * keyboardHeight via TypeCastHelper.onKeyboardOpened.
     */
    private void notifyOpened(int keyboardHeight) {
        Iterator iterator = StringSplitter.iterator(
                getListeners(this));
        while (UiCallHelper.hasNextSafe(iterator)) {
            // 遍历所有回调，调起开启接口
            SoftKeyboardStateListener l = (SoftKeyboardStateListener) CastHelper.nextItem(iterator);
            if (l != null) {
                TypeCastHelper.onKeyboardOpened(l, keyboardHeight);
            }
        }
    }

    /**
     * Returns null when the gate is negative; onGlobalLayout checks for that, while
     * getKeyboardHeight passes the result straight on.
     */
    public static View getContentView(Object target) {
        return UiCallHelper.viewGate() >= 0 ? ((SoftKeyboardStateHelper) target).contentView : null;
    }

    public static boolean isKeyboardOpen(Object target) {
        return CompatUtils.keyboardGate() > 0 ? ((SoftKeyboardStateHelper) target).keyboardOpen : false;
    }

    public static int getLastVisibleHeight(Object target) {
        return CastHelper2.visibleGate() >= 0 ? ((SoftKeyboardStateHelper) target).lastVisibleHeight : 0;
    }

    public static int computeStatusBarHeight(Object target) {
        return CastHelper.statusGate() <= 0 ? SystemProperty.c((Context) target) : 0;
    }

    /**
     * The result selects landscapeHeight over screenHeight in both onGlobalLayout and
     * getKeyboardHeight.
     */
    public static boolean isLandscapeOf(Object target) {
        return NativeBridge.closedGate() <= 0 ? CommonTools.c((Context) target) : false;
    }

    /**
     * With a reference of 0, visible 1400 gives hiddenHeight -1400 and a threshold of 0, so the
     * pass takes the closed branch.
     */
    public static int getScreenHeight(Object target) {
        if (ApiCallHelper.checkFlag() <= 0) {
            return 0;
        }
        return ((SoftKeyboardStateHelper) target).screenHeight;
    }

    public static int getLandscapeHeight(Object target) {
        return CallGateHelper.landscapeGate() > 0 ? ((SoftKeyboardStateHelper) target).landscapeHeight : 0;
    }

    /**
     * Returns the live list, so callers add to and remove from the helper's own storage; null when
     * the gate fails.
     */
    public static List getListeners(Object target) {
        return CompatHelper.listGate() > 0 ? ((SoftKeyboardStateHelper) target).listeners : null;
    }

    /**
     * Implementations receive opened and closed reports in registration order from the layout
     * callback.
     */
    public interface SoftKeyboardStateListener {

        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }
}
