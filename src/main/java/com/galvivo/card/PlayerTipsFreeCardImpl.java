/*
 * Shows the free-watch tip card in the player. initView builds a ViewHolder from the inflated
 * layout, sends the button, icon and ad-tip proxy clicks to this card's onClick, and reads the
 * shared config to set the icon's visibility from the free-watch type. bindData passes the item to
 * showFreeTips. updateData stores a DramaBean and sets frameB's visibility. Clicks post a
 * MovieFreeEvent on the default EventBus. The static helpers take plain Object arguments, cast
 * them and touch one member each.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adv.views.AbsAdvBaseView;
import com.galvivo.adv.views.AdvPlayTipView;
import com.galvivo.base.CastHelper;
import com.galvivo.event.MovieFreeEvent;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.data.ConfigSystemCommon;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.UpdateHelper2;
import com.qiyushijie.android.oppo.R;

import org.greenrobot.eventbus.EventBus;

public class PlayerTipsFreeCardImpl extends AbsCardItemView implements View.OnClickListener{

    /**
     * Holds the last object passed to updateData, cast to DramaBean.
     */
    private DramaBean dramaBean;
    private PlayerTipsFreeCardImpl.ViewHolder viewHolder;
    /**
     * Shared ConfigSystemCommon read once in initView, so a later config change does not reach an
     * already built card; getConfig exposes it.
     */
    private ConfigSystemCommon config;

    public PlayerTipsFreeCardImpl(Context context) {
        super(context);
    }

    public PlayerTipsFreeCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerTipsFreeCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    // resource ids and flag values are kept xor-masked with keys from helper classes
    @Override
    protected int getLayoutId() {
        return 0x80f2fe97 ^ AppUtils.marker;
    }

    @Override
    protected void initView(View view) {
        // updateData dereferences viewHolder.frameB, so it needs initView to have run first or it
        // throws NullPointerException.
        viewHolder = new PlayerTipsFreeCardImpl.ViewHolder(view);
        // The button, the icon and the ad tip's proxy click all go to the same onClick below,
        // which picks its branch by the clicked view's id.
        viewHolder.actionButton.setOnClickListener(this);
        viewHolder.iconImage.setOnClickListener(this);

        viewHolder.advTip.setOnProxyClickListener(this);

        config = loadConfig();
        // Each link is null-checked, so a missing config or free-watch block falls to the else
        // branch. For example, type 1 takes the masked value, while type 2 or a null config shows
        // the icon with 0, which is View.VISIBLE.
        if (config!=null&&config.getFreeWatch()!=null&&config.getFreeWatch().getType()==1) {
            viewHolder.iconImage.setVisibility(TypeCastHelper.seed ^ 0xfffffd1f);
        } else {
            viewHolder.iconImage.setVisibility(0);
        }
    }

    /**
     * Finds each child view once, in the constructor, from a constant xored with a static field of
     * a helper class. findViewById returns null for an id it can't find, so that field stays null.
     */
    static class ViewHolder {

        TextView titleText;
        Button actionButton;
        LinearLayout container;
        AdvPlayTipView advTip;
        FrameLayout frameA;
        ImageView iconImage;
        FrameLayout frameB;
        ViewHolder(View view) {
            titleText = (TextView) view.findViewById(0x7f0a0bc0 ^ CastHelper.castFlag);
            actionButton = (Button) view.findViewById(0x80f5fd6f ^ StringSplitter.seed);
            container = (LinearLayout) view.findViewById(0x7f0a0687 ^ CastHelper.castFlag);
            advTip = (AdvPlayTipView) view.findViewById(0x7f0a000d ^ NativeBridge.baseCode);
            frameA = (FrameLayout) view.findViewById(0x80f5fb32 ^ UiCallHelper.flagValue);
            iconImage = (ImageView) view.findViewById(0x7f0a0126 ^ CallDispatcher.seed);
            frameB = (FrameLayout) view.findViewById(0x7f0a0678 ^ UpdateHelper2.magicCode);

        }
    }

    @Override
    public void bindData(Object data) {
        showFreeTips((CardItemData) data);
    }

    @Override
    public void updateData(int kind, Object data) {
        // The base class handles kind first; data must then be a DramaBean or the cast throws
        // ClassCastException.
        super.updateData(kind, data);
       dramaBean= (DramaBean) data;

        viewHolder.frameB.setVisibility(AppUtils.marker ^ 0xfffffc4b);

    }

    public void showFreeTips(CardItemData cardItemData) {



    }


    @Override
    public void onClick(View v) {
            // Only btn_share posts nothing. iv_close and every other id post an equal
            // MovieFreeEvent, whose argument is computed the same way in both branches.
            switch (v.getId()) {
                     case R.id.btn_share:

                     break;

                     case R.id.iv_close:
                            EventBus.getDefault().post(new MovieFreeEvent(ResponseHelper.baseValue ^ 0x223));
                             break;

                      default:
                            EventBus.getDefault().post(new MovieFreeEvent(ResponseHelper.baseValue ^ 0x223));
                             break;
       }
    }



    /**
     * Each static helper from here on casts its Object argument to the type it expects; any other
     * type throws ClassCastException.
     */
    public static ConfigSystemCommon.FreeWatchBean getFreeWatch(Object o) { return ((ConfigSystemCommon) o).getFreeWatch(); }

    /**
     * Returns the same ConfigSystemCommon.getInstance result that initView stores in config.
     */
    public static ConfigSystemCommon loadConfig() { return ConfigSystemCommon.getInstance(); }

    public static void invokeShowFreeTips(Object o, Object arg) { ((PlayerTipsFreeCardImpl) o).showFreeTips((CardItemData) arg); }

    public static AdvPlayTipView getAdvTip(Object o) { return ((PlayerTipsFreeCardImpl.ViewHolder) o).advTip; }

    public static Button getActionButton(Object o) { return ((PlayerTipsFreeCardImpl.ViewHolder) o).actionButton; }

    public static void setProxyClick(Object o, Object click) { ((AbsAdvBaseView) o).setOnProxyClickListener((View.OnClickListener) click); }

    public static FrameLayout getFrameB(Object o) { return ((PlayerTipsFreeCardImpl.ViewHolder) o).frameB; }

    public static int getWatchType(Object o) { return ((ConfigSystemCommon.FreeWatchBean) o).getType(); }

    public static ConfigSystemCommon getConfig(Object o) { return ((PlayerTipsFreeCardImpl) o).config; }

    public static ImageView getIconImage(Object o) { return ((PlayerTipsFreeCardImpl.ViewHolder) o).iconImage; }

    /**
     * Returns null until initView has built the holder for that card.
     */
    public static PlayerTipsFreeCardImpl.ViewHolder getViewHolder(Object o) { return ((PlayerTipsFreeCardImpl) o).viewHolder; }
}
