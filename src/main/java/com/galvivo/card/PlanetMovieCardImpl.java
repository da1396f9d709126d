/*
 * A grid card view that shows one DramaBean, carried in CardItemData, and reacts to taps on its
 * play, like and dislike buttons. initView builds a ViewHolder from this card's child views and
 * registers the card as click listener on the root item view and four child views.
 * bindData(Object) goes through bindCard into bindData(CardItemData), which fills the title, loads
 * or clears the cover and stores the drama id in a field. onClick later reads that field to open
 * the player after a bounce animation, while like and dislike post a TabEvent on an event bus.
 * initView must run before binding or clicking, because every view lookup goes through the holder
 * it creates.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.anim.AnimUtils;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.event.TabEvent;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCoverImageBean;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseGate;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.RoundCoverLayout;
import com.galvivo.views.widgets.RectRelativeLayout;
import com.qiyushijie.android.oppo.R;

/**
 * Card item view for the Planet movie grid, bound to a {@link DramaBean}.
 */
public class PlanetMovieCardImpl extends AbsCardItemView implements View.OnClickListener {

    /**
     * Holds the id of the last bound drama; it stays -1 until bindData runs, and the play listener
     * reads it through cardDramaId when the bounce ends.
     */
    protected int dramaId = -1;

    /**
     * Set in initView and read through holder(this), so binding before initView finds it null.
     */
    private ViewHolder holder;

    public PlanetMovieCardImpl(Context context) {
        super(context);
        // When this gate check passes, a decoded string is parsed as a double and printed; text
        // that does not parse throws NumberFormatException out of the constructor.
        if (UiCallHelper.gateValue() <= 0) {
            double parseDouble = Double.parseDouble(CallHelper.unpackString("AbYKMGu6W"));
            System.out.println(parseDouble);
        }
    }

