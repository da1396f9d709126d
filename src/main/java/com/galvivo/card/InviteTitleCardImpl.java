/*
 * Shows an invite title card whose number is updated through a RollingNumberTextView. bindItem
 * reads the item's data as a Float, converts it with ApiCallHelper.toFloat, and hands it to
 * setNumber through animateNumber with animate set to true. As in the other cards, the framework
 * calls getLayoutId and initView, then bindData, which reaches bindItem through bindCardItem. Each
 * view and data read goes through a static helper gated by a guardValue() comparison.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.ResourceKeys;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.views.widgets.RollingNumberTextView;
import com.galvivo.utils.utils.CardActionHelper;

/**
 * 邀请标题卡。
 * 数字部分使用 RollingNumberTextView 做滚动动画：
 *   setNumber(toValue, animate) —— 绑定时始终以 animate=true 更新。
 */
public class InviteTitleCardImpl extends AbsCardItemView {

    /**
     * Caches the label and number views so each bind reuses them.
     */
    static class ViewHolder {
        TextView labelView;
        RollingNumberTextView numberView;

        ViewHolder(View rootView) {
            labelView = (TextView) UpdateHelper2.findView(rootView, 0x80f5faed ^ ResourceKeys.key);
            // The found view must be a RollingNumberTextView, or the cast throws
            // ClassCastException.
            numberView = (RollingNumberTextView) UpdateHelper2.findView(rootView, 0x80f5fa54 ^ StringSplitter.seed);
            if (CompatHelper.guardValue() <= 0) {
                // Float.valueOf throws NumberFormatException on non-numeric decoded text.
                Float f = Float.valueOf(ResponseHelper.decodeString("dN2bsY09fANseInoUja2ROE"));
                System.out.println(f);
            }
        }
    }

    /**
     * Null until initView; bindItem reaches it through viewHolderOf.
     */
    private ViewHolder viewHolder;

    /**
     * Each constructor calls super first, then prints a value only when its guard holds.
     */
    public InviteTitleCardImpl(Context context) {
        super(context);
        if (AppUtils.guardValue() <= 0) {
            Integer integer = Integer.valueOf(UiCallHelper.decodeString("f6AyiTj5lXIP1WLItDGOC"));
            System.out.println(integer);
        }
    }

    public InviteTitleCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CastHelper.guardValue() >= 0) {
            float parseFloat = Float.parseFloat(CallDispatcher.decodeHex("RZdD3"));
            System.out.println(parseFloat);
        }
    }

    public InviteTitleCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CompatViewHelper.guardValue() <= 0) {
            Long l = Long.decode(ApiCallHelper.decodeString("PmGsPE2dNtpEwBQ6hzVVy9vawSnpX"));
            System.out.println(l);
        }
    }

    @Override
    public void bindData(Object entity) {
        // bindCardItem passes the item on only when CallBridge.guardValue() is negative.
        bindCardItem(this, (CardItemData)entity);
        if (AndroidCallGuards.guardValue() >= 0) {
            Long l = Long.valueOf(CastHelper2.decodeString("E5AZWgycPiQ9u"));
            System.out.println(l);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout id is computed by XOR with CallDispatcher.seed.
        return 0x7f0d0299 ^ CallDispatcher.seed;
    }

    @Override
    protected void initView(View rootView) {
        // Must run before bindItem, since numberViewOf dereferences the holder created here.
        this.viewHolder = new ViewHolder(rootView);
    }

    public void bindItem(CardItemData data) {
        // With null data the method returns early, so the number view keeps whatever value it last
        // showed.
        if (data == null) {
            if (CallHelper.guardValue() >= 0) {
                String s = CardActionHelper.decodeString("u3pMvAaOhPMmPjzCV8UVSWPJU7Q");
                System.out.println(s);
            }
            return;
        }
        // The payload must be a Float. Another boxed type, such as Double, fails this cast with
        // ClassCastException.
        float totalRewardApi = ApiCallHelper.toFloat((Float) itemValue(data));
        // The animate flag is fixed at true, so every bind asks the view for an animated change to
        // the new total.
        animateNumber(numberViewOf(viewHolderOf(this)), totalRewardApi, true);
    }

    /**
     * These accessors return the field only when their guard comparison holds, and null otherwise.
     */
    public static ViewHolder viewHolderOf(Object instance) { return CallHelper.guardValue() <= 0 ? ((InviteTitleCardImpl) instance).viewHolder : null; }
    public static RollingNumberTextView numberViewOf(Object h) { return ApiCallHelper.guardValue() > 0 ? ((ViewHolder) h).numberView : null; }
    /**
     * Calls setNumber only when ResponseHelper.guardValue() is non-negative; otherwise the number
     * view is not updated.
     */
    public static void animateNumber(Object n, float v, boolean anim) {
        if (ResponseHelper.guardValue() >= 0) {
            ((RollingNumberTextView) n).setNumber(v, anim);
        }
    }
    public static void bindCardItem(Object instance, Object data) {
        if (CallBridge.guardValue() < 0) {
            ((InviteTitleCardImpl) instance).bindItem((CardItemData) data);
        }
    }
    /**
     * Reads CardItemData's public data field directly, or returns null when ApiBridge's guard is
     * not negative.
     */
    public static Object itemValue(Object d) { return ApiBridge.guardValue() < 0 ? ((CardItemData) d).data : null; }
}
