package com.galvivo.module;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListFragment;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.data.DramaBean;
import com.galvivo.player.BaseVideoPlayerView;
import com.galvivo.player.list_video.IListFloatItemInterface;

import java.util.List;

/**
 * The list player tab: the dramas as list player cards. Tapping a card's picture plays the drama's
 * first video in a player that floats over that picture (the card's IListFloatItemInterface);
 * tapping its lower part opens the drama page.
 */
public class FragmentListPlayer extends BaseListFragment {
    /** The card type of a drama in the list player. */
    public static final int TYPE_VIDEO = 30;
    /** The actions a list player card sends: play over its picture, open its drama. */
    public static final int ACTION_PLAY = 1001;
    public static final int ACTION_OPEN = 1002;

    private BaseVideoPlayerView floatPlayer;

    @Override
    public String getRequestUrl() {
        return "api/v3/drama/list";
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        return ActivityFilter.parseDramaCards(json, TYPE_VIDEO);
    }

    @Override
    public void onCardItemEvent(int action, Object data, AbsCardItemView cardView) {
        if (action == ACTION_PLAY && cardView instanceof IListFloatItemInterface) {
            playOver(cardView, (IListFloatItemInterface) cardView, (DramaBean) data);
        } else if (action == ACTION_OPEN) {
            PlayDetailActvity.start(getContext(), (DramaBean) data);
        }
    }

    /** Moves the one floating player over the card's picture and plays the card's video there. */
    private void playOver(AbsCardItemView card, IListFloatItemInterface item, DramaBean drama) {
        Uri uri = item.getFloatPlayUri();
        if (uri == null) {
            return;
        }
        if (floatPlayer == null) {
            floatPlayer = new BaseVideoPlayerView(getContext());
        }
        floatPlayer.stop();
        if (floatPlayer.getParent() != null) {
            ((ViewGroup) floatPlayer.getParent()).removeView(floatPlayer);
        }
        View anchor = item.getFloatAnchorView();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(anchor.getWidth(), anchor.getHeight());
        for (View view = anchor; view != card; view = (View) view.getParent()) {
            params.leftMargin += view.getLeft();
            params.topMargin += view.getTop();
        }
        card.addView(floatPlayer, params);
        floatPlayer.playVideo(drama.getVideos().get(0).getSource(), uri.toString(), () -> card.removeView(floatPlayer));
    }

    @Override
    public void onDestroy() {
        if (floatPlayer != null) {
            floatPlayer.stop();
        }
        super.onDestroy();
    }
}