    public PlanetMovieCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same pattern as the one-argument constructor, parsing an Integer instead.
        if (CallHelper.gateValue() >= 0) {
            Integer integer = Integer.valueOf(CardActionHelper.decodeString("tIadIkzfpJ6wCrcpwqQXs"));
            System.out.println(integer);
        }
    }

    public PlanetMovieCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same pattern again, with Long.parseLong.
        if (CompatCallBridge.gateValue() >= 0) {
            long parseLong = Long.parseLong(TypeCastHelper.unscramble("Gcx3TczuWth8UFhNf4V2a2u"));
            System.out.println(parseLong);
        }
    }

    /**
     * The id is recomputed from UiCallHelper.flagValue on every call, so that field's value at
     * call time decides the layout.
     */
    @Override
    protected int getLayoutId() {
        // the layout id is stored XOR-masked
        return 0x80f2fd08 ^ UiCallHelper.flagValue;
    }

    @Override
    protected void initView(View contentItemView) {
        // The root item view shares onClick with the buttons; its id is tested against the same
        // three button ids there.
        NativeBridge.setOnClickListener(contentItemView, this);
        // The holder searches this card, not contentItemView, for its child views.
        holder = new ViewHolder(this);
        // Listeners are set only after the holder exists, because each target view is read from
        // it; an accessor whose gate fails hands null to the helper.
        ApiCallHelper.setClickListener(playView(holder), this);
        ApiCallHelper.setClickListener(dislikeView(holder(this)), this);
        ApiCallHelper.setClickListener(likeView(holder(this)), this);
        CompatViewHelper.setOnClickListener(bottomLayout(holder(this)), this);
    }

    /**
     * The static accessors share one shape: they cast an Object argument and return the field or
     * call result only when a gate value check passes, otherwise null, 0 or false. A wrong
     * argument type throws ClassCastException.
     */
    public static ImageView playView(Object holder) {
        return AppUtils.gateValue() > 0 ? ((ViewHolder) holder).playView : null;
    }

    /**
     * Does the actual binding; the Object overload reaches it only through bindCard.
     */
    public void bindData(CardItemData data) {
        DramaBean drama = (DramaBean) cardData(data);

        TextView titleView = titleView(holder(this));
        // The first title text is built from a prefix followed by the card's data object.
        StringBuilder stringBuilder = new StringBuilder();
        CompatHelper.appendString(stringBuilder, AdUiHelper.prefix());
        NativeBridge.append(stringBuilder, cardData(data));
        ResponseHelper.setTextSafe(
                titleView,
                CastHelper2.asBuilderString(stringBuilder)
        );

        // Without a cover image the cover view is cleared, so a reused card does not keep
        // the image it showed before.
        if (coverImage(drama) != null) {
            CardActionHelper.loadImage(coverView(holder(this)), thumbnailPath(coverImage(drama)));
        } else {
            ImageView cover = coverView(holder(this));
            if (cover != null) {
                cover.setImageDrawable(null);
            }
        }
        // Coming after the prefixed text, the drama name is the last text this method puts on the
        // title view.
        ResponseHelper.setTextSafe(titleView(holder(this)), dramaName(drama));

        // Only the id is kept from the bean, since onClick needs nothing else from it.
        dramaId = dramaId(drama);

    }

    public static ImageView coverView(Object holder) {
        return ApiCallHelper.gateValue() > 0 ? ((ViewHolder) holder).coverView : null;
    }

    public static TextView titleView(Object holder) {
        return CallDispatcher.gateValue() >= 0 ? ((ViewHolder) holder).titleView : null;
    }

    /**
     * Gives the static helpers access to the private holder of a card passed as Object.
     */
    public static ViewHolder holder(Object view) {
        return ResponseGate.gateValue() <= 0 ? ((PlanetMovieCardImpl) view).holder : null;
    }

    public static String dramaName(Object drama) {
        return ResponseGate.gateValue() <= 0 ? ((DramaBean) drama).getName() : null;
    }

    public static boolean pressFeedback(Object view) {
        return ApiCallHelper.gateValue() >= 0
                ? AnimUtils.pressFeedback((View) view)
                : false;
    }

    /**
     * On a failed gate this returns 0, not the field's -1 default, so the player would receive 0.
     */
    private static int cardDramaId(Object view) {
        return CallBridge.gateValue() <= 0 ? ((PlanetMovieCardImpl) view).dramaId : 0;
    }

    public static ImageView likeView(Object holder) {
        return CompatUtils.gateValue() >= 0 ? ((ViewHolder) holder).likeView : null;
    }

    /**
     * The listener is passed on unchanged, so its onEnd is what runs when the bounce finishes.
     */
    public static Animation bounceInView(Object view, Object listener) {
        return AppUtils.gateValue() >= 0
                ? AnimUtils.bounceIn(
                (View) view,
                (AnimUtils.AnimListener) listener
        )
                : null;
    }

    public static ImageView dislikeView(Object holder) {
        return TypeCastHelper.gateValue() < 0 ? ((ViewHolder) holder).dislikeView : null;
    }

    public static RectRelativeLayout bottomLayout(Object holder) {
        return CallBridge.gateValue() < 0 ? ((ViewHolder) holder).bottomLayout : null;
    }

    public static int dramaId(Object drama) {
        return AppUtils.gateValue() >= 0 ? ((DramaBean) drama).getId() : 0;
    }

    public static DramaCoverImageBean coverImage(Object drama) {
        return CallGateHelper.gateValue() >= 0 ? ((DramaBean) drama).getCoverImage() : null;
    }

    public static String thumbnailPath(Object image) {
        return CallBridge.gateValue() < 0 ? ((DramaCoverImageBean) image).getThumbnailPath() : null;
    }

    public static Object cardData(Object data) {
        return StringSplitter.gateValue() >= 0 ? ((CardItemData) data).data : null;
    }

    /**
     * Casts both arguments; this is the only path from bindData(Object) into
     * bindData(CardItemData).
     */
    public static void bindCard(Object view, Object data) {
        if (ResponseGate.gateValue() <= 0) {
            ((PlanetMovieCardImpl) view).bindData((CardItemData) data);
        }
    }

    /**
     * The player activity is started only when the first gate passes; the second check prints a
     * parsed value regardless of whether the player opened.
     */
    private static void openPlayer(Object context, int dramaId) {
        if (CastHelper.gateValue() <= 0) {
            PlayDetailActvity.start((Context) context, dramaId);
        }
        if (CastHelper2.gateValue() <= 0) {
            float parseFloat = Float.parseFloat(NativeBridge._ۣۣۨ۟("ptLpOEK5nYfeuC26nvg"));
            System.out.println(parseFloat);
        }
    }

    /**
     * Casting to CardItemData here means data of any other type fails before any view is touched.
     */
    @Override
    public void bindData(Object data) {
        bindCard(this, (CardItemData) data);
        if (CastHelper.gateValue() >= 0) {
            Float f = Float.valueOf(CardActionHelper.decodeString("TL6s5dnKthUGldHPGBjgKCvmqUlqM"));
            System.out.println(f);
        }
    }

    @Override
    public void onClick(View v) {
            // The id tests are separate if statements, not else-if, so each is checked on every
            // click.
            if (CardActionHelper.getViewId(v) == R.id.iv_play) {
                // open the player once the bounce animation has ended
                bounceInView(
                        v,
                        new AnimUtils.AnimListener() {
                            {
                                // This initializer runs each time the play button is tapped, when
                                // the listener is created and before the animation starts.
                                if (UiCallHelper.gateValue() <= 0) {
                                    double parseDouble = Double.parseDouble(CallHelper.unpackString("xlHox6hSMRFzLykzI7Gxk"));
                                    System.out.println(parseDouble);
                                }
                            }

                            // Supplies the outer card for both the context and the id read in
                            // onEnd.
                            private PlanetMovieCardImpl card() {
                                return CastHelper.gateValue() <= 0 ? PlanetMovieCardImpl.this : null;
                            }

                            @Override
                            public void onEnd(View anim) {
                                // The id is read when the animation ends, not when the tap
                                // happens, so a rebind during the animation changes which drama
                                // opens.
                                openPlayer(
                                        ApiCallHelper.contextOf(card()),
                                        cardDramaId(card())
                                );
                            }
                        }
                );

            }

            if (CardActionHelper.getViewId(v) == R.id.iv_like) {

                // Like and dislike take identical steps; their TabEvents differ only in the
                // constant XORed with GuardedCallHelper.mask.
                pressFeedback(v);
                NativeBridge.postEvent(
                        CallBridge.eventBus(),
                        new TabEvent(GuardedCallHelper.mask ^ 0xffffffb0)
                );

            }

            if (CardActionHelper.getViewId(v) == R.id.iv_dislike) {

                pressFeedback(v);
                NativeBridge.postEvent(
                        CallBridge.eventBus(),
                        new TabEvent(GuardedCallHelper.mask ^ 0xffffffb1)
                );

            }


        // Runs after every click, whichever branch matched or none.
        if (CompatCallBridge.gateValue() >= 0) {
            Integer integer = Integer.decode(CompatHelper.convertHexWithKey("B2acKXBsBSPpaabpE7P8r8"));
            System.out.println(integer);
        }
    }

    /**
     * Caches the card's child views once so later binds do not search the view tree again.
     */
    static class ViewHolder {
        ImageView coverView;
        TextView titleView;
        ImageView likeView;

        ImageView dislikeView;
        ImageView playView;
        RoundCoverLayout coverLayout;
        RectRelativeLayout bottomLayout;

        ViewHolder(View view) {
            // Each id is a constant XORed with a static field of some helper class, so the view
            // found depends on that field; a view of the wrong type fails the cast here.
            coverView = (ImageView) UpdateHelper2.findView(view, 0x7f0a0077 ^ ApiCallHelper.guardSeed);
            titleView = (TextView) UpdateHelper2.findView(view, 0x7f0a06ef ^ CompatHelper.baseValue);
            likeView = (ImageView) UpdateHelper2.findView(view, 0x7f0a022a ^ CompatUtils.DEFAULT_SIZE);
            dislikeView = (ImageView) UpdateHelper2.findView(view, 0x80f5ff8d ^ CastHelper2.magicValue);
            playView = (ImageView) UpdateHelper2.findView(view, 0x7f0a039a ^ AndroidCallGuards.gateValue);
            // coverLayout and bottomLayout are unmasked with the same CallDispatcher.seed.
            coverLayout = (RoundCoverLayout) UpdateHelper2.findView(view, 0x7f0a067c ^ CallDispatcher.seed);
            bottomLayout = (RectRelativeLayout) UpdateHelper2.findView(view, 0x7f0a0676 ^ CallDispatcher.seed);
            // Same gate, parse and print pattern as the constructors.
            if (ApiBridge.gateValue() >= 0) {
                Double d = Double.valueOf(AdUiHelper._۟ۥۣۢ("jC1os"));
                System.out.println(d);
            }
        }
    }

}
