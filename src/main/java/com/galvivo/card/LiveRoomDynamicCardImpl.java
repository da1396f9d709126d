/*
 * Shows a topic's live rooms as a paged grid inside a feed card. bindData reads a topic bean from
 * the card item and hides the card when the topic or its list string is missing or empty.
 * Otherwise it sets the topic name and puts a fresh CustomGridView into the frame container.
 * onRefresh sends the page, the per-page count and the topic list to the data API and sets the
 * loading flag, and the response listener clears that flag and passes the room list to
 * renderRooms. Most member access goes through static helpers that cast an Object argument and act
 * only when a flag from another class passes; when it fails they return null, zero or false.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.CallGuard;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemView;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.api.DataApi;
import com.galvivo.net.data.ConfigIndexTopics;
import com.galvivo.net.data.RespRoomWrapper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.UiCallHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.IRefreshInterface;
import com.galvivo.utils.OnHttpStateListener;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.views.widgets.CustomGridView;
import com.qiyushijie.android.oppo.R;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Subscriber;

public class LiveRoomDynamicCardImpl extends AbsCardItemView implements View.OnClickListener, IRefreshInterface {

    /**
     * Built in initView; the name, title and container views are read through it from then on.
     */
    private ViewHolder holder;
    /**
     * Page number sent with each request; it starts at 1, is advanced by clicks and wraps back to
     * 1 once it runs past the last page of the topic list.
     */
    private int page = 1;
    /**
     * Replaced on every bindData with the item's data and may be null, which hides the card.
     */
    private ConfigIndexTopics.TopicListBean topic;
    /**
     * Rooms requested per page, also used to count pages; it holds 6 until bindData sets it to
     * grid columns times the topic's max lines.
     */
    private int lineCount = 6;
    /**
     * The grid currently in the frame container; each bind removes it and builds a new one.
     */
    private CustomGridView gridView;
    private String configKey;

    /**
     * Each constructor only chains to the matching AbsCardItemView constructor; the flag-gated
     * block just prints a helper value and sets no field.
     */
    public LiveRoomDynamicCardImpl(Context context) {
        super(context);
        if (NativeBridge.nativeFlag() >= 0) {
            String s = TypeCastHelper.unscramble("H7IeszblWxOslx");
            System.out.println(s);
        }
    }

    public LiveRoomDynamicCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (UpdateHelper2.updateFlag() >= 0) {
            Integer integer = Integer.valueOf(CardActionHelper.decodeString("hX4XrzlXcgFMVHAsUamUt6oDc6Mq"));
            System.out.println(integer);
        }
    }

    public LiveRoomDynamicCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (ResponseHelper.responseFlag() <= 0) {
            double parseDouble = Double.parseDouble(AppUtils.randomString("BedA66LoS38WbHY1yASItw"));
            System.out.println(parseDouble);
        }
    }

    @Override
    protected int getLayoutId() {
        // The masked constant pairs with a negative key, and CallBridge's is positive: it gives no
        // resource id, so the card names its layout.
        return R.layout.card_live_room_dynamic;
    }

    /**
     * The holder is created first because the click wiring and later binds read their views from
     * it; the card then registers for title clicks, passes itself to CastHelper.refreshLive and
     * takes a visibility computed from a masked flag value.
     */
    @Override
    protected void initView(View rootView) {
        holder = new ViewHolder(rootView);
        CastHelper2.setOnClickListenerSafe(LiveRoomDynamicCardImpl.getTitleView(holder), this);
        CastHelper.refreshLive(this);
        CompatUtils.setVisibility(this, UiCallHelper.flagValue ^ 0x317);
    }

    /**
     * Routes through dispatchBindData, which casts to CardItemData; any other argument type throws
     * ClassCastException there.
     */
    @Override
    public void bindData(Object idata) {
        dispatchBindData(this, (CardItemData) idata);
    }

    public static void dispatchBindData(Object o, Object o1) {
        if (CallBridge.mode() > 0) {
            ((LiveRoomDynamicCardImpl) o).bindData((CardItemData) o1);
        }
    }

    public void bindData(CardItemData idata) {
        Object cardData = getCardData(idata);
        topic = (ConfigIndexTopics.TopicListBean) cardData;

        // An empty or missing topic list hides the card and returns early, leaving any earlier
        // grid attached.
        if (topic == null || getTopicList(topic) == null ||
                StringSplitter.isEmpty(getTopicList(getTopic(this)))) {
            CompatUtils.setVisibility(this, CastHelper2.magicValue ^ 0xfffffdd5);
            return;
        }

        ResponseHelper.setTextSafe(getNameView(getHolder(this)), getTopicName(getTopic(this)));
        // Removing the old grid keeps a rebound card from stacking one grid per bind in the same
        // container.
        if (getGridView(this) != null)
            getFrameContainer(getHolder(this)).removeView(getGridView(this));
        gridView = new CustomGridView(ApiCallHelper.contextOf(this));
        setGridRate(gridView, 0.82f);
        // The column count comes from a masked helper value and feeds both the grid and the page
        // size.
        int rawCount = BridgeUtils.guardValue ^ 0xfffffe90;
        setRawCount(getGridView(this), rawCount);
        // For example, 2 columns and a topic max of 3 lines request 6 rooms per page.
        lineCount = rawCount * getMaxLines(getTopic(this));
        ApiCallHelper.addChildView(getFrameContainer(getHolder(this)), getGridView(this));
        CompatUtils.setVisibility(this, View.VISIBLE);
    }

    /**
     * True from just before the request is subscribed until the listener clears it on success or
     * failure; onClick ignores refresh taps while it is set.
     */
    boolean loading = false;

    @Override
    public void onClick(View v) {
        // Only the refresh view is handled; it moves the page by a masked step and reloads unless
        // a load is already running.
        switch (CardActionHelper.getViewId(v)) {
            case R.id.tv_refresh:
                if (!isLoading(this)) {
                    page = getPage(this) + (CastHelper.castFlag ^ 0x3de);
                    CastHelper.refreshLive(this);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Nothing is requested, and loading stays untouched, unless the topic has a non-empty list
        // string.
        if (getTopic(this) != null && getTopicList(getTopic(this)) != null &&
                !StringSplitter.isEmpty(getTopicList(getTopic(this)))) {
            HashMap<String, Object> requestParams = new HashMap<>();

            if (getTopicList(getTopic(this)) == null)
                page = 1;
            else {
                // number of pages the topic list spans, counting a partial last page
                String[] array = StringSplitter.split(getTopicList(getTopic(this)), CompatUtils.decodeChars(getShortData(), 0, 1, 1362));
                // Worked case: 14 list entries and lineCount 6 give 14 / 6 = 2 with remainder 2,
                // so i becomes 3; a page of 4 is then reset to 1.
                int i = array.length / getLineCount(this);
                if (array.length % getLineCount(this) != 0)
                    ++i;
                if (getPage(this) > i)
                    page = 1;
            }
            // The three parameter keys are built from slices of shortData at offsets 1, 5 and 13;
            // the values are the page, the per-page count and the raw topic list string.
            ApiCallHelper.putMapEntry(requestParams, CardActionHelper.xorShortsToString(getShortData(), 1, ApiCallHelper.guardSeed ^ 0x2fb, 2011), AppUtils.boxInteger(getPage(this)));
            ApiCallHelper.putMapEntry(requestParams, AndroidCallGuards.decodeShorts(getShortData(), 5, CardActionHelper.xorSeed ^ 0xfffffc89, 1098), AppUtils.boxInteger(getLineCount(this)));
            ApiCallHelper.putMapEntry(requestParams, ResponseHelper.decodeChars(getShortData(), 13, CastHelper2.magicValue ^ 0xfffffdde, 2871), getTopicList(getTopic(this)));
            // Set before subscribing so a second refresh tap during the request is ignored.
            loading = true;
            // The request is built by requestFlowable, passed through the shared transformer by
            // composeFlowable and subscribed with this listener.
            subscribeFlowable(composeFlowable(requestFlowable(getDataApi(), requestParams, GuardedCallHelper.defaultParams()), getTransformer()), new OnHttpStateListener<RespRoomWrapper>() {
                {
                    if (UiCallHelper.uiFlag() <= 0) {
                        float parseFloat = Float.parseFloat(CardActionHelper.decodeString("ikYCu"));
                        System.out.println(parseFloat);
                    }
                }

                @Override
                public void onSuccess(RespRoomWrapper resp) throws Throwable {
                    // fetchRooms forwards to handleRooms only when BridgeUtils.utilsFlag() is
                    // negative.
                    fetchRooms(this, resp);
                    if (BridgeUtils.utilsFlag() >= 0) {
                        float parseFloat = Float.parseFloat(CompatUtils.decodeString("zaUMx8TMhcwSw3AXsA"));
                        System.out.println(parseFloat);
                    }
                }


                public void handleRooms(RespRoomWrapper resp) throws Throwable {
                    // Loading is cleared before the response is checked, so an empty response
                    // still allows the next refresh.
                    setLoading(getCard(), false);

                    // A null response or a null room list leaves the grid showing its previous
                    // rooms.
                    if (resp != null && getRooms(resp) != null) {
                        storeRooms(getCard(), getRooms(resp));
                        CompatUtils.setVisibility(getCard(), View.VISIBLE);
                    }
                }

                private void fetchRooms(Object o, Object o1) throws Throwable {
                    if (BridgeUtils.utilsFlag() < 0) {
                        handleRooms((RespRoomWrapper) o1);
                    }
                }
                // Goes through applyRooms to renderRooms, each step gated by its own flag.
                private void storeRooms(Object o, Object o1) {
                    if (BridgeUtils.utilsFlag() <= 0) {
                        applyRooms(o, o1);
                    }
                }

                private List getRooms(Object o) {
                    return StringSplitter.splitFlag() > 0 ? ((RespRoomWrapper) o).getRoomList() : null;
                }

                private LiveRoomDynamicCardImpl getCard() {
                    return CompatUtils.compatFlag() > 0 ? LiveRoomDynamicCardImpl.this : null;
                }

                // Writes the loading field on the card and returns the value written.
                private boolean setLoading(Object o, boolean share) {
                    return CastHelper2.listenerFlag() > 0 ? (((LiveRoomDynamicCardImpl) o).loading = share) : false;
                }

                @Override
                public boolean onFailure(Throwable e) {
                    // A failed request hides the card with a masked visibility value and clears
                    // loading so the user can retry.
                    CompatUtils.setVisibility(getCard(), CallBridge.defaultValue ^ 0xffffffc0);
                    setLoading(getCard(), false);
                    return true;
                }
            });
        }
        if (NativeBridge.nativeFlag() >= 0) {
            Double d = Double.valueOf(CastHelper.decodeString("FWTf9GIJHv"));
            System.out.println(d);
        }
    }




    public static void applyRooms(Object o, Object o1) {
        if (CastHelper.castFlag() < 0) {
            ((LiveRoomDynamicCardImpl) o).renderRooms((List) o1);
        }
    }

    /**
     * Calls DataApi.loadLiveRooms with the request map and the default parameters from
     * GuardedCallHelper.
     */
    public static Flowable requestFlowable(Object api, Object requestParams, Object defConfig) {
        return CastHelper2.listenerFlag() >= 0 ? ((DataApi) api).loadLiveRooms((Map) requestParams, (Map) defConfig) : null;
    }

    /**
     * Returns the shared RxTransformer.transformer instance that composeFlowable applies.
     */
    public static FlowableTransformer getTransformer() {
        return AdUiHelper.adFlag() <= 0 ? RxTransformer.transformer : null;
    }


    public static Flowable composeFlowable(Object o, Object transformer) {
        return StringSplitter.splitFlag() > 0 ? ((Flowable) o).compose((FlowableTransformer) transformer) : null;
    }

    public static void subscribeFlowable(Object o, Object subscriber) {
        if (CallGateHelper.gateFlag() > 0) {
            ((Flowable) o).subscribe((Subscriber) subscriber);
        }
    }

    public static DataApi getDataApi() {
        return RespCastHelper.respFlag() < 0 ? BirdApiService.getDataApi() : null;
    }


    /**
     * Clears the grid, then binds and adds one LiveRoomCardImpl per room; the index step comes
     * from a masked helper value.
     */
    private void renderRooms(List<RespRoomWrapper.DataBean> rooms) {
        UiCallHelper.clearCardViews(getGridView(this));
        for (int i = 0; i < GuardedCallHelper.size(rooms); i += AndroidCallGuards.gateValue ^ 0x1a5) {
            LiveRoomCardImpl roomCard = new LiveRoomCardImpl(ApiCallHelper.contextOf(this));
            // Each room is wrapped in a new CardItemData so the child card binds it the same way
            // this card binds its topic.
            bindCardItem(roomCard, new CardItemData(CallGateHelper.getListItem(rooms, i)));
            AdUiHelper.addView(getGridView(this), roomCard);
        }
    }

    /**
     * Null before the first successful bind, which is why bindData checks it before removing a
     * grid.
     */
    public static CustomGridView getGridView(Object o) {
        return CompatViewHelper.viewFlag() <= 0 ? null : ((LiveRoomDynamicCardImpl) o).gridView;
    }

    public static Object getCardData(Object o) {
        return AndroidCallGuards.guardsFlag() <= 0 ? ((CardItemData) o).getData() : null;
    }

    public static void bindCardItem(Object roomCard, Object o) {
        if (CastHelper.castFlag() < 0) ((ICardItemView) roomCard).bindData(o);
        if (CallHelper.callFlag() >= 0) {
            Integer integer = Integer.decode(BridgeUtils.decodeHexXor("894qRmb8NH"));
            System.out.println(integer);
        }
    }


    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public static boolean isLoading(Object o) {
        return ResponseHelper.responseFlag() >= 0 ? ((LiveRoomDynamicCardImpl) o).loading : false;
    }

    public static int getPage(Object o) {
        return TypeCastHelper.typeFlag() < 0 ? ((LiveRoomDynamicCardImpl) o).page : 0;
    }

    public static void setGridRate(Object o, float rate) {
        if (CallBridge.mode() >= 0) {
            ((CustomGridView) o).setGridRate(rate);
        }
    }

    public static void setRawCount(Object o, int rawCount) {
        if (CardActionHelper.actionFlag() >= 0) {
            ((CustomGridView) o).setRawCount(rawCount);
        }
    }

    public static TextView getNameView(Object o) {
        return UiCallHelper.uiFlag() >= 0 ? ((ViewHolder) o).nameView : null;
    }

    public static String getTopicName(Object o) {
        return ApiCallHelper.apiFlag() >= 0 ? ((ConfigIndexTopics.TopicListBean) o).getName() : null;
    }

    /**
     * Returns 0 when the guard flag fails, which would feed a zero divisor into the page count in
     * onRefresh.
     */
    public static int getLineCount(Object o) {
        return CallGuard.guardFlag() < 0 ? ((LiveRoomDynamicCardImpl) o).lineCount : 0;
    }

    public static String getTopicList(Object o) {
        return AndroidCallGuards.guardsFlag() < 0 ? ((ConfigIndexTopics.TopicListBean) o).getList() : null;
    }

    public static ConfigIndexTopics.TopicListBean getTopic(Object o) {
        return BridgeUtils.utilsFlag() < 0 ? ((LiveRoomDynamicCardImpl) o).topic : null;
    }

    public static ViewHolder getHolder(Object o) {
        return NativeBridge.nativeFlag() < 0 ? ((LiveRoomDynamicCardImpl) o).holder : null;    }

    public static int getMaxLines(Object o) {
        return CallGuard.guardFlag() <= 0 ? ((ConfigIndexTopics.TopicListBean) o).getMaxLines() : 0;
    }

    public static FrameLayout getFrameContainer(Object o) {
        return ResponseHelper.responseFlag() >= 0 ? ((ViewHolder) o).frameContainer : null;
    }

    public static TextView getTitleView(Object o) {
        return ApiCallHelper.apiFlag() > 0 ? ((ViewHolder) o).titleView : null;
    }

    /**
     * Returns the shared static table itself; onRefresh reads it at offsets 0, 1, 5 and 13 through
     * the decoding helpers.
     */
    public static short[] getShortData() {
        return ApiCallHelper.apiFlag() > 0 ? shortData : null;
    }

    private static final short[] shortData = new short[] { 1406, 1963, 1978,1980, 1982,
            1082, 1067, 1069, 1071, 1081, 1059, 1072, 1071, 2910,
            2899, 2884 };

    /**
     * Looks up the three views once; each resource id is formed by XOR-ing a constant with a
     * helper value, so the lookups depend on those values.
     */
    static class ViewHolder {
        TextView titleView;
        FrameLayout frameContainer;
        TextView nameView;

        ViewHolder(View rootView) {
            nameView = (TextView) UpdateHelper2.findView(rootView, 0x80f5f5ff ^ CastHelper2.magicValue);
            titleView = (TextView) UpdateHelper2.findView(rootView, 0x7f0a042b ^ CastHelper.castFlag);
            frameContainer = (FrameLayout) UpdateHelper2.findView(rootView, 0x7f0a0765 ^ CallGuard.guardMask);
            if (CastHelper.castFlag() >= 0) {
                Double d = Double.valueOf(CompatUtils.decodeString("k5fSiDEXQ"));
                System.out.println(d);
            }
        }
    }
}
