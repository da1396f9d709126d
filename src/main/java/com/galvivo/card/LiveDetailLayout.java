/*
 * Shows a horizontal card list built on BaseListLayout. The base class drives it through the
 * overrides here: layout id, layout manager, request URL and parameters, header and footer views,
 * and parseCardItems, which turns the JSON response into CardItemData entries. The needReload flag
 * is shared between event handlers and getRequestParams. A card event at position 0 or an onResult
 * with request type 0 sets the flag and calls the list helper's update. The next getRequestParams
 * reads the flag, adds or drops one parameter and clears it. Close and settings buttons post a
 * CommentDetailEvent or open a dialog.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.model.proto.ChatRoomProto;
import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListLayout;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.engineer.LogUtil;
import com.galvivo.event.CommentDetailEvent;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.room.detail.RoomHeadListLayout;
import com.galvivo.net.data.RespDramaComment;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.CommomListener;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.DialogManagerSelector;
import com.galvivo.views.StatefulLayout;
import com.galvivo.views.widgets.AbsStatefulLayout;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the close and settings buttons, and as a
 * CommomListener.Callback so onResult can start the same reload path as a card event.
 */
public class LiveDetailLayout extends BaseListLayout implements View.OnClickListener, CommomListener.Callback {
    // Encoded string data, decoded by offset and length
    private static final short[] codeTable = new short[]{1037, 1050, 1049, 1037, 1050, 1036, 1047, 1084, 1054, 1052, 1047, 1050, 2427, 2400, 2425, 2425, 3169, 3169, 3169, 3169, 2883, 2920, 2913, 2932, 2898, 2927, 2927, 2925, 2896, 2930, 2927, 2932, 2927};
    private ChatRoomProto.ChatRoomVO chatRoom;
    /**
     * Inflated lazily by getHeaderView and then reused, so repeated calls return one header
     * instance.
     */
    private ViewGroup headerContainer;
    /**
     * Replaced on every getFooterView call, so it refers to the most recently built footer.
     */
    private ImageView footerImage;
    /**
     * One-shot flag: set by onCardItemEvent or onResult, consumed and reset by the next
     * getRequestParams.
     */
    private boolean needReload = false;
    /**
     * Created on first use and kept across requests, so entries persist unless getRequestParams
     * removes them.
     */
    private Map<String, String> requestParams;
    /**
     * Public handle to the head list found in initLayout.
     */
    public RoomHeadListLayout roomHead;

    /**
     * Each constructor passes its arguments unchanged to BaseListLayout, which allows creation
     * from code or from XML.
     */
    public LiveDetailLayout(Context context) {
        super(context);
        if (StringSplitter.checkFloatA() <= 0) {
            System.out.println(Float.valueOf(ApiBridge.unscramblePayload("1unq")));
        }
    }

