package com.galvivo.module;

import com.galvivo.base.BaseFragment;
import com.qiyushijie.android.oppo.R;

/**
 * The discover tab. Several tab names open it; TabHelper passes on the one that did.
 */
public class FragmentDiscover extends BaseFragment {

    private String tabName;

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tab_discover_layout;
    }

    @Override
    protected void initData() {
    }
}
