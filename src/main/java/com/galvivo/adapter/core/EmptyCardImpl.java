package com.galvivo.adapter.core;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Card for item types that have no card: shows nothing.
 */
public class EmptyCardImpl extends AbsCardItemView {

    public EmptyCardImpl(Context context) {
        super(context);
    }

    public EmptyCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void bindData(Object data) {
    }
}
