package com.galvivo.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.galvivo.AppHost;
import com.galvivo.module.personal.ActivityLoginV2;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.interceptor.BaseParamsMap;
import com.galvivo.user.net.UserModel;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.JumpCenter;
import com.google.gson.Gson;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.AppServer;

/** The user/login job: UserProvider logs in by name and loads the profile from the app's stand-in
 * server; JumpCenter.isLoggedIn / openLoginIfNeeded then follow that state, and logout ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppServer server;
    private Object outcome;

    @Before
    public void startServer() throws Exception {
        GlobalApp.appContext = app;
        server = AppHost.serve(new AppServer("{\"users\":[{\"userId\":5,\"username\":\"ann\",\"password\":\"pw\","
                + "\"nickname\":\"Ann\",\"level\":1,\"points\":0}]}"));
    }

    @After
    public void stopServer() {
        AppHost.stopServing();
        BaseParamsMap.remove("token");
    }

    private OnHttpListener<Object> listener() {
        outcome = null;
        return new OnHttpListener<Object>() {
            @Override public void onSuccess(Object result) { outcome = result; }
            @Override public boolean onFailure(Throwable e) { outcome = e; return true; }
        };
    }

    private void await() throws InterruptedException {
        for (int i = 0; i < 500 && outcome == null; i++) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle(); }
    }

    private Intent openLoginIfNeeded() {
        JumpCenter.openLoginIfNeeded(app, "comment");
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void loginLoadsTheUserThenLogoutSendsTheNextActionToLogin() throws Exception {
        UserProvider users = UserProvider.getInstance();
        users.requestLoginByName("ann", "pw", listener());
        await();
        assertFalse(String.valueOf(outcome), outcome instanceof Throwable);
        String token = users.getUserToken();
        assertNotNull(token);
        assertEquals("ann", users.getUsername());
        assertEquals(token, BaseParamsMap.getAll().get("token"));

        users.updateUserInfo(listener());
        await();
        assertFalse("the server knows the token: " + outcome, outcome instanceof Throwable);
        assertTrue(users.isLogin());
        assertEquals("Ann", users.getUser().getNickname());
        assertTrue(JumpCenter.isLoggedIn(JumpCenter.getUserProvider()));
        assertNull("logged in: no login page", openLoginIfNeeded());

        users.logout();
        assertFalse(users.isLogin());
        assertNull(BaseParamsMap.getAll().get("token"));
        Intent login = openLoginIfNeeded();
        assertEquals(ActivityLoginV2.class.getName(), login.getComponent().getClassName());
        assertEquals("comment", login.getStringExtra(ActivityLoginV2.EXTRA_FROM));
    }

    @Test
    public void aRefusedLoginFailsAndStoresNoTokenSoACachedUserIsNoLogin() throws Exception {
        UserProvider.getInstance().saveUserInfo(new Gson().fromJson("{\"user\":{\"userId\":5}}", UserModel.class));
        UserProvider.getInstance().requestLoginByName("ann", "bad", listener());
        await();
        assertEquals("wrong name or password", ((Throwable) outcome).getMessage());
        assertNull(UserProvider.getInstance().getUserToken());
        assertFalse(UserProvider.getInstance().isLogin());
        assertNull(BaseParamsMap.getAll().get("token"));
    }
}
