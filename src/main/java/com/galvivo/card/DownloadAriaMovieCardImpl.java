package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.arialyy.aria.core.download.DownloadEntity;
import com.qiyushijie.android.oppo.R;

/**
 * A movie download task of Aria: its file name, progress and size.
 */
public class DownloadAriaMovieCardImpl extends RowCardImpl<DownloadEntity> {
    protected ProgressBar progressBar;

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
        super.initView(view);
        progressBar = view.findViewById(R.id.pb_progress);
    }

    @Override
    protected void bindItem(DownloadEntity entity) {
        titleView.setText(entity.getFileName());
        progressBar.setProgress(entity.getPercent());
        infoView.setText(entity.getConvertFileSize());
    }
}
