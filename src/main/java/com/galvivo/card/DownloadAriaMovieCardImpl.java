package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.arialyy.aria.core.download.DownloadEntity;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.db.DownloadRecord;
import com.galvivo.utils.BirdFormatUtils;
import com.qiyushijie.android.oppo.R;

/**
 * A movie download task of Aria: the name of its record (the item's extra), its progress and its
 * state. A record whose task Aria no longer has shows its name as not downloaded.
 */
public class DownloadAriaMovieCardImpl extends RowCardImpl<DownloadEntity> {
    protected ProgressBar progressBar;
    private DownloadRecord record;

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
    public void bindData(Object data) {
        CardItemData itemData = (CardItemData) data;
        record = itemData.extra instanceof DownloadRecord ? (DownloadRecord) itemData.extra : null;
        super.bindData(data);
        if (item == null && record != null) {
            titleView.setText(record.getName());
            progressBar.setProgress(0);
            infoView.setText(R.string.download_state_other);
        }
    }

    @Override
    protected void bindItem(DownloadEntity entity) {
        titleView.setText(record != null ? record.getName() : entity.getFileName());
        progressBar.setProgress(entity.getPercent());
        infoView.setText(BirdFormatUtils.getDownloadStateText(entity));
    }
}
