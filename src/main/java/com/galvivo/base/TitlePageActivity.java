package com.galvivo.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.qiyushijie.android.oppo.R;

/**
 * A screen that shows its title under a back button; the screens the app opens by schema or
 * task and that hold no list of their own.
 */
public abstract class TitlePageActivity extends BaseActivity {

    /** An intent for the screen, with NEW_TASK when the context is no activity. */
    public static Intent pageIntent(Context context, Class<?> screen) {
        Intent intent = new Intent(context, screen);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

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
