package com.galvivo.module.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.base.model.proto.ChatRoomProto;
import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitlePageActivity;
import com.galvivo.card.LiveDetailLayout;
import com.galvivo.net.data.RespRoomWrapper;
import com.galvivo.utils.utils.CardActionHelper;
import com.qiyushijie.android.oppo.R;

/**
 * One live room, opened by id from the carousel or with the room from the room list: its cover and
 * description over its LiveDetailLayout, which holds the room.
 */
public class ActivityLive extends TitlePageActivity {
    public static final String EXTRA_ROOM_ID = "room_id";
    public static final String EXTRA_ROOM_NAME = "room_name";
    public static final String EXTRA_ROOM_DES = "room_des";
    public static final String EXTRA_ROOM_COVER = "room_cover";

    public static void start(Context context, int roomId) {
        context.startActivity(newIntent(context, roomId));
    }

    public static void launch(Context context, RespRoomWrapper.DataBean room) {
        Intent intent = newIntent(context, 0);
        intent.putExtra(EXTRA_ROOM_NAME, room.getName());
        intent.putExtra(EXTRA_ROOM_DES, room.getDes());
        intent.putExtra(EXTRA_ROOM_COVER, room.getImgCover());
        context.startActivity(intent);
    }

    private static Intent newIntent(Context context, int roomId) {
        return ActivityUtils.pageIntent(context, ActivityLive.class).putExtra(EXTRA_ROOM_ID, roomId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live;
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_live_title;
    }

    @Override
    protected String getIntentTitle() {
        return getIntent().getStringExtra(EXTRA_ROOM_NAME);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        Intent intent = getIntent();
        String cover = intent.getStringExtra(EXTRA_ROOM_COVER);
        if (cover != null) {
            CardActionHelper.loadImage(findViewById(R.id.iv_live_cover), cover);
        }
        ((TextView) findViewById(R.id.tv_content)).setText(intent.getStringExtra(EXTRA_ROOM_DES));
        ChatRoomProto.ChatRoomVO.Builder room = ChatRoomProto.ChatRoomVO.newBuilder()
                .setId(intent.getIntExtra(EXTRA_ROOM_ID, 0));
        if (getIntentTitle() != null) {
            room.setRoomName(getIntentTitle());
        }
        if (cover != null) {
            room.setVideoCover(cover);
        }
        ((LiveDetailLayout) findViewById(R.id.layout_live_detail)).setData(room.build());
    }
}
