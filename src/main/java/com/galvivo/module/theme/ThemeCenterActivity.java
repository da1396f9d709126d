package com.galvivo.module.theme;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.RecyclerListAdapter;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.ActivityUtils;
import com.galvivo.base.IBaseListInterface;
import com.galvivo.base.TitlePageActivity;
import com.galvivo.net.data.ThemeBean;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The theme centre, opened from a schema: the themes of the server's config as theme cards (type
 * 68), three to a row, the applied one marked. Tapping a card applies its theme (ThemeCenterManager);
 * once its skin is loaded the screen follows it, and the mark moves to the new theme.
 */
public class ThemeCenterActivity extends TitlePageActivity implements IBaseListInterface {
    public static final Companion Companion = new Companion();

    /** The card type of CardFactoryImpl for a theme. */
    private static final int CARD_THEME = 68;

    private RecyclerListAdapter adapter;

    public static final class Companion {
        public void start(Context context) {
            context.startActivity(ActivityUtils.pageIntent(context, ThemeCenterActivity.class));
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_theme_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_center;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(getLayoutManager());
        adapter = new RecyclerListAdapter(this);
        list.setAdapter(adapter);
    }

    /** The themes are read again each time the screen comes back, so a config that came later shows. */
    @Override
    protected void onResume() {
        super.onResume();
        showThemes();
    }

    private void showThemes() {
        List<CardItemData> items = new ArrayList<>();
        for (ThemeBean theme : ThemeCenterManager.getInstance().getThemes()) {
            items.add(new CardItemData(CARD_THEME, theme));
        }
        adapter.setData(items);
        findViewById(R.id.tv_theme_empty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        if (adapter != null) {
            showThemes();
        }
    }

    @Override
    public String getRequestUrl() {
        return null;
    }

    @Override
    public int getPageSize() {
        return 0;
    }

    @Override
    public int getLoadMoreLastCount() {
        return -1;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(this, 3);
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }
}
