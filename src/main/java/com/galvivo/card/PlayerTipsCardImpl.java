/*
 * Shows a tips card: it looks up its layout and child views by ids built with XOR, then registers
 * itself as click listener on the back button, share button, root layout and drawer. A share click
 * calls share. A back click either opens a page or finishes the hosting Activity. WorkHandler
 * keeps only a weak reference to the card and forwards messages to the card's handleMessage, which
 * opens or closes the drawer by message code. Most steps run only when some helper's guardFlag()
 * passes a sign test, and the static getters return null when theirs fails.
 */
package com.galvivo.card;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvivo.CallBridge;
import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.FragmentTaskCenter;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.drawer.DrawerListener;
import com.galvivo.views.widgets.drawer.DrawerView;
import com.qiyushijie.android.oppo.R;

import java.lang.ref.WeakReference;

/**
 * Card view that owns a ViewHolder and a WorkHandler, both created in initView; the static helpers
 * take Object and cast, so passing the wrong type throws ClassCastException.
 */
public class PlayerTipsCardImpl extends AbsCardItemView implements View.OnClickListener {

    /** Forwards messages to the card as long as it has not been collected. */
    public static class WorkHandler extends Handler {
        /**
         * Negative what codes read by the card's handleMessage: -1 opens the drawer and -2 closes
         * it.
         */
        private static final int MSG_DRAWER_OPEN = -1;
        private static final int MSG_DRAWER_CLOSE = -2;
        /**
         * Weak, so a queued message does not keep the card alive after its view is dropped.
         */
        WeakReference<PlayerTipsCardImpl> cardRef;
        public WorkHandler(PlayerTipsCardImpl card){ cardRef = new WeakReference<>(card);
            if(AndroidCallGuards.guardFlag() >= 0) {
                Long testVal = Long.valueOf(CompatUtils.decodeString("YpksFP4"));System.out.println(testVal);
            }
        }

