package com.galvivo.adv.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The ad tip shown over the player; its clicks go to the proxy listener.
 */
public class AdvPlayTipView extends AbsAdvBaseView {

    public AdvPlayTipView(Context context) {
        super(context);
    }

    public AdvPlayTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvPlayTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
