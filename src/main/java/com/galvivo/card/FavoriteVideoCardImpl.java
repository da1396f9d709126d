package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.net.data.DramaVideosBean;
import com.qiyushijie.android.oppo.R;

/**
 * A favorite episode: its title and its source. A tap sends action 0 with the episode to the
 * list, a long press action 1.
 */
public class FavoriteVideoCardImpl extends AbsCardItemView implements View.OnClickListener, View.OnLongClickListener {

    static class ViewHolder {
        TextView titleView;
        TextView infoView;

        ViewHolder(View root) {
            titleView = root.findViewById(R.id.tv_title);
            infoView = root.findViewById(R.id.tv_info);
        }
    }

    protected ViewHolder holder;
    protected DramaVideosBean video;

    public FavoriteVideoCardImpl(Context context) {
        super(context);
    }

    public FavoriteVideoCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.card_video_row;
    }

    @Override
    protected void initView(View view) {
        holder = new ViewHolder(view);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    @Override
    public void bindData(Object data) {
        video = (DramaVideosBean) ((CardItemData) data).getData();
        if (video == null) {
            return;
        }
        holder.titleView.setText(video.getTitle());
        holder.infoView.setText(video.getSourceCn());
    }

    @Override
    public void onClick(View v) {
        notifyAction(0, video);
    }

    @Override
    public boolean onLongClick(View v) {
        notifyAction(1, video);
        return true;
    }
}
