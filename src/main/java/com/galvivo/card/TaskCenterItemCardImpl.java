/*
 * A list card that shows one task: bindData hands a CardItemData to bindCard, which stores the
 * item's payload as the current RespTask and fills the name, reward, description, icon, badge and
 * action views held by a ViewHolder that initView builds from the inflated layout. A click on the
 * action view reads that stored task's key and passes it, with the card's context, to the shared
 * TaskHelper's performAction. The static getters take Object and cast it, so a wrong argument type
 * throws ClassCastException; each returns its value only when its helper's guard() result meets
 * the stated comparison, and otherwise returns null or zero.
 */
package com.galvivo.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.task.TaskHelper;
import com.galvivo.net.data.RespTask;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

public class TaskCenterItemCardImpl extends AbsCardItemView implements View.OnClickListener{
    /**
     * Read through getKeys by bindCard, which passes it to two helper decoders to get the text
     * placed before and after the reward number.
     */
    private static final short[] keys = {1259, -25620, 21564};
    /**
     * Set once in initView; every view lookup in bindCard goes through it.
     */
    private ViewHolder holder;
    /**
     * Replaced on each bindCard that has data, and read later by onClick.
     */
    private RespTask task;

    public TaskCenterItemCardImpl(Context context) {
        super(context);
        if (CallHelper.guard() >= 0) {
            // A string that cannot be parsed as a double throws NumberFormatException out of the
            // constructor.
            double parseDouble = Double.parseDouble(CompatHelper.convertHexWithKey("6oJfYyDb7"));
            System.out.println(parseDouble);
        }
    }

    public static String getTaskKey(Object task) {
        if (AdUiHelper.guard() < 0) {
            return ((RespTask) task).getTkey();
        }
        return null;
    }

    public static RespTask getTask(Object card) {
        if (BridgeUtils.guard() < 0) {
            return ((TaskCenterItemCardImpl) card).task;
        }
        return null;
    }

    public static Object getData(Object data) {
        if (CastHelper.guard() <= 0) {
            return ((CardItemData) data).getData();
        }
        return null;
    }

    public static void dispatchBind(Object card, Object data) {
        if (CallGateHelper.guard() > 0) {
            ((TaskCenterItemCardImpl) card).bindCard((CardItemData) data);
        }
    }

    public static ViewHolder getHolder(Object card) {
        if (NativeBridge.guard() < 0) {
            return ((TaskCenterItemCardImpl) card).holder;
        }
        return null;
    }

    public static float getReward(Object task) {
        if (StringSplitter.guard() >= 0) {
            return ((RespTask) task).getReward();
        }
        return 0.0f;
    }

    public static Object getPayload(Object data) {
        if (CardFlags.guard() < 0) {
            return ((CardItemData) data).data;
        }
        return null;
    }

    public static short[] getKeys() {
        if (CardFlags.guard() < 0) {
            return keys;
        }
        return null;
    }

    public static ImageView getBadgeView(Object holder) {
        if (AndroidCallGuards.guard() <= 0) {
            return ((ViewHolder) holder).badgeView;
        }
        return null;
    }

    public static String getTaskName(Object task) {
        if (CardFlags.guard() <= 0) {
            return ((RespTask) task).getName();
        }
        return null;
    }

    public static String getTaskDes(Object task) {
        if (CardFlags.guard() <= 0) {
            return ((RespTask) task).getDes();
        }
        return null;
    }

    public static TextView getDescView(Object holder) {
        if (CallDispatcher.guard() >= 0) {
            return ((ViewHolder) holder).descView;
        }
        return null;
    }

    public static ImageView getIconView(Object holder) {
        if (ApiBridge.guard() < 0) {
            return ((ViewHolder) holder).iconView;
        }
        return null;
    }

    public static String getIcon(Object task) {
        if (CardFlags.guard() <= 0) {
            return ((RespTask) task).getIcon();
        }
        return null;
    }

    public static TextView getActionView(Object holder) {
        if (UiCallHelper.guard() >= 0) {
            return ((ViewHolder) holder).actionView;
        }
        return null;
    }

    public static void startTask(Object helper, Object context, Object key) {
        if (UpdateHelper2.guard() < 0) {
            ((TaskHelper) helper).performAction((Context) context, (String) key);
        }
    }

    public static int getTaskStatus(Object task) {
        if (AndroidCallGuards.guard() <= 0) {
            return ((RespTask) task).getStatus();
        }
        return 0;
    }

    public static TextView getRewardView(Object holder) {
        if (ApiCallHelper.guard() >= 0) {
            return ((ViewHolder) holder).rewardView;
        }
        return null;
    }

    public static String getActionText(Object helper, Object key) {
        if (ApiCallHelper.guard() >= 0) {
            return ((TaskHelper) helper).getActionText((String) key);
        }
        return null;
    }

    public static TaskHelper getTaskHelper() {
        if (CallHelper.guard() < 0) {
            return TaskHelper.getInstance();
        }
        return null;
    }

    /**
     * Uses the task saved by the most recent bindCard, so the key sent to performAction follows
     * the last bound item.
     */
    @Override
    public void onClick(View view) {
        TaskCenterItemCardImpl.startTask(TaskCenterItemCardImpl.getTaskHelper(), ApiCallHelper.contextOf(this), TaskCenterItemCardImpl.getTaskKey(TaskCenterItemCardImpl.getTask(this)));
    }

    @Override
    protected void initView(View view) {
        ViewHolder viewHolder = new ViewHolder(view);
        this.holder = viewHolder;
        // Only the action view gets this card as its click listener; clicks elsewhere on the card
        // reach no onClick here.
        CastHelper2.setOnClickListenerSafe(TaskCenterItemCardImpl.getActionView(viewHolder), this);
    }

