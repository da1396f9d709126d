/*
 * Danmu bar for a player, made of a switch that turns the danmu provider on and off and a text
 * entry that asks for the danmu input through an event. bindContentView fetches the
 * IDanmuManagerProvider; without one the view hides and builds nothing else. When CommentConfig
 * disables danmu, the entry is hidden and the switch is forced off. Toggling slides the entry in
 * or out toward the left or the right side, as chosen by alignLeft from the XML attributes.
 */
package com.galvivo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvivo.anim.AnimUtils;
import com.galvivo.base.BaseLayout;
import com.galvivo.event.ShowDanmuInputViewEvent;
import com.galvivo.net.data.CommentConfig;
import com.galvivo.plugin.ComponentManager;
import com.galvivo.plugin.provider.IDanmuManagerProvider;
import com.galvivo.user.UserProvider;
import com.galvivo.utils.JumpCenter;
import com.galvivo.views.widgets.SwitchImageView;
import com.elneren.lib.skin.MaxSkinManager;
import com.qiyushijie.android.oppo.R;

import org.greenrobot.eventbus.EventBus;

public class DanmuCommentView extends BaseLayout implements View.OnClickListener {
    private IDanmuManagerProvider danmuProvider;
    private boolean alignLeft;
    private String hintText;
    private ViewHolder holder;
    /**
     * Set from CommentConfig in bindContentView; while true, the switch is held off and clicks on
     * the entry do nothing.
     */
    private boolean commentDisabled;

    public DanmuCommentView(Context context) {
        super(context);
    }

    public DanmuCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmuCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Called by the switch listener; when danmu is disabled it flips the switch back off and shows
     * a toast without touching the provider.
     */
    private void onSwitchChanged(boolean checked) {
        if (commentDisabled) {
            holder.switchView.setSwitchStatus(false);
            Toast.makeText(getContext(), R.string.disable_comment, Toast.LENGTH_SHORT).show();
            return;
        }
        if (danmuProvider != null) {
            danmuProvider.setSwitch(checked);
        }
        animateSwitchDelayed(checked);
    }

    /**
     * Slides the entry by its own measured width: with alignLeft, checked passes (-w, 0) and
     * unchecked passes (0, -w); right alignment uses +w, so for w = 200 the entry moves between
     * 200 and 0.
     */
    private void animateSwitch(boolean checked) {
        int w = holder.editView.getMeasuredWidth();
        if (alignLeft) {
            AnimUtils.slideHorizontal(holder.editView, checked ? -w : 0, checked ? 0 : -w);
        } else {
            AnimUtils.slideHorizontal(holder.editView, checked ? w : 0, checked ? 0 : w);
        }
    }

    private void animateSwitchDelayed(boolean checked) {
        DanmuCommentView that = this;
        // Posted so the measured width is read after layout has had a chance to run, instead of 0
        // at first bind.
        post(() -> that.animateSwitch(checked));
    }

