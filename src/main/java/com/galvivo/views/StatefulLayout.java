package com.galvivo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvivo.views.widgets.AbsStatefulLayout;

/**
 * The stateful layout of the list screens: a progress bar while loading, and a message view for
 * the empty and offline states that asks for a reload when tapped.
 */
public class StatefulLayout extends AbsStatefulLayout {

    /**
     * Called when the user asks to load again from the offline or error state.
     */
    public interface OnLoadingListener {
        void onLoading(View view);
    }

    private ProgressBar progressView;
    private TextView messageView;
    private OnLoadingListener onLoadingListener;
    private OnLoadingListener retryListener;
    private boolean progressFadeOutEnable;

    public StatefulLayout(Context context) {
        super(context);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatefulLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnLoadingListener(OnLoadingListener listener) {
        this.onLoadingListener = listener;
    }

    /**
     * Whether the progress view fades out instead of disappearing at once.
     */
    public void setProgressFadeOutEnable(boolean enable) {
        this.progressFadeOutEnable = enable;
    }

    /**
     * Shows the offline state; a tap calls this retry listener once instead of the loading
     * listener.
     */
    public void showError(OnLoadingListener retry) {
        this.retryListener = retry;
        showOffline();
    }

    private void ensureStateViews() {
        if (progressView != null) {
            return;
        }
        progressView = new ProgressBar(getContext());
        LayoutParams progressParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(progressView, progressParams);
        messageView = new TextView(getContext());
        messageView.setGravity(Gravity.CENTER);
        LayoutParams messageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        addView(messageView, messageParams);
        messageView.setOnClickListener(v -> {
            if (getState() != State.OFFLINE) {
                return;
            }
            OnLoadingListener retry = retryListener;
            retryListener = null;
            if (retry != null) {
                retry.onLoading(this);
            } else if (onLoadingListener != null) {
                showLoading();
                onLoadingListener.onLoading(this);
            }
        });
    }

    @Override
    protected void onStateChanged(State state) {
        ensureStateViews();
        boolean content = state == State.CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != progressView && child != messageView) {
                child.setVisibility(content ? VISIBLE : INVISIBLE);
            }
        }
        if (state == State.PROGRESS) {
            progressView.animate().cancel();
            progressView.setAlpha(1f);
            progressView.setVisibility(VISIBLE);
        } else if (progressFadeOutEnable && progressView.getVisibility() == VISIBLE) {
            progressView.animate().alpha(0f).withEndAction(() -> progressView.setVisibility(GONE)).start();
        } else {
            progressView.setVisibility(GONE);
        }
        messageView.setVisibility(state == State.EMPTY || state == State.OFFLINE ? VISIBLE : GONE);
    }
}
