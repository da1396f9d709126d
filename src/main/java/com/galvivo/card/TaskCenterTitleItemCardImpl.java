/*
 * A list card that shows a section title: bindData passes the CardItemData through dispatchBind to
 * updateTitle, which sets the item's data as the text of the single title view in the ViewHolder
 * built by initView. dispatchBind calls updateTitle only when TypeCastHelper.guard() is negative,
 * and the static getters return null when their own guard checks fail.
 */
package com.galvivo.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galvivo.CallGateHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CardActionHelper;

public class TaskCenterTitleItemCardImpl extends AbsCardItemView {
    private ViewHolder holder;

    public TaskCenterTitleItemCardImpl(Context context) {
        super(context);
        if (ApiCallHelper.guard() <= 0) {
            String s = CallGateHelper.unscrambleString("m4Af2XhFm0NkRFi7QJhzpyVcf");
            System.out.println(s);
        }
    }

    public static ViewHolder getHolder(Object card) {
        if (CallGateHelper.guard() >= 0) {
            // Null until initView has run.
            return ((TaskCenterTitleItemCardImpl) card).holder;
        }
        return null;
    }

    public static TextView getTitleView(Object holder) {
        if (CompatViewHelper.guard() >= 0) {
            return ((ViewHolder) holder).titleView;
        }
        return null;
    }

    public static void dispatchBind(Object card, Object data) {
        if (TypeCastHelper.guard() < 0) {
            ((TaskCenterTitleItemCardImpl) card).updateTitle((CardItemData) data);
        }
        if (TypeCastHelper.guard() >= 0) {
            // A string that Float.valueOf cannot read throws NumberFormatException out of
            // dispatchBind.
            Float f = Float.valueOf(CardActionHelper.decodeString("JUpHwDFEDRrj"));
            System.out.println(f);
        }
    }

    public static Object getData(Object data) {
        if (BridgeUtils.guard() <= 0) {
            return ((CardItemData) data).getData();
        }
        return null;
    }

    @Override
    public void bindData(Object object) {
        TaskCenterTitleItemCardImpl.dispatchBind(this, (CardItemData) object);
    }

    @Override
    protected void initView(View view) {
        this.holder = new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        // The layout id comes from XORing a constant with BridgeUtils.guardValue.
        return BridgeUtils.guardValue ^ 0x80f2fdd8;
    }

    public void updateTitle(CardItemData cardItemData) {
        // The payload must be a String, or the cast throws ClassCastException; a null from getData
        // is passed on to setTextSafe unchanged.
        String string = (String) TaskCenterTitleItemCardImpl.getData(cardItemData);
        ResponseHelper.setTextSafe(TaskCenterTitleItemCardImpl.getTitleView(TaskCenterTitleItemCardImpl.getHolder(this)), string);
    }

    static class ViewHolder {
        TextView titleView;

        ViewHolder(View view) {
            // The title id is a constant XORed with CastHelper.offset and has to match an id in
            // the inflated layout.
            this.titleView = (TextView) UpdateHelper2.findView(view, 0x80f5f51c ^ com.galvivo.net.resp.CastHelper.offset);
            if (UpdateHelper2.guard() >= 0) {
                Long l = Long.valueOf(CardActionHelper.decodeString("Ps36PgTwsrNtjy0e4YvNCg"));
                System.out.println(l);
            }
        }
    }

}
