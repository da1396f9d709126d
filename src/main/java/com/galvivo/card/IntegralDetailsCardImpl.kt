/*
 * Shows one points-history record: a title, a formatted time, and a signed amount whose prefix,
 * icon and color depend on the record type. bindData passes the item through bindItem to setItem.
 * setItem stores the item, checks that the payload is non-null, casts it to IntegralDetailsBean
 * and writes into the four views found in initView. Views and bean fields are read through
 * companion accessors that return the value only when their helper check passes, and null or 0
 * otherwise. Any view whose accessor returns null is left unchanged.
 */
package com.galvivo.card

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galvivo.CharAppendBridge
import com.galvivo.LongBoxBridge
import com.galvivo.TextColorBridge
import com.galvivo.adapter.core.AbsCardItemView
import com.galvivo.adapter.core.CardItemData
import com.galvivo.base.BackgroundBridge
import com.galvivo.base.BuilderTextBridge
import com.galvivo.feature.ads.AdsGuard
import com.galvivo.feature.ads.ResourcesBridge
import com.galvivo.module.ColorBridge
import com.galvivo.module.ImageBridge
import com.galvivo.module.ModuleGuard
import com.galvivo.net.data.IntegralDetailsBean
import com.galvivo.net.resp.BindGuard
import com.galvivo.net.resp.IdKeys
import com.galvivo.net.resp.RespGuard
import com.galvivo.net.resp.TextBridge
import com.galvivo.net.resp.ViewGuard
import com.galvivo.statistic.StatGuard
import com.galvivo.update.ContextBridge
import com.galvivo.update.ViewFinder
import com.galvivo.utils.utils.ClickBridge
import com.galvivo.utils.utils.VisibilityBridge
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Intrinsics
import com.galvivo.utils.utils.CardActionHelper

