/*
 * Shows one theme as a card in a three-across grid. initView sizes the card and sets the
 * thumbnail's click listener. bindData fills the cover and title from a ThemeBean and highlights
 * the card when ThemeCenterManager reports that theme applied. onClick marks the card selected,
 * calls notifyAction with action 0, then asks the manager to open the theme. Until bindData runs,
 * a click passes a null theme and position -1.
 */
package com.galvivo.card

import android.widget.FrameLayout
import com.galvivo.adapter.core.CardItemData
import com.galvivo.base.CastHelper
import com.galvivo.module.theme.ThemeCenterManager
import com.galvivo.net.data.ThemeBean
import com.galvivo.update.UpdateHelper2
import com.galvivo.utils.system.UIUtils
import com.qiyushijie.android.oppo.R

class ThemeCenterCardImpl constructor(
    context: android.content.Context,
) : com.galvivo.adapter.core.AbsCardItemView(context), android.view.View.OnClickListener {

    private var thumbnailView: android.widget.ImageView? = null
    private var titleView: android.widget.TextView? = null
    private var rootLayout: androidx.constraintlayout.widget.ConstraintLayout? = null

    private var theme: com.galvivo.net.data.ThemeBean? = null
    private var cardData: com.galvivo.adapter.core.CardItemData? = null

    override fun getLayoutId(): Int = R.layout.m_theme_center_item_card

    override fun initView(view: android.view.View?) {
        if (view != null) {
            thumbnailView = view.findViewById(R.id.iv_thumbnail)
            titleView = view.findViewById(R.id.tv_title)
            rootLayout = view.findViewById(R.id.rootLayout)

            thumbnailView?.setOnClickListener(this)
            // Cards share the screen width, minus the horizontal spacing and margin
            val screenWidth = UpdateHelper2.screenWidth()
            val itemSpacing = UIUtils.dp2px(context, 21)
            val itemMargin = UIUtils.dp2px(context, 12)
            // Integer division drops any remainder; for example, a 1080px screen at density 3
            // gives (1080 - 63 - 36) / 3 = 327px.
            val cardWidth = (screenWidth - itemSpacing - itemMargin) / 3

            // Requires rootLayout to be found and its parent to use FrameLayout.LayoutParams, or
            // this cast throws.
            val layoutParams = rootLayout?.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = cardWidth
            rootLayout?.layoutParams = layoutParams
        }
    }

    override fun bindData(item: Any?) {
        // A non-CardItemData item makes this cast throw, while null passes through and binds
        // nothing.
        bindData(item as CardItemData?)
    }

    fun bindData(data: com.galvivo.adapter.core.CardItemData?) {
        if (data != null) {
            cardData = data
            // The card's payload must be a ThemeBean, or this cast throws.
            val theme = data.data as ThemeBean
            this.theme = theme

            CastHelper.loadUrl(thumbnailView, theme.coverUrl())
            titleView?.text = theme.title()

            // Both branches set the backgrounds, so a card bound again to another theme does not
            // keep the earlier highlight.
            if (ThemeCenterManager.getInstance().isApplied(this.theme)) {
                rootLayout?.setBackgroundResource(R.drawable.m_ic_check_selected)
                titleView?.setBackgroundResource(R.drawable.bg_theme_btn_selected)
            } else {
                rootLayout?.background = null
                titleView?.setBackgroundResource(R.drawable.bg_theme_btn_normal)
            }
        }
    }

    override fun onClick(view: android.view.View?) {
        if (view != null) {
            // The card is highlighted at once, without waiting for a rebind.
            rootLayout?.setBackgroundResource(R.drawable.m_ic_check_selected)
            titleView?.setBackgroundResource(R.drawable.bg_theme_btn_selected)

            if (cardData != null) {
                notifyAction(0, cardData)
            }
            val manager = ThemeCenterManager.getInstance()
            val context = view.context
            val theme = this.theme
            // Falls back to -1 when no card data has been bound.
            val pos = cardData?.position ?: -1

            manager.openTheme(
                context,
                theme,
                pos
            )
        }
    }
}
