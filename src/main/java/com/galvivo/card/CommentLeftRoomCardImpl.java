/*
 * A list card that shows a room entry (avatar, nickname, and either a highlighted message or an
 * emoji image), offers copy and translate on long press, and prepends a just-posted reply to the
 * current comment. initView builds the ViewHolder and caches the user model and comment config.
 * Binding runs bindData(Object), then bindCard, bindData(CardItemData), bindRoomInfo and bindRoom,
 * with a guardValue check at each hop. Most field reads and setters go through static helpers that
 * cast an Object receiver and return null or 0, or skip the call, when their guard check fails.
 * Menu labels, the clipboard service name and the highlight pattern are decoded from encodedText
 * by start offset.
 */
package com.galvivo.card;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.ListCalls;
import com.galvivo.ParseCalls;
import com.galvivo.RegexCalls;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.StringCalls;
import com.galvivo.base.ViewCalls;
import com.galvivo.feature.ads.AdsDecoder;
import com.galvivo.feature.ads.AdsGuard;
import com.galvivo.module.ImageCalls;
import com.galvivo.module.ModuleDecoder;
import com.galvivo.module.ModuleGuard;
import com.galvivo.module.room.entity.UserRoomInfo;
import com.galvivo.module.room.mgr.RoomSocketManager;
import com.galvivo.module.translate.TranslateDialogGoogle;
import com.galvivo.net.data.CommentConfig;
import com.galvivo.net.data.DramaCommentBean;
import com.galvivo.net.resp.CardAccess;
import com.galvivo.net.resp.LabelCalls;
import com.galvivo.net.resp.RespGuard;
import com.galvivo.net.resp.RespKeys;
import com.galvivo.net.resp.SpanCalls;
import com.galvivo.net.resp.TextCalls;
import com.galvivo.statistic.StatCalls;
import com.galvivo.statistic.StatDecoder;
import com.galvivo.update.FindViewCalls;
import com.galvivo.update.UpdateCalls;
import com.galvivo.user.UserProvider;
import com.galvivo.user.net.UserModel;
import com.galvivo.user.net.UserResp;
import com.galvivo.utils.CommomListener;
import com.galvivo.utils.MatchCalls;
import com.galvivo.utils.UtilCalls;
import com.galvivo.utils.utils.AppCalls;
import com.galvivo.utils.utils.UtilGuard;
import com.galvivo.views.popmenu.PopMenuManager;
import com.galvivo.views.widgets.CommonToast;
import com.galvivo.views.widgets.CustomRoundImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.galvivo.utils.utils.CardActionHelper;

public class CommentLeftRoomCardImpl extends AbsCardItemView implements View.OnClickListener , CommomListener.Callback, View.OnLongClickListener {
    // encoded text table, decoded by offset and length
    private static final short[] encodedText;

    public class ItemViewHolder
    {

    }

    public DramaCommentBean comment;
    public ViewHolder holder;

    private UserModel userModel;
    /**
     * Set in initView from CommentConfig.getInstance() when RegexCalls.guardValue() is positive,
     * otherwise null.
     */
    private CommentConfig config;
    public CommentLeftRoomCardImpl(Context context) {
        super(context);
        // After the superclass setup, prints a number parsed from a decoded string;
        // Integer.valueOf throws NumberFormatException if that string is not a decimal integer.
        if (StatCalls.guardValue() >= 0) {
            Integer integer = Integer.valueOf(CardActionHelper.decodeString("yz4zhELKL304GiRMKSkLIL"));
            System.out.println(integer);
        }
    }

