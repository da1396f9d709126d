package com.galvivo.utils.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of every MultiRecyclerAdapter row: the header, the footer and the items.
 */
public class MultiViewHolder extends RecyclerView.ViewHolder {

    public MultiViewHolder(View itemView) {
        super(itemView);
    }

    public View getView() {
        return itemView;
    }
}
