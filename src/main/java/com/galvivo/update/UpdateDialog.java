/*
 * Runs an activity that prompts for an app update, shows download progress, and lets the user
 * start a download or close the screen. Callers use show(), which finishes any running instance,
 * puts a mode and a VersionInfoResp into the intent, and starts the activity. onRestoreState reads
 * both back, and initData picks the layout by mode: 4 is driven by progress, 5 shows download
 * buttons. In mode 4, UpdateEvent messages from the event bus update the progress and error text.
 * A static instance field holds the live screen between calls, and most member access goes through
 * static helpers that run only when an external probe value passes a check.
 */
package com.galvivo.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.BaseActivity;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.VersionInfoResp;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ParcelHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.CommonToast;
import com.galvivo.views.widgets.ProgressView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that also handles its own button clicks; its layout comes from getLayoutResId and its
 * views are bound once in initData.
 */
public class UpdateDialog extends BaseActivity implements View.OnClickListener {
    // Encoded data from which the intent extra keys are decoded
    private static final short[] encodedKeys = {1412, 1417, 1408, 1429, 3146, 3151, 3162, 3151, 614, 611, 630, 611, 686, 675, 682, 703};

    /**
     * Latest live screen, set in initData and cleared in onDestroy; show() uses it to finish an
     * existing screen before opening a new one.
     */
    protected static UpdateDialog instance;

    /**
     * Caches every view the screen touches, so later code reads fields instead of searching the
     * layout again.
     */
    static class ViewHolder {
        TextView titleView;
        ProgressView progressView;
        RelativeLayout progressLayout;
        TextView updateButton;
        RelativeLayout buttonLayout;
        LinearLayout contentLayout;
        TextView confirmButton;
        TextView cancelButton;
        TextView laterButton;

        ViewHolder(Activity activity) {
            this.titleView = (TextView) ApiCallHelper.findView(activity, CardActionHelper.titleId());
            this.progressView = (ProgressView) ApiCallHelper.findView(activity, CallDispatcher.progressId());
            this.progressLayout = (RelativeLayout) ApiCallHelper.findView(activity, StringSplitter.progressLayoutId());
            this.updateButton = (TextView) ApiCallHelper.findView(activity, CompatViewHelper.updateButtonId());
            this.buttonLayout = (RelativeLayout) ApiCallHelper.findView(activity, TypeCastHelper.buttonLayoutId());
            this.contentLayout = (LinearLayout) ApiCallHelper.findView(activity, AdUiHelper.contentLayoutId());
            this.confirmButton = (TextView) ApiCallHelper.findView(activity, CardActionHelper.confirmId());
            this.cancelButton = (TextView) ApiCallHelper.findView(activity, BridgeUtils.cancelId());
            this.laterButton = (TextView) ApiCallHelper.findView(activity, CastHelper.laterId());
            if (ApiCallHelper.probeLevel() <= 0) {
                Float f = Float.valueOf(UiCallHelper.decodeString("ZchKn4"));
                System.out.println(f);
            }
        }
    }

    protected VersionInfoResp versionInfo;
    private ViewHolder viewHolder;
    /**
     * Starts at -1, which matches neither mode 4 nor mode 5, so no mode-specific layout runs until
     * onRestoreState reads a value from the intent.
     */
    private int mode = -1;

    @Override
    protected int getLayoutResId() {
        return CompatCallBridge.layoutResId();
    }

