package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.net.data.DramaBean;
import com.galvivo.player.BaseVideoPlayerView;
import com.galvivo.utils.BirdImageLoader;
import com.qiyushijie.android.oppo.R;

/**
 * A drama shown full screen in the snap list: its cover and name until the list's player is put
 * in the card. A tap sends action 0 with the drama to the list.
 */
public class SnapFullVideoCardImpl extends AbsCardItemView {
    private final SparseArray<View> cachedViews = new SparseArray<>();
    public DramaBean dramaBean;

    public SnapFullVideoCardImpl(Context context) {
        super(context);
    }

    public SnapFullVideoCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.card_snap_full_video;
    }

    @Override
    protected void initView(View view) {
        setOnClickListener(new SnapFullVideoClick(this));
    }

    /**
     * A view of the card by id, looked up once.
     */
    public View getCachedView(int id) {
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    @Override
    public void bindData(Object data) {
        dramaBean = (DramaBean) ((CardItemData) data).getData();
        resetCover(this);
        if (dramaBean == null) {
            return;
        }
        ((TextView) getCachedView(R.id.tv_title)).setText(dramaBean.getName());
        if (dramaBean.getCoverImage() != null) {
            BirdImageLoader.loadImage((ImageView) getCachedView(R.id.iv_cover), dramaBean.getCoverImage().getThumbnailPath());
        }
    }

    /**
     * Puts the player in the card once the card is laid out.
     */
    public void attachPlayer(BaseVideoPlayerView playerView) {
        post(new SnapFullVideoAttachRunnable(this, playerView));
    }

    /**
     * Takes the player out of the card once the card is laid out.
     */
    public void detachPlayer(BaseVideoPlayerView playerView) {
        post(new SnapFullVideoDetachRunnable(playerView, this));
    }

    @Override
    public void onDetach() {
        post(new SnapFullVideoRunnable(this));
    }

    public static void handleItemClick(SnapFullVideoCardImpl card, View view) {
        card.notifyAction(0, card.dramaBean);
    }

    /**
     * Moves the player into this card's player frame and hides the cover.
     */
    public static void onPlayerAttach(SnapFullVideoCardImpl card, BaseVideoPlayerView playerView) {
        ViewGroup frame = (ViewGroup) card.getCachedView(R.id.fl_player);
        if (playerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
        }
        frame.addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        card.getCachedView(R.id.iv_cover).setVisibility(GONE);
    }

    /**
     * Takes the player out of this card's player frame and shows the cover again.
     */
    public static void onPlayerBind(BaseVideoPlayerView playerView, SnapFullVideoCardImpl card) {
        ViewGroup frame = (ViewGroup) card.getCachedView(R.id.fl_player);
        if (playerView.getParent() == frame) {
            frame.removeView(playerView);
        }
        resetCover(card);
    }

    /**
     * Shows the cover over the player frame.
     */
    public static void resetCover(SnapFullVideoCardImpl card) {
        card.getCachedView(R.id.iv_cover).setVisibility(VISIBLE);
    }
}
