/*
 * Shows one points-shop goods entry as a clickable card and reports taps back to the card
 * framework. bindData passes the item through the static bindItem to setItem. setItem stores the
 * item in itemData, unwraps its payload as an IntegralGoodsBean and fills the views found in
 * initView. Every view and bean field is read through a companion accessor that returns the value
 * only when its helper check passes, and null or 0 otherwise, so a view update is skipped when its
 * accessor yields null. onClick depends on initView having registered the root layout's listener
 * and on setItem having stored itemData.
 */
package com.galvivo.card

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvivo.CharAppendBridge
import com.galvivo.LongBoxBridge
import com.galvivo.TextColorBridge
import com.galvivo.adapter.core.AbsCardItemView
import com.galvivo.adapter.core.CardItemData
import com.galvivo.base.BackgroundBridge
import com.galvivo.feature.ads.AdsGuard
import com.galvivo.feature.ads.ResourcesBridge
import com.galvivo.module.ColorBridge
import com.galvivo.module.ImageBridge
import com.galvivo.net.data.IntegralGoodsBean
import com.galvivo.net.resp.BindGuard
import com.galvivo.net.resp.RespGuard
import com.galvivo.net.resp.RespKeys
import com.galvivo.net.resp.TextBridge
import com.galvivo.net.resp.ViewGuard
import com.galvivo.update.ContextBridge
import com.galvivo.update.ViewFinder
import com.galvivo.utils.PayloadGuard
import com.galvivo.utils.UtilsGuard
import com.galvivo.utils.utils.ClickBridge
import com.galvivo.utils.utils.VisibilityBridge
import kotlin.jvm.internal.Intrinsics
import com.galvivo.utils.utils.CardActionHelper

