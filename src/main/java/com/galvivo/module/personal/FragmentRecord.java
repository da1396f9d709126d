package com.galvivo.module.personal;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListFragment;
import com.galvivo.base.CommonFragmentActivity;
import com.galvivo.db.service.VideoRecordService;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.BaseResult;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.data.RespFavorites;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.DownloadPlayerCenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiyushijie.android.oppo.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The watch record page, as a page of CommonFragmentActivity: each drama watched (card 13) over
 * the episode last watched of it (card 14), from VideoRecordService. Opened for the favourites, it
 * lists the user's favourite dramas (card 11) from the server instead.
 */
public class FragmentRecord extends BaseListFragment {
    public static final String ARG_FAVORITES = "favorites";
    /** The favourites list; the path is ours, the code names none. */
    public static final String PATH_FAVORITE_LIST = "/api/v3/favorite/list";

    private static final int CARD_TYPE_FAVORITE_MOVIE = 11;
    private static final int CARD_TYPE_RECORD_MOVIE = 13;
    private static final int CARD_TYPE_RECORD_VIDEO = 14;
    private static final Type FAVORITES = TypeToken.getParameterized(BaseResult.class,
            TypeToken.getParameterized(List.class, RespFavorites.DataBean.class).getType()).getType();

    public static void start(Context context) {
        CommonFragmentActivity.startFragment(context, FragmentRecord.class);
    }

    public static void startFavorites(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_FAVORITES, true);
        CommonFragmentActivity.startFragmentWithArgs(context, FragmentRecord.class, bundle);
    }

    private boolean isFavorites() {
        return getArguments() != null && getArguments().getBoolean(ARG_FAVORITES);
    }

    @Override
    public int getLayoutId() {
        return R.layout.screens_title_list;
    }

    @Override
    public void initData() {
        super.initData();
        TextView titleView = getRootView().findViewById(R.id.tv_title);
        titleView.setText(isFavorites() ? R.string.mine_favorites_title : R.string.screens_record_title);
        getRootView().findViewById(R.id.layout_back).setOnClickListener(v -> requireActivity().finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (helper != null && !isFavorites()) {
            helper.updateData(recordItems(), true);
        }
    }

    /** Each drama of the record, then the episode watched of it. */
    private static List<CardItemData> recordItems() {
        List<CardItemData> cardItems = new ArrayList<>();
        for (DramaBean drama : VideoRecordService.queryRecords(0, 100)) {
            cardItems.add(new CardItemData(CARD_TYPE_RECORD_MOVIE, drama));
            if (drama.getVideos() != null && !drama.getVideos().isEmpty()) {
                cardItems.add(new CardItemData(CARD_TYPE_RECORD_VIDEO, drama.getVideos().get(0)));
            }
        }
        return cardItems;
    }

    @Override
    public String getRequestUrl() {
        return isFavorites() ? PATH_FAVORITE_LIST : null;
    }

    @Override
    public boolean isAutoLoad() {
        return isFavorites();
    }

    @Override
    public boolean isRefreshEnabled() {
        return isFavorites();
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        List<CardItemData> cardItems = new ArrayList<>();
        BaseResult<List<RespFavorites.DataBean>> result = new Gson().fromJson(json, FAVORITES);
        if (result != null && result.getData() != null) {
            for (RespFavorites.DataBean favorite : result.getData()) {
                cardItems.add(new CardItemData(CARD_TYPE_FAVORITE_MOVIE, BirdFormatUtils.toDramaBean(favorite)));
            }
        }
        return cardItems;
    }

    /**
     * A drama opens its page; an episode of the record plays again; a long press on a record
     * removes that drama from it.
     */
    @Override
    public void onCardItemEvent(int action, Object data, AbsCardItemView cardView) {
        if (action == 0 && data instanceof DramaBean) {
            PlayDetailActvity.start(getContext(), ((DramaBean) data).getId());
        } else if (action == 0 && data instanceof DramaVideosBean) {
            DramaVideosBean video = (DramaVideosBean) data;
            DownloadPlayerCenter.startPlayback(getContext(), false, video.getPath(), video.getTitle());
        } else if (action == 1 && data instanceof DramaBean && !isFavorites()) {
            VideoRecordService.deleteRecord(((DramaBean) data).getId());
            helper.updateData(recordItems(), true);
        }
    }
}
