/*
 * Card view for one stored search-history entry: updateView puts the entry's text into the title
 * and its keyword into the subtitle, and any click on the card sends action 0 with the whole
 * entry. Data flows bindData, bindFactory, updateView, dataOf, and the entry is kept in the
 * history field for onClick, so initView must have built the holder before a bind. Unlike the web
 * history card, this one has no close icon and no deletion path. Each static accessor casts its
 * Object argument and returns null when its own gate check fails.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper2;
import com.galvivo.db.WebSearchHistory;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;

public class WebSearchHistoryCardImpl extends AbsCardItemView implements View.OnClickListener {
    /**
     * Entry stored by the last updateView and passed whole as the click payload; null before the
     * first bind.
     */
    private WebSearchHistory history;
    private ViewHolder viewHolder;

    /**
     * Filled once per inflated view in initView; updateView reads titleView and subtitleView from
     * it.
     */
    static class ViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView subtitleView;
        LinearLayout containerView;

        ViewHolder(View view) {
            // View ids are stored XOR-masked
            this.iconView = (ImageView) UpdateHelper2.findView(view, 0x80f5fe0b ^ AppUtils.marker);
            this.titleView = (TextView) UpdateHelper2.findView(view, 0x7f0a05df ^ CallBridge.defaultValue);
            this.subtitleView = (TextView) UpdateHelper2.findView(view, 0x7f0a0564 ^ ApiCallHelper.guardSeed);
            this.containerView = (LinearLayout) UpdateHelper2.findView(view, 0x7f0a07f5 ^ CardFlags.cardKey);
            // Only prints a parsed value when BridgeUtils.probeBridge() is non-negative; the view
            // lookups above are already done.
            if (BridgeUtils.probeBridge() >= 0) {
                Float floatValue = Float.valueOf(ApiCallHelper.decodeString("asyaj0qrbh43UpPEhoRPhC"));
                System.out.println(floatValue);
            }
        }
    }

    @Override
    public void bindData(Object o) {
        // The cast expects a CardItemData; any other type throws ClassCastException.
        bindFactory(this, (CardItemData) o);
    }

    @Override
    protected int getLayoutId() {
        // Layout id is stored XOR-masked
        return 0x7f0d00b9 ^ UpdateHelper2.magicCode;
    }

    @Override
    protected void initView(View view) {
        // Has to run before any bind, since viewHolderOf reads this field for updateView.
        this.viewHolder = new ViewHolder(view);
        CompatViewHelper.setOnClickListener(this, this);
    }

    public void updateView(CardItemData cardItemData) {
        this.history = (WebSearchHistory) dataOf(cardItemData);
        // The title line shows the entry's text and the subtitle its keyword; both go through
        // setTextSafe, so a null from a failed gate goes there too.
        ResponseHelper.setTextSafe(titleOf(viewHolderOf(this)), searchText(this.history));
        ResponseHelper.setTextSafe(subtitleOf(viewHolderOf(this)), searchKeyword(historyOf(this)));
    }

    @Override
    public void onClick(View view) {
        // Every click sends action 0 with the stored entry, or null before any bind.
        notifyItem(this, 0, historyOf(this));
    }

    public static TextView subtitleOf(Object bridgeCall) {
        if (RespCastHelper.castLongFlag() < 0) {
            return ((ViewHolder) bridgeCall).subtitleView;
        }
        return null;
    }

    public static WebSearchHistory historyOf(Object obj) {
        if (ApiCallHelper.apiFlag() >= 0) {
            return ((WebSearchHistoryCardImpl) obj).history;
        }
        return null;
    }

    public static void notifyItem(Object obj, int i, Object obj2) {
        if (TypeCastHelper.typeFlag() <= 0) {
            ((AbsCardItemView) obj).notifyAction(i, obj2);
        }
    }

    public static Object dataOf(Object obj) {
        // Returns the data only while StringSplitter.splitFlag() is positive, otherwise null,
        // which updateView then stores as the entry.
        if (StringSplitter.splitFlag() > 0) {
            return ((CardItemData) obj).getData();
        }
        return null;
    }

    public static ViewHolder viewHolderOf(Object obj) {
        if (GuardedCallHelper.guardFlag() >= 0) {
            return ((WebSearchHistoryCardImpl) obj).viewHolder;
        }
        return null;
    }

    public static void bindFactory(Object obj, Object cardItemData) {
        // updateView runs only when UpdateHelper2.checkUpdate() is zero or negative.
        if (UpdateHelper2.checkUpdate() <= 0) {
            ((WebSearchHistoryCardImpl) obj).updateView((CardItemData) cardItemData);
        }
    }

    public static String searchKeyword(Object bridgeCall) {
        // The keyword needs dispatchFlag() above zero while searchText accepts zero too, so at
        // exactly 0 the title is filled and the subtitle gets null.
        if (CallDispatcher.dispatchFlag() > 0) {
            return ((WebSearchHistory) bridgeCall).getKeyword();
        }
        return null;
    }

    public static String searchText(Object bridgeCall) {
        if (CallDispatcher.dispatchFlag() >= 0) {
            return ((WebSearchHistory) bridgeCall).getText();
        }
        return null;
    }

    public WebSearchHistoryCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Like the other constructors, this only prints a parsed value when its gate holds; the
        // card's state is set later by initView and bindData.
        if (RespCastHelper.castLongFlag() >= 0) {
            Long l = Long.valueOf(NativeBridge._ۣۣۨ۟("XgHgg1z"));
            System.out.println(l);
        }
    }

    public WebSearchHistoryCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NativeBridge.nativeFlag() >= 0) {
            int parseInt = Integer.parseInt(AndroidCallGuards.decodeScrambled("yhAHTtbSi3ftSbma"));
            System.out.println(parseInt);
        }
    }

    public WebSearchHistoryCardImpl(Context context) {
        super(context);
        if (CastHelper2.castCheck() <= 0) {
            Integer integer = Integer.decode(UiCallHelper.decodeString("qVBGk2vPuWfY44tqfYjWbm"));
            System.out.println(integer);
        }
    }

    public static TextView titleOf(Object obj) {
        // Shares its gate with subtitleOf, so the title and subtitle views are returned or
        // withheld together.
        if (RespCastHelper.castLongFlag() < 0) {
            return ((ViewHolder) obj).titleView;
        }
        return null;
    }
}
