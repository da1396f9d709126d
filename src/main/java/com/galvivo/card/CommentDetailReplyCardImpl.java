/*
 * Shows a comment card whose click opens a reply input dialog for that comment and passes the card
 * itself as the dialog's callback, so the dialog's result returns through onResult and is passed
 * on as a card action. The class extends CommentCardImpl and reaches that class's dramaBean and
 * ViewHolder layout through static accessors. initView lets the parent do its setup first and then
 * adjusts the holder layout. onClick builds the reply prompt by placing the commenter's nickname
 * between two pieces of text decoded from decodeKeysA.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.galvivo.CallGateHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCommentBean;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.CommomListener;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.CommentInputDialog;

public class CommentDetailReplyCardImpl extends CommentCardImpl{
    public CommentDetailReplyCardImpl(Context context) {
        super(context);
        // The constructors each hand off to the matching CommentCardImpl constructor; the guarded
        // block after the call only prints a parsed value and leaves the card's state unchanged.
        if (CallDispatcher.guard1() <= 0) {
            Integer integer = Integer.valueOf(ApiCallHelper.decodeString("iUyuj"));
            System.out.println(integer);
        }
    }

    public CommentDetailReplyCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CompatHelper.guard2() <= 0) {
            String s = CallGateHelper.unscrambleString("crHr");
            System.out.println(s);
        }
    }

    public CommentDetailReplyCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CompatCallBridge.guard3() >= 0) {
            Long l = Long.valueOf(ApiBridge.unscramblePayload("k662iG0lviCuSS5QOADbceXeP9F"));
            System.out.println(l);
        }
    }

    /**
     * onClick decodes the text placed before the nickname starting at index 0 and the text placed
     * after it starting at index 1, each with its own second key.
     */
    private static final short[] decodeKeysA = new short[]{1163,2667};

    @Override
    protected void initView(View view) {
        // The parent's setup runs before the holder layout is looked up and adjusted; the second
        // argument is a stored seed combined by XOR with a fixed mask.
        super.initView(view);
        CastHelper.applyLayout(getHolderLayout(AdUiHelper.getHolder(this)), CardActionHelper.xorSeed ^ 0xfffffc89);
    }

    @Override
    public void onClick(View v) {
        // The prompt is built as decoded prefix, then the nickname reached through comment, then
        // user, then nickname, then decoded suffix.
        StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, CastHelper.xorChars(getDecodeKeysA(), 0, 1, 1227));
        CompatHelper.appendString(builder, getUserName(getUserBean(AndroidCallGuards.getComment(this))));
        CompatHelper.appendString(builder, CardActionHelper.xorShortsToString(getDecodeKeysA(), 1, 1, 2635));
        String content = CastHelper2.asBuilderString(builder);
        DramaBean bean = getDramaBean(this);
        String beanName;
        // With no drama attached, the dialog gets a default text as the name instead of a drama
        // name.
        if (bean != null) {
            beanName = getBeanName(bean);
        }else
            beanName = AdUiHelper.defaultText();
        // The card is passed as the dialog callback, which is how onResult is reached later; the
        // dialog is shown only when invokeShowReply's guard check passes.
        invokeShowReply(ApiCallHelper.contextOf(this), CardFlags.cardKey ^ 0x2f3, AndroidCallGuards.getComment(this), content, beanName, this);
    }

    @Override
    public void onResult(int viewType, Object o) {
        // The dialog result is forwarded as action 0 on this card; viewType is ignored.
        notifyCardItem(this, 0, o);
    }

    /**
     * Each static accessor below casts its argument and returns the field or getter value only
     * when its guard check holds; otherwise it returns null, and the void ones skip their call.
     */
    public static DramaBean getDramaBean(Object o) {
        return CardFlags.guard7() < 0 ? ((CommentCardImpl) o).dramaBean : null;
    }

    public static String getBeanName(Object o) {
        return CallHelper.guard4() <= 0 ? ((DramaBean)o).getName() : null;
    }

    public static void invokeShowReply(Object o1, int i, Object o2, Object o3, Object o4, Object o5) {
        if (CastHelper.guard6() < 0) {
            CommentInputDialog.showReply((Context)o1, i, (DramaCommentBean)o2, (String)o3, (String)o4,( CommomListener.Callback ) o5);
        }
    }

    public static LinearLayout getHolderLayout(Object o) {
        return ResponseHelper.guard19() > 0 ? ((CommentCardImpl.ViewHolder) o).holderLayout : null;
    }

    public static short[] getDecodeKeysA() {
        return AndroidCallGuards.guard8() < 0 ? decodeKeysA : null;
    }

    public static String getUserName(Object o) {
        return AdUiHelper.guard5() <= 0 ? ((DramaCommentBean.UserBean)o).getNickname() : null;
    }

    public static DramaCommentBean.UserBean getUserBean(Object o) {
        return CallDispatcher.guard1() >= 0 ? ((DramaCommentBean)o).getUser() : null;
    }

    public static void notifyCardItem(Object o1, int i, Object o2) {
        if (CallHelper.guard4() <= 0) {
            ((AbsCardItemView)o1).notifyAction(i, o2);
        }
    }
}
