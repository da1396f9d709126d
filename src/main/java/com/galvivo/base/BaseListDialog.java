package com.galvivo.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * A dialog that shows a list: its layout holds the recycler view, the refresh layout and the
 * stateful layout, and a BaseListHelper runs them once the dialog is created.
 */
public abstract class BaseListDialog extends Dialog implements IBaseListInterface {

    public static class ViewHolder extends BaseListLayout.ViewHolder {
        ViewHolder(View root) {
            super(root);
        }
    }

    protected ViewHolder viewHolder;
    protected BaseListHelper helper;

    public BaseListDialog(Context context) {
        super(context);
    }

    public BaseListDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        viewHolder = new ViewHolder(getWindow().getDecorView());
        helper = new BaseListHelper(this, viewHolder.recyclerView, viewHolder.refreshLayout, viewHolder.statefulLayout);
    }

    /**
     * The number of items the list shows; 0 before onCreate.
     */
    public int count() {
        return helper != null ? helper.getData().size() : 0;
    }

    /**
     * Whether the list has been built and holds items.
     */
    public boolean check() {
        return helper != null && !helper.isEmpty();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (helper != null) {
            helper.release();
        }
    }
}
