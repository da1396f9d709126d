/*
 * Full-screen dialog for renaming the current chat room. The static show prepares ads when given
 * an Activity, then creates the dialog and sets the save listener; onCreate fills the name field
 * from PlayerDetailManager's cached chatRoom. Save checks the name length, sends the name through
 * VideoRecordService, and on success replaces the cached chatRoom, hides the keyboard, notifies
 * the listener and dismisses. Close also notifies the listener, while back only dismisses.
 * Dismissing clears RewardAdManager's listener.
 */
package com.galvivo.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.base.model.proto.ChatRoomProto;
import com.galvivo.db.service.VideoRecordService;
import com.galvivo.feature.ads.MaxAdsManager;
import com.galvivo.module.player.screen.PlayerDetailManager;
import com.galvivo.utils.system.CommonUtils;
import com.galvivo.views.widgets.CommonToast;
import com.cydelio.ads.mgr.RewardAdManager;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DialogManagerSave extends Dialog implements View.OnClickListener {

    private String defaultName = "";
    private boolean enabled = true;
    private List<String> names = new ArrayList<>();

    private EditText nameEdit;

    /**
     * Both close and a successful save call onSaved on this listener, so it must be set before
     * either can happen.
     */
    private onSaveListner saveListener;

    public DialogManagerSave(Context context) {
        super(context, R.style.BottomStyle);
    }

    public static void show(Context context, onSaveListner saveListener) {
        // Ads are prepared only for an Activity context, but the dialog is built and shown for any
        // context.
        if (context != null && context instanceof Activity) {
            MaxAdsManager.getInstance().prepareAds((Activity) context);
        }
        DialogManagerSave dlg = new DialogManagerSave(context);
        dlg.setSaveListener(saveListener);
        dlg.show();

    }

    public int getLayoutId() {
        return R.layout.activity_manager_change;

    }

    public void setSaveListener(onSaveListner saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back only dismisses, close dismisses and then calls onSaved, save validates and submits,
        // and clicks on any other id do nothing.
        if (id != R.id.iv_back) {
            if (id != R.id.iv_close) {
                if (id == R.id.tv_save) {
                    // The checks run in order: empty, then fewer than 2 characters, then more than
                    // 20. For example "A" fails the second check, a 21-character name fails the
                    // third, and 2 to 20 characters reach the request; length counts UTF-16 chars.
                    if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                        CommonToast.show("房间名不能为空");
                    } else if (nameEdit.getText().toString().length() < 2) {
                        CommonToast.show("房间名小于两个个字符");
                    } else if (nameEdit.getText().toString().length() > 20) {
                        CommonToast.show("房间名不能大于20个字符");
                    } else {
                        // Nothing happens on failure, and the dialog stays open. On success the
                        // cached room is rebuilt through its builder with the new name. The text
                        // is read once before the request, so the stored name is the one that was
                        // sent.
                        final String newName = nameEdit.getText().toString();
                        VideoRecordService.changeRoomName(newName, new VideoRecordService.OnChangeListener() {
                            @Override
                            public void onChanged(boolean success) {
                                if (success) {
                                    CommonToast.makeToast().showMessage("房间名修改成功");
                                    ChatRoomProto.ChatRoomVO room =PlayerDetailManager.getInstance().chatRoom;
                                    ChatRoomProto.ChatRoomVO.Builder b = room.toBuilder();
                                    b.setRoomName(newName);
                                    // Writing the rebuilt room back to the shared field lets later
                                    // readers see the new name, such as DialogManagerSelector when
                                    // it next builds its title in onCreate.
                                    PlayerDetailManager.getInstance().chatRoom = b.build();
                                    // The keyboard is hidden before dismiss, while the edit field
                                    // is still in a showing window.
                                    CommonUtils.hideSoftInput(nameEdit);
                                    saveListener.onSaved();
                                    dismiss();

                                }
                            }
                        });
                    }
                }
            } else {
                dismiss();
                // onSaved fires here even though nothing was saved, so a caller that closes on
                // onSaved, like DialogManagerSelector, closes too.
                saveListener.onSaved();
            }
        } else {
            dismiss();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this.getContext()).inflate(getLayoutId(), null));
        Window window = this.getWindow();
        // Throws NullPointerException at once if the dialog has no window, instead of failing on
        // setLayout.
        Objects.requireNonNull(window);
        Window windowRef = window;
        // -1 is MATCH_PARENT, so the window fills the screen in both directions; this is set after
        // setContentView.
        window.setLayout(-1, -1);
        this.findViewById(R.id.iv_back).setOnClickListener(this);
        this.findViewById(R.id.iv_close).setOnClickListener(this);
        this.findViewById(R.id.tv_save).setOnClickListener(this);
        nameEdit = findViewById(R.id.et_name);
        // Needs PlayerDetailManager's chatRoom to be set, since the current room name is read from
        // it with no null check.
        nameEdit.setText(PlayerDetailManager.getInstance().chatRoom.getRoomName());

        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                // Clears the reward ad listener on every dismissal, whichever button caused it.
                RewardAdManager.getInstance().setListener(null);
            }
        });
    }


}
