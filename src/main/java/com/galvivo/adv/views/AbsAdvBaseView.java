package com.galvivo.adv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Base of the views that show an ad inside a page. A click on the view is passed to the proxy
 * listener, so the page hosting the ad handles it like its own buttons.
 */
public abstract class AbsAdvBaseView extends FrameLayout {

    private View.OnClickListener onProxyClickListener;

    public AbsAdvBaseView(Context context) {
        this(context, null);
    }

    public AbsAdvBaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsAdvBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            if (onProxyClickListener != null) {
                onProxyClickListener.onClick(v);
            }
        });
    }

    public void setOnProxyClickListener(View.OnClickListener onProxyClickListener) {
        this.onProxyClickListener = onProxyClickListener;
    }
}
