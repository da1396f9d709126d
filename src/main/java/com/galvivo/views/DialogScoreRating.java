/*
 * A full-screen dialog lets the user rate a drama with a star bar, shows the chosen score to one
 * decimal with a text label, and submits it to the server. setDrama must be called before show or
 * any click, because the cache key and the request both use the drama id; it also preloads a score
 * saved earlier on this device. Moving the bar stores the score and marks the submit button
 * selected, and onClick uses that flag as its gate. On a 200 reply the drama's stars take the
 * server value, the score is cached, the callback fires and the dialog closes.
 */
package com.galvivo.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvivo.db.service.KeyValueCacheService;
import com.galvivo.net.BaseResult;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.data.DramaBean;
import com.galvivo.utils.CommomListener;
import com.galvivo.utils.OnHttpStateListener;
import com.galvivo.views.widgets.CommonToast;
import com.galvivo.views.widgets.RatingBar;
import com.qiyushijie.android.oppo.R;

/**
 * 评分对话框
 */
public class DialogScoreRating extends Dialog implements View.OnClickListener, RatingBar.OnRatingChangeListener {

    private View rootView;
    public ViewHolder viewHolder;
    /**
     * Set only in onRatingChanged, so it stays 0 until the user moves the bar, even when setDrama
     * preloaded a saved score.
     */
    private float score;
    /**
     * Read by getScoreLabel, where entry i covers scores above i and up to i + 1.
     */
    private String[] scoreLabels = {
            "极差",
            "较差",
            "一般",
            "很棒",
            "完美",
    };
    private DramaBean drama;
    /**
     * Joined with the drama id to form the cache key, which both preloads the bar and decides
     * whether a submit counts as an update.
     */
    public static String scoreKeyPrefix = "rating_score_record_key_";

    public DialogScoreRating(@NonNull Context context) {
        this(context, R.style.BottomStyle);
    }

    public DialogScoreRating(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    protected void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_score_rating, null);
        setContentView(rootView);
        // Both -1 values equal MATCH_PARENT, so the window fills the screen in both directions.
        getWindow().setLayout(-1, -1);
        viewHolder = new ViewHolder(rootView);
        viewHolder.ratingBar.setOnRatingChangeListener(this);
        viewHolder.closeButton.setOnClickListener(this);
        viewHolder.submitButton.setOnClickListener(this);
    }

    /**
     * Returns -1 when nothing is cached for this drama, which setDrama treats as "never rated". A
     * cached value that is not a number makes parseFloat throw.
     */
    private float getSavedScore() {
        String saveScore = KeyValueCacheService.getValue(scoreKeyPrefix + drama.getId());
        if (TextUtils.isEmpty(saveScore)) {
            return -1;
        } else {
            return Float.parseFloat(saveScore);
        }
    }

    /**
     * Takes the first label whose bound is at least the score: 3.5 fails bounds 1, 2 and 3 and
     * matches 4, giving the fourth label, and 0 gives the first. Any score above 5 falls through
     * to "-".
     */
    private String getScoreLabel(float score) {
        for (int i = 0; i < scoreLabels.length; i++) {
            if (score <= (i + 1)) {
                return scoreLabels[i];
            }
        }
        return "-";
    }

    /**
     * Runs only after the server accepted the score; it caches the score as text so getSavedScore
     * can parse it back on the next open.
     */
    private void submitRating() {
        CommonToast.show("您的评分已提交");
        KeyValueCacheService.putValue(scoreKeyPrefix + drama.getId(), score + "");
        if (callback != null) {
            callback.onResult(0, drama);
        }
        dismiss();
    }

    @Override
    public void onRatingChanged(float rating) {
        score = rating;
        // The selected state records that the user has rated; onClick refuses to submit without
        // it.
        viewHolder.submitButton.setSelected(true);
        viewHolder.scoreText.setText(String.format("%.1f分  %s", rating, getScoreLabel(rating)));


    }

    public static class ViewHolder {
        ImageView closeButton;
        TextView scoreText;
        RatingBar ratingBar;
        TextView submitButton;

        ViewHolder(View root) {
            closeButton = root.findViewById(R.id.iv_close);
            scoreText = root.findViewById(R.id.tv_rating);
            ratingBar = root.findViewById(R.id.rating_bar);
            submitButton = root.findViewById(R.id.btn_submit);
        }
    }

    /**
     * May stay null; submitRating checks it before calling.
     */
    private CommomListener.Callback callback;

    public static void showRatingDialog(Activity activity, DramaBean bean, CommomListener.Callback callback) {
        DialogScoreRating dialog = new DialogScoreRating(activity);
        dialog.setDrama(bean);
        dialog.setCallback(callback);
        dialog.show();
    }

    public void setCallback(CommomListener.Callback callback) {
        this.callback = callback;
    }

    /**
     * Must run before the dialog handles clicks, since getSavedScore and the submit request both
     * read drama.getId().
     */
    public void setDrama(DramaBean drama) {
        this.drama = drama;
        float score = getSavedScore();
        if (score >= 0) {
            viewHolder.ratingBar.setStar(score);
            viewHolder.scoreText.setText(String.format("%.1f分  %s", score, getScoreLabel(score)));
            viewHolder.submitButton.setText("更新评分");

        }
        // Placed after setStar, so the button ends up unselected even if setting the saved stars
        // reported a change; the user must move the bar before submitting again.
        viewHolder.submitButton.setSelected(false);
    }

    @Override
    public void onClick(View v) {


        // Two separate checks rather than else-if; each click matches at most one id.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
        if (v.getId() == R.id.btn_submit) {
            if (!viewHolder.submitButton.isSelected()) {
                CommonToast.show("请滑动评分后再提交！");
                return;
            }
            CommonToast.show("正在提交");
            // The cache is read again at submit time: a cached record sends 1 (update), otherwise
            // 0 (first rating).
            String saveScore = KeyValueCacheService.getValue(scoreKeyPrefix + drama.getId());
            boolean isUpdate = !TextUtils.isEmpty(saveScore);
            BirdApiService.getInstance().submitScore(drama.getId(), isUpdate ? 1 : 0, score).compose(RxTransformer.transformer).subscribe(new OnHttpStateListener<BaseResult<Float>>() {
                @Override
                public void onSuccess(BaseResult<Float> result) throws Throwable {
                    // Only code 200 counts as success; any other code shows the server message and
                    // leaves the dialog open for another try.
                    if (result.getCode() == 200) {
                        drama.setStars(result.getData());
                        submitRating();
                    } else {
                        CommonToast.show(result.getMessage());
                    }
                }
            });
        }


    }
}
