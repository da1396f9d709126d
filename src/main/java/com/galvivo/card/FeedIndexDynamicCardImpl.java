package com.galvivo.card;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.data.ConfigIndexTopics;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.RespDrama;
import com.galvivo.utils.IRefreshInterface;
import com.galvivo.views.widgets.CustomGridView;
import com.qiyushijie.android.oppo.R;

import java.util.HashMap;

/**
 * One topic of the home page: its name over a grid of its dramas. A refresh loads the dramas
 * again and tells the listener what was loaded.
 */
public class FeedIndexDynamicCardImpl extends AbsCardItemView implements IRefreshInterface {

    /**
     * Told each time the topic's dramas have been loaded.
     */
    public interface OnDynamicDataLoadListener {
        void onDataLoaded(RespDrama respDrama);
    }

    private static final int COLUMNS = 3;

    public OnDynamicDataLoadListener dataLoadListener;
    private String configKey;
    private ConfigIndexTopics.TopicListBean topic;
    private TextView nameView;
    private CustomGridView gridView;

    public FeedIndexDynamicCardImpl(Context context) {
        super(context);
    }

    public FeedIndexDynamicCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.card_feed_index_dynamic;
    }

    @Override
    protected void initView(View view) {
        nameView = view.findViewById(R.id.tv_name);
        gridView = view.findViewById(R.id.grid_dramas);
        gridView.setRawCount(COLUMNS);
    }

    public void setOnDynamicDataLoadListener(OnDynamicDataLoadListener listener) {
        this.dataLoadListener = listener;
    }

    /**
     * The key of the global config entry the topic comes from.
     */
    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    @Override
    public void bindData(Object data) {
        updateCard((CardItemData) data);
    }

    /**
     * Shows the topic of the item and loads its dramas; a card without a topic is hidden.
     */
    public void updateCard(CardItemData data) {
        topic = data != null ? (ConfigIndexTopics.TopicListBean) data.getData() : null;
        if (topic == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        nameView.setText(topic.getName());
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (topic == null) {
            return;
        }
        // The topic's list names its dramas by id, sent as vodIds as the recommended list does.
        HashMap<String, Object> params = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(topic.getList())) {
            params.put("vodIds", topic.getList());
        }
        BirdApiService.getDataApi().getDramaList(params, new HashMap<String, Object>())
                .compose(RxTransformer.<RespDrama>forState())
                .subscribe(new OnHttpListener<RespDrama>() {
                    @Override
                    public void onSuccess(RespDrama respDrama) {
                        showDramas(respDrama);
                    }
                });
    }

    private void showDramas(RespDrama respDrama) {
        gridView.clear();
        if (respDrama == null || respDrama.getData() == null || respDrama.getData().getList() == null) {
            return;
        }
        int max = COLUMNS * Math.max(1, topic.getMaxLines());
        int count = 0;
        for (DramaBean drama : respDrama.getData().getList()) {
            if (count++ >= max) {
                break;
            }
            FeedIndexDynamicItemViewCard0 itemCard = new FeedIndexDynamicItemViewCard0(getContext());
            itemCard.bindData(new CardItemData(drama));
            gridView.addView(itemCard);
        }
        if (dataLoadListener != null) {
            dataLoadListener.onDataLoaded(respDrama);
        }
    }
}
