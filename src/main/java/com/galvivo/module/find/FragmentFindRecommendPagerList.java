/*
 * Shows a grid of recommended dramas fetched once from the drama list endpoint, without caching or
 * load-more. Each request can carry a vodIds parameter read from the global config entry
 * config.find.recommend. Each returned item becomes a type-43 card stamped with the pager tag id.
 * The first page is requested only when the page first becomes visible. For load actions 0 and 1,
 * a failure shows an error view whose retry reloads page 1.
 */
package com.galvivo.module.find;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.global.GlobalConfig;
import com.galvivo.net.data.ConfigFindRecommend;
import com.galvivo.net.data.RespDrama;
import com.galvivo.utils.DeviceCompatHelper;
import com.galvivo.utils.utils.GsonHelper;
import com.galvivo.views.fragment.PagerListFragment;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentFindRecommendPagerList extends PagerListFragment {
    private GridLayoutManager gridLayoutManager;

    /**
     * Guards the one-time initial load and is never cleared, so only the error retry reloads after
     * that.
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
        // The tag object must be an Integer: another type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        tagId = (int) pagerTag.obj;
        return tagId;
    }

    /**
     * Passed as the retry callback to showError; the clicked view is ignored and page 1 is
     * reloaded with the loading state shown.
     */
    private void refreshData(View v) {
        viewHolder.statefulLayout.showLoading();
        listHelper.loadPage(1, true);
    }

    /**
     * Re-read from GlobalConfig on every getRequestParams call, so config changes apply to the
     * next request.
     */
    private ConfigFindRecommend recommendConfig;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_pager;
    }

    @Override
    public void onLoadError(int action, Throwable t) {
        // Only actions 0 and 1 show the error view; any other action leaves the screen unchanged.
        // The base onLoadError is not called here.
        if (action == 0 || action == 1) {
            viewHolder.statefulLayout.showError(this::refreshData);
        }
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public void initViews() {
        viewHolder.statefulLayout.setProgressFadeOutEnable(true);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Load-more is off while paging is on, so only the first page is shown unless the base
        // fragment loads others.
        return false;
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        List<CardItemData> cardItems = new ArrayList<>();

        RespDrama respDrama = GsonHelper.getInstance().fromJson2(json, RespDrama.class);
        // If the response, its data or its list is null, the result is an empty card list.
        if (respDrama != null && respDrama.getData() != null && respDrama.getData().getList() != null) {
            for (int i = 0; i < respDrama.getData().getList().size(); i++) {
                CardItemData cardItemData = new CardItemData(43, respDrama.getData().getList().get(i));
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
        return LayoutInflater.from(getContext()).inflate(R.layout.adv_card_view_pos_14, null);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        gridLayoutManager = new GridLayoutManager(getContext(), DeviceCompatHelper.getInstance().getModeForCode(1));
        return gridLayoutManager;
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> params = super.getRequestParams();
        // A null map from the base class is replaced so vodIds can still be added.
        if (params == null) {
            params = new HashMap<>();
        }
        recommendConfig = GlobalConfig.getInstance().getConfig("config.find.recommend", ConfigFindRecommend.class, null);

        // vodIds is sent only when the config exists and its value is non-empty. For example, with
        // no config.find.recommend entry, the request carries just the base parameters.
        if (recommendConfig != null && !TextUtils.isEmpty(recommendConfig.getVodIds())) {
            params.put("vodIds", recommendConfig.getVodIds());
        }
        return params;
    }

    @Override
    public String getRequestUrl() {
        return "api/v3/drama/list";
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    // Loads the first page only the first time the page becomes visible.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && listHelper != null) {
            // If listHelper is not yet available, nothing happens and requested stays false, so a
            // later visible call still loads.
            if (!requested) {
                listHelper.loadPage(1, true);
                requested = true;
            }
        }
    }
}
