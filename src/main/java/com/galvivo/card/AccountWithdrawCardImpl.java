/*
 * Shows one withdrawal record as a list card by copying fields of a RespWithdraw, taken from the
 * bound CardItemData, into text views found in the inflated layout. initView must run before
 * bindData: it builds the ViewHolder whose views bindWithdraw fills. bindData routes through
 * callBindWithdraw to bindWithdraw, which stores the record in the withdraw field and then reads
 * it back, together with the holder, through static accessors. Each accessor is gated by a flag
 * from another class and returns null, 0 or 0.0 when its check fails. Status labels, the status
 * color and the summary's fixed text are built from keyTable and integer constants.
 */
package com.galvivo.card;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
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
import com.galvivo.net.data.RespWithdraw;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.Date;

/**
 * A card view for one withdrawal entry; the base class calls getLayoutId, initView and bindData.
 */
public class AccountWithdrawCardImpl extends AbsCardItemView {
    /**
     * Set only by initView; bindWithdraw reads it through readHolder, so it stays null until
     * initView has run.
     */
    private ViewHolder holder;
    /**
     * Holds the record from the last bindData call and is replaced on each bind, so a recycled
     * card never shows the previous row's values.
     */
    private RespWithdraw withdraw;

    /**
     * Caches the card's child views so each bind skips repeated view lookups.
     */
    static class ViewHolder {
        TextView summaryText;
        TextView typeLabel;
        TextView statusText;
        TextView amountText;
        TextView feeText;
        TextView timeText;
        TextView stateText;
        TextView dateText;
        TextView typeText;
        LinearLayout container;

        /**
         * Each id is an integer constant XORed with a static value from another class, and the
         * result is passed to UpdateHelper2.findView.
         */
        ViewHolder(View itemView) {
            // view ids are stored masked and unmasked at runtime
            summaryText = (TextView) UpdateHelper2.findView(itemView
                    , 0x7f0a0444 ^ UpdateHelper2.magicCode);
            typeLabel = (TextView) UpdateHelper2.findView(itemView
                    , 0x7f0a05dd ^ ResponseHelper.baseValue);
            statusText = (TextView) UpdateHelper2.findView(itemView
                    , 0x7f0a0934 ^ CallGateHelper.magicNumber);
            amountText = (TextView) UpdateHelper2.findView(itemView
                    , 0x80f5f9de ^ BridgeUtils.guardValue);
            feeText = (TextView) UpdateHelper2.findView(itemView
                    , 0x7f0a06ef ^ CompatHelper.baseValue);
            timeText = (TextView) UpdateHelper2.findView(itemView
                    , 0x7f0a0493 ^ AdUiHelper.defaultCode);
            stateText = (TextView) UpdateHelper2.findView(itemView
                    , 0x7f0a0902 ^ CallGateHelper.magicNumber);
            dateText = (TextView) UpdateHelper2.findView(itemView
                    , 0x7f0a045e ^ CastHelper.castFlag);
            typeText = (TextView) UpdateHelper2.findView(itemView
                    , 0x7f0a05f9 ^ CallBridge.defaultValue);
            container = (LinearLayout) UpdateHelper2.findView(itemView
                    , 0x80f5fa82 ^ UiCallHelper.flagValue);
            // When the flag is not positive, the helper's text is parsed as a double and printed;
            // Double.parseDouble throws NumberFormatException if that text is not numeric.
            if (CastHelper2.getFlag() <= 0) {
                double value = Double.parseDouble(TypeCastHelper.unscramble("3MGzckaqa5ndU3"));
                System.out.println(value);
            }
        }
    }

