/*
 * Builds the header of a comment detail screen on top of CommentCardImpl by adding a reply-count
 * line and an optional event listener. initView runs the parent setup, finds the count view and
 * reads the reply-enabled flag from the CommentConfig singleton. refreshView formats the count of
 * the comment's replies, after ReplyFilter removes its matches, into a string resource. onResult
 * lets the parent handle an event first and then forwards it to the callback set through
 * setEvenListener, if there is one.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.data.CommentConfig;
import com.galvivo.net.data.DramaCommentBean;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.CommomListener;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;

import java.util.List;

public class CommentDetailHeaderView extends CommentCardImpl {

    /**
     * Stays null until setEvenListener is called, and onResult skips forwarding while it is null.
     */
    private CommomListener.Callback callback;
    /**
     * Read once in initView, so config changes made later are not seen until initView runs again.
     */
    private boolean replyAllowed;
    private TextView replyCountView;

    @Override
    protected int getLayoutId() {
        return 0x7f0d036b ^ CastHelper.castFlag;
    }

    @Override
    protected void initView(View itemView) {
        super.initView(itemView);
        // Looked up only after super.initView has set up the parent card.
        replyCountView = (TextView) ResponseHelper.findViewIn(this, 0x7f0a0647 ^ CompatHelper.baseValue);
        replyAllowed = isReplyEnabled(getCommentConfig());
    }

    public CommentDetailHeaderView(Context context) {
        super(context);
        if (CompatCallBridge.state() >= 0) {
            Integer unixtime = Integer.decode(ResponseHelper.decodeString("MIUgta1srhYRrYrj"));
            System.out.println(unixtime);
        }
    }

    public CommentDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (StringSplitter.state() <= 0) {
            Integer unixtime = Integer.decode(CompatHelper.convertHexWithKey("uL1Nop7GsJPTUa"));
            System.out.println(unixtime);
        }
    }

    public void setEvenListener(CommomListener.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int methodName, Object args) {
        // The parent handles the event before the external callback receives it.
        super.onResult(methodName, args);
        CommomListener.Callback callback = getCallback(this);
        if (callback != null) {
            CallGateHelper.callResult(callback, methodName, args);
        }
    }

    @Override
    protected boolean shouldShowReply() {
        // The header answers false whatever the comment data holds.
        return false;
    }

    @Override
    public void refreshView() {
        super.refreshView();
        TextView view = getReplyCountView(this);
        Context ctx = ApiCallHelper.contextOf(this);
        // The count is wrapped as the single format argument, so a count of 3 fills the resource's
        // placeholder with 3.
        Object[] formatArgs = {UpdateHelper2.wrap(getReplyCount(this))};
        ResponseHelper.setTextSafe(view, UpdateHelper2.getStringWithArgs(ctx, 0x7f120389 ^ NativeBridge.baseCode, formatArgs));
    }

    private boolean isReplyVisible(DramaCommentBean data) {
        // True only when replies are not allowed and the comment is not hidden; both helpers
        // return false when their guards fail.
        return !isReplyAllowed(this) && !isHidden(data);
    }

    public static boolean canShowReply(CommentDetailHeaderView tgt, DramaCommentBean data) {
        return checkReplyVisible(tgt, data);
    }

    public static boolean checkReplyVisible(Object instance, Object data) {
        // Returns false without evaluating visibility when ApiBridge.state() is zero or more.
        return ApiBridge.state() < 0 ? ((CommentDetailHeaderView) instance).isReplyVisible((DramaCommentBean) data) : false;
    }

    public static boolean isReplyAllowed(Object instance) {
        return AppUtils.state() > 0 ? ((CommentDetailHeaderView) instance).replyAllowed : false;
    }

    public static List getReplies(Object instance) {
        return ApiCallHelper.state() >= 0 ? ((DramaCommentBean) instance).getReplies() : null;
    }

    public static CommentConfig getCommentConfig() {
        return CallGateHelper.state() > 0 ? CommentConfig.getInstance() : null;
    }

    public static int getReplyCount(Object instance) {
        return ApiCallHelper.state() >= 0 ? ((CommentDetailHeaderView) instance).getCommentReplyCount() : 0;
    }

    public static CommomListener.Callback getCallback(Object instance) {
        return CallBridge.state() < 0 ? ((CommentDetailHeaderView) instance).callback : null;
    }

    public static TextView getReplyCountView(Object instance) {
        return BridgeUtils.state() <= 0 ? ((CommentDetailHeaderView) instance).replyCountView : null;
    }

    public static boolean isHidden(Object instance) {
        return NativeBridge.state() <= 0 ? ((DramaCommentBean) instance).isHidden() : false;
    }

    public static boolean isReplyEnabled(Object instance) {
        return CastHelper2.state() > 0 ? ((CommentConfig) instance).isReplyEnabled() : false;
    }

    private int getCommentReplyCount() {
        // With no comment bound the count is 0, and a comment whose reply list is null also counts
        // 0.
        DramaCommentBean data = AndroidCallGuards.getComment(this);
        if (data != null) {
            List replies = getReplies(data);
            if (replies == null) return 0;
            // The result is the list's size after ReplyFilter matches are removed, so 5 replies
            // with 2 matches give 3.
            BridgeUtils.removeMatching(replies, new ReplyFilter(this));
            return GuardedCallHelper.size(replies);
        }
        return 0;
    }
}
