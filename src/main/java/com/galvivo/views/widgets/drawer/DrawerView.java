package com.galvivo.views.widgets.drawer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A panel that slides down from above its place when opened and back up when closed. The listener
 * may be null; it is told when the slide has ended.
 */
public class DrawerView extends FrameLayout {

    private static final long DURATION = 300;

    public DrawerView(Context context) {
        super(context);
    }

    public DrawerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void openDrawer(@Nullable DrawerListener listener) {
        animate().cancel();
        setVisibility(VISIBLE);
        setTranslationY(-getHeight());
        animate().translationY(0).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animate().setListener(null);
                if (listener != null) {
                    listener.onDrawerOpened();
                }
            }
        }).start();
    }

    public void closeDrawer(@Nullable DrawerListener listener) {
        animate().cancel();
        animate().translationY(-getHeight()).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animate().setListener(null);
                setVisibility(GONE);
                if (listener != null) {
                    listener.onDrawerClosed();
                }
            }
        }).start();
    }
}
