package com.galvivo.module.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitlePageActivity;
import com.galvivo.net.BaseResult;
import com.galvivo.net.OnHttpListener;
import com.galvivo.user.UserProvider;
import com.galvivo.user.event.UserEvent;
import com.galvivo.user.net.UserModel;
import com.galvivo.utils.BirdImageLoader;
import com.galvivo.utils.JumpCenter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qiyushijie.android.oppo.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * The account screen, opened by the mine tab's header and by the change-avatar and
 * change-nickname tasks: the user's header, the avatars to pick from (a pick is saved at once),
 * the nickname, email and password form, and logout. Asks for a login when nobody is logged in.
 */
public class ActivityAccountManager extends TitlePageActivity {
    private LinearLayout avatarsLayout;

    public static void start(Context context) {
        context.startActivity(ActivityUtils.pageIntent(context, ActivityAccountManager.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_manager;
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_account_title;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        EventBus.getDefault().register(this);
        avatarsLayout = findViewById(R.id.layout_avatars);
        EditText nicknameEdit = findViewById(R.id.et_nickname);
        EditText emailEdit = findViewById(R.id.et_email);
        EditText passwordEdit = findViewById(R.id.et_password);
        findViewById(R.id.tv_save).setOnClickListener(v -> UserProvider.getInstance().requestBindPassword(
                emailEdit.getText().toString().trim(), passwordEdit.getText().toString(),
                nicknameEdit.getText().toString().trim(), toastOnResult()));
        findViewById(R.id.tv_logout).setOnClickListener(v -> {
            UserProvider.getInstance().logout();
            finish();
        });
        UserHeader.bind(findViewById(R.id.layout_user_header));
        JumpCenter.openLoginIfNeeded(this, getClass().getSimpleName());
        loadAvatars();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        UserHeader.bind(findViewById(R.id.layout_user_header));
    }

    /** The server's avatars, each a picture that saves itself as the user's avatar when tapped. */
    private void loadAvatars() {
        UserProvider.getInstance().requestAvatarList(new OnHttpListener<String>() {
            @Override
            public void onSuccess(String response) {
                JsonObject result = JsonParser.parseString(response).getAsJsonObject();
                if (!result.has("data") || !result.get("data").isJsonArray()) {
                    return;
                }
                avatarsLayout.removeAllViews();
                int size = getResources().getDimensionPixelSize(R.dimen.mine_avatar_size);
                for (JsonElement each : result.getAsJsonArray("data")) {
                    String avatar = each.getAsString();
                    ImageView avatarView = new ImageView(ActivityAccountManager.this);
                    avatarView.setId(R.id.iv_avatar_item);
                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(size, size);
                    params.rightMargin = size / 4;
                    avatarsLayout.addView(avatarView, params);
                    BirdImageLoader.loadUrlImage(avatarView, avatar);
                    avatarView.setOnClickListener(v -> {
                        Map<String, String> map = new HashMap<>();
                        map.put("avatar", avatar);
                        UserProvider.getInstance().editUser(map, toastOnResult());
                    });
                }
            }

            @Override
            public boolean onFailure(Throwable e) {
                return true;
            }
        });
    }

    private OnHttpListener<BaseResult<UserModel>> toastOnResult() {
        return new OnHttpListener<BaseResult<UserModel>>() {
            @Override
            public void onSuccess(BaseResult<UserModel> result) {
                Toast.makeText(ActivityAccountManager.this, R.string.mine_saved, Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean onFailure(Throwable e) {
                Toast.makeText(ActivityAccountManager.this, R.string.mine_save_failed, Toast.LENGTH_SHORT).show();
                return true;
            }
        };
    }
}
