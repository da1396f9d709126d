/*
 * Shows one downloaded drama video as a list card. bindData takes a DramaVideosBean out of the
 * CardItemData, stores it in drama and fills the source and title TextViews; initView gives the
 * download button a DownloadVideoClick listener. A click passes through onItemClick,
 * callHandleClick and handleClick. handleClick compares the drama title with a string decoded from
 * encodedStrings, then either shows a CommonToast or sends an action carrying the drama to
 * AbsCardItemView.notifyAction. Every companion accessor reads its field or id only when a
 * guardState check passes, and otherwise returns null, 0 or false.
 */
package com.galvivo.card

import android.content.Context
import android.view.View
import android.widget.TextView
import com.galvivo.UiCallHelper
import com.galvivo.CallGateHelper
import com.galvivo.CallBridge
import com.galvivo.adapter.core.AbsCardItemView
import com.galvivo.adapter.core.CardItemData
import com.galvivo.base.CastHelper
import com.galvivo.base.CastHelper2
import com.galvivo.bird.R
import com.galvivo.feature.ads.AdUiHelper
import com.galvivo.feature.ads.NativeBridge
import com.galvivo.module.GuardedCallHelper
import com.galvivo.module.TypeCastHelper
import com.galvivo.module.CompatViewHelper
import com.galvivo.net.data.DramaVideosBean
import com.galvivo.net.resp.CastHelper as RespCastHelper
import com.galvivo.net.resp.CompatHelper
import com.galvivo.net.resp.CallHelper
import com.galvivo.net.resp.CallDispatcher
import com.galvivo.net.resp.CompatCallBridge
import com.galvivo.net.resp.ResponseHelper
import com.galvivo.statistic.AppUtils
import com.galvivo.statistic.ApiBridge
import com.galvivo.update.ApiCallHelper
import com.galvivo.update.UpdateHelper2
import com.galvivo.utils.AndroidCallGuards
import com.galvivo.utils.BridgeUtils
import com.galvivo.utils.utils.CompatUtils
import com.galvivo.utils.utils.CardActionHelper
import com.galvivo.views.widgets.CommonToast
import com.galvivo.views.widgets.TextDrawableView
import java.util.LinkedHashMap

class DownloadVideoCardImpl(context: Context) : AbsCardItemView(context) {

    /**
     * Stays null when the item data is null; a non-null payload of another type makes the cast in
     * bindData throw ClassCastException.
     */
    private var drama: DramaVideosBean? = null

    @JvmField
    var views: MutableMap<Int, View> = LinkedHashMap()

    /**
     * runProbe runs first; a decoded text that is not a number makes Double.valueOf throw
     * NumberFormatException during construction.
     */
    init {
        runProbe()
        if (UpdateHelper2.guardState() >= 0) {
            val d = java.lang.Double.valueOf(CallBridge.decodeString("zXwLSA"))
            System.out.println(d)
        }
    }

    /**
     * The cast requires a CardItemData or null; the typed overload runs only if the guard inside
     * callBindData passes.
     */
    override fun bindData(data: Any?) {
        callBindData(this, data as CardItemData?)
        if (CompatCallBridge.guardState() >= 0) {
            val s = CardActionHelper.decodeString("54")
            System.out.println(s)
        }
    }

    override fun getLayoutId(): Int {
        // The resource id depends on AndroidCallGuards.gateValue, so this always goes through the
        // xor.
        return 0x7f0d0154 xor AndroidCallGuards.gateValue
    }

    /**
     * When downloadButtonId's guard fails it passes id 0, and the lookup finds no view, so no
     * listener is set.
     */
    override fun initView(view: View) {
        val itemBtn = CardActionHelper.findCachedView(this, downloadButtonId()) as TextDrawableView?
        if (itemBtn != null) {
            CastHelper2.setOnClickListenerSafe(itemBtn, DownloadVideoClick(this))
        }
    }

