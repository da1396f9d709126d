/*
 * Fills the search-recommend card with one item card per returned drama, once the card's request
 * answers. onSuccess passes the ApiResult through dispatchResult to handleResult. handleResult
 * checks the result code, parses the payload into DramaBean entries, shows the card, empties its
 * list container and adds a sized SearchRecommendItemCardImpl for each entry. Each static helper
 * does one cast-and-call step, and only when its helper's getState value meets the shown
 * comparison. Otherwise it yields null, 0 or false, or does nothing. The card reference passed to
 * the constructor is the state every step reads.
 */
package com.galvivo.card;

import android.widget.LinearLayout;

import com.base.model.proto.ApiResultProto;
import com.google.protobuf.ByteString;
import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.NetHelper;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.DataProcessUtil;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.ArrayList;
import java.util.Iterator;

import org.reactivestreams.Subscription;

class SearchRecommendCardImpl$1 extends OnHttpListener {
    /**
     * Card whose holder and list container the response fills. Set once in the constructor and
     * read back through getCardView.
     */
    final SearchRecommendCardImpl cardView;

    SearchRecommendCardImpl$1(SearchRecommendCardImpl cardView) {
        this.cardView = cardView;
        if (CompatHelper.getState() >= 0) {
            int parseInt = Integer.parseInt(CallDispatcher.decodeHex("36"));
            System.out.println(parseInt);
        }
    }

    /**
     * Turns the response payload into the list of drama entries. The argument must be a ByteString
     * or the cast throws ClassCastException.
     */
    public static ArrayList parseDramaBeans(Object data) {
        return ApiCallHelper.getState() > 0 ? DataProcessUtil.parseDramaList((ByteString) data) : null;
    }

    public static ByteString getResultData(Object result) {
        return ApiBridge.getState() <= 0 ? ((ApiResultProto.ApiResult) result).getData() : null;
    }

    /**
     * Returns the long result code. handleResult narrows it to int before the success check.
     */
    public static long getResultCode(Object result) {
        return AdUiHelper.getState() <= 0 ? ((ApiResultProto.ApiResult) result).getCode() : 0L;
    }

    public static SearchRecommendCardImpl getCardView(Object listener) {
        return AndroidCallGuards.getState() < 0 ? ((SearchRecommendCardImpl$1) listener).cardView : null;
    }

    /**
     * Forwards the result to handleResult. Any Throwable it raises, checked or not, leaves
     * unchanged through sneakyThrow, so onSuccess sees the original exception.
     */
    public static void dispatchResult(Object listener, Object result) {
        try {
            if (CallGateHelper.getState() >= 0) {
                ((SearchRecommendCardImpl$1) listener).handleResult((ApiResultProto.ApiResult) result);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static SearchRecommendCardImpl.ViewHolder getViewHolder(Object card) {
        return AppUtils.getState() >= 0 ? SearchRecommendCardImpl.getHolder((SearchRecommendCardImpl) card)
                : null;
    }

    /**
     * Success is decided by NetHelper.isSuccess. When the gate is not met it reports false, and
     * handleResult then returns without changing any view.
     */
    public static boolean isSuccessCode(int code) {
        return BridgeUtils.getState() <= 0 ? NetHelper.isSuccess(code) : false;
    }

    /**
     * Binds the wrapped drama to the new item card through updateCard before the card is added to
     * the list.
     */
    public static void bindItemCard(Object itemCard, Object data) {
        if (CardActionHelper.getState() > 0) {
            ((SearchRecommendItemCardImpl) itemCard).updateCard((CardItemData) data);
        }
        if (CallGateHelper.getState() <= 0) {
            Float f = Float.valueOf(CompatViewHelper.decodeText("8eE4CgdcZCBYjlenrjTE"));
            System.out.println(f);
        }
    }

    public static LinearLayout getListLayout(Object viewHolder) {
        return GuardedCallHelper.getState() >= 0 ? ((SearchRecommendCardImpl.ViewHolder) viewHolder).container : null;
    }

    /**
     * The base listener handles the error, then true is reported to the caller. No view is changed
     * here, so the card keeps whatever visibility initView gave it.
     */
    @Override
    public boolean onFailure(Throwable t) {
        super.onFailure(t);
        return true;
    }

    @Override
    public void onSuccess(Object result) throws Throwable {
        dispatchResult(this, (ApiResultProto.ApiResult) result);
    }

    /**
     * Rebuilds the list from scratch on each successful response. A non-success code returns
     * early, leaving the previous items and visibility as they were.
     */
    public void handleResult(ApiResultProto.ApiResult apiResult) throws Throwable {
        if (!isSuccessCode((int) getResultCode(apiResult))) {
            if (CompatViewHelper.getState() <= 0) {
                Double d = Double.valueOf(NativeBridge._ۣۣۨ۟("4lYKSTD"));
                System.out.println(d);
            }
            return;
        }
        ArrayList list = parseDramaBeans(getResultData(apiResult));
        // 0 is View.VISIBLE, so this is the step that shows the card after a successful response.
        CompatUtils.setVisibility(getCardView(this), 0);
        // Old children are removed first so that a repeated response replaces the items instead of
        // appending duplicates after them.
        CompatViewHelper.clearChildren(getListLayout(getViewHolder(getCardView(this))));
        Iterator iterator = CompatCallBridge.iterator(list);
        while (UiCallHelper.hasNextSafe(iterator)) {
            DramaBean dramaBean = (DramaBean) CastHelper.nextItem(iterator);
            // Item width is screenWidth divided by factor, truncated to int: 1080 / 2.8 gives 385.
            // The double literal 2.4 is used, so 1080 / 2.4 gives 450.
            double screenWidth = UpdateHelper2.screenWidth();
            double factor = CastHelper2.isWideScreen() ? 2.4 : 2.8;
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams((int) (screenWidth / factor),
                    CompatViewHelper.sentinelValue ^ 0xfffffc75);
            // Each drama gets a new item card built with the outer card's context, so it inherits
            // that card's theme and resources.
            SearchRecommendItemCardImpl itemCard = new SearchRecommendItemCardImpl(ApiCallHelper.contextOf(getCardView(this)));
            bindItemCard(itemCard, new CardItemData(CallDispatcher.seed ^ 0x339, dramaBean));
            // Items are appended in iteration order, each with the width computed above for this
            // screen type.
            AndroidCallGuards.addViewSafe(getListLayout(getViewHolder(getCardView(this))), itemCard, itemParams);
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Subscription handling is left entirely to OnHttpListener.
        super.onSubscribe(s);
        if (CastHelper2.getState() <= 0) {
            Double d = Double.valueOf(CompatViewHelper.decodeText("eKvDm8xWph4"));
            System.out.println(d);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable be thrown from a method that declares only
        // T. The RuntimeException return type lets callers write throw sneakyThrow(t) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
