package com.galvivo.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container that shows one of four states over its content: loading, offline, empty or the
 * content itself.
 */
public abstract class AbsStatefulLayout extends FrameLayout {

    public enum State {
        PROGRESS,
        OFFLINE,
        EMPTY,
        CONTENT
    }

    private State state = State.CONTENT;

    public AbsStatefulLayout(Context context) {
        super(context);
    }

    public AbsStatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsStatefulLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public State getState() {
        return state;
    }

    /**
     * Shows the given state.
     */
    public void setState(State state) {
        this.state = state;
        onStateChanged(state);
    }

    protected abstract void onStateChanged(State state);

    public void showLoading() {
        setState(State.PROGRESS);
    }

    public void hideLoading() {
        if (state == State.PROGRESS) {
            setState(State.CONTENT);
        }
    }

    public void showOffline() {
        setState(State.OFFLINE);
    }

    public void showEmpty() {
        setState(State.EMPTY);
    }

    public void showContent() {
        setState(State.CONTENT);
    }

    /**
     * Back to the content.
     */
    public void reset() {
        setState(State.CONTENT);
    }
}
