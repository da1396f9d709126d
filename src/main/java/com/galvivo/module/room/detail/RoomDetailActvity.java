package com.galvivo.module.room.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.model.proto.ApiResultProto;
import com.base.model.proto.ChatRoomProto;
import com.base.model.proto.UserProto;
import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.RecyclerListAdapter;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.ActivityUtils;
import com.galvivo.base.SimpleBaseListInterfaceImpl;
import com.galvivo.base.TitlePageActivity;
import com.galvivo.card.LiveDetailLayout;
import com.galvivo.module.player.screen.PlayerDetailManager;
import com.galvivo.net.BaseApiService;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.RxTransformer;
import com.galvivo.views.widgets.CommonToast;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A watch-together room, opened with the video's and the room's ids; extra is the room password
 * when the room is locked (null otherwise). The room is asked for with them; once it comes, it is
 * the room now open (PlayerDetailManager.chatRoom), its members show as RoomIdHeadImpl cards and
 * its LiveDetailLayout holds it (the settings there rename or dissolve it). A refused password
 * closes the screen with the server's message.
 */
public class RoomDetailActvity extends TitlePageActivity {
    public static final String EXTRA_VIDEO_ID = "video_id";
    public static final String EXTRA_ROOM_ID = "room_id";
    public static final String EXTRA_FLAG = "flag";
    public static final String EXTRA_PASSWORD = "password";
    /** Entering a room (a path of ours): form roomId, videoId, password; an ApiResult whose data is the ChatRoomVO. */
    public static final String PATH_ROOM_ENTER = "/api/proto/v5/room/enter";
    /** The card type of one member (RoomIdHeadImpl). */
    private static final int CARD_TYPE_MEMBER = 66;

    private ChatRoomProto.ChatRoomVO room;
    private RecyclerListAdapter memberAdapter;

    public static void launch(Context context, String videoId, String roomId, boolean flag, String extra) {
        Intent intent = ActivityUtils.pageIntent(context, RoomDetailActvity.class);
        intent.putExtra(EXTRA_VIDEO_ID, videoId);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.putExtra(EXTRA_FLAG, flag);
        intent.putExtra(EXTRA_PASSWORD, extra);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_room_detail;
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_room_detail_title;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        RecyclerView members = findViewById(R.id.rv_room_members);
        members.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        memberAdapter = new RecyclerListAdapter(new SimpleBaseListInterfaceImpl() {
            @Override
            public ICardItemFactory getCardFactory() {
                return CardFactoryImpl.getInstance();
            }
        });
        members.setAdapter(memberAdapter);

        Map<String, String> params = new HashMap<>();
        params.put("roomId", getIntent().getStringExtra(EXTRA_ROOM_ID));
        params.put("videoId", getIntent().getStringExtra(EXTRA_VIDEO_ID));
        params.put("password", getIntent().getStringExtra(EXTRA_PASSWORD));
        BaseApiService.getDataApi().request(PATH_ROOM_ENTER, null, params)
                .compose(RxTransformer.<ApiResultProto.ApiResult>forState())
                .subscribe(new OnHttpListener<ApiResultProto.ApiResult>() {
                    @Override
                    public void onSuccess(ApiResultProto.ApiResult result) throws Throwable {
                        if (result.getCode() != 200) {
                            CommonToast.show(result.getMsg());
                            finish();
                            return;
                        }
                        showRoom(ChatRoomProto.ChatRoomVO.parseFrom(result.getData()));
                    }

                    @Override
                    public boolean onFailure(Throwable e) {
                        CommonToast.show(e.getMessage());
                        return false;
                    }
                });
    }

    private void showRoom(ChatRoomProto.ChatRoomVO chatRoom) {
        room = chatRoom;
        // The member cards and the room's dialogs read the room now open.
        PlayerDetailManager.getInstance().chatRoom = chatRoom;
        ((TextView) findViewById(R.id.tv_title)).setText(chatRoom.getRoomName());
        List<CardItemData> items = new ArrayList<>();
        if (chatRoom.getUserListCount() > 0) {
            for (UserProto.UserVO user : chatRoom.getUserList(0).getUserList()) {
                items.add(new CardItemData(CARD_TYPE_MEMBER, user));
            }
        }
        memberAdapter.setData(items);
        ((LiveDetailLayout) findViewById(R.id.layout_live_detail)).setData(chatRoom);
    }

    @Override
    protected void onDestroy() {
        // A renamed room is a new object with the same id.
        ChatRoomProto.ChatRoomVO open = PlayerDetailManager.getInstance().chatRoom;
        if (room != null && open != null && open.getId() == room.getId()) {
            PlayerDetailManager.getInstance().chatRoom = null;
        }
        super.onDestroy();
    }
}
