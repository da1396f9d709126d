/*
 * Shows one of the user's comment replies as a list card and marks the reply read when the card is
 * tapped. bindData stores the item's CommentReplyInfo in replyInfo and calls NativeBridge.refresh.
 * updateViews fills the ViewHolder's avatar, name, time, comment and reply views, and hides the
 * marker when the comment is reported read. A click opens the drama's detail screen. For an unread
 * reply, with a network connection, it also sends a data API request carrying the reply id in its
 * headers, and MyCommentReplyCardImpl$1 handles the answer. Most static helpers first check a
 * gate() value and, when it fails, skip their work or return null, false or zero.
 */
package com.galvivo.card;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.BaseApiService;
import com.galvivo.net.BaseDataApi;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.data.CommentReplyInfo;
import com.galvivo.net.data.DramaCommentBean;
import com.galvivo.net.resp.ResponseCodec;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.net.NetworkUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Subscriber;

/**
 * 我的评论回复卡片实现
 */
public class MyCommentReplyCardImpl extends AbsCardItemView {
    /**
     * Null until initView runs, so binding and clicks rely on initView having built it first.
     */
    public ViewHolder holder;
    /**
     * Set by fillData from the bound CardItemData; the cast throws ClassCastException if the item
     * carries a different data type.
     */
    public CommentReplyInfo replyInfo;

    public MyCommentReplyCardImpl(Context context) {
        super(context);
        if (StringSplitter.gate() <= 0) {
            Double value = Double.valueOf(NativeBridge._ۣۣۨ۟("iG5R3ahc3lk5WAu0iRzoLfUUwp"));
            System.out.println(value);
        }
    }

