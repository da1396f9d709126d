/*
 * A list card that shows one saved web favorite and reports taps back to its host. bindData hands
 * the item to showFavorite, which pulls the WebFavorite out of the CardItemData, keeps it in a
 * field and fills the title, subtitle and icon views from the ViewHolder built in initView. The
 * card and its close icon share one click handler: a close tap removes the favorite by its URL and
 * notifies state 1, and any other tap notifies state 0 with the favorite itself. initView must run
 * before binding, because the display code reads the holder's views.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.db.WebFavorite;
import com.galvivo.db.service.WebFavoriteService;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.utils.CardActionHelper;
import com.qiyushijie.android.oppo.R;

public class WebFavoriteCardImpl extends AbsCardItemView implements View.OnClickListener {

    /**
     * Set on each bind by showFavorite and read back by onClick, so a tap reports whichever
     * favorite was bound last.
     */
    private WebFavorite favorite;
    /**
     * Created in initView; showFavorite reads its views through getViewHolder, so binding before
     * initView would have no views to fill.
     */
    private ViewHolder viewHolder;

    public WebFavoriteCardImpl(Context context) {
        super(context);
        if (GuardedCallHelper.guardValue() <= 0) {
            double parseDouble = Double.parseDouble(ApiCallHelper.decodeString("oX"));
            System.out.println(parseDouble);
        }
    }

    public WebFavoriteCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (GuardedCallHelper.guardValue() <= 0) {
            float parseFloat = Float.parseFloat(ApiBridge.unscramblePayload("CDUPjhc4scL8B8LQv4B1zgIztuzQ"));
            System.out.println(parseFloat);
        }
    }

    public WebFavoriteCardImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (NativeBridge.nativeValue() >= 0) {
            String s = AndroidCallGuards.decodeScrambled("7oyo222xpFXYCQ8zB2J");
            System.out.println(s);
        }
    }

    @Override
    public void bindData(Object data) {
        // The item must be a CardItemData; any other object fails this cast with a
        // ClassCastException.
        CardItemData itemData = (CardItemData) data;
        showFavoriteOf(this, itemData);
    }

    // Resource ids are stored XOR-masked
    @Override
    protected int getLayoutId() {
        return 0x80f2fe5f ^ CastHelper2.magicValue;
    }

    @Override
    protected void initView(View view) {
        // Builds the holder first, because getCloseView reads its close icon on the next line.
        viewHolder = new ViewHolder(view);
        ApiCallHelper.setClickListener(getCloseView(viewHolder), this);
        // The card itself and its close icon both report to onClick, which tells them apart by
        // view id.
        CompatViewHelper.setOnClickListener(this, this);
        if (AdUiHelper.adValue() >= 0) {
            Double d = Double.valueOf(CompatViewHelper.decodeText("ZI"));
            System.out.println(d);
        }
    }

    public void showFavorite(CardItemData data) {
        favorite = (WebFavorite) getItemData(data);
        // The title view first gets the favorite's title; getFavoriteUrl returns getTitle despite
        // its name.
        ResponseHelper.setTextSafe(getTitleView(getViewHolder(this)), getFavoriteUrl(favorite));

        // An empty title falls back to the URL, so the title view is never left blank for an
        // untitled entry.
        if (CompatCallBridge.isEmpty(getFavoriteUrl(getFavorite(this)))) {
            ResponseHelper.setTextSafe(getTitleView(getViewHolder(this)), getSubtitleText(getFavorite(this)));
        }
        // The subtitle always shows the URL, so an untitled favorite shows its URL on both lines.
        ResponseHelper.setTextSafe(getSubtitleView(getViewHolder(this)), getSubtitleText(getFavorite(this)));
        // getTitleText returns the icon URL, so no image load is attempted for a favorite without
        // one.
        if (!CompatCallBridge.isEmpty(getTitleText(getFavorite(this)))) {
            CompatCallBridge.loadImage(getIconView(getViewHolder(this)), getTitleText(getFavorite(this)),
                    0x7f0f03c0 ^ CallHelper.magicNumber);
        }
    }

    @Override
    public void onClick(View v) {
        int state;
        WebFavorite clicked;
        // A close tap removes the stored favorite by URL and notifies state 1 with no data; a tap
        // anywhere else notifies state 0 with the bound favorite.
        if (CardActionHelper.getViewId(v) == R.id.iv_close) {
            removeFavorite(getSubtitleText(getFavorite(this)));
            state = 1;
            clicked = null;
        } else {
            state = 0;
            clicked = getFavorite(this);
        }
        updateFavoriteState(this, state, clicked);
    }


    /**
     * Holds the card's views, looked up once per inflated layout so that rebinding does not search
     * the view tree again.
     */
    static class ViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView subtitleView;
        LinearLayout container;
        ImageView closeView;

        ViewHolder(View parentView) {
            iconView = (ImageView) UpdateHelper2.findView(parentView, 0x80f5ff5f ^ TypeCastHelper.seed);
            titleView = (TextView) UpdateHelper2.findView(parentView, 0x7f0a04fe ^ CallHelper.magicNumber);
            subtitleView = (TextView) UpdateHelper2.findView(parentView, 0x80f5faa5 ^ com.galvivo.net.resp.CastHelper.offset);
            container = (LinearLayout) UpdateHelper2.findView(parentView, 0x7f0a06db ^ CastHelper.castFlag);
            closeView = (ImageView) UpdateHelper2.findView(parentView, 0x7f0a0035 ^ CallBridge.defaultValue);
            if (CallHelper.subValue() >= 0) {
                Double d = Double.valueOf(UpdateHelper2.transformString("dItXxm2Sp2pNgSz8b8VW"));
                System.out.println(d);
            }
        }
    }

    /**
     * Each static accessor takes its target as a plain Object, casts it and returns the field only
     * while its external gate value passes; otherwise it returns null.
     */
    public static ImageView getCloseView(Object INSTANCE) {
        return GuardedCallHelper.guardValue() > 0 ? ((ViewHolder) INSTANCE).closeView : null;
    }

    public static TextView getSubtitleView(Object INSTANCE) {
        return CallHelper.subValue() <= 0 ? ((ViewHolder) INSTANCE).subtitleView : null;
    }

    public static TextView getTitleView(Object INSTANCE) {
        return TypeCastHelper.typeValue() <= 0 ? ((ViewHolder) INSTANCE).titleView : null;
    }

    public static ImageView getIconView(Object INSTANCE) {
        return StringSplitter.splitValue() >= 0 ? ((ViewHolder) INSTANCE).iconView : null;
    }

    public static WebFavorite getFavorite(Object INSTANCE) {
        return CastHelper2.castValue() > 0 ? ((WebFavoriteCardImpl) INSTANCE).favorite : null;
    }

    /**
     * Forwards the state and its data to the host through notifyAction only when the gate value is
     * positive.
     */
    public static void updateFavoriteState(Object INSTANCE, int state, Object data) {
        if (CallGateHelper.gateValue() > 0) {
            ((AbsCardItemView) INSTANCE).notifyAction(state, data);
        }
        if (AppUtils.appValue() <= 0) {
            Float f = Float.valueOf(com.galvivo.net.resp.CastHelper.unscrambleText("S5x8W8qkv3vb5"));
            System.out.println(f);
        }
    }

    /**
     * The argument is the favorite's URL string, cast here and passed to WebFavoriteService.remove
     * when the base value is negative.
     */
    public static void removeFavorite(Object INSTANCE) {
        if (CastHelper.baseValue() < 0) {
            WebFavoriteService.remove((String) INSTANCE);
        }
        if (CompatViewHelper.compatValue() <= 0) {
            Float f = Float.valueOf(ApiBridge.unscramblePayload("SadsD3eGE4t66PhDYytRGE6YgHOCm"));
            System.out.println(f);
        }
    }

    public static ViewHolder getViewHolder(Object INSTANCE) {
        return AndroidCallGuards.holderValue() <= 0 ? ((WebFavoriteCardImpl) INSTANCE).viewHolder : null;
    }

    public static Object getItemData(Object INSTANCE) {
        return UiCallHelper.uiValue() >= 0 ? ((CardItemData) INSTANCE).getData() : null;
    }

    /**
     * Returns the favorite's title, not its URL, and only when the ad value is negative.
     */
    public static String getFavoriteUrl(Object INSTANCE) {
        return AdUiHelper.adValue() < 0 ? ((WebFavorite) INSTANCE).getTitle() : null;
    }

    /**
     * Returns the icon URL, and only when the native value is negative.
     */
    public static String getTitleText(Object INSTANCE) {
        return NativeBridge.nativeValue() < 0 ? ((WebFavorite) INSTANCE).getIconUrl() : null;
    }

    /**
     * Returns the page URL, and only when the sub value is at most zero.
     */
    public static String getSubtitleText(Object INSTANCE) {
        return CallHelper.subValue() <= 0 ? ((WebFavorite) INSTANCE).getUrl() : null;
    }

    /**
     * bindData enters the display code here; the first argument is the card and the second its
     * CardItemData.
     */
    public static void showFavoriteOf(Object INSTANCE, Object INSTANCE2) {
        if (CastHelper2.castValue() >= 0) {
            ((WebFavoriteCardImpl) INSTANCE).showFavorite((CardItemData) INSTANCE2);
        }
    }
}
