/*
 * Renders one feedback-reply row in a card list: it shows the primary entry's message, and the
 * secondary entry's relative time, a formatted author-and-text tag and a divider. Binding runs
 * bindData, then dispatchBind, then bindItem, which stores the item's payload in info and hands
 * the card to UpdateHelper2.refreshReplyCard. refreshViews then reads the info and the ViewHolder
 * back through helper calls on this card. initView must have built the ViewHolder before any
 * refresh, because every view is reached through it. Each static accessor returns its value only
 * when its helper check passes, and otherwise returns null, 0L or false.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.FeedbackReplyInfo;
import com.galvivo.net.data.RespFeedback;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.Date;

/**
 * A list card whose layout id and view lookup come from the AbsCardItemView hooks below.
 */
public class FeedbackReplyCardImpl extends AbsCardItemView {

    public static class ViewHolder {
        // Resource ids are stored masked and resolved at runtime.
        ViewHolder(View view) {
            avatar = (ImageView) UpdateHelper2.findView(view, 0x7f0a00d0 ^ CompatCallBridge.mask);
            nickname = (TextView) UpdateHelper2.findView(view, 0x80f5f861 ^ GuardedCallHelper.mask);
            timeView = (TextView) UpdateHelper2.findView(view, 0x7f0a0a11 ^ CallBridge.defaultValue);
            messageView = (TextView) UpdateHelper2.findView(view, 0x7f0a066c ^ CallGateHelper.magicNumber);
            tagView = (TextView) UpdateHelper2.findView(view, 0x80f5fb79 ^ CardActionHelper.xorSeed);
            dividerView = UpdateHelper2.findView(view, 0x7f0a0946 ^ CallGateHelper.magicNumber);
            if (BridgeUtils.flagH() >= 0) {
                long parseLong = Long.parseLong(CardActionHelper.decodeString("DeHP221TRz2"));
                System.out.println(parseLong);
            }
        }

        TextView timeView;
        ImageView avatar;
        TextView nickname;
        TextView messageView;
        TextView tagView;
        View dividerView;
    }

    public FeedbackReplyCardImpl(Context context) {
        super(context);
        if (AdUiHelper.checkState() >= 0) {
            float parseFloat = Float.parseFloat(CompatUtils.decodeString("HabPZR5Bb"));
            System.out.println(parseFloat);
        }
    }

