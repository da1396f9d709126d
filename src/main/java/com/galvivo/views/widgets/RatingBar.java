package com.galvivo.views.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.qiyushijie.android.oppo.R;

/**
 * A row of starCount stars, filled up to star. The rating can be changed by touch only when a
 * listener is set, so plain display bars ignore touches.
 */
public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChanged(float rating);
    }

    private int starCount = 5;
    private float star;
    private Drawable starFill;
    private Drawable starEmpty;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starFill = ContextCompat.getDrawable(context, R.drawable.rating_star_fill);
        starEmpty = ContextCompat.getDrawable(context, R.drawable.rating_star_empty);
    }

    public void setStarCount(int starCount) {
        this.starCount = Math.max(1, starCount);
        invalidate();
    }

    /**
     * Whole stars are filled; a fraction of a star counts as half a star from 0.5 up.
     */
    public void setStar(float star) {
        this.star = Math.max(0, Math.min(starCount, star));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onRatingChangeListener == null || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cellWidth = getWidth() / (float) starCount;
            // Rounded up to a whole star, so touching any part of a star selects it.
            float rating = (float) Math.ceil(event.getX() / cellWidth);
            rating = Math.max(1, Math.min(starCount, rating));
            if (rating != star) {
                setStar(rating);
                onRatingChangeListener.onRatingChanged(rating);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getHeight(), getWidth() / starCount);
        float cellWidth = getWidth() / (float) starCount;
        float filled = (float) Math.floor(star * 2) / 2f;
        for (int i = 0; i < starCount; i++) {
            int left = (int) (cellWidth * i + (cellWidth - size) / 2);
            int top = (getHeight() - size) / 2;
            if (starEmpty != null) {
                starEmpty.setBounds(left, top, left + size, top + size);
                starEmpty.draw(canvas);
            }
            if (starFill != null && filled > i) {
                starFill.setBounds(left, top, left + size, top + size);
                canvas.save();
                if (filled - i < 1) {
                    canvas.clipRect(left, top, left + size / 2, top + size);
                }
                starFill.draw(canvas);
                canvas.restore();
            }
        }
    }
}