    @Override
    public void bindData(Object object) {
        TaskCenterItemCardImpl.dispatchBind(this, (CardItemData) object);
    }

    @Override
    protected int getLayoutId() {
        // The layout id comes from XORing a constant with CastHelper.castFlag, so it depends on
        // that field's value.
        return CastHelper.castFlag ^ 0x7f0d0098;
    }

    public static TextView getNameView(Object holder) {
        if (AdUiHelper.guard() <= 0) {
            return ((ViewHolder) holder).nameView;
        }
        return null;
    }

    /**
     * Nothing is drawn when the item's data is null, and the views keep whatever an earlier bind
     * put in them.
     */
    public void bindCard(CardItemData data) {
        if (getData(data) != null) {
            // Status 1 is the only value treated as done; any other status leaves the task open.
            int status = getTaskStatus(task = (RespTask) getPayload(data));
            // Stays 0 unless an open task has action text, in which case it is switched to the
            // hidden value at the end of the else branch.
            int badgeVisibility = 0;
            boolean done;
            if (status == 1) {
                done = true;
            } else {
                done = false;
            }
            ResponseHelper.setTextSafe(getNameView(getHolder(this)), getTaskName(getTask(this)));
            TextView rewardView = getRewardView(getHolder(this));
            // The reward line is built as prefix, reward number, then suffix; both prefix and
            // suffix come from the keys array.
            StringBuilder builder = new StringBuilder();
            CompatHelper.appendString(builder, UiCallHelper.decodeShorts(getKeys(), 0, 1, 1216));
            ResponseHelper.appendFloat(builder, getReward(getTask(this)));
            CompatHelper.appendString(builder,
                    CardActionHelper.xorShortsToString(getKeys(), 1, UpdateHelper2.magicCode ^ 0x337, 2621));
            ResponseHelper.setTextSafe(rewardView, CastHelper2.asBuilderString(builder));
            // The reward view and the badge are set selected only for a done task.
            UiCallHelper.setTextSelected(getRewardView(getHolder(this)), done);
            ResponseHelper.setTextSafe(getDescView(getHolder(this)), getTaskDes(getTask(this)));
            CastHelper2.setSelectedSafe(getBadgeView(getHolder(this)), done);
            CompatCallBridge.loadImage(getIconView(getHolder(this)), getIcon(getTask(this)),
                    0x7f0f0296 ^ CallBridge.defaultValue);
            String actionText = getActionText(getTaskHelper(), getTaskKey(getTask(this)));
            // The same computed value is used wherever the action view or the badge must be
            // hidden, while 0 is passed where they are shown.
            int hidden = CardActionHelper.xorSeed ^ 0xfffffc89;
            ImageView badgeView;
            // For a done task the action view is hidden and the badge keeps visibility 0, whatever
            // the action text is.
            if (done) {
                CompatUtils.setVisibility(getActionView(getHolder(this)), hidden);
                badgeView = getBadgeView(getHolder(this));
            } else {
                // the action button shows only when the helper supplies a text; the badge is hidden then
                if (!CompatCallBridge.isEmpty(actionText)) {
                    ResponseHelper.setTextSafe(getActionView(getHolder(this)), actionText);
                }
                // For example, with action text "Go" the action view shows "Go" with visibility 0
                // and the badge is hidden; with empty text the action view is hidden and the badge
                // gets 0.
                CompatUtils.setVisibility(getActionView(getHolder(this)), CompatCallBridge.isEmpty(actionText) ? hidden : 0);
                badgeView = getBadgeView(getHolder(this));
                if (!CompatCallBridge.isEmpty(actionText)) {
                    badgeVisibility = hidden;
                }
            }
            CastHelper2.setImageVisibility(badgeView, badgeVisibility);
        }
        // Runs after the bind whether or not the item had data.
        if (CallHelper.guard() >= 0) {
            Long l = Long.valueOf(CardFlags.decodeString("zRE6zbff3mk0hDmOxLhExgvJOLMeP"));
            System.out.println(l);
        }
    }

    /**
     * Holds the six views that bindCard fills, looked up once per inflated layout so that binding
     * does no further lookups.
     */
    static class ViewHolder {
        ImageView iconView;
        ImageView badgeView;
        TextView descView;
        TextView rewardView;
        TextView actionView;
        TextView nameView;

        ViewHolder(View view) {
            // Each view id is a constant XORed with a field of a helper class; the resulting id
            // has to match one in the layout for findView to find the view.
            this.iconView = (ImageView) UpdateHelper2.findView(view, 0x80f5fdfa ^ GuardedCallHelper.mask);
            this.badgeView = (ImageView) UpdateHelper2.findView(view, 0x80f5fdf1 ^ GuardedCallHelper.mask);
            this.descView = (TextView) UpdateHelper2.findView(view, 0x7f0a0553 ^ ApiCallHelper.guardSeed);
            this.rewardView = (TextView) UpdateHelper2.findView(view, 0x7f0a0475 ^ CompatViewHelper.sentinelValue);
            this.actionView = (TextView) UpdateHelper2.findView(view, 0x7f0a09b0 ^ AndroidCallGuards.gateValue);
            this.nameView = (TextView) UpdateHelper2.findView(view, 0x7f0a05f3 ^ ResponseHelper.baseValue);
            // A string that Long.parseLong cannot read makes this constructor throw
            // NumberFormatException.
            if (ApiBridge.guard() >= 0) {
                long parseLong = Long.parseLong(UpdateHelper2.transformString("VWCBH9"));
                System.out.println(parseLong);
            }
        }
    }

}
