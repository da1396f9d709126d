/*
 * Shows one drama comment and a list of its replies. bindData stores the chosen DramaCommentBean,
 * binds it into a freshly built header view and triggers a load through the list helper.
 * getRequestUrl then builds the URL from that bean's reply count, count and URL-encoded text.
 * getRequestParams adds a paging entry only while the one-shot loadMore flag is set; onResult type
 * 0 and card event tag 0 set the flag. parseCardItems turns the JSON reply into card items. The
 * static accessors at the end read fields through casts behind gate checks, and fall back to null,
 * 0 or false when the gate test does not pass.
 */
package com.galvivo.card;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListLayout;
import com.galvivo.base.CastHelper2;
import com.galvivo.event.CommentDetailEvent;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.DramaCommentBean;
import com.galvivo.net.data.RespDramaComment;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.CommomListener;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.StatefulLayout;
import com.galvivo.views.widgets.AbsStatefulLayout;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies the hooks BaseListLayout calls for header, footer, layout manager, parsing and request
 * building, and also receives clicks and CommomListener results.
 */
public class CommentDetailLayout extends BaseListLayout implements View.OnClickListener, CommomListener.Callback {

    /**
     * Built in initLayout; until then getViewHolderOf returns null and getIconOf would fail on the
     * cast field access.
     */
    private ViewHolder viewHolder;

    /**
     * Holds only the close icon, looked up from the layout root passed in.
     */
    static class ViewHolder {

        ImageView icon;

        ViewHolder(View view) {
            // The view id is computed at runtime by XOR-ing a constant with a shared flag, so it
            // cannot be read from the source.
            icon = (ImageView) UpdateHelper2.findView(view, 0x80f5fdf1 ^ UiCallHelper.flagValue);
            if (AdUiHelper.gate() >= 0) {
                Float f = Float.valueOf(AppUtils.randomString("HdS87vbCT2JTB9SrkKOG2Nn5a"));
                System.out.println(f);
            }
        }
    }

    /**
     * Replaced by a new instance on every getHeaderView call; bindData binds into whichever
     * instance is current.
     */
    private CommentDetailHeaderView headerView;
    /**
     * Created lazily on the first getRequestParams call and reused afterwards, so entries persist
     * between requests unless removed.
     */
    private Map<String, String> requestParams;
    /**
     * Set only by bindData; getRequestUrl dereferences it, so bindData must run before any request
     * is built.
     */
    private DramaCommentBean dramaComment;
    /**
     * One-shot paging flag: set by onResult type 0 or card event tag 0, cleared at the end of
     * every getRequestParams.
     */
    private boolean loadMore = false;

    public CommentDetailLayout(Context context) {
        super(context);
        if (CardActionHelper.gate() <= 0) {
            Double d = Double.valueOf(CardActionHelper.decodeString("2wM"));
            System.out.println(d);
        }
    }

