/*
 * Shows one carousel entry in a feed: a cover image, title and description from a
 * ConfigIndexCarousel.ListBean, and a click on the cover opens that entry's link. initView builds
 * the ViewHolder and applies the aspect rate. bindItem fills the views and stores the bean as the
 * cover's tag, and onClick reads that tag back, so a click only acts after a bind. The rate and
 * count fields, defaulting to 0.6 and 8, set the layout ratio and the corner size.
 */
package com.galvivo.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.data.ConfigIndexCarousel;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.system.UIUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.RectRelativeLayout;

public class FeedCarouseImageCardImpl extends AbsCardItemView implements View.OnClickListener {

    protected int position = -1;
    /**
     * rate is the ratio handed to the RectRelativeLayout; count multiplies dp to give the image
     * size and corner radius in bindItem.
     */
    private float rate = 0.6f;
    private int count = 8;
    private ViewHolder viewHolder;

    public FeedCarouseImageCardImpl(Context context) {
        super(context);
    }

    /**
     * Overrides both defaults, then pushes the new rate to rateLayout and requests a relayout so
     * the changed ratio takes effect.
     */
    public FeedCarouseImageCardImpl(Context context, float rate, int count) {
        super(context);
        this.rate = rate;
        this.count = count;
        viewHolder.rateLayout.setmRate(rate);
        ResponseHelper.requestLayoutSafe(viewHolder.rateLayout);
    }

    public FeedCarouseImageCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedCarouseImageCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void bindData(Object o) {
        // A non-CardItemData argument throws ClassCastException here; null passes the cast and
        // bindItem ignores it.
        bindItem((CardItemData) o);
    }

    @Override
    protected int getLayoutId() {
        return 0x7f0d00d4 ^ CompatUtils.DEFAULT_SIZE;
    }

    @Override
    protected void initView(View root) {
        viewHolder = new ViewHolder(root);
        viewHolder.cover.setOnClickListener(this);
        viewHolder.rateLayout.setmRate(rate);
    }


    public void bindItem(CardItemData itemData) {
        // A missing item or payload returns early, leaving whatever the views showed from an
        // earlier bind.
        if (itemData == null || itemData.getData() == null) return;
        ConfigIndexCarousel.ListBean idx = (ConfigIndexCarousel.ListBean) itemData.getData();
        if (idx == null) return;
        // With the default count of 8, w is 8 * dp; that one value is both the load size and every
        // corner radius.
        int w = count * dp;
        Drawable shape = buildCornerDrawable(w);
        BridgeUtils.loadImageWithDrawableSafe(viewHolder.cover, idx.getCover(), w, shape);
        // The tag carries the bean to onClick; each rebind replaces it, so a click always acts on
        // the latest entry.
        viewHolder.cover.setTag(idx);
        ResponseHelper.setTextSafe(viewHolder.title, idx.getTitle());
        ResponseHelper.setTextSafe(viewHolder.desc, idx.getDes());
    }

    // Placeholder shape with all four radii set to the given size
    private Drawable buildCornerDrawable(int w) {
        float corner = w;
        float[] radii = {corner, corner, corner, corner};
        return UIUtils.createGradientDrawable(CompatUtils.getColor(0x80f9ffb5 ^ UiCallHelper.flagValue), 0, 0, radii);
    }


    @Override
    public void onClick(final View v) {
        // Reads back the bean stored by bindItem; any other tag, or none, makes the click do
        // nothing.
        Object data = AndroidCallGuards.getViewTag(v);
        if (data instanceof ConfigIndexCarousel.ListBean) {
            ConfigIndexCarousel.ListBean idx = (ConfigIndexCarousel.ListBean) data;
            // Entries with an empty link leave the cover inert instead of opening a blank target.
            if(CompatCallBridge.isEmpty(idx.getLink())){
                return;
            }
            GuardedCallHelper.openLink(ApiCallHelper.contextOf(this), idx.getLink());
        }
    }


    static class ViewHolder{
        RectRelativeLayout rateLayout;
        TextView title, desc;
        ImageView cover;

        /**
         * Views are looked up by computed ids; a view of an unexpected type fails its cast while
         * the holder is built.
         */
        ViewHolder(View root){
            cover  = (ImageView)UpdateHelper2.findView(root, 0x7f0a01a5 ^ CallHelper.magicNumber);
            rateLayout = (RectRelativeLayout) UpdateHelper2.findView(root, 0x7f0a054d ^ CallDispatcher.seed);
            title = (TextView)UpdateHelper2.findView(root, 0x7f0a0668 ^ AndroidCallGuards.gateValue);
            desc = (TextView)UpdateHelper2.findView(root, 0x80f5fb4a ^ CardActionHelper.xorSeed);
        }
    }
}
