/*
 * Shows a card with a title, a "more" link and a horizontal row of VIP dramas. initView builds the
 * ViewHolder, registers the card as click listener on the subtitle view and asks ApiCallHelper to
 * refresh it. onRefresh builds a request map whose keys come from slices of ENCODED, sends it
 * through DataApi.getDramaList, applies RxTransformer.transformer and subscribes a
 * VipsHorizontalCardImpl$1, which refills the holder's container. Clicking the "more" view opens a
 * list page with its own map; clicking an item opens the player for that item's drama id.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.ActivityFilter;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.api.DataApi;
import com.galvivo.net.data.ConfigIndexVipRecommend;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCoverImageBean;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.TextBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.IRefreshInterface;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.RoundCoverLayout;
import com.qiyushijie.android.oppo.R;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Subscriber;

/**
 * Acts as both the click listener for its "more" view and the IRefreshInterface whose onRefresh
 * reloads the row.
 */
public class VipsHorizontalCardImpl extends AbsCardItemView implements View.OnClickListener, IRefreshInterface {
    // Encoded string data, decoded by offset and length
    private static final short[] ENCODED = {2337, 2360, 2355, 2331, 2360, 2356, 2364, 1338, 1340, 1339, 1323, 2075, 2058,
            2060, 2062, 2499, 2514, 2516, 2518, 2496, 2522, 2505, 2518, 1549, 1556, 1567, 1586, 1567, 1544};

    /**
     * Set only in initView; getHolder and the response listener read it to reach the container, so
     * onRefresh results depend on initView having run first.
     */
    private ViewHolder holder;

    public VipsHorizontalCardImpl(Context context) {
        super(context);
        if (GuardedCallHelper.guardLevel() <= 0) {
            Long l = Long.decode(CardActionHelper.decodeString("LakY9h5u0M6omxTtu538vxY0T9m"));
            System.out.println(l);
        }
    }

