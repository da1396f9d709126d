/*
 * Fills a VIP card's horizontal row from a drama-list response. onSuccess passes the response to
 * onDramaLoaded, which stops if the response, its data or its list is null. Otherwise it clears
 * the container in the card's ViewHolder, then for each list entry inflates an ItemViewHolder,
 * adds its view to the container and binds the DramaBean to it. The static helpers cast their
 * Object argument and return a field or call result only when a guard method's value passes a
 * comparison, otherwise null or nothing.
 */
package com.galvivo.card;

import android.widget.LinearLayout;

import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.RespDrama;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.OnHttpStateListener;
import com.galvivo.utils.utils.CompatUtils;

import java.util.List;
import com.galvivo.utils.utils.CardActionHelper;

/**
 * Subscriber passed to the request that VipsHorizontalCardImpl.onRefresh builds, so each refresh
 * gets a new instance tied to the card that started it.
 */
class VipsHorizontalCardImpl$1 extends OnHttpStateListener {
    /**
     * The card is reached through getCard: its holder supplies the container to refill, and its
     * context is used to create each item view.
     */
    final VipsHorizontalCardImpl card;

    VipsHorizontalCardImpl$1(VipsHorizontalCardImpl impl) {
        super();
        card = impl;
        if (CompatCallBridge.guardBridge() >= 0) {
            Long l = Long.valueOf(CardActionHelper.decodeString("V3syv"));
            System.out.println(l);
        }
    }

    public static LinearLayout getContainer(Object object) {
        return ApiBridge.guardApi() <= 0 ? ((VipsHorizontalCardImpl.ViewHolder) object).container : null;
    }

    public static void bindItem(Object object0, Object object) {
        if (ApiCallHelper.guardCount() > 0) {
            ((VipsHorizontalCardImpl.ItemViewHolder) object0).bindDrama((DramaBean) object);
        }
    }

    public static RespDrama.DataBean getData(Object object) {
        return TypeCastHelper.guardHigh() <= 0 ? ((RespDrama) object).getData() : null;
    }

    public static VipsHorizontalCardImpl getCard(Object object) {
        return AppUtils.guardApp() >= 0 ? ((VipsHorizontalCardImpl$1) object).card : null;
    }

    public static void callOnDramaLoaded(Object object0, Object object) {
        if (UpdateHelper2.guardUpdate() < 0) {
            ((VipsHorizontalCardImpl$1) object0).onDramaLoaded((RespDrama) object);
        }
    }

    public static List getItems(Object object) {
        return GuardedCallHelper.guardLevel() >= 0 ? ((RespDrama.DataBean) object).getList() : null;
    }

    public static VipsHorizontalCardImpl.ViewHolder getHolderOf(Object object) {
        return UpdateHelper2.guardUpdate() <= 0 ? VipsHorizontalCardImpl.getHolder((VipsHorizontalCardImpl) object) : null;
    }

    /**
     * Returns true without touching the container, so a failed request leaves whatever items the
     * last successful load added.
     */
    @Override
    public boolean onFailure(Throwable t) {
        return true;
    }

    @Override
    public void onSuccess(Object ret) throws Throwable {
        callOnDramaLoaded(this, (RespDrama) ret);
        if (CompatUtils.guardUtils() <= 0) {
            Long l = Long.decode(ApiBridge.unscramblePayload("4cDH1zI7cFtY3dPRj"));
            System.out.println(l);
        }
    }

    public void onDramaLoaded(RespDrama resp) {
        // getData and getItems are each checked before they are used, so a response without data
        // or without a list leaves the row unchanged.
        if (resp == null || getData(resp) == null || getItems(getData(resp)) == null) {
            return;
        }
        // The container is cleared once, before the loop, so items from an earlier load are not
        // kept alongside the new ones.
        CompatViewHelper.clearChildren(getContainer(getHolderOf(getCard(this))));
        // The index is bounded by the list size from GuardedCallHelper.size, and each value of i
        // is passed to getListItem to fetch the DramaBean for that slot.
        for (int i = 0; i < GuardedCallHelper.size(getItems(getData(resp))); i += CastHelper.castFlag ^ 0x3de) {
            // A new ItemViewHolder is built for every entry, with no reuse across loads; its view
            // is added to the container first and bound afterwards.
            VipsHorizontalCardImpl.ItemViewHolder hs = new VipsHorizontalCardImpl.ItemViewHolder(ApiCallHelper.contextOf(getCard(this)));
            ResponseHelper.addChildView(getContainer(getHolderOf(getCard(this))), AppUtils.getItemViewFromVipHolder(hs));
            bindItem(hs, (DramaBean) UiCallHelper.getListItem(getItems(getData(resp)), i));
        }
    }
}
