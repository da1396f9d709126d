/*
 * Shows one chat room as a list card and sends taps on it to another screen. initView builds a
 * ViewHolder that looks up the card's child views and registers the card as its own click
 * listener. bindData hands the item to bindCard, which stores the room and fills in the cover, the
 * name, the video count, the lock icon, the creator avatar, up to two member avatars and an
 * overflow count. onClick reads the room back through ResponseHelper.getRoom and opens either the
 * edit screen or the detail screen. Most reads go through static helpers that return a member only
 * when a helper's guard value passes a comparison, and otherwise return null, 0 or false.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.model.proto.ChatRoomProto;
import com.base.model.proto.UserProto;
import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.room.detail.RoomDetailActvity;
import com.galvivo.module.room.detail.RoomEditActivity;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.HolderAccess;
import com.galvivo.permissions.PermissionsUtils;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.user.UserProvider;
import com.galvivo.user.net.UserResp;
import com.galvivo.utils.CommomListener;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.MovieImageView;
import com.galvivo.views.widgets.RoundFrameLayout;

import java.util.List;

/**
 * Implements the click, long-click and callback listener interfaces, but only the click handler
 * acts: a long press is consumed and onResult ignores its arguments.
 */
public class RoomIdCardImpl extends AbsCardItemView implements View.OnClickListener,CommomListener.Callback,View.OnLongClickListener{

    // Encoded text, read through the decode helpers
    private static final short[] ENCODED_TEXT = {2370, 2373, 2323, 2370, 27487, -25452, 30750, -25981};

    /**
     * Set in initView; bindCard's view accessors cast HolderAccess.getHolder(this) to this type.
     */
    public ViewHolder holder;
    /**
     * Overwritten on every bindCard call with the item's data, so it always reflects the most
     * recent bind.
     */
    public ChatRoomProto.ChatRoomVO room;

    public RoomIdCardImpl(Context context) {
        super(context);
        if (CompatViewHelper.guard() <= 0) {
            double parseDouble = Double.parseDouble(CardActionHelper.decodeString("2jSZCORpftXvETBTsR"));
            System.out.println(parseDouble);
        }
    }