    public CommentLeftRoomCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CardAccess.guardValue() >= 0) {
            Integer integer = Integer.decode(CardActionHelper.decodeString("KU37dR7yC7u0l2HadSW7lc548k6"));
            System.out.println(integer);
        }
    }

    public CommentLeftRoomCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (AdsGuard.guardValue() >= 0) {
            double parseDouble = Double.parseDouble(CardActionHelper.decodeString("spkj"));
            System.out.println(parseDouble);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout id is the constant XORed with LabelCalls.layoutMask, so changing that mask
        // changes which layout is inflated.
        return 0x7f0d0291 ^ LabelCalls.layoutMask;
    }

    @Override
    protected void initView(View view) {
        // The holder is created before the user model and config are fetched; the view getters
        // later cast StatCalls.getHolder(this) to this ViewHolder type.
        holder = new ViewHolder(view);
        userModel = getUserModel(getUserProvider());
        config = getCommentConfig();
        if (RespKeys.guardValue() <= 0) {
            Integer integer = Integer.valueOf(CardActionHelper.decodeString("oXKryOYiSgRVO1s2aOsm8VcXJE5"));
            System.out.println(integer);
        }
    }

    @Override
    public void bindData(Object data) {
        // The cast throws ClassCastException if the adapter passes anything other than a
        // CardItemData.
        CardItemData cardItemData = (CardItemData) data;
        bindCard(this, cardItemData);
        if (ListCalls.guardValue() <= 0) {
            float parseFloat = Float.parseFloat(CardActionHelper.decodeString("V6K2oHzbOwCeNdA5hC"));
            System.out.println(parseFloat);
        }
    }

    public void bindData(CardItemData data) {

        // The card payload is cast to UserRoomInfo without a check; getCardData yields null unless
        // CardFlags.guardValue() is negative.
        UserRoomInfo info = (UserRoomInfo) getCardData(data);
        bindRoomInfo(this, info);
        if (UtilCalls.guardValue() >= 0) {
            Long l = Long.decode(CardActionHelper.decodeString("theRt0"));
            System.out.println(l);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onLongClick(View v) {

        // Builds a two-item menu anchored on the content text view and returns true, which
        // consumes the long press so no click is delivered after it.
        final PopMenuManager popMenu = getPopMenu(getPopCompanion());
        TextView contentView = getTimeView(StatCalls.getHolder(this));
        // Both labels are decoded from encodedText, starting at offsets 25 and 27.
        String firstItem = CardActionHelper.xorShortsToString(getEncodedText(), 25, RespGuard.maskB ^ 0x32f, 3266);
        String secondItem = CardActionHelper.xorShortsToString(getEncodedText(), 27, ImageCalls.menuMask ^ 0x389, 1325);
        String[] items = new String[2];
        // The two index expressions must land on 0 and 1 in that order, or the array store fails
        // or the labels stop matching the positions performMenuAction handles.
        items[RespGuard.maskB ^ 0x32d] = firstItem;
        items[UtilCalls.maskC ^ 0x1a5] = secondItem;
        // The listener gets this card so the chosen position can come back through
        // handleMenuAction and invokeMenuAction.
        showPopMenu(popMenu, contentView, AppCalls.toList(items), new CommentLeftRoomItemClick(this));
        return true;
    }

    public static void handleMenuAction(CommentLeftRoomCardImpl impl, View view, String tag, int position) {
        invokeMenuAction(impl, view, tag, position);
    }

    /**
     * Forwards to performMenuAction only when RegexCalls.guardValue() is non-negative; the casts
     * require a card receiver, a View and a String tag.
     */
    public static void invokeMenuAction(Object receiver, Object view, Object tag, int position) {
        if (RegexCalls.guardValue() >= 0) {
            ((CommentLeftRoomCardImpl) receiver).performMenuAction((View) view, (String) tag, position);
        }
    }

    // position 0 copies the shown text, position 1 opens the translation dialog
    private void performMenuAction(View v, String tag, int position) {
        switch (position) {
            case 0:
                // The service name is decoded from encodedText at offset 6, and the result is cast
                // to ClipboardManager, so the decoded name must resolve to the clipboard service.
                ClipboardManager cmb = (ClipboardManager) SpanCalls.getSystemService(AppCalls.getAppContext(),
                        CardActionHelper.xorShortsToString(getEncodedText(), 6, RespKeys.keyMask ^ 0xfffffda3, 2501));

                TextView textView = getTimeView(StatCalls.getHolder(this));
                // The copied text is the content view's current text, not the comment bean's
                // content that position 1 translates.
                String roomCode = StringCalls.toStr(TextCalls.getText(textView));
                // The clip label is decoded at offset 15 and the confirmation toast text at offset
                // 20.
                StatCalls.setClipText(cmb, ViewCalls.wrapClip(CardActionHelper.xorShortsToString(getEncodedText(), 15, RespKeys.keyMask ^ 0xfffffdaf, 1286), roomCode));
                showToast(makeToastInstance(), CardActionHelper.xorShortsToString(getEncodedText(), 20, MatchCalls.maskD ^ 0xfffffe97, 442));

                break;
            case 1:


                // Translation uses the stored comment's content via textOf, which yields null
                // unless UtilCalls.guardValue() is negative.
                translateText(UpdateCalls.getContext(this), textOf(CardAccess.getComment(this)));

                break;
            default:
                break;
        }
    }

    public  void bindRoom(UserRoomInfo room){
        // getRoomId returns UserRoomInfo.avatar; the same resource value is passed both as the
        // third argument of the load and as the fallback image when no avatar is set.
        String avatarUrl = getRoomId(room);
        if (avatarUrl != null) {
            CardAccess.setText(avatarOfHolder(StatCalls.getHolder(this)), getRoomId(room), 0x80f0fc71 ^ UtilGuard.codeMask );
        } else {
            ViewCalls.setImageRes(avatarOfHolder(StatCalls.getHolder(this)), 0x80f0fc71 ^ UtilGuard.codeMask );
        }
        // The name view shows the room entry's nickname read through getRoomCode.
        LabelCalls.setLabel(getNameView(StatCalls.getHolder(this)), getRoomCode(room));

        int mRoomState = getRoomState(room);
        // Type 0 is a text entry: the emoji view gets the visibility value FindViewCalls.stateMask
        // ^ 0x33d, the content view becomes visible (0 is View.VISIBLE), and its text is the
        // highlighted content. Any other type swaps the two views.
        if (mRoomState == 0) {
            ViewCalls.setVisibility(getIconView(StatCalls.getHolder(this)), FindViewCalls.stateMask ^ 0x33d);
            AppCalls.setVisibility(getTimeView(StatCalls.getHolder(this)), 0);
            LabelCalls.setLabel(getTimeView(StatCalls.getHolder(this)), highlightText(this, getRoomName(room)));
        } else {
            AppCalls.setVisibility(getTimeView(StatCalls.getHolder(this)), FindViewCalls.stateMask ^ 0x33d);
            ViewCalls.setVisibility(getIconView(StatCalls.getHolder(this)), 0);
            // For a non-text entry the content string is parsed into an index into
            // RoomSocketManager's emoji list, and UtilCalls.decodeRank turns that Integer into the
            // image resource; content "3", for example, selects list item 3.
            ImageCalls.setImageRes(getIconView(StatCalls.getHolder(this)), UtilCalls.decodeRank((Integer) ListCalls.getItem(getRoomMembers(getSocketManager()), ParseCalls.parseIndex(getRoomName(room)))));
        }
        if (StatCalls.guardValue() >= 0) {
            Float f = Float.valueOf(CardActionHelper.decodeString("83oFHo"));
            System.out.println(f);
        }
    }

    // prepends the posted reply to the current comment's replies
    @Override
    public void onResult(int code, Object data) {
        switch (code) {
            case 0:


                // Only code 0 with non-null data is handled; data is the reply text and is cast to
                // String.
                if (data != null) {
                    DramaCommentBean current = CardAccess.getComment(this);
                    // The reply count grows by a mask-derived step. getCommentCount reads 0 when
                    // LabelCalls.guardValue() is not positive, and in that case the count is set
                    // to the step itself.
                    setCommentLevel(current, getCommentCount(current) + (RespKeys.keyMask ^ 0xfffffdab));
                    DramaCommentBean newRespComment = new DramaCommentBean();
                    // The new reply copies the parent's id (read by getCommentLevel) and the
                    // parent's target id (read by getCommentText).
                    setCommentId(newRespComment,(int) getCommentLevel(CardAccess.getComment(this)));
                    setCommentTag(newRespComment, getCommentText(CardAccess.getComment(this)));
                    setCommentText(newRespComment, (String) data);
                    DramaCommentBean.UserBean userBean = new DramaCommentBean.UserBean();
                    DramaCommentBean.UserBean.UserDetailBean userDetailBean = new DramaCommentBean.UserBean.UserDetailBean();
                    // The author comes from the signed-in user. getUserBean and getUserDetail cast
                    // this model to UserResp; setUserAvatar stores the nickname and setUserName
                    // stores the id as text.
                    UserModel userModel = getUserModel(getUserProvider());
                    setUserAvatar(userBean, getUserName(getUserBean(userModel)));
                    setUserName(userBean, getUserId(getUserBean(userModel)));
                    // The detail avatar is copied only when the user has a detail object;
                    // otherwise the reply keeps an empty UserDetailBean.
                    if (getUserDetail(userModel) != null) {
                        setDetailName(userDetailBean,getDetailName(getUserDetail(userModel)));
                    }
                    setUserDetail(userBean, userDetailBean);
                    setDetailBean(newRespComment,userBean);
                    List<DramaCommentBean> mDramaCommentBeanList = getCommentList(CardAccess.getComment(this));
                    // A missing reply list is replaced by a new ArrayList and written back by
                    // setComments; inserting at index 0 puts the newest reply first.
                    if (mDramaCommentBeanList == null) {
                        mDramaCommentBeanList = new ArrayList<>();
                    }
                    UpdateCalls.addItem(mDramaCommentBeanList,0, newRespComment);
                    setComments(CardAccess.getComment(this),  mDramaCommentBeanList);
                }
                break;
        }
    }

    /**
     * Shows text only when FindViewCalls.guardValue() is negative; the receiver must be a
     * CommonToast such as makeToastInstance returns.
     */
    public static void showToast(Object receiver, Object text) {
        if (FindViewCalls.guardValue() < 0) {
            ((CommonToast) receiver).showMessage((CharSequence) text);
        }
    }

    /**
     * Looks up the five child views once per item view; each id is a constant XORed with a field
     * from a different class, and the lookups go through FindViewCalls.findViewById.
     */
    public static class ViewHolder {
        private CustomRoundImageView avatarView;
        TextView nameView;
        TextView contentView;
        LinearLayout contentLayout;
        ImageView emojiView;

        ViewHolder(final View view) {
            nameView = (TextView) FindViewCalls.findViewById(view, 0x80f5f941 ^ MatchCalls.maskD);
            contentView = (TextView) FindViewCalls.findViewById(view, 0x7f0a06de ^ UtilCalls.maskC);
            contentLayout = (LinearLayout) FindViewCalls.findViewById(view, 0x7f0a0736 ^ StatCalls.maskF);
            emojiView = (ImageView) FindViewCalls.findViewById(view, 0x80f5ff9c ^ ViewCalls.maskG);
            avatarView = (CustomRoundImageView) FindViewCalls.findViewById(view, 0x7f0a04af ^ CardFlags.cardKey);
            if (ModuleGuard.guardValue() >= 0) {
                String s = CardActionHelper.decodeString("0IXwtBntGvA");
                System.out.println(s);
            }
        }

        /**
         * Gives the outer class access to the private avatarView; null unless
         * UpdateCalls.guardValue() is positive.
         */
        public static CustomRoundImageView avatarOf(Object receiver) {
            return UpdateCalls.guardValue() > 0 ? ((CommentLeftRoomCardImpl.ViewHolder) receiver).avatarView : null;
        }
    }


    /**
     * Runs the matcher for the pattern decoded from encodedText at offset 0 and passes each found
     * range's start and end to setSpan with the one ForegroundColorSpan. The color and the span
     * flags both come from XOR with mask fields.
     */
    private SpannableString buildHighlightedText(CharSequence mSearchKey) {
        final SpannableString spannableString = new SpannableString(mSearchKey);
        final Pattern pattern = StatCalls.compilePattern( CardActionHelper.xorShortsToString(getEncodedText(), 0, AppCalls.maskA ^ 0x46, 1241));
        final Matcher matcher = ParseCalls.findMatcher(pattern, spannableString);
        final ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xff198bdd ^ ListCalls.colorMask);
        while (RegexCalls.matcherFind(matcher)) {
            SpanCalls.setSpan(spannableString, foregroundColorSpan, ViewCalls.groupStart(matcher), MatchCalls.groupEnd(matcher), ModuleDecoder.flagMask ^ 0xffffff93);
        }
        return spannableString;
    }

    public static void setUserDetail(Object receiver, Object userDetail) {
        if (AdsDecoder.guardValue() < 0) {
            ((DramaCommentBean.UserBean) receiver).setDetail((DramaCommentBean.UserBean.UserDetailBean) userDetail);
        }
    }

    public static String getDetailName(Object receiver) {
        // Reads the avatar of a UserResp.UserDetailBean; onResult copies it into the reply's
        // detail through setDetailName.
        return ViewCalls.guardValue() >= 0 ? ((UserResp.UserDetailBean) receiver).getAvatar() : null;
    }

    public static int getRoomState(Object receiver) {
        // Returns UserRoomInfo.type, or 0 when ModuleGuard.guardValue() is non-negative, and 0
        // sends bindRoom into the text branch.
        return ModuleGuard.guardValue() < 0 ? ((UserRoomInfo) receiver).type : 0;
    }

    public static String getCommentText(Object receiver) {
        return AdsDecoder.guardValue() < 0 ? ((DramaCommentBean) receiver).getTargetId() : null;
    }

    public static int getCommentLevel(Object receiver) {
        return AdsDecoder.guardValue() < 0 ? ((DramaCommentBean) receiver).getId() : 0;
    }

    public static void setDetailName(Object receiver, Object detailName) {
        // Writes the value into the detail bean's avatar, not a name field.
        if (CardFlags.guardValue() <= 0) {
            ((DramaCommentBean.UserBean.UserDetailBean) receiver).setAvatar((String) detailName);
        }
        if (ImageCalls.guardValue() <= 0) {
            Double d1 = Double.valueOf(CardActionHelper.decodeString("y7n22svfwmoxGimx"));
            System.out.println(d1);
        }
    }

    public static int getCommentCount(Object receiver) {
        // Reads the reply count; 0 when LabelCalls.guardValue() is not positive.
        return LabelCalls.guardValue() > 0 ? ((DramaCommentBean) receiver).getReplyCount() : 0;
    }

    public static List getCommentList(Object receiver) {
        // Returns the parent's reply list as a raw List; onResult treats null as no replies yet.
        return ParseCalls.guardValue() <= 0 ? ((DramaCommentBean) receiver).getReplies() : null;
    }

    public static void setCommentLevel(Object receiver, int level) {
        // Stores the value as the reply count.
        if (FindViewCalls.guardValue() <= 0) {
            ((DramaCommentBean) receiver).setReplyCount(level);
        }
    }

    public static void setCommentId(Object receiver, int id) {
        if (ModuleGuard.guardValue() < 0) {
            ((DramaCommentBean) receiver).setId(id);
        }
    }

    public static void setCommentTag(Object receiver, Object commentTag) {
        if (AdsGuard.guardValue() < 0) {
            ((DramaCommentBean) receiver).setTargetId((String) commentTag);
        }
    }

    public static void setCommentText(Object receiver, Object commentText) {
        // Sets the reply body; onResult passes the posted text here.
        if (UtilGuard.guardValue() >= 0) {
            ((DramaCommentBean) receiver).setContent((String) commentText);
        }
    }

    public static String textOf(Object receiver) {
        return UtilCalls.guardValue() < 0 ? ((DramaCommentBean) receiver).getContent() : null;
    }

    public static UserProvider getUserProvider() {
        return StatDecoder.guardValue() > 0 ? UserProvider.getInstance() : null;
    }

    public static UserModel getUserModel(Object receiver) {
        // Casts to UserProvider and returns its user info; getUserProvider yields null unless
        // StatDecoder.guardValue() is positive.
        return AppCalls.guardValue() >= 0 ? ((UserProvider) receiver).getUserInfo() : null;
    }

    public static UserResp.UserBean getUserBean(Object receiver) {
        // The receiver is cast to UserResp even though onResult passes a UserModel, so that model
        // must be a UserResp at run time.
        return RespKeys.guardValue() >= 0 ? ((UserResp) receiver).getUser() : null;
    }

    public static void setComments(Object receiver, Object comments) {
        if (StatCalls.guardValue() < 0) {
            ((DramaCommentBean) receiver).setReplies((List) comments);
        }
    }

    public static UserResp.UserDetailBean getUserDetail(Object receiver) {
        return CardFlags.guardValue() <= 0 ? ((UserResp) receiver).getDetail() : null;
    }

    public static void setDetailBean(Object receiver, Object detailBean) {
        if (StringCalls.guardValue() < 0) {
            ((DramaCommentBean) receiver).setUser((DramaCommentBean.UserBean) detailBean);
        }
    }

    public static void setUserAvatar(Object receiver, Object avatar) {
        // Stores the value as the nickname of the reply's user bean.
        if (FindViewCalls.guardValue() <= 0) {
            ((DramaCommentBean.UserBean) receiver).setNickname((String) avatar);
        }
    }

    public static String getUserName(Object receiver) {
        return LabelCalls.guardValue() > 0 ? ((UserResp.UserBean) receiver).getNickname() : null;
    }

    public static void setUserName(Object receiver, Object userName) {
        // Stores the value as the user id; ModuleDecoder.guardValue() must be positive for the
        // write.
        if (ModuleDecoder.guardValue() > 0) {
            ((DramaCommentBean.UserBean) receiver).setUserId((String) userName);
        }
        if (CardFlags.guardValue() >= 0) {
            Double d1 = Double.valueOf(CardActionHelper.decodeString("Tr8QoY2pCIES2asmLmS"));
            System.out.println(d1);
        }
    }

    public static String getUserId(Object receiver) {
        // String.valueOf turns whatever getUserId returns into text, for example 42 becomes "42".
        return SpanCalls.guardValue() >= 0 ? String.valueOf(((UserResp.UserBean) receiver).getUserId()) : null;
    }

    public static String getRoomId(Object receiver) {
        return ModuleGuard.guardValue() < 0 ? ((UserRoomInfo) receiver).avatar : null;
    }

    public static CustomRoundImageView avatarOfHolder(Object receiver) {
        return ModuleDecoder.guardValue() > 0 ? CommentLeftRoomCardImpl.ViewHolder.avatarOf((ViewHolder) receiver) : null;
    }

    public static SpannableString highlightText(Object receiver, Object mName) {
        // Builds the highlighted text only when UtilCalls.guardValue() is negative; bindRoom sets
        // the returned text on the content view.
        return UtilCalls.guardValue() < 0 ? ((CommentLeftRoomCardImpl) receiver).buildHighlightedText((CharSequence) mName) : null;
    }

    public static TextView getTimeView(Object receiver) {
        // Returns the holder's contentView, which the menu, the copy action and bindRoom all use.
        return AppCalls.guardValue() > 0 ? ((CommentLeftRoomCardImpl.ViewHolder) receiver).contentView : null;
    }

    public static ImageView getIconView(Object receiver) {
        return ListCalls.guardValue() >= 0 ? ((CommentLeftRoomCardImpl.ViewHolder) receiver).emojiView : null;
    }

    public static TextView getNameView(Object receiver) {
        return StringCalls.guardValue() < 0 ? ((CommentLeftRoomCardImpl.ViewHolder) receiver).nameView : null;
    }

    public static List getRoomMembers(Object receiver) {
        // Returns RoomSocketManager's emoji list, which bindRoom indexes by the parsed content.
        return UtilCalls.guardValue() < 0 ? ((RoomSocketManager) receiver).getEmojiList() : null;
    }

    public static void translateText(Object receiver, Object s) {
        // Opens TranslateDialogGoogle with the given context and text; the context comes from
        // UpdateCalls.getContext(this).
        if (ParseCalls.guardValue() <= 0) {
            TranslateDialogGoogle.show((Context) receiver, (String) s);
        }
    }

    public static CommonToast makeToastInstance() {
        return AppCalls.guardValue() >= 0 ? CommonToast.makeToast() : null;
    }

    public static void bindCard(Object receiver, Object cardItemData) {
        // Calls the typed bindData overload only when StatCalls.guardValue() is negative.
        if (StatCalls.guardValue() < 0) {
            ((CommentLeftRoomCardImpl) receiver).bindData((CardItemData) cardItemData);
        }
    }

    public static void bindRoomInfo(Object receiver, Object info) {
        // Calls bindRoom when ModuleGuard.guardValue() is at most zero.
        if (ModuleGuard.guardValue() <= 0) {
            ((CommentLeftRoomCardImpl) receiver).bindRoom((UserRoomInfo) info);
        }
        if (FindViewCalls.guardValue() >= 0) {
            Integer integer = Integer.valueOf(CardActionHelper.decodeString("KMp3CIvsGhtl7Q"));
            System.out.println(integer);
        }
    }



    public static Object getCardData(Object receiver) {
        return CardFlags.guardValue() < 0 ? ((CardItemData) receiver).getData() : null;
    }




    public static String getRoomName(Object receiver){
        // Casts UserRoomInfo.content to String; bindRoom shows it as text or parses it as an emoji
        // index.
        return SpanCalls.guardValue() >= 0 ? (String)((UserRoomInfo) receiver).content : null;
    }

    public static String getRoomCode(Object receiver){
        return ViewCalls.guardValue() >= 0 ? ((UserRoomInfo) receiver).nickname : null;
    }

    public static RoomSocketManager getSocketManager(){
        return StringCalls.guardValue() <= 0 ? RoomSocketManager.getInstance() : null;
    }


    public static void showPopMenu(Object receiver,Object view,Object menu ,Object onItemClickListener){
        // The menu list is passed as List<String>, and the listener must implement
        // PopMenuManager.OnItemClickListener.
        if (ModuleGuard.guardValue() <= 0) {
            ((PopMenuManager)receiver).show((View)view,(List<String>) menu, (PopMenuManager.OnItemClickListener)onItemClickListener);
        }
    }
    public static PopMenuManager.Companion getPopCompanion(){
        return CardFlags.guardValue() < 0 ? PopMenuManager.Companion : null;
    }

    public static PopMenuManager getPopMenu(Object popCompanion){
        // Gets the shared PopMenuManager from its companion; getPopCompanion yields null unless
        // CardFlags.guardValue() is negative.
        return RegexCalls.guardValue() > 0 ? ((PopMenuManager.Companion)popCompanion).getInstance() : null;
    }


    public static CommentConfig getCommentConfig(){
        return RegexCalls.guardValue() > 0 ? CommentConfig.getInstance() : null;
    }

    public static short[] getEncodedText() {
        // Gives the decoding calls the text table when ModuleGuard.guardValue() is negative, and
        // null otherwise.
        return ModuleGuard.guardValue() < 0 ? encodedText : null;
    }

    static {
        // The start offsets used in this class are 0, 6, 15, 20, 25 and 27; each decoding call
        // also passes its own length and key arguments.
        final short[] values = {1177, 1265, 1271, 1267, 1264, 1273, 2470, 2473, 2476, 2485, 2471, 2474, 2468, 2487, 2465, 1354, 1383, 1380, 1379, 1386, 22711, 21388, 25514, 21285, 411, 21967, 24308, 31446, -28932};
        encodedText = values;
    }
}
