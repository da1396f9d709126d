/*
 * Shows all drama categories as a grid of type-17 cards. They come from one non-paged request
 * ordered by type id, with a page size of 100. The response's data is serialized back to JSON and
 * parsed as a list of categories, and entries are filtered by type and status before becoming
 * cards. The back layout closes the screen. A ViewHolder collects the screen's views, but only the
 * back layout is wired up here.
 */
package com.galvivo.module.home;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.SwipeListActivity;
import com.galvivo.net.BaseResult;
import com.galvivo.net.data.RespCategory;
import com.galvivo.utils.DeviceCompatHelper;
import com.galvivo.utils.utils.GsonHelper;
import com.galvivo.views.StatefulLayout;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityChannels extends SwipeListActivity implements View.OnClickListener {

    /**
     * Created in initViews, so it is null before that callback runs.
     */
    private ViewHolder holder;

    @Override
    public void initViews() {
        holder = new ViewHolder(this);
        holder.backLayout.setOnClickListener(this);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        List<CardItemData> cardItems = new ArrayList<>();
        BaseResult baseResult = GsonHelper.getInstance().fromJson2(json, BaseResult.class);
        // The response's data is converted back to a JSON string and then parsed as a list of
        // RespCategory objects.
        List<RespCategory> categories = GsonHelper.getInstance().fromJsonList(GsonHelper.getInstance().toJsonUsingInstance(baseResult.getData()), RespCategory.class);
        // Skips categories of type 2 and those with status 0.
        for (int i = 0; i < categories.size(); i++) {
            // Both conditions must hold. For example, type 1 with status 1 is kept, while type 1
            // with status 0 and type 2 with status 1 are both dropped.
            if (categories.get(i).getType() != 2 && categories.get(i).getStatus() != 0)
                cardItems.add(new CardItemData(17, categories.get(i)));
        }
        return cardItems;
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The column count comes from DeviceCompatHelper's quaternary mode.
        return new GridLayoutManager(getBaseContext(), DeviceCompatHelper.getInstance().getQuaternaryMode());
    }

    @Override
    public int getPageSize() {
        // A page size of 100 is set while paging is disabled, so all categories are expected in a
        // single response.
        return 100;
    }

    @Override
    public String getRequestUrl() {
        // Categories are requested ordered by type_id, and the filter keeps that order.
        return "/api/v3/drama/getCategory?orderBy=type_id";
    }

    @Override
    public boolean isPagingEnabled() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_channels;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }

    /**
     * Each findViewById returns null for an id not present in the activity's current content view.
     */
    class ViewHolder {
        LinearLayout backLayout;
        TextView titleView;

        RecyclerView recyclerView;

        SwipeRefreshLayout refreshLayout;

        StatefulLayout stateLayout;

        ViewHolder(Activity rootView) {
            backLayout = rootView.findViewById(R.id.layout_back);
            titleView = rootView.findViewById(R.id.tv_title);
            recyclerView = rootView.findViewById(R.id.recycler_view);
            refreshLayout = rootView.findViewById(R.id.layout_refresh);
            stateLayout = rootView.findViewById(R.id.layout_state);
        }
    }
}
