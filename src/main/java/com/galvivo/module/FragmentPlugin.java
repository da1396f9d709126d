package com.galvivo.module;

import com.galvivo.base.BaseFragment;
import com.qiyushijie.android.oppo.R;

/**
 * A tab hosted by a plugin. TabHelper puts the plugin's activity name and package in its arguments.
 */
public class FragmentPlugin extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_empty;
    }

    @Override
    protected void initData() {
    }
}
