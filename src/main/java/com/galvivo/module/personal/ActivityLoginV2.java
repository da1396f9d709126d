package com.galvivo.module.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitlePageActivity;
import com.galvivo.exception.BaseException;
import com.galvivo.net.OnHttpListener;
import com.galvivo.user.UserProvider;
import com.qiyushijie.android.oppo.R;

/**
 * Login by user name and password, or by phone and code; a new user registers with the name and
 * password and is then logged in with them. Closes once logged in. from names the page that asked
 * for the login.
 */
public class ActivityLoginV2 extends TitlePageActivity {
    public static final String EXTRA_FROM = "from";

    private EditText usernameEdit;
    private EditText passwordEdit;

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
        usernameEdit = findViewById(R.id.et_username);
        passwordEdit = findViewById(R.id.et_password);
        EditText areaEdit = findViewById(R.id.et_area);
        EditText phoneEdit = findViewById(R.id.et_phone);
        EditText codeEdit = findViewById(R.id.et_code);
        findViewById(R.id.tv_login).setOnClickListener(v -> loginByName());
        findViewById(R.id.tv_register).setOnClickListener(v -> UserProvider.getInstance().register(
                textOf(usernameEdit), textOf(passwordEdit), new OnHttpListener<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        loginByName();
                    }

                    @Override
                    public boolean onFailure(Throwable e) {
                        return showFailure(e);
                    }
                }));
        findViewById(R.id.tv_login_phone).setOnClickListener(v -> UserProvider.getInstance().requestLoginByPhone(
                textOf(phoneEdit), textOf(codeEdit), textOf(areaEdit), closeOnLogin()));
    }

    private void loginByName() {
        UserProvider.getInstance().requestLoginByName(textOf(usernameEdit), textOf(passwordEdit), closeOnLogin());
    }

    private OnHttpListener<Object> closeOnLogin() {
        return new OnHttpListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                finish();
            }

            @Override
            public boolean onFailure(Throwable e) {
                return showFailure(e);
            }
        };
    }

    /** The server's refusal when it sent one, else the plain failure text. */
    private boolean showFailure(Throwable e) {
        String message = e instanceof BaseException ? e.getMessage() : null;
        if (message == null || message.isEmpty()) {
            message = getString(R.string.screens_login_failed);
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        return true;
    }

    private static String textOf(EditText edit) {
        return edit.getText().toString().trim();
    }
}
