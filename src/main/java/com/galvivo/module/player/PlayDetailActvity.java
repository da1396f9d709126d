package com.galvivo.module.player;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.model.proto.ApiResultProto;
import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.RecyclerListAdapter;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.ActivityUtils;
import com.galvivo.base.BaseActivity;
import com.galvivo.base.IBaseListInterface;
import com.galvivo.card.CommentListLayout;
import com.galvivo.card.EpisodeSelectorCardImpl;
import com.galvivo.card.MoreEpisodeCardImpl;
import com.galvivo.card.MovieDetailCardImpl;
import com.galvivo.card.MovieInfoCardImpl;
import com.galvivo.card.MovieRoomInfoCardImpl;
import com.galvivo.event.CommentDetailEvent;
import com.galvivo.event.InputDanmuEvent;
import com.galvivo.event.MoreEpisodeEvent;
import com.galvivo.event.MovieDetailEvent;
import com.galvivo.event.MovieFreeEvent;
import com.galvivo.event.PlayerEpisodeSelectedEvent;
import com.galvivo.event.ShowDanmuInputViewEvent;
import com.galvivo.event.ShowImagePreviewsEvent;
import com.galvivo.feature.security.NetSecurityRequestManager;
import com.galvivo.module.player.screen.PlayerDetailManager;
import com.galvivo.module.player.settting.PlayerSettingManager;
import com.galvivo.net.RxTransformer;
import com.galvivo.db.service.VideoRecordService;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.player.BaseVideoPlayerView;
import com.galvivo.utils.BirdImageLoader;
import com.galvivo.utils.OnHttpStateListener;
import com.galvivo.utils.utils.GsonHelper;
import com.galvivo.views.CommentInputDialog;
import com.galvivo.views.DialogSourceSelector;
import com.qiyushijie.android.oppo.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The drama page: the player, the drama's cards (info with its extra and rating cards, the room
 * info while a room is open, the details), its episodes and the place of its comments. It is
 * opened by drama id, when the drama is loaded by id, or with the drama itself as JSON; its first
 * video plays. An episode picked anywhere on the page (the episode strip, the episode card, the
 * source or room selector) comes as a PlayerEpisodeSelectedEvent and plays after its address is
 * parsed.
 */
public class PlayDetailActvity extends BaseActivity implements IBaseListInterface, View.OnClickListener {
    public static final String EXTRA_DRAMA_ID = "drama_id";
    public static final String EXTRA_DRAMA = "drama";
    public static final String EXTRA_TEXT = "extra_text";
    /** The request parameter that names the drama to load (ours; the first commit sends none). */
    public static final String PARAM_DRAMA_ID = "id";
    /** The card type of an episode in the page's episode strip. */
    public static final int TYPE_EPISODE = 55;
    private static final int EPISODE_COLUMNS = 4;

    private BaseVideoPlayerView playerView;
    private TextView titleView;
    private MovieInfoCardImpl infoCard;
    private MovieRoomInfoCardImpl roomInfoCard;
    private MovieDetailCardImpl detailCard;
    private MoreEpisodeCardImpl moreEpisodeCard;
    private View freeTipsCard;
    private View tipsCard;
    private RecyclerListAdapter episodeAdapter;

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
        infoCard = findViewById(R.id.movie_info_card);
        roomInfoCard = findViewById(R.id.movie_room_info_card);
        detailCard = findViewById(R.id.movie_detail_card);
        moreEpisodeCard = findViewById(R.id.more_episode_card);
        freeTipsCard = findViewById(R.id.free_tips_card);
        tipsCard = findViewById(R.id.player_tips_card);
        findViewById(R.id.tv_source_select).setOnClickListener(this);
        findViewById(R.id.tv_more_episode).setOnClickListener(this);
        RecyclerView episodeList = findViewById(R.id.rv_episode_list);
        episodeList.setLayoutManager(getLayoutManager());
        episodeAdapter = new RecyclerListAdapter(this);
        episodeList.setAdapter(episodeAdapter);
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        dramaId = intent.getIntExtra(EXTRA_DRAMA_ID, 0);
        String json = intent.getStringExtra(EXTRA_DRAMA);
        if (json != null) {
            showDrama(GsonHelper.getInstance().fromJson2(json, DramaBean.class));
        } else if (dramaId > 0) {
            loadDrama(dramaId);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Asks the server for the drama by id; the page stays empty when it doesn't answer one. */
    private void loadDrama(int id) {
        Map<String, String> params = new HashMap<>();
        params.put(PARAM_DRAMA_ID, String.valueOf(id));
        NetSecurityRequestManager.getInstance().getDetail(params).compose(RxTransformer.transformer)
                .subscribe(new OnHttpStateListener<ApiResultProto.ApiResult>() {
                    @Override
                    public void onSuccess(ApiResultProto.ApiResult result) {
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            showDrama(GsonHelper.getInstance().fromJson2(result.getData().toStringUtf8(), DramaBean.class));
                        }
                    }
                });
    }

