package com.galvivo.module.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galvivo.base.BaseActivity;
import com.galvivo.net.data.RespRoomWrapper;
import com.qiyushijie.android.oppo.R;

/**
 * One live room, opened by id from the carousel or with the room from the room list.
 */
public class ActivityLive extends BaseActivity {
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
        Intent intent = new Intent(context, ActivityLive.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.screens_title_page;
    }

    @Override
    protected void initData(Bundle bundle) {
        TextView titleView = findViewById(R.id.tv_title);
        String name = getIntent().getStringExtra(EXTRA_ROOM_NAME);
        if (name != null) {
            titleView.setText(name);
        } else {
            titleView.setText(R.string.screens_live_title);
        }
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
    }
}
