package com.galvivo.views.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows a number with two decimals; setNumber can roll it up from 0 to the new value.
 */
public class RollingNumberTextView extends AppCompatTextView {

    private ValueAnimator animator;

    public RollingNumberTextView(Context context) {
        super(context);
    }

    public RollingNumberTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RollingNumberTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Without animation the number is shown at once. A running roll is cancelled first, so only
     * the latest number ends on screen.
     */
    public void setNumber(float number, boolean animate) {
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            showNumber(number);
            return;
        }
        animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> showNumber((Float) animation.getAnimatedValue()));
        animator.start();
    }

    private void showNumber(float number) {
        setText(String.format(Locale.getDefault(), "%.2f", number));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
