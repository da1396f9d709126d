package com.galvivo.module.personal;

import android.content.Context;
import android.widget.TextView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.ActivityUtils;
import com.galvivo.base.BaseListActivity;
import com.galvivo.net.BaseResult;
import com.galvivo.net.data.CommentReplyInfo;
import com.galvivo.net.data.UnreadMsgInfo;
import com.galvivo.utils.utils.GsonHelper;
import com.google.gson.reflect.TypeToken;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The message centre, opened from a schema with the user's unread counts: the replies others
 * gave to the user's comments, one MyCommentReplyCardImpl each; a tap opens the drama and marks
 * the reply read.
 */
public class MessageCenterActivity extends BaseListActivity {
    /** The replies to the logged-in user's comments (a path of ours): BaseResult of CommentReplyInfo. */
    public static final String PATH_COMMENT_REPLIES = "/api/v3/comment/replies";
    /** The card type of one reply (MyCommentReplyCardImpl). */
    private static final int CARD_TYPE_REPLY = 61;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context, UnreadMsgInfo msgInfo) {
            context.startActivity(ActivityUtils.pageIntent(context, MessageCenterActivity.class));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.screens_message_title);
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
    }

    @Override
    public String getRequestUrl() {
        return PATH_COMMENT_REPLIES;
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        List<CardItemData> items = new ArrayList<>();
        BaseResult<List<CommentReplyInfo>> result = GsonHelper.getInstance().fromJsonType(json,
                TypeToken.getParameterized(BaseResult.class, TypeToken.getParameterized(List.class, CommentReplyInfo.class).getType()).getType());
        if (result != null && result.getData() != null) {
            for (CommentReplyInfo reply : result.getData()) {
                items.add(new CardItemData(CARD_TYPE_REPLY, reply));
            }
        }
        return items;
    }
}
