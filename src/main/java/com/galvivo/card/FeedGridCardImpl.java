/*
 * Shows a feed card whose grid is filled with drama items fetched from the network. onRefresh
 * builds a request map of two integers and the hot-recommend text, calls DataApi.getDramaList,
 * composes the result with a shared transformer and subscribes an OnHttpStateListener. On success
 * the listener clears the grid and adds one ItemViewHolder per drama; each holder binds poster,
 * title and subtitle, opens the play-detail screen on click and shows a quick-info dialog on long
 * press. Most steps go through static helpers that act only when some helper's state() is in a
 * tested range, and otherwise return null or 0 or do nothing.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.api.DataApi;
import com.galvivo.net.data.ConfigIndexHotRecommend;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCoverImageBean;
import com.galvivo.net.data.RespDrama;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.RespStateHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.IRefreshInterface;
import com.galvivo.utils.OnHttpStateListener;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.DialogQuickShowMovieInfo;
import com.galvivo.views.MovieImageView;
import com.galvivo.views.widgets.CustomGridView;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Subscriber;

/**
 * Card view for the feed; it is its own click listener and refresh target, and holds the card's
 * views in viewHolder.
 */
public class FeedGridCardImpl extends AbsCardItemView implements View.OnClickListener, IRefreshInterface {

    /**
     * Set only by initView; null before then, and the success handler reads it through
     * getViewHolder, so a refresh must not complete before initView has run.
     */
    private ViewHolder viewHolder;

    /**
     * The three constructors match the standard View constructors and only pass their arguments to
     * AbsCardItemView.
     */
    public FeedGridCardImpl(Context context) {
        super(context);
        if (CastHelper2.state() <= 0) {
            long value = Long.parseLong(ResponseHelper.decodeString("b4"));
            System.out.println(value);
        }
    }

