/*
 * A text button registers itself as its own click listener in each constructor and opens the
 * feedback screen with the stored target and a fixed page label. Until setFeedbackTarget is
 * called, the target type is -1 and the id is null.
 */
package com.galvivo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.galvivo.module.personal.FragmentFeedbackHost;
import com.galvivo.views.widgets.TextDrawableView;

/**
 * 文本按钮，统一处理了点击事件，点击后打开意见反馈
 *
 */
public class FeedbackTextButton extends TextDrawableView implements View.OnClickListener {
    public FeedbackTextButton(Context context) {
        super(context);
        initClickListener();
    }

    public FeedbackTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClickListener();
    }

    public FeedbackTextButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClickListener();
    }

    private void initClickListener() {
        setOnClickListener(this);
    }

    private int targetType = -1;
    private String targetId;

    public void setFeedbackTarget(int targetType, String id) {
        this.targetType = targetType;
        this.targetId = id;
    }

    @Override
    public void onClick(View v) {
        FragmentFeedbackHost.startFeedback(getContext(), targetType, targetId, "电影观看页");

    }
}
