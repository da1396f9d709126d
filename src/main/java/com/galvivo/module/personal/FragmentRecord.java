package com.galvivo.module.personal;

import android.content.Context;
import android.widget.TextView;

import com.galvivo.base.BaseFragment;
import com.galvivo.base.CommonFragmentActivity;
import com.qiyushijie.android.oppo.R;

/**
 * The watch record page, as a page of CommonFragmentActivity.
 */
public class FragmentRecord extends BaseFragment {

    public static void start(Context context) {
        CommonFragmentActivity.startFragment(context, FragmentRecord.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screens_title_page;
    }

    @Override
    protected void initData() {
        TextView titleView = getRootView().findViewById(R.id.tv_title);
        titleView.setText(R.string.screens_record_title);
        getRootView().findViewById(R.id.layout_back).setOnClickListener(v -> requireActivity().finish());
    }
}