    public LiveDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NativeBridge.flagB() >= 0) {
            System.out.println(Float.parseFloat(CardActionHelper.decodeString("ofkMVgfEiTxM11ssio6HrkvS4")));
        }
    }

    public LiveDetailLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (AndroidCallGuards.flagC() >= 0) {
            System.out.println(Long.valueOf(UiCallHelper.decodeString("SS")));
        }
    }

    @Override
    public void onLoadError(int errorCode, Throwable throwable) {
        // Only error codes 0 and 1 attach a LiveDetailLoadingListener to the holder's
        // StatefulLayout; any other code returns without touching the listener.
        if (errorCode == 0 || errorCode == 1) {
            setLoadingListener(CompatHelper.getStatefulLayoutOf(holderOf(this)), new LiveDetailLoadingListener(this));
        }
    }

    @Override
    public boolean isCacheEnabled() {
        // Reports caching as off to the base list.
        return false;
    }

    @Override
    public void initLayout() {
        // The view id is computed at runtime rather than read from R.
        this.roomHead = (RoomHeadListLayout) ResponseHelper.findViewIn(this, 0x80f5fda5 ^ AppUtils.marker);
        // The whole layout also reports its own clicks to onClick, which ignores any id other than
        // close and settings.
        CompatViewHelper.setOnClickListener(this, this);
        // onClick tells the close and settings buttons apart, so they take the clicks too.
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.iv_setting).setOnClickListener(this);
        if (ApiCallHelper.flagF() <= 0) {
            System.out.println(Long.decode(CardFlags.decodeString("1iytgL41at9yzCC")));
        }
    }

    @Override
    public boolean isEmptyViewEnabled() {
        // Tells the base list not to show an empty view when no items arrive.
        return false;
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        // Returns an empty list, not null, when the JSON parses to null or carries no list, so
        // callers need no null check.
        List<CardItemData> items = new ArrayList<>();
        RespDramaComment resp = (RespDramaComment) NativeBridge.fromJson(CompatHelper.getGsonInstance(), json, RespDramaComment.class);
        if (!(resp == null || commentItems(resp) == null)) {
            // Each entry is wrapped with the same computed item type, so the card factory builds
            // one kind of view for every comment.
            for (int i = 0; i < GuardedCallHelper.size(commentItems(resp)); i += BridgeUtils.guardValue ^ 0xfffffe93) {
                TypeCastHelper.listAdd(items, new CardItemData(CallDispatcher.seed ^ 770, CallGateHelper.getListItem(commentItems(resp), i)));
            }
        }
        return items;
    }

    @Override
    public ICardItemFactory getCardFactory() {
        // Items are turned into views by the shared factory from CallGateHelper.
        return CallGateHelper.getCardFactory();
    }

    @Override
    public View getFooterView() {
        // A fresh ImageView is built on each call and stored in the field before being returned.
        this.footerImage = new ImageView(ApiCallHelper.contextOf(this));
        CompatViewHelper.setImageResSafe(this.footerImage, 0x7f0f0112 ^ CompatHelper.baseValue);
        return footerImageOf(this);
    }

    @Override
    public View getHeaderView() {
        // Inflated with a null parent, so the header is not attached here; the base list decides
        // where it goes.
        if (headerContainerOf(this) == null) {
            this.headerContainer = (ViewGroup) CompatHelper.inflateView(StringSplitter.inflaterOf(ApiCallHelper.contextOf(this)), 0x80f2fdaf ^ com.galvivo.net.resp.CastHelper.offset, null);
        }
        return headerContainerOf(this);
    }

    @Override
    public int getLayoutId() {
        // Layout resource id computed at runtime from a constant and AdUiHelper.defaultCode.
        return 0x7f0d01e5 ^ AdUiHelper.defaultCode;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and items are not reversed.
        return new LinearLayoutManager(ApiCallHelper.contextOf(this), 0, false);
    }

    @Override
    public Map<String, String> getRequestParams() {
        // Example: after a position-0 card event, the first call puts pageKey mapped to adPrefix()
        // plus suffix() and clears the flag. A second call with no new event removes pageKey
        // again.
        if (requestParamsOf(this) == null) {
            this.requestParams = new HashMap<>();
        }
        boolean needReload2 = needReloadOf(this);
        // The key name is read from the start of the code table.
        String pageKey = UpdateHelper2.xorShortsToString(getCodeTable(), 0, AndroidCallGuards.gateValue ^ 424, 1151);
        if (needReload2) {
            Map map = requestParamsOf(this);
            StringBuilder builder = new StringBuilder();
            CompatHelper.appendString(builder, AdUiHelper.adPrefix());
            StringSplitter.appendTo(builder, CastHelper2.suffix());
            CallHelper.putMapValue(map, pageKey, CastHelper2.asBuilderString(builder));
        } else {
            ResponseHelper.removeEntry(requestParamsOf(this), pageKey);
        }
        // Clearing here means the extra parameter goes out with one request only, even if the
        // caller builds parameters again.
        this.needReload = false;
        return requestParamsOf(this);
    }

    @Override
    public String getRequestUrl() {
        // The request URL is read from the code table starting at offset 12.
        return BridgeUtils.decodeShortArray(getCodeTable(), 12, BridgeUtils.guardValue ^ 0xfffffe96, 2325);
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Close posts CommentDetailEvent(false) on the event bus. Settings opens a dialog using
        // this view's context.
        if (CardActionHelper.getViewId(v) == R.id.iv_close) {
            NativeBridge.postEvent(CallBridge.eventBus(), new CommentDetailEvent(false));
        } else if (CardActionHelper.getViewId(v) == R.id.iv_setting) {
            showSettingDialog(ApiCallHelper.contextOf(this));
        }
    }

    @Override
    public void onCardItemEvent(int position, Object model, AbsCardItemView cardView) {
        // The base class handles the event first. Only position 0 marks the next request for the
        // extra parameter and asks the list helper to update.
        super.onCardItemEvent(position, model, cardView);
        if (position == 0) {
            this.needReload = true;
            CallDispatcher.updateHelper(CallGateHelper.getListHelper(this), 1, true);
        }
    }

    /**
     * Stores the room and logs a key built from a decoded prefix plus the head image's string
     * form. It then sets a computed image resource on that head image, so the log shows the image
     * state before the change.
     */
    public void setData(ChatRoomProto.ChatRoomVO chatRoom2) {
        this.chatRoom = chatRoom2;
        StringBuilder detailKayBuilder = new StringBuilder();
        CompatHelper.appendString(detailKayBuilder, CallGateHelper.xorShortsToString(getCodeTable(), 16, CardFlags.cardKey ^ 757, 3148));
        CardActionHelper.appendImage(detailKayBuilder, GuardedCallHelper.toStringOf(headImageOf(ResponseHelper.roomHeadOf(this))));
        String detailKay = CastHelper2.asBuilderString(detailKayBuilder);
        logPair(CardActionHelper.xorShortsToString(getCodeTable(), 20, CallGateHelper.magicNumber ^ 0x11b, 2816), detailKay);
        CastHelper2.setImageRes(headImageOf(ResponseHelper.roomHeadOf(this)), ApiBridge.DEFAULT_VALUE ^ 512);
        if (CardFlags.flagN() >= 0) {
            System.out.println(Long.valueOf(UpdateHelper2.transformString("BWibF0pHo6T3k")));
        }
    }

    @Override
    public void onResult(int requestType, Object data) {
        // Request type 0 takes the same path as a position-0 card event: flag set, then list
        // helper updated with 1 and true.
        if (requestType == 0) {
            this.needReload = true;
            CallDispatcher.updateHelper(CallGateHelper.getListHelper(this), 1, true);
        }
        if (CompatViewHelper.flagI() <= 0) {
            System.out.println(Integer.valueOf(CardActionHelper.decodeString("gf1")));
        }
    }

    /**
     * Returns the shared table only when CallBridge.flagA() is negative, otherwise null; callers
     * pass the result straight to their decoders.
     */
    public static short[] getCodeTable() {
        return CallBridge.flagA() < 0 ? codeTable : null;
    }

    /**
     * Like the other static accessors below, it casts its Object argument, so a wrong type throws
     * ClassCastException. It yields null or false when its flag check fails.
     */
    public static List commentItems(Object obj) {
        return NativeBridge.flagB() < 0 ? ((RespDramaComment) obj).getList() : null;
    }

    public static BaseListLayout.ViewHolder holderOf(Object obj) {
        return CastHelper2.flagG() > 0 ? ((BaseListLayout) obj).holder : null;
    }

    public static boolean needReloadOf(Object obj) {
        return CastHelper.flagH() < 0 ? ((LiveDetailLayout) obj).needReload : false;
    }

    /**
     * Switches the StatefulLayout to its loading state when the flag check allows.
     */
    public static void checkStateLayout(Object obj) {
        if (com.galvivo.net.resp.CastHelper.flagE() < 0) {
            ((AbsStatefulLayout) obj).showLoading();
        }
        if (CallBridge.flagA() >= 0) {
            System.out.println(Float.valueOf(TypeCastHelper.unscramble("Fbrt8U21OB4igoglCOOw9QWpnYtAv")));
        }
    }

    /**
     * The argument must be a Context; the dialog is shown through DialogManagerSelector.show2.
     */
    public static void showSettingDialog(Object obj) {
        if (com.galvivo.net.resp.CastHelper.flagE() <= 0) {
            DialogManagerSelector.show2((Context) obj);
        }
    }

    /**
     * Both arguments are cast to String before logging.
     */
    public static void logPair(Object obj, Object obj2) {
        if (CompatViewHelper.flagI() > 0) {
            LogUtil.log((String) obj, (String) obj2);
        }
    }

    public static Map requestParamsOf(Object obj) {
        return CompatUtils.flagJ() > 0 ? ((LiveDetailLayout) obj).requestParams : null;
    }

    public static ImageView headImageOf(Object obj) {
        return CallHelper.flagD() < 0 ? ((RoomHeadListLayout) obj).headImage : null;
    }

    /**
     * Casts the pair to StatefulLayout and its OnLoadingListener, then installs the listener.
     */
    public static void setLoadingListener(Object obj, Object obj2) {
        if (ApiCallHelper.flagF() >= 0) {
            ((StatefulLayout) obj).setOnLoadingListener((StatefulLayout.OnLoadingListener) obj2);
        }
    }

    /**
     * Static route to the private refreshData, so code outside this class can trigger a refresh.
     */
    public static void invokeRefresh(Object obj, Object obj2) {
        if (TypeCastHelper.flagK() <= 0) {
            ((LiveDetailLayout) obj).refreshData((View) obj2);
        }
    }

    /**
     * Shows the loading state first, then asks the list helper to update with the same arguments
     * as the event paths.
     */
    private void refreshData(View view) {
        checkStateLayout(CompatHelper.getStatefulLayoutOf(holderOf(this)));
        CallDispatcher.updateHelper(CallGateHelper.getListHelper(this), 1, true);
    }

    public static ImageView footerImageOf(Object obj) {
        return UiCallHelper.flagL() >= 0 ? ((LiveDetailLayout) obj).footerImage : null;
    }

    public static ViewGroup headerContainerOf(Object obj) {
        return ApiBridge.flagM() <= 0 ? ((LiveDetailLayout) obj).headerContainer : null;
    }

    /**
     * Static entry for a refresh click; it goes through invokeRefresh and then refreshData.
     */
    public static void onRefreshClick(LiveDetailLayout layout, View view) {
        invokeRefresh(layout, view);
        if (CallHelper.flagD() >= 0) {
            System.out.println(Double.valueOf(CompatHelper.convertHexWithKey("15IxjZFZMlOeyCTBi5iGRvLQNlSJU")));
        }
    }
}
