package com.galvivo.module.download.aria;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.module.feed.LocalCardListActivity;
import com.qiyushijie.android.oppo.R;

import java.util.List;

/**
 * A download screen under its title: the cards it builds from the download records, read again
 * every second while it shows so that the tasks' progress moves. Nothing is requested.
 */
public abstract class DownloadListActivity extends LocalCardListActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            refreshItems();
            handler.postDelayed(this, 1000);
        }
    };

    protected abstract String getScreenTitle();

    protected abstract List<CardItemData> buildItems();

    protected void refreshItems() {
        helper.updateData(buildItems(), true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.screens_title_list;
    }

    @Override
    public void initViews() {
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(getScreenTitle());
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(refresh);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(refresh);
        super.onPause();
    }

    /** A task's tap or long press, as DownloadItems handles it. */
    @Override
    public void onCardItemEvent(int action, Object data, AbsCardItemView cardView) {
        if (DownloadItems.onTaskEvent(this, action, data)) {
            refreshItems();
        }
    }
}