    public AccountWithdrawCardImpl(Context context) {
        super(context);
        // Same flag-gated print as in the holder, here using Float.valueOf.
        if (CompatViewHelper.getFlag() <= 0) {
            Float value = Float.valueOf(AppUtils.randomString("rQ6R981"));
            System.out.println(value);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout resource id is built the same way as the view ids: a constant XORed with a
        // static value.
        return 0x7f0d030d ^ CallHelper.magicNumber;
    }

    @Override
    protected void initView(View itemView) {
        // A new holder is made for each inflated item view, which ties the holder to this card
        // instance.
        holder = new ViewHolder(itemView);
    }

    @Override
    public void bindData(Object item) {
        // The item is cast to CardItemData before the guard inside callBindWithdraw runs, so a
        // different item type throws ClassCastException here.
        callBindWithdraw(this, (CardItemData) item);
        if (CastHelper2.getFlag() <= 0) {
            Float value = Float.valueOf(CardActionHelper.decodeString("PjgcjnI"));
            System.out.println(value);
        }
    }

    /**
     * Sets the record first, then fills time, amount, date, status, fee, type, the colored state
     * label, the summary and the container's visibility.
     */
    public void bindWithdraw(CardItemData item) {
        // The field must be assigned before any readWithdraw(this) call below, because those calls
        // read the field rather than the local resp.
        RespWithdraw resp = this.withdraw = (RespWithdraw) readData(item);
        ResponseHelper.setTextSafe(readTimeView(readHolder(this)), readTime(resp));
        ResponseHelper.setTextSafe(readAmountView(readHolder(this)), readAmount(readWithdraw(this)));
        // readTimestamp is passed to new Date as milliseconds; when its guard fails it returns 0L,
        // which Date treats as the epoch origin.
        ResponseHelper.setTextSafe(readDateView(readHolder(this)),
                NativeBridge.formatDate(new Date(readTimestamp(readWithdraw(this)))));
        ResponseHelper.setTextSafe(readStatusView(readHolder(this)), readStatus(readWithdraw(this)));
        ResponseHelper.setTextSafe(readFeeView(readHolder(this)), readFee(readWithdraw(this)));
        // The type label is hidden when the type code is 0, for example when readTypeCode falls
        // back to 0, and is shown for any other code.
        CompatUtils.setVisibility(readTypeLabel(readHolder(this)),
                readTypeCode(readWithdraw(this)) == 0 ? View.GONE : View.VISIBLE);
        // A blank type string is replaced by fallback text decoded from keyTable; otherwise the
        // record's own type is shown.
        ResponseHelper.setTextSafe(readTypeView(readHolder(this)), BridgeUtils.checked(
                CompatCallBridge.isBlank(readType(readWithdraw(this))) ? AndroidCallGuards.decodeShorts(getKeyTable(), 23, 1, 2011) : readType(readWithdraw(this))));

        // The state view gets both the label text and the matching color, and both are chosen from
        // the same status code.
        ResponseHelper.setTextSafe(readStateView(readHolder(this)), readStatusLabel(this, readStatusCode(readWithdraw(this))));
        CallGateHelper.applyTextColor(readStateView(readHolder(this)), callStatusColor(this, readStatusCode(readWithdraw(this))));
        TextView summaryView = readSummaryView(readHolder(this));
        // Summary text is the label from AdUiHelper.getLabel, then the numeric amount, then a
        // suffix decoded from keyTable; an amount of 12.5 is appended as "12.5".
        StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, AdUiHelper.getLabel());
        TypeCastHelper.appendDouble(builder, readAmountValue(readWithdraw(this)));
        CompatHelper.appendString(builder, CardFlags.decodeChars(getKeyTable(), 24, 1, 395));
        ResponseHelper.setTextSafe(summaryView, CastHelper2.asBuilderString(builder));
        // The container is visible only for status code 3; codes 0, 1, 2, 4 and any other code
        // hide it.
        CastHelper.setVisibility(readContainer(readHolder(this)),
                readStatusCode(readWithdraw(this)) != 3 ? View.GONE : View.VISIBLE);
    }

    /**
     * Codes 0 to 4 each decode their own label from a different slice of keyTable; any other code
     * decodes the default label.
     */
    private String getStatusLabel(int statusCode) {
        switch (statusCode) {
            case 0:
                // Each branch passes the table, a start index, a constant XORed with a static
                // value, and a key to a decoder helper.
                return CallGateHelper.xorShortsToString(getKeyTable(), 20, StringSplitter.seed ^ 0xfffffda9, 1974);
            case 1:
                return AndroidCallGuards.decodeShorts(getKeyTable(), 15, CompatViewHelper.sentinelValue ^ 0x38e, 763);
            case 2:
                return CastHelper2.decodeShorts(getKeyTable(), 11, NativeBridge.baseCode ^ 0x8a, 1890);
            case 3:
                return CardActionHelper.xorShortsToString(getKeyTable(), 6, AdUiHelper.defaultCode ^ 0x3ad, 1478);
            case 4:
                return ApiBridge.decodeChars(getKeyTable(), 2, CallDispatcher.seed ^ 0x31b, 3235);
            default:
                return CallGateHelper.xorShortsToString(getKeyTable(), 0, BridgeUtils.guardValue ^ 0xfffffe90, 2121);
        }
    }

