package com.galvivo.module;

import com.galvivo.base.BaseFragment;
import com.qiyushijie.android.oppo.R;

/**
 * The web home tab.
 */
public class FragmentWebHome extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_empty;
    }

    @Override
    protected void initData() {
    }
}
