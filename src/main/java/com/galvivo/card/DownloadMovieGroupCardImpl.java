/*
 * Shows one drama in the download list, with its poster, its title and, in one branch, a formatted
 * title plus an info line built from the item's position. bindData passes the CardItemData to
 * setCardItem, which stores the item, its drama and its download entity in fields that the static
 * accessors and onClick read later. A click that reaches this view's onClick starts the Aria
 * download activity for the stored drama. initView has to run before setCardItem, because every
 * text and image update goes through the ViewHolder that initView creates.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.download.aria.ActivityDownloadAria;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCoverImageBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.ViewContextHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.MovieImageView;

import java.util.List;

public class DownloadMovieGroupCardImpl extends AbsCardItemView implements View.OnClickListener {
    public DownloadMovieGroupCardImpl(Context context) {
        super(context);
        // The three constructors hand off to AbsCardItemView; the guarded block only prints a
        // parsed value and sets no field.
        if (AdUiHelper.guard5() >= 0) {
            Double d = Double.valueOf(CallHelper.unpackString("QpAGHgygZ8B3yx0txykgl0Sxp9K"));
            System.out.println(d);
        }
    }

    public DownloadMovieGroupCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CallGateHelper.guard9() <= 0) {
            Integer integer = Integer.valueOf(CallDispatcher.decodeHex("Vbn2rYevoHcnDUJZdv"));
            System.out.println(integer);
        }
    }

    public DownloadMovieGroupCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (UiCallHelper.guard14() <= 0) {
            int parseInt = Integer.parseInt(TypeCastHelper.unscramble("OXmshs"));
            System.out.println(parseInt);
        }
    }

    /**
     * Holds the key table for the two format patterns in setCardItem: the title pattern is decoded
     * starting at index 0 and the info pattern starting at index 2.
     */
    private static final short[] decodeKeysB = new short[]{603,525,23709,32380,23095,330,284,-26711};
    /**
     * Set by setCardItem from the bound item: the item itself, its drama taken from data, and the
     * download entity taken from extra.
     */
    private CardItemData cardItemData;
    private DramaBean dramaBean;
    private DownloadEntity downloadEntity;
    /**
     * Created in initView and null until then; holderOf reads it for every view update.
     */
    private ViewHolder viewHolder;

    @Override
    protected int getLayoutId() {
        // Returns the layout resource id as a stored value XORed with a fixed mask.
        return CallHelper.magicNumber ^ 0x7f0d03a6;
    }

    @Override
    protected void initView(View view) {
        // The holder is built before any binding, and this card is registered as its own click
        // listener so that onClick below handles taps.
        viewHolder = new ViewHolder(view);
        CompatViewHelper.setOnClickListener(this, this);
    }

    public void setCardItem(CardItemData data) {
        this.cardItemData = data;
        // The drama and the entity are stored before the early returns, so onClick can still start
        // a download for a drama that has no videos.
        DramaBean drama = (DramaBean) rawDramaOf(data);
        this.dramaBean = drama;
        this.downloadEntity = (DownloadEntity) entityOf(data);
        // Binding stops on a missing drama or a null video list, and the next check also stops on
        // an empty list, so the first video is read only when one exists.
        if (drama == null || videosOf(drama) == null) {
            return;
        }
        if (CompatHelper.isListEmpty(videosOf(dramaOf(this)))) {
            return;
        }
        DramaVideosBean videosBean = (DramaVideosBean) CallGateHelper.getListItem(videosOf(dramaOf(this)), 0);
        // With a first video present and a type other than 1, the title depends on AppUtils
        // availability; type 1 or a null first item shows the plain name. For example, type 2 with
        // an available target takes the first branch. Because typeOf yields 0 when its guard
        // fails, a failed guard also takes the non-type-1 path.
        if (videosBean != null && typeOf(dramaOf(this)) != 1) {
            if (AppUtils.isAvailable(ViewContextHelper.getTarget())) {
                // In this branch the title is written now and again when it is tapped.
                ResponseHelper.setTextSafe(titleViewOf(holderOf(this)), nameOf(dramaOf(this)));
                // The listener reaches the outer card's holder and drama through guarded
                // accessors, so a tap rewrites the title with the drama stored at tap time rather
                // than at bind time.
                CastHelper2.setOnClickListenerSafe(titleViewOf(holderOf(this)), new View.OnClickListener() {

                    {
                        // This initializer block runs once per listener and only prints a decoded
                        // value.
                        if (AdUiHelper.guard5() >= 0) {
                            Long l = Long.decode(CardActionHelper.decodeString("mzgzHGaZp329FJLAopLNAVoe"));
                            System.out.println(l);
                        }
                    }

                    public ViewHolder outerHolderOf(Object o) {
                        return ApiBridge.guard17() <= 0 ? DownloadMovieGroupCardImpl.holderOf((DownloadMovieGroupCardImpl) o) : null;
                    }

                    public String nameOfBean(Object o) {
                        return CastHelper2.guard11() >= 0 ? ((DramaBean) o).getName() : null;
                    }

                    public TextView titleOfHolder(Object o) {
                        return ViewContextHelper.guard20() <= 0 ? ((DownloadMovieGroupCardImpl.ViewHolder) o).titleView : null;
                    }

                    public DramaBean dramaOfOuter(Object o) {
                        return CastHelper.guard6() < 0 ? DownloadMovieGroupCardImpl.dramaOf((DownloadMovieGroupCardImpl) o) : null;
                    }

                    public DownloadMovieGroupCardImpl outerCard() {
                        return CardFlags.guard7() <= 0 ? DownloadMovieGroupCardImpl.this : null;
                    }

                    @Override
                    public void onClick(View v) {
                        ResponseHelper.setTextSafe(titleOfHolder(outerHolderOf(outerCard())), nameOfBean(dramaOfOuter(outerCard())));
                    }
                });
            } else {
                // The title is the pattern decoded from decodeKeysB starting at index 0, filled
                // with the drama name; the count argument is a stored key XORed with a fixed mask.
                ResponseHelper.setTextSafe(titleViewOf(holderOf(this)), CallBridge.format(CallHelper.xorShortsToString(getDecodeKeysB(), 0, CardFlags.cardKey ^ 0x2f3, 638), new Object[]{nameOf(dramaOf(this))}));
                // The info line is the pattern decoded starting at index 2, filled with the item
                // position turned into text; positionOf yields 0 when its guard fails.
                ResponseHelper.setTextSafe(infoViewOf(holderOf(this)), CallBridge.format(CallBridge.xorDecode(getDecodeKeysB(), 2, BridgeUtils.guardValue ^ 0xfffffe94, 367), new Object[]{AppUtils.intToText(positionOf(data))}));
            }
        } else {
            ResponseHelper.setTextSafe(titleViewOf(holderOf(this)), nameOf(dramaOf(this)));
        }
        // The poster loads only when a cover image exists; the size is CompatUtils.scaleValue on
        // an XOR-derived id, truncated to int, and the last argument is another XOR-derived
        // resource id.
        if (coverImageOf(dramaOf(this)) != null) {
            CastHelper.loadSizedImage(posterViewOf(holderOf(this)), thumbnailOf(coverImageOf(dramaOf(this))), (int) CompatUtils.scaleValue(StringSplitter.getSource(this), CompatUtils.DEFAULT_SIZE ^ 0x7f070240), ResponseHelper.baseValue ^ 0x7f080364);
        }
    }

    @Override
    public void bindData(Object data) {
        // The cast means any data that is neither null nor a CardItemData throws
        // ClassCastException here.
        setCardItemOf(this, (CardItemData) data);
    }

    @Override
    public void onClick(View v) {
        // Starts the download screen only when both an item and a drama are bound, so a tap before
        // setCardItem does nothing; the guarded block after it only prints.
        if (cardItemOf(this) != null && dramaOf(this) != null) {
            startDownloadAria(ariaCompanion(), ViewContextHelper.contextOf(v), dramaOf(this));
        }
        if (CallBridge.guard15() >= 0) {
            String s = ResponseHelper.decodeString("eQUFKCCy6HV5ziHlpT1E");
            System.out.println(s);
        }
    }

    /**
     * Each static accessor below casts its argument and returns the field or getter value only
     * when its guard check holds; otherwise it returns null, or 0 for the int accessors, and the
     * void ones skip their call.
     */
    public static CardItemData cardItemOf(Object o) {
        return TypeCastHelper.guard18() <= 0 ? ((DownloadMovieGroupCardImpl) o).cardItemData : null;
    }

    public static void setCardItemOf(Object o, Object data) {
        if (CastHelper2.guard11() >= 0) {
            ((DownloadMovieGroupCardImpl) o).setCardItem((CardItemData) data);
        }
    }

    public static ViewHolder holderOf(Object o) {
        return CardActionHelper.guard12() >= 0 ? ((DownloadMovieGroupCardImpl) o).viewHolder : null;
    }

    public static MovieImageView posterViewOf(Object o) {
        return GuardedCallHelper.guard13() > 0 ? ((ViewHolder) o).posterView : null;
    }

    public static TextView infoViewOf(Object o) {
        return CallBridge.guard15() <= 0 ? ((ViewHolder) o).infoView : null;
    }

    public static TextView titleViewOf(Object o) {
        return ResponseHelper.guard19() >= 0 ? ((ViewHolder) o).titleView : null;
    }

    public static int positionOf(Object o) {
        return CastHelper2.guard11() > 0 ? ((CardItemData) o).position : 0;
    }

    public static Object entityOf(Object o) {
        return UiCallHelper.guard14() > 0 ? ((CardItemData) o).extra : null;
    }

    public static List videosOf(Object o) {
        return TypeCastHelper.guard18() < 0 ? ((DramaBean) o).getVideos() : null;
    }

    public static int typeOf(Object o) {
        return CallBridge.guard15() < 0 ? ((DramaBean) o).getType() : 0;
    }

    public static DramaCoverImageBean coverImageOf(Object o) {
        return CastHelper.guard6() <= 0 ? ((DramaBean) o).getCoverImage() : null;
    }

    public static String thumbnailOf(Object o) {
        return TypeCastHelper.guard18() <= 0 ? ((DramaCoverImageBean) o).getThumbnailPath() : null;
    }

    public static DramaBean dramaOf(Object o) {
        return CallGateHelper.guard9() > 0 ? ((DownloadMovieGroupCardImpl) o).dramaBean : null;
    }

    public static String nameOf(Object o) {
        return ApiCallHelper.guard10() > 0 ? ((DramaBean) o).getName() : null;
    }

    /**
     * Returns the Kotlin companion of ActivityDownloadAria, whose start method startDownloadAria
     * calls with a context and a drama.
     */
    public static ActivityDownloadAria.Companion ariaCompanion() {
        return CompatHelper.guard2() > 0 ? ActivityDownloadAria.Companion : null;
    }

    public static short[] getDecodeKeysB() {
        return GuardedCallHelper.guard13() >= 0 ? decodeKeysB : null;
    }

    public static void startDownloadAria(Object o1, Object o2, Object o3) {
        if (TypeCastHelper.guard18() <= 0) {
            ((ActivityDownloadAria.Companion) o1).start((Context) o2, (DramaBean) o3);
        }
    }

    public static Object rawDramaOf(Object o) {
        return AdUiHelper.guard5() < 0 ? ((CardItemData) o).data : null;
    }

    /**
     * Looks up the poster, title and info views once per row, each by a stored id XORed with a
     * fixed mask; the guarded block at the end of the constructor only prints.
     */
    static class ViewHolder {
        MovieImageView posterView;
        TextView titleView, infoView;
        View rootView;

        ViewHolder(View row) {
            this.rootView = row;
            posterView = (MovieImageView) UpdateHelper2.findView(row, CompatViewHelper.sentinelValue ^ 0x7f0a0103);
            titleView = (TextView) UpdateHelper2.findView(row, UpdateHelper2.magicCode ^ 0x7f0a04e6);
            infoView = (TextView) UpdateHelper2.findView(row, AdUiHelper.defaultCode ^ 0x7f0a0404);
            if (CompatViewHelper.guard16() <= 0) {
                Integer integer = Integer.valueOf(CardActionHelper.decodeString("diQBJy9h1KTghHNVOLxUTWrl"));
                System.out.println(integer);
            }
        }
    }
}
