package com.galvivo.base;

import android.os.Bundle;
import android.widget.TextView;

import com.qiyushijie.android.oppo.R;

/**
 * A screen that shows its title under a back button; the screens the app opens by schema or
 * task and that hold no list of their own.
 */
public abstract class TitlePageActivity extends BaseActivity {

    protected abstract int getTitleResId();

    /** The title the intent brings, or null for the screen's own. */
    protected String getIntentTitle() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.screens_title_page;
    }

    @Override
    protected void initData(Bundle bundle) {
        TextView titleView = findViewById(R.id.tv_title);
        if (getIntentTitle() != null) {
            titleView.setText(getIntentTitle());
        } else {
            titleView.setText(getTitleResId());
        }
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
    }
}
