/*
 * Builds list-item card views from an integer type code, and keeps one shared factory reachable
 * through getInstance. Calls go from the interface methods createView and createViewWithFlag, or
 * from createItemCard, into static dispatch helpers. These helpers cast the receiver back to this
 * class and reach createItemCardOfType only when a helper check passes; when the check fails they
 * return null instead. createItemCardOfType maps each listed code to a new card built on the given
 * Context, and any other code to an EmptyCardImpl. Every call that reaches it creates a fresh
 * view, and nothing is cached or reused.
 */
package com.galvivo;

import android.content.Context;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.EmptyCardImpl;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.adapter.core.ICardItemView;
import com.galvivo.card.AccountAddressCardImpl;
import com.galvivo.card.AccountAddressSelectedCardImpl;
import com.galvivo.card.AccountWithdrawCardImpl;
import com.galvivo.card.ChannelItemCardImpl;
import com.galvivo.card.CommentCardImpl;
import com.galvivo.card.CommentDetailReplyCardImpl;
import com.galvivo.card.CommentLeftRoomCardImpl;
import com.galvivo.card.CommentRoomCardImpl;
import com.galvivo.card.DownloadAriaMovieCardImpl;
import com.galvivo.card.DownloadAriaOtherCardImpl;
import com.galvivo.card.DownloadMovieGroupCardImpl;
import com.galvivo.card.DownloadVideoCardImpl;
import com.galvivo.card.EpisodeSelectorCardImpl;
import com.galvivo.card.FavoriteMovieCardImpl;
import com.galvivo.card.FavoriteVideoCardImpl;
import com.galvivo.card.FeedCarouseImageCardImpl;
import com.galvivo.card.FeedGridCardImpl;
import com.galvivo.card.FeedIndexActorsCardImpl;
import com.galvivo.card.FeedIndexActorsItem2CardImpl;
import com.galvivo.card.FeedIndexActorsItemCardImpl;
import com.galvivo.card.FeedIndexClassesCardImpl;
import com.galvivo.card.FeedIndexClassesItem2CardImpl;
import com.galvivo.card.FeedIndexClassesItemCardImpl;
import com.galvivo.card.FeedIndexDynamicCardImpl;
import com.galvivo.card.FeedIndexDynamicItemViewCard0;
import com.galvivo.card.FeedIndexDynamicItemViewCard1;
import com.galvivo.card.FeedIndexDynamicItemViewCard2;
import com.galvivo.card.FeedIndexHitsCardImpl;
import com.galvivo.card.FeedIndexTopicsCardImpl;
import com.galvivo.card.FeedSearchLayoutCardImpl;
import com.galvivo.card.FeedSpotViewCardImpl;
import com.galvivo.card.FeedViewPagerCardImpl;
import com.galvivo.card.FeedbackItemCardImpl;
import com.galvivo.card.FeedbackReplyCardImpl;
import com.galvivo.card.FindMovieItemCardImpl;
import com.galvivo.card.FlowAdvCardImpl;
import com.galvivo.card.FollowDramaCardImpl;
import com.galvivo.card.FunctionEnterItemCardImpl;
import com.galvivo.card.IntegralCenterCardImpl;
import com.galvivo.card.IntegralDetailsCardImpl;
import com.galvivo.card.InviteItemCardImpl;
import com.galvivo.card.InviteTitleCardImpl;
import com.galvivo.card.ListPlayerVideoCardImpl;
import com.galvivo.card.LiveRoomCardImpl;
import com.galvivo.card.MovieItemCardImpl;
import com.galvivo.card.MovieItemCardOfHorizonImpl;
import com.galvivo.card.MovieItemCardOfPortraitImpl;
import com.galvivo.card.MyCommentReplyCardImpl;
import com.galvivo.card.PlanetMovie2CardImpl;
import com.galvivo.card.PlanetMovieCardImpl;
import com.galvivo.card.RecordMovieCardImpl;
import com.galvivo.card.RecordVideoCardImpl;
import com.galvivo.card.RoomIdCardImpl;
import com.galvivo.card.RoomIdHeadImpl;
import com.galvivo.card.RoomListCardImpl;
import com.galvivo.card.SearchMovieCardImpl;
import com.galvivo.card.SearchRecommendItemCardImpl;
import com.galvivo.card.SearchVideoCardImpl;
import com.galvivo.card.TaskCenterItemCardImpl;
import com.galvivo.card.TaskCenterTitleItemCardImpl;
import com.galvivo.card.ThemeCenterCardImpl;
import com.galvivo.card.ThunderMovieCardImpl;
import com.galvivo.card.ThunderUnkownCardImpl;
import com.galvivo.card.WebFavoriteCardImpl;
import com.galvivo.card.WebHistoryCardImpl;
import com.galvivo.card.WebHotSearchCardImpl;
import com.galvivo.card.WebSearchHistoryCardImpl;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;

