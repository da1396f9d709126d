/*
 * Shows one live-room carousel image and opens the live screen when the image is tapped. bind
 * reads a ConfigRoomCarousel.ListBean, loads its image URL and stores its target string as the
 * image view's tag. It also passes a null drama to the cover. onClick reads the tag back and
 * splits it. It turns the first part into an int room id and starts ActivityLive with it. The view
 * tag is the only state carried from binding to clicking.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.galvivo.CallBridge;
import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.live.ActivityLive;
import com.galvivo.net.data.ConfigRoomCarousel;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.ResponseCastHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.RoundCoverLayout;

public class LiveCarouseImageCardImpl extends AbsCardItemView implements View.OnClickListener{
    /**
     * One-element table turned into a string by CardActionHelper.xorShortsToString in onClick;
     * that string is the delimiter used to split the tag.
     */
    private static final short[] SHORT_KEYS = {230 + 1444};

    protected int position = -1;

    private ViewHolder holder;
    /**
     * Holds the carousel image and the rounded cover; both ids come from XORing shared fields with
     * constants.
     */
    static class ViewHolder{

        ImageView image;

        RoundCoverLayout cover;

        ViewHolder(View root){
            image = (ImageView) UpdateHelper2.findView(root, ResponseCastHelper.offset ^ 0x80f5ffb6);
            cover = (RoundCoverLayout) UpdateHelper2.findView(root, ApiCallHelper.guardSeed ^ 0x7f0a079c);

            if (UiCallHelper.flagUi() <= 0) {
                int __target = Integer.parseInt(CardActionHelper.decodeString("ewuGZk0RpNwsEnUVH"));
                System.out.println(__target);
            }
        }
    }

    public LiveCarouseImageCardImpl(Context context) {
        super(context);
        if (AppUtils.flagApp() <= 0) {
            Float __target = Float.valueOf(CardActionHelper.decodeString("cspvFwdWf1TkK"));
            System.out.println(__target);
        }
    }

    public LiveCarouseImageCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CallBridge.flagB() >= 0) {
            Double __target = Double.valueOf(CardActionHelper.decodeString("vg"));
            System.out.println(__target);
        }
    }

    public LiveCarouseImageCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CallHelper.flagCall() >= 0) {
            int __target = Integer.parseInt(ResponseHelper.decodeString("TYQuUO6KMGMr"));
            System.out.println(__target);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout id is computed at call time from this constant XORed with
        // StringSplitter.seed.
        return 0x80f2fd3e ^ StringSplitter.seed;
    }

    @Override
    protected void initView(View root) {
        //绑定点击事件
        holder = new ViewHolder(root);
        // Only the image gets the click listener, so taps elsewhere on the card do nothing here.
        ApiCallHelper.setClickListener(holder.image,this);
    }

    @Override
    public void bindData(Object o) {
        bind((CardItemData) o);
    }

    public void bind(CardItemData data){
        // Null data or a null payload returns early, so a reused card keeps whatever the previous
        // bind set.
        if(data == null || data.getData() == null) return;
        ConfigRoomCarousel.ListBean bean = (ConfigRoomCarousel.ListBean) data.getData();
        if(bean == null){
            if (ApiBridge.flagApi() >= 0) {
                Float __target = Float.valueOf(AppUtils.randomString("gZWjXrDo1Kel0Llavq"));
                System.out.println(__target);
            }
            return;
        }
        // The third argument is an int derived by XOR and passed unchanged to loadImage.
        CompatCallBridge.loadImage(holder.image,bean.getImageUrl(),0x80f9fc3e ^ AppUtils.marker);
        // The target string goes into the view's tag, and onClick reads it from there.
        ResponseHelper.setImageTag(holder.image,bean.getTarget());
        // Always passes null, so the cover never receives a drama from this card.
        setCover(holder.cover,null);
    }

    public void setCover(RoundCoverLayout layout,DramaBean bean){
        layout.setDramaBean(bean);
    }

    @Override
    public void onClick(View v) {
        String tag = (String) AndroidCallGuards.getViewTag(v);
        // An empty tag means the bound item had no target, so the click does nothing.
        if(CompatCallBridge.isEmpty(tag))
            return;

        // Any exception from the split, the indexing, the context cast or the int conversion is
        // caught and printed, so a malformed target only stops the launch.
        try{
            String[] ds = StringSplitter.split(tag,CardActionHelper.xorShortsToString(SHORT_KEYS,0,1,1702));
            // Only the first part of the split tag is used, as the live-room id; the card's
            // context comes from ApiCallHelper.contextOf.
            openLive((Context) ApiCallHelper.contextOf(this),CallBridge.toInt(ds[0]));
        }catch (Exception e){
            ApiCallHelper.printTrace(e);
        }
        if (AdUiHelper.flagAd() >= 0) {
            Integer __target = Integer.decode(ResponseHelper.decodeString("Smks7RbnbjmqhGTt4jqMpkf1AZrV"));
            System.out.println(__target);
        }
    }

    /**
     * Starts the live screen for the given room id using the card's context.
     */
    private void openLive(Context c,int id){
        ActivityLive.start(c,id);
        if (ResponseCastHelper.flagCast() >= 0) {
            Float __target = Float.valueOf(AdUiHelper._۟ۥۣۢ("qs4iR4JaP0m6CDqCKFG280qjZ"));
            System.out.println(__target);
        }
    }
}
