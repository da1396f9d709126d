/*
 * Shows a grid of drama cards from the random-enabled list endpoint and lets the user reload it
 * with a refresh icon. The base list fragment drives the loading. This class supplies the URL, a
 * parser that turns each returned item into a type-43 card stamped with the pager tag id, the card
 * factory, a header view and the grid layout. Caching is off, while paging and load-more are on.
 * The first page is requested only when the page first becomes visible. The refresh icon spins on
 * click and is slowed again when a load finishes or fails.
 */
package com.galvivo.module.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.anim.AnimUtils;
import com.galvivo.net.data.RespDrama;
import com.galvivo.utils.DeviceCompatHelper;
import com.galvivo.utils.utils.GsonHelper;
import com.galvivo.views.fragment.PagerListFragment;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentFindRandomPagerList extends PagerListFragment implements View.OnClickListener {
    private GridLayoutManager gridLayoutManager;

    private ImageView refreshButton;

    /**
     * Set once the first visible-triggered load has been issued and never reset, so later
     * visibility changes do not reload; after that only the refresh icon reloads page 1.
     */
    private boolean requested = false;

    /**
     * Holds the id from the most recent resolveTagId call; it is only written there.
     */
    private int tagId;

    // Reads the id carried by the pager tag, or 0 when there is no tag.
    private int resolveTagId() {
        pagerTag = getPagerTag();
        if (pagerTag == null) {
            return 0;
        }
        // The cast expects the tag object to be an Integer: another type throws
        // ClassCastException, and a null object throws NullPointerException on unboxing.
        tagId = (int) pagerTag.obj;
        return tagId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_random_pager;
    }

    @Override
    public void onLoadError(int page, Throwable t) {
        super.onLoadError(page, t);
        // Runs after the base error handling so the icon started in onClick is slowed even when
        // the load fails.
        AnimUtils.decelerateOnRepeat(refreshButton);
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public void initViews() {
        // The refresh icon is looked up here, and onClick, onLoadError and onLoadFinished all use
        // this reference.
        refreshButton = getRootView().findViewById(R.id.iv_refresh);
        refreshButton.setOnClickListener(this);
        viewHolder.statefulLayout.setProgressFadeOutEnable(true);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        List<CardItemData> cardItems = new ArrayList<>();

        RespDrama respDrama = GsonHelper.getInstance().fromJson2(json, RespDrama.class);
        // If the parsed response, its data or its list is null, an empty card list is returned.
        if (respDrama != null && respDrama.getData() != null && respDrama.getData().getList() != null) {
            for (int i = 0; i < respDrama.getData().getList().size(); i++) {
                CardItemData cardItemData = new CardItemData(43, respDrama.getData().getList().get(i));
                // The tag is re-read for every item, so all cards of one response get the same id,
                // or 0 when the fragment has no tag.
                cardItemData.setTagId(resolveTagId());
                cardItems.add(cardItemData);
            }
        }
        return cardItems;
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public View getHeaderView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.adv_card_view_pos_15, null);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The column count comes from DeviceCompatHelper mode code 1, and the instance is kept in
        // the field.
        gridLayoutManager = new GridLayoutManager(getContext(), DeviceCompatHelper.getInstance().getModeForCode(1));
        return gridLayoutManager;
    }

    @Override
    public String getRequestUrl() {
        return "api/v3/drama/list?randomEnable=true";
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Only clicks on the refresh icon are handled: show the loading state, spin the icon, and
        // reload from page 1.
        if (view.getId() == R.id.iv_refresh) {
            viewHolder.statefulLayout.showLoading();
            AnimUtils.startRotation(refreshButton, 300L, true);
            listHelper.loadPage(1, true);
        }
    }

    @Override
    public void onLoadFinished() {
        super.onLoadFinished();
        AnimUtils.decelerateOnRepeat(refreshButton);
    }

    // Loads the first page only the first time the page becomes visible.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // While listHelper is still null, the load is skipped and requested stays false, so the
        // next visible call performs it.
        if (isVisibleToUser && listHelper != null) {
            if (!requested) {
                listHelper.loadPage(1, true);
                requested = true;
            }
        }
    }
}