public class CardFactoryImpl implements ICardItemFactory {

    /**
     * Shared factory, assigned only inside getInstance and read back through currentInstance
     * rather than directly.
     */
    private static CardFactoryImpl instance = null;

    /**
     * The constructor sets no state. When TypeCastHelper.check() is non-negative it decodes a
     * string, parses it with Integer.decode and prints the number, so decoded text that is not a
     * valid integer makes construction throw NumberFormatException.
     */
    public CardFactoryImpl() {
        if (TypeCastHelper.check() >= 0) {
            Integer decoded = Integer.decode(CompatViewHelper.decodeText("2y31VAJAjbbWA33QIS548o"));
            System.out.println(decoded);
        }
    }

    /**
     * Lazily creates the shared factory with a check, a lock on the class, and a second check, so
     * concurrent first callers build it once. Both checks and the return go through
     * currentInstance, so the result is null whenever AndroidCallGuards.check() is positive. In
     * that case each call enters the lock and constructs a new factory again.
     */
    public static CardFactoryImpl getInstance() {
        if (CardFactoryImpl.currentInstance() == null) {
            synchronized (CardFactoryImpl.class) {
                if (CardFactoryImpl.currentInstance() == null) {
                    instance = new CardFactoryImpl();
                }
            }
        }
        return CardFactoryImpl.currentInstance();
    }

    /**
     * Returns the stored factory only when AndroidCallGuards.check() is zero or negative;
     * otherwise it returns null, even when instance is already set.
     */
    public static CardFactoryImpl currentInstance() {
        if (AndroidCallGuards.check() <= 0) {
            return instance;
        }
        return null;
    }

    /**
     * Creates a card with the flag fixed to false, through the same CompatHelper-guarded path as
     * createViewWithFlag; for example, type 800 yields MovieItemCardImpl(context, false).
     */
    public AbsCardItemView createItemCard(Context context, int type) {
        return dispatchCreateViewWithFlag(this, context, type, false);
    }

    /**
     * Interface entry point without a flag. It reaches createItemCardOfType through
     * dispatchCreateView and then createItemCard, so two checks must both pass:
     * UpdateHelper2.check() below zero and CompatHelper.check() at zero or above.
     */
    @Override
    public ICardItemView createView(Context context, int type) {
        return dispatchCreateView(this, context, type);
    }

    /**
     * Static bridge taking untyped arguments: receiver must be a CardFactoryImpl and context a
     * Context, or the casts throw ClassCastException. Returns null when UpdateHelper2.check() is
     * zero or more.
     */
    public static AbsCardItemView dispatchCreateView(Object receiver, Object context, int type) {
        if (UpdateHelper2.check() < 0) {
            return ((CardFactoryImpl) receiver).createItemCard((Context) context, type);
        }
        return null;
    }

    /**
     * Interface entry point that passes the caller's flag through unchanged; among all the type
     * codes, only 800 reads it.
     */
    @Override
    public ICardItemView createViewWithFlag(Context context, int type, boolean flag) {
        return dispatchCreateViewWithFlag(this, context, type, flag);
    }

    /**
     * Static bridge to createItemCardOfType with the same casting rules as dispatchCreateView. It
     * returns null when CompatHelper.check() is negative, so callers of any entry point must
     * handle a null view.
     */
    public static AbsCardItemView dispatchCreateViewWithFlag(Object receiver, Object context, int type, boolean flag) {
        if (CompatHelper.check() >= 0) {
            return ((CardFactoryImpl) receiver).createItemCardOfType((Context) context, type, flag);
        }
        return null;
    }

