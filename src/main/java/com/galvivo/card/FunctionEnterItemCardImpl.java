/*
 * Renders a list card that shows an entry's icon, title and subtitle, and opens a target when the
 * card is tapped. The adapter base class gets the layout from getLayoutId and builds the view
 * holder in initView, then bindData(Object) goes through bindCardItem to bindData(CardItemData).
 * That overload stores the HomeTabs payload in homeTabs. onClick later reads homeTabs back, so a
 * tap can resolve a target only after a bind has run. Every field and getter read goes through a
 * static helper that returns the value only when a guardValue() comparison holds, and null
 * otherwise.
 */
package com.galvivo.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.HomeTabs;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CardActionHelper;

/**
 * 通用入口卡片。
 * 通过 homeTabs 的 title/subtitle/icon 渲染，点击后按 homeTabs 解析目标并打开。
 */
public class FunctionEnterItemCardImpl extends AbsCardItemView implements View.OnClickListener {

    /**
     * Holds the three child views, looked up once per inflated layout, so later binds reuse them
     * instead of searching the view tree again.
     */
    static class ViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView subtitleView;

        ViewHolder(View rootView) {
            // 资源 id 以异或形式保存
            iconView = (ImageView) UpdateHelper2.findView(rootView, 0x7f0a0068 ^ ResponseHelper.baseValue);
            // Each id literal is paired with a different shared constant. Changing either one
            // changes which view is found, and a view of another type would fail the cast with
            // ClassCastException.
            titleView = (TextView) UpdateHelper2.findView(rootView, 0x7f0a047b ^ AdUiHelper.defaultCode);
            subtitleView = (TextView) UpdateHelper2.findView(rootView, 0x7f0a0693 ^ CallGateHelper.magicNumber);
            // This guarded print is independent of the lookups above; the holder is complete
            // either way.
            if (AppUtils.guardValue() <= 0) {
                String s = AdUiHelper._۟ۥۣۢ("PzfFK1ym7sm8u");
                System.out.println(s);
            }
        }
    }

    /**
     * Stays null until initView runs; every accessor below reads it through viewHolderOf.
     */
    private ViewHolder viewHolder;
    /**
     * Written by bindData(CardItemData) and read again by onClick, so it must reflect the most
     * recent bind.
     */
    private HomeTabs homeTabs;

    public FunctionEnterItemCardImpl(Context context) {
        super(context);
        // Float.valueOf throws NumberFormatException if the decoded text is not a number, and that
        // exception would leave the constructor.
        if (CallDispatcher.guardValue() <= 0) {
            Float f = Float.valueOf(CardActionHelper.decodeString("AylMLF6DiPluEsG"));
            System.out.println(f);
        }
    }

    /**
     * 绑定卡片数据。
     */
    @Override
    public void bindData(Object data) {
        // The cast throws ClassCastException for anything other than a CardItemData. bindCardItem
        // forwards to the typed overload only when its guard holds.
        bindCardItem(this, (CardItemData)data);
        if (CastHelper.guardValue() >= 0) {
            long parseLong = Long.parseLong(CompatHelper.convertHexWithKey("tsbFrvkwbrHfDyfMfrow"));
            System.out.println(parseLong);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout resource id is computed at run time by XOR with CastHelper.castFlag.
        return 0x7f0d02a6 ^ CastHelper.castFlag;
    }

    @Override
    protected void initView(View rootView) {
        // Must run before any bind, because the title, subtitle and icon accessors dereference the
        // holder created here.
        this.viewHolder = new ViewHolder(rootView);
        CompatViewHelper.setOnClickListener(this, this);
    }

    /**
     * 绑定列表项数据（title/subtitle/icon）。
     */
    public void bindData(CardItemData data) {
        // If itemPayload's guard fails, it returns null and homeTabs becomes null. Later getters
        // would then dereference null.
        homeTabs = (HomeTabs) itemPayload(data);
        ResponseHelper.setTextSafe(titleOf(viewHolderOf(this)), tabTitle(homeTabs));
        ResponseHelper.setTextSafe(subtitleOf(viewHolderOf(this)), tabSubtitle(homeTabsOf(this)));
        // The icon URL passes through CastHelper.resolveUrl before loading, so a relative or raw
        // value can be turned into a loadable address first.
        CompatViewHelper.loadImage(iconOf(viewHolderOf(this)), CastHelper.resolveUrl(tabIconUrl(homeTabsOf(this))));
    }
    
    /**
     * 按 homeTabs 解析目标类并打开。
     *
     * @param view 被点击的 View
     */
    @Override
    public void onClick(View view) {
        // Combines the icon URL, category and target of the bound tab into one string.
        // StringSplitter.resolveClass turns that string into a class, which is then launched with
        // this card's context.
        String url = ApiBridge.buildTarget(tabIconUrl(homeTabsOf(this)), tabCategory(homeTabsOf(this)), tabTarget(homeTabsOf(this)));
        AppUtils.launch(ApiCallHelper.contextOf(this), StringSplitter.resolveClass(url));
    }

    /**
     * Each accessor returns its field only when its own guard comparison holds, and null
     * otherwise. Callers pass the result straight on, so a null holder reaching iconOf or titleOf
     * causes a NullPointerException.
     */
    public static ViewHolder viewHolderOf(Object instance) { return StringSplitter.guardValue() > 0 ? ((FunctionEnterItemCardImpl) instance).viewHolder : null; }
    public static ImageView iconOf(Object h) { return BridgeUtils.guardValue() < 0 ? ((ViewHolder) h).iconView : null; }
    public static TextView subtitleOf(Object h) { return ResponseHelper.guardValue() > 0 ? ((ViewHolder) h).subtitleView : null; }
    public static TextView titleOf(Object h) { return CompatViewHelper.guardValue() >= 0 ? ((ViewHolder) h).titleView : null; }
    public static HomeTabs homeTabsOf(Object instance) { return CompatHelper.guardValue() > 0 ? ((FunctionEnterItemCardImpl) instance).homeTabs : null; }
    /**
     * Performs the typed bind only when AdUiHelper.guardValue() is negative; otherwise the call
     * does nothing.
     */
    public static void bindCardItem(Object instance, Object data) {
        if (AdUiHelper.guardValue() < 0) {
            ((FunctionEnterItemCardImpl) instance).bindData((CardItemData) data);
        }
    }
    public static Object itemPayload(Object d) { return ResponseHelper.guardValue() > 0 ? ((CardItemData) d).getData() : null; }
    /**
     * The same icon URL feeds both the image load and the click target.
     */
    public static String tabIconUrl(Object t) { return NativeBridge.guardValue() < 0 ? ((HomeTabs) t).getIconUrl() : null; }
    public static String tabTitle(Object t) { return CallBridge.guardValue() <= 0 ? ((HomeTabs) t).getTitle() : null; }
    public static String tabSubtitle(Object t) { return StringSplitter.guardValue() >= 0 ? ((HomeTabs) t).getSubtitle() : null; }
    public static String tabCategory(Object t) { return NativeBridge.guardValue() < 0 ? ((HomeTabs) t).getCategory() : null; }
    public static String tabTarget(Object t) { return AppUtils.guardValue() >= 0 ? ((HomeTabs) t).getTarget() : null; }
}