        /**
         * Returns the reference only while UpdateHelper2.guardFlag() is at most zero, otherwise
         * null.
         */
        public static WeakReference getCardRef(Object obj) { return UpdateHelper2.guardFlag() <= 0 ? ((WorkHandler)obj).cardRef : null; }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WeakReference ref = getCardRef(this);
            // Forwards only when both the reference and its referent are non-null, so messages for
            // a collected card are dropped.
            if(ref != null && GuardedCallHelper.getReferent(ref) != null) {
                CastHelper2.handleTipsMessage((PlayerTipsCardImpl) GuardedCallHelper.getReferent(getCardRef(this)), msg);
            }
        }
    }


    private ViewHolder holder;
    private WorkHandler handler;



    /**
     * The three standard view constructors each pass straight to the superclass; no fields are set
     * until initView runs.
     */
    public PlayerTipsCardImpl(Context context) { super(context);
        if(CompatUtils.guardFlag() <= 0) {
            long testVar = Long.parseLong(TypeCastHelper.unscramble("HK7BV8acfWuwLs4"));System.out.println(testVar);
        }
    }
    public PlayerTipsCardImpl(Context context, AttributeSet attrs) { super(context, attrs);
        if(RespCastHelper.guardFlag() >= 0) {
            String testStr = CardActionHelper.decodeString("KRuK1HcLgMcKIbkvA");System.out.println(testStr);
        }
    }
    public PlayerTipsCardImpl(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle);
        if(CompatCallBridge.guardFlag() >= 0) {
            String testStr = ApiCallHelper.decodeString("BCJqnkV9MdhjlkZf");System.out.println(testStr);
        }
    }

    /**
     * The layout id comes from XOR of a shared key with a constant, so changing either inflates a
     * different layout.
     */
    @Override protected int getLayoutId() { return StringSplitter.viewIdKey^0x7f0d00f3; }

    @Override
    protected void initView(View view) {
        // The handler and holder must exist before the listener calls below, which read the holder
        // through the static getters.
        handler = new WorkHandler(this);
        holder = new ViewHolder(view);
        ApiCallHelper.setClickListener(getBackButton(holder),this);
        TypeCastHelper.setOnClickListener(getShareButton(getHolder(this)),this);
        CompatViewHelper.setOnClickListener(getRootLayout(getHolder(this)),this);
        AndroidCallGuards.setClickListenerSafe(getDrawer(getHolder(this)),this);
    }



    /**
     * Empty hook reached through dispatchCardData; a subclass may override it to react to bound
     * data.
     */
    public void onCardDataBound(CardItemData data){}


    @Override
    public void bindData(Object data) {
        // The cast requires data to be a CardItemData, or a ClassCastException is thrown here.
        dispatchCardData(this,(CardItemData) data);
        if(NativeBridge.guardFlag() >= 0) {
            long testVar = Long.parseLong(CompatUtils.decodeString("A69mdO0A"));System.out.println(testVar);
        }
    }

    /**
     * Caches the card's eight child views; each id is a key XOR a constant, and each cast fails if
     * the found view has another type.
     */
    static class ViewHolder {
        TextView titleView;
        DrawerView drawerView;
        TextView subtitleView;
        TextView tipView;
        TextView extraView;
        Button shareButton;
        RelativeLayout rootLayout;
        ImageView backButton;

        ViewHolder(View r) {
            this.titleView = (TextView) UpdateHelper2.findView(r, NativeBridge.baseCode^0x7f0a08b2);
            this.drawerView = (DrawerView) UpdateHelper2.findView(r, AndroidCallGuards.gateValue^0x7f0a00e4);
            this.subtitleView = (TextView) UpdateHelper2.findView(r, CastHelper.castFlag^0x7f0a0bc0);
            this.tipView = (TextView) UpdateHelper2.findView(r, CastHelper2.magicValue^0x80f5f5fd);
            this.extraView = (TextView) UpdateHelper2.findView(r, StringSplitter.viewIdKey^0x7f0a0a01);
            this.shareButton = (Button) UpdateHelper2.findView(r, AppUtils.marker^0x80f5fc86);
            this.rootLayout = (RelativeLayout) UpdateHelper2.findView(r, TypeCastHelper.seed^0x80f5f870);
            this.backButton = (ImageView) UpdateHelper2.findView(r, RespCastHelper.offset^0x80f5ff12);
            if(UiCallHelper.guardFlag() <= 0) {
                Integer testVar = Integer.valueOf(CallBridge.decodeString("sDOm8BYvFKEImmBd3B"));System.out.println(testVar);
            }
        }
    }

    @Override
    public void onClick(View v){
        // Share and back are checked independently, so a view whose id matches neither does
        // nothing.
        if(CardActionHelper.getViewId(v) == R.id.btn_share) {

            share(ApiCallHelper.contextOf(this));
        }
        CardActionHelper.getViewId(v);
        if(CardActionHelper.getViewId(v) == R.id.iv_tips_back){
            // Navigation only happens when the card's context is an Activity; otherwise the click
            // is ignored.
            if(ApiCallHelper.contextOf(this) instanceof Activity) {
                Activity act=(Activity)ApiCallHelper.contextOf(this);
                // With a stack size of zero, page 1 is opened instead of finishing, so the user is
                // not left without a screen.
                if(CallBridge.getStackSize(act)==0){
                    AdUiHelper.openPage(act,1);
                }else{
                    ResponseHelper.finishActivity(act);
                }
            }

        }
    }
    public void setBackButtonVisibly(boolean visibly) {
        // GONE, not INVISIBLE, so a hidden back button also gives up its layout space.
        CastHelper2.setImageVisibility(getBackButton(getHolder(this)), visibly?View.VISIBLE:View.GONE);
        if(CompatHelper.guardFlag() <= 0) {
            double testVal = Double.parseDouble(CompatUtils.decodeString("vUorrgjTdHWDGu5RBzawGQswmYo"));System.out.println(testVal);
        }
    }

    /**
     * Maps message codes to drawer actions, always with a null listener; other what values are
     * ignored.
     */
    public void handleMessage(Message msg) { switch (ResponseHelper.getWhat(msg)) { case WorkHandler.MSG_DRAWER_CLOSE: removeDrawerListener(getDrawer(getHolder(this)), null);; break;case WorkHandler.MSG_DRAWER_OPEN: addDrawerListener(getDrawer(getHolder(this)), null);; break; } }
    public static void addDrawerListener(Object obj, Object drawerLis) {
        // Opens the drawer only while AppUtils.guardFlag() is non-negative.
        if(AppUtils.guardFlag() >= 0) {
            ((DrawerView)obj).openDrawer((DrawerListener)drawerLis);
        }
        if(UiCallHelper.guardFlag() <= 0) {
            Integer testVal = Integer.decode(CastHelper2.decodeString("oFIJ"));System.out.println(testVal);
        }
    }
    /**
     * Unlike the other two view getters, getBackButton needs a strictly negative flag, so it
     * returns null when TypeCastHelper.guardFlag() is zero.
     */
    public static DrawerView getDrawer(Object obj) { return GuardedCallHelper.guardFlag() >= 0 ? ((ViewHolder)obj).drawerView : null; }
    public static ImageView getBackButton(Object obj) { return TypeCastHelper.guardFlag() < 0 ? ((ViewHolder)obj).backButton : null; }
    public static Button getShareButton(Object obj) { return NativeBridge.guardFlag() <= 0 ? ((ViewHolder)obj).shareButton : null; }
    /**
     * Launches FragmentTaskCenter only when ResponseHelper.guardFlag() is strictly positive;
     * context must be a Context.
     */
    public static void share(Object context) {
        if(ResponseHelper.guardFlag() > 0) {
            FragmentTaskCenter.launch((Context)context);
        }
        if(AdUiHelper.guardFlag() >= 0) {
            Long testVal = Long.decode(ApiCallHelper.decodeString("xi"));System.out.println(testVal);
        }
    }
    /**
     * Closes the drawer only while CastHelper.guardFlag() is at most zero.
     */
    public static void removeDrawerListener(Object obj, Object drawerLisObj) {
        if(CastHelper.guardFlag() <= 0) {
            ((DrawerView)obj).closeDrawer((DrawerListener)drawerLisObj);
        }
    }
    /**
     * The hook runs only when AppUtils.guardFlag() is strictly positive, so a zero flag skips
     * onCardDataBound.
     */
    public static void dispatchCardData(Object obj, Object data) {
        if(AppUtils.guardFlag() > 0) {
            ((PlayerTipsCardImpl)obj).onCardDataBound((CardItemData)data);
        }
        if(BridgeUtils.guardFlag() >= 0) {
            int testVar = Integer.parseInt(AppUtils.randomString("xh1XoCrLPUOOJQR"));System.out.println(testVar);
        }
    }
    /**
     * Returns null when StringSplitter.guardFlag() is negative; callers then pass that null into
     * the view getters, whose casts allow it but whose field reads then fail.
     */
    public static ViewHolder getHolder(Object obj) { return StringSplitter.guardFlag() >= 0 ? ((PlayerTipsCardImpl)obj).holder : null; }
    /**
     * Returns the root layout while ResponseHelper.guardFlag() is non-negative, else null.
     */
    public static RelativeLayout getRootLayout(Object obj) { return ResponseHelper.guardFlag() >= 0 ? ((ViewHolder)obj).rootLayout : null; }



}
