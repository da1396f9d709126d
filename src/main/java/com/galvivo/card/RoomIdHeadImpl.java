/*
 * Shows one chat-room member's avatar, with a badge that depends on whether the member created the
 * current room. initView builds the ViewHolder and registers the card for long presses. bindData
 * passes the item to showUserInfo, which reads a UserVO from the CardItemData, loads its head
 * image into the avatar and compares its user id with the creator id of PlayerDetailManager's
 * current chatRoom. The static helpers cast plain Object arguments and read one member each.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.base.model.proto.ChatRoomProto;
import com.base.model.proto.UserProto;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.module.player.screen.PlayerDetailManager;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.utils.CommomListener;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.views.widgets.CustomRoundImageView;

public class RoomIdHeadImpl extends AbsCardItemView implements View.OnClickListener, CommomListener.Callback, View.OnLongClickListener{


    /**
     * Set in initView; showUserInfo and getBadge or getAvatar need it to be non-null.
     */
    public RoomIdHeadImpl.ViewHolder viewHolder;

    public class ItemViewHolder {

    }

    /**
     * Looks up the avatar and badge views once, each id built from a constant xored with a
     * helper's static field.
     */
    public static class ViewHolder {
        CustomRoundImageView avatar;
        ImageView badge;

        ViewHolder(View view) {
            avatar = (CustomRoundImageView) view.findViewById(0x7f0a03ac ^ CompatCallBridge.mask);
            badge = (ImageView) view.findViewById(0x80f5fccf ^ BridgeUtils.guardValue);
        }
    }
    /**
     * Last user bound by showUserInfo; being public, other code can read it after binding.
     */
    public UserProto.UserVO user;

    public RoomIdHeadImpl(Context context) {
        super(context);
    }

    public RoomIdHeadImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomIdHeadImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // the layout id is kept xor-masked with a key from a helper class
    @Override
    protected int getLayoutId() {
        return 0x7f0d01e1 ^ CallDispatcher.seed;
    }


    @Override
    protected void initView(View view) {
        viewHolder = new ViewHolder(view);
        // The whole card, not only the avatar, receives long presses; onLongClick returns true, so
        // the press counts as handled.
        setOnLongClickListener(this);
    }


    @Override
    public void onResult(int state, final Object data) {

    }




    @Override
    public void bindData(Object data) {
        showUserInfo((CardItemData) data);
    }


    public void showUserInfo(CardItemData cardItemData) {
                // getData must hold a UserProto.UserVO or the cast throws. PlayerDetailManager's
                // chatRoom must be non-null when this runs, or the id comparison throws
                // NullPointerException.
                user = (UserProto.UserVO) cardItemData.getData();
                // CompatCallBridge.loadImage is given the avatar view, the user's head image URL
                // and a masked int.
                CompatCallBridge.loadImage(viewHolder.avatar, user.getUserHeadImg(), 0x80f0fd5a ^ StringSplitter.seed);
                // the badge is only shown for the room's creator
                if (user.getUserId() != PlayerDetailManager.getInstance().chatRoom.getCreatorId()) {
                     // Reached when the ids differ, for example user 7 in a room created by user
                     // 42.
                     viewHolder.badge.setVisibility(StringSplitter.seed ^ 0xfffffda2);
            } else {
                     // Reached only when the long ids match, for example user 42 in a room created
                     // by 42; 0 is View.VISIBLE.
                     viewHolder.badge.setVisibility(0);
            }
        }


    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onLongClick(View v) {

        return true;
    }





    /**
     * Each static helper from here on casts its Object argument to the type it names; any other
     * type throws ClassCastException.
     */
    public static long userIdOf(Object o) { return ((UserProto.UserVO) o).getUserId(); }

    public static PlayerDetailManager currentDetailManager() { return PlayerDetailManager.getInstance(); }

    public static void invokeShowUserInfo(Object o, Object arg) { ((RoomIdHeadImpl) o).showUserInfo((CardItemData) arg); }

    public static long creatorIdOf(Object o) { return ((ChatRoomProto.ChatRoomVO) o).getCreatorId(); }

    public static ImageView getBadge(Object o) { return ((RoomIdHeadImpl.ViewHolder) o).badge; }

    public static Object getCardContent(Object o) { return ((CardItemData) o).getData(); }

    /**
     * Reads the chatRoom field directly, the same field showUserInfo compares against.
     */
    public static ChatRoomProto.ChatRoomVO getChatRoom(Object o) { return ((PlayerDetailManager) o).chatRoom; }

    public static CustomRoundImageView getAvatar(Object o) { return ((RoomIdHeadImpl.ViewHolder) o).avatar; }

    public static String getAvatarUrl(Object o) { return ((UserProto.UserVO) o).getUserHeadImg(); }
}
