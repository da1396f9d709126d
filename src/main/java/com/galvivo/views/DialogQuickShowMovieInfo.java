package com.galvivo.views;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvivo.net.data.DramaBean;
import com.galvivo.utils.BirdImageLoader;
import com.galvivo.views.widgets.RatingBar;
import com.qiyushijie.android.oppo.R;

import java.util.Locale;

/**
 * A quick look at a drama from a long press on its poster: poster, name, score, actors and brief.
 * A tap anywhere outside closes it.
 */
public class DialogQuickShowMovieInfo extends Dialog {

    private final ImageView coverImage;
    private final TextView nameText;
    private final RatingBar ratingBar;
    private final TextView scoreText;
    private final TextView actorText;
    private final TextView briefText;

    public DialogQuickShowMovieInfo(@NonNull Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_quick_show_movie_info);
        setCanceledOnTouchOutside(true);
        coverImage = findViewById(R.id.iv_cover);
        nameText = findViewById(R.id.tv_name);
        ratingBar = findViewById(R.id.rating_bar);
        scoreText = findViewById(R.id.tv_score);
        actorText = findViewById(R.id.tv_actor);
        briefText = findViewById(R.id.tv_brief);
    }

    public static void show(Context context, DramaBean drama) {
        if (context == null || drama == null) {
            return;
        }
        DialogQuickShowMovieInfo dialog = new DialogQuickShowMovieInfo(context);
        dialog.bind(drama);
        dialog.show();
    }

    /**
     * The score is out of 10 and drawn as five stars.
     */
    private void bind(DramaBean drama) {
        String url = drama.getCoverImage() == null ? null : drama.getCoverImage().getThumbnailPath();
        BirdImageLoader.loadImage(coverImage, url);
        nameText.setText(drama.getName());
        ratingBar.setStar(drama.getStars() / 2);
        scoreText.setText(String.format(Locale.getDefault(), "%.1f", drama.getStars()));
        actorText.setText(drama.getActor());
        briefText.setText(drama.getBrief());
    }
}
