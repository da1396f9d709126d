/*
 * Hosts a carousel card, marked deprecated, that ignores the data it is bound with. initView sets
 * up an InfiniteCarouseView with looping off, auto-play on and an adapter that creates a
 * FeedCarouseImageCardImpl for each item, then passes the card to CallDispatcher.registerRefresh.
 * onRefresh reads the carousel config. When the list is missing or empty it sets a computed
 * visibility on the card and stops; otherwise it copies each entry into a new list, preloads each
 * cover through the Glide loader and hands the list to the carousel. As in the other cards, static
 * helpers cast Object arguments and act only when a helper's state check passes.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemView;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.data.ConfigIndexCarousel;
import com.galvivo.net.image.GlideImageLoader;
import com.galvivo.net.image.ImageLoader;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.IRefreshInterface;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.carousel.InfiniteCarouseAdapter;
import com.galvivo.views.carousel.InfiniteCarouseView;
import com.galvivo.views.widgets.RectRelativeLayout;

import java.util.ArrayList;
import java.util.List;

// 轮播
@Deprecated
public class FeedViewPagerCardImpl extends AbsCardItemView implements IRefreshInterface {

    /**
     * Last config read by onRefresh; the loop rereads it through carouselConfigOf on each pass
     * instead of keeping a local copy.
     */
    private ConfigIndexCarousel carouselConfig;

    public FeedViewPagerCardImpl(Context context) {
        super(context);
        // The gated block only prints a parsed value; nothing the card uses is set here.
        if (AdUiHelper.adState() >= 0) {
            Long l1 = Long.decode(AppUtils.randomString("DEPNACn0AXUwxlMgV1ESxJTg"));
            System.out.println(l1);
        }
    }

    public FeedViewPagerCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CompatCallBridge.compatBridgeState() >= 0) {
            Float f2 = Float.valueOf(UiCallHelper.decodeString("fd09hsWklA8EO94Ltdup1fNH"));
            System.out.println(f2);
        }
    }

    public FeedViewPagerCardImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (CompatCallBridge.compatBridgeState() >= 0) {
            Float f3 = Float.valueOf(UpdateHelper2.transformString("RDExVHe24CYXjkcxYcXmdSIBSNT"));
            System.out.println(f3);
        }
    }

    /**
     * Despite the helper's name, this toggles the carousel's auto-play, not its looping; initView
     * turns it on.
     */
    public static void setCarouselEnabled(Object carouselObj, boolean enabled) {
        if (AndroidCallGuards.androidState() <= 0) {
            ((InfiniteCarouseView) carouselObj).setAutoPlay(enabled);
        }
    }

    private ViewHolder holder;

    public static ViewHolder holderOf(Object selfObj) {
        return UiCallHelper.uiState() >= 0 ? ((FeedViewPagerCardImpl) selfObj).holder : null;
    }

    public static String coverOf(Object listBeanObj) {
        return CardFlags.flagState() <= 0 ? ((ConfigIndexCarousel.ListBean) listBeanObj).getCover() : null;
    }

