package com.galvivo.module.player;

// Comments and danmu (job 8)
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import com.galvivo.card.CommentListLayout;
import com.galvivo.event.CommentDetailEvent;
import com.galvivo.event.InputDanmuEvent;
import com.galvivo.event.ShowDanmuInputViewEvent;
import com.galvivo.event.ShowImagePreviewsEvent;
import com.galvivo.utils.BirdImageLoader;
import com.galvivo.views.CommentInputDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
// End of comments and danmu

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.BaseActivity;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.player.BaseVideoPlayerView;
import com.galvivo.utils.utils.GsonHelper;
import com.qiyushijie.android.oppo.R;

import java.util.List;

/**
 * The drama detail and play screen, opened by drama id or with the drama itself. The drama, when
 * given, travels as JSON in the intent; its first video is the one shown.
 */
public class PlayDetailActvity extends BaseActivity {
    public static final String EXTRA_DRAMA_ID = "drama_id";
    public static final String EXTRA_DRAMA = "drama";
    public static final String EXTRA_TEXT = "extra_text";

    private BaseVideoPlayerView playerView;
    private TextView titleView;

    private int dramaId;
    private DramaBean drama;
    private DramaVideosBean videoBean;

    public static void start(Context context, int dramaId) {
        context.startActivity(newIntent(context, dramaId));
    }

    public static void start(Context context, DramaBean drama) {
        Intent intent = newIntent(context, drama.getId());
        intent.putExtra(EXTRA_DRAMA, GsonHelper.getInstance().toJson2(drama));
        context.startActivity(intent);
    }

    public static void launch(Context context, int dramaId) {
        start(context, dramaId);
    }

    public static void launch(Context context, DramaBean drama) {
        start(context, drama);
    }

    /** Opens the drama with a text the opener passes along (a schema's extra part). */
    public static void startWithExtra(Context context, int dramaId, String extra) {
        Intent intent = newIntent(context, dramaId);
        intent.putExtra(EXTRA_TEXT, extra);
        context.startActivity(intent);
    }

    private static Intent newIntent(Context context, int dramaId) {
        Intent intent = ActivityUtils.pageIntent(context, PlayDetailActvity.class);
        intent.putExtra(EXTRA_DRAMA_ID, dramaId);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_play_detail;
    }

    @Override
    protected void initData(Bundle bundle) {
        playerView = findViewById(R.id.player_view);
        titleView = findViewById(R.id.tv_title);
        Intent intent = getIntent();
        dramaId = intent.getIntExtra(EXTRA_DRAMA_ID, 0);
        String json = intent.getStringExtra(EXTRA_DRAMA);
        if (json != null) {
            drama = GsonHelper.getInstance().fromJson2(json, DramaBean.class);
        }
        if (drama != null) {
            titleView.setText(drama.getName());
            List<DramaVideosBean> videos = drama.getVideos();
            if (videos != null && !videos.isEmpty()) {
                videoBean = videos.get(0);
            }
        }
        // Comments and danmu (job 8): the drama's comments, and this page takes the events below.
        ((CommentListLayout) findViewById(R.id.layout_comment_list)).setDrama(drama, videoBean);
        EventBus.getDefault().register(this);
    }

    // Comments and danmu (job 8), kept together: the danmu bar asks for its input here, the input
    // hides the bar while it shows, a comment's replies show and close, and a picture is previewed.
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowDanmuInput(ShowDanmuInputViewEvent event) {
        CommentInputDialog.showComment(this, 1, videoBean, drama != null ? drama.getName() : null, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInputDanmu(InputDanmuEvent event) {
        findViewById(R.id.danmu_comment_view).setVisibility(event.dismissed ? View.VISIBLE : View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentDetail(CommentDetailEvent event) {
        findViewById(R.id.layout_comment_detail).setVisibility(event.show ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowImagePreviews(ShowImagePreviewsEvent event) {
        ImageView image = new ImageView(this);
        BirdImageLoader.loadImage(image, event.imagePath);
        Dialog preview = new Dialog(this);
        preview.setContentView(image);
        image.setOnClickListener(v -> preview.dismiss());
        preview.show();
    }
    // End of comments and danmu.

    /** The video now shown; null until the drama with its videos is known. */
    public DramaVideosBean getVideoBean() {
        return videoBean;
    }

    public BaseVideoPlayerView getPlayerView() {
        return playerView;
    }
}
