package com.galvivo.module.room.detail;

import android.content.Context;
import android.content.Intent;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitlePageActivity;
import com.qiyushijie.android.oppo.R;

/**
 * A watch-together room, opened with the video's and the room's ids; extra is the room password
 * when the room is locked (null otherwise).
 */
public class RoomDetailActvity extends TitlePageActivity {
    public static final String EXTRA_VIDEO_ID = "video_id";
    public static final String EXTRA_ROOM_ID = "room_id";
    public static final String EXTRA_FLAG = "flag";
    public static final String EXTRA_PASSWORD = "password";

    public static void launch(Context context, String videoId, String roomId, boolean flag, String extra) {
        Intent intent = ActivityUtils.pageIntent(context, RoomDetailActvity.class);
        intent.putExtra(EXTRA_VIDEO_ID, videoId);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.putExtra(EXTRA_FLAG, flag);
        intent.putExtra(EXTRA_PASSWORD, extra);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_room_detail_title;
    }
}
