package com.galvivo.module;

import com.galvivo.base.BaseFragment;
import com.qiyushijie.android.oppo.R;

/**
 * The mine tab.
 */
public class FragmentMine extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.tab_mine_layout;
    }

    @Override
    protected void initData() {
    }
}
