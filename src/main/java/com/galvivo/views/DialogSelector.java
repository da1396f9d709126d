/*
 * A titled dialog shows caller-supplied labels as rows in a vertical container, and tapping a row
 * closes the dialog and passes that row's ItemData to the listener. setItems rebuilds all rows
 * from scratch, writes each row's index into its ItemData and enlarges and colours the rows
 * flagged selected. Subclasses can swap the two layouts through the protected getters, as long as
 * the content layout still provides tv_title, layout_content and tv_btn_cancel and the item layout
 * provides tv_name.
 */
package com.galvivo.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表选择对话框
 */
public class DialogSelector extends Dialog implements View.OnClickListener {


    private View rootView;
    public ViewHolder viewHolder;

    /**
     * Read each time an ItemViewHolder is built, so an override changes every row created after
     * it.
     */
    protected int getItemLayoutId() {
        return R.layout.dialog_player_selector_item;
    }

    protected int getContentLayoutId() {
        return R.layout.player_selector_dialog;
    }

    /**
     * tag carries the caller's payload back through the click listener; position is overwritten by
     * bind.
     */
    public static class ItemData {
        public String label;
        public Object tag;
        public int position;
        public boolean selected;

        public ItemData(String label, Object tag) {
            this.label = label;
            this.tag = tag;
        }
    }

    /**
     * Non-static so it can use the dialog's context and its listener and dismiss the dialog.
     */
    public class ItemViewHolder implements View.OnClickListener {
        private TextView nameText;
        public View itemView;

        public ItemViewHolder() {
            // Inflated without a parent; setItems attaches it to the content layout afterwards.
            itemView = LayoutInflater.from(getContext()).inflate(getItemLayoutId(), null);
            nameText = itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(this);
        }

        public void bind(ItemData data, int position) {
            nameText.setText(data.label);
            // Writes into the caller's object, so one ItemData reused across lists keeps the index
            // of the last bind.
            data.position = position;
            this.data = data;
            if (data.selected) {
                // Selected rows use opaque red at 18 sp; the others use opaque black at 16 sp.
                nameText.setTextColor(0xffff0000);
                nameText.setTextSize(18);
            } else {
                nameText.setTextColor(0xff000000);
                nameText.setTextSize(16);

            }
        }

        private ItemData data;

        @Override
        public void onClick(View v) {
            // The dialog closes first; with no listener set, a tap only closes it.
            DialogSelector.this.dismiss();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(data);
            }
        }
    }

    public static class ViewHolder {
        LinearLayout contentLayout;
        TextView cancelButton;
        TextView titleView;

        ViewHolder(View root) {
            titleView = root.findViewById(R.id.tv_title);
            contentLayout = root.findViewById(R.id.layout_content);
            cancelButton = root.findViewById(R.id.tv_btn_cancel);
        }
    }

    public DialogSelector(@NonNull Context context) {
        this(context, R.style.base_dialog);
    }

    public DialogSelector(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }


    /**
     * The list returned by setItems is this same object, so the next setItems call clears what an
     * earlier caller holds.
     */
    private List<ItemViewHolder> itemHolders;


    protected void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(getContentLayoutId(), null);
        setContentView(rootView);
        viewHolder = new ViewHolder(rootView);
        viewHolder.cancelButton.setOnClickListener(this);
        itemHolders = new ArrayList<>();
    }


    /**
     * Any previous rows are removed first. An empty list leaves the dialog with a title and no
     * rows.
     */
    public List<ItemViewHolder> setItems(List<ItemData> dataList) {
        itemHolders.clear();
        viewHolder.contentLayout.removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            ItemViewHolder holder = new ItemViewHolder();
            holder.bind(dataList.get(i), i);
            itemHolders.add(holder);
            viewHolder.contentLayout.addView(holder.itemView);
        }
        return itemHolders;
    }

    public void setTitle(String title) {
        viewHolder.titleView.setText(title);
    }

    public interface OnItemClickListener {
        void onItemClick(ItemData data);
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Identical to setTitle; protected for subclasses.
     */
    protected void updateTitle(String title) {
        viewHolder.titleView.setText(title);
    }

    @Override
    public void onClick(View v) {
        // Every click closes the dialog: the cancel check and the plain dismiss that follows both
        // run, and the cancel button is the only view that uses this listener.
        if (v.getId() == R.id.tv_btn_cancel) {
            dismiss();
        }
        dismiss();

    }
}
