package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.qiyushijie.android.oppo.R;

/**
 * A row of a favorites, record or download list: a title and an info line over one item. A tap
 * sends action 0 with the item to the list, a long press action 1.
 */
public abstract class RowCardImpl<T> extends AbsCardItemView implements View.OnClickListener, View.OnLongClickListener {
    protected TextView titleView;
    protected TextView infoView;
    protected T item;

    public RowCardImpl(Context context) {
        super(context);
    }

    public RowCardImpl(Context context, boolean cardFlag) {
        super(context, cardFlag);
    }

    public RowCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the bound item, which is never null here. */
    protected abstract void bindItem(T item);

    @Override
    protected void initView(View view) {
        titleView = view.findViewById(R.id.tv_title);
        infoView = view.findViewById(R.id.tv_info);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    @Override
    public void bindData(Object data) {
        item = (T) ((CardItemData) data).getData();
        if (item != null) {
            bindItem(item);
        }
    }

    @Override
    public void onClick(View v) {
        notifyAction(0, item);
    }

    @Override
    public boolean onLongClick(View v) {
        notifyAction(1, item);
        return true;
    }
}