    /**
     * Mirrors the bar between left and right: the margin side, the switch's parent alignment and
     * the backgrounds all flip. The opposite alignment rule is removed before the new one is
     * added, so the switch never carries both.
     */
    private void updateLayoutForAlign() {
        if (alignLeft) {
            ((RelativeLayout.LayoutParams) holder.contentLayout.getLayoutParams())
                    .setMargins(14 * layoutMode, 0, 0, 0);
            ((RelativeLayout.LayoutParams) holder.switchView.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ((RelativeLayout.LayoutParams) holder.switchView.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            holder.editView.setBackgroundResource(R.drawable.xml_round_layout_bg_3);
            holder.editView.setPadding(16 * layoutMode, 0, 0, 0);
            holder.switchView.setBackgroundResource(R.drawable.xml_round_layout_black_bg);
        } else {
            ((RelativeLayout.LayoutParams) holder.contentLayout.getLayoutParams())
                    .setMargins(0, 0, 14 * layoutMode, 0);
            ((RelativeLayout.LayoutParams) holder.switchView.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            ((RelativeLayout.LayoutParams) holder.switchView.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            holder.editView.setBackgroundResource(R.drawable.xml_round_layout_bg_2);
            holder.editView.setPadding(12 * layoutMode, 0, 0, 0);
            holder.switchView.setBackgroundResource(R.drawable.xml_round_layout_white_bg);
        }
    }

    @Override
    protected void readAttributes(AttributeSet attrs) {
        super.readAttributes(attrs);
        // Without attributes the defaults stay: right alignment and no hint text.
        if (attrs != null) {
            Context ctx = getContext();
            TypedArray typedArray = ctx.obtainStyledAttributes(attrs, com.galvivo.bird.R.styleable.DanmuCommentView);
            // Styleable index 1 is read as alignLeft (default false) and index 0 as the hint text;
            // the array is recycled immediately afterwards.
            alignLeft = typedArray.getBoolean(1, false);
            hintText = typedArray.getString(0);
            typedArray.recycle();
        }
    }

    @Override
    protected void bindContentView(View contentView) {
        danmuProvider = (IDanmuManagerProvider) ComponentManager.getInstance().getProvider(IDanmuManagerProvider.class);
        // Without a provider the view hides and returns before holder is created, so later methods
        // check danmuProvider before using holder.
        if (danmuProvider == null) {
            setVisibility(GONE);
            return;
        }
        holder = new ViewHolder(contentView);
        setVisibility(danmuProvider != null ? VISIBLE : GONE);
        if (!TextUtils.isEmpty(hintText)) {
            holder.editView.setText(hintText);
        }
        holder.editView.setOnClickListener(this);
        DanmuCommentView that = this;
        holder.switchView.setOnSwitcherListener(checked -> that.onSwitchChanged(checked));
        holder.switchView.setDrawableChecked(MaxSkinManager.getInstance().getDrawable(R.drawable.skin_detail_danmu_open_btn_img));
        holder.switchView.setDrawableUnchecked(MaxSkinManager.getInstance().getDrawable(R.drawable.skin_detail_danmu_close_btn_img));
        // The alignment layout is applied before the switch state is set.
        updateLayoutForAlign();
        commentDisabled = !CommentConfig.getInstance().isDanmuEnabled();
        // With danmu disabled the entry is hidden and the provider switched off, and
        // refreshSwitchStatus then shows that off state on the switch.
        if (commentDisabled && danmuProvider != null) {
            holder.editView.setVisibility(GONE);
            danmuProvider.setSwitch(false);
        }
        refreshSwitchStatus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.danmu_comment_view;
    }

    /**
     * Resyncs the switch with the provider's state; the slide animation is skipped while danmu is
     * disabled.
     */
    public void refreshSwitchStatus() {
        if (danmuProvider != null) {
            holder.switchView.setSwitchStatus(danmuProvider.getSwitch());
            if (!commentDisabled) {
                animateSwitchDelayed(danmuProvider.getSwitch());
            }
        }
    }

    /***
     * 点击控件
     */
    @Override
    public void onClick(View view) {
        // Any click while logged out opens the home screen instead.
        if (!UserProvider.getInstance().isLogin()) {
            JumpCenter.openHome(getContext());
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_edit) {
            if (commentDisabled) {
                return;
            }
            // An entry click only posts an event; a subscriber to that event opens the actual
            // input.
            EventBus.getDefault().post(new ShowDanmuInputViewEvent());
        }
    }

    static class ViewHolder {
        SwitchImageView switchView;
        TextView editView;
        View contentLayout;

        ViewHolder(View contentView) {
            switchView = (SwitchImageView) contentView.findViewById(R.id.switch_image_view);
            editView = (TextView) contentView.findViewById(R.id.tv_edit);
            contentLayout = contentView.findViewById(R.id.layout_content);
        }
    }
}
