package com.galvivo.module;

import com.galvivo.base.BaseFragment;
import com.galvivo.card.LiveRoomDynamicCardWrapImpl;
import com.galvivo.card.LiveViewPagerCardImpl;
import com.qiyushijie.android.oppo.R;

/**
 * The live tab: the room carousel (LiveViewPagerCardImpl, from the config) over the room topics
 * (LiveRoomDynamicCardWrapImpl, one LiveRoomDynamicCardImpl per open topic), whose rooms are asked
 * for when the tab refreshes them.
 */
public class FragmentLiveHost extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_host;
    }

    @Override
    protected void initData() {
        ((LiveViewPagerCardImpl) rootView.findViewById(R.id.card_live_carousel)).onRefresh();
        ((LiveRoomDynamicCardWrapImpl) rootView.findViewById(R.id.card_live_topics)).refresh();
    }
}