    // text color for the status; statuses without an own color use the default one
    private int getStatusColor(int statusCode) {
        // Code 1 has no case of its own, so it gets the same default color as unknown codes.
        switch (statusCode) {
            case 0:
                return CastHelper2.magicValue ^ 0x1764dd;
            case 2:
                return CastHelper2.magicValue ^ 0xff30dd;
            case 3:
                return BridgeUtils.guardValue ^ 0x16b8ae;
            case 4:
                return UpdateHelper2.magicCode ^ 0xffff7635;
            default:
                return CardActionHelper.xorSeed ^ 0xff566f;
        }
    }

    /**
     * Source data for the status labels, the type fallback and the summary suffix; the switch
     * branches read at indexes 0, 2, 6, 11, 15 and 20, and bindWithdraw reads at 23 and 24.
     */
    private static final short[] keyTable = new short[]{28515, 32684, 28531, 32531, 21906, -32378, 26134, 30326, -29331, 26388, 31515, 25778, 29906, 25970, 22013, 27032, 21971, 23551, 30461, 19670, 29317, -29631, 18843, 25147, 20680};

    /**
     * Returns the shared array itself, not a copy, when the flag is not positive, so a caller that
     * writes to it changes every later decode; otherwise it returns null.
     */
    public static short[] getKeyTable() {
        if (AndroidCallGuards.getFlag() <= 0) {
            return keyTable;
        }
        return null;
    }

    /**
     * Accessors below cast their Object argument to the holder, record or card and read one field
     * or getter, but only when their guard passes.
     */
    public static TextView readTimeView(Object item) {
        if (CastHelper.getFlag() < 0) {
            return ((AccountWithdrawCardImpl.ViewHolder) item).timeText;
        }
        return null;
    }

    /**
     * Unlike the accessors before it, this one requires the flag to be positive.
     */
    public static String readTime(Object item) {
        if (UiCallHelper.getFlag() > 0) {
            return ((RespWithdraw) item).getTime();
        }
        return null;
    }

    public static TextView readAmountView(Object item) {
        if (CastHelper.getFlag() < 0) {
            return ((AccountWithdrawCardImpl.ViewHolder) item).amountText;
        }
        return null;
    }

    public static String readAmount(Object item) {
        if (TypeCastHelper.getFlag() < 0) {
            return ((RespWithdraw) item).getAmount();
        }
        return null;
    }

    public static TextView readDateView(Object item) {
        if (CardFlags.getFlag() < 0) {
            return ((AccountWithdrawCardImpl.ViewHolder) item).dateText;
        }
        return null;
    }

    /**
     * On a failed guard this returns 0L rather than null, since the return type is primitive.
     */
    public static long readTimestamp(Object item) {
        if (ApiBridge.getFlag() < 0) {
            return ((RespWithdraw) item).getTimestamp();
        }
        return 0L;
    }

    public static TextView readStatusView(Object item) {
        if (UiCallHelper.getFlag() > 0) {
            return ((AccountWithdrawCardImpl.ViewHolder) item).statusText;
        }
        return null;
    }

    public static String readStatus(Object item) {
        if (BridgeUtils.getFlag() < 0) {
            return ((RespWithdraw) item).getStatus();
        }
        return null;
    }

    public static TextView readFeeView(Object item) {
        if (GuardedCallHelper.getFlag() > 0) {
            return ((AccountWithdrawCardImpl.ViewHolder) item).feeText;
        }
        return null;
    }

    public static String readFee(Object item) {
        // Uses >= 0, so a zero flag still reads the fee.
        if (UiCallHelper.getFlag() >= 0) {
            return ((RespWithdraw) item).getFee();
        }
        return null;
    }