    /**
     * Maps a type code to a newly constructed card. Codes are sparse: gaps such as 8, 18, 19 and
     * 22, and any negative or unlisted value, fall to the default branch and yield an
     * EmptyCardImpl rather than null.
     */
    public AbsCardItemView createItemCardOfType(Context context, int type, boolean flag) {
        switch (type) {
            case 0:
                // Code 0 and the default branch build the same card, so 0 behaves exactly like an
                // unknown type.
                return new EmptyCardImpl(context);
            case 1:
                return new FeedViewPagerCardImpl(context);
            case 2:
                return new FeedCarouseImageCardImpl(context);
            case 3:
                return new FeedGridCardImpl(context);
            case 4:
                return new FeedSearchLayoutCardImpl(context);
            case 5:
                return new FlowAdvCardImpl(context);
            case 6:
                return new FeedSpotViewCardImpl(context);
            case 7:
                return new PlanetMovieCardImpl(context);
            case 9:
                return new SearchMovieCardImpl(context);
            case 10:
                return new SearchVideoCardImpl(context);
            case 11:
                return new FavoriteMovieCardImpl(context);
            case 12:
                return new FavoriteVideoCardImpl(context);
            case 13:
                return new RecordMovieCardImpl(context);
            case 14:
                return new RecordVideoCardImpl(context);
            case 15:
                return new InviteTitleCardImpl(context);
            case 16:
                return new InviteItemCardImpl(context);
            case 17:
                return new ChannelItemCardImpl(context);
            case 20:
                return new SearchRecommendItemCardImpl(context);
            case 21:
                return new ThunderMovieCardImpl(context);
            case 23:
                return new ThunderUnkownCardImpl(context);
            case 24:
                return new WebHistoryCardImpl(context);
            case 25:
                return new WebFavoriteCardImpl(context);
            case 26:
                return new WebSearchHistoryCardImpl(context);
            case 27:
                return new WebHotSearchCardImpl(context);
            case 28:
                return new CommentCardImpl(context);
            case 29:
                return new CommentDetailReplyCardImpl(context);
            case 30:
                return new ListPlayerVideoCardImpl(context);
            case 31:
                return new FeedIndexActorsCardImpl(context);
            case 32:
                return new FeedIndexDynamicCardImpl(context);
            case 33:
                return new FeedIndexHitsCardImpl(context);
            case 34:
                return new FeedIndexClassesCardImpl(context);
            case 35:
                return new FeedIndexActorsItemCardImpl(context);
            case 36:
                return new FeedIndexClassesItemCardImpl(context);
            case 37:
                return new FeedIndexActorsItem2CardImpl(context);
            case 38:
                return new FeedIndexClassesItem2CardImpl(context);
            case 39:
                return new FeedIndexDynamicItemViewCard0(context);
            case 40:
                return new FeedIndexDynamicItemViewCard1(context);
            case 41:
                return new FeedIndexDynamicItemViewCard2(context);
            case 42:
                return new FeedIndexTopicsCardImpl(context);
            case 43:
                return new FindMovieItemCardImpl(context);
            case 44:
                return new FeedbackItemCardImpl(context);
            case 45:
                return new LiveRoomCardImpl(context);
            case 46:
                return new TaskCenterItemCardImpl(context);
            case 47:
                return new TaskCenterTitleItemCardImpl(context);
            case 48:
                return new FollowDramaCardImpl(context);
            case 49:
                return new FunctionEnterItemCardImpl(context);
            case 50:
                return new AccountAddressCardImpl(context);
            case 51:
                return new AccountAddressSelectedCardImpl(context);
            case 52:
                return new AccountWithdrawCardImpl(context);
            case 53:
                return new DownloadAriaMovieCardImpl(context);
            case 54:
                return new DownloadAriaOtherCardImpl(context);
            // Code 58 reuses the card class of code 53 and differs only by the extra true argument
            // to its constructor.
            case 58:
                return new DownloadAriaMovieCardImpl(context, true);
            case 56:
                return new DownloadVideoCardImpl(context);
            case 59:
                return new DownloadMovieGroupCardImpl(context);
            // Codes 55, 57 and 60 share one card class and pass the code itself to its
            // constructor; for example, 57 builds EpisodeSelectorCardImpl(context, 57).
            case 55:
            case 57:
            case 60:
                return new EpisodeSelectorCardImpl(context, type);
            case 61:
                return new MyCommentReplyCardImpl(context);
            case 62:
                return new FeedbackReplyCardImpl(context);
            case 63:
                return new RoomListCardImpl(context);
            case 64:
                return new CommentRoomCardImpl(context);
            case 65:
                return new RoomIdCardImpl(context);
            case 66:
                return new RoomIdHeadImpl(context);
            case 67:
                return new CommentLeftRoomCardImpl(context);
            case 68:
                return new com.galvivo.card.ThemeCenterCardImpl(context);
            case 69:
                return new IntegralCenterCardImpl(context);
            case 70:
                return new IntegralDetailsCardImpl(context);
            // The VIP zone's cards (ActivityMember's types).
            case 90:
                return new com.galvivo.card.VipsViewPagerCardImpl(context);
            case 91:
                return new com.galvivo.card.VipsItemCardImpl(context);
            case 92:
                return new com.galvivo.card.VipsHorizontalCardImpl(context);
            // Codes 700 and 800 to 802 sit well above the rest of the range. A new type needs its
            // own case here, since an unlisted code silently builds EmptyCardImpl.
            case 700:
                return new PlanetMovie2CardImpl(context);
            // This is the only branch that reads flag. createView and createItemCard always pass
            // false, so code 800 gets true only through createViewWithFlag.
            case 800:
                return new MovieItemCardImpl(context, flag);
            case 801:
                return new MovieItemCardOfPortraitImpl(context);
            case 802:
                return new MovieItemCardOfHorizonImpl(context);
            default:
                return new EmptyCardImpl(context);
        }
    }
}
