/*
 * Full-screen room management dialog that shows the room name and offers rename and disband
 * actions. show2 prepares ads for an Activity context and shows the dialog; onCreate reads the
 * room name from PlayerDetailManager and hides the disband button for guests. Rename opens
 * DialogManagerSave, whose onSaved callback closes this dialog. Disband opens a SampleDialog
 * confirmation; once confirmed, it asks RoomSocketManager to dissolve the room and finishes the
 * Activity. Dismissing clears RewardAdManager's listener.
 */
package com.galvivo.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galvivo.feature.ads.MaxAdsManager;
import com.galvivo.module.player.screen.PlayerDetailManager;
import com.galvivo.module.room.mgr.RoomSocketManager;
import com.cydelio.ads.mgr.RewardAdManager;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DialogManagerSelector extends Dialog implements View.OnClickListener {

    private String defaultName = "";
    private boolean enabled = true;
    private List<String> names = new ArrayList<>();

    private TextView disbandView;
    private TextView epNameView;

    public DialogManagerSelector(Context context) {
        super(context, R.style.BottomStyle);
    }


    /**
     * A Dialog built with a theme id usually holds a ContextThemeWrapper around the context it was
     * given, so this unwraps one level to find the Activity. It returns null when neither level is
     * an Activity.
     */
    private Activity getOwnerActivityOrNull() {
        if (this.getContext() instanceof Activity) {
            return (Activity) this.getContext();
        } else {
            if (this.getContext() instanceof ContextThemeWrapper) {
                ContextThemeWrapper tx = (ContextThemeWrapper) this.getContext();
                Context mContext = tx.getBaseContext();
                if (mContext instanceof Activity) {
                    return (Activity) mContext;
                }
            }
            return null;
        }
    }

    public static void showDisbandDialog(Context context) {
        // A null context, which getOwnerActivityOrNull returns when no Activity is found, means no
        // confirmation is shown.
        if (context == null) {
            return;
        }
        SampleDialog dialog = new SampleDialog(context);
        dialog.show();
        dialog.setTitleText("确认解散一起看房间？");
        dialog.setContentText("解散后本次放映将结束");
        dialog.setConfirmText("确认解散");
        dialog.setCancelText("取消");
        dialog.setOnDialogListener(new SampleDialog.OnDialogListener() {
            @Override
            public void onDialogClick(boolean continued) {
                // The confirmation closes on either choice; only a confirm, where continued is
                // true, dissolves the room.
                dialog.dismiss();
                if (continued) {
                    RoomSocketManager.getInstance().dissolveRoom(context);
                    // The screen is finished only when the context is an Activity; otherwise the
                    // dissolve request is still sent.
                    if (context instanceof Activity) {
                        ((Activity)context).finish();
                    }
                }
            }
        });
    }

    /**
     * Same setup as DialogManagerSave.show but with no listener, since this dialog reports nothing
     * back to its caller.
     */
    public static void show2(Context context) {
        if (context != null && context instanceof Activity) {
            MaxAdsManager.getInstance().prepareAds((Activity) context);
        }
        DialogManagerSelector dlg = new DialogManagerSelector(context);
        dlg.show();
    }

    public int getLayoutId() {
        return R.layout.activity_manager_selector;

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Disband opens the confirmation, close dismisses, rename opens the save dialog, and
        // clicks on any other id do nothing.
        if (id != R.id.bt_disolve) {
            if (id != R.id.iv_close) {
                if (id == R.id.rl_change) {
                    if (PlayerDetailManager.getInstance().isGuest()) {
                        return;
                    }
                    // onSaved fires after a successful save and also when the save dialog's close
                    // button is used, so either one closes this dialog too.
                    DialogManagerSave.show(getContext(), new onSaveListner() {
                        @Override
                        public void onSaved() {
                            DialogManagerSelector.this.dismiss();
                        }
                    });
                }
            } else {
                dismiss();
            }
        } else {
            showDisbandDialog(getOwnerActivityOrNull());
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(getLayoutId(), null));
        Window window = getWindow();
        Objects.requireNonNull(window);
        Window windowRef = window;
        // -1 is MATCH_PARENT, so the dialog fills the screen in both directions.
        window.setLayout(-1, -1);
        disbandView = findViewById(R.id.bt_disolve);
        disbandView.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.rl_change).setOnClickListener(this);

        epNameView = findViewById(R.id.tv_ep_name);
        // The name is read only once here; after a rename this dialog is dismissed rather than
        // updated.
        epNameView.setText(PlayerDetailManager.getInstance().chatRoom.getRoomName());
        // Hiding the button with GONE also removes the space it took in the layout.
        if (PlayerDetailManager.getInstance().isGuest()) {
            disbandView.setVisibility(View.GONE);
        }

        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                // Clears the reward ad listener on every dismissal, including the dismissal
                // triggered by the save dialog's onSaved.
                RewardAdManager.getInstance().setListener(null);
            }
        });
    }



}
