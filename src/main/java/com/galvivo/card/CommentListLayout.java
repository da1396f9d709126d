package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListLayout;
import com.galvivo.event.CommentDetailEvent;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCommentBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.data.RespDramaComment;
import com.galvivo.utils.utils.GsonHelper;
import com.galvivo.views.CommentInputDialog;
import com.qiyushijie.android.oppo.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A drama's comments on its page, one CommentCardImpl (type 28) each, under a line that opens the
 * comment input. A sent comment reloads the list; a reply sent on a comment reloads it too and
 * shows a CommentDetailLayout of that comment (its replies) in the page's detail frame, which a
 * CommentDetailEvent shows.
 */
public class CommentListLayout extends BaseListLayout implements View.OnClickListener {
    /** A drama's comments (a path of ours): RespDramaComment for movieId. */
    public static final String PATH_COMMENT_LIST = "/api/v3/comment/list";
    private static final int CARD_TYPE_COMMENT = 28;

    private DramaBean drama;
    private DramaVideosBean video;

    public CommentListLayout(Context context) {
        super(context);
    }

    public CommentListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_comment_list;
    }

    @Override
    public void initLayout() {
        findViewById(R.id.tv_write_comment).setOnClickListener(this);
    }

    /** The drama and the video now shown, whose comments are listed and commented on. */
    public void setDrama(DramaBean drama, DramaVideosBean video) {
        this.drama = drama;
        this.video = video;
        onLoadData();
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public String getRequestUrl() {
        return drama != null ? PATH_COMMENT_LIST : null;
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("movieId", String.valueOf(drama.getId()));
        return params;
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        List<CardItemData> items = new ArrayList<>();
        RespDramaComment resp = GsonHelper.getInstance().fromJson2(json, RespDramaComment.class);
        if (resp != null && resp.getList() != null) {
            for (DramaCommentBean comment : resp.getList()) {
                CardItemData item = new CardItemData(CARD_TYPE_COMMENT, comment);
                item.setExtra(drama);
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public void onClick(View v) {
        if (video != null) {
            CommentInputDialog.showComment(getContext(), 0, video, drama.getName(), (code, data) -> onLoadData());
        }
    }

    @Override
    public void onCardItemEvent(int action, Object data, AbsCardItemView cardView) {
        if (action == 0 && data instanceof DramaCommentBean) {
            onLoadData();
            // The detail asks for the comment's replies with the comment, so it is made for it.
            View frame = getRootView().findViewById(R.id.layout_comment_detail);
            if (frame instanceof ViewGroup) {
                CommentDetailLayout detail = new CommentDetailLayout(getContext());
                detail.bindData(new CardItemData(data));
                ((ViewGroup) frame).removeAllViews();
                ((ViewGroup) frame).addView(detail, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                EventBus.getDefault().post(new CommentDetailEvent(true));
            }
        }
    }
}
