package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.qiyushijie.android.oppo.R;

/**
 * A movie download task of Aria: its file name, progress and size. A tap sends action 0 with the
 * task to the list, a long press action 1.
 */
public class DownloadAriaMovieCardImpl extends AbsCardItemView implements View.OnClickListener, View.OnLongClickListener {

    static class ViewHolder {
        TextView titleView;
        ProgressBar progressBar;
        TextView infoView;

        ViewHolder(View root) {
            titleView = root.findViewById(R.id.tv_title);
            progressBar = root.findViewById(R.id.pb_progress);
            infoView = root.findViewById(R.id.tv_info);
        }
    }

    protected ViewHolder holder;
    protected DownloadEntity entity;

    public DownloadAriaMovieCardImpl(Context context) {
        super(context);
    }

    /**
     * The flag is kept in cardFlag for the list that made the card.
     */
    public DownloadAriaMovieCardImpl(Context context, boolean cardFlag) {
        super(context, cardFlag);
    }

    public DownloadAriaMovieCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.card_download_aria;
    }

    @Override
    protected void initView(View view) {
        holder = new ViewHolder(view);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    @Override
    public void bindData(Object data) {
        entity = (DownloadEntity) ((CardItemData) data).getData();
        if (entity == null) {
            return;
        }
        holder.titleView.setText(entity.getFileName());
        holder.progressBar.setProgress(entity.getPercent());
        holder.infoView.setText(entity.getConvertFileSize());
    }

    @Override
    public void onClick(View v) {
        notifyAction(0, entity);
    }

    @Override
    public boolean onLongClick(View v) {
        notifyAction(1, entity);
        return true;
    }
}
