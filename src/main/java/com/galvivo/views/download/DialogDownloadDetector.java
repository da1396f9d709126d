package com.galvivo.views.download;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvivo.download.aria.AriaDownloadHandler;
import com.galvivo.module.download.aria.ActivityDownloadAria;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.qiyushijie.android.oppo.R;

import java.util.Map;

/**
 * Asks before downloading one episode; confirm records the download of the episode's link with its
 * drama and opens the download page for that link, which starts it.
 */
public class DialogDownloadDetector extends Dialog implements View.OnClickListener {

    private final TextView titleText;
    private final TextView contentText;
    private DramaBean drama;
    private DramaVideosBean video;

    public DialogDownloadDetector(@NonNull Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_sample);
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        titleText.setText(R.string.views_download_title);
    }

    /**
     * Shows the drama's name and the episode's title and source. extras holds further fields of
     * the episode that the download does not need.
     */
    public DialogDownloadDetector bindDrama(DramaBean drama, DramaVideosBean video, String source, Map<String, String> extras) {
        this.drama = drama;
        this.video = video;
        StringBuilder text = new StringBuilder();
        if (drama != null && drama.getName() != null) {
            text.append(drama.getName());
        }
        if (video != null && video.getTitle() != null) {
            text.append(' ').append(video.getTitle());
        }
        if (source != null) {
            text.append('\n').append(source);
        }
        contentText.setText(text);
        return this;
    }

    /**
     * Without an episode, confirm only closes the dialog.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.tv_confirm && video != null) {
            AriaDownloadHandler.getInstance().record(getContext(), video.getPath(), drama, video);
            ActivityDownloadAria.Companion.start(getContext(), video.getPath());
        }
    }
}
