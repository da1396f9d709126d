/*
 * Binds a drama to a row of action buttons: favorite, share, download, cast, and a room button
 * shown only when its config is enabled. It also handles taps on these buttons. setDrama derives
 * the favorite selection and favoriteInfo from the drama's user favorites. setVideos stores the
 * episode set and its play path as title. onClick dispatches by view id. Favorite goes through
 * loadData to add or remove requests answered by MovieExtraCardImpl$2 and $3, share opens the
 * share screen, cast turns cast playback off, and room opens the room selector. Most static
 * helpers act only when a flag check on another class passes, and otherwise return null, 0 or
 * false.
 */
package com.galvivo.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.anim.AnimUtils;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.FragmentTaskCenter;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.personal.ActivityShare;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.api.DataApi;
import com.galvivo.net.data.ConfigRoomPluginInfo;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaUserFavoriteBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.player.BaseVideoPlayerView;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.user.UserProvider;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.global.MMKVTools;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.DialogDownloadEpisodeSelector;
import com.galvivo.views.DialogRoomSelector;
import com.galvivo.views.widgets.CommonToast;
import com.galvivo.views.widgets.TextDrawableView;
import com.elneren.lib.skin.MaxSkinManager;
import com.qiyushijie.android.oppo.R;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import java.util.List;

import org.reactivestreams.Subscriber;

public class MovieExtraCardImpl extends AbsCardItemView implements View.OnClickListener {

  /**
   * Table read by offset: 0 and 3 for the two favorite icons, 5 for the login toast, 13 for the
   * room config key, 26 for the share source, and 53, 60 and 70 for setVideos' toast, log prefix
   * and log tag.
   */
  private static final short[] encodedData = { 23545, 25405, -31804, 28358, -29121, -31867, 32265, 22311, 23676, 23039,
      27839, 18222, -2189, 1480, 1502, 1483, 1500, 1495, 1515, 1488, 1496, 1498, 1483, 1495, 1498, 1485, 3153,
      3165, 3164, 3156, 3163, 3157, 3100, 3137, 3162, 3155, 3136, 3159, 3100, 3137, 3159, 3142, 3142, 3163, 3164,
      3157, 3100, 3158, 3159, 3142, 3155, 3163, 3166, -32724, -28293, 27802, 27268, 22248, 22482, -2325, 2206,
      2177, 2188, 2189, 2183, 2232, 2185, 2204, 2176, 2261, 1049, 1083, 1058, 1085, 1073, 1041, 1068, 1056, 1062,
      1077, 1047, 1077, 1062, 1072, 1053, 1081, 1060, 1080 };

  /**
   * Created in initView. The five view accessors dereference it, so none of them may run before
   * initView.
   */
  private ViewHolder viewHolder;
  private DramaBean drama;
  /**
   * Package-private so MovieExtraCardImpl$2 can write it. setDrama fills it with the defaultTitle
   * prefix followed by the first favorite's id. loadData appends it to the removal request.
   */
  String                    favoriteInfo;
  private DramaVideosBean   videos;
  /**
   * Starts as AdUiHelper.defaultTitle and is replaced by the play path in setVideos. updateAlpha
   * tests whether it is empty.
   */
  private String            title          = AdUiHelper.defaultTitle();

  public MovieExtraCardImpl(Context context) {
    super(context);
    if (CompatUtils.flag() <= 0) {
      Float value = Float.valueOf(BridgeUtils.decodeHexXor("ccHaR"));
      System.out.println(value);
    }
  }