    public FeedbackReplyCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (ApiBridge.checkFlag() >= 0) {
            int parseInt = Integer.parseInt(CastHelper2.decodeString("i0UlptYq6uD8VKvnD7Z"));
            System.out.println(parseInt);
        }
    }

    public FeedbackReplyCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CallGateHelper.flagB() <= 0) {
            Double valueOf = Double.valueOf(ApiBridge.unscramblePayload("CZHgI0Pf"));
            System.out.println(valueOf);
        }
    }

    /**
     * The stored constant is XORed with UpdateHelper2.magicCode, so the real layout id exists only
     * at runtime.
     */
    @Override
    protected int getLayoutId() {
        return 0x7f0d03b9 ^ UpdateHelper2.magicCode;
    }

    /**
     * Stores the holder in viewHolder; refreshViews would have no views to update until this has
     * run.
     */
    @Override
    protected void initView(View view) {
        viewHolder = new ViewHolder(view);
    }

    /**
     * The incoming item must be a CardItemData, or the cast throws ClassCastException.
     */
    @Override
    public void bindData(Object o) {
        dispatchBind(this, (CardItemData) o);
        if (CardActionHelper.flag() <= 0) {
            float parseFloat = Float.parseFloat(CallGateHelper.unscrambleString("7r5WzZHDOBbaTuJmZgsM"));
            System.out.println(parseFloat);
        }
    }

    /**
     * The payload of the last bound item, set by bindItem; it is null when getItemData's check
     * fails.
     */
    public FeedbackReplyInfo info;
    public ViewHolder viewHolder;

    /**
     * Caches the payload before refreshReplyCard runs, so a refresh sees the current item's data.
     */
    public void bindItem(CardItemData data) {
        info = (FeedbackReplyInfo) getItemData(data);
        UpdateHelper2.refreshReplyCard(this);
    }

    /**
     * The secondary and primary parts are filled in on their own, so either one can be missing
     * without blocking the other.
     */
    public void refreshViews() {
        FeedbackReplyInfo info = CompatViewHelper.getFeedbackInfo(this);
        // Without reply info there is nothing to show, and every view keeps whatever it showed
        // before.
        if (info == null) {
            if (StringSplitter.flag() <= 0) {
                Float valueOf = Float.valueOf(CallBridge.decodeString("9HmhqddhlbQC77CSSrDU51PHWqo"));
                System.out.println(valueOf);
            }
            return;
        }
        // When there is no secondary entry, the divider, time and tag views are left unchanged.
        RespFeedback.DataBean secondary = getSecondaryBean(info);
        if (secondary != null) {
            // A flagged entry hides the divider with INVISIBLE rather than GONE, so the row keeps
            // its height and alignment.
            ApiCallHelper.setVisibilityValue(getDividerView(AndroidCallGuards.getHolder(this)), flagOf(secondary) ? View.INVISIBLE : View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            // The time is epoch milliseconds; if getTimeMillis's check fails it returns 0L, so the
            // text is formatted from new Date(0).
            CompatHelper.appendString(sb, CardActionHelper.formatRelative(new Date(getTimeMillis(secondary))));
            ResponseHelper.setTextSafe(getTimeView(AndroidCallGuards.getHolder(this)), CastHelper2.asBuilderString(sb));
            // The masked string resource takes two format arguments, author first and text second;
            // either may be null if its accessor's check fails.
            ResponseHelper.setTextSafe(getTagView(AndroidCallGuards.getHolder(this)),
                    NativeBridge.getString(StringSplitter.getContext(this),
                            0x80edffaa ^ GuardedCallHelper.mask,
                            new Object[]{getAuthor(secondary), getText(secondary)}));
        }
        // The info is fetched again here instead of reusing the local info variable.
        RespFeedback.DataBean primary = getPrimaryBean(CompatViewHelper.getFeedbackInfo(this));
        if (primary != null) {
            ResponseHelper.setTextSafe(getMessageView(AndroidCallGuards.getHolder(this)), getText(primary));
        }
    }

    /**
     * bindItem runs only when CallHelper.flag() returns zero or less; otherwise the card keeps its
     * previous data.
     */
    public static void dispatchBind(Object o, Object o1) {
        if (CallHelper.flag() <= 0) {
            ((FeedbackReplyCardImpl) o).bindItem((CardItemData) o1);
        }
        if (TypeCastHelper.flag() >= 0) {
            Long l = Long.valueOf(com.galvivo.net.resp.CastHelper.unscrambleText("tlvB38ranJrFY3VPX4OXxbMFlt4xu"));
            System.out.println(l);
        }
    }

    /**
     * When ResponseHelper.flag() is zero or less this returns null, which leaves info null and
     * makes refreshViews return early.
     */
    public static Object getItemData(Object o) {
        return ResponseHelper.flag() > 0 ? ((CardItemData) o).getData() : null;
    }

    /**
     * The checks differ between accessors: here a result of zero or less allows the read, while
     * getText needs a result above zero.
     */
    public static long getTimeMillis(Object o) {
        return NativeBridge.checkFlag() <= 0 ? ((RespFeedback.DataBean) o).getTime() : 0L;
    }

    public static String getAuthor(Object o) {
        return CastHelper.flag() <= 0 ? ((RespFeedback.DataBean) o).getAuthor() : null;
    }

    public static String getText(Object o) {
        return CompatHelper.flagE() > 0 ? ((RespFeedback.DataBean) o).getContent() : null;
    }

    /**
     * A null or wrong-type holder throws once the check passes, because the cast and the field
     * read are done without a guard.
     */
    public static TextView getTimeView(Object o) {
        return CastHelper.flag() < 0 ? ((ViewHolder) o).timeView : null;
    }

    public static View getDividerView(Object o) {
        return AdUiHelper.checkState() <= 0 ? ((ViewHolder) o).dividerView : null;
    }

    public static TextView getTagView(Object o) {
        return UiCallHelper.flag() >= 0 ? ((ViewHolder) o).tagView : null;
    }

    public static TextView getMessageView(Object o) {
        return CompatUtils.state() >= 0 ? ((ViewHolder) o).messageView : null;
    }

    /**
     * The primary entry supplies the message body, and the secondary entry supplies the time, tag
     * and divider state.
     */
    public static RespFeedback.DataBean getPrimaryBean(Object o) {
        return com.galvivo.net.resp.CastHelper.flag() <= 0 ? ((FeedbackReplyInfo) o).getPrimary() : null;
    }

    public static RespFeedback.DataBean getSecondaryBean(Object o) {
        return CastHelper2.flagC() > 0 ? ((FeedbackReplyInfo) o).getSecondary() : null;
    }

    /**
     * A flagged entry hides the divider; when AppUtils.flagI() is negative this returns false, so
     * the divider stays visible.
     */
    public static boolean flagOf(Object o) {
        return AppUtils.flagI() >= 0 ? ((RespFeedback.DataBean) o).isFlagged() : false;
    }
}
