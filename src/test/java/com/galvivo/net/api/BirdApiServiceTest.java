package com.galvivo.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.galvivo.AppHost;
import com.galvivo.net.BaseResult;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.exception.NetworkException;
import com.galvivo.net.interceptor.BaseParamsMap;
import com.galvivo.net.url.UrlManager;
import com.galvivo.utils.OnHttpStateListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppServer;

/**
 * The score job of DialogScoreRating: BirdApiService.submitScore sent to the host UrlManager reads
 * from galvivo.api.host, answered by the app's stand-in server, delivered to an OnHttpStateListener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BirdApiServiceTest {
    private AppServer server;
    private BaseResult<Float> result;
    private NetworkException failure;

    @Before
    public void startServer() throws Exception {
        server = AppHost.serve(new AppServer("{\"dramas\":[{\"id\":7,\"name\":\"Seven\",\"stars\":8.5}],"
                + "\"users\":[{\"userId\":3,\"username\":\"ann\",\"password\":\"pw\"}]}"));
    }

    @After
    public void stopServer() {
        AppHost.stopServing();
        BaseParamsMap.remove("token");
    }

    private void submitAndWait(int isUpdate, float score) throws InterruptedException {
        result = null; failure = null;
        BirdApiService.getInstance().submitScore(7, isUpdate, score).compose(RxTransformer.transformer)
                .subscribe(new OnHttpStateListener<BaseResult<Float>>() {
                    @Override
                    public void onSuccess(BaseResult<Float> r) { result = r; }
                    @Override
                    public boolean onFailure(Throwable e) { failure = (NetworkException) e; return true; }
                });
        for (int i = 0; i < 500 && result == null && failure == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aScoreIsKeptByTheServerAndItsAverageAnswered() throws Exception {
        submitAndWait(0, 4.5f);

        assertNull(failure);
        assertTrue(result.isSuccess());
        assertEquals(4.5f, result.getData(), 0f);
        assertEquals(4.5f, server.data().getAsJsonArray("dramas").get(0).getAsJsonObject().get("stars").getAsFloat(), 0f);
        assertEquals("POST " + BirdApiService.PATH_SCORE_SUBMIT, server.answered.get(0));
    }

    @Test
    public void aSecondScoreOnlyAsAnUpdateAndFailuresReachTheListener() throws Exception {
        submitAndWait(0, 4.5f);
        submitAndWait(0, 2f);
        assertEquals("a second score that is not an update is refused", 409, result.getCode());
        submitAndWait(1, 2f);
        assertEquals(2f, result.getData(), 0f);
        server.data().getAsJsonArray("dramas").remove(0);
        submitAndWait(1, 2f);
        assertEquals(404, result.getCode());
        UrlManager.getInstance().setHost(null);
        submitAndWait(1, 2f);
        assertNull(result);
        assertEquals(NetworkException.UNKNOWN, failure.getCode());
    }
}
