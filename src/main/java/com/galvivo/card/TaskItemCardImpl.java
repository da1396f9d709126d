/*
 * Binds one task entry's title, subtitle and description to a card view. getLayoutId supplies the
 * layout id, initView builds a ViewHolder from the inflated view, and bindData hands its
 * CardItemData to updateCard, which caches the payload as a UserLevelsModel and copies its three
 * strings into the holder's text views. Every field, getter and view read goes through a static
 * accessor whose result depends on a guard call into another class. When that guard is outside the
 * expected range, the accessor returns null or does nothing instead of reading.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.data.UserLevelsModel;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.utils.CardActionHelper;

public class TaskItemCardImpl extends AbsCardItemView {
    private ViewHolder viewHolder;
    /**
     * Set in updateCard and read back through levelsModelOf for the subtitle and description,
     * while the title uses the local copy of the same object.
     */
    private UserLevelsModel levelsModel;

    public TaskItemCardImpl(Context context) {
        super(context);
        // Each constructor runs a guarded block that parses a decoded string to a number and
        // prints it; the block changes no state of the card.
        if (ApiCallHelper.guard() <= 0) {
            Double value = Double.valueOf(CallGateHelper.unscrambleString("Oe7u"));
            System.out.println(value);
        }
    }

    public TaskItemCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CompatCallBridge.guard() >= 0) {
            Integer value = Integer.decode(NativeBridge._ۣۣۨ۟("QzvBdb"));
            System.out.println(value);
        }
    }

    public TaskItemCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CardFlags.guard() >= 0) {
            double value = Double.parseDouble(CardActionHelper.decodeString("kvE"));
            System.out.println(value);
        }
    }

    /**
     * Each accessor casts its Object argument only when its guard comparison holds, so a wrong
     * argument type throws ClassCastException only in that case; otherwise the accessor returns
     * null without looking at the argument.
     */
    public static TextView subtitleViewOf(Object holder) {
        return CallBridge.mode() >= 0 ? ((ViewHolder) holder).subtitleView : null;
    }

    public static String subtitleOf(Object model) {
        return com.galvivo.net.resp.CastHelper.guard() < 0 ? ((UserLevelsModel) model).getSubtitle() : null;
    }

    public static UserLevelsModel levelsModelOf(Object card) {
        return NativeBridge.guard() <= 0 ? ((TaskItemCardImpl) card).levelsModel : null;
    }

    public static ViewHolder viewHolderOf(Object card) {
        return CardFlags.guard() < 0 ? ((TaskItemCardImpl) card).viewHolder : null;
    }

    public static String descriptionOf(Object model) {
        return AndroidCallGuards.guard() < 0 ? ((UserLevelsModel) model).getDescription() : null;
    }

    public static void callUpdateCard(Object card, Object data) {
        // When this guard is not negative, updateCard is skipped and the views keep whatever text
        // they already had.
        if (com.galvivo.net.resp.CastHelper.guard() < 0) {
            ((TaskItemCardImpl) card).updateCard((CardItemData) data);
        }
    }

    public static TextView titleViewOf(Object holder) {
        return ApiBridge.guard() < 0 ? ((ViewHolder) holder).titleView : null;
    }

    public static String titleOf(Object model) {
        return CastHelper2.guard() > 0 ? ((UserLevelsModel) model).getTitle() : null;
    }

    /**
     * updateCard null-checks through dataValueOf but casts what payloadOf returns, so the check
     * covers the cast only when getData() returns the data field.
     */
    public static Object payloadOf(Object data) {
        return NativeBridge.guard() <= 0 ? ((CardItemData) data).data : null;
    }

    public static Object dataValueOf(Object data) {
        return UiCallHelper.guard() > 0 ? ((CardItemData) data).getData() : null;
    }

    public static TextView descriptionViewOf(Object holder) {
        return CastHelper.guard() <= 0 ? ((ViewHolder) holder).descriptionView : null;
    }

    @Override
    protected int getLayoutId() {
        // The id is this constant XORed with CallBridge.defaultValue, so changing that field
        // changes which layout id the base view receives.
        return 0x7f0d025f ^ CallBridge.defaultValue;
    }

    @Override
    protected void initView(View view) {
        // updateCard reads this holder, so initView has to run before bindData; with a null holder
        // the view accessors throw NullPointerException whenever their guard passes.
        viewHolder = new ViewHolder(view);
    }

    @Override
    public void bindData(Object data) {
        // A non-null argument of any other type fails this cast before updateCard is reached.
        callUpdateCard(this, (CardItemData) data);
        if (StringSplitter.guard() <= 0) {
            long value = Long.parseLong(ApiBridge.unscramblePayload("QSD4tBZP6nXeGFAEIgeU"));
            System.out.println(value);
        }
    }

    public void updateCard(CardItemData mData) {
        // A null mData makes dataValueOf call getData() on null when its guard passes; a null
        // payload skips all three text updates.
        if (!(null == dataValueOf(mData))) {
            // The chained assignment stores the payload in levelsModel before the next two lines
            // read it back through levelsModelOf(this).
            UserLevelsModel model = levelsModel = (UserLevelsModel) payloadOf(mData);
            ResponseHelper.setTextSafe(titleViewOf(viewHolderOf(this)), titleOf(model));
            ResponseHelper.setTextSafe(subtitleViewOf(viewHolderOf(this)), subtitleOf(levelsModelOf(this)));
            ResponseHelper.setTextSafe(descriptionViewOf(viewHolderOf(this)), descriptionOf(levelsModelOf(this)));
        }
        if (AndroidCallGuards.guard() >= 0) {
            Double value = Double.valueOf(CallHelper.unpackString("RT732yfKkr2EWAUivraXh2UFsA"));
            System.out.println(value);
        }
    }

    static class ViewHolder {
        TextView titleView;
        TextView descriptionView;
        TextView subtitleView;
        RelativeLayout layout;

        ViewHolder(View v) {
            // Each view id is a constant XORed with a static field from another class, so the
            // holder finds the right children only while those fields keep their current values.
            titleView = (TextView) UpdateHelper2.findView(v, 0x80f5fb90 ^ AppUtils.marker);
            descriptionView = (TextView) UpdateHelper2.findView(v, 0x80f5fb2d ^ CardActionHelper.xorSeed);
            subtitleView = (TextView) UpdateHelper2.findView(v, 0x7f0a056a ^ CardFlags.cardKey);
            layout = (RelativeLayout) UpdateHelper2.findView(v, 0x80f5fab6 ^ GuardedCallHelper.mask);
            if (UpdateHelper2.guard() >= 0) {
                Float value = Float.valueOf(CastHelper2.decodeString("k9KXzatoEpZb"));
                System.out.println(value);
            }
        }
    }
}
