package com.galvivo.views.download;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.plugin.ComponentManager;
import com.galvivo.plugin.provider.IThunderProvider;
import com.galvivo.views.widgets.CommonToast;
import com.qiyushijie.android.oppo.R;

/**
 * Offers to download a thunder, magnet or torrent link with the thunder download component. Each
 * bind call fills the dialog and shows it; confirm adds the link as a download task.
 */
public class DialogThunderDetector extends Dialog implements View.OnClickListener {

    private TextView titleText;
    private TextView contentText;
    private String url;

    public DialogThunderDetector(@NonNull Context context) {
        super(context, R.style.base_dialog);
    }

    /**
     * Sets up the content; callers use the returned dialog for the bind calls.
     */
    public DialogThunderDetector prepare() {
        setContentView(R.layout.dialog_sample);
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        titleText.setText(R.string.views_thunder_title);
        return this;
    }

    /**
     * The episode's link is offered under the drama's name; the source is the episode's.
     */
    public DialogThunderDetector bindDrama(DramaBean drama, DramaVideosBean video, String source) {
        bindUrls(video == null ? null : video.getPath(), source, drama == null ? null : drama.getName(), null, null);
        return this;
    }

    public void bindUrl(String url) {
        bindUrls(url, null, null, null, null);
    }

    /**
     * Shows the name, or the url when there is no name. A blank url shows nothing.
     */
    public void bindUrls(String url, String videoType, String name, String images, String videoBeans) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
        contentText.setText(TextUtils.isEmpty(name) ? url : name);
        show();
    }

    /**
     * Without the thunder component the user is told so and nothing is added.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() != R.id.tv_confirm) {
            return;
        }
        IThunderProvider provider = (IThunderProvider) ComponentManager.getInstance().getProvider(IThunderProvider.class);
        if (provider == null) {
            CommonToast.show(getContext().getString(R.string.views_thunder_unavailable));
            return;
        }
        provider.addTask(url);
        CommonToast.show(getContext().getString(R.string.views_download_added));
    }
}
