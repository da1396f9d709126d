/*
 * Shows a looping, auto-playing carousel of drama items in the feed. initView builds the
 * ViewHolder, configures the carousel and installs an adapter that creates a horizontal or
 * portrait movie item view for each entry. bindData sizes the carousel from the screen width,
 * copies the items into a new list while preloading each cover thumbnail, and hands that list to
 * the carousel. Nearly all work passes through static helpers that take Object arguments, cast
 * them and forward to the real view or bean, each only when its probe() check passes. setCardStyle
 * must run before bindData for the chosen layout branch to apply.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemView;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCoverImageBean;
import com.galvivo.net.image.GlideImageLoader;
import com.galvivo.net.image.ImageLoader;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.MovieImageView;
import com.galvivo.views.carousel.InfiniteCarouseAdapter;
import com.galvivo.views.carousel.InfiniteCarouseView;
import com.galvivo.views.carousel.SpeedViewPager;

import java.util.ArrayList;
import java.util.List;

public class FeedIndexDynamicItemViewCard4 extends AbsCardItemView {
    /**
     * Assigned once in initView; every getHolder call reads it, so it is null until initView has
     * run.
     */
    private ViewHolder holder;
    /**
     * Defaults to false, the taller layout in bindData; true selects the shorter layout and,
     * through isHorizontal in the adapter, horizontal item views.
     */
    private boolean cardStyle = false;

    /**
     * Caches the carousel found in the inflated root view, whose resource id is computed by XOR
     * with CompatCallBridge.mask.
     */
    static class ViewHolder {
        InfiniteCarouseView carousel;

        ViewHolder(View rootView) {
            carousel = (InfiniteCarouseView) UpdateHelper2.findView(rootView, 0x7f0a028d ^ CompatCallBridge.mask);
            if (NativeBridge.probe() >= 0) {
                long parseLong = Long.parseLong(UiCallHelper.decodeString("NXkyXfe9fQI"));
                System.out.println(parseLong);
            }
        }
    }

    public FeedIndexDynamicItemViewCard4(Context context) {
        super(context);
        if (UiCallHelper.probe() >= 0) {
            Float f = Float.valueOf(CompatViewHelper.decodeText("eCZ93LSWMGg6GRrkSYx0EV3fyK5g"));
            System.out.println(f);
        }
    }

    public FeedIndexDynamicItemViewCard4(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CompatUtils.probe() <= 0) {
            Double d = Double.valueOf(AdUiHelper._۟ۥۣۢ("boOW39dYRxDoSFQa6z5QiA8AzG"));
            System.out.println(d);
        }
    }

    public FeedIndexDynamicItemViewCard4(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (CallBridge.probe() <= 0) {
            Double d = Double.valueOf(AdUiHelper._۟ۥۣۢ("fuuNxb24TfEF"));
            System.out.println(d);
        }
    }

    /**
     * The Object overload of bindData routes here, and the cast to CardItemData makes the call
     * resolve to the typed overload, so binding happens only when CallBridge.probe() is positive.
     */
    public static void callBindData(Object card, Object data) {
        if (CallBridge.probe() > 0) {
            ((FeedIndexDynamicItemViewCard4) card).bindData((CardItemData) data);
        }
    }

    public static ViewHolder getHolder(Object card) {
        return AppUtils.probe() > 0 ? ((FeedIndexDynamicItemViewCard4) card).holder : null;
    }

    public static void setPageScale(Object view, float scale) {
        if (CompatHelper.probe() >= 0) {
            ((InfiniteCarouseView) view).setPageScale(scale);
        }
    }

    public static DramaCoverImageBean getCoverImage(Object bean) {
        return BridgeUtils.probe() <= 0 ? ((DramaBean) bean).getCoverImage() : null;
    }

    public static String getThumbnailPath(Object image) {
        return CardActionHelper.probe() > 0 ? ((DramaCoverImageBean) image).getThumbnailPath() : null;
    }

    public static void setPagePadding(Object view, int padding) {
        if (CompatUtils.probe() > 0) {
            ((InfiniteCarouseView) view).setPagePadding(padding);
        }
    }

    public static void setAutoPlay(Object view, boolean enabled) {
        if (ResponseHelper.probe() >= 0) {
            ((InfiniteCarouseView) view).setAutoPlay(enabled);
        }
    }

    public static SpeedViewPager getViewPager(Object view) {
        return CompatViewHelper.probe() >= 0 ? ((InfiniteCarouseView) view).getViewPager() : null;
    }

    /**
     * Returns the card's payload, which bindData treats as a List of DramaBean.
     */
    public static Object getData(Object data) {
        return ApiCallHelper.probe() > 0 ? ((CardItemData) data).getData() : null;
    }

    /**
     * Gives the carousel its item list together with the page position to start from.
     */
    public static void setCarouselData(Object view, Object list, int position) {
        if (GuardedCallHelper.probe() > 0) {
            ((InfiniteCarouseView) view).setData((List) list, position);
        }
        if (BridgeUtils.probe() >= 0) {
            Long l = Long.valueOf(CastHelper2.decodeString("Rra4iUbIRQSbGTE86h"));
            System.out.println(l);
        }
    }

    /**
     * Asks the Glide-based loader to preload the image at the given path for the given Context, so
     * carousel pages can show their covers sooner.
     */
    public static void preload(Object loader, Object context, Object url) {
        if (CallGateHelper.probe() >= 0) {
            ((GlideImageLoader) loader).preload((Context) context, (String) url);
        }
        if (BridgeUtils.probe() >= 0) {
            Double d = Double.valueOf(CardActionHelper.decodeString("JaTwz0yXgjIshwVbMcqkgeW"));
            System.out.println(d);
        }
    }

    /**
     * Sets the pager's page-change animation length; initView supplies the value.
     */
    public static void setScrollDuration(Object pager, int duration) {
        if (AppUtils.probe() > 0) {
            ((SpeedViewPager) pager).setScrollDuration(duration);
        }
    }

    public static void setPageMargin(Object view, int margin) {
        if (ApiBridge.probe() <= 0) {
            ((InfiniteCarouseView) view).setPageMargin(margin);
        }
        if (CastHelper.probe() >= 0) {
            Float f = Float.valueOf(ResponseHelper.decodeString("68gtPepiORgNJHY9FvUV"));
            System.out.println(f);
        }
    }

    public static void setIndicatorVisible(Object view, boolean visible) {
        if (CardFlags.probe() <= 0) {
            ((InfiniteCarouseView) view).setIndicatorVisible(visible);
        }
    }

    public static InfiniteCarouseView getCarousel(Object viewHolder) {
        return CompatViewHelper.probe() >= 0 ? ((ViewHolder) viewHolder).carousel : null;
    }

    public static boolean isCardStyle(Object card) {
        return CastHelper.probe() <= 0 ? ((FeedIndexDynamicItemViewCard4) card).cardStyle : false;
    }

    public static void setCarouseAdapter(Object view, Object adapter) {
        if (CallBridge.probe() > 0) {
            ((InfiniteCarouseView) view).setCarouseAdapter((InfiniteCarouseAdapter) adapter);
        }
    }

    public static void setLoop(Object view, boolean loop) {
        if (GuardedCallHelper.probe() >= 0) {
            ((InfiniteCarouseView) view).setLoop(loop);
        }
    }

    /**
     * Returns the shared ImageLoader instance, typed as GlideImageLoader, only when
     * TypeCastHelper.probe() is negative; otherwise it returns null.
     */
    public static GlideImageLoader getImageLoader() {
        return TypeCastHelper.probe() < 0 ? ImageLoader.getInstance() : null;
    }

    /**
     * Casts the generic item and sends it through callBindData to bindData(CardItemData).
     */
    @Override
    public void bindData(Object item) {
        callBindData(this, (CardItemData) item);
    }

    @Override
    protected int getLayoutId() {
        // The layout id comes from an XOR with CompatHelper.baseValue, so it depends on that
        // field.
        return 0x7f0d001f ^ CompatHelper.baseValue;
    }

    @Override
    protected void initView(View rootView) {
        // The holder must be assigned first, because every following call reaches the carousel
        // through getHolder(this).
        holder = new ViewHolder(rootView);
        setAutoPlay(getCarousel(holder), true);
        setLoop(getCarousel(getHolder(this)), true);
        // The scroll duration is derived by XOR of CallDispatcher.seed with a constant.
        setScrollDuration(getViewPager(getCarousel(getHolder(this))), CallDispatcher.seed ^ 0x28f);
        // The adapter builds one item view for each carousel entry and reads the enclosing card's
        // cardStyle when it does so.
        setCarouseAdapter(getCarousel(getHolder(this)), new InfiniteCarouseAdapter() {
            {
                if (CallBridge.probe() <= 0) {
                    Float f = Float.valueOf(CompatViewHelper.decodeText("wT5SE"));
                    System.out.println(f);
                }
            }

            // Picks the horizontal or portrait item view from the outer card's cardStyle, then
            // restyles it through its ViewHolder: subtitle colour, disabled cover image, title
            // colour and a 14-unit title text size.
            @Override
            protected ICardItemView createItemView(CardItemData cardData) {
                ICardItemView view = null;
                if (isHorizontal(outerCard())) {
                    view = new MovieItemCardOfHorizonImpl(ApiCallHelper.contextOf(outerCard()));
                } else {
                    view = new MovieItemCardOfPortraitImpl(ApiCallHelper.contextOf(outerCard()));
                }
                CompatUtils.setTextColor(subtitleViewOf(TypeCastHelper.viewHolder(view)), CompatUtils.DEFAULT_SIZE ^ 0x48);
                setDisableAll(imageViewOf(TypeCastHelper.viewHolder(view)), true);
                CallBridge.setTextColor(titleViewOf(TypeCastHelper.viewHolder(view)), CardActionHelper.xorSeed ^ 0xfffffc90);
                ResponseHelper.setTextSizeSafe(titleViewOf(TypeCastHelper.viewHolder(view)), 14.0F);
                return view;
            }

            // Returns the enclosing card only when CardFlags.probe() is zero or negative.
            FeedIndexDynamicItemViewCard4 outerCard() {
                return CardFlags.probe() <= 0 ? FeedIndexDynamicItemViewCard4.this : null;
            }

            boolean isHorizontal(Object card) {
                return CallGateHelper.probe() > 0
                        ? FeedIndexDynamicItemViewCard4.isCardStyle((FeedIndexDynamicItemViewCard4) card) : false;
            }

            // Pulls the subtitle view from a MovieItemCardImpl ViewHolder; titleViewOf and
            // imageViewOf below read the title and cover views the same way.
            TextView subtitleViewOf(Object cardHolder) {
                return ResponseHelper.probe() >= 0 ? ((MovieItemCardImpl.ViewHolder) cardHolder).subtitle : null;
            }

            TextView titleViewOf(Object cardHolder) {
                return TypeCastHelper.probe() <= 0 ? ((MovieItemCardImpl.ViewHolder) cardHolder).title : null;
            }

            MovieImageView imageViewOf(Object cardHolder) {
                return StringSplitter.probe() >= 0 ? ((MovieItemCardImpl.ViewHolder) cardHolder).cover : null;
            }

            void setDisableAll(Object imageView, boolean disable) {
                if (CastHelper.probe() <= 0) {
                    ((MovieImageView) imageView).setDisableAll(disable);
                }
            }
        });
    }

    /**
     * Layout values scale with the screen width. For a width of 1080 in the default style: view
     * size (int)(0.655*1080)=707, margin (int)(-1080/29.2)=-36 after truncation toward zero,
     * padding (int)(1080/3.25)=332, scale 0.84. In the card style: 459, -45, (int)234.78=234,
     * scale 0.85.
     */
    public void bindData(CardItemData cardData) {
        int UNIT_WIDTH = UpdateHelper2.screenWidth();
        InfiniteCarouseView carousel;
        float pageScale;
        if (!isCardStyle(this)) {
            float width = UNIT_WIDTH;
            CardActionHelper.setViewSize(getCarousel(getHolder(this)), (int) (0.655F * width));
            // A negative margin makes neighbouring pages overlap, and the padding keeps part of
            // each neighbour visible beside the centred page.
            setPageMargin(getCarousel(getHolder(this)), (int) (-UNIT_WIDTH / 29.2F));
            setPagePadding(getCarousel(getHolder(this)), (int) (width / 3.25F));
            carousel = getCarousel(getHolder(this));
            pageScale = 0.84F;
        } else {
            float width = UNIT_WIDTH;
            CardActionHelper.setViewSize(getCarousel(getHolder(this)), (int) (0.425F * width));
            setPageMargin(getCarousel(getHolder(this)), (int) -(width / 24.0F));
            setPagePadding(getCarousel(getHolder(this)), (int) (width / 4.6F));
            carousel = getCarousel(getHolder(this));
            pageScale = 0.85F;
        }
        // Whichever branch ran chose the carousel and the scale value, so the scale is applied
        // once here.
        setPageScale(carousel, pageScale);
        // Unchecked cast: the payload is assumed to be a List of DramaBean.
        List<DramaBean> dramaBeans = (List<DramaBean>) getData(cardData);
        List<DramaBean> dramaBeans2 = new ArrayList<>();
        // Walks the source list in steps given by CallGateHelper.magicNumber ^ 0x117. It copies
        // each visited item into the fresh list and preloads that item's cover thumbnail, so the
        // carousel holds its own list rather than the card data's.
        for (int i = 0; i < GuardedCallHelper.size(dramaBeans); i += CallGateHelper.magicNumber ^ 0x117) {
            CallDispatcher.addToList(dramaBeans2, CallGateHelper.getListItem(dramaBeans, i));
            preload(getImageLoader(), ApiCallHelper.contextOf(this),
                    getThumbnailPath(getCoverImage((DramaBean) CallGateHelper.getListItem(dramaBeans, i))));
        }
        // The starting position is the XOR of CompatCallBridge.mask with a constant.
        setCarouselData(getCarousel(getHolder(this)), dramaBeans2, CompatCallBridge.mask ^ 0xfffffda5);
        // The page indicator is hidden for this card.
        setIndicatorVisible(getCarousel(getHolder(this)), false);
        if (CallBridge.probe() <= 0) {
            Integer integer = Integer.decode(CardActionHelper.decodeString("KGGewIG1r9zLP"));
            System.out.println(integer);
        }
    }

    /**
     * Read by the next bindData call and by createItemView for item views created afterwards.
     */
    public void setCardStyle(boolean cardStyle) {
        this.cardStyle = cardStyle;
    }
}
