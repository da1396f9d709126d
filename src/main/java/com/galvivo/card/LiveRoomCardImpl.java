/*
 * Renders one live-room card: it looks up a cover image and two text views, fills them from the
 * room record carried by a CardItemData, and opens ActivityLive for that room when tapped.
 * initView must run before any bind, because it creates the ViewHolder that bindRoom reads through
 * viewHolderOf. Most reads go through static accessors that take Object, cast it to the expected
 * type, and return null when their helper check fails. Binding and clicking share the dataBean
 * field: bindRoom sets it, and onClick passes it to openRoom.
 */
package com.galvivo.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.live.ActivityLive;
import com.galvivo.net.data.RespRoomWrapper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.RectRelativeLayout;

/**
 * 直播房间卡片
 */
public class LiveRoomCardImpl extends AbsCardItemView implements View.OnClickListener {

    /**
     * Room record from the last bindRoom call; it stays null until a card has been bound.
     */
    private RespRoomWrapper.DataBean dataBean;

    /**
     * Created in initView; until then viewHolderOf yields null, and a later cast-and-read on that
     * null throws NullPointerException.
     */
    private ViewHolder viewHolder;

    public LiveRoomCardImpl(Context context) {
        super(context);
        if (CallHelper.checkState() >= 0) {
            // Parses the string from NativeBridge as a double and prints it; a non-numeric string
            // throws NumberFormatException here.
            double parseDouble = Double.parseDouble(NativeBridge._ۣۣۨ۟("dGEm8"));
            System.out.println(parseDouble);
        }
    }

    @Override
    protected int getLayoutId() {
        // The resource id is computed at runtime by XOR with CastHelper.offset, so it depends on
        // that shared value.
        return 0x80f2ff6e ^ CastHelper.offset;
    }

    @Override
    protected void initView(View view) {
        viewHolder = new ViewHolder(view);
        CompatViewHelper.setOnClickListener(this, this);
    }

    @Override
    public void bindData(Object data) {
        bindItemTo(this, (CardItemData) data);
    }

    static class ViewHolder {
        ImageView cover;
        RectRelativeLayout container;

        TextView title;
        TextView desc;

        /**
         * Each view id is XORed with a different helper constant before lookup; the casts throw
         * ClassCastException if a found view has another type.
         */
        ViewHolder(View view) {
            cover = (ImageView) UpdateHelper2.findView(view, 0x7f0a0079 ^ CardFlags.cardKey);
            container = (RectRelativeLayout) UpdateHelper2.findView(view, 0x7f0a047f ^ CallGateHelper.magicNumber);
            title = (TextView) UpdateHelper2.findView(view, 0x7f0a04e6 ^ UpdateHelper2.magicCode);
            desc = (TextView) UpdateHelper2.findView(view, 0x7f0a05a4 ^ ApiBridge.DEFAULT_VALUE);
            if (AndroidCallGuards.guardCount() >= 0) {
                Double d = Double.valueOf(CardActionHelper.decodeString("rRQmG5g"));
                System.out.println(d);
            }
        }
    }

    public void bindRoom(CardItemData itemData) {
        // dataBean must be stored first, because the title and description below read it back
        // through dataOf(this), not from the local value.
        dataBean = (RespRoomWrapper.DataBean) extractData(itemData);
        CardActionHelper.loadImage(
                coverViewOf(viewHolderOf(this)),
                coverUrlOf(dataBean)
        );
        ResponseHelper.setTextSafe(
                titleViewOf(viewHolderOf(this)),
                nameOf(dataOf(this))
        );
        ResponseHelper.setTextSafe(
                descViewOf(viewHolderOf(this)),
                descOf(dataOf(this))
        );
    }

    public static Object extractData(Object item) {
        // Throws ClassCastException if item is not a CardItemData.
        return CompatHelper.sizeCheck() >= 0 ? (((CardItemData) item).getData()) : null;
    }

    public static String coverUrlOf(Object bean) {
        return UiCallHelper.urlCheck() >= 0 ? (((RespRoomWrapper.DataBean) bean).getImgCover()) : null;
    }

    public static String nameOf(Object bean) {
        // Returns the name only when checkState() is negative, unlike the other accessors, which
        // need a non-negative or positive check.
        return CallHelper.checkState() < 0 ? (((RespRoomWrapper.DataBean) bean).getName()) : null;
    }

    public static String descOf(Object bean) {
        // Needs readCount() to be strictly positive; zero yields null.
        return ApiCallHelper.readCount() > 0 ? (((RespRoomWrapper.DataBean) bean).getDes()) : null;
    }

    public static void openRoom(Object view, Object bean) {
        if (StringSplitter.flagGate() > 0) {
            // view must be a Context; the launch is skipped unless flagGate() is positive.
            ActivityLive.launch((Context) view, (RespRoomWrapper.DataBean) bean);
        }
    }

    public static void bindItemTo(Object view, Object itemData) {
        // The bind runs only when castCheck() is zero or negative.
        if (TypeCastHelper.castCheck() <= 0) {
            ((LiveRoomCardImpl) view).bindRoom((CardItemData) itemData);
        }
    }

    public static RespRoomWrapper.DataBean dataOf(Object view) {
        return ResponseHelper.stateCheck() >= 0 ? (((LiveRoomCardImpl) view).dataBean) : null;
    }

    public static ViewHolder viewHolderOf(Object view) {
        return CallDispatcher.dispatchCount() > 0 ? (((LiveRoomCardImpl) view).viewHolder) : null;
    }

    public static ImageView coverViewOf(Object vh) {
        return CallHelper.checkState() <= 0 ? (((ViewHolder) vh).cover) : null;
    }

    public static TextView titleViewOf(Object vh) {
        return GuardedCallHelper.guardValue() > 0 ? (((ViewHolder) vh).title) : null;
    }

    public static TextView descViewOf(Object vh) {
        return ResponseHelper.stateCheck() >= 0 ? (((ViewHolder) vh).desc) : null;
    }


    @Override
    public void onClick(View v) {
        // If no bindRoom has run, dataOf returns a null dataBean, and openRoom passes that null on
        // to ActivityLive.launch.
        openRoom(ApiCallHelper.contextOf(this), dataOf(this));

        if (NativeBridge.checkBridge() >= 0) {
            // Integer.decode accepts decimal, hex or octal text; anything else throws
            // NumberFormatException.
            Integer integer = Integer.decode(NativeBridge._ۣۣۨ۟("lYzc5VNPwnhPiNb6XAT2JNaou"));
            System.out.println(integer);
        }
    }

}
