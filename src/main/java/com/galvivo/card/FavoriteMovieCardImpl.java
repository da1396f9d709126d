package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.net.data.DramaBean;
import com.galvivo.views.MovieImageView;
import com.qiyushijie.android.oppo.R;

/**
 * A favorite drama in the favorites list: cover, name and remark. A tap sends action 0 with the
 * drama to the list, a long press action 1.
 */
public class FavoriteMovieCardImpl extends AbsCardItemView implements View.OnClickListener, View.OnLongClickListener {

    static class ViewHolder {
        MovieImageView coverView;
        TextView titleView;
        TextView infoView;

        ViewHolder(View root) {
            coverView = root.findViewById(R.id.iv_cover);
            titleView = root.findViewById(R.id.tv_title);
            infoView = root.findViewById(R.id.tv_info);
        }
    }

    protected ViewHolder holder;
    protected DramaBean drama;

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
        holder = new ViewHolder(view);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    @Override
    public void bindData(Object data) {
        drama = (DramaBean) ((CardItemData) data).getData();
        if (drama == null) {
            return;
        }
        holder.coverView.bindDrama(drama, false);
        holder.titleView.setText(drama.getName());
        holder.infoView.setText(drama.getRemark());
    }

    @Override
    public void onClick(View v) {
        notifyAction(0, drama);
    }

    @Override
    public boolean onLongClick(View v) {
        notifyAction(1, drama);
        return true;
    }
}
