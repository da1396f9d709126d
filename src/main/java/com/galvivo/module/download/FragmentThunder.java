package com.galvivo.module.download;

import com.galvivo.base.BaseFragment;
import com.qiyushijie.android.oppo.R;

/**
 * The thunder tab.
 */
public class FragmentThunder extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_empty;
    }

    @Override
    protected void initData() {
    }
}
