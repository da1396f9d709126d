/*
 * Renders one room user entry in a card list and handles its menu and reply events. initView
 * creates the ViewHolder and caches the user model and comment config. Binding runs bindData →
 * bindItemStatic → bindItem → bindRoomInfo → bindUserRoom, which fills the avatar and nickname,
 * then shows either highlighted content text or an icon chosen from the room socket manager's
 * list. A long press opens a two-label pop menu anchored on the subtitle, and handleMenuAction
 * either copies the subtitle to the clipboard or opens a translate dialog. onResult builds a reply
 * from the current user and prepends it to the replies of the bean returned by
 * AdUiHelper.roomOf(this). Almost every access goes through a static helper that first checks a
 * condition on another class and otherwise skips the action or returns null or 0.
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

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.BaseCastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.room.entity.UserRoomInfo;
import com.galvivo.module.room.mgr.RoomSocketManager;
import com.galvivo.module.translate.TranslateDialogGoogle;
import com.galvivo.net.data.CommentConfig;
import com.galvivo.net.data.DramaCommentBean;
import com.galvivo.net.resp.CastHelper;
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
import com.galvivo.user.UserProvider;
import com.galvivo.user.net.UserModel;
import com.galvivo.user.net.UserResp;
import com.galvivo.utils.CommomListener;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.popmenu.PopMenuManager;
import com.galvivo.views.widgets.CommonToast;
import com.galvivo.views.widgets.CustomRoundImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class CommentRoomCardImpl
    extends AbsCardItemView
    implements View.OnClickListener, CommomListener.Callback, View.OnLongClickListener {
  /**
   * Shared encoded text for every label in this class. Callers pass a start offset (0, 6, 15, 20,
   * 25 or 27) plus a key expression to a helper that turns a slice into a String, so inserting or
   * removing entries shifts every label after that point.
   */
  private static final short[] shortTable = {
    1754, 1714, 1716, 1712, 1715, 1722, 1123, 1132, 1129, 1136, 1122, 1135, 1121, 1138, 1124,
    1291, 1318, 1317, 1314, 1323, 23938, 22201, 26271, 22032, 1198, 20727, 23500, 30758, -29684
  };

  /**
   * Set in initView from UserProvider; onResult fetches a fresh UserModel instead of reading this
   * field.
   */
  private UserModel userModel;

  /**
   * Created in initView, but view lookups in this class go through NativeBridge.holderOf(this)
   * rather than this field.
   */
  public ViewHolder viewHolder;

  /**
   * Holds CommentConfig.getInstance() when castConfig's check passes, otherwise null.
   */
  private CommentConfig commentConfig;

  public DramaCommentBean comment;

  public CommentRoomCardImpl(Context context) {
    super(context);
    // Each constructor follows the same pattern: it calls super, then, if a check passes, parses
    // and prints a transformed string. A parse failure throws NumberFormatException out of the
    // constructor.
    if (CompatHelper.getFlag() <= 0) {
      double __x = Double.parseDouble(ApiBridge.unscramblePayload("aB9hV67gB9rnGaoi"));
      System.out.println(__x);
    }
  }

  public CommentRoomCardImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (AppUtils.getFlag() <= 0) {
      double __x = Double.parseDouble(CardActionHelper.decodeString("scXYaJsumOc0"));
      System.out.println(__x);
    }
  }

  public CommentRoomCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (UiCallHelper.initFlag() <= 0) {
      Integer __x = Integer.valueOf(ResponseHelper.decodeString("8nwI7mLxhUQwfs6"));
      System.out.println(__x);
    }
  }

  @Override
  protected int getLayoutId() {
    // The layout id is an XOR with BridgeUtils.guardValue, so changing that value changes which
    // layout gets inflated.
    return 0x80f2fe20 ^ BridgeUtils.guardValue;
  }

  @Override
  protected void initView(View convertView) {
    // The ViewHolder is built from convertView before any bind call reaches castIcon, castTitle or
    // the other holder accessors.
    this.viewHolder = new ViewHolder(convertView);
    this.userModel = castUserModel(castProvider());
    this.commentConfig = castConfig();
  }

  @Override
  public void bindData(Object item) {
    // item must be a CardItemData; any other type fails the cast with ClassCastException.
    bindItemStatic(this, (CardItemData) item);
  }

  public void bindItem(CardItemData item) {
    // The card data must be a UserRoomInfo. castCardData returns null when its check fails, and
    // that null is then passed on to bindRoomInfo.
    final UserRoomInfo data = (UserRoomInfo) castCardData(item);
    bindRoomInfo(this, data);
  }

  @Override
  public void onClick(View v) {}

  @Override
  public boolean onLongClick(View v) {
    PopMenuManager popMenuManager = castPopMenu(popMenuCompanion());

    TextView textView = castSubtitle(NativeBridge.holderOf(this));
    // The two menu labels come from table offsets 25 and 27.
    final String firstLabel =
        ApiCallHelper.decodeShorts(getShortTable(), 25, ApiCallHelper.guardSeed ^ 0x2fd, 2554);
    final String secondLabel =
        CallBridge.xorDecode(getShortTable(), 27, CardFlags.cardKey ^ 0x2f3, 2013);
    final String[] items = new String[2];
    // Both slot indices are XOR results. They must differ and fall within 0..1, otherwise a label
    // stays null or an ArrayIndexOutOfBoundsException is thrown.
    items[BridgeUtils.guardValue ^ 0xfffffe92] = firstLabel;
    items[NativeBridge.baseCode ^ 0x8f] = secondLabel;
    // The menu is anchored on the subtitle view, and its selection is delivered to a new
    // CommentRoomItemClick bound to this card.
    showPopMenu(popMenuManager, textView, CompatUtils.toList(items), new CommentRoomItemClick(this));

    // Returning true consumes the long press, so Android does not also deliver a click.
    return true;
  }

  public void bindUserRoom(final UserRoomInfo mUserRoomInfo) {
    String src = readRoomAvatar(mUserRoomInfo);
    // The same XOR value is the placeholder passed to loadImage and the image set directly when
    // the room has no avatar URL.
    int def = 0x7f0f03c5 ^ UpdateHelper2.magicCode;
    if (src != null)
      CompatCallBridge.loadImage(
          castIcon(NativeBridge.holderOf(this)), readRoomAvatar(mUserRoomInfo), def);
    else CastHelper2.setImageResourceSafe(castIcon(NativeBridge.holderOf(this)), def);

    // 姓名
    ResponseHelper.setTextSafe(castTitle(NativeBridge.holderOf(this)),
        readRoomNickname(mUserRoomInfo));

    // Type 0 shows the subtitle with highlighted content. Any other type hides the subtitle and
    // picks the icon from the room icon list.
    int type = roomFlag(mUserRoomInfo);
    // One XOR result is used two ways: as an image resource in the type-0 branch and as a
    // visibility value in the other branch.
    int hidden = CardActionHelper.xorSeed ^ 0xfffffc89;
    if (type == 0) {
      CastHelper2.setImageResourceSafe(castAvatar(NativeBridge.holderOf(this)), hidden);
      // 0 is View.VISIBLE.
      CompatUtils.setVisibility(castSubtitle(NativeBridge.holderOf(this)), 0);
      ResponseHelper.setTextSafe(castSubtitle(NativeBridge.holderOf(this)),
          callHighlightMatches(this, readRoomName(mUserRoomInfo)));
    } else {
      CompatUtils.setVisibility(castSubtitle(NativeBridge.holderOf(this)), hidden);
      // Resource 0 clears the image before the icon from the list is applied.
      CastHelper2.setImageResourceSafe(castAvatar(NativeBridge.holderOf(this)), 0);
      // The list index comes from CallBridge.parseKey applied to the room content. The list item
      // must be an Integer, which is then unboxed into a resource id.
      CompatViewHelper.setImageResSafe(
          castAvatar(NativeBridge.holderOf(this)),
          AndroidCallGuards.unboxInt(
              (Integer) CallGateHelper.getListItem(castRoomList(castRoomSocket()),
                  CallBridge.parseKey(readRoomName(mUserRoomInfo)))));
    }
    if (CastHelper.levelFlag() >= 0) {
      Long cast = Long.decode(AdUiHelper._۟ۥۣۢ("K2Ogjov"));
      System.out.println(cast);
    }
  }

  /**
   * Runs only when errorCode is 0 and extendData is non-null. extendData must be a String, because
   * it is cast as the new reply's content.
   */
  @Override
  public void onResult(int errorCode, Object extendData) {
    if (errorCode == 0 && extendData != null) {
      DramaCommentBean current = AdUiHelper.roomOf(this);
      // The reply count grows by NativeBridge.baseCode ^ 0x8f, the same expression that picks the
      // second menu slot.
      setDramaLevel(current, castDramaCount(current) + (NativeBridge.baseCode ^ 0x8f));

      // The new reply copies dramaId and targetId from the current bean and takes extendData as
      // its content.
      DramaCommentBean info = new DramaCommentBean();
      setDramaIndex(info, castDramaLevel(AdUiHelper.roomOf(this)));
      setRoomText(info, readDramaText(AdUiHelper.roomOf(this)));
      setDramaText(info, (String) extendData);

      DramaCommentBean.UserBean userBean = new DramaCommentBean.UserBean();
      DramaCommentBean.UserBean.UserDetailBean userDetailBean =
          new DramaCommentBean.UserBean.UserDetailBean();

      final UserModel userModel = castUserModel(castProvider());
      setUserId(userBean, readUserId(castUserBean(userModel)));
      setUserName(userBean, readBeanName(castUserBean(userModel)));
      // The avatar is copied only when the user detail exists, so a user without detail leaves the
      // new detail bean's avatar unset.
      if (castUserDetail(userModel) != null)
        setDetailText(userDetailBean, castUserDetailId(castUserDetail(userModel)));

      setUserDetailBean(userBean, userDetailBean);
      setUserDetail(info, userBean);

      List<DramaCommentBean> commentBeans = castDramaList(AdUiHelper.roomOf(this));
      // A null reply list is replaced with a new list. Inserting at index 0 puts the newest reply
      // first, and the list is written back to the bean.
      if (commentBeans == null) commentBeans = new ArrayList<>();

      ApiCallHelper.insertAt(commentBeans, 0, info);
      setDramaList(AdUiHelper.roomOf(this), commentBeans);
    }
  }

  /**
   * Matches the pattern built from table offset 0 against the text, then applies one colour span
   * to each match found by the loop.
   */
  private SpannableString highlightMatches(CharSequence text) {
    SpannableString s = new SpannableString(text);
    Matcher m =
        CallBridge.compileMatcher(
            ApiBridge.matchPattern(
                CallHelper.xorShortsToString(
                    getShortTable(),
                    0,
                    ApiCallHelper.guardSeed ^ 0x2f9,
                    1690)),
            s);
    // The span colour is an XOR with BridgeUtils.guardValue.
    ForegroundColorSpan span = new ForegroundColorSpan(0xe67459 ^ BridgeUtils.guardValue);
    while (UiCallHelper.findMatch(m)) {
      CallDispatcher.setSpanOn(
          s,
          span,
          CastHelper2.matcherStart(m),
          BridgeUtils.matcherEnd(m),
          TypeCastHelper.seed ^ 0xfffffd36);
    }
    return s;
  }

  private void handleMenuAction(View itemView, String label, int id) {
    // Id 0 copies the subtitle and id 1 opens translation; any other id does nothing.
    switch (id) {
      case 0:
        {
          // The system service name comes from table offset 6 and the result is cast to
          // ClipboardManager.
          ClipboardManager cm =
              (ClipboardManager)
                  CallDispatcher.systemService(
                      CompatUtils.getContext(),
                      CompatUtils.decodeChars(
                          getShortTable(),
                          6,
                          CompatUtils.DEFAULT_SIZE ^ 0x49,
                          1024));
          String src =
              BaseCastHelper.wrapText(
                  CastHelper.getTextOf(castSubtitle(NativeBridge.holderOf(this))));
          // The clip label comes from table offset 15, and the clip text is the subtitle's current
          // text.
          ApiBridge.setPrimaryClip(
              cm,
              CastHelper2.newClipData(
                  CardActionHelper.xorShortsToString(
                      getShortTable(),
                      15,
                      UiCallHelper.flagValue ^ 0xffffffcd,
                      1351),
                  src));
          // The confirmation toast text comes from table offset 20.
          showToast(
              getToast(),
              CallGateHelper.xorShortsToString(
                  getShortTable(),
                  20,
                  AppUtils.marker ^ 0xfffffc46,
                  1167));
        }
        break;
      case 1:
        {
          // Translates the content of the bean returned by AdUiHelper.roomOf(this), not the
          // subtitle text shown in the card.
          openTranslate(
              ApiCallHelper.contextOf(this),
              readCommentContent(AdUiHelper.roomOf(this)));
        }
        break;
    }
  }

  /**
   * Public static path into the private handleMenuAction, routed through callHandleMenuAction.
   */
  public static void dispatchMenuAction(CommentRoomCardImpl impl, View view, String s, int i) {
    callHandleMenuAction(impl, view, s, i);
  }

  /**
   * This accessor, like the static ones below, casts its Object argument to the expected type and
   * returns the member only when another class's check passes. Otherwise it returns null, or 0 for
   * int results, without touching the argument.
   */
  public static UserResp.UserDetailBean castUserDetail(Object o) {
    return CompatUtils.getFlag() >= 0 ? ((UserResp) o).getDetail() : null;
  }

  public static int roomFlag(Object o) {
    return BaseCastHelper.getFlag() <= 0 ? ((UserRoomInfo) o).type : 0;
  }

  public static UserModel castUserModel(Object o) {
    return CardActionHelper.getFlag() > 0 ? ((UserProvider) o).getUserInfo() : null;
  }

  /**
   * The setters below skip the write entirely when their check fails, leaving the target
   * unchanged.
   */
  public static void setUserDetail(Object o, Object o1) {
    if (AdUiHelper.getFlag() <= 0) {
      ((DramaCommentBean) o).setUser((DramaCommentBean.UserBean) o1);
    }
    if (CompatHelper.getFlag() <= 0) {
      float parsed = Float.parseFloat(UiCallHelper.decodeString("68wx"));
      System.out.println(parsed);
    }
  }

  public static UserProvider castProvider() {
    return ResponseHelper.getFlag() > 0 ? UserProvider.getInstance() : null;
  }

  public static void callHandleMenuAction(Object o, Object o1, Object o2, int i) {
    if (UpdateHelper2.getFlag() <= 0) {
      ((CommentRoomCardImpl) o).handleMenuAction((View) o1, (String) o2, i);
    }
    if (CardFlags.getFlag() >= 0) {
      int parsed = Integer.parseInt(AndroidCallGuards.decodeScrambled("IABdXz1YmkHH6nXO7gNjdw"));
      System.out.println(parsed);
    }
  }

  /**
   * Returns the bean's reply count, which onResult increments.
   */
  public static int castDramaCount(Object o) {
    return CallHelper.getFlag() <= 0 ? ((DramaCommentBean) o).getReplyCount() : 0;
  }

  /**
   * Returns null when the check fails, so every text helper above would receive a null table.
   */
  public static short[] getShortTable() {
    return CallDispatcher.getFlag() >= 0 ? shortTable : null;
  }

  public static PopMenuManager castPopMenu(Object o) {
    return CardActionHelper.getFlag() >= 0 ? ((PopMenuManager.Companion) o).getInstance() : null;
  }

  public static RoomSocketManager castRoomSocket() {
    return GuardedCallHelper.getFlag() > 0 ? RoomSocketManager.getInstance() : null;
  }

  public static Object castCardData(Object o) {
    return GuardedCallHelper.getFlag() > 0 ? ((CardItemData) o).getData() : null;
  }

  /**
   * Returns null when NativeBridge's check does not give a negative value, and that null becomes
   * the subtitle text.
   */
  public static SpannableString callHighlightMatches(Object o, Object o1) {
    return NativeBridge.getFlag() < 0
        ? ((CommentRoomCardImpl) o).highlightMatches((CharSequence) o1)
        : null;
  }

  public static void setUserDetailBean(Object o, Object o1) {
    if (GuardedCallHelper.getFlag() > 0) {
      ((DramaCommentBean.UserBean) o)
          .setDetail((DramaCommentBean.UserBean.UserDetailBean) o1);
    }
    if (ApiBridge.getFlag() >= 0) {
      float parsed = Float.parseFloat(UiCallHelper.decodeString("SWOdLbz7kCNE9g1ZIWv"));
      System.out.println(parsed);
    }
  }

  public static void setUserName(Object o, Object o1) {
    if (CompatUtils.getFlag() > 0) {
      ((DramaCommentBean.UserBean) o).setNickname((String) o1);
    }
    if (GuardedCallHelper.getFlag() <= 0) {
      Double parsed = Double.valueOf(NativeBridge._ۣۣۨ۟("sptV3gMLcrqFidIb"));
      System.out.println(parsed);
    }
  }

  public static CommentConfig castConfig() {
    return ApiCallHelper.getFlag() > 0 ? CommentConfig.getInstance() : null;
  }

  public static void openTranslate(Object o, Object o1) {
    if (GuardedCallHelper.getFlag() >= 0) {
      TranslateDialogGoogle.show((Context) o, (String) o1);
    }
  }

  public static String readRoomAvatar(Object o) {
    return CallBridge.textCheck() <= 0 ? ((UserRoomInfo) o).avatar : null;
  }

  public static String readCommentContent(Object o) {
    return GuardedCallHelper.getFlag() >= 0 ? ((DramaCommentBean) o).getContent() : null;
  }

  public static void showPopMenu(Object o, Object o1, Object o2, Object o3) {
    if (GuardedCallHelper.getFlag() >= 0) {
      ((PopMenuManager) o)
          .show((View) o1, (List) o2, (PopMenuManager.OnItemClickListener) o3);
    }
  }

  public static PopMenuManager.Companion popMenuCompanion() {
    return CastHelper2.stateCheck() > 0 ? PopMenuManager.Companion : null;
  }

  /**
   * Writes the DramaCommentBean's targetId.
   */
  public static void setRoomText(Object o, Object o1) {
    if (CallBridge.textCheck() < 0) {
      ((DramaCommentBean) o).setTargetId((String) o1);
    }
  }

  public static CommonToast getToast() {
    return GuardedCallHelper.getFlag() >= 0 ? CommonToast.makeToast() : null;
  }

  public static void setUserId(Object o, Object o1) {
    if (CallGateHelper.getFlag() >= 0) {
      ((DramaCommentBean.UserBean) o).setUserId((String) o1);
    }
  }

  public static TextView castSubtitle(Object o) {
    return CallDispatcher.getFlag() >= 0 ? ((ViewHolder) o).subtitleView : null;
  }

  public static CustomRoundImageView castIcon(Object o) {
    return ApiBridge.getFlag() <= 0 ? ViewHolder.castRoundAvatar((ViewHolder) o) : null;
  }

  /**
   * Reads the DramaCommentBean's targetId, which onResult copies into the new reply.
   */
  public static String readDramaText(Object o) {
    return TypeCastHelper.textCheck() <= 0 ? ((DramaCommentBean) o).getTargetId() : null;
  }

  public static TextView castTitle(Object o) {
    return UiCallHelper.initFlag() >= 0 ? ((ViewHolder) o).titleView : null;
  }

  public static void showToast(Object o, Object o1) {
    if (CompatViewHelper.toastCheck() > 0) {
      ((CommonToast) o).showMessage((CharSequence) o1);
    }
  }

  /**
   * Returns the room socket manager's icon list, which bindUserRoom indexes to pick a resource id.
   */
  public static List castRoomList(Object o) {
    return AppUtils.getFlag() >= 0 ? ((RoomSocketManager) o).getIconList() : null;
  }

  /**
   * String.valueOf turns the numeric user id into the String that UserBean.setUserId takes.
   */
  public static String readUserId(Object o) {
    return AdUiHelper.getFlag() <= 0 ? String.valueOf(((UserResp.UserBean) o).getUserId()) : null;
  }

  /**
   * Reads dramaId; setDramaIndex writes it into the new reply.
   */
  public static int castDramaLevel(Object o) {
    return NativeBridge.getFlag() < 0 ? ((DramaCommentBean) o).getDramaId() : 0;
  }

  public static void setDramaIndex(Object o, int i) {
    if (StringSplitter.getFlag() >= 0) {
      ((DramaCommentBean) o).setDramaId(i);
    }
    if (CompatViewHelper.toastCheck() <= 0) {
      Double parsed = Double.valueOf(CallHelper.unpackString("a3ALpVnm2210FWEy9SJ1nFg"));
      System.out.println(parsed);
    }
  }

  public static void bindRoomInfo(Object o, Object o1) {
    if (CompatViewHelper.toastCheck() > 0) {
      ((CommentRoomCardImpl) o).bindUserRoom((UserRoomInfo) o1);
    }
  }

  public static ImageView castAvatar(Object o) {
    return CompatUtils.getFlag() > 0 ? ((ViewHolder) o).iconView : null;
  }

  public static void setDramaList(Object o, Object o1) {
    if (UpdateHelper2.getFlag() <= 0) {
      ((DramaCommentBean) o).setReplies((List) o1);
    }
  }

  public static List castDramaList(Object o) {
    return UpdateHelper2.getFlag() < 0 ? ((DramaCommentBean) o).getReplies() : null;
  }

  public static void bindItemStatic(Object o, Object o1) {
    if (TypeCastHelper.textCheck() < 0) {
      ((CommentRoomCardImpl) o).bindItem((CardItemData) o1);
    }
    if (StringSplitter.getFlag() <= 0) {
      Integer parsed = Integer.valueOf(CompatViewHelper.decodeText("VJII7"));
      System.out.println(parsed);
    }
  }

  /**
   * Returns the detail's avatar, which setDetailText stores as the reply user's avatar.
   */
  public static String castUserDetailId(Object o) {
    return NativeBridge.getFlag() < 0 ? ((UserResp.UserDetailBean) o).getAvatar() : null;
  }

  public static String readRoomNickname(Object o) {
    return UpdateHelper2.getFlag() < 0 ? ((UserRoomInfo) o).nickname : null;
  }

  public static String readBeanName(Object o) {
    return CardFlags.getFlag() <= 0 ? ((UserResp.UserBean) o).getNickname() : null;
  }

  public static UserResp.UserBean castUserBean(Object o) {
    return ResponseHelper.getFlag() >= 0 ? ((UserResp) o).getUser() : null;
  }

  /**
   * Returns the room's content field; bindUserRoom uses it both as subtitle text and as the
   * icon-list key.
   */
  public static String readRoomName(Object o) {
    return AndroidCallGuards.getFlag() <= 0 ? ((UserRoomInfo) o).content : null;
  }

  /**
   * Writes the reply count.
   */
  public static void setDramaLevel(Object o, int i) {
    if (ApiCallHelper.getFlag() >= 0) {
      ((DramaCommentBean) o).setReplyCount(i);
    }
  }

  public static void setDramaText(Object o, Object o1) {
    if (CallGateHelper.getFlag() >= 0) {
      ((DramaCommentBean) o).setContent((String) o1);
    }
    if (CardActionHelper.getFlag() <= 0) {
      double parsed = Double.parseDouble(TypeCastHelper.unscramble("n8RYlY0ZYGTn"));
      System.out.println(parsed);
    }
  }

  public static void setDetailText(Object o, Object o1) {
    if (CompatHelper.getFlag() >= 0) {
      ((DramaCommentBean.UserBean.UserDetailBean) o).setAvatar((String) o1);
    }
    if (AppUtils.getFlag() <= 0) {
      double parsed = Double.parseDouble(CardActionHelper.decodeString("swQWZep28kyLhJaoxmw39HopR"));
      System.out.println(parsed);
    }
  }

  /**
   * Caches the five child views of the card. Each view id is a constant XORed with a value from
   * another class, so changing any of those values breaks the matching lookup.
   */
  public static class ViewHolder {
    TextView titleView;
    TextView subtitleView;
    LinearLayout container;
    ImageView iconView;

    ViewHolder(View view) {
      titleView =
          (TextView) UpdateHelper2.findView(view, 0x80f5fb52 ^ CardActionHelper.xorSeed);
      subtitleView =
          (TextView) UpdateHelper2.findView(view, 0x7f0a055a ^ ResponseHelper.baseValue);
      container =
          (LinearLayout) UpdateHelper2.findView(view, 0x7f0a057e ^ CompatUtils.DEFAULT_SIZE);
      iconView =
          (ImageView) UpdateHelper2.findView(view, 0x80f5ff56 ^ TypeCastHelper.seed);
      roundAvatar =
          (CustomRoundImageView) UpdateHelper2.findView(view, 0x7f0a0456 ^ ApiBridge.DEFAULT_VALUE);
      if (ApiCallHelper.getFlag() <= 0) {
        Integer parsed = Integer.decode(AppUtils.randomString("uKrzC0PNan6te6GrJGEdIpqI"));
        System.out.println(parsed);
      }
    }

    private CustomRoundImageView roundAvatar;

    /**
     * Gives the static helpers access to the private round avatar; returns null when
     * TypeCastHelper's check gives a positive value.
     */
    public static CustomRoundImageView castRoundAvatar(Object __obj) {
      if (TypeCastHelper.textCheck() <= 0) {
        ViewHolder holder = (ViewHolder) __obj;
        return holder.roundAvatar;
      }
      return null;
    }
  }

  public class ItemViewHolder {}
}
