package com.galvivo.views.popmenu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Shows a row of text items in a popup above a view, as for the copy and translate menu of a
 * long-pressed comment. One menu is shown at a time: showing another closes the first.
 */
public class PopMenuManager {

    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }

    /**
     * Holds the shared instance, named as the app's Kotlin callers expect.
     */
    public static final class Companion {
        private PopMenuManager instance;

        private Companion() {
        }

        public synchronized PopMenuManager getInstance() {
            if (instance == null) {
                instance = new PopMenuManager();
            }
            return instance;
        }
    }

    public static final Companion Companion = new Companion();

    private PopupWindow popupWindow;

    private PopMenuManager() {
    }

    /**
     * A click on an item closes the menu before the listener is told the anchor view, the item and
     * its position.
     */
    public void show(View anchor, List<String> items, OnItemClickListener listener) {
        dismiss();
        Context context = anchor.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setBackgroundColor(0xE6333333);
        int padding = (int) (10 * density);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final String item = items.get(i);
            TextView itemView = new TextView(context);
            itemView.setText(item);
            itemView.setTextColor(0xFFFFFFFF);
            itemView.setTextSize(14);
            itemView.setPadding(padding, padding / 2, padding, padding / 2);
            itemView.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onItemClick(anchor, item, position);
                }
            });
            content.addView(itemView);
        }
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = location[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int y = location[1] - content.getMeasuredHeight();
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
    }
}
