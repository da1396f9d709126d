package com.galvivo.views.scroll_text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;

import com.galvivo.utils.CommomListener;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its items one line at a time, scrolling up to the next one every interval. A click tells
 * the callback the position and the item shown.
 */
public class ScrollTextView extends ViewFlipper {

    private final List<ScrollItemFlowModel> items = new ArrayList<>();
    private int fontColor = 0xFF999999;
    private CommomListener.Callback<ScrollItemFlowModel> callback;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(context, R.anim.views_scroll_in);
        setOutAnimation(context, R.anim.views_scroll_out);
        setOnClickListener(v -> {
            int position = getDisplayedChild();
            if (callback != null && position >= 0 && position < items.size()) {
                callback.onResult(position, items.get(position));
            }
        });
    }

    public void setFontColor(int color) {
        this.fontColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }

    public void setCallback(CommomListener.Callback<ScrollItemFlowModel> callback) {
        this.callback = callback;
    }

    /**
     * Replaces the items and starts at startIndex, moving on every intervalMillis. A single item
     * does not scroll.
     */
    public void setItems(List<ScrollItemFlowModel> newItems, int startIndex, int intervalMillis) {
        stopFlipping();
        removeAllViews();
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        for (ScrollItemFlowModel item : items) {
            TextView textView = new TextView(getContext());
            textView.setText(item.getText());
            textView.setTextColor(fontColor);
            textView.setTextSize(14);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (items.isEmpty()) {
            return;
        }
        setDisplayedChild(Math.max(0, Math.min(items.size() - 1, startIndex)));
        if (items.size() > 1) {
            setFlipInterval(intervalMillis);
            startFlipping();
        }
    }
}
