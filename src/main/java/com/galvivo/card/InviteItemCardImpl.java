/*
 * Renders one invite entry: a title (with built-in fallback text when the entry's alt text is
 * empty), a formatted value, and a count line built from a prefix, the count and a suffix. The
 * fixed texts are produced at run time from shortValues by xorShortsToString, each call starting
 * at a different index of that array. The framework calls getLayoutId and initView, then bindData,
 * which forwards through bindCardItem to bindItem. Every field and bean read goes through a static
 * helper that yields the value only when a guardValue() comparison holds.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.data.RespInviteList;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

public class InviteItemCardImpl extends AbsCardItemView {
    // 编码后的文本数据，由各 decode 方法按偏移解出
    private static final short[] shortValues = {31870, 22837, -28113, -30376, 31406, 1888, -26743, 22617};
    /**
     * Caches the title, value and count views for reuse across binds of a recycled card.
     */
    static class ViewHolder {
        TextView titleView;
        TextView valueView;
        TextView countView;

        ViewHolder(View rootView) {
            // The ids are derived by XOR with shared constants, so each lookup depends on both the
            // literal and the constant.
            titleView = (TextView) UpdateHelper2.findView(rootView, 0x80f5fa0e ^ CastHelper2.magicValue);
            valueView = (TextView) UpdateHelper2.findView(rootView, 0x7f0a0a47 ^ CompatCallBridge.mask);
            countView = (TextView) UpdateHelper2.findView(rootView, 0x80f5fbbd ^ AppUtils.marker);
            // Integer.parseInt throws NumberFormatException if the decoded text is not an integer.
            if (AdUiHelper.guardValue() >= 0) {
                int parseInt = Integer.parseInt(CallHelper.unpackString("lGQ54vCH1zHNeX"));
                System.out.println(parseInt);
            }
        }
    }
    /**
     * Null until initView; bindItem reads it through viewHolderOf.
     */
    private ViewHolder viewHolder;

    /**
     * The three constructors mirror View's inflation signatures. Each calls super first, as Java
     * requires, then runs a guarded print.
     */
    public InviteItemCardImpl(Context context) {
        super(context);
        if (NativeBridge.guardValue() >= 0) {
            long parseLong = Long.parseLong(NativeBridge._ۣۣۨ۟("NrtvUm6LyGAkQEOxI5Z4YpM"));
            System.out.println(parseLong);
        }
    }

    public InviteItemCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NativeBridge.guardValue() >= 0) {
            int parseInt = Integer.parseInt(CardActionHelper.decodeString("o1HIexfGKRUV5II1ELmSjeS7D"));
            System.out.println(parseInt);
        }
    }

    public InviteItemCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (UpdateHelper2.guardValue() >= 0) {
            Double d = Double.valueOf(CompatUtils.decodeString("nmMaWZDZOeeXgduFyXqyV"));
            System.out.println(d);
        }
    }

    @Override
    public void bindData(Object entity) {
        // A non-CardItemData argument fails this cast with ClassCastException.
        bindCardItem(this, (CardItemData)entity);
    }

    @Override
    protected int getLayoutId() {
        // The layout id is computed by XOR with TypeCastHelper.seed.
        return 0x80f2fc92 ^ TypeCastHelper.seed;
    }

    @Override
    protected void initView(View rootView) {
        this.viewHolder = new ViewHolder(rootView);
        if (UpdateHelper2.guardValue() >= 0) {
            // Integer.decode accepts decimal, hex or octal forms and throws NumberFormatException
            // otherwise.
            Integer integer = Integer.decode(CallHelper.unpackString("Rw"));
            System.out.println(integer);
        }
    }

    public void bindItem(CardItemData data) {
        Object dataObj = itemPayload(data);
        // A null payload returns before any view is touched, so a recycled card keeps the texts of
        // its previous entry.
        if (dataObj == null) {
            if (CardActionHelper.guardValue() <= 0) {
                double parseDouble = Double.parseDouble(CardActionHelper.decodeString("mnHuMC6"));
                System.out.println(parseDouble);
            }
            return;
        }
        RespInviteList.ListBean invite = (RespInviteList.ListBean) dataObj;
        // An empty alt text is replaced by fallback text decoded from shortArray starting at index
        // 0. Its third argument is computed by XOR at run time.
        ResponseHelper.setTextSafe(titleViewOf(viewHolderOf(this)), CompatCallBridge.isEmpty(beanAltText(invite)) ? CardActionHelper.xorShortsToString(shortArray(), 0, ResponseHelper.baseValue ^ 0x225, 687) : beanAltText(invite));
        // The title goes into the value view after GuardedCallHelper.formatText, not into the
        // title view.
        ResponseHelper.setTextSafe(valueViewOf(viewHolderOf(this)), GuardedCallHelper.formatText(beanTitle(invite)));
        TextView countView = countViewOf(viewHolderOf(this));
        // The count line is the text decoded from index 5, then the count as a string, then the
        // text decoded from index 6, in that order.
        StringBuilder sb = new StringBuilder();
        CompatHelper.appendString(sb, CompatHelper.xorShortsToString(shortArray(), 5, 1, 1867));
        CompatHelper.appendString(sb, StringSplitter.intToString(beanCount(invite)));
        CompatHelper.appendString(sb, CardActionHelper.xorShortsToString(shortArray(), 6, GuardedCallHelper.mask ^ 0xffffffb0, 1624));
        ResponseHelper.setTextSafe(countView, CastHelper2.asBuilderString(sb));
    }

    /**
     * Like the other accessors, these return null when their guard comparison fails, and the
     * caller passes the result on unchecked.
     */
    public static ViewHolder viewHolderOf(Object instance) { return CastHelper2.guardValue() >= 0 ? ((InviteItemCardImpl) instance).viewHolder : null; }
    public static TextView titleViewOf(Object h) { return AppUtils.guardValue() >= 0 ? ((ViewHolder) h).titleView : null; }
    public static TextView valueViewOf(Object h) { return ApiBridge.guardValue() <= 0 ? ((ViewHolder) h).valueView : null; }
    public static TextView countViewOf(Object h) { return CardFlags.guardValue() <= 0 ? ((ViewHolder) h).countView : null; }
    public static void bindCardItem(Object instance, Object data) {
        if (ApiCallHelper.guardValue() >= 0) {
            ((InviteItemCardImpl) instance).bindItem((CardItemData) data);
        }
        // Runs after the bind regardless of whether the bind above happened.
        if (ResponseHelper.guardValue() <= 0) {
            Long l = Long.valueOf(ApiCallHelper.decodeString("EopnTSNUCSW4k8"));
            System.out.println(l);
        }
    }
    /**
     * Reads CardItemData's public data field directly rather than through a getter.
     */
    public static Object itemPayload(Object d) { return CompatHelper.guardValue() >= 0 ? ((CardItemData) d).data : null; }
    public static String beanTitle(Object b) { return ApiBridge.guardValue() < 0 ? ((RespInviteList.ListBean) b).getTitle() : null; }
    public static String beanAltText(Object b) { return AdUiHelper.guardValue() < 0 ? ((RespInviteList.ListBean) b).getAltText() : null; }
    /**
     * Returns 0 when the guard fails, so the count line would then show a count of 0.
     */
    public static int beanCount(Object b) { return GuardedCallHelper.guardValue() > 0 ? ((RespInviteList.ListBean) b).getCount() : 0; }
    /**
     * Returns the shared static array, or null when the guard fails, in which case every decode
     * call receives null.
     */
    public static short[] shortArray() { return AdUiHelper.guardValue() <= 0 ? shortValues : null; }
}