    public static TextView readTypeLabel(Object item) {
        if (CompatUtils.getFlag() > 0) {
            return ((AccountWithdrawCardImpl.ViewHolder) item).typeLabel;
        }
        return null;
    }

    /**
     * The fallback 0 makes the type label hidden in bindWithdraw.
     */
    public static int readTypeCode(Object item) {
        if (BridgeUtils.getFlag() < 0) {
            return ((RespWithdraw) item).getTypeCode();
        }
        return 0;
    }

    public static TextView readTypeView(Object item) {
        if (UpdateHelper2.getFlag() < 0) {
            return ((AccountWithdrawCardImpl.ViewHolder) item).typeText;
        }
        return null;
    }

    public static String readType(Object item) {
        if (NativeBridge.getFlag() < 0) {
            return ((RespWithdraw) item).getType();
        }
        return null;
    }

    public static TextView readStateView(Object item) {
        // Uses <= 0, unlike the < 0 checks of most view accessors.
        if (UpdateHelper2.getFlag() <= 0) {
            return ((AccountWithdrawCardImpl.ViewHolder) item).stateText;
        }
        return null;
    }

    public static TextView readSummaryView(Object item) {
        if (CallHelper.getFlag() < 0) {
            return ((AccountWithdrawCardImpl.ViewHolder) item).summaryText;
        }
        return null;
    }

    /**
     * The primitive amount used in the summary; 0.0 on a failed guard, so the summary then shows
     * the amount as 0.0.
     */
    public static double readAmountValue(Object item) {
        if (AdUiHelper.getFlag() < 0) {
            return ((RespWithdraw) item).getAmountValue();
        }
        return 0.0d;
    }

    public static LinearLayout readContainer(Object item) {
        if (CompatUtils.getFlag() > 0) {
            return ((AccountWithdrawCardImpl.ViewHolder) item).container;
        }
        return null;
    }

    /**
     * On a failed guard this returns 0, which selects the code-0 label and color and hides the
     * container.
     */
    public static int readStatusCode(Object item) {
        if (ResponseHelper.getFlag() >= 0) {
            return ((RespWithdraw) item).getStatusCode();
        }
        return 0;
    }

    /**
     * Reads the card's holder; the argument must be an AccountWithdrawCardImpl or the cast throws.
     */
    public static ViewHolder readHolder(Object item) {
        if (BridgeUtils.getFlag() <= 0) {
            return ((AccountWithdrawCardImpl) item).holder;
        }
        return null;
    }

    /**
     * Returns the record stored by the last bindWithdraw call, not a fresh read from the item.
     */
    public static RespWithdraw readWithdraw(Object item) {
        if (CompatUtils.getFlag() > 0) {
            return ((AccountWithdrawCardImpl) item).withdraw;
        }
        return null;
    }

    /**
     * Unwraps the payload from CardItemData; bindWithdraw then casts that payload to RespWithdraw.
     */
    public static Object readData(Object obj) {
        if (CallBridge.getFlag() <= 0) {
            return ((CardItemData) obj).getData();
        }
        return null;
    }

    /**
     * When the guard fails, nothing is bound and the card keeps whatever text its views already
     * held.
     */
    public static void callBindWithdraw(Object obj, Object data) {
        if (TypeCastHelper.getFlag() < 0) {
            ((AccountWithdrawCardImpl) obj).bindWithdraw((CardItemData) data);
        }
    }

    /**
     * Gives the static code path access to the private getStatusLabel; returns null when the guard
     * fails.
     */
    public static String readStatusLabel(Object obj, int i) {
        if (CallBridge.getFlag() < 0) {
            return ((AccountWithdrawCardImpl) obj).getStatusLabel(i);
        }
        return null;
    }

    /**
     * Gives access to the private getStatusColor; returns 0 when the guard fails, and that 0 is
     * passed on as the text color.
     */
    public static int callStatusColor(Object obj, int i) {
        if (CastHelper2.getFlag() >= 0) {
            return ((AccountWithdrawCardImpl) obj).getStatusColor(i);
        }
        return 0;
    }
}