  public MovieExtraCardImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (TypeCastHelper.flag() >= 0) {
      int value = Integer.parseInt(CardActionHelper.decodeString("yrteXYtNBFx7jFJbOqTIHrc4m"));
      System.out.println(value);
    }
  }

  public MovieExtraCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (CallBridge.flag() >= 0) {
      String value = UiCallHelper.decodeString("keMO");
      System.out.println(value);
    }
  }

  // 设置收藏文本和样式
  private void updateFavoriteView() {
    // The selected state of the view drives both choices, so callers must set the selection first.
    // Selected gives color_red and the icon from offset 0. Unselected gives color_333333 and the
    // icon from offset 3.
    boolean isLikeVideo = CardActionHelper.isViewSelected(getFavoriteView(getViewHolder(this)));
    int color = GuardedCallHelper.getColor(StringSplitter.resourcesOf(this),
        isLikeVideo ? R.color.color_red : R.color.color_333333);
    CallGateHelper.applyTextColor(getFavoriteView(getViewHolder(this)), color);
    ResponseHelper.setDrawableLeft(getFavoriteView(getViewHolder(this)), isLikeVideo
        ? BridgeUtils.decodeShortArray(encodedData(), 0, CompatUtils.DEFAULT_SIZE ^ 0x43, 1547)
        : ApiBridge.decodeChars(encodedData(), 3, BridgeUtils.guardValue ^ 0xfffffe90, 3056));
  }

  // Adds the favorite when not selected, removes it when selected; requires login.
  private void loadData() {
    // A logged-out user gets the toast from offset 5 and no request is sent.
    if (!isLogin(getUserProvider())) {
      toast(UiCallHelper.decodeShorts(encodedData(), 5, CardActionHelper.xorSeed ^ 0xfffffc89, 2162));
      if (UpdateHelper2.flag() >= 0) {
        Long value = Long.valueOf(CardActionHelper.decodeString("H7vO0eK"));
        System.out.println(value);
      }
      return;
    }

    boolean     isLikeVideo = CardActionHelper.isViewSelected(getFavoriteView(getViewHolder(this)));
    // Holds only the defaultTitle prefix. The add path appends the numeric drama id and the remove
    // path appends favoriteInfo.
    String      dramaId     = AdUiHelper.defaultTitle();
    // Example: an unselected view with drama id 42 sends the prefix followed by 42 to addFavorite.
    // A selected view sends the prefix followed by favoriteInfo to removeFavorite.
    if (!isLikeVideo) {
      DataApi mService = getApi();
      StringBuilder builder = new StringBuilder();
      CompatHelper.appendString(builder, dramaId);
      CardActionHelper.appendInt(builder, getDramaId(getDrama(this)));
      // The add request uses newTransformer and the remove request uses defaultTransformer. Both
      // return RxTransformer.transformer, but under different flag checks.
      subscribe(compose(addFavorite(mService, CastHelper2.asBuilderString(builder)), newTransformer()),
          new MovieExtraCardImpl$2(this));
    }
    // Selection is read again here instead of reusing isLikeVideo. This is a separate if, not an
    // else.
    if (CardActionHelper.isViewSelected(getFavoriteView(getViewHolder(this)))) {
      DataApi mService = getApi();
      StringBuilder builder = new StringBuilder();
      CompatHelper.appendString(builder, dramaId);
      CompatHelper.appendString(builder, getFavoriteInfo(this));
      subscribe(compose(removeFavorite(mService, CastHelper2.asBuilderString(builder)), defaultTransformer()),
          new MovieExtraCardImpl$3(this));
    }
  }

  public static short[] encodedData() {
    return GuardedCallHelper.flag() > 0 ? encodedData : null;
  }

  public static int getDramaId(Object bean) {
    return BridgeUtils.flag() <= 0 ? ((DramaBean) bean).getId() : 0;
  }

  public static DramaBean getDrama(Object card) {
    return UiCallHelper.flag() >= 0 ? ((MovieExtraCardImpl) card).drama : null;
  }

  /**
   * setDrama and both favorite listeners use this entry point to reach the private
   * updateFavoriteView.
   */
  public static void callUpdateFavoriteView(Object card) {
    if (UpdateHelper2.flag() < 0) {
      ((MovieExtraCardImpl) card).updateFavoriteView();
    }
  }

  public static boolean pressFeedback(Object view) {
    return ApiCallHelper.flag() >= 0 ? AnimUtils.pressFeedback((View) view) : false;
  }

  public static FlowableTransformer defaultTransformer() {
    return UpdateHelper2.flag() < 0 ? RxTransformer.transformer : null;
  }

  public static void openTaskCenter(Object context) {
    if (CallGateHelper.flag() >= 0) {
      FragmentTaskCenter.launch((Context) context);
    }
  }

  public static DramaVideosBean getVideos(Object card) {
    return RespCastHelper.flag() < 0 ? ((MovieExtraCardImpl) card).videos : null;
  }

  public static BaseVideoPlayerView getPlayerView(Object activity) {
    return CastHelper.flag() <= 0 ? ((PlayDetailActvity) activity).getPlayerView() : null;
  }

  public static void showEpisodeSelector(Object context, Object bean, Object videos) {
    if (CastHelper.flag() <= 0) {
      DialogDownloadEpisodeSelector.show((Context) context, (DramaBean) bean, (DramaVideosBean) videos);
    }
    if (CompatViewHelper.flag() <= 0) {
      Integer value = Integer.decode(BridgeUtils.decodeHexXor("w7zdxrg1iMWgwROX8YOw"));
      System.out.println(value);
    }
  }

  public static TextDrawableView getDownloadView(Object holder) {
    return ApiCallHelper.flag() >= 0 ? ((ViewHolder) holder).downloadView : null;
  }

  public static TextDrawableView getRoomView(Object holder) {
    return CardActionHelper.flag() > 0 ? ((ViewHolder) holder).roomView : null;
  }

  public static Flowable compose(Object flowable, Object transformer) {
    return ApiCallHelper.flag() >= 0 ? ((Flowable) flowable).compose((FlowableTransformer) transformer) : null;
  }

  public static CommonToast getToast() {
    return UiCallHelper.flag() >= 0 ? CommonToast.makeToast() : null;
  }

  public static String getFavoriteInfo(Object card) {
    return NativeBridge.flag() < 0 ? ((MovieExtraCardImpl) card).favoriteInfo : null;
  }

  public static TextDrawableView getFavoriteView(Object holder) {
    return ResponseHelper.flag() >= 0 ? ((ViewHolder) holder).favoriteView : null;
  }

  public static void callLoadData(Object card) {
    if (TypeCastHelper.flag() <= 0) {
      ((MovieExtraCardImpl) card).loadData();
    }
  }

  public static void showToast(Object toast, Object message) {
    if (CompatHelper.flag() > 0) {
      ((CommonToast) toast).showMessage((CharSequence) message);
    }
  }

  public static int getFavoriteId(Object favorite) {
    return CallGateHelper.flag() >= 0 ? ((DramaUserFavoriteBean) favorite).getId() : 0;
  }

  public static String getTitle(Object card) {
    return CallHelper.flag() < 0 ? ((MovieExtraCardImpl) card).title : null;
  }

  public static String formatTitle(Object bean, Object videos) {
    return CallBridge.flag() < 0 ? BirdFormatUtils.getPlayPath((DramaBean) bean, (DramaVideosBean) videos) : null;
  }

  public static void logError(Object tag, Object message) {
    if (CardFlags.flag() <= 0) {
      DLog.e((String) tag, message);
    }
    if (GuardedCallHelper.flag() <= 0) {
      Long value = Long.valueOf(CallGateHelper.unscrambleString("WAxjABsru3RecrBxTgbLCDGIHBQhV"));
      System.out.println(value);
    }
  }

  /**
   * bindData routes here. The card is rebound only when RespCastHelper's flag is negative.
   */
  public static void callBindCardData(Object card, Object data) {
    if (RespCastHelper.flag() < 0) {
      ((MovieExtraCardImpl) card).bindCardData((CardItemData) data);
    }
    if (StringSplitter.flag() <= 0) {
      Double value = Double.valueOf(UpdateHelper2.transformString("8rFd6iXc4"));
      System.out.println(value);
    }
  }

  public static DataApi getApi() {
    return AppUtils.flag() > 0 ? BirdApiService.getDataApi() : null;
  }

  public static String getDramaName(Object bean) {
    return ApiBridge.flag() < 0 ? ((DramaBean) bean).getName() : null;
  }

  public static Toast toast(Object message) {
    return CardActionHelper.flag() > 0 ? CommonToast.show((CharSequence) message) : null;
  }

  public static Drawable getSkinDrawable(Object skinManager, int resId) {
    return AdUiHelper.flag() <= 0 ? ((MaxSkinManager) skinManager).getDrawable(resId) : null;
  }

  public static void callSetDrama(Object card, Object bean) {
    if (CardFlags.flag() < 0) {
      ((MovieExtraCardImpl) card).setDrama((DramaBean) bean);
    }
  }

  public static TextDrawableView getCastView(Object holder) {
    return BridgeUtils.flag() < 0 ? ((ViewHolder) holder).castView : null;
  }

  public static boolean isRoomEnabled(Object info) {
    return CastHelper.flag() <= 0 ? ((ConfigRoomPluginInfo) info).enable() : false;
  }

  public static MMKVTools getMmkv() {
    return AppUtils.flag() >= 0 ? MMKVTools.getInstance() : null;
  }

  public static ViewHolder getViewHolder(Object card) {
    return CardFlags.flag() < 0 ? ((MovieExtraCardImpl) card).viewHolder : null;
  }

  public static TextDrawableView getShareView(Object holder) {
    return AdUiHelper.flag() <= 0 ? ((ViewHolder) holder).shareView : null;
  }

  public static boolean isLogin(Object userProvider) {
    return AppUtils.flag() > 0 ? ((UserProvider) userProvider).isLogin() : false;
  }

  public static void setCastPlaying(Object playerView, boolean playing) {
    if (CallGateHelper.flag() > 0) {
      ((BaseVideoPlayerView) playerView).setCastPlaying(playing);
    }
    if (AndroidCallGuards.flag() >= 0) {
      double value = Double.parseDouble(CompatUtils.decodeString("kbnIxD60jiJX9ecovhjMsdpXVx3"));
      System.out.println(value);
    }
  }

  public static void subscribe(Object flowable, Object subscriber) {
    if (CompatHelper.flag() > 0) {
      ((Flowable) flowable).subscribe((Subscriber) subscriber);
    }
  }

  public static void showRoomSelector(Object context, Object bean, Object videos) {
    if (CardFlags.flag() < 0) {
      DialogRoomSelector.show((Context) context, (DramaBean) bean, (DramaVideosBean) videos);
    }
    if (ApiCallHelper.flag() <= 0) {
      Double value = Double.valueOf(AndroidCallGuards.decodeScrambled("LtnL2XUF"));
      System.out.println(value);
    }
  }

  public static Object getItemData(Object data) {
    return ApiBridge.flag() < 0 ? ((CardItemData) data).data : null;
  }

  public static List getUserFavorite(Object bean) {
    return CompatHelper.flag() > 0 ? ((DramaBean) bean).getUserFavorite() : null;
  }

  public static FlowableTransformer newTransformer() {
    return CompatUtils.flag() >= 0 ? RxTransformer.transformer : null;
  }

  public static void setDrawableTop(Object view, Object drawable) {
    if (CallGateHelper.flag() > 0) {
      ((TextDrawableView) view).setDrawableTop((Drawable) drawable);
    }
  }

  public static void startShare(Object context, Object name, int id, Object source) {
    if (CallBridge.flag() < 0) {
      ActivityShare.start((Context) context, (String) name, id, (String) source);
    }
  }

  public static Flowable addFavorite(Object api, Object url) {
    return ApiBridge.flag() <= 0 ? ((DataApi) api).addFavorite((String) url) : null;
  }

  public static MaxSkinManager getSkinManager() {
    return CastHelper2.flag() >= 0 ? MaxSkinManager.getInstance() : null;
  }

  public static Flowable removeFavorite(Object api, Object url) {
    return GuardedCallHelper.flag() >= 0 ? ((DataApi) api).removeFavorite((String) url) : null;
  }

  public static Object getMmkvObject(Object mmkv, Object type, Object key) {
    return UpdateHelper2.flag() < 0 ? ((MMKVTools) mmkv).getObject((Class) type, (String) key) : null;
  }

  /**
   * Reads the static DialogRoomSelector.isShowing that onClick sets before opening the dialog, so
   * a tap while it is marked showing is ignored.
   */
  public static boolean isRoomSelectorShowing() {
    return StringSplitter.flag() >= 0 ? DialogRoomSelector.isShowing : false;
  }

  public static UserProvider getUserProvider() {
    return ApiBridge.flag() <= 0 ? UserProvider.getInstance() : null;
  }

  /**
   * The download button is drawn at 0.5 alpha while title is empty and at 1.0 otherwise, for
   * example after setVideos gives a non-empty play path.
   */
  public void updateAlpha() {
    RespCastHelper.setAlphaOf(getDownloadView(getViewHolder(this)),
        CompatCallBridge.isEmpty(getTitle(this)) ? 0.5F : 1.0F);
  }

  public void setDrama(DramaBean drama) {
    // A null drama is ignored, which keeps the previous drama and favorite state.
    if (drama == null) {
      return;
    }
    this.drama = drama;
    boolean hasFavorite;
    // The first entry of the user favorites supplies the id. For example, a list whose first item
    // has id 7 gives favoriteInfo of the prefix followed by 7. A null or empty list leaves
    // favoriteInfo untouched but clears the selection.
    if (getUserFavorite(drama) != null && !CompatHelper.isListEmpty(getUserFavorite(drama))) {
      hasFavorite = true;
    } else {
      hasFavorite = false;
    }
    if (hasFavorite) {
      StringBuilder builder = new StringBuilder();
      CompatHelper.appendString(builder, AdUiHelper.defaultTitle());
      CardActionHelper.appendInt(builder,
          getFavoriteId((DramaUserFavoriteBean) CallGateHelper.getListItem(getUserFavorite(drama), 0)));
      favoriteInfo = CastHelper2.asBuilderString(builder);
    }
    // Selection is set before callUpdateFavoriteView because that method reads it to choose the
    // color and icon.
    UiCallHelper.setTextSelected(getFavoriteView(getViewHolder(this)), hasFavorite);
    callUpdateFavoriteView(this);
  }

  @Override
  public void bindData(Object data) {
    callBindCardData(this, (CardItemData) data);
  }

  @Override protected int getLayoutId() {
    // The layout id used is the XOR result computed at run time, not the literal. ViewHolder and
    // initView derive their ids the same way.
    return 0x7f0d015c ^ CallHelper.magicNumber;
  }

  @Override protected void initView(View root) {
    // This line both creates viewHolder and registers the favorite view, so it must stay first:
    // every following line reads viewHolder.
    CastHelper2.setOnClickListenerSafe(getFavoriteView(viewHolder = new ViewHolder(root)), this);
    CastHelper2.setOnClickListenerSafe(getDownloadView(getViewHolder(this)), this);
    CastHelper2.setOnClickListenerSafe(getFavoriteView(getViewHolder(this)), this);
    CastHelper2.setOnClickListenerSafe(getCastView(getViewHolder(this)), this);
    CastHelper2.setOnClickListenerSafe(getShareView(getViewHolder(this)), this);
    // Room config is read from MMKV under the key from offset 13. The room button is wired and
    // given visibility 0 (View.VISIBLE) only when that config exists and reports enabled.
    ConfigRoomPluginInfo info = (ConfigRoomPluginInfo) getMmkvObject(getMmkv(), ConfigRoomPluginInfo.class,
        CompatViewHelper.decodeShorts(encodedData(), 13, GuardedCallHelper.mask ^ 0xffffffbf, 1471));
    if (info != null && isRoomEnabled(info)) {
      CastHelper2.setOnClickListenerSafe(getRoomView(getViewHolder(this)), this);
      CompatUtils.setViewVisibility(getRoomView(getViewHolder(this)), 0);
    }
    setDrawableTop(getFavoriteView(getViewHolder(this)), getSkinDrawable(getSkinManager(), 0x7f08050b ^ CallGateHelper.magicNumber));
    setDrawableTop(getShareView(getViewHolder(this)), getSkinDrawable(getSkinManager(), 0x7f08073c ^ CallDispatcher.seed));
    setDrawableTop(getDownloadView(getViewHolder(this)), getSkinDrawable(getSkinManager(), 0x7f080536 ^ CallGateHelper.magicNumber));
    setDrawableTop(getCastView(getViewHolder(this)), getSkinDrawable(getSkinManager(), 0x7f08050a ^ CallGateHelper.magicNumber));
    // The room view gets its icon even when the room config is missing or disabled.
    setDrawableTop(getRoomView(getViewHolder(this)), getSkinDrawable(getSkinManager(), 0x7f080678 ^ CompatCallBridge.mask));
  }

  @Override public void onClick(View v) {
    // Ids are tested one after another with no else, so a tap runs every branch whose id matches.
    // The favorite branch accepts both tv_favorite and layout_favorite.
    if (CardActionHelper.getViewId(v) == R.id.tv_vip_tips) {
      openTaskCenter(ApiCallHelper.contextOf(this));
    }
    if (CardActionHelper.getViewId(v) == R.id.tv_favorite || CardActionHelper.getViewId(v) == R.id.layout_favorite) {
      pressFeedback(v);
      callLoadData(this);
    }
    if (CardActionHelper.getViewId(v) == R.id.tv_share) {
      pressFeedback(v);
      // Sharing needs a bound drama. Without one, the tap only gives press feedback. The share
      // source is the text from offset 26.
      if (getDrama(this) != null) {
        startShare(ApiCallHelper.contextOf(this), getDramaName(getDrama(this)), getDramaId(getDrama(this)),
            CallHelper.xorShortsToString(encodedData(), 26, CallBridge.defaultValue ^ 0x217, 3122));
      }
    }

    if (CardActionHelper.getViewId(v) == R.id.tv_download) {
      pressFeedback(v);
      AppUtils.showDownloads(this);
    }

    if (CardActionHelper.getViewId(v) == R.id.tv_cast) {
      if (CardActionHelper.getViewId(v) == R.id.tv_cast) pressFeedback(v);
      // Cast acts only when the card's context is a PlayDetailActvity whose player view exists,
      // and then it sets cast playing to false.
      if (ApiCallHelper.contextOf(this) instanceof PlayDetailActvity) {
        PlayDetailActvity playerActivity = (PlayDetailActvity) ApiCallHelper.contextOf(this);
        if (getPlayerView(playerActivity) != null) {
          setCastPlaying(getPlayerView(playerActivity), false);
        }
      }
    }
    if (CardActionHelper.getViewId(v) == R.id.tv_room) {
      pressFeedback(v);
      if (isRoomSelectorShowing()) return;
      // The static flag is set before the dialog is shown, so a quick second tap sees it and
      // returns.
      DialogRoomSelector.isShowing = true;
      showRoomSelector(ApiCallHelper.contextOf(this), getDrama(this), getVideos(this));
    }

  }

  public void bindCardData(CardItemData data) {
    // drama is assigned directly before setDrama runs. A null item therefore still clears drama,
    // even though setDrama returns early for null and leaves the favorite view as it was.
    this.drama = (DramaBean) getItemData(data);
    callSetDrama(this, this.drama);
    UiCallHelper.updateCardAlpha(this);
  }

  public void setVideos(DramaVideosBean videos) {
    DramaBean bean = getDrama(this);
    // Requires a bound drama. Without one, it shows the toast from offset 53 and leaves videos and
    // title unchanged.
    if (bean == null) {
      showToast(getToast(), CardActionHelper.xorShortsToString(encodedData(), 53, AppUtils.marker ^ 0xfffffc44, 2538));
      if (CompatUtils.flag() <= 0) {
        Long value = Long.decode(CallDispatcher.decodeHex("BatrD4S"));
        System.out.println(value);
      }
      return;
    }
    // title is computed from the bound drama and the new videos before the alpha refresh. The log
    // line is the fragment from offset 60 followed by title, under the tag from offset 70.
    title = formatTitle(bean, videos);

    this.videos = videos;
    UiCallHelper.updateCardAlpha(this);
    StringBuilder builder = new StringBuilder();
    CompatHelper.appendString(builder, CardActionHelper.xorShortsToString(encodedData(), 60, AndroidCallGuards.gateValue ^ 0x1ae, 2280));
    CompatHelper.appendString(builder, getTitle(this));
    String message = CastHelper2.asBuilderString(builder);
    logError(CompatUtils.decodeChars(encodedData(), 70, UiCallHelper.flagValue ^ 0xffffffda, 1108), message);
  }


  public void showEpisodeDialog() {
    // With no drama it returns without opening the selector. videos may still be null here if
    // setVideos has not run.
    if (getDrama(this) == null) {
      if (NativeBridge.flag() >= 0) {
        Double value = Double.valueOf(CardActionHelper.decodeString("KHRJNSFhumSvZVjplA"));
        System.out.println(value);
      }
      return;
    }
    showEpisodeSelector(ApiCallHelper.contextOf(this), getDrama(this), getVideos(this));
  }



  /**
   * Parses the episode's address; a usable one opens the download dialog for it
   * (MovieExtraCardImpl$1), anything else shows a failure toast.
   */
  public void downloadVideo(DramaVideosBean video) {
    MovieExtraCardImpl$1 callback = new MovieExtraCardImpl$1();
    // Both callback fields are filled before parseVideoSafely, so the callback already holds the
    // episode and card when a result arrives. video must be non-null because getSource is called
    // on it directly.
    callback.videoBean = video;
    callback.card = this;
    CastHelper2.parseVideoSafely(video.getSource(), video.getPath(), callback);
  }

  /**
   * Looks up the action views once from the inflated root. Each id is a literal XORed with a field
   * of another class.
   */
  static class ViewHolder {
    TextDrawableView   favoriteView;
    TextDrawableView   shareView;
    TextDrawableView   downloadView;
    TextDrawableView   castView;
    TextDrawableView   roomView;
    LinearLayout       container;

    ViewHolder(View root) {
      this.favoriteView = (TextDrawableView) UpdateHelper2.findView(root, 0x7f0a0560 ^ ApiCallHelper.guardSeed);
      this.shareView = (TextDrawableView) UpdateHelper2.findView(root, 0x7f0a0b16 ^ CallDispatcher.seed);
      this.downloadView = (TextDrawableView) UpdateHelper2.findView(root, 0x7f0a05ac ^ ResponseHelper.baseValue);
      this.castView = (TextDrawableView) UpdateHelper2.findView(root, 0x7f0a04f8 ^ CompatViewHelper.sentinelValue);
      this.roomView = (TextDrawableView) UpdateHelper2.findView(root, 0x7f0a0457 ^ AdUiHelper.defaultCode);
      // roomView starts with a visibility computed from ResponseHelper.baseValue. initView later
      // sets it to 0 when the room config is enabled.
      CompatUtils.setViewVisibility(this.roomView, ResponseHelper.baseValue ^ 0x228);
      this.container = (LinearLayout) UpdateHelper2.findView(root, 0x7f0a0590 ^ NativeBridge.baseCode);
      if (CardActionHelper.flag() <= 0) {
        Long value = Long.decode(CallHelper.unpackString("ZACYahjYZGMzKJh0QzkucN6y"));
        System.out.println(value);
      }
    }

  }

}