    /**
     * Looks in the map from GuardedCallHelper.cacheOf first, and stores a found view only when it
     * is non-null, so a missing id is looked up again each time.
     */
    fun findCachedView(id: Int): View? {
        val map = GuardedCallHelper.cacheOf(this)
        var view = CompatHelper.getFromMap(map, AppUtils.boxInteger(id)) as View?
        if (view == null) {
            view = ResponseHelper.findViewIn(this, id)
            if (view != null) {
                CallHelper.putMapValue(map, AppUtils.boxInteger(id), view)
            } else {
                view = null
            }
        }
        return view
    }

    fun bindData(itemData: CardItemData?) {
        // Fallback passed to stringOf when there is no drama.
        val s: String? = null
        drama = (if (itemData != null) itemDataOf(itemData) else null) as DramaVideosBean?

        val view = CardActionHelper.findCachedView(this, sourceViewId()) as TextView?
        if (view != null) {
            val bean = dramaOf(this)
            ResponseHelper.setTextSafe(view, if (bean != null) sourceCnOf(bean) else null)
        }

        val titleView = CardActionHelper.findCachedView(this, titleViewId()) as TextView?
        if (titleView != null) {
            val bean = dramaOf(this)
            val title: String?
            if ((if (bean != null) titleOldOf(bean) else null) == null) {
                title = CallHelper.xorShortsToString(encodedData(), 22, ApiCallHelper.guardSeed xor 0x2fd, 3003)
            } else {
                val bean1 = dramaOf(this)
                title = if (bean1 != null) titleOldOf(bean1) else null
            }
            ResponseHelper.setTextSafe(titleView, title)
        }

        val bean = dramaOf(this)
        // Built from the drama path, or from null when there is no drama.
        val description = RespCastHelper.stringOf(if (bean != null) pathOf(bean) else s)
        val length = CompatUtils.getStringLength(description)
        val maxLength = GuardedCallHelper.mask xor 0xffffffb7.toInt()
        if (length > maxLength) {
            CompatViewHelper.substringSafe(description, 0, maxLength)
        }
        if (CallGateHelper.guardState() <= 0) {
            val s2 = ApiCallHelper.decodeString("dBZas2wZSN99Pe3")
            System.out.println(s2)
        }
    }

