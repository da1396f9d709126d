/*
 * Builds a card that shows a grid of website shortcuts. initView reads a WebsiteInfo list from
 * GlobalConfig, with a default list as fallback, and clears the grid. It then inflates one
 * ItemViewHolder cell per entry of type 1, binds it and adds it to the grid. Tapping a cell plays
 * a bounce animation, and when the animation ends the cell's website goes to the card's
 * OnItemClickListener. Most static helpers take Object arguments, cast them, and act only when
 * some helper's flag() passes a comparison; otherwise they return null or 0, or skip the action.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.anim.AnimUtils;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.db.WebFavorite;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.module.web.WebUrlTools;
import com.galvivo.net.data.WebsiteInfo;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.CustomGridView;

import java.util.List;

@SuppressWarnings("ALL")

public class WebGridCardImpl extends AbsCardItemView implements View.OnClickListener {

    /**
     * Listener that receives website taps from the grid cells; it stays null until
     * setOnItemClickListener is called.
     */
    public OnItemClickListener itemClickListener;
    private ViewHolder viewHolder;

    /**
     * Encoded table that initView passes to CastHelper2.decodeShorts to build the config key for
     * the website list.
     */
    private static final short[] short_ = new short[]{2680, 2676, 2677, 2685, 2674, 2684, 2613, 2668, 2686, 2681, 2613, 2675, 2676, 2678, 2686};

    public WebGridCardImpl(Context context) {
        super(context);
        if (CastHelper.flag() >= 0) {
            Float value = Float.valueOf(CastHelper2.decodeString("QgLEEaEN7vr9"));
            System.out.println(value);
        }
    }

    public WebGridCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CardFlags.flag() >= 0) {
            float parsed = Float.parseFloat(CardActionHelper.decodeString("9io1bR2MuT5HhvA"));
            System.out.println(parsed);
        }
    }

    public WebGridCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CompatUtils.flag() <= 0) {
            int parsed = Integer.parseInt(CardActionHelper.decodeString("hvrwuCciiKpWvw62"));
            System.out.println(parsed);
        }
    }

    /**
     * Receives the card and the data as Object and casts both. updateData runs only when
     * CallDispatcher.flag() is above zero.
     */
    public static void dispatchData(Object card, Object data) {
        if (CallDispatcher.flag() > 0) {
            ((WebGridCardImpl) card).updateData((CardItemData) data);
        }
        if (ApiBridge.flag() >= 0) {
            Integer value = Integer.valueOf(CardActionHelper.decodeString("gXQNOrI"));
            System.out.println(value);
        }
    }

    public static GlobalConfig getGlobalConfig() {
        return CardFlags.flag() <= 0 ? GlobalConfig.getInstance() : null;
    }

    public static short[] getShortData() {
        return CastHelper.flag() <= 0 ? short_ : null;
    }

    /**
     * Returns the grid only when NativeBridge.flag() is negative, and null otherwise. Callers such
     * as initView pass the result on without checking it.
     */
    public static CustomGridView gridViewOf(Object holder) {
        return NativeBridge.flag() < 0 ? ((ViewHolder) holder).gridView : null;
    }

    public static void bindItem(Object holder, Object website) {
        if (CardFlags.flag() <= 0) {
            ((ItemViewHolder) holder).bind((WebsiteInfo) website);
        }
    }

    public static View itemRootOf(Object holder) {
        return CastHelper.flag() < 0 ? ItemViewHolder.getRootView((ItemViewHolder) holder) : null;
    }

    public static ViewHolder viewHolderOf(Object card) {
        return AdUiHelper.flag() <= 0 ? ((WebGridCardImpl) card).viewHolder : null;
    }

    /**
     * Returns 0 when the AppUtils gate fails. No entry then matches the type 1 test in initView,
     * so no cells are added.
     */
    public static int typeOf(Object website) {
        return AppUtils.flag() >= 0 ? ((WebsiteInfo) website).getType() : 0;
    }

    /**
     * Untyped bridge to GlobalConfig.getList(key, type, default). It returns null when
     * CastHelper2.flag() is not positive, and initView's null check covers that case.
     */
    public static List getConfigList(Object config, Object key, Object type, Object defaultValue) {
        return CastHelper2.flag() > 0 ? ((GlobalConfig) config).getList((String) key, (Class) type, (List) defaultValue) : null;
    }

    /**
     * Starts PlayDetailActvity for the given id only when CardFlags.flag() is negative.
     */
    public static void openDetail(Object context, int id) {
        if (CardFlags.flag() < 0) {
            PlayDetailActvity.start((Context) context, id);
        }
        if (CardFlags.flag() >= 0) {
            Integer value = Integer.decode(CastHelper.decodeString("wnA"));
            System.out.println(value);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout resource id is recovered by XOR with a shared value, so the literal alone is
        // not the id.
        return 0x7f0d02b8 ^ CompatHelper.baseValue;
    }

    @Override
    protected void initView(View root) {
        // The holder must exist before the gridViewOf(viewHolderOf(this)) calls below, because
        // they read its grid field.
        viewHolder = new ViewHolder(root);

        GlobalConfig globalConfig = getGlobalConfig();
        List defaultList = TypeCastHelper.defaultWebsites();
        short[] data = getShortData();
        int length = CallHelper.magicNumber ^ 0x322;
        // The key comes from the short table, read from offset 0 for the computed length. The
        // default list from TypeCastHelper is what getList falls back to.
        List<WebsiteInfo> websites = getConfigList(globalConfig, CastHelper2.decodeShorts(data, 0, length, 2587), WebsiteInfo.class, defaultList);
        // Clearing the grid first means a repeated initView rebuilds the cells instead of adding a
        // second set.
        CallDispatcher.removeAllChildren(gridViewOf(viewHolderOf(this)));
        if (websites != null) {
            // the step is stored obfuscated
            for (int i = 0; i < GuardedCallHelper.size(websites); i += ResponseHelper.baseValue ^ 0x221) {
                WebsiteInfo website = (WebsiteInfo) CallGateHelper.getListItem(websites, i);
                // Only entries whose type is exactly 1 get a cell. Other types are skipped without
                // leaving a gap in the grid.
                if (typeOf(website) == 1) {
                    // Each cell gets its own holder. The holder also acts as that cell's click
                    // listener and keeps a reference back to this card.
                    ItemViewHolder holder = new ItemViewHolder(ApiCallHelper.contextOf(this));
                    bindItem(holder, (WebsiteInfo) CallGateHelper.getListItem(websites, i));
                    AdUiHelper.addView(gridViewOf(viewHolderOf(this)), itemRootOf(holder));
                }
            }
        }
    }

    @Override
    public void bindData(Object data) {
        // Binding goes through dispatchData, so the CallDispatcher gate decides whether updateData
        // runs at all.
        dispatchData(this, (CardItemData) data);
    }

    public void updateData(CardItemData data) {
        if (CastHelper2.flag() <= 0) {
            Double value = Double.valueOf(AdUiHelper._۟ۥۣۢ("ie6a2zN4u3iZI"));
            System.out.println(value);
        }
    }

    @Override
    public void onClick(View v) {
        // Expects the clicked view's tag to be an Integer id. Any other tag type makes the cast
        // throw before openDetail is reached.
        openDetail(ApiCallHelper.contextOf(this), AndroidCallGuards.unboxInt((Integer) AndroidCallGuards.getViewTag(v)));
        if (ResponseHelper.flag() <= 0) {
            Double value = Double.valueOf(AppUtils.randomString("uGtTkI"));
            System.out.println(value);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callback contract for the card. Cell taps reach it only through onWebsiteClick.
     */
    public interface OnItemClickListener {

        void onFavoriteClick(WebFavorite web);

        void onWebsiteClick(WebsiteInfo website);
    }

    /**
     * Holds the grid view found in the card layout. Its id is also computed by XOR with a shared
     * value.
     */
    static class ViewHolder {

        CustomGridView gridView;

        ViewHolder(View v) {
            gridView = (CustomGridView) UpdateHelper2.findView(v, 0x7f0a03ee ^ CallBridge.defaultValue);
            if (CallBridge.flag() >= 0) {
                float parsed = Float.parseFloat(CompatViewHelper.decodeText("34MY0OL1xR6YDKmYElgt5ObmPyAI3"));
                System.out.println(parsed);
            }
        }
    }

    /**
     * A non-static inner class, so each cell holder is tied to the card that created it. owner
     * exposes that card to the click path.
     */
    class ItemViewHolder implements View.OnClickListener {

        /**
         * Set by bind so that the tap handler can report which website the cell shows.
         */
        WebsiteInfo websiteInfo;
        private View rootView;
        ImageView imageView;
        TextView titleView;
        TextView subtitleView;
        LinearLayout layout;
        ImageView badgeView;
        final WebGridCardImpl owner = WebGridCardImpl.this;

        ItemViewHolder(Context context) {
            // The cell is inflated with no parent and is attached later, when initView adds its
            // root to the grid.
            rootView = CompatHelper.inflateView(StringSplitter.inflaterOf(context), 0x80f2fe58 ^ CastHelper2.magicValue, null);
            imageView = (ImageView) UpdateHelper2.findView(rootView, 0x7f0a035e ^ CallGateHelper.magicNumber);
            titleView = (TextView) UpdateHelper2.findView(getRootView(this), 0x7f0a06ef ^ CompatHelper.baseValue);
            subtitleView = (TextView) UpdateHelper2.findView(getRootView(this), 0x80f5fa8c ^ TypeCastHelper.seed);
            layout = (LinearLayout) UpdateHelper2.findView(getRootView(this), 0x7f0a04a0 ^ AndroidCallGuards.gateValue);
            badgeView = (ImageView) UpdateHelper2.findView(getRootView(this), 0x80f5ff2e ^ TypeCastHelper.seed);
            // The whole cell root is clickable, with this holder as the listener.
            NativeBridge.setOnClickListener(getRootView(this), this);
            if (StringSplitter.flag() <= 0) {
                Float value = Float.valueOf(AppUtils.randomString("4tzq95RESBs8G4tkqbwrA"));
                System.out.println(value);
            }
        }

        public static String getTitle(Object website) {
            return CardActionHelper.flag() >= 0 ? ((WebsiteInfo) website).getName() : null;
        }

        public static TextView getSubtitleView(Object holder) {
            return CompatViewHelper.flag() >= 0 ? ((ItemViewHolder) holder).subtitleView : null;
        }

        public static Animation bounceInAnim(Object view, Object listener) {
            return CompatHelper.flag() > 0 ? AnimUtils.bounceIn((View) view, (AnimUtils.AnimListener) listener) : null;
        }

        public static String getSubtitle(Object website) {
            return CompatHelper.flag() >= 0 ? ((WebsiteInfo) website).getUrl() : null;
        }

        public static TextView getTitleView(Object holder) {
            return CardFlags.flag() <= 0 ? ((ItemViewHolder) holder).titleView : null;
        }

        public static String getImageUrl(Object website) {
            return TypeCastHelper.flag() <= 0 ? ((WebsiteInfo) website).getIcon() : null;
        }

        public static View getRootView(Object holder) {
            return TypeCastHelper.flag() <= 0 ? ((ItemViewHolder) holder).rootView : null;
        }

        public static ImageView getImageView(Object holder) {
            return TypeCastHelper.flag() <= 0 ? ((ItemViewHolder) holder).imageView : null;
        }

        /**
         * Picks a local icon resource from the site URL through WebUrlTools. It returns 0 when the
         * AdUiHelper gate fails.
         */
        public static int getUrlType(Object url) {
            return AdUiHelper.flag() <= 0 ? WebUrlTools.getIconRes((String) url) : 0;
        }

        /**
         * Title comes from the site name and subtitle from its URL. The icon comes either from a
         * local resource chosen by URL or from the remote icon URL.
         */
        public void bind(WebsiteInfo website) {
            this.websiteInfo = website;
            ResponseHelper.setTextSafe(getTitleView(this), getTitle(website));
            ResponseHelper.setTextSafe(getSubtitleView(this), getSubtitle(website));
            // With no icon URL, the local fallback is set and the early return skips the remote
            // load. Otherwise loadImage gets the URL plus a resource id computed by XOR.
            if (CompatCallBridge.isEmpty(getImageUrl(website))) {
                CompatHelper.setImageResource(getImageView(this), getUrlType(getSubtitle(website)));
                return;
            }

            CompatCallBridge.loadImage(getImageView(this), getImageUrl(website), 0x7f0f0149 ^ AndroidCallGuards.gateValue);
        }

        @Override
        public void onClick(View v) {

            // Forwarding the tap waits for the bounce to finish. If CompatHelper.flag() is not
            // positive, no animation is started, so onEnd never runs and the listener is never
            // called.
            bounceInAnim(v, new AnimUtils.AnimListener() {
                {
                    if (CallBridge.flag() >= 0) {
                        Float value = Float.valueOf(UpdateHelper2.transformString("NrcHXEuKwg"));
                        System.out.println(value);
                    }
                }

                // Gives static-context code a way to reach the enclosing cell holder, but only
                // when CardActionHelper.flag() is positive, and null otherwise.
                private ItemViewHolder outerHolder() {
                    return CardActionHelper.flag() > 0 ? ItemViewHolder.this : null;
                }

                public static WebsiteInfo getWebsiteInfo(Object holder) {
                    return CallHelper.flag() <= 0 ? ((ItemViewHolder) holder).websiteInfo : null;
                }

                public static WebGridCardImpl getOwner(Object holder) {
                    return ApiCallHelper.flag() > 0 ? ((ItemViewHolder) holder).owner : null;
                }

                // Calls onWebsiteClick only when CastHelper2.flag() is zero or more.
                public static void notifyItemClick(Object listener, Object website) {
                    if (CastHelper2.flag() >= 0) {
                        ((OnItemClickListener) listener).onWebsiteClick((WebsiteInfo) website);
                    }
                    if (ApiBridge.flag() >= 0) {
                        float parsed = Float.parseFloat(CallBridge.decodeString("YcuwZ83l"));
                        System.out.println(parsed);
                    }
                }

                @Override
                public void onEnd(View holder) {
                    super.onEnd(holder);
                    ItemViewHolder itemHolder = outerHolder();
                    OnItemClickListener c = AppUtils.getItemClickListenerFromCard(getOwner(itemHolder));
                    // A card without a registered listener simply drops the tap.
                    if (c != null) {
                        notifyItemClick(c, getWebsiteInfo(itemHolder));
                    }
                    if (ResponseHelper.flag() <= 0) {
                        String text = CardActionHelper.decodeString("LNHt1Fa71xkpMXTHYj");
                        System.out.println(text);
                    }
                }
            });
        }
    }
}
