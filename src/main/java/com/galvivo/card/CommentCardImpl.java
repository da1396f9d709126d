package com.galvivo.card;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.net.NetHelper;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCommentBean;
import com.galvivo.utils.BirdImageLoader;
import com.galvivo.utils.CommomListener;
import com.galvivo.utils.utils.RelativeDateFormat;
import com.galvivo.views.CommentInputDialog;
import com.galvivo.views.popmenu.PopMenuManager;
import com.qiyushijie.android.oppo.R;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A comment of a drama: its author, text, time and the first replies. A tap opens the reply
 * dialog, a long press a menu that copies the text. A reply that was sent is passed to the list
 * as action 0.
 */
public class CommentCardImpl extends AbsCardItemView implements View.OnClickListener, View.OnLongClickListener, CommomListener.Callback {

    /**
     * Mode of the reply dialog and of a posted reply.
     */
    private static final int MODE_REPLY = 2;

    public static class ViewHolder {
        ImageView avatarView;
        TextView nicknameView;
        TextView contentView;
        TextView timeView;
        LinearLayout holderLayout;

        ViewHolder(View root) {
            avatarView = root.findViewById(R.id.iv_avatar);
            nicknameView = root.findViewById(R.id.tv_nickname);
            contentView = root.findViewById(R.id.tv_content);
            timeView = root.findViewById(R.id.tv_time);
            holderLayout = root.findViewById(R.id.ll_replies);
        }
    }

    /**
     * One reply row under the comment.
     */
    public class ItemViewHolder {
        private final View itemView;
        private final TextView nicknameView;
        private final TextView contentView;

        ItemViewHolder(View itemView) {
            this.itemView = itemView;
            nicknameView = itemView.findViewById(R.id.tv_nickname);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public View getItemView() {
            return itemView;
        }

        /**
         * Shows the reply at this position of the comment's replies.
         */
        public void bind(int position) {
            DramaCommentBean reply = comment.getReplies().get(position);
            nicknameView.setText(reply.getUser() != null ? reply.getUser().getNickname() : null);
            contentView.setText(reply.getContent());
        }
    }

    public ViewHolder viewHolder;
    public DramaCommentBean comment;
    public DramaBean dramaBean;

    public CommentCardImpl(Context context) {
        super(context);
    }

    public CommentCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.card_comment;
    }

    @Override
    protected void initView(View view) {
        viewHolder = new ViewHolder(view);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    @Override
    public void bindData(Object data) {
        CardItemData item = (CardItemData) data;
        if (item.getExtra() instanceof DramaBean) {
            dramaBean = (DramaBean) item.getExtra();
        }
        comment = (DramaCommentBean) item.getData();
        refreshView();
    }

    /**
     * Whether the replies are listed under the comment.
     */
    protected boolean shouldShowReply() {
        return true;
    }

    /**
     * Draws the comment and, when shown, its replies.
     */
    public void refreshView() {
        if (comment == null) {
            return;
        }
        DramaCommentBean.UserBean user = comment.getUser();
        viewHolder.nicknameView.setText(user != null ? user.getNickname() : null);
        if (user != null && user.getDetail() != null) {
            BirdImageLoader.loadImage(viewHolder.avatarView, user.getDetail().getAvatar());
        }
        viewHolder.contentView.setText(comment.getContent());
        viewHolder.timeView.setText(RelativeDateFormat.formatRelativeTime(new Date(comment.getCreateTime())));
        LinearLayout repliesLayout = viewHolder.holderLayout;
        repliesLayout.removeAllViews();
        List<DramaCommentBean> replies = comment.getReplies();
        if (!shouldShowReply() || replies == null || replies.isEmpty()) {
            repliesLayout.setVisibility(GONE);
            return;
        }
        repliesLayout.setVisibility(VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < replies.size(); i++) {
            ItemViewHolder holder = new ItemViewHolder(inflater.inflate(R.layout.item_comment_reply, repliesLayout, false));
            holder.bind(i);
            repliesLayout.addView(holder.getItemView());
        }
    }

    @Override
    public void onClick(View v) {
        if (comment == null) {
            return;
        }
        CommentInputDialog.showReply(getContext(), MODE_REPLY, comment, null, dramaBean != null ? dramaBean.getName() : null, this);
    }

    @Override
    public boolean onLongClick(View v) {
        if (comment == null) {
            return false;
        }
        List<String> items = Collections.singletonList(getContext().getString(android.R.string.copy));
        PopMenuManager.Companion.getInstance().show(viewHolder.contentView, items, new CommentCardItemClick(this));
        return true;
    }

    /**
     * The reply dialog's result: code 0 when a reply was sent, with its text.
     */
    @Override
    public void onResult(int code, Object data) {
        if (code == 0) {
            notifyAction(0, comment);
        }
    }

    /**
     * A menu item picked on the comment: the first copies its text.
     */
    public static void onMenuItemClick(CommentCardImpl card, View view, String item, int position) {
        if (position != 0 || card.comment == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) card.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(item, card.comment.getContent()));
    }

    /**
     * Sends a reply to the card's comment; mode 2 shows the result as a toast.
     */
    public static void postComment(CommentCardImpl card, View postView, String text, int mode) {
        if (card.comment == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("movieId", card.comment.getMovieId());
        params.put("movieKey", card.comment.getMovieKey());
        params.put("commentContent", text);
        params.put("commentId", card.comment.getId());
        BirdApiService.getInstance().createBirdApi(NetHelper.createRequestBody(params))
                .compose(RxTransformer.forState())
                .subscribe(new CommentCardImpl$1(card, mode));
    }
}