class IntegralCenterCardImpl(
    context: Context
) : AbsCardItemView(context), View.OnClickListener {

    /**
     * Filled by initView and null until it runs; every later use goes through a null-safe
     * accessor.
     */
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var pointsView: TextView? = null
    private var exchangeView: TextView? = null
    private var rootLayout: ConstraintLayout? = null

    /**
     * Last item given to setItem; onClick reads it to report position and payload, and skips the
     * report while it is still null.
     */
    private var itemData: CardItemData? = null

    /**
     * When the check passes, parses a string from CardActionHelper.decodeString as a Float and
     * only prints it; the parse throws NumberFormatException if the decoded text is not numeric.
     */
    init {
        if (UtilsGuard.guard() >= 0) {
            val parseFloat = CardActionHelper.decodeString("dPjz9Ih3t40AB").toFloat()
            println(parseFloat)
        }
    }

    // Resource ids are stored XOR-masked with helper keys
    override fun getLayoutId(): Int = 0x7f0d03bb xor ViewFinder.key

    /**
     * Looks up the five views by masked id and registers this card as the root layout's click
     * listener, which is the only way onClick gets called.
     */
    override fun initView(view: View) {
        if (view != null) {
            titleView = ViewFinder.findViewById(view, 0x7f0a003b xor TextBridge.key) as TextView?
            subtitleView = ViewFinder.findViewById(view, 0x80f5ffbe.toInt() xor ViewGuard.key) as TextView?
            pointsView = ViewFinder.findViewById(view, 0x80f5fdaa.toInt() xor ColorBridge.key) as TextView?
            exchangeView = ViewFinder.findViewById(view, 0x7f0a001b xor LongBoxBridge.key) as TextView?
            rootLayout = ViewFinder.findViewById(view, 0x7f0a001a xor LongBoxBridge.key) as ConstraintLayout?
            rootLayout?.let { ClickBridge.setOnClickListener(it, this) }
        }
        // Print-only parse like the one in init, here as a Double.
        if (RespGuard.guard() >= 0) {
            val d = ColorBridge.let { CardActionHelper.decodeString("6E") }.toDouble()
            println(d)
        }
    }

    /**
     * The cast accepts null, and setItem then returns at once.
     */
    override fun bindData(data: Any?) {
        bindItem(this, data as CardItemData?)
        if (BindGuard.guard() <= 0) {
            val parseLong = CardActionHelper.decodeString("Fgt4aDEmVfQlkc3GYcdMGdAR").toLong()
            println(parseLong)
        }
    }

    fun setItem(item: CardItemData?) {
        // A null item leaves itemData and every view untouched, so the previous content stays
        // shown.
        item ?: return
        itemData = item
        val value = getItemPayload(item)
        // checkValue throws NullPointerException carrying a message built from the encoded table
        // when the payload is null and its own check passes; if that check fails, a null payload
        // goes on to the bean accessors.
        checkValue(value, CardActionHelper.xorShortsToString(getEncoded(), 0, ResourcesBridge.key xor 0xc6, 1554))
        val itemValue = value as IntegralGoodsBean?

        getRootLayout(this)?.let { BackgroundBridge.setBackgroundResource(it, 0x80f7fd8b.toInt() xor RespKeys.key) }
        // The visibility value is masked with a helper key, like the ids.
        getPointsView(this)?.let { VisibilityBridge.setVisibility(it, TextColorBridge.key xor 0x11e) }
        // subtitleView shows the bean's points, turned to text by ContextBridge.valueOf; titleView
        // gets the title and exchangeView gets the bean's subtitle.
        getSubtitleView(this)?.let { TextBridge.setText(it, ContextBridge.valueOf(getPointsValue(itemValue))) }
        getTitleView(this)?.let { TextBridge.setText(it, getGoodsTitle(itemValue)) }
        getExchangeView(this)?.let { TextBridge.setText(it, getGoodsSubtitle(itemValue)) }
    }

    /**
     * Reports the tap with the stored item's position and payload. It then switches the root
     * background, makes pointsView visible (0 is View.VISIBLE) and sets its text from a string
     * resource.
     */
    override fun onClick(v: View?) {
        val data = getItemData(this)
        data?.let {
            notifyItem(this, getItemIndex(it), getItemPayload(it))
        }
        getRootLayout(this)?.let { BackgroundBridge.setBackgroundResource(it, 0x80f7fd1e.toInt() xor ViewGuard.key) }
        getPointsView(this)?.let { VisibilityBridge.setVisibility(it, 0) }
        getPointsView(this)?.let {
            TextBridge.setText(it, ImageBridge.getString(ContextBridge.getContext(this), 0x7f1201f8 xor VisibilityBridge.key))
        }
    }

    // Static accessors, each gated by a helper check
    companion object {
        /**
         * Read only through getEncoded and CardActionHelper.xorShortsToString to build the
         * checkValue message, so the values must stay as they are.
         */
        private val encoded = shortArrayOf(
            1660, 1639, 1662, 1662, 1586, 1649, 1651, 1660, 1660, 1661, 1638, 1586,
            1648, 1655, 1586, 1649, 1651, 1633, 1638, 1586, 1638, 1661, 1586, 1660, 1661, 1660, 1599, 1660, 1639, 1662,
            1662, 1586, 1638, 1643, 1634, 1655, 1586, 1649, 1661, 1663, 1596, 1658, 1659, 1636, 1655, 1596, 1660, 1655,
            1638, 1596, 1654, 1651, 1638, 1651, 1596, 1627, 1660, 1638, 1655, 1653, 1632, 1651, 1662, 1621, 1661, 1661,
            1654, 1633, 1616, 1655, 1651, 1660)

        /**
         * Each accessor casts its argument only after its check passes. A wrong type then throws
         * ClassCastException and a null throws NullPointerException, while a failed check yields
         * null or 0.
         */
        @JvmStatic
        fun getPointsView(obj: Any?): TextView? =
            if (ViewGuard.guard() >= 0) (obj as IntegralCenterCardImpl).pointsView else null

        @JvmStatic
        fun getPointsValue(obj: Any?): Int =
            if (ClickBridge.guard() > 0) (obj as IntegralGoodsBean).points else 0

        /**
         * Forwards to notifyAction only when ViewFinder.guard() is negative; otherwise the tap is
         * not reported.
         */
        @JvmStatic
        fun notifyItem(obj: Any?, index: Int, payload: Any?) {
            if (ViewFinder.guard() < 0) {
                (obj as AbsCardItemView).notifyAction(index, payload)
            }
        }

        @JvmStatic
        fun getTitleView(obj: Any?): TextView? =
            if (AdsGuard.guard() < 0) (obj as IntegralCenterCardImpl).titleView else null

        @JvmStatic
        fun getItemIndex(obj: Any?): Int =
            if (BackgroundBridge.guard() < 0) (obj as CardItemData).position else 0

        /**
         * Delegates to the Kotlin null-check intrinsic, which throws NullPointerException naming b
         * when a is null.
         */
        @JvmStatic
        fun checkValue(a: Any?, b: Any?) {
            if (AdsGuard.guard() <= 0) {
                Intrinsics.checkNotNullExpressionValue(a, b as String?)
            }
        }

        @JvmStatic
        fun getSubtitleView(obj: Any?): TextView? =
            if (ClickBridge.guard() > 0) (obj as IntegralCenterCardImpl).subtitleView else null

        @JvmStatic
        fun getRootLayout(obj: Any?): ConstraintLayout? =
            if (VisibilityBridge.guard() >= 0) (obj as IntegralCenterCardImpl).rootLayout else null

        /**
         * Runs setItem on the card, then prints a decoded string when a second, independent check
         * passes.
         */
        @JvmStatic
        fun bindItem(obj: Any?, data: Any?) {
            if (BindGuard.guard() >= 0) {
                (obj as IntegralCenterCardImpl).setItem(data as CardItemData?)
            }
            if (CharAppendBridge.guard() <= 0) {
                val s = CardActionHelper.decodeString("4a5Zu89o6n")
                println(s)
            }
        }

        /**
         * Returns the item's data field, which setItem casts to IntegralGoodsBean.
         */
        @JvmStatic
        fun getItemPayload(obj: Any?): Any? =
            if (PayloadGuard.guard() <= 0) (obj as CardItemData).data else null

        @JvmStatic
        fun getExchangeView(obj: Any?): TextView? =
            if (ViewGuard.guard() > 0) (obj as IntegralCenterCardImpl).exchangeView else null

        @JvmStatic
        fun getEncoded(): ShortArray? = if (ColorBridge.guard() >= 0) encoded else null

        @JvmStatic
        fun getItemData(obj: Any?): CardItemData? =
            if (ContextBridge.guard() > 0) (obj as IntegralCenterCardImpl).itemData else null

        @JvmStatic
        fun getGoodsTitle(obj: Any?): String? =
            if (BackgroundBridge.guard() < 0) (obj as IntegralGoodsBean).title else null

        @JvmStatic
        fun getGoodsSubtitle(obj: Any?): String? =
            if (ViewGuard.guard() >= 0) (obj as IntegralGoodsBean).subtitle else null
    }
}
