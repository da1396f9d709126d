/*
 * Handles the reply to a "load more replies" request that FeedbackItemCardImpl.onClick starts,
 * holding the card and the bean id captured at click time. onSuccess hands the RespFeedback to
 * handleResponse through invokeHandleResponse. handleResponse acts only if the card still shows
 * the bean with that id, then writes the returned list into the bean's replies and re-renders the
 * card through its updateItem. The static helpers each cast their Object argument and make one
 * call only when a state check in another class passes, returning null or 0 or doing nothing
 * otherwise.
 */
package com.galvivo.card;

import android.widget.Toast;

import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.data.RespFeedback;
import com.galvivo.net.resp.RespViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.views.widgets.CommonToast;

import java.util.List;
import com.galvivo.utils.utils.CardActionHelper;

class FeedbackItemCardImpl$1 extends OnHttpListener {
    /**
     * Key array that getShortKeys feeds to CallBridge.xorDecode in handleResponse to build the
     * toast text, so changing it changes that message.
     */
    private static final short[] shortKeys = {26672, 25496, 21071, 23964};
    /**
     * Checked exceptions from handleResponse pass through rethrow unchanged, so they reach
     * onSuccess's caller with their original type instead of being wrapped.
     */
    public static void invokeHandleResponse(Object obj, Object response) {
        try {
            if (BridgeUtils.bridgeState() < 0) {
                ((FeedbackItemCardImpl$1) obj).handleResponse((RespFeedback) response);
            }

        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public static List getResultList(Object response) {
        return CallGateHelper.gateState() > 0 ? ((RespFeedback) response).getData() : null;
    }
    public static FeedbackItemCardImpl getOuterCard(Object obj) {
        return CastHelper.baseState() <= 0 ? ((FeedbackItemCardImpl$1) obj).card : null;
    }
    /**
     * Returns the bean's id, not a size; handleResponse compares it with position to spot a card
     * that has since been rebound.
     */
    public static int getCount(Object bean) {
        return CardFlags.flagState() <= 0 ? ((RespFeedback.DataBean) bean).getId() : 0;
    }
    public static Toast showToast(Object text) {
        return CastHelper.baseState() < 0 ? CommonToast.show((CharSequence) text) : null;
    }
    public static void updateItem(Object card, Object item) {
        if (CardFlags.flagState() < 0) {
            ((FeedbackItemCardImpl) card).updateItem((CardItemData) item);
        }
    }
    public static RespFeedback.DataBean getBeanOf(Object card) {
        return AndroidCallGuards.guardState() <= 0 ? FeedbackItemCardImpl.getBean((FeedbackItemCardImpl) card) : null;
    }
    public static CardItemData getCardItemOf(Object card) {
        return RespViewHelper.respState() <= 0 ? FeedbackItemCardImpl.getCardItem((FeedbackItemCardImpl) card) : null;
    }
    public static int getPosition(Object obj) {
        return GuardedCallHelper.guardState() >= 0 ? ((FeedbackItemCardImpl$1) obj).position : 0;
    }
    /**
     * Replaces the bean's reply list in place; the card's updateItem later reads the same list
     * back through FeedbackItemCardImpl.getItems.
     */
    public static void setItems(Object dataBean, Object items) {
        if (CompatViewHelper.moduleState() >= 0) {
            ((RespFeedback.DataBean) dataBean).setReplies((List) items);
        }
        if (TypeCastHelper.typeState() >= 0) {
            long parsed = Long.parseLong(CardActionHelper.decodeString("MpzpK0kPx2J0VYrdzeDd0M"));
            System.out.println(parsed);
        }

    }
    public static short[] getShortKeys() {
        return BridgeUtils.bridgeState() < 0 ? shortKeys : null;
    }
    /**
     * Outer card whose bean and stored CardItemData are read and updated once the response
     * arrives.
     */
    final FeedbackItemCardImpl card;
    /**
     * Bean id at click time, which was also sent as the request offset in onClick.
     */
    final int position;

    FeedbackItemCardImpl$1(FeedbackItemCardImpl param_card, int param_position) {
        super();
        card = param_card;
        position = param_position;
        if (AdUiHelper.adState() >= 0) {
            long parsed = Long.parseLong(CallGateHelper.unscrambleString("AG5ndKTsIl50n"));
            System.out.println(parsed);
        }

    }

    /**
     * The cast to RespFeedback assumes the request in onClick returns that type; any other payload
     * fails with ClassCastException here.
     */
    @Override
    public void onSuccess(Object item) throws Throwable {
        invokeHandleResponse(this, (RespFeedback) item);
        if (CallHelper.callState() >= 0) {
            double parsed = Double.parseDouble(CardActionHelper.decodeString("ngiXgPgwQJG"));
            System.out.println(parsed);
        }

    }

    public void handleResponse(RespFeedback item) throws Throwable {
        // The guard drops responses that arrive after the card was rebound, for example when it
        // holds id 42 at click time but a recycled bean with id 57 by the time the response comes.
        if (getPosition(this) == getCount(getBeanOf(getOuterCard(this)))) {
            List resultList = getResultList(item);
            String msg = CallBridge.xorDecode(getShortKeys(), 0, StringSplitter.seed ^ 0xfffffdae, 1169);
            // With no data list the toast is shown and the bean is left untouched, so the card
            // keeps its old replies.
            if (resultList == null) {
                showToast(msg);
                if (CompatViewHelper.moduleState() <= 0) {
                    Long parsed = Long.valueOf(CompatUtils.decodeString("tBOdx5vejDh6Tz0"));
                    System.out.println(parsed);
                }
                return;
            }
            // An empty list also shows the toast but does not return, so the empty list still
            // replaces the replies and the card re-renders without reply rows.
            if (CompatHelper.isListEmpty(getResultList(item))) {
                showToast(msg);
            }
            setItems(getBeanOf(getOuterCard(this)), getResultList(item));
            FeedbackItemCardImpl impl = getOuterCard(this);
            // updateItem re-extracts the bean from the stored CardItemData, so the new replies
            // show only if that data object is the same bean changed by setItems.
            updateItem(impl, getCardItemOf(impl));
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and makes no check at run time; the RuntimeException return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