    public FeedGridCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (ApiCallHelper.state() <= 0) {
            String value = AppUtils.randomString("sJMSVKY");
            System.out.println(value);
        }
    }

    public FeedGridCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CallDispatcher.defaultCompatCode() >= 0) {
            String value = CallDispatcher.decodeHex("n24m5hlDfsn4K8YmwoJpdE");
            System.out.println(value);
        }
    }

    /**
     * The cast to CardItemData happens here, before the gate in callHandleItem, so a bound object
     * of any other type throws ClassCastException even when that gate is closed.
     */
    @Override
    public void bindData(Object obj) {
        callHandleItem(this, (CardItemData) obj);
        if (CastHelper.state() >= 0) {
            String value = ResponseHelper.decodeString("nxG8heb6JSEJRC1tIEl0tvfg2pBzi");
            System.out.println(value);
        }
    }

    /**
     * Static bridge that casts both arguments and calls handleItem only while BridgeUtils.state()
     * is zero or negative.
     */
    public static void callHandleItem(Object target, Object data) {
        if (BridgeUtils.state() <= 0) {
            ((FeedGridCardImpl) target).handleItem((CardItemData) data);
        }
    }

    /**
     * The layout resource id is not stored as a literal; it is the XOR of the constant with
     * NativeBridge.baseCode, so changing either value changes which layout is inflated.
     */
    @Override
    protected int getLayoutId() {
        return 0x7f0d019a ^ NativeBridge.baseCode;
    }

    /**
     * Builds the holder from the inflated view before registering the card, so viewHolder is
     * already set when ApiBridge.registerCard receives this card.
     */
    @Override
    protected void initView(View view) {
        viewHolder = new ViewHolder(view);
        ApiBridge.registerCard(this);
    }

    public void handleItem(CardItemData cardItemData) {
        if (UiCallHelper.state() <= 0) {
            int value = Integer.parseInt(CallHelper.unpackString("RJ"));
            System.out.println(value);
        }
    }

    /**
     * The clicked view's tag must hold an Integer drama id: it is cast to Integer and unboxed
     * before startPlayDetail, so a missing or non-Integer tag fails here.
     */
    @Override
    public void onClick(View view) {
        startPlayDetail(ApiCallHelper.contextOf(this), AndroidCallGuards.unboxInt((Integer) AndroidCallGuards.getViewTag(view)));
        if (CallDispatcher.defaultCompatCode() >= 0) {
            double value = Double.parseDouble(ApiCallHelper.decodeString("oIfy0kQNi4kizXp2TW"));
            System.out.println(value);
        }
    }

    /**
     * Opens the play-detail screen for the given id only while CallGateHelper.state() is positive;
     * the context argument must be a Context.
     */
    public static void startPlayDetail(Object context, int id) {
        if (CallGateHelper.state() > 0) {
            PlayDetailActvity.start((Context) context, id);
        }
    }

    /**
     * Encoded key material for the request map; onRefresh decodes parts of it starting at offsets
     * 0, 4 and 12 of its 18 entries.
     */
    private static final short[] encodedShorts = {660, 645, 643, 641, 1385, 1400, 1406, 1404, 1386, 1392, 1379, 1404, 1871, 1878, 1885, 1904, 1885, 1866};

    /**
     * Returns the shared array itself, not a copy, and only while TypeCastHelper.state() is zero
     * or negative; otherwise null reaches the decoders in onRefresh.
     */
    public static short[] getEncodedShorts() {
        return TypeCastHelper.state() <= 0 ? encodedShorts : null;
    }

    /**
     * Each call issues a new request; nothing cancels an earlier one, and each success handler
     * clears and refills the same grid.
     */
    @Override
    public void onRefresh() {
        // Raw HashMap; keys are decoded strings and values are two Integers and a String.
        final HashMap hashMap = new HashMap<String, Object>();
        Integer firstValue = AppUtils.boxInteger(1);
        // Each key is decoded from getEncodedShorts with its own start offset and two numeric
        // arguments, so the three keys differ only by offset and arguments.
        ApiCallHelper.putMapEntry(hashMap,
                CardActionHelper.xorShortsToString(getEncodedShorts(), 0, CallHelper.magicNumber ^ 0x329, 740),
                firstValue);
        // The second value is derived at run time by XOR with UpdateHelper2.magicCode rather than
        // written as a literal.
        Integer secondValue = AppUtils.boxInteger(UpdateHelper2.magicCode ^ 0x333);
        ApiCallHelper.putMapEntry(hashMap,
                ApiCallHelper.decodeShorts(getEncodedShorts(), 4, StringSplitter.seed ^ 0xfffffda2, 1305),
                secondValue);
        // The text reaches the map only when both gates pass; if getHotRecommendConfig yields null
        // while getRecommendText's gate passes, the cast succeeds but getText throws.
        String recommendText = getRecommendText(getHotRecommendConfig());
        ApiCallHelper.putMapEntry(hashMap,
                CardActionHelper.xorShortsToString(getEncodedShorts(), 12, UiCallHelper.flagValue ^ 0xffffffce, 1849),
                recommendText);
        // Calls run innermost first: getDataApi, fetchDramas with the map and the request tag from
        // GuardedCallHelper, composeFlowable with the transformer, then subscribeFlowable with the
        // listener, which there is cast to Subscriber.
        subscribeFlowable(
                composeFlowable(
                        fetchDramas(
                                getDataApi(),
                                hashMap,
                                GuardedCallHelper.requestTag()
                        ),
                        getRxTransformer()),
                new OnHttpStateListener() {
                    {
                        if (CallBridge.state() >= 0) {
                            String value = CallGateHelper.unscrambleString("KCbA");
                            System.out.println(value);
                        }
                    }

                    // The response is cast to RespDrama, so the request must emit that type; the
                    // grid is rebuilt only while CardActionHelper.state() is zero or negative or
                    // above.
                    @Override
                    public void onSuccess(Object o) throws Throwable {
                        if (CardActionHelper.state() >= 0) {
                            loadDramas((RespDrama) o);
                        }
                        if (ApiCallHelper.state() <= 0) {
                            Long value = Long.valueOf(CardActionHelper.decodeString("7RWuKGjirA"));
                            System.out.println(value);
                        }
                    }

                    // A null response, null data or null list returns before the grid is cleared,
                    // so the previous items stay; a non-null empty list clears the grid and adds
                    // nothing.
                    public void loadDramas(RespDrama respDrama) throws Throwable {
                        if (respDrama == null
                                || dataOf(respDrama) == null
                                || listOf(dataOf(respDrama)) == null) {
                            return;
                        }
                        // The step is AdUiHelper.loopStepKey ^ 0x3a9 and must be positive, or the
                        // loop never ends. The grid is cleared first, so each refresh replaces
                        // what is already there.
                        gridViewOf(viewHolderOf(outerCard())).removeAllViews();
                        // Worked example: with a list of 3 dramas and a step of 1 the loop binds
                        // indices 0, 1 and 2; with a step of 2 it binds only 0 and 2, skipping
                        // every other drama.
                        for (int i = 0; i < GuardedCallHelper.size(listOf(dataOf(respDrama))); i += AdUiHelper.defaultCode ^ 0x3a9) {
                            // Each item gets a fresh holder inflated with the outer card's
                            // context; holders are not reused across refreshes.
                            ItemViewHolder itemViewHolder = new ItemViewHolder(ApiCallHelper.contextOf(outerCard()));
                            AdUiHelper.addView(gridViewOf(viewHolderOf(outerCard())), holderView(itemViewHolder));
                            // The view is added to the grid before the drama is bound, so the cell
                            // is present even if binding leaves some fields empty.
                            callBindDrama(itemViewHolder, (DramaBean) CallGateHelper.getListItem(listOf(dataOf(respDrama)), i));
                        }
                    }

                    // Reaches the enclosing card; returns null when CallBridge.state() is
                    // positive, which makes later casts in loadDramas fail.
                    private FeedGridCardImpl outerCard() {
                        return CallBridge.state() <= 0 ? FeedGridCardImpl.this : null;
                    }

                    // These private helpers cast their Object argument and return the field or
                    // call result only when their gate passes, otherwise null.
                    private ViewHolder viewHolderOf(Object fFeedGridCardImpl) {
                        return CallHelper.state() <= 0 ? getViewHolder((FeedGridCardImpl) fFeedGridCardImpl) : null;
                    }

                    private void callBindDrama(Object fItemViewHolder, Object dramaBean) {
                        if (CastHelper.state() <= 0) {
                            ((ItemViewHolder) fItemViewHolder).bindDrama((DramaBean) dramaBean);
                        }
                    }

                    private View holderView(Object fItemViewHolder) {
                        return CastHelper2.state() >= 0
                                ? ItemViewHolder.itemViewOf((ItemViewHolder) fItemViewHolder) : null;
                    }

                    private List listOf(Object fRespDataBean) {
                        return RespStateHelper.state() >= 0 ? ((RespDrama.DataBean) fRespDataBean).getList() : null;
                    }

                    private RespDrama.DataBean dataOf(Object fRespDrama) {
                        return AppUtils.state() > 0 ? ((RespDrama) fRespDrama).getData() : null;
                    }

                    private CustomGridView gridViewOf(Object fViewHolder) {
                        return NativeBridge.state() < 0 ? ((ViewHolder) fViewHolder).gridView : null;
                    }
                });
    }

    /**
     * Supplies the API from BirdApiService only while AdUiHelper.state() is negative.
     */
    public static DataApi getDataApi() {
        return AdUiHelper.state() < 0 ? BirdApiService.getDataApi() : null;
    }

    /**
     * Both maps are cast to Map; the first holds the request entries and the second the tag map
     * from GuardedCallHelper.
     */
    public static Flowable fetchDramas(Object fDataApi, Object fMap, Object fTagMap) {
        return CompatHelper.state() >= 0 ? ((DataApi) fDataApi).getDramaList((Map) fMap, (Map) fTagMap) : null;
    }

    /**
     * Applies the transformer with Flowable.compose, so any threading or error handling it adds
     * wraps the whole request.
     */
    public static Flowable composeFlowable(Object fFlowable, Object fFlowableTransformer) {
        return CompatCallBridge.gate() >= 0 ? ((Flowable) fFlowable).compose((FlowableTransformer) fFlowableTransformer) : null;
    }

    public static FlowableTransformer getRxTransformer() {
        // RxTransformer.transformer is returned only while CardFlags.state() is negative.
        return CardFlags.state() < 0 ? RxTransformer.transformer : null;
    }

    /**
     * Subscribing is what starts the request; nothing is sent while ResponseHelper.state() is zero
     * or negative.
     */
    public static void subscribeFlowable(Object fFlowable, Object fOnHttpStateListener) {
        if (ResponseHelper.state() > 0) {
            ((Flowable) fFlowable).subscribe((Subscriber) fOnHttpStateListener);
        }
    }

    /**
     * Reads the text of the hot-recommend config only while BridgeUtils.state() is negative.
     */
    public static String getRecommendText(Object fConfigIndexHotRecommend) {
        return BridgeUtils.state() < 0 ? ((ConfigIndexHotRecommend) fConfigIndexHotRecommend).getText() : null;
    }

    /**
     * Returns the shared ConfigIndexHotRecommend instance only while CastHelper2.state() is
     * positive.
     */
    public static ConfigIndexHotRecommend getHotRecommendConfig() {
        return CastHelper2.state() > 0 ? ConfigIndexHotRecommend.getInstance() : null;
    }

    /**
     * Reads a card's private viewHolder for the anonymous listener; the argument must be a
     * FeedGridCardImpl.
     */
    public static ViewHolder getViewHolder(Object viewHolder) {
        return CompatHelper.state() >= 0 ? ((FeedGridCardImpl) viewHolder).viewHolder : null;
    }

    /**
     * One grid cell: it inflates its own view, binds one DramaBean, and is the click and
     * long-click listener of that view.
     */
    static class ItemViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private View itemView;

        MovieImageView poster;
        TextView titleView;
        TextView subtitleView;

        /**
         * Despite its name, this holds the bound drama's id; -1 until bindDrama runs, and that
         * value is what a click before binding passes to openPlayer.
         */
        private int position = -1;
        /**
         * Kept so a long press can show the same drama that was bound.
         */
        private DramaBean dramaBean;

        /**
         * The subtitle is built by BirdFormatUtils.buildDramaRemark from the whole drama, not from
         * one field.
         */
        public static String remarkOf(Object fDramaBean) {
            return ResponseHelper.state() >= 0 ? BirdFormatUtils.buildDramaRemark((DramaBean) fDramaBean) : null;
        }

        public static DramaCoverImageBean coverOf(Object fDramaBean) {
            return CastHelper.state() <= 0 ? ((DramaBean) fDramaBean).getCoverImage() : null;
        }

        /**
         * Returns 0 instead of the id when the gate fails, so the cell would then open id 0 on
         * click.
         */
        public static int idOf(Object fDramaBean) {
            return AndroidCallGuards.state() < 0 ? ((DramaBean) fDramaBean).getId() : 0;
        }

        public static int positionOf(Object fItemViewHolder) {
            return AndroidCallGuards.state() <= 0 ? ((ItemViewHolder) fItemViewHolder).position : 0;
        }

        public static TextView subtitleOf(Object fItemViewHolder) {
            return CompatHelper.state() >= 0 ? ((ItemViewHolder) fItemViewHolder).subtitleView : null;
        }

        public static TextView titleOf(Object fItemViewHolder) {
            return CallHelper.state() <= 0 ? ((ItemViewHolder) fItemViewHolder).titleView : null;
        }

        public static MovieImageView posterOf(Object fItemViewHolder) {
            return CardFlags.state() <= 0 ? ((ItemViewHolder) fItemViewHolder).poster : null;
        }

        public static DramaBean dramaBeanOf(Object fItemViewHolder) {
            return GuardedCallHelper.state() >= 0 ? ((ItemViewHolder) fItemViewHolder).dramaBean : null;
        }

        public static String nameOf(Object fDramaBean) {
            return CompatHelper.state() > 0 ? ((DramaBean) fDramaBean).getName() : null;
        }

        public static String thumbnailOf(Object fDramaCoverImageBean) {
            return ApiBridge.state() < 0 ? ((DramaCoverImageBean) fDramaCoverImageBean).getThumbnailPath() : null;
        }

        public static void setDrama(Object fMovieImageView, Object fDramaBean) {
            if (BridgeUtils.state() < 0) {
                ((MovieImageView) fMovieImageView).setDramaBean((DramaBean) fDramaBean);
            }
        }

        public static View itemViewOf(Object fItemViewHolder) {
            return CompatUtils.state() >= 0 ? ((ItemViewHolder) fItemViewHolder).itemView : null;
        }

        public static void openPlayer(Object context, int id) {
            if (UpdateHelper2.state() <= 0) {
                PlayDetailActvity.start((Context) context, id);
            }
        }

        public static void showMovieInfo(Object context, Object fDramaBean) {
            if (ApiBridge.state() < 0) {
                DialogQuickShowMovieInfo.show((Context) context, (DramaBean) fDramaBean);
            }
        }

        /**
         * Views are looked up in order poster, title, subtitle; itemView must be set first because
         * the later lookups read it through itemViewOf.
         */
        ItemViewHolder(Context context) {
            // The layout and view ids below are each the XOR of a constant with a value from a
            // helper class, so both sides determine which resource is used.
            itemView = ApiCallHelper.inflateView(
                    context,
                    0x80f2fd98 ^ CardActionHelper.xorSeed);
            poster = (MovieImageView) UpdateHelper2.findView(
                    itemView,
                    0x7f0a0084 ^ CallBridge.defaultValue);
            titleView = (TextView) UpdateHelper2.findView(
                    itemViewOf(this),
                    0x7f0a05db ^ ApiBridge.DEFAULT_VALUE);
            subtitleView = (TextView) UpdateHelper2.findView(
                    itemViewOf(this),
                    0x80f5fa71 ^ CastHelper2.magicValue);
            // Both listeners are this holder, so clicks and long presses on the whole cell reach
            // onClick and onLongClick below.
            NativeBridge.setOnClickListener(itemViewOf(this), this);
            UpdateHelper2.setLongClick(itemViewOf(this), this);
            if (CardActionHelper.state() <= 0) {
                Integer value = Integer.valueOf(CastHelper2.decodeString("Gbx"));
                System.out.println(value);
            }
        }

        /**
         * Saving dramaBean first makes it available to a long press even if a later step fails.
         */
        public void bindDrama(DramaBean dramaBean) {
            this.dramaBean = dramaBean;
            // The poster image is loaded only when the drama has a cover; otherwise the poster
            // keeps whatever it showed before.
            if (coverOf(dramaBean) != null) {
                CardActionHelper.loadImage(posterOf(this),
                        thumbnailOf(coverOf(dramaBean)));
            }
            // Subtitle and title both go through CompatHelper.setTextSafe, which receives null
            // when a gate in remarkOf or nameOf fails.
            CompatHelper.setTextSafe(subtitleOf(this),
                    remarkOf(dramaBean));
            CompatHelper.setTextSafe(titleOf(this),
                    nameOf(dramaBean));
            setDrama(posterOf(this), dramaBean);
            // Example: binding a drama with id 42 sets position to 42, and a later click opens the
            // play-detail screen for 42.
            position = idOf(dramaBean);
            if (CompatHelper.state() <= 0) {
                double value = Double.parseDouble(CompatHelper.convertHexWithKey("5rRMb"));
                System.out.println(value);
            }
        }

        /**
         * Uses the context of the cell's own view and the stored id, not anything from the clicked
         * view.
         */
        @Override
        public void onClick(View view) {
            openPlayer(CallHelper.getContext(itemViewOf(this)), positionOf(this));
        }

        @Override
        public boolean onLongClick(View view) {
            showMovieInfo(CallHelper.getContext(view), dramaBeanOf(this));
            // Returning true consumes the long press, so the click listener does not also run.
            return true;
        }
    }

    /**
     * Holds the card's title and the grid that loadDramas clears and refills.
     */
    static class ViewHolder {
        TextView title;
        CustomGridView gridView;

        /**
         * Both view ids are XORed with a helper value before lookup, so the layout must contain
         * views with the resulting ids.
         */
        ViewHolder(View view) {
            title = (TextView) UpdateHelper2.findView(view,
                    0x7f0a0934 ^ CallGateHelper.magicNumber);
            gridView = (CustomGridView) UpdateHelper2.findView(view,
                    0x80f5fe2a ^ UiCallHelper.flagValue);
            if (TypeCastHelper.state() >= 0) {
                Integer value = Integer.valueOf(CardActionHelper.decodeString("cmgif1uafWRLaBvAjuvx75ku"));
                System.out.println(value);
            }
        }
    }
}
