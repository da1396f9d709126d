/*
 * Shows a search-recommendation card and loads its content with its own network request instead of
 * from bound item data. initView creates the ViewHolder, makes this card the label's click
 * listener, and sets the card's visibility. Unless the checked flag holds, it then sizes the
 * horizontal scroller and builds request parameters from the encoded table and the config content.
 * The request passes through requestData, composeFlowable with RxTransformer's transformer, and
 * subscribeFlowable with a SearchRecommendCardImpl$1 listener, which fills the list. Each static
 * helper is a gated cast-and-call step that yields null, 0 or nothing when its getState check
 * fails.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.BaseApiService;
import com.galvivo.net.BaseDataApi;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.data.ConfigIndexSearchRecommend;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.LayoutParamsHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Subscriber;

public class SearchRecommendCardImpl extends AbsCardItemView implements View.OnClickListener {
    // Encoded request strings, decoded at runtime by offset, length and key
    private static final short[] ENCODED_DATA = {1323, 1338, 1340, 1342, 3041, 2965, 2948, 2946, 2944, 2966, 2956, 2975, 2944,
            3044, 2911, 2886, 2893, 2912, 2893, 2906, 2371, 2317, 2332, 2309, 2371, 2332, 2334, 2307, 2328, 2307, 2371,
            2330, 2393, 2371, 2312, 2334, 2317, 2305, 2317, 2371, 2332, 2307, 2332, 2329, 2304, 2317, 2334};
    /**
     * Assigned in initView and read by the response listener through getHolder. It is null until
     * initView runs, so the listener's view lookups depend on initView having finished.
     */
    private ViewHolder holder;

    public SearchRecommendCardImpl(Context context) {
        super(context);
        if (NativeBridge.getState() >= 0) {
            long parseLong = Long.parseLong(CardActionHelper.decodeString("e4wV47K36Kx8WjrpjqTdN"));
            System.out.println(parseLong);
        }
    }

    public SearchRecommendCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CompatUtils.getState() <= 0) {
            Integer integer = Integer.valueOf(CardActionHelper.decodeString("ycb2xMpRuTCoEF5"));
            System.out.println(integer);
        }
    }

    public SearchRecommendCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (AdUiHelper.getState() >= 0) {
            Double d = Double.valueOf(CardActionHelper.decodeString("VoyiX6vdRd1z"));
            System.out.println(d);
        }
    }

    public static Flowable composeFlowable(Object flowable, Object transformer) {
        return CastHelper.getState() <= 0 ? ((Flowable) flowable).compose((FlowableTransformer) transformer) : null;
    }

    /**
     * Reads the base view's dp field, which initView multiplies into the scroller height.
     */
    public static int getUnitSize(Object card) {
        return ApiBridge.getState() <= 0 ? ((AbsCardItemView) card).dp : 0;
    }

    public static ViewHolder getHolder(Object card) {
        return CastHelper2.getState() >= 0 ? ((SearchRecommendCardImpl) card).holder : null;
    }

    public static HorizontalScrollView getScrollView(Object viewHolder) {
        return UiCallHelper.getState() >= 0 ? ((ViewHolder) viewHolder).scrollView : null;
    }

    /**
     * Supplies the API object the request is sent through.
     */
    public static BaseDataApi getDataApi() {
        return AndroidCallGuards.getState() <= 0 ? BaseApiService.getDataApi() : null;
    }

    /**
     * Routes bindData to onDataBind when defaultCompatCode is negative.
     */
    public static void dispatchDataBind(Object card, Object data) {
        if (CallDispatcher.defaultCompatCode() < 0) {
            ((SearchRecommendCardImpl) card).onDataBind((CardItemData) data);
        }
        if (AndroidCallGuards.getState() >= 0) {
            long parseLong = Long.parseLong(CallDispatcher.decodeHex("HUhOViGi5zXJ1hq"));
            System.out.println(parseLong);
        }
    }

    public static ConfigIndexSearchRecommend getConfig() {
        return CompatHelper.getState() < 0 ? ConfigIndexSearchRecommend.getConfig() : null;
    }

    /**
     * Returns the config's content string, which becomes the value of the third request parameter.
     */
    public static String getConfigValue(Object item) {
        return CastHelper2.getState() >= 0 ? ((ConfigIndexSearchRecommend) item).getContent() : null;
    }

    /**
     * Builds the request from the decoded path, the header map and the parameter map, and returns
     * the Flowable that carries the response.
     */
    public static Flowable requestData(Object api, Object path, Object headers, Object params) {
        return CardFlags.getState() <= 0 ? ((BaseDataApi) api).request((String) path, (Map) headers, (Map) params) : null;
    }

    /**
     * Gives the decoding helpers in initView access to the encoded table. Each call reads a slice
     * by offset and length.
     */
    public static short[] getEncodedData() {
        return AppUtils.getState() >= 0 ? ENCODED_DATA : null;
    }

    /**
     * Attaches the listener to the composed Flowable. The listener's onSubscribe, onSuccess and
     * onFailure then receive the request's events.
     */
    public static void subscribeFlowable(Object flowable, Object subscriber) {
        if (UiCallHelper.getState() > 0) {
            ((Flowable) flowable).subscribe((Subscriber) subscriber);
        }
        if (CompatViewHelper.getState() <= 0) {
            int parseInt = Integer.parseInt(AdUiHelper._۟ۥۣۢ("SCso9h"));
            System.out.println(parseInt);
        }
    }

    public static FlowableTransformer getTransformer() {
        return ResponseHelper.getState() > 0 ? RxTransformer.transformer : null;
    }

    public static TextView getLabelView(Object viewHolder) {
        return CompatUtils.getState() > 0 ? ((ViewHolder) viewHolder).tvLabel : null;
    }

    @Override
    public void bindData(Object data) {
        dispatchDataBind(this, (CardItemData) data);
    }

    /**
     * Does nothing per bind. The card's content comes from the request started in initView.
     */
    public void onDataBind(CardItemData data) {

    }

    @Override
    protected int getLayoutId() {
        return 0x7f0d0228 ^ CallHelper.magicNumber;
    }

    @Override
    protected void initView(View itemView) {
        // The holder is assigned inside the argument, so it exists before the label gets this card
        // as its click listener and before the later getHolder calls.
        CastHelper2.setOnClickListenerSafe(getLabelView(holder = new ViewHolder(itemView)), this);
        boolean isHomeFrom = AppUtils.checkFlag(CompatHelper.getFlag());
        // Visibility is set before the flag check, so both paths leave this value in place. The
        // listener sets it to visible only after a successful response.
        CompatUtils.setVisibility(this, AndroidCallGuards.gateValue ^ 0x1ac);
        // When the flag holds, sizing and the request are both skipped.
        if (isHomeFrom) {
            if (LayoutParamsHelper.getState() <= 0) {
                int parseInt = Integer.parseInt(ApiCallHelper.decodeString("csjlVBZkagwXWju"));
                System.out.println(parseInt);
            }
            return;
        }
        // The cast assumes the scroller's parent is a RelativeLayout. Layout params from any other
        // parent type would throw ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) LayoutParamsHelper.getLayoutParams(getScrollView(getHolder(this)));
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        int unit;
        int multiplier;
        // Height is the dp unit times a multiplier that differs for wide and normal screens. For
        // example, a unit of 3 and a multiplier of 50 would give a height of 150 px.
        if (CastHelper2.isWideScreen()) {
            unit = getUnitSize(this);
            multiplier = ApiCallHelper.guardSeed ^ 0x273;
        } else {
            unit = getUnitSize(this);
            multiplier = CallGateHelper.magicNumber ^ 0x1f0;
        }
        params.height = unit * multiplier;
        // The changed params are applied back to the scroller so that the full width and new
        // height take effect.
        UpdateHelper2.applyLayoutParams(getScrollView(getHolder(this)), params);
        ConfigIndexSearchRecommend config = getConfig();
        // Without a config no request is sent, and the list container stays empty.
        if (config == null) return;
        // Three entries go in: two key/value pairs decoded from the table, then a decoded key
        // mapped to the config content.
        HashMap dataParams = new HashMap<>();
        ApiCallHelper.putMapEntry(dataParams,
                CardActionHelper.xorShortsToString(getEncodedData(), 0, CastHelper2.magicValue ^ 0xfffffdd9, 1371),
                ResponseHelper.decodeChars(getEncodedData(), 4, 1, 3024));
        ApiCallHelper.putMapEntry(dataParams,
                CompatViewHelper.decodeShorts(getEncodedData(), 5, CompatUtils.DEFAULT_SIZE ^ 0x48, 3045),
                ApiCallHelper.decodeShorts(getEncodedData(), 13, 1, 3026));
        String pageTowValue = getConfigValue(config);
        ApiCallHelper.putMapEntry(dataParams,
                CardActionHelper.xorShortsToString(getEncodedData(), 14, AndroidCallGuards.gateValue ^ 0x1a2, 2857), pageTowValue);
        BaseDataApi dataApi = getDataApi();
        Map headerParams = CastHelper.createHeaderMap();
        // The request path is decoded from the table starting at offset 20. The new listener keeps
        // this card so it can fill it when the response arrives.
        subscribeFlowable(composeFlowable(requestData(dataApi,
                CardActionHelper.xorShortsToString(getEncodedData(), 20, NativeBridge.baseCode ^ 0x95, 2412), headerParams, dataParams),
                getTransformer()), new SearchRecommendCardImpl$1(this));
    }

    @Override
    public void onClick(View v) {
        CardActionHelper.handleClick(v);
    }

    /**
     * Looks up the card's four child views once, when initView runs. Each id is a constant
     * combined with a helper's seed value as the holder is built.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvLabel;
        LinearLayout container;
        HorizontalScrollView scrollView;
        ViewHolder(View convertView) {
            tvTitle = (TextView) UpdateHelper2.findView(convertView, 0x80f5f4a3 ^ CardActionHelper.xorSeed);
            tvLabel = (TextView) UpdateHelper2.findView(convertView, 0x80f5fadf ^ TypeCastHelper.seed);
            container = (LinearLayout) UpdateHelper2.findView(convertView, 0x7f0a04a0 ^ AndroidCallGuards.gateValue);
            scrollView = (HorizontalScrollView) UpdateHelper2.findView(convertView, 0x80f5f9d2 ^ CardActionHelper.xorSeed);
            if (CardActionHelper.getState() <= 0) {
                String s = CardActionHelper.decodeString("mmEcwvRGjxxk");
                System.out.println(s);
            }
        }
    }
}
