package com.galvivo.module.rank;

import com.galvivo.base.BaseFragment;
import com.qiyushijie.android.oppo.R;

/**
 * The rank tab.
 */
public class FragmentRankPagerHost extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.tab_rank_layout;
    }

    @Override
    protected void initData() {
    }
}