    /** Binds the drama to the page's cards and plays its first video. */
    private void showDrama(DramaBean drama) {
        if (drama == null) {
            return;
        }
        this.drama = drama;
        titleView.setText(drama.getName());
        CardItemData item = new CardItemData(drama);
        infoCard.setItemData(item);
        detailCard.setItemData(item);
        moreEpisodeCard.setItemData(item);
        if (PlayerDetailManager.getInstance().chatRoom != null) {
            roomInfoCard.setItemData(item);
            roomInfoCard.setVisibility(View.VISIBLE);
        }
        freeTipsCard.setVisibility(View.VISIBLE);
        ((AbsCardItemView) freeTipsCard).updateData(0, drama);
        List<DramaVideosBean> videos = drama.getVideos();
        if (videos != null && !videos.isEmpty()) {
            play(videos.get(0));
        }
        ((CommentListLayout) findViewById(R.id.layout_comment_list)).setDrama(drama, videoBean);
    }

    /** Shows the video as the current one and plays it; a video that can't be played shows the player tips. */
    private void play(DramaVideosBean video) {
        videoBean = video;
        VideoRecordService.addRecord(drama, videoBean);
        tipsCard.setVisibility(View.GONE);
        infoCard.setVideoPath(video);
        moreEpisodeCard.setSelectedVideoAndSelect(video);
        showEpisodes();
        playerView.playVideo(video.getSource(), video.getPath(), () -> tipsCard.setVisibility(View.VISIBLE));
    }

    /** The episodes of the current video's source, the current one checked. */
    private void showEpisodes() {
        List<CardItemData> items = new ArrayList<>();
        for (DramaVideosBean each : drama.getVideos()) {
            if (videoBean.getSource() == null || videoBean.getSource().equals(each.getSource())) {
                CardItemData item = new CardItemData(TYPE_EPISODE, each);
                item.setChecked(each == videoBean);
                items.add(item);
            }
        }
        episodeAdapter.setData(items);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEpisodeSelected(PlayerEpisodeSelectedEvent event) {
        if (drama != null && event.video != null) {
            play(event.video);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMovieDetail(MovieDetailEvent event) {
        detailCard.setVisibility(event.show ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreEpisode(MoreEpisodeEvent event) {
        moreEpisodeCard.setVisibility(event.show ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMovieFree(MovieFreeEvent event) {
        freeTipsCard.setVisibility(View.GONE);
    }

    // Comments and danmu (job 8): the danmu bar asks for its input here, the input hides the bar
    // while it shows, a comment's replies show and close, and a picture is previewed.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowDanmuInput(ShowDanmuInputViewEvent event) {
        CommentInputDialog.showComment(this, 1, getVideoBean(), drama != null ? drama.getName() : null, null);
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

    @Override
    public void onClick(View v) {
        if (drama == null || videoBean == null) {
            return;
        }
        if (v.getId() == R.id.tv_more_episode) {
            EventBus.getDefault().post(new MoreEpisodeEvent(true));
        } else if (v.getId() == R.id.tv_source_select) {
            DialogSourceSelector selector = new DialogSourceSelector(this);
            selector.populateSources(drama, videoBean);
            selector.setItemClickListener(item -> {
                PlayerSettingManager.getInstance().setPreferredSource(item.name);
                EventBus.getDefault().post(new PlayerEpisodeSelectedEvent((DramaVideosBean) item.data));
            });
            selector.show();
        }
    }

    /** An episode of the strip was tapped. */
    @Override
    public void onCardItemEvent(int action, Object data, AbsCardItemView cardView) {
        if (cardView instanceof EpisodeSelectorCardImpl) {
            EventBus.getDefault().post(new PlayerEpisodeSelectedEvent((DramaVideosBean) ((CardItemData) data).data));
        }
    }

    /** The strip is filled by the page, not by a request. */
    @Override
    public String getRequestUrl() {
        return null;
    }

    @Override
    public int getPageSize() {
        return Integer.MAX_VALUE;
    }

    @Override
    public int getLoadMoreLastCount() {
        return -1;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(this, EPISODE_COLUMNS);
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    /**
     * The video now shown, with the position the player has reached in it (what a comment or danmu
     * sent now belongs to); null until the drama with its videos is known.
     */
    public DramaVideosBean getVideoBean() {
        if (videoBean != null) {
            videoBean.setCurTime(playerView.getKernel().getCurrentPosition());
        }
        return videoBean;
    }

    public BaseVideoPlayerView getPlayerView() {
        return playerView;
    }
}
