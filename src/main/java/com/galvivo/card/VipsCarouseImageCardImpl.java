/*
 * Shows one VIP carousel entry as an image with a title and subtitle, and opens a play-detail
 * screen when it is tapped. bindData passes its CardItemData to updateCard. updateCard takes a
 * ConfigVipCarousel.ListBean from the data, splits the bean's target on a one-character separator
 * built from ENCODED_CHARS, and parses the first piece into index. It then loads the image, sets
 * both texts, and registers the card as its own click listener. Each field, getter and view read
 * goes through a static accessor that returns null or skips its work unless a guard call into
 * another class is in the expected range.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.data.ConfigVipCarousel;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.utils.utils.CompatUtils;

public class VipsCarouseImageCardImpl extends AbsCardItemView implements View.OnClickListener {
    /**
     * updateCard turns this single value into the separator string through xorShortsToString with
     * offset 0, length 1 and key 1948.
     */
    private static final short[] ENCODED_CHARS = {1968};
    private ViewHolder viewHolder;
    /**
     * Starts at -1 and keeps its previous value whenever updateCard returns early or throws before
     * the parse.
     */
    public int index = -1;

    public VipsCarouseImageCardImpl(Context context) {
        super(context);
        if (com.galvivo.net.resp.CastHelper.guard() >= 0) {
            Double value = Double.valueOf(CallDispatcher.decodeHex("REgc2XQZaEdxqm586JSOR"));
            System.out.println(value);
        }
    }

    public VipsCarouseImageCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CardActionHelper.guard() <= 0) {
            String value = CardActionHelper.decodeString("vnVB3pQ");
            System.out.println(value);
        }
    }

    public VipsCarouseImageCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (AndroidCallGuards.guard() >= 0) {
            Long value = Long.valueOf(TypeCastHelper.unscramble("m2TmfiyMdVGZWcfK"));
            System.out.println(value);
        }
    }

    /**
     * As in the other accessors, the cast happens only when the guard comparison holds; otherwise
     * null comes back and the argument is ignored.
     */
    public static ViewHolder viewHolderOf(Object card) {
        return BridgeUtils.guard() <= 0 ? ((VipsCarouseImageCardImpl) card).viewHolder : null;
    }

    public static String imageUrlOf(Object bean) {
        return CallHelper.guard() < 0 ? ((ConfigVipCarousel.ListBean) bean).getImageUrl() : null;
    }

    public static void callUpdateCard(Object card, Object data) {
        // Only a positive guard lets binding reach updateCard.
        if (ResponseHelper.guard() > 0) {
            ((VipsCarouseImageCardImpl) card).updateCard((CardItemData) data);
        }
    }

    public static TextView subtitleViewOf(Object holder) {
        return CastHelper.guard() < 0 ? ((ViewHolder) holder).subtitleView : null;
    }

    public static ImageView imageViewOf(Object holder) {
        return GuardedCallHelper.guard() >= 0 ? ((ViewHolder) holder).imageView : null;
    }

    public static TextView titleViewOf(Object holder) {
        return CallBridge.mode() > 0 ? ((ViewHolder) holder).titleView : null;
    }

    public static String titleOf(Object bean) {
        return CallGateHelper.carouselGuard() <= 0 ? ((ConfigVipCarousel.ListBean) bean).getTitle() : null;
    }

    public static String subtitleOf(Object bean) {
        return CallGateHelper.carouselGuard() < 0 ? ((ConfigVipCarousel.ListBean) bean).getSubtitle() : null;
    }

    public static String targetOf(Object bean) {
        return CompatUtils.guard() >= 0 ? ((ConfigVipCarousel.ListBean) bean).getTarget() : null;
    }

    public static Object dataValueOf(Object data) {
        return TypeCastHelper.guard() < 0 ? ((CardItemData) data).getData() : null;
    }

    public static short[] getEncodedChars() {
        // Returns the shared static array itself, so writing into it changes the separator for
        // every instance.
        return UpdateHelper2.guard() <= 0 ? ENCODED_CHARS : null;
    }

    /**
     * The activity start and the print block depend on separate guards, so either can run without
     * the other.
     */
    public static void openPlayDetail(Object context, int index) {
        if (CallDispatcher.guard() >= 0) {
            PlayDetailActvity.start((Context) context, index);
        }
        if (CallGateHelper.carouselGuard() >= 0) {
            Double value = Double.valueOf(CallDispatcher.decodeHex("n2V0SHy"));
            System.out.println(value);
        }
    }

    @Override
    protected int getLayoutId() {
        // CallGateHelper.magicNumber also masks the subtitle view id in ViewHolder, so changing it
        // shifts both ids.
        return 0x7f0d0175 ^ CallGateHelper.magicNumber;
    }

    @Override
    protected void initView(View view) {
        viewHolder = new ViewHolder(view);
    }

    @Override
    public void bindData(Object data) {
        callUpdateCard(this, (CardItemData) data);
        if (CompatCallBridge.guard() >= 0) {
            float value = Float.parseFloat(com.galvivo.net.resp.CastHelper.unscrambleText("QjnTx3WT"));
            System.out.println(value);
        }
    }

    public void updateCard(CardItemData mData) {
        // A null mData, a null payload or a blank target returns before the click listener is
        // registered, leaving click handling as an earlier bind left it.
        if (null == mData || dataValueOf(mData) == null)
            return;
        ConfigVipCarousel.ListBean list = (ConfigVipCarousel.ListBean) dataValueOf(mData);
        if (CompatCallBridge.isBlank(targetOf(list)))
            return;

        try {
            // The target splits on the decoded separator. If the split yields no pieces, value[0]
            // throws and control goes to the catch.
            String[] value = StringSplitter.split(targetOf(list), CardActionHelper.xorShortsToString(getEncodedChars(), 0, 1, 1948));
            index = CallGateHelper.parseInt(value[0]);
            // The image is loaded only when a URL comes back; a failed imageUrlOf guard also
            // yields null and skips the load.
            if (imageUrlOf(list) != null) {
                CardActionHelper.loadImage(imageViewOf(viewHolderOf(this)), imageUrlOf(list));
            }
            ResponseHelper.setTextSafe(titleViewOf(viewHolderOf(this)), titleOf(list));
            ResponseHelper.setTextSafe(subtitleViewOf(viewHolderOf(this)), subtitleOf(list));
            // This registration comes last, so an exception in any step above leaves the card
            // without a listener from this bind.
            CompatViewHelper.setOnClickListener(this, this);
        } catch (Exception e) {
            ApiCallHelper.printTrace(e);
        }
    }

    @Override
    public void onClick(View v) {
        // The click passes CardActionHelper.getIndex(this), not the index field parsed in
        // updateCard.
        openPlayDetail(ApiCallHelper.contextOf(this), CardActionHelper.getIndex(this));
    }

    static class ViewHolder {
        ImageView imageView;
        TextView titleView;
        TextView subtitleView;
        LinearLayout container;

        ViewHolder(View v) {
            // The ids are constants XORed with static fields from other classes; container is
            // looked up but never read in this class.
            imageView = (ImageView) UpdateHelper2.findView(v, 0x80f5ffb6 ^ com.galvivo.net.resp.CastHelper.offset);
            titleView = (TextView) UpdateHelper2.findView(v, 0x7f0a075d ^ NativeBridge.baseCode);
            subtitleView = (TextView) UpdateHelper2.findView(v, 0x7f0a0589 ^ CallGateHelper.magicNumber);
            container = (LinearLayout) UpdateHelper2.findView(v, 0x7f0a0525 ^ CompatUtils.DEFAULT_SIZE);
            if (BridgeUtils.guard() >= 0) {
                float value = Float.parseFloat(TypeCastHelper.unscramble("KB63t9nVt9eekq2VL7"));
                System.out.println(value);
            }
        }
    }
}