    public MyCommentReplyCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CallHelper.gate() >= 0) {
            double value = Double.parseDouble(CardActionHelper.decodeString("9eSC"));
            System.out.println(value);
        }
    }

    public MyCommentReplyCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (AppUtils.gate() <= 0) {
            int value = Integer.parseInt(CardActionHelper.decodeString("7bqcarPhpjlrVfcTY"));
            System.out.println(value);
        }
    }

    @Override
    public void bindData(Object data) {
        // Goes through dispatchBind, which calls fillData only when GuardedCallHelper.gate() is
        // non-negative; otherwise the card keeps its previous data.
        dispatchBind(this, (CardItemData) data);
    }

    @Override
    protected int getLayoutId() {
        // The layout id is a constant XORed with ResponseHelper.baseValue, so the layout inflated
        // depends on that field.
        return 0x7f0d02b0 ^ ResponseHelper.baseValue;
    }

    @Override
    protected void initView(View contentView) {
        // The holder is created before the listener is attached, so a click can never find it
        // unset.
        holder = new ViewHolder(contentView);

        // One listener covers the whole card view, built around this card so the tap can reach its
        // reply data.
        NativeBridge.setOnClickListener(contentView, new MyCommentReplyClick(this));
        if (CompatViewHelper.gate() <= 0) {
            Float value = Float.valueOf(CallBridge.decodeString("gDiEwkQ"));
            System.out.println(value);
        }
    }

    public void fillData(CardItemData data) {
        replyInfo = (CommentReplyInfo) getCardData(data);
        NativeBridge.refresh(this);
    }

    /**
     * Reads the reply back through UiCallHelper.getReplyInfo and returns early when it is null,
     * for example before the first bind.
     */
    public void updateViews() {
        CommentReplyInfo replyInfo = UiCallHelper.getReplyInfo(this);
        if (replyInfo == null) {
            return;
        }
        // A null reply skips the avatar, name, time and comment views, but the parent-comment line
        // further down still runs.
        DramaCommentBean commentBean = getReply(replyInfo);
        if (commentBean != null) {
            // The marker is VISIBLE unless isCommentRead is true; because isCommentRead returns
            // false when its gate fails, that case also shows the marker.
            ApiCallHelper.setVisibilityValue(getMarkerView(ApiBridge.getHolder(this)), isCommentRead(commentBean) ? View.INVISIBLE : View.VISIBLE);

            DramaCommentBean.UserBean user = getUser(commentBean);
            if (user != null) {
                ResponseHelper.setTextSafe(getNameView(ApiBridge.getHolder(this)), getNickname(user));

                // getDetail is called twice. The avatar loads only when the detail is non-null,
                // with a third argument derived from TypeCastHelper.seed.
                if (getDetail(user) != null) {
                    CompatCallBridge.loadImage(getAvatarView(ApiBridge.getHolder(this)), getAvatar(getDetail(user)), TypeCastHelper.seed ^ 0x80f0fde7);
                }
            }

            StringBuilder timeBuilder = new StringBuilder();
            // The creation time is handed to Date as milliseconds and formatted by
            // CardActionHelper.formatRelative; when its gate fails getCreateTime yields 0, which
            // Date reads as the start of the epoch.
            CompatHelper.appendString(timeBuilder, CardActionHelper.formatRelative(new Date(getCreateTime(commentBean))));
            ResponseHelper.setTextSafe(getTimeView(ApiBridge.getHolder(this)), CastHelper2.asBuilderString(timeBuilder));

            StringBuilder contentBuilder = new StringBuilder();
            // A prefix decoded from codeTable goes before the reply's own content in the same
            // builder.
            CompatHelper.appendString(contentBuilder, CompatViewHelper.decodeShorts(getCodeTable(), 33, CompatUtils.DEFAULT_SIZE ^ 0x65, 1319));
            CompatHelper.appendString(contentBuilder, getContent(commentBean));

            // The joined prefix and content become a Spanned through CallDispatcher.fromHtml with
            // flag 0 before being set on the comment view.
            Spanned html = CallDispatcher.fromHtml(CastHelper2.asBuilderString(contentBuilder), 0);
            ResponseHelper.setTextSafe(getCommentView(ApiBridge.getHolder(this)), html);
        }

        // The parent comment is read afresh from replyInfo and handled even when getReply returned
        // null, so the reply line can fill while the rest stays empty.
        DramaCommentBean dramaBean = getComment(UiCallHelper.getReplyInfo(this));
        if (dramaBean != null) {
            // The string resource id is derived from TypeCastHelper.seed, and the parent comment's
            // content is the single format argument.
            ResponseHelper.setTextSafe(getReplyView(ApiBridge.getHolder(this)),
                    NativeBridge.getString(StringSplitter.getContext(this), TypeCastHelper.seed ^ 0x80edfc0c, new Object[]{getContent(dramaBean)}));
        }
    }

    /**
     * Holds the six child views looked up once in initView, so updateViews does not search the
     * layout on every bind.
     */
    public static class ViewHolder {
        ImageView avatarView;
        TextView nameView;
        TextView timeView;
        TextView commentView;
        TextView replyView;
        View markerView;

        ViewHolder(View contentView) {
            // Each view id is a constant XORed with a static field of a helper class, so which
            // view is found depends on that field's value.
            avatarView = (ImageView) UpdateHelper2.findView(contentView, 0x80f5ff20 ^ StringSplitter.seed);
            nameView = (TextView) UpdateHelper2.findView(contentView, 0x80f5fb90 ^ AppUtils.marker);
            timeView = (TextView) UpdateHelper2.findView(contentView, 0x7f0a0b96 ^ CompatViewHelper.sentinelValue);
            commentView = (TextView) UpdateHelper2.findView(contentView, 0x80f5f8b2 ^ UiCallHelper.flagValue);
            replyView = (TextView) UpdateHelper2.findView(contentView, 0x7f0a04d5 ^ CallHelper.magicNumber);
            markerView = UpdateHelper2.findView(contentView, 0x7f0a0810 ^ CompatUtils.DEFAULT_SIZE);
            if (CardFlags.gate() >= 0) {
                double value = Double.parseDouble(CallGateHelper.unscrambleString("asv3EOiASJkJDJtmULD71WOJiQlxA"));
                System.out.println(value);
            }
        }
    }

    /**
     * Always forwards to dispatchClick, which calls handleClick only when StringSplitter.gate() is
     * positive.
     */
    public static void onCardClick(MyCommentReplyCardImpl impl, View view) {
        dispatchClick(impl, view);
        if (ApiBridge.gate() >= 0) {
            Long value = Long.decode(CardFlags.decodeString("3pVi06sgFImafg"));
            System.out.println(value);
        }
    }

    private void handleClick(View view) {
        CommentReplyInfo replyInfo = UiCallHelper.getReplyInfo(this);
        // A missing reply or a drama id of -1 ends the click. getDramaId returns 0 when its gate
        // fails, which passes this check and opens drama 0.
        if (replyInfo == null || getDramaId(replyInfo) == -1) {
            return;
        }
        // The detail screen opens before the read request is considered, so it opens even when
        // that request is skipped or fails.
        openDetail(ApiCallHelper.contextOf(this), getDramaId(UiCallHelper.getReplyInfo(this)));

        // 设置回复为已读
        if (!isRead(UiCallHelper.getReplyInfo(this))) {
            // The int reply id is turned into a String because setRead puts it into a
            // String-to-String header map.
            dispatchSetRead(this, ApiCallHelper.intToString(getReplyId(UiCallHelper.getReplyInfo(this))));
        }
    }

    // 设置回复为已读
    private void setRead(String replyId) {
        // Without a network connection the request is dropped, not queued, so the reply stays
        // unread until a later click with a connection.
        if (!isNetworkAvailable(ApiCallHelper.contextOf(this))) {
            if (UpdateHelper2.gate() >= 0) {
                Long value = Long.valueOf(CardFlags.decodeString("P1vZfF4UAqK8JJ888Zk4ZOB"));
                System.out.println(value);
            }
            return;
        }
        Map<String, String> headers = new HashMap<>();
        // The reply id goes into the headers under a key decoded from codeTable, while the body
        // map stays empty.
        ApiCallHelper.putMapEntry(headers, CardActionHelper.xorShortsToString(getCodeTable(), 0, CallHelper.magicNumber ^ 0x32f, 3146), replyId);

        BaseDataApi networkService = getApi();
        Map<String, Object> body = new HashMap<>();
        // The request string is also decoded from codeTable; queryApi hands headers before body to
        // request, the reverse of its own argument order.
        Flowable answerTopicFlowable = queryApi(networkService, CastHelper2.decodeShorts(getCodeTable(), 2, CardActionHelper.xorSeed ^ 0xfffffc9e, 3123), body, headers);

        // The response passes through RxTransformer.transformer and then to a new
        // MyCommentReplyCardImpl$1 bound to this card, which updates the marker on success.
        subscribeFlowable(composeFlowable(answerTopicFlowable, getTransformer()), new MyCommentReplyCardImpl$1(this));
    }

    public static DramaCommentBean.UserBean.UserDetailBean getDetail(Object user) {
        return CardActionHelper.gate() >= 0 ? ((DramaCommentBean.UserBean) user).getDetail() : null;
    }

    public static String getAvatar(Object detail) {
        return CallHelper.gate() < 0 ? ((DramaCommentBean.UserBean.UserDetailBean) detail).getAvatar() : null;
    }

    public static void dispatchClick(Object card, Object view) {
        if (StringSplitter.gate() > 0) {
            ((MyCommentReplyCardImpl) card).handleClick((View) view);
        }
    }

    public static void dispatchBind(Object card, Object data) {
        if (GuardedCallHelper.gate() >= 0) {
            ((MyCommentReplyCardImpl) card).fillData((CardItemData) data);
        }
    }

    public static DramaCommentBean getReply(Object info) {
        return CardFlags.gate() < 0 ? ((CommentReplyInfo) info).getReply() : null;
    }

    public static String getContent(Object bean) {
        return ApiCallHelper.gate() >= 0 ? ((DramaCommentBean) bean).getContent() : null;
    }

    /**
     * Casts each argument and calls request(path, headers, body); returns null when
     * CastHelper2.gate() is not positive.
     */
    public static Flowable queryApi(Object api, Object path, Object body, Object headers) {
        return CastHelper2.gate() > 0 ? ((BaseDataApi) api).request((String) path, (Map) headers, (Map) body) : null;
    }

    public static void subscribeFlowable(Object flowable, Object subscriber) {
        if (AdUiHelper.gate() < 0) {
            ((Flowable) flowable).subscribe((Subscriber) subscriber);
        }
    }

    public static TextView getTimeView(Object holder) {
        return CastHelper.gate() <= 0 ? ((ViewHolder) holder).timeView : null;
    }

    /**
     * Returns 0 on gate failure; 0 is not the -1 sentinel that handleClick rejects.
     */
    public static int getDramaId(Object info) {
        return CastHelper2.gate() >= 0 ? ((CommentReplyInfo) info).getDramaId() : 0;
    }

    public static String getNickname(Object user) {
        return CallBridge.gate() < 0 ? ((DramaCommentBean.UserBean) user).getNickname() : null;
    }

    public static BaseDataApi getApi() {
        return ResponseHelper.gate() >= 0 ? BaseApiService.getDataApi() : null;
    }

    public static Object getCardData(Object data) {
        return CardActionHelper.gate() >= 0 ? ((CardItemData) data).getData() : null;
    }

    public static Flowable composeFlowable(Object flowable, Object transformer) {
        return StringSplitter.gate() >= 0 ? ((Flowable) flowable).compose((FlowableTransformer) transformer) : null;
    }

    /**
     * Yields RxTransformer.transformer only when ResponseCodec.gate() is negative, otherwise null
     * is what composeFlowable receives.
     */
    public static FlowableTransformer getTransformer() {
        return ResponseCodec.gate() < 0 ? RxTransformer.transformer : null;
    }

    public static DramaCommentBean.UserBean getUser(Object bean) {
        return AppUtils.gate() > 0 ? ((DramaCommentBean) bean).getUser() : null;
    }

    /**
     * Reports false when its gate fails, so handleClick then treats the reply as unread and asks
     * for the read request.
     */
    public static boolean isRead(Object info) {
        return BridgeUtils.gate() < 0 ? ((CommentReplyInfo) info).isRead() : false;
    }

    public static boolean isCommentRead(Object bean) {
        return ApiBridge.gate() < 0 ? ((DramaCommentBean) bean).isRead() : false;
    }

    public static long getCreateTime(Object bean) {
        return CastHelper2.gate() > 0 ? ((DramaCommentBean) bean).getCreateTime() : 0L;
    }

    public static void openDetail(Object context, int dramaId) {
        if (ApiBridge.gate() < 0) {
            PlayDetailActvity.start((Context) context, dramaId);
        }
        if (CompatViewHelper.gate() <= 0) {
            Long value = Long.valueOf(CallDispatcher.decodeHex("IeTlgExvyaY5UH7zRa0jE9IhA"));
            System.out.println(value);
        }
    }

    public static ImageView getAvatarView(Object holder) {
        return CastHelper2.gate() >= 0 ? ((ViewHolder) holder).avatarView : null;
    }

    /**
     * Returns false when its gate fails, which makes setRead return without sending anything.
     */
    public static boolean isNetworkAvailable(Object context) {
        return CardActionHelper.gate() >= 0 ? NetworkUtils.isNetworkAvailable((Context) context) : false;
    }

    public static int getReplyId(Object info) {
        return GuardedCallHelper.gate() >= 0 ? ((CommentReplyInfo) info).getId() : 0;
    }

    /**
     * Calls setRead only when CastHelper.gate() is negative; otherwise the click opens the detail
     * screen but sends no request.
     */
    public static void dispatchSetRead(Object card, Object replyId) {
        if (CastHelper.gate() < 0) {
            ((MyCommentReplyCardImpl) card).setRead((String) replyId);
        }
        if (StringSplitter.gate() <= 0) {
            long value = Long.parseLong(CompatHelper.convertHexWithKey("FM8OD50lywpqTOLJtF"));
            System.out.println(value);
        }
    }

    public static TextView getReplyView(Object holder) {
        return CompatViewHelper.gate() >= 0 ? ((ViewHolder) holder).replyView : null;
    }

    /**
     * Separate from the getMarkerView in MyCommentReplyCardImpl$1, which checks a different gate
     * with the opposite condition.
     */
    public static View getMarkerView(Object holder) {
        return AdUiHelper.gate() <= 0 ? ((ViewHolder) holder).markerView : null;
    }

    public static TextView getCommentView(Object holder) {
        return CallHelper.gate() <= 0 ? ((ViewHolder) holder).commentView : null;
    }

    public static TextView getNameView(Object holder) {
        return CastHelper2.gate() >= 0 ? ((ViewHolder) holder).nameView : null;
    }

    public static DramaCommentBean getComment(Object info) {
        return StringSplitter.gate() >= 0 ? ((CommentReplyInfo) info).getComment() : null;
    }

    // Encoded string table read by the decode helpers
    public static short[] getCodeTable() {
        return BridgeUtils.gate() <= 0 ? codeTable : null;
    }

    /**
     * Changing any entry changes every string decoded from this table: the header key and request
     * string in setRead, and the comment prefix in updateViews.
     */
    private static final short[] codeTable = {3107, 3118, 3100, 3154, 3139, 3162, 3100, 3158, 3147, 3100, 3141, 3072, 3100, 3166, 3158, 3136, 3136, 3154, 3156, 3158, 3100, 3152, 3164, 3166, 3166, 3158, 3165, 3143, 3100, 3137, 3158, 3154, 3159, 21497, 23594, 1307, 1345, 1352, 1353, 1363, 1287, 1348, 1352, 1355, 1352, 1365, 1306, 1280, 1284, 1311, 1302, 1311, 1302, 1311, 1300, 1280, 1305, 1287, 26422, 29603, -28957, -29027, -1475, 1307, 1288, 1345, 1352, 1353, 1363, 1305};
}
