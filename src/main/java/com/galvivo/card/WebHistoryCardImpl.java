/*
 * Card view for one web history entry. initView builds a holder of child views, updateView fills
 * the title and subtitle from the entry, and clicks go to the base class as an action code plus a
 * payload. Binding flows bindData, bindFactory, updateView, dataOf, and the entry is kept in the
 * history field that onClick reads later. initView therefore has to run before any bind, and a
 * bind has to happen before a click carries an entry. Each static accessor casts its Object
 * argument and returns null when its gate check fails, so a null can pass from one accessor into
 * the next.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.db.WebHistory;
import com.galvivo.db.service.WebHistoryService;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.qiyushijie.android.oppo.R;

public class WebHistoryCardImpl extends AbsCardItemView implements View.OnClickListener {
    /**
     * Entry stored by the last updateView; null before the first bind, then read by onClick
     * through historyOf.
     */
    private WebHistory history;
    private ViewHolder viewHolder;

    /**
     * Built once per inflated view in initView; updateView and initView then read titleView,
     * subtitleView and closeIconView from it.
     */
    static class ViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView subtitleView;
        LinearLayout containerView;
        ImageView closeIconView;

        ViewHolder(View view) {
            // View ids are stored XOR-masked
            this.iconView = (ImageView) UpdateHelper2.findView(view, 0x7f0a0374 ^ CompatHelper.baseValue);
            this.titleView = (TextView) UpdateHelper2.findView(view, 0x7f0a075d ^ NativeBridge.baseCode);
            this.subtitleView = (TextView) UpdateHelper2.findView(view, 0x7f0a0597 ^ CallBridge.defaultValue);
            this.containerView = (LinearLayout) UpdateHelper2.findView(view, 0x7f0a0412 ^ CallGateHelper.magicNumber);
            this.closeIconView = (ImageView) UpdateHelper2.findView(view, 0x7f0a00c8 ^ CardFlags.cardKey);
            // Runs only when CompatHelper.compatFlag() is zero or negative; it parses a
            // helper-produced string and prints it without touching the holder, and a non-numeric
            // string would throw NumberFormatException out of the constructor.
            if (CompatHelper.compatFlag() <= 0) {
                long parseLong = Long.parseLong(ApiBridge.unscramblePayload("gubh6joZPwgn4J3pEEqQbuKKX"));
                System.out.println(parseLong);
            }
        }
    }

    public WebHistoryCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Like the other constructors, this only prints a parsed value when its gate holds; the
        // card's own state is left to initView and bindData.
        if (CallGateHelper.gateValue() <= 0) {
            Integer integer = Integer.decode(AndroidCallGuards.decodeScrambled("RD2essi9q"));
            System.out.println(integer);
        }
    }

    public WebHistoryCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (UpdateHelper2.checkUpdate() >= 0) {
            Float floatValue = Float.valueOf(ResponseHelper.decodeString("ldhn2uiOU2N5P74x04Fo95fYbP"));
            System.out.println(floatValue);
        }
    }

    public WebHistoryCardImpl(Context context) {
        super(context);
        if (BridgeUtils.probeBridge() >= 0) {
            Float floatValue = Float.valueOf(NativeBridge._ۣۣۨ۟("9QvmSGFY4SGuqB3trdiw21a9iu"));
            System.out.println(floatValue);
        }
    }

    @Override
    public void bindData(Object o) {
        // The cast expects the adapter to pass a CardItemData; any other type throws
        // ClassCastException.
        bindFactory(this, (CardItemData) o);
    }

    @Override
    protected int getLayoutId() {
        // Layout id is stored XOR-masked
        return 0x7f0d018a ^ CallBridge.defaultValue;
    }

    @Override
    protected void initView(View view) {
        // Has to come before any bind, since viewHolderOf reads this field and updateView would
        // otherwise work on null.
        this.viewHolder = new ViewHolder(view);
        // The close icon and the whole card share this listener; onClick tells them apart by view
        // id.
        ApiCallHelper.setClickListener(closeIconOf(this.viewHolder), this);
        CompatViewHelper.setOnClickListener(this, this);
    }

    public void updateView(CardItemData cardItemData) {
        this.history = (WebHistory) dataOf(cardItemData);
        // The URL goes into the title first; when CompatCallBridge.isEmpty reports the URL empty,
        // the title text replaces it, so both lines then show the entry's title.
        ResponseHelper.setTextSafe(titleOf(viewHolderOf(this)), historyUrl(this.history));
        if (CompatCallBridge.isEmpty(historyUrl(historyOf(this)))) {
            ResponseHelper.setTextSafe(titleOf(viewHolderOf(this)), historyTitle(historyOf(this)));
        }
        ResponseHelper.setTextSafe(subtitleOf(viewHolderOf(this)), historyTitle(historyOf(this)));
    }

    @Override
    public void onClick(View view) {
        int i;
        WebHistory item;
        // A tap on the close icon deletes the entry by its title and sends action 1 with no
        // payload; a tap anywhere else sends action 0 with the bound entry.
        if (CardActionHelper.getViewId(view) == R.id.iv_close) {
            deleteHistory(historyTitle(historyOf(this)));
            i = 1;
            item = null;
        } else {
            item = historyOf(this);
            i = 0;
        }
        notifyItem(this, i, item);
    }

    public static String historyTitle(Object bridgeCall) {
        // Returns the title only while BridgeUtils.probeBridge() is negative, otherwise null.
        if (BridgeUtils.probeBridge() < 0) {
            return ((WebHistory) bridgeCall).getTitle();
        }
        return null;
    }

    public static ViewHolder viewHolderOf(Object obj) {
        // Because flagA() is negative exactly when CastHelper.castFlag is non-negative, the holder
        // comes back under that condition; historyOf below also accepts a zero result.
        if (CardFlags.flagA() < 0) {
            return ((WebHistoryCardImpl) obj).viewHolder;
        }
        return null;
    }

    public static TextView subtitleOf(Object obj) {
        if (UiCallHelper.uiFlag() > 0) {
            return ((ViewHolder) obj).subtitleView;
        }
        return null;
    }

    public static WebHistory historyOf(Object obj) {
        if (CardFlags.flagA() <= 0) {
            return ((WebHistoryCardImpl) obj).history;
        }
        return null;
    }

    public static ImageView closeIconOf(Object obj) {
        if (CastHelper.castFlag() <= 0) {
            return ((ViewHolder) obj).closeIconView;
        }
        return null;
    }

    public static String historyUrl(Object bridgeCall) {
        if (ApiBridge.apiFlag() <= 0) {
            return ((WebHistory) bridgeCall).getUrl();
        }
        return null;
    }

    public static TextView titleOf(Object obj) {
        if (AppUtils.appFlag() >= 0) {
            return ((ViewHolder) obj).titleView;
        }
        return null;
    }

    public static void bindFactory(Object obj, Object cardItemData) {
        // updateView runs only when GuardedCallHelper.guardFlag() is positive; the second check is
        // independent of it and only prints.
        if (GuardedCallHelper.guardFlag() > 0) {
            ((WebHistoryCardImpl) obj).updateView((CardItemData) cardItemData);
        }
        if (CallDispatcher.dispatchFlag() <= 0) {
            Integer integer = Integer.valueOf(CastHelper.decodeString("xmsiK"));
            System.out.println(integer);
        }
    }

    public static Object dataOf(Object obj) {
        if (BridgeUtils.probeBridge() < 0) {
            return ((CardItemData) obj).getData();
        }
        return null;
    }

    public static void deleteHistory(Object bridgeCall) {
        // The string passed in is the deletion key; onClick supplies it from historyTitle.
        if (TypeCastHelper.typeFlag() <= 0) {
            WebHistoryService.delete((String) bridgeCall);
        }
    }

    public static void notifyItem(Object obj, int i, Object obj2) {
        // Hands the action code and payload to the base class's notifyAction only when
        // CompatHelper.compatFlag() is non-negative; otherwise the click has no effect.
        if (CompatHelper.compatFlag() >= 0) {
            ((AbsCardItemView) obj).notifyAction(i, obj2);
        }
    }
}
