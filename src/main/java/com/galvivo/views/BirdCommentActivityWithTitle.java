/*
 * Hosts a screen with a back icon, a title bar and a content area, taking its title from a string
 * extra and closing when the back icon is clicked. initData runs the superclass step first, then
 * looks the views up once into a ViewHolder and wires the back icon to onClick.
 */
package com.galvivo.views;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvivo.base.CommonFragmentActivity;
import com.qiyushijie.android.oppo.R;

public class BirdCommentActivityWithTitle extends CommonFragmentActivity implements View.OnClickListener {

    /**
     * Key of the Intent string extra that holds the title; initData reads it.
     */
    public static String FRAGMENT_TITLE_NAME = "fragment_title_name";
    private String titleText = "";
    private BirdCommentActivityWithTitle.ViewHolder holder2;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        holder2 = new BirdCommentActivityWithTitle.ViewHolder(this);
        holder2.backIcon.setOnClickListener(this);
        String titleExtra = getIntent().getStringExtra(FRAGMENT_TITLE_NAME);
        titleText = titleExtra;
        // A missing extra leaves the layout's own title text in place.
        if (titleText != null)
            holder2.titleView.setText(titleText);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.bird_fragment_activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the back icon is given this listener, so any other id is ignored.
        if (id == R.id.iv_back) {
            finish();
        }
    }

    static class ViewHolder {
        ImageView backIcon;
        RelativeLayout titleLayout;
        TextView titleView;
        RelativeLayout contentLayout;

        /**
         * Searches the whole activity view tree, so the content view must already be set or every
         * lookup returns null.
         */
        ViewHolder(Activity contentView) {
            backIcon = (ImageView) contentView.findViewById(R.id.iv_back);
            titleLayout = (RelativeLayout) contentView.findViewById(R.id.layout_title);
            titleView = (TextView) contentView.findViewById(R.id.tv_title);
            contentLayout = (RelativeLayout) contentView.findViewById(R.id.layout_content);
        }
    }
}
