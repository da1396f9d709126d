/*
 * Runs a splash screen that subclasses fill with their own layout. onCreate registers the
 * activity, applies status bar setup, sets a base content layout and starts ResponseHelper with
 * the application when it is a BaseApplication. It then hands off to setupSplash through
 * callInitSplash. setupSplash inflates the subclass layout into the content FrameLayout before
 * calling initViews, so subclasses can find their views there. Each companion entry point runs its
 * call only when a guardState check passes, and otherwise does nothing or yields 0.
 */
package com.galvivo.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import com.galvivo.feature.ads.AdUiHelper
import com.galvivo.feature.ads.NativeBridge
import com.galvivo.module.TypeCastHelper
import com.galvivo.module.CompatViewHelper
import com.galvivo.net.resp.CastHelper as RespCastHelper
import com.galvivo.net.resp.CompatHelper
import com.galvivo.net.resp.CallHelper
import com.galvivo.net.resp.CallDispatcher
import com.galvivo.net.resp.CompatCallBridge
import com.galvivo.net.resp.StringSplitter
import com.galvivo.net.resp.ResponseHelper
import com.galvivo.statistic.AppUtils
import com.galvivo.update.UpdateHelper2
import com.galvivo.utils.AndroidCallGuards
import com.galvivo.utils.BridgeUtils
import com.galvivo.utils.utils.CardActionHelper
import java.util.LinkedHashMap

/**
 * 启动页基类。
 *
 * 作用：
 * - 设置内容布局，并把 [getLayoutId] 对应的布局加入内容区域
 * - 布局加入后调用 [initViews] 交由子类初始化
 * - 提供透明状态栏设置 [applyTransparentStatus]
 */
abstract class BaseSplashActivity : BaseLifecycleActivity() {

    /**
     * Set in onCreate only when the application instance is a BaseApplication; it stays null
     * otherwise.
     */
    private var application: BaseApplication? = null

    /** 视图缓存，按 id 保存已查找到的控件。 */
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    private var state = 1

    /**
     * Runs at construction, before onCreate; when the guard check passes, a non-numeric decoded
     * text makes Integer.parseInt throw NumberFormatException out of the constructor.
     */
    init {
        if (AndroidCallGuards.guardState() >= 0) {
            val parseInt = Integer.parseInt(CompatViewHelper.decodeText("uHmVJWSxKhyg"))
            System.out.println(parseInt)
        }
    }

    /**
     * 填充 [getLayoutId] 对应的布局，并以该尺寸参数加入内容区域。
     */
    private fun attachLayout() {
        // The root is null, so the layout params of the inflated root are not applied; the params
        // passed to addViewSafe below set its size.
        val view = CompatHelper.inflateView(StringSplitter.inflaterOf(this), layoutIdOf(this), null)
        val layout = CallDispatcher.findViewById(this, CardActionHelper.contentId()) as FrameLayout?
        if (layout != null) {
            // The same derived value is used for both width and height.
            val size = CardActionHelper.xorSeed xor 0x37e
            CompatViewHelper.addViewSafe(layout, view, FrameLayout.LayoutParams(size, size))
        }
    }

    /**
     * Attaching comes first so that initViews runs after the subclass layout is in the content
     * area; either step is skipped when its own guard check fails.
     */
    private fun setupSplash() {
        callAttachLayout(this)
        callInitViews(this)
        // Only prints and has no effect on the splash flow.
        if (CallDispatcher.guardState() <= 0) {
            val s = AndroidCallGuards.decodeScrambled("TwZfLWkY6DmnrsQSxJFWJaHB8jK")
            System.out.println(s)
        }
    }

    /**
     * Looks in the map from AndroidCallGuards.getViews first. On a miss it finds the view by id
     * and stores only non-null results, so an id with no view is looked up again on every call.
     */
    open fun findCachedViewById(i: Int): View? {
        val map = AndroidCallGuards.getViews(this)
        var view = CompatHelper.getFromMap(map, AppUtils.boxInteger(i)) as View?
        if (view == null) {
            view = CompatHelper.findViewById(this, i)
            if (view != null) {
                CallHelper.putMapValue(map, AppUtils.boxInteger(i), view)
            } else {
                view = null
            }
        }
        return view
    }

