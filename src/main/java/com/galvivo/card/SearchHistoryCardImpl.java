package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.views.SampleDialog;
import com.galvivo.views.widgets.FlowLayout;
import com.qiyushijie.android.oppo.R;

import java.util.List;

/**
 * The words searched before. A tap on a word sends action 0 with it to the list; the clear button
 * asks first, then sends action 1 and hides the card.
 */
public class SearchHistoryCardImpl extends AbsCardItemView implements View.OnClickListener {

    /**
     * One word of the history.
     */
    public static class HistoryViewHolder {
        final TextView wordView;

        HistoryViewHolder(View itemView) {
            wordView = itemView.findViewById(R.id.tv_word);
        }

        public void bind(String word) {
            wordView.setText(word);
        }
    }

    private View clearView;
    private FlowLayout wordsLayout;

    public SearchHistoryCardImpl(Context context) {
        super(context);
    }

    public SearchHistoryCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.card_search_history;
    }

    @Override
    protected void initView(View view) {
        clearView = view.findViewById(R.id.iv_clear);
        wordsLayout = view.findViewById(R.id.fl_words);
        clearView.setOnClickListener(this);
    }

    @Override
    public void bindData(Object data) {
        List<?> words = (List<?>) ((CardItemData) data).getData();
        wordsLayout.removeAllViews();
        if (words == null || words.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Object word : words) {
            View itemView = inflater.inflate(R.layout.item_search_history, wordsLayout, false);
            new HistoryViewHolder(itemView).bind(String.valueOf(word));
            itemView.setOnClickListener(v -> notifyAction(0, String.valueOf(word)));
            wordsLayout.addView(itemView);
        }
    }

    @Override
    public void onClick(View v) {
        SampleDialog dialog = new SampleDialog(getContext());
        dialog.setOnDialogListener(new SearchHistoryDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * The answer to clearing the history.
     */
    public static void onHistoryDialogResult(SearchHistoryCardImpl card, SampleDialog dialog, boolean confirmed) {
        dialog.dismiss();
        if (confirmed) {
            card.wordsLayout.removeAllViews();
            card.setVisibility(GONE);
            card.notifyAction(1, null);
        }
    }

    /**
     * Binds the card's item again, as after the history changed.
     */
    public void refreshHistory() {
        if (getItemData() != null) {
            bindData(getItemData());
        }
    }

    /**
     * Shows the words when expanded and hides them when collapsed; the clear button stays.
     */
    public void setExpanded(boolean expanded) {
        wordsLayout.setVisibility(expanded ? VISIBLE : GONE);
    }
}