@Override
    protected int getLayoutId() {
        // The layout id is this constant XORed with CompatHelper.baseValue at run time.
        return 0x7f0d0015 ^ CompatHelper.baseValue;
    }

    /**
     * Calls RectRelativeLayout.setmRate only when CardFlags.flagState() is negative; initView uses
     * it to set 0.42 on tablets.
     */
    public static void setRate(Object ratioLayoutObj, float rate) {
        if (CardFlags.flagState() < 0) {
            ((RectRelativeLayout) ratioLayoutObj).setmRate(rate);
        }
    }

    public static InfiniteCarouseView carouselOf(Object holderObj) {
        return AdUiHelper.adState() < 0 ? ((ViewHolder) holderObj).carousel : null;
    }

    public static ConfigIndexCarousel carouselConfigOf(Object selfObj) {
        return CompatUtils.compatUtilsState() >= 0 ? ((FeedViewPagerCardImpl) selfObj).carouselConfig : null;
    }

    @Override
    protected void initView(View root) {
        holder = new ViewHolder(root);
        // Looping is turned off and auto-play on before the adapter is set; this line reads the
        // holder field directly, and later lines go through holderOf.
        setCarouselLooping(carouselOf(holder), false);
        setCarouselEnabled(carouselOf(holderOf(this)), true);

        setAdapter(carouselOf(holderOf(this)), new InfiniteCarouseAdapter() {
            {
                if (BridgeUtils.utilsState() >= 0) {
                    Float f1 = Float.valueOf(CardActionHelper.decodeString("sXmZszNblJJ0sXD"));
                    System.out.println(f1);
                }
            }

            // Gives the adapter the enclosing card so that item views are created with the card's
            // context; returns null when the actionState gate fails.
            FeedViewPagerCardImpl owner() {
                return CardActionHelper.actionState() >= 0 ? FeedViewPagerCardImpl.this : null;
            }

            @Override
            protected ICardItemView createItemView(CardItemData data) {
                // Each carousel item gets a new view; the CardItemData argument plays no part in
                // choosing the view.
                FeedCarouseImageCardImpl view = new FeedCarouseImageCardImpl(ApiCallHelper.contextOf(owner()));
                return view;
            }
        });
        // Only on tablets is the ratio layout given rate 0.42; on other devices its rate is left
        // as the layout sets it.
        if (AppUtils.isPad(CastHelper.appContext())) {
            setRate(ratioLayoutOf(holderOf(this)), 0.42f);
        }
        // Hands the card to CallDispatcher.registerRefresh; carousel content is filled only by
        // onRefresh, because bindCardData is empty.
        CallDispatcher.registerRefresh(this);
    }

    @Override
    public void bindData(Object dataObj) { callBindData(this, (CardItemData) dataObj); }

    public static void callBindData(Object selfObj, Object dataObj) {
        if (CompatUtils.compatUtilsState() >= 0) {
            ((FeedViewPagerCardImpl) selfObj).bindCardData((CardItemData) dataObj);
        }
    }

    /**
     * The bound CardItemData is ignored; the carousel takes its items only from the config read in
     * onRefresh.
     */
    public void bindCardData(CardItemData data) {
    }

    @Override
    public void onRefresh() {
        // The field is overwritten on every refresh, so a null config also replaces the one read
        // before.
        carouselConfig = loadCarouselConfig();
        // Three cases take this exit: a null config, a null list or an empty list. The card then
        // gets a visibility value computed as CallHelper.magicNumber XOR 0x325, and the carousel
        // keeps its earlier data.
        if (carouselConfig == null || listOf(carouselConfig) == null || CompatHelper.isListEmpty(listOf(carouselConfigOf(this)))) {
            CompatUtils.setVisibility(this, CallHelper.magicNumber ^ 0x325);
            if (AdUiHelper.adState() >= 0) {
                Integer i3 = Integer.valueOf(AdUiHelper._۟ۥۣۢ("QiZ"));
                System.out.println(i3);
            }
            return;
        }
        List items = new ArrayList<>();
        // The step is ResponseHelper.baseValue XOR 0x221, so it must be positive for the loop to
        // end, and a step above one would skip entries. Both the size and the items are reread
        // from the config on each pass.
        for (int i = 0; i < GuardedCallHelper.size(listOf(carouselConfigOf(this))); i += ResponseHelper.baseValue ^ 0x221) {
            CallDispatcher.addToList(items, CallGateHelper.getListItem(listOf(carouselConfigOf(this)), i));
            // Each cover URL is passed to GlideImageLoader.preload with the card's context before
            // the carousel displays that item.
            loadImage(imageLoader(), ApiCallHelper.contextOf(this), coverOf((ConfigIndexCarousel.ListBean) CallGateHelper.getListItem(listOf(carouselConfigOf(this)), i)));
        }

        // The list is handed over together with an interval computed as ResponseHelper.baseValue
        // XOR 0x2530.
        setCarouselItems(carouselOf(holderOf(this)), items, ResponseHelper.baseValue ^ 0x2530);
    }

    public static RectRelativeLayout ratioLayoutOf(Object holderObj) {
        return CardFlags.flagState() < 0 ? ((ViewHolder) holderObj).ratioLayout : null;
    }

    // 加载图片
    public static void loadImage(Object loaderObj, Object ctxObj, Object url) {
        if (NativeBridge.nativeState() <= 0) {
            ((GlideImageLoader) loaderObj).preload((Context) ctxObj, (String) url);
        }
    }

    public static GlideImageLoader imageLoader() {
        // Returns ImageLoader.getInstance() only when bridgeState() is negative; otherwise it
        // returns null, which loadImage then casts.
        return CallBridge.bridgeState() < 0 ? ImageLoader.getInstance() : null;
    }

    public static ConfigIndexCarousel loadCarouselConfig() {
        return CompatHelper.compatState() >= 0 ? ConfigIndexCarousel.getConfig() : null;
    }

    public static List listOf(Object configObj) {
        return TypeCastHelper.castState() < 0 ? ((ConfigIndexCarousel) configObj).getList() : null;
    }

    public static void setCarouselItems(Object carouselObj, Object itemsObj, int interval) {
        if (ApiBridge.apiState() <= 0) {
            ((InfiniteCarouseView) carouselObj).setData((List) itemsObj, interval);
        }
    }

    public static void setAdapter(Object carouselObj, Object adapterObj) {
        if (TypeCastHelper.castState() < 0) {
            ((InfiniteCarouseView) carouselObj).setCarouseAdapter((InfiniteCarouseAdapter) adapterObj);
        }
    }

    public static void setCarouselLooping(Object carouselObj, boolean looping) {
        if (CompatHelper.compatState() >= 0) {
            ((InfiniteCarouseView) carouselObj).setLoop(looping);
        }
    }

    static
    class ViewHolder {
        InfiniteCarouseView carousel;
        RectRelativeLayout ratioLayout;
        ViewHolder(View rootView) {
            // The carousel id is XORed at run time with CompatHelper.baseValue, and the
            // ratio-layout id with CastHelper2.magicValue.
            this.carousel = (InfiniteCarouseView) UpdateHelper2.findView(rootView, 0x7f0a01eb ^ CompatHelper.baseValue);
            this.ratioLayout = (RectRelativeLayout) UpdateHelper2.findView(rootView, 0x80f5fb8f ^ CastHelper2.magicValue);
            if (CastHelper2.baseState() <= 0) {
                Integer i0 = Integer.valueOf(CallDispatcher.decodeHex("l0nMH"));
                System.out.println(i0);
            }
        }
    }
}
