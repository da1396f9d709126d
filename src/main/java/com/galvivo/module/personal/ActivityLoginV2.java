package com.galvivo.module.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitlePageActivity;
import com.galvivo.net.OnHttpListener;
import com.galvivo.user.UserProvider;
import com.qiyushijie.android.oppo.R;

/**
 * Login by user name and password; closes once logged in. from names the page that asked for the
 * login.
 */
public class ActivityLoginV2 extends TitlePageActivity {
    public static final String EXTRA_FROM = "from";

    public static void start(Context context, String from) {
        Intent intent = ActivityUtils.pageIntent(context, ActivityLoginV2.class);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_v2;
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_login_title;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        EditText usernameEdit = findViewById(R.id.et_username);
        EditText passwordEdit = findViewById(R.id.et_password);
        findViewById(R.id.tv_login).setOnClickListener(v -> UserProvider.getInstance().requestLoginByName(
                usernameEdit.getText().toString(), passwordEdit.getText().toString(), new OnHttpListener<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        finish();
                    }

                    @Override
                    public boolean onFailure(Throwable e) {
                        Toast.makeText(ActivityLoginV2.this, R.string.screens_login_failed, Toast.LENGTH_SHORT).show();
                        return true;
                    }
                }));
    }
}
