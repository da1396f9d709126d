/*
 * Renders one feedback entry inside a card list and can load its replies on demand. bindData
 * passes a CardItemData to updateItem, which pulls out the RespFeedback.DataBean, fills the header
 * views and then either shows the drawable view (no replies) or inflates one ItemViewHolder row
 * per visited reply into the container. A click on the view with id tv_btn_expend requests replies
 * from DataApi.fetchFeedback with the bean id, composes RxTransformer.transformer and subscribes a
 * FeedbackItemCardImpl$1 listener that writes the replies back and calls updateItem again. The
 * bean, viewHolder and cardData fields are shared by these paths, and initView must run before
 * updateItem because every view lookup goes through viewHolder. The static helpers cast their
 * arguments and act only when a state check elsewhere passes, otherwise yielding null or 0.
 */
package com.galvivo.card;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.api.DataApi;
import com.galvivo.net.data.RespFeedback;
import com.galvivo.net.resp.RespViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.TextDrawableView;
import com.qiyushijie.android.oppo.R;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import java.util.Date;
import java.util.List;

import org.reactivestreams.Subscriber;

public class FeedbackItemCardImpl extends AbsCardItemView implements View.OnClickListener {
    private RespFeedback.DataBean bean;
    private ViewHolder viewHolder;
    private CardItemData cardData;
    public FeedbackItemCardImpl(Context context) {
        super(context);
        if (CompatViewHelper.moduleState() <= 0) {
            int parsed = Integer.parseInt(CompatViewHelper.decodeText("L8LHwl7K"));
            System.out.println(parsed);
        }
    }
    @Override
    protected int getLayoutId() {
        // The layout resource id is not a plain constant but is XORed with ApiBridge.DEFAULT_VALUE
        // when called.
        return 0x7f0d0322 ^ ApiBridge.DEFAULT_VALUE;
    }
    @Override
    protected void initView(View contentView) {
        viewHolder = new ViewHolder(contentView);
        // Only the drawable view gets this card as click listener, so onClick sees clicks from
        // that view alone and matches it against tv_btn_expend.
        CastHelper2.setOnClickListenerSafe(getDrawableView(viewHolder), this);
        if (StringSplitter.splitState() <= 0) {
            Integer parsed = Integer.decode(CallGateHelper.unscrambleString("As0s2osjDtzX9YJqSsOnNv7bQuw"));
            System.out.println(parsed);
        }

    }
    /**
     * Row for one reply; it is an inner class because it needs the outer card's context to inflate
     * its layout.
     */
    public class ItemViewHolder  {
        private RespFeedback.DataBean bean;
        private View rootView;
        TextView timeView;
        TextView contentView;
        public ItemViewHolder() {
            // Inflated with a null parent, so the row gets no layout params until updateItem adds
            // it to the container.
            rootView = CompatHelper.inflateView(StringSplitter.inflaterOf(ApiCallHelper.contextOf(FeedbackItemCardImpl.this)), 0x7f0d03da ^ CardFlags.cardKey, null);
            timeView = (TextView) UpdateHelper2.findView(rootView, 0x80f5fa12 ^ StringSplitter.seed);
            contentView = (TextView) UpdateHelper2.findView(getRootViewOf(this), 0x80f5fa8c ^ RespViewHelper.offset);
            if (RespViewHelper.respState() >= 0) {
                long parsed = Long.parseLong(CallDispatcher.decodeHex("BP8z2sMkl"));
                System.out.println(parsed);
            }

        }

        public static long getTimestampOf(Object bean) {
            return CardActionHelper.actionState() > 0 ? ((RespFeedback.DataBean) bean).getTime() : 0L;
        }

        public static View getRootViewOf(Object holder) {
            return CompatHelper.compatState() >= 0 ? ((ItemViewHolder) holder).rootView : null;
        }

        public static String getContentOf(Object bean) {
            return BridgeUtils.bridgeState() < 0 ? ((RespFeedback.DataBean) bean).getContent() : null;
        }