    // 静态调用入口，按运行状态决定是否执行
    companion object {
        /**
         * Shared source for three decode calls, at arguments 13, 18 and 22, that build the
         * compared title, the toast text and the fallback title.
         */
        private val encodedStrings = shortArrayOf(1257, 1253, 1252, 1278, 1263, 1266, 1278, 1865, 1877, 1876, 1870,
            1817, 1805, 25828, 26502, 26315, 26456, 27894, 27654, 25907, 18413, -31077, 27793, 31838, 1438, 1419, 1421,
            1407, 1379, 1378, 1400, 1323, 1386, 1400, 1323, 1377, 1386, 1405, 1386, 1317, 1383, 1386, 1381, 1388, 1317,
            1368, 1407, 1401, 1378, 1381, 1388, 9517, 1378, 1381, 1388, 1315, 1400, 1407, 1386, 1401, 1407, 1346, 1381,
            1391, 1390, 1395, 1319, 1323, 1390, 1381, 1391, 1346, 1381, 1391, 1390, 1395, 1314)

        /** 下载按钮点击入口。 */
        @JvmStatic
        fun onItemClick(impl: DownloadVideoCardImpl, view: View?) {
            // The click work runs first; the parse and print after it only happen on a guard pass.
            callHandleClick(impl, view)
            if (CompatUtils.guardState() <= 0) {
                val parseFloat = java.lang.Float.parseFloat(AppUtils.randomString("nj59jfPFKHFvzSNo5130"))
                System.out.println(parseFloat)
            }
        }

        /**
         * When isEqual's guard fails it returns false, so the action branch runs even for a
         * matching title.
         */
        private fun handleClick(impl: DownloadVideoCardImpl, view: View?) {
            runProbe()
            val bean = dramaOf(impl)
            if (isEqual(
                    if (bean != null) titleOf(bean) else null,
                    CallGateHelper.xorShortsToString(encodedData(), 13, NativeBridge.baseCode xor 0x8b, 614)
                )
            ) {
                // toast() can return null, and the non-null cast in showToast would then throw.
                showToast(
                    toast(),
                    ApiBridge.decodeChars(encodedData(), 18, RespCastHelper.offset xor 0xfffffd3a.toInt(), 2534)
                )
            } else {
                // The action code comes from UiCallHelper.flagValue and goes to notifyAction
                // together with the current drama, which may be null.
                callAction(impl, UiCallHelper.flagValue xor 0x37, dramaOf(impl))
            }
        }

        @JvmStatic
        fun showToast(o: Any?, o1: Any?) {
            if (AndroidCallGuards.guardState() < 0) {
                (o as CommonToast).showMessage(o1 as CharSequence?)
            }
        }

        @JvmStatic
        fun sourceCnOf(o: Any?): String? {
            return if (AdUiHelper.guardState() < 0) (o as DramaVideosBean).sourceCn else null
        }

        @JvmStatic
        fun downloadButtonId(): Int {
            return if (CallDispatcher.guardState() > 0) R.id.tv_download else 0
        }

        /**
         * Uses equals, so two nulls count as equal when the guard passes.
         */
        @JvmStatic
        fun isEqual(o: Any?, o1: Any?): Boolean {
            return if (CompatUtils.guardState() > 0) o == o1 else false
        }

        /**
         * Gives the shared array itself, not a copy.
         */
        @JvmStatic
        fun encodedData(): ShortArray? {
            return if (TypeCastHelper.guardState() < 0) encodedStrings else null
        }

        @JvmStatic
        fun toast(): CommonToast? {
            return if (TypeCastHelper.guardState() <= 0) CommonToast.makeToast() else null
        }

        @JvmStatic
        fun callHandleClick(o: Any?, o1: Any?) {
            if (ApiBridge.guardState() <= 0) {
                handleClick(o as DownloadVideoCardImpl, o1 as View?)
            }
        }

        @JvmStatic
        fun callBindData(o: Any?, o1: Any?) {
            if (ApiCallHelper.guardState() >= 0) {
                (o as DownloadVideoCardImpl).bindData(o1 as CardItemData?)
            }
        }

        @JvmStatic
        fun titleOldOf(o: Any?): String? {
            return if (ApiBridge.guardState() < 0) (o as DramaVideosBean).titleOld else null
        }

        @JvmStatic
        fun sourceViewId(): Int {
            return if (TypeCastHelper.guardState() < 0) R.id.tv_source else 0
        }

        /**
         * The notify call and the print after it are gated by two separate guards, so either can
         * run without the other.
         */
        @JvmStatic
        fun callAction(o: Any?, i: Int, o1: Any?) {
            if (RespCastHelper.guardState() <= 0) {
                (o as AbsCardItemView).notifyAction(i, o1)
            }
            if (CompatViewHelper.guardState() <= 0) {
                val d = java.lang.Double.valueOf(ApiBridge.unscramblePayload("4TlTXwb2BYlavpO3Jp"))
                System.out.println(d)
            }
        }

        @JvmStatic
        fun titleOf(o: Any?): String? {
            return if (CardFlags.guardState() <= 0) (o as DramaVideosBean).title else null
        }

        @JvmStatic
        fun titleViewId(): Int {
            return if (CallDispatcher.guardState() > 0) R.id.tv_title else 0
        }

        @JvmStatic
        fun pathOf(o: Any?): String? {
            return if (ResponseHelper.guardState() > 0) (o as DramaVideosBean).path else null
        }

        @JvmStatic
        fun itemDataOf(o: Any?): Any? {
            return if (CastHelper.guardState() < 0) (o as CardItemData).getData() else null
        }

        /**
         * Reads the private field for the static helpers, which cannot reach it through a
         * receiver.
         */
        @JvmStatic
        fun dramaOf(o: Any?): DramaVideosBean? {
            return if (BridgeUtils.guardState() < 0) (o as DownloadVideoCardImpl).drama else null
        }

        /**
         * Called from the constructor and at the start of each handled click.
         */
        @JvmStatic
        fun runProbe() {
            if (AndroidCallGuards.guardState() >= 0) {
                val d = java.lang.Double.valueOf(CardActionHelper.decodeString("oQPUFnF9P8Z"))
                System.out.println(d)
            }
        }
    }
}
