package com.galvivo.module.live;

import android.content.Context;
import android.content.Intent;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitlePageActivity;
import com.galvivo.net.data.RespRoomWrapper;
import com.qiyushijie.android.oppo.R;

/**
 * One live room, opened by id from the carousel or with the room from the room list.
 */
public class ActivityLive extends TitlePageActivity {
    public static final String EXTRA_ROOM_ID = "room_id";
    public static final String EXTRA_ROOM_NAME = "room_name";

    public static void start(Context context, int roomId) {
        context.startActivity(newIntent(context, roomId));
    }

    public static void launch(Context context, RespRoomWrapper.DataBean room) {
        Intent intent = newIntent(context, 0);
        intent.putExtra(EXTRA_ROOM_NAME, room.getName());
        context.startActivity(intent);
    }

    private static Intent newIntent(Context context, int roomId) {
        return ActivityUtils.pageIntent(context, ActivityLive.class).putExtra(EXTRA_ROOM_ID, roomId);
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_live_title;
    }

    @Override
    protected String getIntentTitle() {
        return getIntent().getStringExtra(EXTRA_ROOM_NAME);
    }
}
