package com.galvivo.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.galvivo.module.personal.ActivityLoginV2;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.interceptor.BaseParamsMap;
import com.galvivo.net.url.LocalApiServer;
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

/** The user/login job: UserProvider logs in by name and loads the profile from a server on this
 * machine; JumpCenter.isLoggedIn / openLoginIfNeeded then follow that state, and logout ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LocalApiServer server;
    private Object outcome;

    @Before
    public void startServer() throws Exception {
        GlobalApp.appContext = app;
        server = new LocalApiServer();
    }

    @After
    public void stopServer() {
        server.stop();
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
        server.answer = "{\"code\":200,\"data\":{\"user\":{\"userId\":5,\"nickname\":\"Ann\",\"token\":\"tk9\"}}}";
        users.requestLoginByName("ann", "pw", listener());
        await();
        assertFalse(String.valueOf(outcome), outcome instanceof Throwable);
        assertEquals("tk9", users.getUserToken());
        assertEquals("ann", users.getUsername());
        assertEquals("tk9", BaseParamsMap.getAll().get("token"));

        users.updateUserInfo(listener());
        await();
        assertTrue(server.lastRequest(), server.lastRequest().contains("token=tk9"));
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
        server.answer = "{\"code\":401,\"message\":\"wrong password\"}";
        UserProvider.getInstance().requestLoginByName("ann", "bad", listener());
        await();
        assertEquals("wrong password", ((Throwable) outcome).getMessage());
        assertNull(UserProvider.getInstance().getUserToken());
        assertFalse(UserProvider.getInstance().isLogin());
        assertNull(BaseParamsMap.getAll().get("token"));
    }
}