    public CommentDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CallDispatcher.gate() <= 0) {
            Float f = Float.valueOf(NativeBridge._ۣۣۨ۟("ALRaQOm4R5tlj4pYjT"));
            System.out.println(f);
        }
    }

    public CommentDetailLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CompatHelper.gate() <= 0) {
            Double d = Double.valueOf(CardActionHelper.decodeString("U81w65D13oiWyy5J"));
            System.out.println(d);
        }
    }

    @Override
    public void initLayout() {
        // Must come before the next two lines, because getViewHolderOf reads this field to reach
        // the icon.
        viewHolder = new ViewHolder(this);
        // The whole layout and the icon share this listener, but onClick reacts only to the
        // iv_close id.
        CompatViewHelper.setOnClickListener(this, this);
        ApiCallHelper.setClickListener(getIconOf(getViewHolderOf(this)), this);
        if (GuardedCallHelper.gate() <= 0) {
            Float f = Float.valueOf(CardActionHelper.decodeString("ovd4izV5D74"));
            System.out.println(f);
        }
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }


    @Override
    public ICardItemFactory getCardFactory() {
        return CallGateHelper.getCardFactory();
    }

    @Override
    public View getHeaderView() {
        // A new header is created per call and stored in the field, then read back through the
        // gated accessor so the same instance is returned.
        headerView = new CommentDetailHeaderView( ApiCallHelper.contextOf(this) );
        ResponseHelper.attachHeader(headerView, this);
        return getHeaderViewOf(this);
    }

    @Override
    public View getFooterView() {

        // Inflated with a null parent; the layout id is computed by XOR at runtime.
        return CompatHelper.inflateView(StringSplitter.inflaterOf(ApiCallHelper.contextOf(this)),
                0x80f2ff07 ^ GuardedCallHelper.mask, null);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(ApiCallHelper.contextOf(this), LinearLayoutManager.VERTICAL, false );
    }

    @Override
    public List<CardItemData> parseCardItems( String jsonStr) {
        // Deserializes the whole body with the shared Gson instance into RespDramaComment.
        RespDramaComment cm = (RespDramaComment) NativeBridge.fromJson(CompatHelper.getGsonInstance(), jsonStr, RespDramaComment.class);
        List<CardItemData> list = new ArrayList<>();
        // A null response or a null comment list yields an empty list rather than null.
        if (cm != null && getCommentListOf(cm) != null) {
            // The loop step and the item type are both derived from CompatViewHelper.sentinelValue
            // by XOR, so they depend on that runtime value; each raw list entry becomes one
            // CardItemData.
            for (int i = 0; i < GuardedCallHelper.size(getCommentListOf(cm)); i += CompatViewHelper.sentinelValue ^ 0x38a) {
                TypeCastHelper.listAdd(list, new CardItemData(CompatViewHelper.sentinelValue ^ 918, CallGateHelper.getListItem(getCommentListOf(cm), i)));
            }
        }
        return list;
    }

    @Override
    public int getLayoutId() {
        // The layout resource id is decoded at runtime by XOR with CallGateHelper.magicNumber.
        return (0x7f0d01a5     ^ CallGateHelper.magicNumber);
    }

    /**
     * Requires dd.data to be a DramaCommentBean, or the cast throws. It also requires
     * getHeaderView to have run, since bindCard casts the stored header and calls bindData on it.
     */
    public void bindData(CardItemData dd) {
        dramaComment = (DramaCommentBean) getCardItemDataOf(dd);
        bindCard(getHeaderViewOf(this), new CardItemData(dramaComment));
        // Same list-helper call (1, true) used by onResult, onCardItemEvent and setupViews to
        // start a load.
        CallDispatcher.updateHelper(CallGateHelper.getListHelper(this), 1, true);
    }



    // Encoded string table, sliced by the decode helpers below
    private static final short[] lookupTable = {2916, 2931, 2928, 2916, 2931, 2917, 2942, 2901, 2935, 2933, 2942, 2931,
            2299, 2229, 2212, 2237, 2299, 2231, 2235, 2233, 2233, 2225, 2234, 2208, 2299, 2227, 2225, 2208, 2201, 2235,
            2210, 2237, 2225, 2199, 2235, 2233, 2233, 2225, 2234, 2208, 2200, 2237, 2215, 2208, 2298, 2224, 2235, 2283,
            2224, 2225, 2215, 2231, 2281, 2208, 2214, 2209, 2225, 2290, 2231, 2235, 2233, 2233, 2225, 2234, 2208, 2205,
            2224, 2281, 556, 615, 613, 636, 611, 623, 579, 622, 567, 670, 725, 727, 718, 721, 733, 755, 733, 705, 645};
    /**
     * The URL is fixed table slices interleaved with values: slice at offset 12, reply count,
     * slice at 68, count, slice at 77, then the encoded text.
     */
    @Override
    public String getRequestUrl() {
        StringBuilder sb = new StringBuilder();
        CompatHelper.appendString( sb, AndroidCallGuards.decodeShorts(getLookupTable(), 12, CompatHelper.baseValue  ^ 0x104, 2260));
        CardActionHelper.appendInt( sb, getReplyCountOf(getDramaCommentOf(this) ));
        CompatHelper.appendString( sb, CallGateHelper.xorShortsToString(getLookupTable(), 68, CallHelper.magicNumber  ^ 0x324, 522));
        CardActionHelper.appendInt( sb, getCountOf(getDramaCommentOf(this)));
        CompatHelper.appendString( sb, TypeCastHelper.decodeShorts(getLookupTable(), 77, UpdateHelper2.magicCode  ^ 0x33f, 696));
        // Uri.encode escapes characters such as spaces or ampersands in the comment text so they
        // cannot break the query string.
        CompatHelper.appendString( sb, Uri.encode(getBeanText(getDramaCommentOf(this))));
        return CastHelper2.asBuilderString(sb);
    }

    @Override
    public Map<String, String> getRequestParams() {
        // Lazily creates the shared map; later calls mutate the same instance.
        if ( getRequestParamsOf(this)  == null) {
            requestParams = new HashMap<>();
        }
        boolean isLoadMore = isLoadMore(this);
        // The paging key is decoded from the start of the lookup table.
        String pageKey = CardActionHelper.xorShortsToString(getLookupTable(), 0, AppUtils.marker ^ 0xfffffc4f, 2838);
        // When loading more, the key's value is the prefix followed by the delimiter. Otherwise
        // the key is removed, so a first-page request carries no paging entry.
        if (isLoadMore) {
            Map map = getRequestParamsOf(this);
            StringBuilder builder = new StringBuilder();
            CompatHelper.appendString(builder, AdUiHelper.getPrefix());
            StringSplitter.append(builder, CastHelper2.getDelimiter());
            CallHelper.putMapValue(map, pageKey, CastHelper2.asBuilderString(builder));
        } else {
            ResponseHelper.removeEntry(getRequestParamsOf(this), pageKey);
        }
        // Cleared here so the following request is a first-page one unless another event sets the
        // flag again.
        loadMore = false;
        return getRequestParamsOf(this);
    }

    @Override
    public void onLoadError(int type, Throwable exception) {
        // Only error types 0 and 1 install a CommentDetailLoadingListener on the base holder's
        // StatefulLayout; other types leave it untouched.
        if (type == 0 || type == 1) {
            setLoadingListener(CompatHelper.getStatefulLayoutOf(getBaseHolderOf(this)), new CommentDetailLoadingListener(this));
        }
        if (CardActionHelper.gate() <= 0) {
            String s = CompatViewHelper.decodeText("51OuqxK22088Kz");
            System.out.println(s);
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        // Pull-to-refresh is off; loads come from auto-load and the explicit list-helper calls.
        return false;
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public void onResult(int type, Object t) {
        // Type 0 marks the next request as load-more before triggering it, so getRequestParams
        // will include the paging key; other types are ignored.
        if (type == 0) {
            loadMore = true;
            CallDispatcher.updateHelper(CallGateHelper.getListHelper(this), 1, true);
        }
    }

    @Override
    public void onClick(View v) {
        // The icon's click is the only one that posts the close event; clicks on the layout itself
        // fall through.
        if ( CardActionHelper.getViewId(v) == R.id.iv_close) {
            NativeBridge.postEvent(CallBridge.eventBus(), new CommentDetailEvent(false));
        }
    }

    /**
     * Casts the receiver to this layout, so passing another type throws when the gate passes.
     */
    public static void callSetupViews(Object receiver, Object view) {
        if (0 <= CallGateHelper.gate()) {
            ((CommentDetailLayout) receiver).setupViews((View) view);
        }
    }

    public static void initView(CommentDetailLayout layout, View view) {
        callSetupViews(layout, view);
    }

    /**
     * Resets the stateful layout only when ApiBridge.gate() is negative.
     */
    public static void resetState(Object layout) {
        if (ApiBridge.gate() < 0) {
            ((AbsStatefulLayout) layout).reset();
        }
        if (CompatUtils.gate() <= 0) {
            Float a = Float.valueOf(TypeCastHelper.unscramble("WLlkKWGe"));
            System.out.println(a);
        }
    }

    /**
     * Returns the base holder's stateful layout to its initial state, then starts a load.
     */
    private void setupViews(View view) {
        resetState(CompatHelper.getStatefulLayoutOf(getBaseHolderOf(this)));
        CallDispatcher.updateHelper(CallGateHelper.getListHelper(this), 1, true);
        if (CardActionHelper.gate() <= 0) {
            Float a = Float.valueOf(ApiCallHelper.decodeString("Aq"));
            System.out.println(a);
        }
    }

    @Override
    public void onCardItemEvent(int tag, Object obj, AbsCardItemView cardItemView) {
        // The base class handles the event first; tag 0 then behaves like onResult type 0.
        super.onCardItemEvent(tag, obj, cardItemView);
        if ( tag == 0) {
            loadMore = true;
            CallDispatcher.updateHelper(CallGateHelper.getListHelper(this), 1, true);
        }
    }

    /**
     * Each accessor below casts an Object to the expected type and reads a field or getter only
     * when its own gate condition holds.
     */
    public static ImageView getIconOf(Object receiver) {
        if (CallBridge.gate() < 0) {
            return ((ViewHolder) receiver).icon;
        }
        return null;
    }

    /**
     * A 0 fallback would be appended to the URL as the literal count.
     */
    public static int getReplyCountOf(Object receiver) {
        if (CompatUtils.gate() > 0) {
            return ((DramaCommentBean) receiver).getReplyCount();
        }
        return 0;
    }

    public static List getCommentListOf(Object receiver) {
        if (AndroidCallGuards.gate() < 0) {
            return ((RespDramaComment) receiver).getList();
        }
        return null;
    }

    public static DramaCommentBean getDramaCommentOf(Object receiver) {
        if (CastHelper.gate() < 0) {
            return ((CommentDetailLayout) receiver).dramaComment;
        }
        return null;
    }

    /**
     * A false result means getRequestParams removes the paging key.
     */
    public static boolean isLoadMore(Object receiver) {
        if (CardActionHelper.gate() > 0) {
            return ((CommentDetailLayout) receiver).loadMore;
        }
        return false;
    }

    /**
     * A null here makes getRequestParams return null even after creating a new map.
     */
    public static Map getRequestParamsOf(Object receiver) {
        if (CallGateHelper.gate() >= 0) {
            return ((CommentDetailLayout) receiver).requestParams;
        }
        return null;
    }

    public static int getCountOf(Object receiver) {
        if (CardActionHelper.gate() >= 0) {
            return ((DramaCommentBean) receiver).getCount();
        }
        return 0;
    }

    public static void setLoadingListener( Object receiver, Object listener) {
        if (0 >= CardFlags.gate()) {
            ((StatefulLayout) receiver).setOnLoadingListener((StatefulLayout.OnLoadingListener) listener);
        }
    }

    public static void bindCard( Object receiver, Object data) {
        if (0 <= AppUtils.gate()) {
            ((CommentCardImpl) receiver).bindData((CardItemData) data);
        }
    }

    /**
     * Reads the holder field that BaseListLayout exposes, used to reach its StatefulLayout.
     */
    public static BaseListLayout.ViewHolder getBaseHolderOf(Object receiver) {
        if (0 >= ApiBridge.gate()) {
            return ((BaseListLayout) receiver).holder;
        }
        return null;
    }

    public static String getBeanText(Object receiver) {
        if (CastHelper2.gate() >= 0) {
            return ((DramaCommentBean) receiver).getText();
        }
        return null;
    }

    public static Object getCardItemDataOf(Object receiver) {
        if (CompatHelper.gate() >= 0) {
            return ((CardItemData) receiver).data;
        }
        return null;
    }

    public static ViewHolder getViewHolderOf(Object receiver) {
        if (CompatHelper.gate() >= 0) {
            return ((CommentDetailLayout) receiver).viewHolder;
        }
        return null;
    }

    public static CommentDetailHeaderView getHeaderViewOf(Object receiver) {
        if (ResponseHelper.gate() > 0) {
            return ((CommentDetailLayout) receiver).headerView;
        }
        return null;
    }

    /**
     * Every decode call in getRequestUrl and getRequestParams reads its slice of the table through
     * this accessor.
     */
    public static short[] getLookupTable() {
        if (StringSplitter.gate() > 0) {
            return lookupTable;
        }
        return null;
    }
}
