package com.galvivo.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.ICardItemFactory;
import com.qiyushijie.android.oppo.R;

/**
 * A list screen of the app's cards under its title, with a line under the title that the screen may
 * fill: the points, invite, withdraw and VIP pages.
 */
public abstract class TitleListActivity extends BaseListActivity {
    protected TextView infoView;

    protected abstract int getTitleResId();

    @Override
    public View getHeaderView() {
        View header = LayoutInflater.from(this).inflate(R.layout.points_page_header, null);
        ((TextView) header.findViewById(R.id.tv_title)).setText(getTitleResId());
        infoView = header.findViewById(R.id.tv_info);
        return header;
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }
}