    public RoomIdCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CastHelper2.guard() <= 0) {
            double parseDouble = Double.parseDouble(CallHelper.unpackString("2NYK6tegL7NYSzsed5YFm"));
            System.out.println(parseDouble);
        }
    }

    public RoomIdCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CompatViewHelper.guard() <= 0) {
            Double value = Double.valueOf(UiCallHelper.decodeString("BXxCi4Nal79XgvNdaXclrqKi"));
            System.out.println(value);
        }
    }

    /**
     * The static helpers from here to isLoginOf share one pattern. Each checks a helper's guard
     * value first; if the check passes, it casts its argument and returns or calls the member.
     * Otherwise it returns null, 0 or false, or does nothing. Callers therefore receive that
     * fallback rather than an exception when the check fails.
     */
    public static List usersOf(Object o) {
        return CardFlags.guard() <= 0 ? ((UserProto.UserList) o).getUserList() : null;
    }

    public static RelativeLayout moreLayoutOf(Object o) {
        return ResponseHelper.guard() > 0 ? ((ViewHolder) o).moreLayout : null;
    }

    public static Object dataOf(Object o) {
        return NativeBridge.guard() < 0 ? ((CardItemData) o).getData() : null;
    }

    public static ImageView lockIconOf(Object o) {
        return CardFlags.guard() < 0 ? ((ViewHolder) o).lockIcon : null;
    }

    public static int videoNumOf(Object o) {
        return CompatHelper.getState() <= 0 ? ((ChatRoomProto.ChatRoomVO) o).getVideoNum() : 0;
    }

    public static UserProvider userProvider() {
        return AdUiHelper.guard() <= 0 ? UserProvider.getInstance() : null;
    }

    public static String permissionMessage(int code) {
        return TypeCastHelper.guard() <= 0 ? PermissionsUtils.getMessage(code) : null;
    }

    public static boolean havePwdOf(Object o) {
        return CardActionHelper.guard() >= 0 ? ((ChatRoomProto.ChatRoomVO) o).getHavePwd() : false;
    }

    public static MovieImageView coverImageOf(Object o) {
        return NativeBridge.guard() <= 0 ? ((ViewHolder) o).coverImage : null;
    }

    public static long roomIdOf(Object o) {
        return CallHelper.callHelperState() > 0 ? ((ChatRoomProto.ChatRoomVO) o).getId() : 0L;
    }

    public static String roomNameOf(Object o) {
        return AndroidCallGuards.guard() < 0 ? ((ChatRoomProto.ChatRoomVO) o).getRoomName() : null;
    }

    public static TextView infoTextOf(Object o) {
        return CardFlags.guard() < 0 ? ((ViewHolder) o).infoText : null;
    }

    /**
     * Binding runs only when NativeBridge.guard() is negative; otherwise the card's views keep
     * whatever they showed before.
     */
    public static void callBindCard(Object card, Object data) {
        if (NativeBridge.guard() < 0) {
            ((RoomIdCardImpl) card).bindCard((CardItemData) data);
        }
    }

    public static TextView moreCountTextOf(Object o) {
        return CompatViewHelper.guard() >= 0 ? ((ViewHolder) o).moreCountText : null;
    }

    public static ImageView avatarOf(Object o) {
        return CardFlags.guard() <= 0 ? ((ViewHolder) o).avatar : null;
    }

    public static ImageView userAvatar1Of(Object o) {
        return CompatHelper.getState() < 0 ? ((ViewHolder) o).userAvatar1 : null;
    }

    public static RelativeLayout picLayoutOf(Object o) {
        return UiCallHelper.guard() > 0 ? ((ViewHolder) o).picLayout : null;
    }

    public static int userListCountOf(Object o) {
        return CompatUtils.guard() > 0 ? ((ChatRoomProto.ChatRoomVO) o).getUserListCount() : 0;
    }

    public static String videoCoverOf(Object o) {
        return CardFlags.guard() <= 0 ? ((ChatRoomProto.ChatRoomVO) o).getVideoCover() : null;
    }

    /**
     * The ids arrive as Object and are cast to String; onClick passes them through
     * ApiCallHelper.longToString, with false and a null extra.
     */
    public static void openRoomDetail(Object context, Object videoId, Object roomId, boolean flag, Object extra) {
        if (HolderAccess.guard() >= 0) {
            RoomDetailActvity.launch((Context) context, (String) videoId, (String) roomId, flag, (String) extra);
        }
    }

    /**
     * Returns the shared static array itself, so the slicing calls in bindCard all read the same
     * backing data.
     */
    public static short[] encodedText() {
        return UiCallHelper.guard() > 0 ? ENCODED_TEXT : null;
    }

    public static long creatorIdOf(Object o) {
        return CallGateHelper.guard() >= 0 ? ((ChatRoomProto.ChatRoomVO) o).getCreatorId() : 0L;
    }

    public static ImageView userAvatar2Of(Object o) {
        return CastHelper.guard() < 0 ? ((ViewHolder) o).userAvatar2 : null;
    }

    public static UserResp.UserBean userOf(Object o) {
        return AppUtils.guard() >= 0 ? ((UserProvider) o).getUser() : null;
    }

    public static int userIdOf(Object o) {
        return CompatCallBridge.gate() >= 0 ? ((UserResp.UserBean) o).getUserId() : 0;
    }

    public static UserProto.UserList userListAt(Object o, int index) {
        return CastHelper2.guard() >= 0 ? ((ChatRoomProto.ChatRoomVO) o).getUserList(index) : null;
    }

    public static String roomHeadImgOf(Object o) {
        return CardFlags.guard() < 0 ? ((ChatRoomProto.ChatRoomVO) o).getUserHeadImg() : null;
    }

    public static long videoIdOf(Object o) {
        return CallBridge.guard() < 0 ? ((ChatRoomProto.ChatRoomVO) o).getVideoId() : 0L;
    }

    public static String userHeadImgOf(Object o) {
        return UpdateHelper2.guard() < 0 ? ((UserProto.UserVO) o).getUserHeadImg() : null;
    }

    public static TextView nameTextOf(Object o) {
        return HolderAccess.guard() >= 0 ? ((ViewHolder) o).nameText : null;
    }

    /**
     * Same casts as openRoomDetail but without the extra argument; onClick uses it for locked
     * rooms owned by someone else.
     */
    public static void openRoomEdit(Object context, Object videoId, Object roomId, boolean flag) {
        if (BridgeUtils.guard() <= 0) {
            RoomEditActivity.launch((Context) context, (String) videoId, (String) roomId, flag);
        }
    }

    public static boolean isLoginOf(Object o) {
        return CallHelper.callHelperState() >= 0 ? ((UserProvider) o).isLogin() : false;
    }

    @Override
    public void bindData(Object data) {
        // Delegates to bindCard through the guarded static wrapper, so the actual binding depends
        // on NativeBridge.guard().
        callBindCard(this, (CardItemData) data);
        if (CompatUtils.guard() <= 0) {
            String s = CardActionHelper.decodeString("T42qQTzPwxplXlYRuTfLXQQVo2");
            System.out.println(s);
        }
    }

    /**
     * Results delivered through CommomListener.Callback are ignored and never change the card.
     */
    @Override
    public void onResult(int state,Object result) {

    }

    @Override
    protected int getLayoutId() {
        // The returned id is a constant XORed with CallBridge.defaultValue, so it depends on that
        // field's value when the layout is requested.
        return 0x7f0d00f5 ^ CallBridge.defaultValue;
    }

    @Override
    protected void initView(View convertView) {
        // Must run before bindCard, whose accessors read views from the holder created here.
        holder = new ViewHolder(convertView);
        // The card passes itself as both target and listener, so taps anywhere on it reach
        // onClick.
        CompatViewHelper.setOnClickListener(this, this);
    }


    public void bindCard(CardItemData cardData) {
        // Stores the item's room in the room field and reads its password flag in the same
        // expression; later reads in this method use ResponseHelper.getRoom(this).
        boolean hasPwd = havePwdOf(room = (ChatRoomProto.ChatRoomVO) dataOf(cardData));
        // Shared visibility value for every view hidden by default; the lock icon, both member
        // avatars and the overflow layout all receive it.
        int hidden = AndroidCallGuards.gateValue ^ 0x1ac;
        // Passes 0, the value of View.VISIBLE, only for rooms with a password; other rooms get the
        // hidden value.
        if (hasPwd) {
            CastHelper2.setImageVisibility(lockIconOf(HolderAccess.getHolder(this)), 0);
        } else {
            CastHelper2.setImageVisibility(lockIconOf(HolderAccess.getHolder(this)), hidden);
        }
        AppUtils.setPic(this, picLayoutOf(HolderAccess.getHolder(this)));
        TextView nameText = nameTextOf(HolderAccess.getHolder(this));
        // The format pattern is sliced from the encoded array starting at offset 0, and the room
        // name is its single argument.
        Object[] formatArgs = {roomNameOf(ResponseHelper.getRoom(this))};
        HolderAccess.setText(nameText,
                CallBridge.format(CardActionHelper.xorShortsToString(encodedText(), 0,
                CompatViewHelper.sentinelValue ^ 0x38d, 2400), formatArgs));
        TextView infoText = infoTextOf(HolderAccess.getHolder(this));
        // The info line is assembled as the slice at index 6, then the video count, then the slice
        // at index 7. With 12 videos, the number 12 sits between the two one-element slices.
        StringBuilder sb = new StringBuilder();
        CallHelper.append(sb, BridgeUtils.decodeShortArray(encodedText(), 6, 1, 818));
        CardActionHelper.appendInt(sb, videoNumOf(ResponseHelper.getRoom(this)));
        CallHelper.append(sb, CardActionHelper.xorShortsToString(encodedText(), 7, 1, 3141));
        HolderAccess.setText(infoText, CastHelper2.asBuilderString(sb));
        CardActionHelper.loadImage(coverImageOf(HolderAccess.getHolder(this)),
                videoCoverOf(ResponseHelper.getRoom(this)));
        // Both member avatars and the overflow layout are hidden before the member list is
        // checked, so any slot the list does not fill stays hidden when a new room replaces an
        // earlier one.
        CastHelper2.setImageVisibility(userAvatar1Of(HolderAccess.getHolder(this)), hidden);
        CastHelper2.setImageVisibility(userAvatar2Of(HolderAccess.getHolder(this)), hidden);
        CompatUtils.setVisibility(moreLayoutOf(HolderAccess.getHolder(this)), hidden);
        ImageView avatar = avatarOf(HolderAccess.getHolder(this));
        String roomUserHeadImg = roomHeadImgOf(ResponseHelper.getRoom(this));
        // The avatar size argument is CallDispatcher.seed XOR 0x321, and defaultImage is reused as
        // the fallback for the member avatars below.
        int imageMask = CallDispatcher.seed;
        int defaultImage = 0x7f0f037b ^ CompatViewHelper.sentinelValue;
        CastHelper.loadSizedImage(avatar, roomUserHeadImg, imageMask ^ 0x321, defaultImage);
        // The count check comes first because getUserList(0) on a protobuf message with no entries
        // throws; only the first UserList entry is ever read.
        if (userListCountOf(ResponseHelper.getRoom(this)) > 0
                && !CallHelper.isEmpty(usersOf(userListAt(ResponseHelper.getRoom(this), 0)))) {
            List userList = usersOf(userListAt(ResponseHelper.getRoom(this), 0));
            // The step comes from CardFlags.cardKey, and only indices 0 and 1 change any view, so
            // at most two member avatars are shown whatever the list length.
            for (int i3 = 0; i3 < GuardedCallHelper.size(userList); i3 += CardFlags.cardKey ^ 0x2f0) {
                if (i3 == 0) {
                    CastHelper2.setImageVisibility(userAvatar1Of(HolderAccess.getHolder(this)), 0);
                    StringSplitter.loadImage(userAvatar1Of(HolderAccess.getHolder(this)),
                            userHeadImgOf((UserProto.UserVO) CallGateHelper.getListItem(userList, i3)), defaultImage);
                }
                if (i3 == 1) {
                    CastHelper2.setImageVisibility(userAvatar2Of(HolderAccess.getHolder(this)), 0);
                    StringSplitter.loadImage(userAvatar2Of(HolderAccess.getHolder(this)),
                            userHeadImgOf((UserProto.UserVO) CallGateHelper.getListItem(userList, i3)), defaultImage);
                }
            }
            // A third user or more makes the overflow layout visible with a count beside it.
            if (GuardedCallHelper.size(userList) > 2) {
                CompatUtils.setVisibility(moreLayoutOf(HolderAccess.getHolder(this)), 0);
                TextView moreCountText = moreCountTextOf(HolderAccess.getHolder(this));
                StringBuilder countBuilder = new StringBuilder();
                // 0 - (0 - n - 1) simplifies to n + 1. With 5 users the text starts with 6,
                // followed by the suffix from AdUiHelper.getCountSuffix.
                CardActionHelper.appendInt(countBuilder, 0 - (0 - GuardedCallHelper.size(userList) - 1));
                CallHelper.append(countBuilder, AdUiHelper.getCountSuffix());
                HolderAccess.setText(moreCountText, CastHelper2.asBuilderString(countBuilder));
            }
        }
    }

    /**
     * Makes the layout square, sized from the screen width minus three converted margins, and
     * applies the smallest margin as its left margin.
     */
    public void setPic(RelativeLayout layout) {
        // Screen width comes from the system resources, while the three margins are converted with
        // this view's own display metrics.
        int screenWidth = ApiBridge.getWidthPixels(ApiBridge.getDisplayMetrics(CompatViewHelper.getSystemResources()));
        int px1 = (int) CompatHelper.applyDimension(1, 16.0F,
                ApiBridge.getDisplayMetrics(ResponseHelper.getResources(this)));
        int px2 = (int) CompatHelper.applyDimension(1, 16.0F,
                ApiBridge.getDisplayMetrics(ResponseHelper.getResources(this)));
        int px3 = (int) CompatHelper.applyDimension(1, 6.0F,
                ApiBridge.getDisplayMetrics(ResponseHelper.getResources(this)));
        // The added and subtracted literals cancel out, leaving screenWidth - px1 - px2 - px3. For
        // example, with 1080, 32, 32 and 12 the numerator is 1004, which is then divided by
        // CardActionHelper.xorSeed XOR 0xfffffc83.
        int width = (screenWidth - 5 - px1 + 5 - 29 - px2 + 29 + 3 - px3 - 3) / (CardActionHelper.xorSeed ^ 0xfffffc83);
        // The cast requires the layout's params to be RelativeLayout.LayoutParams; any other type
        // throws ClassCastException.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) UpdateHelper2.getLayoutParamsOrNull(layout);
        param.width = width;
        param.height = width;
        CompatViewHelper.setLayoutParamsSafe(layout, param);
        // The params are fetched again after being reapplied, and only the left margin is changed,
        // set to px3.
        RelativeLayout.LayoutParams parambyweght = (RelativeLayout.LayoutParams) UpdateHelper2.getLayoutParamsOrNull(layout);
        parambyweght.leftMargin = px3;
        CompatViewHelper.setLayoutParamsSafe(layout, parambyweght);
        if (CompatViewHelper.guard() <= 0) {
            Long value = Long.valueOf(CardActionHelper.decodeString("h3gOei"));
            System.out.println(value);
        }
    }

    @Override
    public void onClick(View view) {
        // A user who is not logged in gets a prompt built from a permission message code and goes
        // no further, so neither screen opens.
        if (!isLoginOf(userProvider())) {
            NativeBridge.prompt(ApiCallHelper.contextOf(this),
                    permissionMessage(0x80edfe3d ^ UiCallHelper.flagValue));
            return;
        }
        // Locked rooms of other users open the edit screen
        if (havePwdOf(ResponseHelper.getRoom(this))
                && creatorIdOf(ResponseHelper.getRoom(this)) != userIdOf(userOf(userProvider()))) {
            // The creator id is a long and the current user id an int that is widened for the
            // comparison. Both ids are converted to strings and the flag passed is false.
            openRoomEdit(ApiCallHelper.contextOf(this),
                    ApiCallHelper.longToString(videoIdOf(ResponseHelper.getRoom(this))),
                    ApiCallHelper.longToString(roomIdOf(ResponseHelper.getRoom(this))), false);
        } else {
            // Unlocked rooms, and locked rooms the current user created, open the detail screen
            // with a null extra argument.
            openRoomDetail(ApiCallHelper.contextOf(this),
                    ApiCallHelper.longToString(videoIdOf(ResponseHelper.getRoom(this))),
                    ApiCallHelper.longToString(roomIdOf(ResponseHelper.getRoom(this))), false, null);
        }
        if (CallHelper.callHelperState() <= 0) {
            String s = ApiCallHelper.decodeString("WsTXmdEc1OmE3hNQpMt3DbUzYYDD");
            System.out.println(s);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true marks the long press as handled, so no further long-click handling
        // follows and nothing else happens.
        return true;
    }

    public class ItemViewHolder {
    }

    /**
     * Fields are package-private and read by the outer class's static accessors, which cast the
     * holder back to this type.
     */
    public static class ViewHolder {
        MovieImageView coverImage;
        TextView infoText;
        ImageView avatar;
        TextView nameText;
        ImageView userAvatar1;
        ImageView userAvatar2;
        ImageView statusIcon;
        TextView moreCountText;
        ImageView lockIcon;
        RelativeLayout moreLayout;
        RoundFrameLayout roundFrame;
        RelativeLayout picLayout;

        /**
         * Each view id is a constant XORed with a helper field, so the lookups depend on those
         * fields when the holder is built.
         */
        ViewHolder(View itemView) {
            coverImage = (MovieImageView) UpdateHelper2.findView(itemView, 0x80f5fd9c ^ GuardedCallHelper.mask);
            nameText = (TextView) UpdateHelper2.findView(itemView, 0x7f0a05f3 ^ HolderAccess.mask);
            infoText = (TextView) UpdateHelper2.findView(itemView, 0x7f0a059f ^ ApiBridge.DEFAULT_VALUE);
            avatar = (ImageView) UpdateHelper2.findView(itemView, 0x7f0a064b ^ CastHelper.castFlag);
            userAvatar1 = (ImageView) UpdateHelper2.findView(itemView, 0x7f0a064a ^ CastHelper.castFlag);
            userAvatar2 = (ImageView) UpdateHelper2.findView(itemView, 0x80f5fa24 ^ GuardedCallHelper.mask);
            statusIcon = (ImageView) UpdateHelper2.findView(itemView, 0x7f0a079b ^ CallBridge.defaultValue);
            moreLayout = (RelativeLayout) UpdateHelper2.findView(itemView, 0x7f0a0630 ^ AdUiHelper.defaultCode);
            moreCountText = (TextView) UpdateHelper2.findView(itemView, 0x80f5faa6 ^ CastHelper2.magicValue);
            lockIcon = (ImageView) UpdateHelper2.findView(itemView, 0x7f0a01f3 ^ AdUiHelper.defaultCode);
            roundFrame = (RoundFrameLayout) UpdateHelper2.findView(itemView, 0x7f0a06cb ^ AdUiHelper.defaultCode);
            picLayout = (RelativeLayout) UpdateHelper2.findView(itemView, 0x7f0a053d ^ CompatUtils.DEFAULT_SIZE);
            if (ResponseHelper.guard() <= 0) {
                Long value = Long.decode(CardActionHelper.decodeString("O1iW912H"));
                System.out.println(value);
            }
        }
    }


}