    @Override
    protected void initData(Bundle bundle) {
        instance = this;
        this.viewHolder = new ViewHolder(this);
        // Registration must be undone in onDestroy; otherwise the bus keeps a reference to a
        // finished activity and still delivers events to it.
        CallHelper.registerBus(CallBridge.eventBus(), this);
        guardedInitViews(this);
        // Any mode other than 4 or 5 keeps only the base state set by initViews.
        int i = getMode(this);
        if (i == 4) {
            guardedSetupLayout(this);
        } else if (i == 5) {
            showDownloadButtonsDebug(this);
        }
        // Both buttons route to onClick, which tells them apart by view id.
        CastHelper2.setOnClickListenerSafe(getConfirmButton(getViewHolder(this)), this);
        CastHelper2.setOnClickListenerSafe(getCancelButton(getViewHolder(this)), this);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // While a version reports type 0 (see hasNewVersion), Back is swallowed, so the screen can
        // only close through the buttons.
        if (checkHasNewVersion(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (CardActionHelper.getViewId(view) == CardActionHelper.confirmId()) {
            // A toast is shown only when the confirm button's current text equals the wrapped
            // value; the activity finishes either way.
            if (CompatViewHelper.equalsSafe(CastHelper.toStringSafe(CompatHelper.readText(getConfirmButton(getViewHolder(this)))), CallBridge.wrapValue(CompatViewHelper.readValue()))) {
                createToast(AppUtils.getString(this, AppUtils.readIntent()));
            }
            CallGateHelper.finishActivity(this);
        }
        if (CardActionHelper.getViewId(view) == BridgeUtils.cancelId()) {
            int i = getMode(this);
            // In mode 4, cancel shows a message built from the version info and resets the
            // progress display to 0.
            if (i == 4) {
                StringSplitter.showToast(CastHelper2.readMessage(), getVersionInfo(this));
                guardedUpdateProgress(this, 0.0F);
            } else if (i == 5) {
                // In mode 5, cancel starts a download at the URL the helper returns instead of
                // closing the screen.
                CardActionHelper.startDownload(this, CastHelper2.readUrl());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ResponseHelper.unregisterBus(CallBridge.eventBus(), this);
        // A newer screen may already have replaced instance through show(), so it is cleared only
        // if it still points to this object.
        if (instance == this) {
            instance = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateEvent updateEvent) {
        logEvent(updateEvent);
        // Events are ignored outside mode 4, because only that mode shows the progress views.
        if (getMode(this) != 4) {
            return;
        }
        // For type 1 the event data is a Float fraction, for example 0.5 for half done; for type 3
        // it is a Throwable whose message replaces the title.
        if (CallDispatcher.eventType(updateEvent) == 1) {
            guardedUpdateProgress(this, ApiCallHelper.toFloat((Float) CompatViewHelper.getEventData(updateEvent)));
        }
        if (CallDispatcher.eventType(updateEvent) == 3) {
            ResponseHelper.setTextSafe(getTitleView(getViewHolder(this)), CallHelper.getThrowableMessage((Throwable) CompatViewHelper.getEventData(updateEvent)));
        }
    }

    @Override
    protected void onRestoreState(Bundle bundle) {
        super.onRestoreState(bundle);
        // The version info is read from the launching intent, not from the saved bundle, so it
        // survives recreation only as long as the intent carries it.
        this.versionInfo = (VersionInfoResp) ParcelHelper.readParcelable(CardActionHelper.getActivityIntent(this), CardFlags.decodeChars(getEncodedKeys(), 8, AdUiHelper.defaultCode ^ 0x3ac, 514));
        this.mode = CompatCallBridge.readIntExtra(CardActionHelper.getActivityIntent(this), ApiBridge.decodeChars(getEncodedKeys(), 12, UiCallHelper.flagValue ^ 0xffffffcc, 730), AdUiHelper.defaultCode ^ 0xfffffc57);
        // Flags whether an update is required, choosing between the two flag values by the result
        // of hasNewVersion.
        CastHelper.setNeedUpdate(this, checkHasNewVersion(this) ? NativeBridge.alternateFlag() : StringSplitter.defaultFlag());
    }

    protected boolean hasNewVersion() {
        VersionInfoResp resp = getVersionInfo(this);
        // True only when version info is present and its version type is exactly 0; a null
        // response counts as false.
        return resp != null && ApiCallHelper.versionType(resp) == 0;
    }

    protected void showDownloadButtons() {
        guardedInitViews(this);
        // Hides the progress area and shows the button row, then sets the title and labels the two
        // buttons for the download choice.
        CompatUtils.setViewVisibility(getProgressLayout(getViewHolder(this)), CallBridge.defaultValue ^ 0x204);
        CompatUtils.setViewVisibility(getButtonLayout(getViewHolder(this)), 0);
        ResponseHelper.setTextSafe(getTitleView(getViewHolder(this)), AppUtils.getString(this, ParcelHelper.downloadTextId()));
        ResponseHelper.setTextSafe(getConfirmButton(getViewHolder(this)), AppUtils.getString(this, ApiCallHelper.confirmTextId()));
        ResponseHelper.setTextSafe(getCancelButton(getViewHolder(this)), AppUtils.getString(this, ApiCallHelper.laterTextId()));
    }

    protected void updateProgress(float f) {
        // 0 is View.VISIBLE, so the progress area is shown while the button row gets the computed
        // visibility.
        CompatUtils.setViewVisibility(getProgressLayout(getViewHolder(this)), 0);
        RelativeLayout layout = getButtonLayout(getViewHolder(this));
        int visibility = AndroidCallGuards.gateValue ^ 0x1ac;
        CompatUtils.setViewVisibility(layout, visibility);
        setProgressPercent(getProgressView(getViewHolder(this)), f);
        ResponseHelper.setTextSafe(getTitleView(getViewHolder(this)), AppUtils.getString(this, AppUtils.progressTextId()));
        // The fraction is scaled and truncated, so 0.5 gives 50 and 0.999 gives 99; 100 appears
        // only when f reaches 1.0.
        ResponseHelper.setTextSafe(getLaterButton(getViewHolder(this)), UpdateHelper2.formatText(this, UiCallHelper.progressFormat(), new Object[]{ApiCallHelper.percentValue((int) (f * 100.0F))}));

        // When a version reports type 0 the confirm button shares the button row's visibility;
        // otherwise it stays visible with its colour reset.
        if (checkHasNewVersion(this)) {
            CompatUtils.setVisibility(getConfirmButton(getViewHolder(this)), visibility);
        } else {
            CompatUtils.setVisibility(getConfirmButton(getViewHolder(this)), 0);
            CompatHelper.setTextColor(getConfirmButton(getViewHolder(this)), CompatViewHelper.readValue());
        }
        CompatUtils.setVisibility(getCancelButton(getViewHolder(this)), visibility);
    }

    /**
     * Returns the live screen or null; callers must handle null even when a screen is open,
     * because the probe check can fail.
     */
    public static UpdateDialog getInstance() {
        if (CompatViewHelper.probeCode() >= 0) {
            return instance;
        }
        return null;
    }

    public UpdateDialog() {
        if (CompatCallBridge.debugLevel() >= 0) {
            Double d = Double.valueOf(AdUiHelper._۟ۥۣۢ("tFoAFEAbMN771JdSNlG3"));
            System.out.println(d);
        }
    }

    private void initViews() {
        // 8 is View.GONE: the confirm button is removed entirely when hasNewVersion is true, and
        // shown otherwise.
        CompatUtils.setVisibility(getConfirmButton(getViewHolder(this)), !checkHasNewVersion(this) ? 0 : 8);
        // The update button shows the version code taken from the stored version info.
        ResponseHelper.setTextSafe(getUpdateButton(getViewHolder(this)), CardActionHelper.getVersionCode(getVersionInfo(this)));
        CompatUtils.setViewVisibility(getProgressLayout(getViewHolder(this)), 8);
        CompatUtils.setViewVisibility(getButtonLayout(getViewHolder(this)), 0);
    }

    private void setupLayout() {
        guardedInitViews(this);
        RelativeLayout layout = getProgressLayout(getViewHolder(this));
        int visibility = CompatHelper.baseValue ^ 0xfffffd36;
        CompatUtils.setViewVisibility(layout, visibility);
        CompatUtils.setViewVisibility(getButtonLayout(getViewHolder(this)), 0);
        ResponseHelper.setTextSafe(getTitleView(getViewHolder(this)), AppUtils.getString(this, ResponseHelper.getTextId()));
        VersionInfoResp resp = getVersionInfo(this);
        // Cancel is shown and coloured only when a non-blank download URL exists; without one it
        // takes the same visibility as the progress area.
        if (resp != null && !CompatCallBridge.isBlank(CompatViewHelper.getDownloadUrlSafe(resp))) {
            CompatUtils.setVisibility(getCancelButton(getViewHolder(this)), 0);
            CompatHelper.setTextColor(getCancelButton(getViewHolder(this)), CompatViewHelper.getColorValue());
        } else {
            CompatUtils.setVisibility(getCancelButton(getViewHolder(this)), visibility);
        }
        CompatHelper.setTextColor(getConfirmButton(getViewHolder(this)), BridgeUtils.getDefaultColor());
    }

    /**
     * Opening a new screen always replaces the old one: any live instance is finished and the
     * static reference is cleared before the intent is built.
     */
    public static void show(Context context, int i, VersionInfoResp resp) {
        UpdateDialog dialog = getInstance();
        if (dialog != null) {
            CallGateHelper.finishActivity(dialog);
        }
        // Cleared at once so getInstance returns null until the new activity reaches initData.
        instance = null;
        Intent intent = new Intent(context, UpdateDialog.class);
        AppUtils.addIntExtra(intent, CallDispatcher.decodeShorts(getEncodedKeys(), 0, CallGateHelper.magicNumber ^ 0x112, 1520), i);
        UiCallHelper.putVersionInfo(intent, CompatUtils.decodeChars(getEncodedKeys(), 4, CardActionHelper.xorSeed ^ 0xfffffc85, 3118), resp);
        UpdateHelper2.startActivity(context, intent);
    }

    /**
     * Returns the shown toast, or null when the probe check fails; the argument must be a
     * CharSequence, or the cast throws.
     */
    public static Toast createToast(Object o0) {
        if (AndroidCallGuards.probeCode() < 0) {
            return CommonToast.show((CharSequence) o0);
        }
        return null;
    }

    /**
     * Returns the shared array, not a copy, or null when the probe check fails; the decode calls
     * receive that null in that case.
     */
    public static short[] getEncodedKeys() {
        if (StringSplitter.probeValue() > 0) {
            return encodedKeys;
        }
        return null;
    }

    /**
     * Like the other static wrappers below, this casts its argument and acts only when its probe
     * check passes; otherwise it does nothing or returns a default.
     */
    public static void guardedInitViews(Object o0) {
        if (TypeCastHelper.probeCode() < 0) {
            ((UpdateDialog) o0).initViews();
        }
    }

    /**
     * Returns null when the probe check fails, and the view getters that cast this result would
     * then throw a NullPointerException.
     */
    public static ViewHolder getViewHolder(Object o0) {
        if (AndroidCallGuards.probeCode() <= 0) {
            return ((UpdateDialog) o0).viewHolder;
        }
        return null;
    }

    public static TextView getCancelButton(Object o0) {
        if (AndroidCallGuards.probeCode() < 0) {
            return ((ViewHolder) o0).cancelButton;
        }
        return null;
    }

    public static RelativeLayout getButtonLayout(Object o0) {
        if (CardActionHelper.probeValue() > 0) {
            return ((ViewHolder) o0).buttonLayout;
        }
        return null;
    }

    public static RelativeLayout getProgressLayout(Object o0) {
        if (ApiBridge.probeCode() <= 0) {
            return ((ViewHolder) o0).progressLayout;
        }
        return null;
    }

    public static void guardedSetupLayout(Object o0) {
        if (BridgeUtils.probeCode() <= 0) {
            ((UpdateDialog) o0).setupLayout();
        }
    }

    public static void showDownloadButtonsDebug(Object o0) {
        if (ResponseHelper.probeValue() > 0) {
            ((UpdateDialog) o0).showDownloadButtons();
        }
        if (CallBridge.probeLevel() >= 0) {
            String s = CallHelper.unpackString("5q5rCb4qBfaKkZG29bIHTYWhGKyE0");
            System.out.println(s);
        }
    }

    public static VersionInfoResp getVersionInfo(Object o0) {
        if (GuardedCallHelper.probeCode() >= 0) {
            return ((UpdateDialog) o0).versionInfo;
        }
        return null;
    }

    /**
     * Returns false when the probe check fails, which lets Back close the screen and keeps the
     * confirm button visible.
     */
    public static boolean checkHasNewVersion(Object o0) {
        if (BridgeUtils.probeCode() < 0) {
            return ((UpdateDialog) o0).hasNewVersion();
        }
        return false;
    }

    /**
     * Returns 0 when the probe check fails, and 0 matches neither branch that depends on the mode.
     */
    public static int getMode(Object o0) {
        if (CallBridge.probeLevel() < 0) {
            return ((UpdateDialog) o0).mode;
        }
        return 0;
    }

    /**
     * percent is a fraction from 0 to 1, passed on unchanged to updateProgress.
     */
    public static void guardedUpdateProgress(Object o0, float percent) {
        if (AppUtils.probeValue() > 0) {
            ((UpdateDialog) o0).updateProgress(percent);
        }
    }

    public static ProgressView getProgressView(Object o0) {
        if (CompatHelper.probeValue() <= 0) {
            return ((ViewHolder) o0).progressView;
        }
        return null;
    }

    /**
     * Passes the fraction straight to ProgressView.setPercent without scaling it.
     */
    public static void setProgressPercent(Object o0, float f) {
        if (CastHelper2.probeValue() > 0) {
            ((ProgressView) o0).setPercent(f);
        }
    }

    public static TextView getConfirmButton(Object o0) {
        if (CallHelper.probeValue() <= 0) {
            return ((ViewHolder) o0).confirmButton;
        }
        return null;
    }

    public static TextView getUpdateButton(Object o0) {
        if (BridgeUtils.probeCode() < 0) {
            return ((ViewHolder) o0).updateButton;
        }
        return null;
    }

    public static TextView getLaterButton(Object o0) {
        if (CallHelper.probeValue() < 0) {
            return ((ViewHolder) o0).laterButton;
        }
        return null;
    }

    public static TextView getTitleView(Object o0) {
        if (AppUtils.probeValue() > 0) {
            return ((ViewHolder) o0).titleView;
        }
        return null;
    }

    /**
     * Logs each bus event before the mode check, so events that are then ignored still appear in
     * the debug log.
     */
    public static void logEvent(Object o0) {
        if (ApiCallHelper.probeLevel() >= 0) {
            DLog.d(o0);
        }
    }

}
