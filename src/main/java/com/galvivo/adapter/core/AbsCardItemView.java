package com.galvivo.adapter.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Base of every card: a view group that inflates its layout, finds its views once in initView,
 * binds an item in bindData and sends its events to the list that hosts it.
 */
public abstract class AbsCardItemView extends RelativeLayout implements ICardItemView {

    /**
     * Receives the events a card sends with notifyAction.
     */
    public interface OnItemEventListener {
        void onCardItemEvent(int action, Object data, AbsCardItemView cardView);
    }

    /**
     * One dp in pixels; cards scale their sizes with it.
     */
    public int dp;
    /**
     * The flag the card was created with; false unless a factory passed one.
     */
    public boolean cardFlag;
    private CardItemData itemData;
    private OnItemEventListener itemEventListener;

    public AbsCardItemView(Context context) {
        this(context, null);
    }

    public AbsCardItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsCardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    public AbsCardItemView(Context context, boolean cardFlag) {
        super(context);
        this.cardFlag = cardFlag;
        setup(null);
    }

    private void setup(AttributeSet attrs) {
        dp = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        if (attrs != null) {
            initAttrs(attrs);
        }
        int layoutId = getLayoutId();
        View root = layoutId != 0 ? LayoutInflater.from(getContext()).inflate(layoutId, this, true) : this;
        initView(root);
    }

    /**
     * The card's layout, inflated into the card; 0 for none.
     */
    protected abstract int getLayoutId();

    /**
     * Reads the card's own attributes before the layout is inflated.
     */
    protected void initAttrs(AttributeSet attrs) {
    }

    /**
     * Finds the card's views once, right after the layout is inflated.
     */
    protected void initView(View view) {
    }

    /**
     * Shows one item; data is normally the item's CardItemData.
     */
    @Override
    public abstract void bindData(Object data);

    /**
     * Takes data of a kind that the card's host sends besides the bound item.
     */
    public void updateData(int kind, Object data) {
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Keeps the item and binds it.
     */
    public void setItemData(CardItemData itemData) {
        this.itemData = itemData;
        bindData(itemData);
    }

    public CardItemData getItemData() {
        return itemData;
    }

    public void setOnItemEventListener(OnItemEventListener listener) {
        this.itemEventListener = listener;
    }

    public OnItemEventListener getOnItemEventListener() {
        return itemEventListener;
    }

    /**
     * Called when the card leaves its window.
     */
    public void onDetach() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDetach();
    }

    /**
     * Sends an event of this card to its host; nothing happens when no host listens.
     */
    public void notifyAction(int action, Object data) {
        if (itemEventListener != null) {
            itemEventListener.onCardItemEvent(action, data, this);
        }
    }
}
