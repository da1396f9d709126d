/*
 * Renders one VIP product entry in a card list. initView builds a ViewHolder holding the card's
 * title, subtitle, price, badge and container views. bindData takes a RespProduct out of the
 * CardItemData and writes its subtitle, title and price into those views. setSelected syncs the
 * container's selected state and the badge's visibility with the item's selection. Fields and
 * views are read through guarded static accessors, so any read may yield null or 0.0, and the
 * holder must exist from initView before binding or selection touches views.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.BaseGuard;
import com.galvivo.base.StringBuilderHelper;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.data.RespProduct;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateViewHelper;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

public class VipsItemCardImpl extends AbsCardItemView {

    /**
     * Source of the price suffix: bindData passes this array to CardActionHelper.xorShortsToString
     * with offset 0, length 1 and key 2367.
     */
    private static final short[] ENCODED_DATA = {22652};

    /**
     * Set only in initView; it stays null until then, so holderOf yields null and the view
     * accessors would be given null.
     */
    private ViewHolder holder;
    /**
     * Stays null until bindData receives data whose payload is non-null; a later bind with a null
     * payload keeps the previous product.
     */
    private RespProduct product;

    public VipsItemCardImpl(Context context) {
        super(context);
        // The parsed value is only printed and never stored, so this block does not change the
        // card's state.
        if (GuardedCallHelper.guardLevel() <= 0) {
            Integer warmup = Integer.valueOf(ApiCallHelper.decodeString("xCLhJToESDKkMyrzvx3ASfi"));
            System.out.println(warmup);
        }
    }

    public VipsItemCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CardActionHelper.guardFlag() <= 0) {
            Long warmup = Long.valueOf(CardActionHelper.decodeString("1mFqTV8lwl0ony"));
            System.out.println(warmup);
        }
    }

    public VipsItemCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CallDispatcher.probeFlag() <= 0) {
            double warmup = Double.parseDouble(CastHelper.unscrambleText("RbDQNe8"));
            System.out.println(warmup);
        }
    }

    // Guarded static accessors; each yields null (or 0.0) when its guard check fails.
    public static RespProduct productOf(Object card) {
        // Like the other accessors, it casts without checking the type, so passing anything other
        // than this card type throws ClassCastException.
        return StringSplitter.guardCode() > 0 ? ((VipsItemCardImpl) card).product : null;
    }

    public static RelativeLayout cardLayoutOf(Object viewHolder) {
        return TypeCastHelper.castFlag() < 0 ? ((ViewHolder) viewHolder).cardLayout : null;
    }

    /**
     * The cast to CardItemData makes Java pick the bindData(CardItemData) overload, not the Object
     * override, so this call does not loop back into itself.
     */
    public static void callBindData(Object card, Object data) {
        if (CompatUtils.compatFlag() >= 0) {
            ((VipsItemCardImpl) card).bindData((CardItemData) data);
        }
    }

    public static Object itemDataOf(Object data) {
        return UiCallHelper.callFlag() >= 0 ? ((CardItemData) data).getData() : null;
    }

    public static TextView badgeViewOf(Object viewHolder) {
        return TypeCastHelper.castFlag() < 0 ? ((ViewHolder) viewHolder).badgeView : null;
    }

    public static short[] encodedData() {
        return UiCallHelper.callFlag() > 0 ? ENCODED_DATA : null;
    }

    public static Object modelOf(Object data) {
        return CardFlags.cardFlag() < 0 ? ((CardItemData) data).data : null;
    }

    public static TextView titleViewOf(Object viewHolder) {
        return TypeCastHelper.castFlag() <= 0 ? ((ViewHolder) viewHolder).titleView : null;
    }

    public static TextView subtitleViewOf(Object viewHolder) {
        return NativeBridge.bridgeFlag() <= 0 ? ((ViewHolder) viewHolder).subtitleView : null;
    }

    public static String subtitleOf(Object respProduct) {
        return UpdateViewHelper.updateFlag() < 0 ? ((RespProduct) respProduct).getSubtitle() : null;
    }

    public static double priceOf(Object respProduct) {
        return CallHelper.callFlag() <= 0 ? ((RespProduct) respProduct).getPrice() : 0.0;
    }

    public static String titleOf(Object respProduct) {
        return CallGateHelper.gateFlag() > 0 ? ((RespProduct) respProduct).getTitle() : null;
    }

    public static ViewHolder holderOf(Object card) {
        return StringSplitter.guardCode() >= 0 ? ((VipsItemCardImpl) card).holder : null;
    }

    public static TextView priceViewOf(Object viewHolder) {
        return BaseGuard.guardFlag() < 0 ? ((ViewHolder) viewHolder).priceView : null;
    }

    @Override
    protected int getLayoutId() {
        // Resource ids are stored XOR-masked.
        return 0x80f2fe6a ^ TypeCastHelper.seed;
    }

    @Override
    protected void initView(View cardView) {
        // Looks up all five child views once, so later binds and selection changes reuse the
        // stored references.
        holder = new ViewHolder(cardView);
    }

    @Override
    public void bindData(Object cardItemData) {
        // Any other type throws ClassCastException here, before any binding happens.
        CardItemData data = (CardItemData) cardItemData;
        callBindData(this, data);
        if (StringSplitter.guardCode() <= 0) {
            Integer warmup = Integer.valueOf(ResponseHelper.decodeString("U6P3SfH"));
            System.out.println(warmup);
        }
    }

    public void bindData(CardItemData data) {
        // getData() acts as the emptiness check; the product itself is then read from the public
        // data field through modelOf.
        Object model = itemDataOf(data);
        if (model != null) {
            product = (RespProduct) modelOf(data);
            // Both text and view pass through guarded accessors and may be null; setTextSafe
            // receives them as they are.
            ResponseHelper.setTextSafe(subtitleViewOf(holderOf(this)), subtitleOf(product));
            ResponseHelper.setTextSafe(titleViewOf(holderOf(this)), titleOf(productOf(this)));
            TextView priceView = priceViewOf(holderOf(this));
            StringBuilder builder = new StringBuilder();
            // The price text is the formatted price followed by a suffix built from ENCODED_DATA,
            // joined in that order in one builder.
            CompatHelper.appendString(builder, StringSplitter.formatPrice(priceOf(productOf(this))));
            CompatHelper.appendString(builder, CardActionHelper.xorShortsToString(encodedData(), 0, 1, 2367));
            ResponseHelper.setTextSafe(priceView, StringBuilderHelper.build(builder));
        }
        // As in the constructors, the parsed value is only printed, whether or not a model was
        // bound.
        if (BridgeUtils.bridgeFlag() >= 0) {
            Integer warmup = Integer.decode(CompatUtils.decodeString("B0OfMyI42Igd0DC8OY5G"));
            System.out.println(warmup);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selection is read from StringSplitter.isItemSelected(this) after the super call, not
        // from the selected argument directly.
        CompatUtils.setSelectedState(cardLayoutOf(holderOf(this)), StringSplitter.isItemSelected(this));
        // The badge is shown while the item is selected and removed from layout with GONE
        // otherwise, so it takes no space when unselected.
        CompatUtils.setViewVisibility(badgeViewOf(holderOf(this)), StringSplitter.isItemSelected(this) ? View.VISIBLE : View.GONE);
        if (UpdateViewHelper.updateFlag() >= 0) {
            Float warmup = Float.valueOf(BridgeUtils.decodeHexXor("YxyBH6ljYGDZQ75zwFU5t53DIKc0"));
            System.out.println(warmup);
        }
    }

    /**
     * Returns null before the first bind with data, or whenever the guard in productOf fails.
     */
    public RespProduct getProductModel() {
        return productOf(this);
    }

    /**
     * Plain holder with package-private fields, read from outside through the static accessors of
     * the enclosing card.
     */
    static class ViewHolder {
        TextView titleView;
        TextView subtitleView;
        TextView priceView;
        TextView badgeView;
        RelativeLayout cardLayout;
        ViewHolder(View root) {
            // Each id is unmasked with its own key field, so all five lookups depend on those
            // static keys being set before construction.
            titleView = (TextView) UpdateViewHelper.findViewById(root, 0x7f0a05df ^ CallBridge.defaultValue);
            subtitleView = (TextView) UpdateViewHelper.findViewById(root, 0x80f5fa71 ^ StringBuilderHelper.xorKey);
            priceView = (TextView) UpdateViewHelper.findViewById(root, 0x80f5f97b ^ BridgeUtils.guardValue);
            badgeView = (TextView) UpdateViewHelper.findViewById(root, 0x80f5f509 ^ TypeCastHelper.seed);
            cardLayout = (RelativeLayout) UpdateViewHelper.findViewById(root, 0x7f0a06ac ^ AdUiHelper.defaultCode);
            // This block only prints a parsed value and leaves the looked-up views untouched.
            if (CardFlags.cardFlag() >= 0) {
                float warmup = Float.parseFloat(CardActionHelper.decodeString("B0ltF6pjD9cJByd2ken42ZRc"));
                System.out.println(warmup);
            }
        }
    }
}
