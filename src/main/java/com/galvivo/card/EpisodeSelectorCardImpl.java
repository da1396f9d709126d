package com.galvivo.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.net.data.DramaVideosBean;
import com.qiyushijie.android.oppo.R;

/**
 * One episode of an episode list (types 55, 57 and 60): its title, selected while its item is
 * checked. A tap checks the item and sends action 0 with it to the list.
 */
public class EpisodeSelectorCardImpl extends AbsCardItemView implements View.OnClickListener {
    /**
     * The item type the card was made for.
     */
    public final int type;
    private TextView titleView;
    private CardItemData episode;

    public EpisodeSelectorCardImpl(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.card_episode_selector;
    }

    @Override
    protected void initView(View view) {
        titleView = view.findViewById(R.id.tv_title);
        setOnClickListener(this);
    }

    @Override
    public void bindData(Object data) {
        episode = (CardItemData) data;
        Object video = episode.getData();
        titleView.setText(video instanceof DramaVideosBean ? ((DramaVideosBean) video).getTitle() : null);
        refreshEpisodes();
    }

    /**
     * Shows whether the item is checked.
     */
    public void refreshEpisodes() {
        setSelected(episode != null && episode.isChecked());
    }

    @Override
    public void onClick(View v) {
        if (episode == null) {
            return;
        }
        notifyAction(0, episode);
        episode.setChecked(true);
        refreshEpisodes();
    }
}
