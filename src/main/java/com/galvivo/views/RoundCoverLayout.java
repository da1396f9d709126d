package com.galvivo.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galvivo.net.data.DramaBean;
import com.galvivo.utils.BirdImageLoader;
import com.galvivo.views.widgets.RoundFrameLayout;
import com.qiyushijie.android.oppo.R;

import java.util.Locale;

/**
 * A poster with rounded corners, its score in the corner and an optional "new" tag.
 */
public class RoundCoverLayout extends RoundFrameLayout {

    private ImageView coverImage;
    private TextView scoreText;
    private TextView newTagText;

    public RoundCoverLayout(Context context) {
        this(context, null);
    }

    public RoundCoverLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCoverLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.round_cover_layout, this, true);
        coverImage = findViewById(R.id.iv_round_cover);
        scoreText = findViewById(R.id.tv_round_cover_score);
        newTagText = findViewById(R.id.tv_round_cover_new_tag);
    }

    /**
     * Loads the poster, when the drama has one, and shows the score; a score of 0 hides it.
     */
    public void setDramaBean(DramaBean drama) {
        if (drama == null) {
            coverImage.setImageDrawable(null);
            setScoreText(null);
            return;
        }
        String url = drama.getCoverImage() == null ? null : drama.getCoverImage().getThumbnailPath();
        if (!TextUtils.isEmpty(url)) {
            BirdImageLoader.loadImage(coverImage, url);
        }
        setScoreText(drama.getStars() > 0 ? String.format(Locale.getDefault(), "%.1f", drama.getStars()) : null);
    }

    /**
     * Empty text hides the score.
     */
    public void setScoreText(String text) {
        scoreText.setText(text);
        scoreText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setNewTagTextEnable(boolean enable) {
        newTagText.setVisibility(enable ? VISIBLE : GONE);
    }
}
