package com.galvivo.views.dynamic_card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.galvivo.adapter.core.CardItemData;
import com.galvivo.card.FeedIndexTopicsCardImpl;
import com.galvivo.net.data.ConfigIndexTopics;
import com.galvivo.views.widgets.CustomGridView;

import java.util.List;

/**
 * Shows one topic group: a topic card for each entry, spread over the group's number of lines.
 */
public class DynamicCardHostView extends CustomGridView {

    public DynamicCardHostView(Context context) {
        super(context);
    }

    public DynamicCardHostView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the cards shown. A group with no entries shows nothing; one with no line count is
     * shown on one line.
     */
    public void bindTopics(ConfigIndexTopics topics) {
        clear();
        List<ConfigIndexTopics.TopicListBean> topicList = topics == null ? null : topics.getTopicList();
        if (topicList == null || topicList.isEmpty()) {
            return;
        }
        int lines = Math.max(1, topics.getMaxLines());
        setRawCount((topicList.size() + lines - 1) / lines);
        for (ConfigIndexTopics.TopicListBean topic : topicList) {
            FeedIndexTopicsCardImpl card = new FeedIndexTopicsCardImpl(getContext());
            card.bindData(new CardItemData(topic));
            addView(card);
        }
    }
}