    /**
     * 初始化视图。
     *
     * 作用：布局加入内容区域后调用，由子类实现。
     */
    protected abstract fun initViews()

    /**
     * 获取布局 ID。
     *
     * 作用：返回加入内容区域的布局资源 ID。
     */
    protected abstract fun getLayoutId(): Int

    /**
     * The activity tracked here is untracked in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracking and the status bar setup run before super.onCreate; the content layout is set
        // after it.
        TypeCastHelper.trackActivity(this)
        BridgeUtils.applyTransparentStatusSafe(this, this)
        super.onCreate(savedInstanceState)

        // 设置布局
        AndroidCallGuards.setContentViewSafe(this, CallHelper.layoutId())

        // 获取应用实例
        if (CastHelper.getAppInstance() is BaseApplication) {
            // The instance is fetched again after the type check, and the nullable cast keeps a
            // null result from throwing.
            val appCandidate: Application? = CastHelper.getAppInstance()
            val app = appCandidate as BaseApplication?
            application = app
            if (app != null) {
                ResponseHelper.start(app, true)
            }
        }
        // setupSplash runs only when RespCastHelper.guardState() is below 0.
        callInitSplash(this)
    }

    /**
     * Untracking happens after super.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        BridgeUtils.untrackActivity(this)
    }

    /**
     * 应用透明状态栏。
     *
     * 作用：按系统版本配置窗口标志与系统栏颜色。
     */
    open fun applyTransparentStatus(context: Context) {
        // The two version checks overlap, so a device on API 21 or above gets both blocks, and one
        // on API 19 or 20 gets only the second; for example, sdkInt 23 adds both flag sets.
        val sdkInt = CompatCallBridge.sdkInt()
        if (sdkInt >= 21) {
            val activityWindow: Window? = NativeBridge.window(this)
            AdUiHelper.setStatusColor(activityWindow, 0xf3fffc81.toInt() xor CardActionHelper.xorSeed)
            AppUtils.applySystemUiVisibility(CastHelper.getDecorView(activityWindow), UpdateHelper2.magicCode xor 0x2435)
            AppUtils.addFlags(activityWindow, 0x7ffffd3e xor RespCastHelper.offset)
            // These run after setStatusColor, each passing 0 as the bar color.
            AndroidCallGuards.setStatusBarColorSafe(activityWindow, 0)
            CompatHelper.setNavBarColor(activityWindow, 0)
        }
        if (sdkInt >= 19) {
            // Unlike the block above, this uses the context argument, so a context that is not an
            // Activity throws ClassCastException here.
            AppUtils.addFlags(NativeBridge.window(context as Activity), 0x40001a4 xor AndroidCallGuards.gateValue)
        }
    }

    // 静态调用入口，按运行状态决定是否执行
    companion object {

        /**
         * initViews is called only when CompatHelper.guardState() is above 0.
         */
        @JvmStatic
        fun callInitViews(o: Any?) {
            if (CompatHelper.guardState() > 0) {
                (o as BaseSplashActivity).initViews()
            }
        }

        /**
         * attachLayout is called only when AdUiHelper.guardState() is 0 or below.
         */
        @JvmStatic
        fun callAttachLayout(o: Any?) {
            if (AdUiHelper.guardState() <= 0) {
                (o as BaseSplashActivity).attachLayout()
            }
        }

        /**
         * A failed guard gives layout id 0 to the inflater.
         */
        @JvmStatic
        fun layoutIdOf(o: Any?): Int {
            return if (CompatViewHelper.guardState() >= 0) (o as BaseSplashActivity).getLayoutId() else 0
        }

        @JvmStatic
        fun callInitSplash(o: Any?) {
            if (RespCastHelper.guardState() < 0) {
                (o as BaseSplashActivity).setupSplash()
            }
        }
    }
}
