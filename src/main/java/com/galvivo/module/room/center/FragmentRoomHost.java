package com.galvivo.module.room.center;

import com.galvivo.base.BaseFragment;
import com.qiyushijie.android.oppo.R;

/**
 * The room tab.
 */
public class FragmentRoomHost extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.tab_room_layout;
    }

    @Override
    protected void initData() {
    }
}
