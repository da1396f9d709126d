/*
 * Shows a list of named items in a dialog and reports the one the user taps. The constructor
 * inflates the layout and wires the ListView to an ItemAdapter, so setItems and setTitleText work
 * right after construction. ItemAdapter copies the given items into its own list and recycles rows
 * through ItemViewHolder, which styles selected items differently. A tap first dismisses the
 * dialog and then passes the tapped ItemData to the listener, if one is set. Subclasses can change
 * both layouts by overriding the two layout id getters, which initViews reads during construction.
 */
package com.galvivo.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvivo.utils.GlobalApp;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

public class DialogListSelector extends Dialog implements View.OnClickListener {
    /**
     * Assigned in initViews; holds the title, list and cancel views found in the dialog layout.
     */
    public DialogListSelector.ViewHolder viewHolder;
    private ItemAdapter itemAdapter;
    private OnItemClickListener itemClickListener;

    private List<DialogListSelector.ItemViewHolder> itemViewHolders;

    private View rootView;

    public DialogListSelector(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Running initViews here means the views and adapter exist before show is called, which
        // setItems and setTitleText depend on.
        this.initViews();
    }

    protected int getItemLayoutId() {
        return R.layout.dialog_player_selector_item;
    }

    protected int getLayoutId() {
        return R.layout.list_selector_dialog;
    }

    protected void initViews() {
        // Inflated without a parent because setContentView places the view in the dialog's own
        // window.
        rootView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(rootView);
        viewHolder = new DialogListSelector.ViewHolder(rootView);
        viewHolder.cancelView.setOnClickListener(this);

        this.itemViewHolders = new ArrayList();
        this.itemAdapter = new DialogListSelector.ItemAdapter(this.getItemLayoutId());
        this.viewHolder.contentList.setAdapter(this.itemAdapter);
        this.viewHolder.contentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                // Dismissal happens on every tap, before the listener runs and even when no
                // listener is set.
                DialogListSelector.this.dismiss();
                if (DialogListSelector.this.itemClickListener != null) {
                    Object item = adapterView.getItemAtPosition(position);
                    // The instanceof check passes the item on only when it is an ItemData, so any
                    // other row value is ignored without a callback.
                    if (item instanceof DialogListSelector.ItemData) {
                        DialogListSelector.this.itemClickListener.onItemSelected((DialogListSelector.ItemData) item);
                    }

                }
            }
        });
    }

    public void setItems(List<DialogListSelector.ItemData> datas) {
        // initViews always creates the adapter, so this guard only matters if a subclass override
        // of initViews skips that step.
        if (this.itemAdapter == null) return;
        this.itemAdapter.setItems(datas);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    protected void setTitleText(String text) {
        this.viewHolder.titleView.setText(text);
    }

    /**
     * The cancel view is the only view this class registers with this listener, so any click that
     * arrives here closes the dialog.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_btn_cancel) {
            this.dismiss();
        }

        dismiss();
    }

    /**
     * Keeps its own item list, so later changes to the list the caller passed in do not appear
     * until setItems is called again.
     */
    static class ItemAdapter extends BaseAdapter {
        private List<DialogListSelector.ItemData> items = new ArrayList();
        private int layoutId;

        public ItemAdapter(int layoutId) {
            this.layoutId = layoutId;
        }

        public DialogListSelector.ItemData getItem(int position) {
            return (DialogListSelector.ItemData) this.items.get(position);
        }

        public void setItems(List<DialogListSelector.ItemData> datas) {
            // The list is cleared first, so a null argument makes addAll throw and leaves the
            // adapter empty.
            this.items.clear();
            this.items.addAll(datas);
            // Makes the ListView query getCount and getView again, so the new items are drawn.
            this.notifyDataSetChanged();
        }

        public int getCount() {
            return this.items.size();
        }

        public long getItemId(int position) {
            // Ids are just row indexes, so they are not stable across setItems calls.
            return (long) position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View mConvertView;
            DialogListSelector.ItemViewHolder holder;
            // A new row inflates its own holder and stores it under the obj_data tag; a recycled
            // row gets its holder back from that tag, and bind then refreshes it either way.
            if (convertView == null) {
                holder = new DialogListSelector.ItemViewHolder(GlobalApp.getContext(), this.layoutId, parent);
                mConvertView = holder.itemView;
                mConvertView.setTag(R.id.obj_data, holder);
            } else {
                mConvertView = convertView;
                holder = (DialogListSelector.ItemViewHolder) convertView.getTag(R.id.obj_data);
            }

            DialogListSelector.ItemData item = this.getItem(position);
            holder.bind(item, position);
            return mConvertView;
        }
    }

    public static class ItemViewHolder {
        private DialogListSelector.ItemData item;
        private TextView nameView;
        public View itemView;

        public ItemViewHolder(Context context, int layoutId, ViewGroup parent) {
            // The parent is passed only for layout params; attachToRoot is false because the
            // ListView adds the row itself.
            this.itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            this.nameView = this.itemView.findViewById(R.id.tv_name);
        }

        public void bind(DialogListSelector.ItemData item, int position) {
            this.nameView.setText(item.name);
            // Writes the row index back into the caller's ItemData, so onItemSelected can read
            // where the item was last drawn.
            item.position = position;
            this.item = item;
            // Both branches set the colour and the size, so a recycled row never keeps the
            // previous item's style. -65536 is opaque red (0xFFFF0000) and -16777216 is opaque
            // black (0xFF000000), as ARGB ints; the sizes are in sp.
            if (item.selected) {
                this.nameView.setTextColor(-65536);
                this.nameView.setTextSize(18.0F);
            } else {
                this.nameView.setTextColor(-16777216);
                this.nameView.setTextSize(16.0F);
            }

        }
    }

    public static class ViewHolder {
        TextView cancelView;
        ListView contentList;
        TextView titleView;

        /**
         * Each field stays null if the layout has no view with its id.
         */
        ViewHolder(View view) {
            this.titleView = view.findViewById(R.id.tv_title);
            this.contentList = view.findViewById(R.id.layout_content);
            this.cancelView = view.findViewById(R.id.tv_btn_cancel);
        }
    }

    /**
     * name is the row text; data carries the caller's payload back through onItemSelected; bind
     * reads selected to highlight the row and fills in position.
     */
    public static class ItemData {
        public Object data;
        public String name;
        public int position;
        public boolean selected;

        public ItemData(String name, Object data) {
            this.name = name;
            this.data = data;
        }
    }

    /**
     * Runs after the dialog has been dismissed, and only for taps on an ItemData row.
     */
    public interface OnItemClickListener {
        void onItemSelected(DialogListSelector.ItemData data);
    }
}