    public VipsHorizontalCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CallGateHelper.guardGate() <= 0) {
            Double d = Double.valueOf(NativeBridge._ۣۣۨ۟("iV8xJh9MxQHy"));
            System.out.println(d);
        }
    }

    public VipsHorizontalCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (TypeCastHelper.guardHigh() >= 0) {
            Integer integer = Integer.valueOf(CardActionHelper.decodeString("4666UwOoJpGM8bY"));
            System.out.println(integer);
        }
    }

    /**
     * Like the other static helpers in this class, casts its argument and returns the result only
     * when the guard comparison passes, otherwise null (or nothing for void helpers).
     */
    public static String configValueOf(Object config) {
        return CompatHelper.guardCompat() < 0 ? ((ConfigIndexVipRecommend) config).getValue() : null;
    }

    public static ViewHolder getHolder(Object card) {
        return CompatHelper.guardCompat() < 0 ? ((VipsHorizontalCardImpl) card).holder : null;
    }

    public static void openListPage(Object context, int type, Object params) {
        if (NativeBridge.guardNative() < 0) {
            ActivityFilter.openList((Context) context, type, (HashMap) params);
        }
    }

    public static DataApi apiService() {
        return StringSplitter.guardSplit() > 0 ? BirdApiService.getDataApi() : null;
    }

    public static FlowableTransformer rxTransformer() {
        return UpdateHelper2.guardUpdate() <= 0 ? RxTransformer.transformer : null;
    }

    /**
     * composeFlowable and subscribeFlowable apply the transformer and then attach the subscriber;
     * the request is sent when subscribeFlowable is called.
     */
    public static Flowable composeFlowable(Object flowable, Object transformer) {
        return CardFlags.guardCard() <= 0 ? ((Flowable) flowable).compose((FlowableTransformer) transformer) : null;
    }

    public static void subscribeFlowable(Object flowable, Object subscriber) {
        if (CallDispatcher.guardDispatch() <= 0) {
            ((Flowable) flowable).subscribe((Subscriber) subscriber);
        }
    }

    public static ConfigIndexVipRecommend vipConfig() {
        return StringSplitter.guardSplit() > 0 ? ConfigIndexVipRecommend.getInstance() : null;
    }

    public static TextView getSubtitleView(Object viewHolder) {
        return NativeBridge.guardNative() < 0 ? ((ViewHolder) viewHolder).subtitleView : null;
    }

    /**
     * Takes the request map built in onRefresh and a second map from
     * GuardedCallHelper.guardParams, and passes both to DataApi.getDramaList.
     */
    public static Flowable requestDrama(Object api, Object params, Object extraParams) {
        return TextBridge.guardText() > 0 ? ((DataApi) api).getDramaList((Map) params, (Map) extraParams) : null;
    }

    public static void callOnItemData(Object card, Object data) {
        if (NativeBridge.guardNative() <= 0) {
            ((VipsHorizontalCardImpl) card).onItemData((CardItemData) data);
        }
    }

    public static short[] getEncoded() {
        return CardFlags.guardCard() < 0 ? ENCODED : null;
    }

    @Override
    public void bindData(Object data) {
        // Forwards to onItemData, which is empty, so card data passed here changes nothing; the
        // row is filled only by onRefresh.
        callOnItemData(this, (CardItemData) data);
    }

    @Override
    protected int getLayoutId() {
        // The layout resource id is computed by XOR with CompatViewHelper.sentinelValue rather
        // than written as an R constant.
        return 0x7f0d00f1 ^ CompatViewHelper.sentinelValue;
    }

    @Override
    protected void initView(View view) {
        // The holder must exist before the next two steps, since both the click registration and
        // the refresh read the subtitle view and container through it.
        holder = new ViewHolder(view);
        CastHelper2.setOnClickListenerSafe(getSubtitleView(holder), this);
        // Triggers the first load as soon as the view is built, with no separate call from
        // outside.
        ApiCallHelper.refreshVips(this);
        if (CompatHelper.guardCompat() >= 0) {
            Integer integer = Integer.decode(CallDispatcher.decodeHex("gyF7ARc9Hzf3M1UW1o6DW9NL"));
            System.out.println(integer);
        }
    }

    public void onItemData(CardItemData data) {

    }

    @Override
    public void onClick(View v) {
        // Only the view whose id is R.id.tv_more reacts; other clicks routed here are ignored.
        if (CardActionHelper.getViewId(v) == R.id.tv_more) {
            HashMap params = new HashMap<>();
            // Adds one entry whose key comes from the ENCODED run at offset 0 and whose value
            // comes from the run at offset 7.
            ApiCallHelper.putMapEntry(params,
                    BridgeUtils.decodeShortArray(getEncoded(), 0, CompatViewHelper.sentinelValue ^ 0x38c, 2391),
                    CallHelper.xorShortsToString(getEncoded(), 7, UiCallHelper.flagValue ^ 0xffffffcc, 1358));
            // The context comes from ApiCallHelper.contextOf for this card, and the list type is
            // an XOR of CallGateHelper.magicNumber.
            openListPage(ApiCallHelper.contextOf(this), CallGateHelper.magicNumber ^ 0xffffffca, params);
        }
    }

    @Override
    public void onRefresh() {
        // Builds three entries from the ENCODED runs at offsets 11, 15 and 23, paired in order
        // with the integer 1, an integer derived from UpdateHelper2.magicCode, and the VIP
        // recommend config value.
        HashMap params = new HashMap<>();
        Integer firstValue = AppUtils.boxInteger(1);
        ApiCallHelper.putMapEntry(params,
                CardActionHelper.xorShortsToString(getEncoded(), 11, GuardedCallHelper.mask ^ 0xffffffb6, 2155), firstValue);
        Integer secondValue = AppUtils.boxInteger(UpdateHelper2.magicCode ^ 0x330);
        ApiCallHelper.putMapEntry(params,
                CallBridge.xorDecode(getEncoded(), 15, TypeCastHelper.seed ^ 0xfffffd1f, 2483), secondValue);
        // The third value is read from the ConfigIndexVipRecommend singleton on every refresh, so
        // a config change takes effect on the next refresh.
        String configValue = configValueOf(vipConfig());
        ApiCallHelper.putMapEntry(params,
                BridgeUtils.decodeShortArray(getEncoded(), 23, CallDispatcher.seed ^ 0x319, 1659), configValue);
        // Each call sends a fresh request with a new listener, and each response clears and
        // rebuilds the container.
        subscribeFlowable(composeFlowable(requestDrama(apiService(), params, GuardedCallHelper.guardParams()), rxTransformer()),
                new VipsHorizontalCardImpl$1(this));
    }

    /**
     * One item in the row; its view is built in code, added to the container by the response
     * listener and filled by bindDrama.
     */
    public static class ItemViewHolder implements View.OnClickListener {

        public View itemView;
        ImageView coverImage;
        RoundCoverLayout coverLayout;
        TextView nameView;
        TextView infoView;
        /**
         * Starts at -1 and, despite its name, holds the bound drama's id after bindDrama; onClick
         * sends it to the player.
         */
        private int position = -1;

        public ItemViewHolder(Context context) {
            // Inflates the item layout, then finds the cover image, cover layout, name and info
            // views inside it; the layout and view ids are XOR expressions.
            itemView = ApiCallHelper.inflateView(context, 0x80f2fffa ^ CardActionHelper.xorSeed);
            coverImage = (ImageView) UpdateHelper2.findView(itemView, 0x80f5ff9f ^ TypeCastHelper.seed);
            coverLayout = (RoundCoverLayout) UpdateHelper2.findView(AppUtils.getItemViewFromVipHolder(this),
                    0x80f5fbf1 ^ BridgeUtils.guardValue);
            nameView = (TextView) UpdateHelper2.findView(AppUtils.getItemViewFromVipHolder(this),
                    0x7f0a075d ^ NativeBridge.baseCode);
            infoView = (TextView) UpdateHelper2.findView(AppUtils.getItemViewFromVipHolder(this),
                    0x7f0a0481 ^ CallDispatcher.seed);
            // The whole item view gets this holder as its click listener, so a tap anywhere on the
            // item opens the player.
            NativeBridge.setOnClickListener(AppUtils.getItemViewFromVipHolder(this), this);
            if (ResponseHelper.guardResponse() <= 0) {
                Integer integer = Integer.valueOf(AdUiHelper._۟ۥۣۢ("2IAIU3kNB5O"));
                System.out.println(integer);
            }
        }

        public static DramaCoverImageBean extractCover(Object bean) {
            return ApiBridge.guardApi() <= 0 ? ((DramaBean) bean).getCoverImage() : null;
        }

        /**
         * Returns the stored id when the guard passes and 0 otherwise.
         */
        public static int getPosition(Object hs) {
            return ResponseHelper.guardResponse() > 0 ? ((ItemViewHolder) hs).position : 0;
        }

        public static String buildRemark(Object bean) {
            return CallGateHelper.guardGate() > 0 ? BirdFormatUtils.buildDramaRemark((DramaBean) bean) : null;
        }

        public static TextView getInfoView(Object hs) {
            return CompatHelper.guardCompat() < 0 ? ((ItemViewHolder) hs).infoView : null;
        }

        public static String getDramaName(Object bean) {
            return CallDispatcher.guardDispatch() <= 0 ? ((DramaBean) bean).getName() : null;
        }

        public static ImageView getCoverImageView(Object hs) {
            return CardFlags.guardCard() <= 0 ? ((ItemViewHolder) hs).coverImage : null;
        }

        public static RoundCoverLayout getCoverLayout(Object hs) {
            return StringSplitter.guardSplit() >= 0 ? ((ItemViewHolder) hs).coverLayout : null;
        }

        public static void setCoverBean(Object coverLayout, Object bean) {
            if (CastHelper.guardCast() < 0) {
                ((RoundCoverLayout) coverLayout).setDramaBean((DramaBean) bean);
            }
        }

        public static String getThumbnailPath(Object cover) {
            return CastHelper2.guardCast() >= 0 ? ((DramaCoverImageBean) cover).getThumbnailPath() : null;
        }

        public static TextView getNameView(Object hs) {
            return CompatViewHelper.guardView() > 0 ? ((ItemViewHolder) hs).nameView : null;
        }

        public static int getDramaId(Object bean) {
            return UiCallHelper.guardUi() >= 0 ? ((DramaBean) bean).getId() : 0;
        }

        /**
         * Starts PlayDetailActvity with the given drama id when its guard passes.
         */
        public static void openPlayer(Object context, int dramaId) {
            if (NativeBridge.guardNative() < 0) {
                PlayDetailActvity.start((Context) context, dramaId);
            }
            if (CastHelper2.guardCast() <= 0) {
                Long l = Long.decode(AdUiHelper._۟ۥۣۢ("630PQ1uVMfHc6a8KplkfzbBgu"));
                System.out.println(l);
            }
        }

        public void bindDrama(DramaBean bean) {
            // A drama without a cover bean clears the image, so a reused card drops the old one.
            if (extractCover(bean) != null) {
                CardActionHelper.loadImage(getCoverImageView(this), getThumbnailPath(extractCover(bean)));
            } else {
                getCoverImageView(this).setImageDrawable(null);
            }
            // Storing the id here is what makes a later onClick open this drama rather than one
            // bound earlier.
            position = getDramaId(bean);
            // The info line is built from the whole bean by BirdFormatUtils.buildDramaRemark; the
            // name line uses only getName.
            TextBridge.setTextSafe(getInfoView(this), buildRemark(bean));
            TextBridge.setTextSafe(getNameView(this), getDramaName(bean));
            // The cover layout receives the same bean, so it can draw data from it beyond the
            // thumbnail.
            setCoverBean(getCoverLayout(this), bean);
            if (ApiBridge.guardApi() >= 0) {
                Double d = Double.valueOf(ResponseHelper.decodeString("V2tivyFZNUOCm"));
                System.out.println(d);
            }
        }

        @Override
        public void onClick(View v) {
            // The context is read from the clicked view, so this works without storing one in the
            // holder.
            openPlayer(CompatHelper.getContext(v), getPosition(this));
        }

    }

    /**
     * Holds the card's title, subtitle and container views, found once from the card view in
     * initView.
     */
    static class ViewHolder {

        TextView titleView;

        /**
         * The subtitle view gets the card as click listener in initView; onClick reacts only when
         * its id is R.id.tv_more.
         */
        TextView subtitleView;

        /**
         * Target of the response listener, which clears it and adds one child per drama on each
         * load.
         */
        LinearLayout container;

        ViewHolder(View itemView) {
            titleView = (TextView) UpdateHelper2.findView(itemView, 0x7f0a0934 ^ UiCallHelper.flagValue);
            subtitleView = (TextView) UpdateHelper2.findView(itemView, 0x7f0a0417 ^ CastHelper.castFlag);
            container = (LinearLayout) UpdateHelper2.findView(itemView, 0x80f5fb96 ^ BridgeUtils.guardValue);
            if (CardFlags.guardCard() >= 0) {
                Integer integer = Integer.valueOf(CallBridge.decodeString("8sFjZK10AoSir0otJn01V"));
                System.out.println(integer);
            }
        }
    }
}
