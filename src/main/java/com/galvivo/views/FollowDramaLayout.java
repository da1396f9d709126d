/*
 * A horizontal card strip shows followed dramas read from the local follow store instead of from a
 * URL. Auto-load, refresh and load-more are all switched off, so data arrives only when
 * loadFollows or onLoadData runs. VideoFollowService then calls onLoaded, which hides the strip
 * when the result is empty, passes the follows to listHelper as JSON and scrolls back to the
 * start. parseCardItems turns such a JSON string back into VideoFollow objects, each wrapped as a
 * card of type 48.
 */
package com.galvivo.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListLayout;
import com.galvivo.db.VideoFollow;
import com.galvivo.db.service.VideoFollowService;
import com.galvivo.utils.CollectionUtils;
import com.galvivo.utils.utils.GsonHelper;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

public class FollowDramaLayout extends BaseListLayout implements VideoFollowService.OnLoadListener {
    public FollowDramaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.follow_drama_layout;
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    public void loadFollows() {
        VideoFollowService.queryFollows(0, 20, this);
    }

    @Override
    public void onLoadData() {
        loadFollows();
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onLoaded(List<VideoFollow> follows) {
        // An empty or missing result hides the whole layout; the list data is still replaced
        // below.
        setVisibility(CollectionUtils.isEmpty(follows) ? GONE : VISIBLE);
        // Passed as a JSON string because the list helper consumes text, matching parseCardItems
        // below.
        listHelper.setData(GsonHelper.getInstance().toJsonUsingInstance(follows), true);
        // Returns to the first card so a refreshed list does not open at an old scroll position.
        holder.recyclerView.scrollToPosition(0);

    }

    @Override
    public String getRequestUrl() {
        // No network source; data comes only from VideoFollowService.
        return null;
    }

    @Override
    public List<CardItemData> parseCardItems(String result) {
        List<CardItemData> disData = new ArrayList<>();
        // Unchecked cast: the helper's result is assumed to hold VideoFollow elements.
        List<VideoFollow> followData = (List<VideoFollow>) GsonHelper.getInstance().fromJsonList(result, VideoFollow.class);
        for (int i = 0; i < followData.size(); i++) {
            CardItemData data = new CardItemData();
            data.setData(followData.get(i));
            // Type 48 selects which card view the factory builds for a follow entry.
            data.setType(48);
            disData.add(data);
        }
        return disData;
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    }
}
