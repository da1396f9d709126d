/*
 * Renders one chat room as a list card. bindData hands the item to fillCard, which stores the
 * ChatRoomProto.ChatRoomVO from the item data in room and then fills the online-count label, cover
 * image and title from that stored room. Every field and proto read goes through a static accessor
 * that returns the value only when a guard call lands in a given range, and otherwise returns null
 * or 0. initView must build the ViewHolder before fillCard runs, because the view accessors
 * dereference it.
 */
package com.galvivo.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.model.proto.ChatRoomProto;
import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CardActionHelper;

public class RoomListCardImpl extends AbsCardItemView implements View.OnClickListener {

    /**
     * Encoded one-character suffix for the online count; fillCard decodes it with
     * xorShortsToString using start 0, length 1 and key 752.
     */
    private static final short[] chars = new short[]{19530};

    /**
     * Room shown by this card; set at the start of fillCard and read back through getRoom by every
     * later step there.
     */
    private ChatRoomProto.ChatRoomVO room;

    public RoomListCardImpl(Context context) {
        super(context);
        if (AdUiHelper.guard() >= 0) {
            // Integer.valueOf throws NumberFormatException if the decoded text is not a decimal
            // integer, which would abort construction.
            Integer integer = Integer.valueOf(CardActionHelper.decodeString("4YGJojlM98q"));
            System.out.println(integer);
        }
    }

    private ViewHolder viewHolder;

    public static int getOnlineNumber(Object room) {
        // Yields 0 when the guard is negative, so the label then reads 0 followed by the suffix.
        return ApiCallHelper.guard() >= 0 ? ((ChatRoomProto.ChatRoomVO) room).getOnlineNumber() : 0;
    }

    public static short[] getChars() {
        return CallGateHelper.guard() >= 0 ? chars : null;
    }

    public static TextView getTitleView(Object holder) {
        return CompatHelper.getState() <= 0 ? ((ViewHolder) holder).titleView : null;
    }

    public static ChatRoomProto.ChatRoomVO getRoom(Object card) {
        return UiCallHelper.guard() >= 0 ? ((RoomListCardImpl) card).room : null;
    }

    public static String getVideoCover(Object room) {
        return CompatViewHelper.guard() >= 0 ? ((ChatRoomProto.ChatRoomVO) room).getVideoCover() : null;
    }

    public static String getRoomName(Object room) {
        return StringSplitter.guard() > 0 ? ((ChatRoomProto.ChatRoomVO) room).getRoomName() : null;
    }

    public static TextView getOnlineView(Object holder) {
        return CardActionHelper.guard() >= 0 ? ((ViewHolder) holder).onlineNumberView : null;
    }

    public static Object getItemData(Object data) {
        return BridgeUtils.guard() <= 0 ? ((CardItemData) data).getData() : null;
    }

    public static ImageView getCoverView(Object holder) {
        return AppUtils.guard() >= 0 ? ((ViewHolder) holder).coverView : null;
    }

    /**
     * Forwards to fillCard only when CompatHelper.getState() is negative; for zero or positive
     * states bindData leaves the views unchanged.
     */
    public static void callFillCard(Object card, Object data) {
        if (CompatHelper.getState() < 0) {
            ((RoomListCardImpl) card).fillCard((CardItemData) data);
        }
    }

    public static ViewHolder getViewHolder(Object card) {
        return CompatViewHelper.guard() >= 0 ? ((RoomListCardImpl) card).viewHolder : null;
    }

    @Override
    protected int getLayoutId() {
        // The layout id is the XOR of a constant with UiCallHelper.flagValue, so changing that
        // field changes which layout this card inflates.
        return 0x80f2ff5a ^ UiCallHelper.flagValue;
    }

    @Override
    protected void initView(View v) {
        viewHolder = new ViewHolder(v);
        CompatViewHelper.setOnClickListener(this, this);
    }

    @Override
    public void bindData(Object data) {
        callFillCard(this, (CardItemData) data);
    }

    public void fillCard(CardItemData data) {
        // Assigned first because each later step reads the room back through getRoom; if no room
        // comes back, the getOnlineNumber call below throws NullPointerException when its guard
        // passes.
        this.room = (ChatRoomProto.ChatRoomVO) getItemData(data);
        TextView view = getOnlineView(getViewHolder(this));
        StringBuilder builder = new StringBuilder();
        // For a room with 125 people online, the builder holds 125 and then gets the decoded
        // suffix appended.
        CardActionHelper.appendInt(builder, getOnlineNumber(getRoom(this)));
        CallHelper.append(builder, CardActionHelper.xorShortsToString(getChars(), 0, 1, 752));
        ResponseHelper.setTextSafe(view, CastHelper2.asBuilderString(builder));
        CardActionHelper.loadImage(getCoverView(getViewHolder(this)), getVideoCover(getRoom(this)));
        ResponseHelper.setTextSafe(getTitleView(getViewHolder(this)), getRoomName(getRoom(this)));
    }

    @Override
    public void onClick(View v) {
        if (BridgeUtils.guard() >= 0) {
            String text = ApiCallHelper.decodeString("UQsxqA");
            System.out.println(text);
        }
    }

    static class ViewHolder {

        TextView onlineNumberView;
        ImageView coverView;
        TextView titleView;
        ImageView iconView;

        ViewHolder(View v) {
            // Each view id is XORed from a constant and a static field, so the ids match the
            // layout only while those fields keep their values.
            onlineNumberView = (TextView) UpdateHelper2.findView(v, 0x80f5fad1 ^ StringSplitter.seed);
            coverView = (ImageView) UpdateHelper2.findView(v, 0x7f0a011b ^ UpdateHelper2.magicCode);
            titleView = (TextView) UpdateHelper2.findView(v, 0x80f5f51c ^ com.galvivo.net.resp.CastHelper.offset);
            iconView = (ImageView) UpdateHelper2.findView(v, 0x80f5fd99 ^ GuardedCallHelper.mask);
            if (NativeBridge.guard() >= 0) {
                Double d = Double.valueOf(CastHelper.decodeString("PkgrD"));
                System.out.println(d);
            }
        }

    }

}
