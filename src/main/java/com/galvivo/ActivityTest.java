package com.galvivo;

import android.os.Bundle;
import android.view.View;

import com.galvivo.base.BaseActivity;
import com.galvivo.utils.debug.DLog;
import com.qiyushijie.android.oppo.R;

/**
 * Test screen with two views; a click on either is logged.
 */
public class ActivityTest extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initData(Bundle bundle) {
        findViewById(R.id.test_first_view).setOnClickListener(new ActivityTestClickListener(this));
        findViewById(R.id.test_second_view).setOnClickListener(new ActivityTestTapListener(this));
    }

    public static void onFirstViewClicked(ActivityTest activity, View view) {
        DLog.d("ActivityTest", "first view clicked");
    }

    public static void onSecondViewClicked(ActivityTest activity, View view) {
        DLog.d("ActivityTest", "second view clicked");
    }
}