class IntegralDetailsCardImpl(
    context: Context
) : AbsCardItemView(context) {

    /**
     * Filled by initView and null until then; every write goes through a null-safe accessor.
     */
    private var iconView: ImageView? = null
    private var dateView: TextView? = null
    private var amountView: TextView? = null
    private var signView: TextView? = null

    /**
     * Set by setItem; nothing in this class reads it back.
     */
    private var itemData: CardItemData? = null

    /**
     * When the check passes, parses a decoded string with Float.valueOf and only prints it;
     * non-numeric text throws NumberFormatException.
     */
    init {
        if (ModuleGuard.guard() >= 0) {
            val f = java.lang.Float.valueOf(CardActionHelper.decodeString("8WSKCjoQRCUUTqeJAH"))
            println(f)
        }
    }

    // Resource ids are stored XOR-masked with helper keys
    override fun getLayoutId(): Int = 0x7f0d00cf xor VisibilityBridge.key

    /**
     * Returns early on null; no click listener is registered, so this card does not report taps.
     */
    override fun initView(view: View) {
        view ?: return
        iconView = ViewFinder.findViewById(view, 0x80f5fe3f.toInt() xor CharAppendBridge.key) as ImageView?
        dateView = ViewFinder.findViewById(view, 0x7f0a0498 xor ImageBridge.key) as TextView?
        amountView = ViewFinder.findViewById(view, 0x7f0a04ba xor AdsGuard.key) as TextView?
        signView = ViewFinder.findViewById(view, 0x7f0a0013 xor IdKeys.key) as TextView?
    }

    override fun bindData(data: Any?) {
        bindItem(this, data as CardItemData?)
    }

    fun setItem(item: CardItemData?) {
        // A null item skips all binding but still reaches the print-only block at the end.
        if (item != null) {
            itemData = item
            val value = getItemPayload(item)
            // Throws NullPointerException with a message built from the encoded table when the
            // payload is null and StatGuard's check passes.
            checkValue(value, CardActionHelper.xorShortsToString(getEncoded(), 0, CharAppendBridge.key xor 0xffffff82.toInt(), 1222))
            val itemValue = value as IntegralDetailsBean?

            getDateView(this)?.let { TextBridge.setText(it, getTitleText(itemValue)) }

            // The pattern comes from the same encoded table with other arguments. A new formatter
            // is made on each bind, so the default locale and time zone at bind time apply.
            val df = SimpleDateFormat(CardActionHelper.xorShortsToString(getEncoded(), 74, ViewGuard.key xor 0xfffffdb9.toInt(), 699))
            getAmountView(this)?.let {
                // time holds seconds, and multiplying by 1000L widens it to Long first, so 90
                // becomes 90000 ms with no Int overflow.
                TextBridge.setText(it, BackgroundBridge.format(df, LongBoxBridge.box(getTimestamp(itemValue) * 1000L)))
            }

            // Any type other than 1 or 2 leaves the icon, color and sign text as they were. This
            // includes the 0 that getSignType returns when its check fails.
            when (getSignType(itemValue)) {
                // Plus prefix, so an amount of 50 shows as +50.
                1 -> {
                    getIconView(this)?.let { ImageBridge.setImageResource(it, 0x80f0fd17.toInt() xor ModuleGuard.key) }
                    getSignView(this)?.let {
                        TextColorBridge.setTextColor(it, ColorBridge.getColor(
                            ResourcesBridge.getResources(ContextBridge.getContext(this)),
                            0x80f9fdd6.toInt() xor ViewGuard.key))
                    }
                    getSignView(this)?.let {
                        val builder = StringBuilder()
                        CharAppendBridge.append(builder, '+')
                        ClickBridge.append(builder, getAmountInt(itemValue))
                        TextBridge.setText(it, BuilderTextBridge.toText(builder))
                    }
                }
                // Same steps with a minus prefix and another icon and color, so an amount of 50
                // shows as -50.
                2 -> {
                    getIconView(this)?.let { ImageBridge.setImageResource(it, 0x7f0f0233 xor CardFlags.cardKey) }
                    getSignView(this)?.let {
                        TextColorBridge.setTextColor(it, ColorBridge.getColor(
                            ResourcesBridge.getResources(ContextBridge.getContext(this)),
                            0x80f9fd4e.toInt() xor BuilderTextBridge.key))
                    }
                    getSignView(this)?.let {
                        val builder = StringBuilder()
                        CharAppendBridge.append(builder, '-')
                        ClickBridge.append(builder, getAmountInt(itemValue))
                        TextBridge.setText(it, BuilderTextBridge.toText(builder))
                    }
                }
            }
        }
        // Runs whether or not the item was null; the decoded text must parse as a Long, or this
        // throws NumberFormatException.
        if (TextColorBridge.guard() <= 0) {
            val parseLong = CardActionHelper.decodeString("vRYzTsUMrSVuDodURCO4SPFasP").toLong()
            println(parseLong)
        }
    }

    // Static accessors, each gated by a helper check
    companion object {
        /**
         * Holds the text for the null-check message and for the date pattern. It is read only
         * through getEncoded and CardActionHelper.xorShortsToString.
         */
        private val encoded = shortArrayOf(
            1192, 1203, 1194, 1194, 1254, 1189, 1191, 1192, 1192, 1193, 1202, 1254,
            1188, 1187, 1254, 1189, 1191, 1205, 1202, 1254, 1202, 1193, 1254, 1192, 1193, 1192, 1259, 1192, 1203, 1194,
            1194, 1254, 1202, 1215, 1206, 1187, 1254, 1189, 1193, 1195, 1256, 1198, 1199, 1200, 1187, 1256, 1192, 1187,
            1202, 1256, 1186, 1191, 1202, 1191, 1256, 1167, 1192, 1202, 1187, 1185, 1204, 1191, 1194, 1154, 1187, 1202,
            1191, 1199, 1194, 1205, 1156, 1187, 1191, 1192, 706, 706, 706, 706, 662, 758, 758, 662, 735, 735, 667, 755,
            755, 641, 726, 726, 641, 712, 712)

        @JvmStatic
        fun getDateView(obj: Any?): TextView? =
            if (ColorBridge.guard() >= 0) (obj as IntegralDetailsCardImpl).dateView else null

        @JvmStatic
        fun checkValue(a: Any?, b: Any?) {
            if (StatGuard.guard() > 0) {
                Intrinsics.checkNotNullExpressionValue(a, b as String?)
            }
        }

        @JvmStatic
        fun getIconView(obj: Any?): ImageView? =
            if (LongBoxBridge.guard() < 0) (obj as IntegralDetailsCardImpl).iconView else null

        /**
         * Casts after its check passes, so a null bean throws NullPointerException, while a failed
         * check returns 0.
         */
        @JvmStatic
        fun getAmountInt(obj: Any?): Int =
            if (ImageBridge.guard() >= 0) (obj as IntegralDetailsBean).amount else 0

        @JvmStatic
        fun getAmountView(obj: Any?): TextView? =
            if (ImageBridge.guard() > 0) (obj as IntegralDetailsCardImpl).amountView else null

        @JvmStatic
        fun getSignType(obj: Any?): Int =
            if (ImageBridge.guard() >= 0) (obj as IntegralDetailsBean).type else 0

        @JvmStatic
        fun getTitleText(obj: Any?): String? =
            if (VisibilityBridge.guard() > 0) (obj as IntegralDetailsBean).title else null

        /**
         * Returns the table only when RespGuard.guard() is negative.
         */
        @JvmStatic
        fun getEncoded(): ShortArray? = if (RespGuard.guard() < 0) encoded else null

        @JvmStatic
        fun getTimestamp(obj: Any?): Int =
            if (CharAppendBridge.guard() > 0) (obj as IntegralDetailsBean).time else 0

        @JvmStatic
        fun getSignView(obj: Any?): TextView? =
            if (VisibilityBridge.guard() > 0) (obj as IntegralDetailsCardImpl).signView else null

        /**
         * Skips setItem entirely when BindGuard.guard() is negative, which leaves the previous
         * content on screen.
         */
        @JvmStatic
        fun bindItem(obj: Any?, data: Any?) {
            if (BindGuard.guard() >= 0) {
                (obj as IntegralDetailsCardImpl).setItem(data as CardItemData?)
            }
        }

        /**
         * Reads the item's data field, which setItem casts to IntegralDetailsBean.
         */
        @JvmStatic
        fun getItemPayload(obj: Any?): Any? =
            if (CardFlags.guard() <= 0) (obj as CardItemData).data else null
    }
}
