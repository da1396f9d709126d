package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.galvivo.net.data.DramaBean;
import com.galvivo.views.MovieImageView;
import com.qiyushijie.android.oppo.R;

/**
 * A favorite drama in the favorites list: cover, name and remark.
 */
public class FavoriteMovieCardImpl extends RowCardImpl<DramaBean> {
    protected MovieImageView coverView;

    public FavoriteMovieCardImpl(Context context) {
        super(context);
    }

    public FavoriteMovieCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.card_drama_row;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        coverView = view.findViewById(R.id.iv_cover);
    }

    @Override
    protected void bindItem(DramaBean drama) {
        coverView.bindDrama(drama, false);
        titleView.setText(drama.getName());
        infoView.setText(drama.getRemark());
    }
}
