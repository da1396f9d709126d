package com.galvivo.module.room.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitlePageActivity;
import com.qiyushijie.android.oppo.R;

/**
 * Asks for the password of a locked room, then opens the room with it and closes.
 */
public class RoomEditActivity extends TitlePageActivity {
    public static final String EXTRA_VIDEO_ID = "video_id";
    public static final String EXTRA_ROOM_ID = "room_id";
    public static final String EXTRA_FLAG = "flag";

    public static void launch(Context context, String videoId, String roomId, boolean flag) {
        Intent intent = ActivityUtils.pageIntent(context, RoomEditActivity.class);
        intent.putExtra(EXTRA_VIDEO_ID, videoId);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.putExtra(EXTRA_FLAG, flag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_room_edit;
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_room_detail_title;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        EditText passwordEdit = findViewById(R.id.et_password);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            Intent intent = getIntent();
            RoomDetailActvity.launch(this, intent.getStringExtra(EXTRA_VIDEO_ID), intent.getStringExtra(EXTRA_ROOM_ID),
                    intent.getBooleanExtra(EXTRA_FLAG, false), passwordEdit.getText().toString());
            finish();
        });
    }
}
