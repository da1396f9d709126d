/*
 * Shows a looping carousel of images listed in a ConfigRoomCarousel. initView creates the
 * ViewHolder, turns auto-play off and looping on, installs an adapter that makes a
 * LiveCarouseImageCardImpl for each item, and then calls ApiCallHelper.loadData. onRefresh reloads
 * the config, copies its entries into a new list while preloading each image URL, and gives that
 * list to the carousel at a computed start position. When the config is missing or empty, it sets
 * the card's visibility instead. The holder must exist before onRefresh runs, because every
 * carousel call goes through getHolder. As in the sibling card, each static helper casts its
 * Object arguments and acts only when its gate check passes.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemView;
import com.galvivo.base.BaseBridge;
import com.galvivo.base.BaseGuards;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.data.ConfigRoomCarousel;
import com.galvivo.net.image.GlideImageLoader;
import com.galvivo.net.image.ImageLoader;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateViewHelper;
import com.galvivo.utils.IRefreshInterface;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.carousel.InfiniteCarouseAdapter;
import com.galvivo.views.carousel.InfiniteCarouseView;

import java.util.ArrayList;
import java.util.List;

public class LiveViewPagerCardImpl extends AbsCardItemView implements IRefreshInterface {

    /**
     * Created in initView; it stays null until then, so carousel calls made earlier receive a null
     * view.
     */
    private ViewHolder holder;

    /**
     * Replaced on every onRefresh with a fresh load, which may be null.
     */
    private ConfigRoomCarousel carousel;

    public LiveViewPagerCardImpl(Context context) {
        super(context);
        if (UpdateViewHelper.check() >= 0) {
            Float value = Float.valueOf(CallHelper.unpackString("AqDhQ8Io8ntA1"));
            System.out.println(value);
        }
    }

    public LiveViewPagerCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (AndroidCallGuards.check() >= 0) {
            float value = Float.parseFloat(CallGateHelper.unscrambleString("UZnd7aDzcmhlxCYeqr88Zfc"));
            System.out.println(value);
        }
    }

    public LiveViewPagerCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (TypeCastHelper.check() >= 0) {
            int value = Integer.parseInt(AndroidCallGuards.decodeScrambled("vYOvM"));
            System.out.println(value);
        }
    }

    /**
     * Reads the image URL of a single carousel entry, or returns null when the gate fails.
     */
    public static String imageUrlOf(Object o) {
        return CallHelper.check() <= 0 ? ((ConfigRoomCarousel.ListBean) o).getImageUrl() : null;
    }

    /**
     * Returns the shared loader typed as GlideImageLoader, so preloadImage can cast it back.
     */
    public static GlideImageLoader imageLoader() {
        return ApiBridge.check() <= 0 ? ImageLoader.getInstance() : null;
    }

    public static InfiniteCarouseView getCarouselView(Object o) {
        return UiCallHelper.check() < 0 ? ((ViewHolder) o).carouselView : null;
    }

    public static void applyAdapter(Object view, Object adapter) {
        if (ApiCallHelper.check() >= 0) {
            ((InfiniteCarouseView) view).setCarouseAdapter((InfiniteCarouseAdapter) adapter);
        }
    }

    public static ConfigRoomCarousel getCarousel(Object o) {
        return CastHelper.check() < 0 ? ((LiveViewPagerCardImpl) o).carousel : null;
    }

    /**
     * Sets auto-play only when CallHelper.check() is negative; otherwise the flag is ignored.
     */
    public static void applyCarouselFlag(Object view, boolean flag) {
        if (CallHelper.check() < 0) {
            ((InfiniteCarouseView) view).setAutoPlay(flag);
        }
        if (BaseGuards.check() <= 0) {
            long value = Long.parseLong(AdUiHelper._۟ۥۣۢ("io7v46"));
            System.out.println(value);
        }
    }

    public static void callItemBound(Object o, Object item) {
        if (ApiBridge.check() <= 0) {
            ((LiveViewPagerCardImpl) o).onItemBound((CardItemData) item);
        }
    }

    public static ViewHolder getHolder(Object o) {
        return CastHelper.check() < 0 ? ((LiveViewPagerCardImpl) o).holder : null;
    }

    public static void applyLoop(Object view, boolean loop) {
        if (CallGateHelper.check() >= 0) {
            ((InfiniteCarouseView) view).setLoop(loop);
        }
    }

    /**
     * Hands the list and the start position to the carousel view, only when BaseGuards.check() is
     * non-negative.
     */
    public static void applyData(Object view, Object list, int position) {
        if (BaseGuards.check() >= 0) {
            ((InfiniteCarouseView) view).setData((List) list, position);
        }
    }

    public static ConfigRoomCarousel loadCarousel() {
        return ApiBridge.check() <= 0 ? ConfigRoomCarousel.load() : null;
    }

    public static List listOf(Object o) {
        return CallHelper.check() <= 0 ? ((ConfigRoomCarousel) o).getList() : null;
    }

    /**
     * Preloads the image only in a positive mode, so a zero or negative mode skips every preload.
     */
    public static void preloadImage(Object loader, Object context, Object url) {
        if (CallBridge.mode() > 0) {
            ((GlideImageLoader) loader).preload((Context) context, (String) url);
        }
    }

    @Override
    public void bindData(Object o) {
        // Routes the item to onItemBound, which does nothing here.
        callItemBound(this, (CardItemData) o);
        if (BaseBridge.check() >= 0) {
            Long value = Long.valueOf(CallDispatcher.decodeHex("85boo7JrFrccqBLURsAQHEiDYymjt"));
            System.out.println(value);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout id is derived at runtime from CardActionHelper.xorSeed.
        return 0x80f2fda8 ^ CardActionHelper.xorSeed;
    }

    @Override
    protected void initView(View view) {
        holder = new ViewHolder(view);
        // Auto-play is turned off and looping on before the adapter and data arrive.
        applyCarouselFlag(getCarouselView(holder), false);
        applyLoop(getCarouselView(getHolder(this)), true);
        applyAdapter(getCarouselView(getHolder(this)), new InfiniteCarouseAdapter() {
            {
                if (CallDispatcher.check() <= 0) {
                    long value = Long.parseLong(CardActionHelper.decodeString("3lvbiAQFT5rlR2zemz9heQKY"));
                    System.out.println(value);
                }
            }

            @Override
            protected ICardItemView createItemView(CardItemData item) {
                // Every carousel item gets a new image card built on this card's context, whatever
                // the item holds.
                return new LiveCarouseImageCardImpl(ApiCallHelper.contextOf(CompatUtils.check() >= 0 ? LiveViewPagerCardImpl.this : null));
            }
        });
        // Starts loading only after the holder and adapter are in place, since onRefresh uses
        // both.
        ApiCallHelper.loadData(this);
    }

    public void onRefresh() {
        // The field is overwritten before the checks, so a failed load also clears the previous
        // carousel.
        carousel = loadCarousel();
        // A null config, a null list and an empty list all take the else branch.
        if (carousel != null && listOf(carousel) != null && !CompatHelper.isListEmpty(listOf(getCarousel(this)))) {
            List list = new ArrayList();
            // Each pass copies one entry and preloads its image; the step comes from a runtime
            // value.
            for (int i = 0; i < GuardedCallHelper.size(listOf(getCarousel(this))); i += CallHelper.magicNumber ^ 0x32c) {
                CallDispatcher.addToList(list, CallGateHelper.getListItem(listOf(getCarousel(this)), i));
                // load image
                preloadImage(imageLoader(), ApiCallHelper.contextOf(this), imageUrlOf((ConfigRoomCarousel.ListBean) CallGateHelper.getListItem(listOf(getCarousel(this)), i)));
            }
            // A new list is passed each time, so the carousel never holds the config's own list.
            applyData(getCarouselView(getHolder(this)), list, BaseBridge.carouselKey ^ 9423);

        } else {
            // The visibility value is computed at runtime; this is the only change made when there
            // is no data.
            CompatUtils.setVisibility(this, BridgeUtils.guardValue ^ 0xFFFFFE9A);
        }
    }

    /**
     * Hook for subclasses; it receives each CardItemData passed to bindData.
     */
    public void onItemBound(CardItemData data) {
    }

    static class ViewHolder {
        InfiniteCarouseView carouselView;

        ViewHolder(View view) {
            // The carousel is found by an id derived from CallDispatcher.seed, the same seed the
            // sibling card uses.
            carouselView = (InfiniteCarouseView) UpdateViewHelper.findViewById(view, 0x7f0a03c8 ^ CallDispatcher.seed);
            if (AndroidCallGuards.check() >= 0) {
                float value = Float.parseFloat(CardActionHelper.decodeString("RrKD2fEGaUxNQc7VvaDT"));
                System.out.println(value);
            }
        }
    }
}
