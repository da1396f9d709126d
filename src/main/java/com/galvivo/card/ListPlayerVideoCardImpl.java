/*
 * Shows one drama in a list card and serves as a floating-play item. initView must run before
 * bind, because it creates the ViewHolder that bind writes into. bind casts the card data to a
 * DramaBean, fills the tag and title text, loads or clears the thumbnail, and keeps the drama for
 * later clicks and playback. Clicks on the poster and the bottom layout pass through a 200 ms
 * debounce and are forwarded by notifyAction with the bound drama. The float interface exposes the
 * thumbnail as the anchor view and the first video's path as the play URI.
 */
package com.galvivo.card;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.player.list_video.IListFloatItemInterface;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.views.widgets.RectRelativeLayout;
import com.qiyushijie.android.oppo.R;

public class ListPlayerVideoCardImpl extends AbsCardItemView implements View.OnClickListener, IListFloatItemInterface {
    /**
     * One-element table read by BridgeUtils.decodeShortArray in bind; the decoded text is the
     * middle argument of the join that builds the title.
     */
    private static final short[] SHORT_KEYS = {2081};



    protected int position = -1; // id of the bound drama

    /**
     * Caches the card's child views; each id is formed by XORing a shared field with a constant,
     * so the lookups depend on those fields' values.
     */
    static class ViewHolder{

        ImageView thumb;

        RectRelativeLayout cardLayout;

        TextView tag,
                title;

        LinearLayout layout;

        ViewHolder(View root){
            thumb = (ImageView) UpdateHelper2.findView(root, CompatHelper.baseValue ^ 0x7f0a03b4);
            cardLayout = (RectRelativeLayout) UpdateHelper2.findView(root, CallGateHelper.magicNumber ^ 0x7f0a047f);
            tag = (TextView) UpdateHelper2.findView(root, GuardedCallHelper.mask ^ 0x80f5f861);
            title = (TextView) UpdateHelper2.findView(root, CastHelper.castFlag ^ 0x7f0a045a);
            layout = (LinearLayout) UpdateHelper2.findView(root, CallDispatcher.seed ^ 0x7f0a07e1);

            if (CallGateHelper.flagGate() <= 0) {
                Long __target = Long.decode(UiCallHelper.decodeString("OKAFaHetYtc52klma1"));
                System.out.println(__target);
            }
        }
    }

    /**
     * Null until initView runs, so bind, getFloatAnchorView and the click wiring all need initView
     * to have happened first.
     */
    private ViewHolder holder;

    public ListPlayerVideoCardImpl(Context context) {
        super(context);
        if (AndroidCallGuards.guardPrimary() >= 0) {
            Float __target = Float.valueOf(UpdateHelper2.transformString("lCIPN3Wuy1DMGNm"));
            System.out.println(__target);
        }
    }

    public ListPlayerVideoCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CallBridge.flagB() >= 0) {
            long __target = Long.parseLong(CardActionHelper.decodeString("wwUU9VRzNyfCWVI"));
            System.out.println(__target);
        }
    }

    public ListPlayerVideoCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CallDispatcher.flagDispatch() <= 0) {
            Integer __target = Integer.valueOf(AppUtils.randomString("RrA7S"));
            System.out.println(__target);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout resource id is not a literal: it is this constant XORed with
        // CompatUtils.DEFAULT_SIZE, read at call time.
        return 0x7f0d027f ^ CompatUtils.DEFAULT_SIZE;
    }

    @Override
    protected void initView(View contentView) {
        NativeBridge.setOnClickListener(contentView,this);
        // The holder searches from the card itself rather than from contentView, so the lookups
        // cover the whole card view.
        holder = new ViewHolder(this);

        //绑定视图点击事件
        ApiCallHelper.setClickListener(holder.thumb,this);
        // The thumbnail and the bottom layout share this card as listener, and onClick tells them
        // apart by view id.
        CompatCallBridge.setListener(holder.layout,this);

    }

    @Override
    public void bindData(Object data) {
        // Any data that is not a CardItemData fails this cast with a ClassCastException before
        // anything is bound.
        bind((CardItemData) data);
        if (TypeCastHelper.flagType() <= 0) {
            long __target = Long.parseLong(CompatViewHelper.decodeText("8W4JCpsQcuujgdexxBYTttB"));
            System.out.println(__target);
        }
        if (CallGateHelper.flagGate() <= 0) {
            Integer __target = Integer.valueOf(BridgeUtils.decodeHexXor("nJKnw8o"));
            System.out.println(__target);
        }
    }

    private DramaBean drama;
    public void bind(CardItemData data){
        // Kept in a field because onClick and getFloatPlayUri read it later; a payload that is not
        // a DramaBean fails here.
        drama = (DramaBean)data.data;

        StringBuilder typeBuilder = new StringBuilder();
        String label = AdUiHelper.labelText();
        CompatHelper.appendString(typeBuilder,label);
        NativeBridge.append(typeBuilder,data.data);
        // The tag first gets the label text followed by the raw payload, built in one
        // StringBuilder.
        ResponseHelper.setTextSafe(holder.tag,CastHelper2.asBuilderString(typeBuilder));
        // With no cover image the thumbnail is cleared, so a reused card drops the previous
        // drama's picture.
        if(drama.getCoverImage() != null)
            CardActionHelper.loadImage(holder.thumb,drama.getCoverImage().getThumbnailPath());
        else
            holder.thumb.setImageDrawable(null);
        // The tag is set again here, so after bind it shows the drama name.
        ResponseHelper.setTextSafe(holder.tag,drama.getName());
        // The title joins the brief, the decoded short text and the label, then passes the result
        // through wrapText before setting it.
        ResponseHelper.setTextSafe(holder.title,CompatCallBridge.wrapText(NativeBridge.join(drama.getBrief(),BridgeUtils.decodeShortArray(SHORT_KEYS,0,1,2049),label)));
        position = drama.getId();
    }

    /**
     * Time of the last accepted click; it starts at 0 and is updated only when a click gets past
     * the debounce.
     */
    private long lastClickTime;
    @Override
    public void onClick(View v) {
        // Example: a click at 1000 ms is accepted and stored; one at 1150 ms is 150 ms later, so
        // it is dropped without moving the stored time; one at 1250 ms passes.
        if(CastHelper2.currentTimeMillisSafe() - lastClickTime < 200)
            return;

        lastClickTime = CastHelper2.currentTimeMillisSafe();
        // Poster and bottom-layout clicks send different action codes, each derived by XOR, and
        // both carry the drama from the last bind.
        if (CardActionHelper.getViewId(v) == R.id.iv_poster) {
            notifyAction(CompatUtils.DEFAULT_SIZE ^ 0x3a9, drama);
        }
        if (CardActionHelper.getViewId(v) == R.id.layout_bottom) {
            notifyAction(AdUiHelper.defaultCode ^ 0x42, drama);
        }
    }


    @Override
    public View getFloatAnchorView() {
        // Returns the thumbnail, which is null until initView has built the holder.
        return holder.thumb;
    }

    @Override
    public Uri getFloatPlayUri() {
        // Needs bind to have run, since drama is only set there. A null or empty video list gives
        // no URI; otherwise the first video's path is parsed.
        if(drama.getVideos() == null || drama.getVideos().isEmpty()) return null;
        // Takes element 0 of the video list through getListItem, casts it to DramaVideosBean and
        // parses its path into the URI.
        return CastHelper.parseUri(((DramaVideosBean) CallGateHelper.getListItem(drama.getVideos(),0)).getPath());
    }
}
