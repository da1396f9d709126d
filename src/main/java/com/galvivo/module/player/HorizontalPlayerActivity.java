package com.galvivo.module.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.BaseActivity;
import com.galvivo.player.BaseVideoPlayerView;
import com.qiyushijie.android.oppo.R;

/**
 * Full-screen landscape player for one video given by URL (a downloaded file or a stream) and name;
 * the video plays as the screen opens.
 */
public class HorizontalPlayerActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_NAME = "name";

    private BaseVideoPlayerView playerView;

    public static void start(Context context, String url, String name) {
        Intent intent = ActivityUtils.pageIntent(context, HorizontalPlayerActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_NAME, name);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_horizontal_player;
    }

    @Override
    protected void initData(Bundle bundle) {
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(getIntent().getStringExtra(EXTRA_NAME));
        playerView = findViewById(R.id.player_view);
        playerView.play(getIntent().getStringExtra(EXTRA_URL), null);
    }

    public BaseVideoPlayerView getPlayerView() {
        return playerView;
    }
}
