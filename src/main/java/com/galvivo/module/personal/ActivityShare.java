package com.galvivo.module.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitlePageActivity;
import com.galvivo.net.data.DramaBean;
import com.galvivo.utils.ShareHelper;
import com.galvivo.utils.ShareProxyUtils;
import com.qiyushijie.android.oppo.R;

/**
 * Shows a link to share (a drama's or the app's) and hands it to the system share sheet. The id
 * and the source say what is shared and from where; a drama's share is recorded by ShareHelper.
 */
public class ActivityShare extends TitlePageActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_SOURCE = "source";

    public static void start(Context context, String url, int id, String source) {
        Intent intent = ActivityUtils.pageIntent(context, ActivityShare.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_share;
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_share_title;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Callers pass the drama's name (or nothing) first and the page to share as the source;
        // the server turns the page in the text into its share link, behind the loading dialog.
        String name = getIntent().getStringExtra(EXTRA_URL);
        String source = getIntent().getStringExtra(EXTRA_SOURCE);
        int id = getIntent().getIntExtra(EXTRA_ID, -1);
        TextView urlView = findViewById(R.id.tv_content);
        String text = name == null || name.isEmpty() ? source : source == null ? name : name + " " + source;
        urlView.setText(text);
        ShareProxyUtils.getInstance(this).convertShareUrl(text, urlView::setText);
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            if (id > 0) {
                DramaBean drama = new DramaBean();
                drama.setId(id);
                ShareHelper.shareDrama(drama);
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, urlView.getText().toString());
            startActivity(Intent.createChooser(send, getString(R.string.screens_share_title)));
        });
    }

    @Override
    protected void onDestroy() {
        ShareProxyUtils.getInstance(this).dismissLoading();
        super.onDestroy();
    }
}
