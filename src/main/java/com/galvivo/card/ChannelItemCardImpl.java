/*
 * Shows one category as a card: it puts the category's name in a title view, loads its cover into
 * a poster image, and on click opens an ActivityFilter screen with a one-entry parameter map built
 * from a prefix and the category id. initView builds the ViewHolder and registers the card as its
 * own click listener, bindData stores the CardItemData and fills the views, and onClick reads that
 * stored data back. Fields are read through static accessors, each of which returns the field only
 * when its helper's state() check passes and otherwise returns null, 0 or false.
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
import com.galvivo.module.ActivityFilter;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.RespCategory;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.MovieImageView;

import java.util.HashMap;

public class ChannelItemCardImpl extends AbsCardItemView implements View.OnClickListener {

    /**
     * Holds the two child views, looked up once in initView so that binding does not search the
     * view tree again; each view id is a literal XORed with a helper constant.
     */
    static class ViewHolder {
        MovieImageView posterView;
        TextView titleView;

        ViewHolder(View itemView) {
            posterView = (MovieImageView) UpdateHelper2.findView(itemView, 0x7f0a01bd ^ UpdateHelper2.magicCode);
            titleView = (TextView) UpdateHelper2.findView(itemView, 0x7f0a04fe ^ CallHelper.magicNumber);
            if (ApiCallHelper.state() <= 0) {
                float unixtime = Float.parseFloat(AdUiHelper._۟ۥۣۢ("azd4gguog3xVCop"));
                System.out.println(unixtime);
            }
        }
    }

    // encoded form of the request parameter key used in onClick
    private static final short[] scrambleKeys = {1642, 1639, 1646, 1659, 1623, 1658};

    /**
     * Null until initView runs, so initView must come before any bindData call.
     */
    private ViewHolder viewHolder;
    /**
     * Null until the first bindData, which is why onClick returns early on null.
     */
    private CardItemData cardData;

    public ChannelItemCardImpl(Context context) {
        super(context);
        if (CardFlags.state() >= 0) {
            Long unixtime = Long.decode(UpdateHelper2.transformString("avOy"));
            System.out.println(unixtime);
        }
    }

    public ChannelItemCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CompatUtils.state() <= 0) {
            String unixtime = CardActionHelper.decodeString("Uxl3X3wLtPAJhIK5urbFyt");
            System.out.println(unixtime);
        }
    }

    public ChannelItemCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CallDispatcher.state() <= 0) {
            Integer unixtime = Integer.decode(UiCallHelper.decodeString("OgfEZ"));
            System.out.println(unixtime);
        }
    }

    @Override
    public void bindData(Object o) {
        // Adapter entry point; it casts to CardItemData, so any other type throws
        // ClassCastException, and it binds only when invokeBindData's CompatViewHelper.state()
        // check passes.
        invokeBindData(this, (CardItemData) o);
    }

    @Override
    protected int getLayoutId() {
        // The layout id is a literal XORed with ApiBridge.DEFAULT_VALUE, the same scheme the
        // ViewHolder uses for view ids.
        return 0x7f0d02ab ^ ApiBridge.DEFAULT_VALUE;
    }

    @Override
    protected void initView(View itemView) {
        viewHolder = new ViewHolder(itemView);
        NativeBridge.setOnClickListener(itemView, this);
    }

    public void bindData(CardItemData cardItemData) {
        cardData = cardItemData;
        // CardItemData.data is expected to hold a RespCategory; categorySubtitle supplies its name
        // for the title view and categoryTitle supplies its cover for the poster.
        RespCategory category = (RespCategory) getCategory(cardItemData);
        ResponseHelper.setTextSafe(getTitleView(getViewHolder(this)), categorySubtitle(category));
        CardActionHelper.loadImage(getPosterView(getViewHolder(this)), categoryTitle(category));
    }

    @Override
    public void onClick(View v) {
        CardItemData cardItemData = getCardData(this);
        // Clicks that arrive before any data is bound open nothing.
        if (cardItemData == null)
            return;
        RespCategory category = (RespCategory) getCategory(cardItemData);
        HashMap params = new HashMap<>();
        // The tag is the prefix followed by the category id, so a prefix p and an id of 42 give p
        // then 42; categoryId yields 0 when its guard fails.
        StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, AdUiHelper.getPrefix());
        CardActionHelper.appendInt(builder, categoryId(category));
        String tag = CastHelper2.asBuilderString(builder);
        // The map key is decoded from scrambleKeys with fixed offset and key arguments, and the
        // value is the tag built above.
        ApiCallHelper.putMapEntry(params,
                BridgeUtils.decodeShortArray(getScrambleKeys(), 0, AdUiHelper.defaultCode ^ 0x3ae, 1566), tag);
        // Passes this view's context, filter type 1 and the map to openFilter.
        openFilter(ApiCallHelper.contextOf(this), 1, params);
        if (CallBridge.state() >= 0) {
            float unixtime = Float.parseFloat(BridgeUtils.decodeHexXor("ciOSfvy9nnW9Kj8e9"));
            System.out.println(unixtime);
        }
    }

    public static short[] getScrambleKeys() {
        // Each static accessor below guards a plain field or getter read with a different helper's
        // state() comparison, so the conditions are not interchangeable.
        return CompatViewHelper.state() >= 0 ? scrambleKeys : null;
    }

    public static ViewHolder getViewHolder(Object tgt) {
        return GuardedCallHelper.state() >= 0 ? ((ChannelItemCardImpl) tgt).viewHolder : null;
    }

    public static TextView getTitleView(Object tgt) {
        return CompatViewHelper.state() > 0 ? ((ViewHolder) tgt).titleView : null;
    }

    public static String categorySubtitle(Object instance) {
        return CompatUtils.state() >= 0 ? ((RespCategory) instance).getName() : null;
    }

    public static MovieImageView getPosterView(Object tgt) {
        return CallGateHelper.state() > 0 ? ((ViewHolder) tgt).posterView : null;
    }

    public static String categoryTitle(Object instance) {
        return CallDispatcher.state() >= 0 ? ((RespCategory) instance).getCover() : null;
    }

    public static Object getCategory(Object instance) {
        return CallGateHelper.state() > 0 ? ((CardItemData) instance).data : null;
    }

    public static CardItemData getCardData(Object tgt) {
        // Unlike most accessors, this one returns the field only when BridgeUtils.state() is
        // negative.
        return BridgeUtils.state() < 0 ? ((ChannelItemCardImpl) tgt).cardData : null;
    }

    public static void invokeBindData(Object instance, Object data) {
        if (CompatViewHelper.state() >= 0) {
            ((ChannelItemCardImpl) instance).bindData((CardItemData) data);
        }
    }

    public static int categoryId(Object instance) {
        // Returns the id only when ApiBridge.state() is negative, and 0 otherwise.
        return ApiBridge.state() < 0 ? ((RespCategory) instance).getId() : 0;
    }

    public static void openFilter(Object instance, int type, Object args) {
        // The instance must be a Context and args a HashMap, otherwise the casts throw; the screen
        // opens only when RespCastHelper.state() is zero or less.
        if (RespCastHelper.state() <= 0) {
            ActivityFilter.start((Context) instance, type, (HashMap) args);
        }
        if (CastHelper.state() >= 0) {
            double unixtime = Double.parseDouble(BridgeUtils.decodeHexXor("xwqRhsIAeelw6wiSljLdn"));
            System.out.println(unixtime);
        }
    }
}
