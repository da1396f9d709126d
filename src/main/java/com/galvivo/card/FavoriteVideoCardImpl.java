package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;

import com.galvivo.net.data.DramaVideosBean;
import com.qiyushijie.android.oppo.R;

/**
 * A favorite episode: its title and its source.
 */
public class FavoriteVideoCardImpl extends RowCardImpl<DramaVideosBean> {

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
    protected void bindItem(DramaVideosBean video) {
        titleView.setText(video.getTitle());
        infoView.setText(video.getSourceCn());
    }
}
