/*
 * Receives the reply to the card's drama-list request and fills the card's grid from it. onRefresh
 * in FeedIndexHitsCardImpl creates one instance per request, holding the card, and subscribes it
 * to the query. On success the reply reaches handleResponse through invokeHandleResponse; on
 * failure only the loading state is hidden. handleResponse reads the card's ViewHolder through
 * getCard and getCardViewHolder on every use, so the card's initView must have created that holder
 * before any reply arrives. Each static helper casts its Object argument and acts only when its
 * guard check passes, otherwise returning null or doing nothing.
 */
package com.galvivo.card;

import android.view.View;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.RespDrama;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.OnHttpStateListener;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.StatefulLayout;
import com.galvivo.views.widgets.AbsStatefulLayout;
import com.galvivo.views.widgets.CustomGridView;

import java.util.List;

/**
 * Fills the card's grid with the dramas returned for the current tab.
 */
class FeedIndexHitsCardImpl$1 extends OnHttpStateListener {
    /**
     * The card whose grid and loading layout this listener updates; it is set once in the
     * constructor and read through getCard.
     */
    final FeedIndexHitsCardImpl card;

    FeedIndexHitsCardImpl$1(FeedIndexHitsCardImpl impl) {
        super();
        card = impl;
        if (CallDispatcher.guardNumeric() <= 0) {
            Double d = Double.valueOf(CardActionHelper.decodeString("12mGVDOzn1xr5yviIhi8zL3gGU"));
            System.out.println(d);
        }
    }

    public static void clearGrid(Object o) {
        if (AppUtils.guard() > 0) {
            ((CustomGridView) o).clear();
        }
    }

    public static RespDrama.DataBean getDataBean(Object o) {
        return ApiBridge.guardOffset() <= 0 ? ((RespDrama) o).getData() : null;
    }

    public static FeedIndexHitsCardImpl.ViewHolder getCardViewHolder(Object o) {
        return UiCallHelper.guardRemark() >= 0 ? FeedIndexHitsCardImpl.getViewHolder((FeedIndexHitsCardImpl) o) : null;
    }

    public static void bindItem(Object o, Object bean, int rank) {
        if (BridgeUtils.guard() <= 0) {
            ((FeedIndexHitsCardImpl.ItemViewHolder) o).bind((DramaBean) bean, rank);
        }
        if (CompatCallBridge.guard() >= 0) {
            Float f = Float.valueOf(UiCallHelper.decodeString("qAnlyeW0A"));
            System.out.println(f);
        }
    }

    public static View getItemView(Object o) {
        return UpdateHelper2.guard() < 0
                ? FeedIndexHitsCardImpl.ItemViewHolder.getItemView((FeedIndexHitsCardImpl.ItemViewHolder) o) : null;
    }

    public static List getDramaList(Object o) {
        return CompatUtils.guard() >= 0 ? ((RespDrama.DataBean) o).getList() : null;
    }

    public static void hideLoadingState(Object o) {
        if (CallHelper.guard() < 0) {
            ((AbsStatefulLayout) o).hideLoading();
        }
    }

    public static FeedIndexHitsCardImpl getCard(Object o) {
        return CardActionHelper.guard() > 0 ? ((FeedIndexHitsCardImpl$1) o).card : null;
    }

    public static CustomGridView getGridView(Object o) {
        return CallBridge.guardCallback() < 0 ? ((FeedIndexHitsCardImpl.ViewHolder) o).gridView : null;
    }

    public static StatefulLayout getStateLayout(Object o) {
        return CallDispatcher.guardNumeric() > 0 ? ((FeedIndexHitsCardImpl.ViewHolder) o).stateLayout : null;
    }

    /**
     * Routes onSuccess into handleResponse, sending any Throwable, checked or not, through rethrow
     * so it leaves this method undeclared.
     */
    public static void invokeHandleResponse(Object o, Object response) {
        try {
            if (CallBridge.guardCallback() <= 0) {
                ((FeedIndexHitsCardImpl$1) o).handleResponse((RespDrama) response);
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally, so this throw only satisfies the compiler; the
            // original throwable is what propagates.
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean onFailure(Throwable code) {
        // On error the loading indicator is hidden first, then the base listener handles the
        // failure and supplies the return value.
        hideLoadingState(getStateLayout(getCardViewHolder(getCard(this))));
        return super.onFailure(code);
    }

    @Override
    public void onSuccess(Object o) throws Throwable {
        // The reply is cast to RespDrama here, so a reply of another type fails with
        // ClassCastException before handleResponse runs.
        invokeHandleResponse(this, (RespDrama) o);
    }

    public void handleResponse(RespDrama drama) throws Throwable {
        // Loading is hidden before anything else, even when the reply turns out empty, so the
        // indicator does not stay up after a reply.
        hideLoadingState(getStateLayout(getCardViewHolder(getCard(this))));
        // A null reply, data bean or list leaves the grid as it was; only a complete reply clears
        // and refills it.
        if (drama != null && getDataBean(drama) != null && getDramaList(getDataBean(drama)) != null) {
            clearGrid(getGridView(getCardViewHolder(getCard(this))));
            int i = 0;
            // The list size is read again on every pass; each item gets a freshly inflated
            // ItemViewHolder whose view is appended to the grid before it is bound.
            while (i < GuardedCallHelper.size(getDramaList(getDataBean(drama)))) {
                FeedIndexHitsCardImpl.ItemViewHolder holder =
                        new FeedIndexHitsCardImpl.ItemViewHolder(ApiCallHelper.contextOf(getCard(this)));
                AdUiHelper.addView(getGridView(getCardViewHolder(getCard(this))), getItemView(holder));
                DramaBean bean = (DramaBean) CallGateHelper.getListItem(getDramaList(getDataBean(drama)), i);
                // The index is advanced before binding, so the item gets its 1-based rank
                i += ResponseHelper.baseValue ^ 0x221;
                // The rank passed is the already advanced index, and ItemViewHolder.bind formats
                // the label and picks its colour from that value.
                bindItem(holder, bean, i);
            }
        }
        if (AndroidCallGuards.guardLimit() >= 0) {
            float parseFloat = Float.parseFloat(ApiBridge.unscramblePayload("JPbk27mN"));
            System.out.println(parseFloat);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
