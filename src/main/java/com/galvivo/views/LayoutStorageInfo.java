/*
 * A bar and a line of text show how much device storage is used. refreshStorageInfo runs when the
 * content view is bound and can be called again to update it. Above 95% used, the bar turns orange
 * and the text switches to a warning string in white; otherwise the usage text appears in dark
 * grey. Any failure while reading sizes or updating the views is only logged.
 */
package com.galvivo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.base.BaseLayout;
import com.galvivo.utils.file.FileUtils;
import com.galvivo.views.widgets.ProgressView;
import com.qiyushijie.android.oppo.R;

public class LayoutStorageInfo extends BaseLayout {
    public LayoutStorageInfo(Context context) {
        super(context);
    }

    public LayoutStorageInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutStorageInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ProgressView progressView;
    private TextView infoText;


    @Override
    protected void bindContentView(View root) {
        progressView = findViewById(R.id.view_inf);
        infoText = findViewById(R.id.text_inf);
        refreshStorageInfo();
    }

    public void refreshStorageInfo() {
        try {
            long freeSize = FileUtils.getAvailableSize();
            long fullSize = FileUtils.getTotalSize();
            // Example: total 64 GB with 2 GB free gives 62 GB used and percent 0.96875, which
            // crosses the 0.95 threshold.
            long useSize = fullSize - freeSize;
            // Float division: a zero total yields NaN or infinity instead of an exception, and NaN
            // fails the threshold test.
            float percent = useSize * 1f / fullSize;
            String info = String.format(getResString( R.string.layout_mem_inf_space), FileUtils.formatSize(useSize), FileUtils.formatSize(fullSize));
            if (percent > 0.95f) {
                progressView.setColor(getResources().getColor(R.color.color_ffFCAA01)); //超出95% 设置为橘黄色
                // The warning replaces the used/total text entirely.
                info = getResString(R.string.layout_mem_inf_space_waring); //没有可用空间 提示
                infoText.setTextColor(0xffffffff);
            } else {
                infoText.setTextColor(0xff45485B);
            }
            progressView.setPercent(percent);
            infoText.setText(info);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_storage_info;
    }

}
