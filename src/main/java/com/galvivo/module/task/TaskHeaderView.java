/*
 * Header view for the task screen that shows the invite reward and a line of text ending in a
 * tappable link. bindContentView looks up the child views, writes the reward amount taken from
 * ConfigPointsReward and attaches a ClickableSpan that opens the invite detail screen. The status
 * view has a click listener, but onClick takes no action for it.
 */
package com.galvivo.module.task;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvivo.base.BaseLayout;
import com.galvivo.module.invite.ActivityInviteDetail;
import com.galvivo.net.data.ConfigPointsReward;
import com.qiyushijie.android.oppo.R;

public class TaskHeaderView extends BaseLayout implements View.OnClickListener {
    /**
     * Holds the child views found by id in the header layout, so they are looked up once.
     */
    static class ViewHolder {
        TextView titleView;
        FrameLayout titleLayout;
        ImageView iconView;
        TextView infoView;
        TextView rewardView;
        TextView statusView;
        TextView nameView;

        ViewHolder(View v) {
            titleView = v.findViewById(R.id.tv_title);
            titleLayout = v.findViewById(R.id.layout_title);
            iconView = v.findViewById(R.id.iv_icon);
            infoView = v.findViewById(R.id.tv_info);
            rewardView = v.findViewById(R.id.tv_reward);
            statusView = v.findViewById(R.id.tv_status);
            nameView = v.findViewById(R.id.tv_name);

        }
    }

    private ViewHolder holder;
    private ConfigPointsReward pointsReward;

    public TaskHeaderView(Context context) {
        super(context);
    }

    @Override
    protected void bindContentView(View v) {
        // Views are looked up from this layout itself, not from the passed view v.
        holder = new ViewHolder(this);
        holder.statusView.setOnClickListener(this);
        pointsReward = ConfigPointsReward.getConfig();

        // Shown as a plus sign, the amount and the coin unit.
        holder.rewardView.setText("+" + pointsReward.getReward() + "金币");

        SpannableString spanStr = new SpannableString("邀请新用户安装即可获取奖励，查看邀请记录");
        // Characters 14 to 20 are the last six of the 20-character string, so only the closing
        // phrase about invite records is tappable.
        spanStr.setSpan(new ClickSpanner(),14,20,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.infoView.setText(spanStr);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        holder.infoView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.task_header_view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_status:
                break;
        }
    }

    public class ClickSpanner extends ClickableSpan{
        @Override
        public void onClick(@NonNull View widget) {
            ActivityInviteDetail.start(getContext());
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#ff00AAEE"));
        }
    }

}