        public static RespFeedback.DataBean getBeanOf(Object holder) {
            return CastHelper.baseState() < 0 ? ((ItemViewHolder) holder).bean : null;
        }

        public static TextView getTimeViewOf(Object holder) {
            return CompatHelper.compatState() >= 0 ? ((ItemViewHolder) holder).timeView : null;
        }

        public static TextView getContentViewOf(Object holder) {
            return NativeBridge.nativeState() <= 0 ? ((ItemViewHolder) holder).contentView : null;
        }

        /**
         * Stores the bean first because the time line reads it back through getBeanOf(this); the
         * time shown is getTime formatted relative to now by AppUtils.formatPastTime.
         */
        public void bind(RespFeedback.DataBean item) {
            this.bean = item;
            ResponseHelper.setTextSafe(getContentViewOf(this), getContentOf(item));
            ResponseHelper.setTextSafe(getTimeViewOf(this), AppUtils.formatPastTime(new Date(getTimestampOf(getBeanOf(this)))));
        }
        public View getRootView() {
            return getRootViewOf(this);
        }
    }
    @Override
    public void onClick(View v) {
        // Each matching click starts a new request, and the bean id doubles as the fetch offset
        // and as the staleness key kept by the listener.
        if (CardActionHelper.getViewId(v) == R.id.tv_btn_expend) {
            int count = getCount(getBean(this));
            subscribeFlowable(composeFlowable(fetchPage(getApi(), count), getTransformer()), new FeedbackItemCardImpl$1(this, count));
        }
    }
    @Override
    public void bindData(Object data) {
        updateItemSafe(this, (CardItemData) data);
    }
    /**
     * cardData is kept so the reply listener can pass it back here after changing the bean's
     * replies.
     */
    public void updateItem(CardItemData data) {
        this.cardData = data;
        bean = (RespFeedback.DataBean) extractData(data);
        // countView receives the bean's content text, titleView its subject, and dateView its
        // formatted time, whatever the view names suggest.
        ResponseHelper.setTextSafe(getCountView(getViewHolder(this)), getTitle(bean));
        ResponseHelper.setTextSafe(getTitleView(getViewHolder(this)), getDate(getBean(this)));
        ResponseHelper.setTextSafe(getDateView(getViewHolder(this)), NativeBridge.formatDate(new Date(getTimestamp(getBean(this)))));
        // Visibility code used wherever this method hides something; 0, which is View.VISIBLE on
        // Android, is used to show.
        int hiddenState = AdUiHelper.defaultCode ^ 0x3a0;
        // With no replies the container gets hiddenState, and the drawable view is shown only for
        // type 1 beans; the top-margin factor also depends on type.
        if (UpdateHelper2.isCollectionEmpty(getItems(getBean(this)))) {
            CastHelper.setVisibility(getContainer(getViewHolder(this)), hiddenState);
            CompatUtils.setVisibility(getDrawableView(getViewHolder(this)), (getType(getBean(this)) == 1) ? 0 : hiddenState);
            // Margins are the card's dp value times XOR-derived factors, so the pixel result
            // scales with screen density.
            applyTopMargin(this, ((getType(getBean(this))==1) ? (getBaseValue(this) * (CallGateHelper.magicNumber ^ 0x136)) :
                getBaseValue(this) * (UiCallHelper.flagValue ^ 0xffffffce)));
        } else {
            CastHelper.setVisibility(getContainer(getViewHolder(this)), 0);
            CompatUtils.setVisibility(getDrawableView(getViewHolder(this)), hiddenState);
            // Old rows are removed first so that rebinding the same card does not stack duplicate
            // reply rows.
            CompatViewHelper.clearChildren(getContainer(getViewHolder(this)));
            applyTopMargin(this, getBaseValue(this) * (RespViewHelper.offset ^ 0xfffffd38));
            // The loop step comes from ResponseHelper.baseValue XORed with a constant, and each
            // visited reply gets a fresh ItemViewHolder and inflated row.
            for (int i = 0; i < GuardedCallHelper.size(getItems(getBean(this))); i += ResponseHelper.baseValue ^ 0x221) {
                FeedbackItemCardImpl.ItemViewHolder holder = new FeedbackItemCardImpl.ItemViewHolder();
                bindHolder(holder, (RespFeedback.DataBean) CallGateHelper.getListItem(getItems(getBean(this)), i));
                StringSplitter.addView(getContainer(getViewHolder(this)), RespViewHelper.getItemView(holder));
            }
        }
        if (AdUiHelper.adState() >= 0) {
            long parsed = Long.parseLong(CompatUtils.decodeString("TCepjSbAxrjvQvFxgjxOAB6hs"));
            System.out.println(parsed);
        }

    }
    private void setTopMargin(int topMargin) {
        // The cast requires the container's parent to be a RelativeLayout; otherwise a
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) CompatCallBridge.getLayoutParams(getContainer(getViewHolder(this)));
        params.topMargin = topMargin;
        // The changed params are written back through CompatHelper.applyLayoutParams so the new
        // margin reaches the container.
        CompatHelper.applyLayoutParams(getContainer(getViewHolder(this)), params);
        if (CallGateHelper.gateState() <= 0) {
            Long parsed = Long.decode(CardActionHelper.decodeString("NgY3zSGYAozFmiKkipgCuNE"));
            System.out.println(parsed);
        }

    }
    /**
     * Header views of the card, looked up once in initView; every id is XORed with a field of
     * another class before the lookup.
     */
    static class ViewHolder {
        TextView titleView;
        TextView countView;
        TextDrawableView drawableView;
        TextView dateView;
        LinearLayout container;
        ViewHolder(View contentView) {
            titleView = (TextView) UpdateHelper2.findView(contentView, 0x7f0a04a8 ^ CallDispatcher.seed);
            countView = (TextView) UpdateHelper2.findView(contentView, 0x7f0a046d ^ CastHelper.castFlag);
            drawableView = (TextDrawableView) UpdateHelper2.findView(contentView, 0x7f0a065f ^ CompatHelper.baseValue);
            container = (LinearLayout) UpdateHelper2.findView(contentView, 0x80f5f9a8 ^ CardActionHelper.xorSeed);
            dateView = (TextView) UpdateHelper2.findView(contentView, 0x7f0a0410 ^ AdUiHelper.defaultCode);
            if (StringSplitter.splitState() <= 0) {
                float parsed = Float.parseFloat(ApiCallHelper.decodeString("39SS6JVtQHzdaLS0OrHxx"));
                System.out.println(parsed);
            }

        }
    }

    public static DataApi getApi() {
        return NativeBridge.nativeState() < 0 ? BirdApiService.getDataApi() : null;
    }

    public static TextView getTitleView(Object holder) {
        return AppUtils.appState() >= 0 ? ((ViewHolder) holder).titleView : null;
    }

    public static String getTitle(Object bean) {
        return ResponseHelper.stateValue() > 0 ? ((RespFeedback.DataBean) bean).getContent() : null;
    }

    public static RespFeedback.DataBean getBean(Object obj) {
        return ApiBridge.bridgeState() < 0 ? ((FeedbackItemCardImpl) obj).bean : null;
    }

    public static FlowableTransformer getTransformer() {
        return CallHelper.callState() < 0 ? RxTransformer.transformer : null;
    }

    /**
     * Returns the request Flowable; nothing is sent until subscribeFlowable subscribes the
     * listener.
     */
    public static Flowable fetchPage(Object api, int offset) {
        return CastHelper.baseState() <= 0 ? ((DataApi) api).fetchFeedback(offset) : null;
    }

    public static Flowable composeFlowable(Object src, Object tf) {
        return AdUiHelper.adState() < 0 ? ((Flowable) src).compose((FlowableTransformer) tf) : null;
    }

    /**
     * The listener is cast to Subscriber, so FeedbackItemCardImpl$1 depends on OnHttpListener
     * being a reactive-streams Subscriber.
     */
    public static void subscribeFlowable(Object flowable, Object observer) {
        if (TypeCastHelper.typeState() <= 0) {
            ((Flowable) flowable).subscribe((Subscriber) observer);
        }
        if (NativeBridge.nativeState() >= 0) {
            Integer parsed = Integer.valueOf(NativeBridge._ۣۣۨ۟("UYLWpTDzNZ"));
            System.out.println(parsed);
        }

    }

    public static TextView getDateView(Object holder) {
        return AndroidCallGuards.guardState() <= 0 ? ((ViewHolder) holder).dateView : null;
    }

    public static List getItems(Object bean) {
        return AdUiHelper.adState() <= 0 ? ((RespFeedback.DataBean) bean).getReplies() : null;
    }

    public static long getTimestamp(Object bean) {
        return GuardedCallHelper.guardState() > 0 ? ((RespFeedback.DataBean) bean).getTime() : 0L;
    }

    /**
     * Reads the dp field inherited from AbsCardItemView; updateItem multiplies it to compute top
     * margins.
     */
    public static int getBaseValue(Object card) {
        return TypeCastHelper.typeState() <= 0 ? ((AbsCardItemView) card).dp : 0;
    }

    /**
     * Returns the bean's id; onClick uses it as both the fetch offset and the listener's position.
     */
    public static int getCount(Object bean) {
        return CallGateHelper.gateState() >= 0 ? ((RespFeedback.DataBean) bean).getId() : 0;
    }

    public static LinearLayout getContainer(Object holder) {
        return CompatUtils.utilsState() >= 0 ? ((ViewHolder) holder).container : null;
    }

    public static TextView getCountView(Object holder) {
        return CallDispatcher.dispatchState() > 0 ? ((ViewHolder) holder).countView : null;
    }

    public static int getType(Object bean) {
        return StringSplitter.splitState() >= 0 ? ((RespFeedback.DataBean) bean).getType() : 0;
    }

    public static TextDrawableView getDrawableView(Object holder) {
        return AppUtils.appState() > 0 ? ((ViewHolder) holder).drawableView : null;
    }

    public static ViewHolder getViewHolder(Object card) {
        return CastHelper2.castState() > 0 ? ((FeedbackItemCardImpl) card).viewHolder : null;
    }

    /**
     * Lets FeedbackItemCardImpl$1 re-run updateItem with the same CardItemData after it changes
     * the replies.
     */
    public static CardItemData getCardItem(Object card) {
        return RespViewHelper.respState() <= 0 ? ((FeedbackItemCardImpl) card).cardData : null;
    }

    public static Object extractData(Object data) {
        return AppUtils.appState() > 0 ? ((CardItemData) data).getData() : null;
    }

    /**
     * bindData goes through here, so when the UiCallHelper check fails a bind leaves the card
     * unchanged.
     */
    public static void updateItemSafe(Object card, Object data) {
        if (UiCallHelper.uiState() >= 0) {
            ((FeedbackItemCardImpl) card).updateItem((CardItemData) data);
        }
    }

    public static void bindHolder(Object itemHolder, Object item) {
        if (CastHelper2.castState() > 0) {
            ((ItemViewHolder) itemHolder).bind((RespFeedback.DataBean) item);
        }
    }

    /**
     * Returns the bean's subject, which updateItem puts into titleView.
     */
    public static String getDate(Object bean) {
        return CallGateHelper.gateState() > 0 ? ((RespFeedback.DataBean) bean).getSubject() : null;
    }

    /**
     * setTopMargin is reached only through this gate, so when CardFlags.flagState() is not
     * negative the margin stays as it was.
     */
    public static void applyTopMargin(Object card, int topMargin) {
        if (CardFlags.flagState() < 0) {
            ((FeedbackItemCardImpl) card).setTopMargin(topMargin);
        }
    }

}
