package com.galvivo.module.download;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListFragment;
import com.galvivo.module.download.aria.DownloadItems;

/**
 * The download tab: the downloads grouped as on the cache screen (one card per drama, which opens
 * that drama's downloads, and the downloads of bare links), read again each time the tab resumes.
 */
public class FragmentThunder extends BaseListFragment {

    @Override
    public void onResume() {
        super.onResume();
        if (helper != null) {
            helper.updateData(DownloadItems.groups(), true);
        }
    }

    @Override
    public void onCardItemEvent(int action, Object data, AbsCardItemView cardView) {
        if (DownloadItems.onTaskEvent(getContext(), action, data)) {
            helper.updateData(DownloadItems.groups(), true);
        }
    }

    @Override
    public String getRequestUrl() {
        return null;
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
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }
}
