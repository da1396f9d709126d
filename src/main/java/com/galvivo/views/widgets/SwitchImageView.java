package com.galvivo.views.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An on/off button drawn with one image for each state. A click flips the state and tells the
 * listener; setSwitchStatus changes the state without telling it.
 */
public class SwitchImageView extends AppCompatImageView {

    public interface OnSwitcherListener {
        void onSwitch(boolean checked);
    }

    private boolean checked;
    private Drawable drawableChecked;
    private Drawable drawableUnchecked;
    private OnSwitcherListener onSwitcherListener;

    public SwitchImageView(Context context) {
        this(context, null);
    }

    public SwitchImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            setSwitchStatus(!checked);
            if (onSwitcherListener != null) {
                onSwitcherListener.onSwitch(checked);
            }
        });
    }

    public void setSwitchStatus(boolean checked) {
        this.checked = checked;
        setImageDrawable(checked ? drawableChecked : drawableUnchecked);
    }

    public void setDrawableChecked(Drawable drawableChecked) {
        this.drawableChecked = drawableChecked;
        setSwitchStatus(checked);
    }

    public void setDrawableUnchecked(Drawable drawableUnchecked) {
        this.drawableUnchecked = drawableUnchecked;
        setSwitchStatus(checked);
    }

    public void setOnSwitcherListener(OnSwitcherListener onSwitcherListener) {
        this.onSwitcherListener = onSwitcherListener;
    }
}
