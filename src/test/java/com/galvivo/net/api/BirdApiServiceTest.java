package com.galvivo.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.galvivo.net.BaseResult;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.exception.NetworkException;
import com.galvivo.net.interceptor.BaseParamsMap;
import com.galvivo.net.url.LocalApiServer;
import com.galvivo.net.url.UrlManager;
import com.galvivo.utils.OnHttpStateListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The score job of DialogScoreRating: BirdApiService.submitScore sent to the host UrlManager reads
 * from galvivo.api.host, answered by a server on this machine, delivered to an OnHttpStateListener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BirdApiServiceTest {
    private LocalApiServer server;
    private BaseResult<Float> result;
    private NetworkException failure;

    @Before
    public void startServer() throws Exception {
        server = new LocalApiServer();
        server.answer = "{\"code\":200,\"message\":\"ok\",\"data\":8.5}";
    }

    @After
    public void stopServer() {
        server.stop();
        BaseParamsMap.remove("token");
    }

    private void submitAndWait() throws InterruptedException {
        result = null; failure = null;
        BirdApiService.getInstance().submitScore(7, 1, 4.5f).compose(RxTransformer.transformer)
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
    public void aScoreIsPostedWithTheSharedParamsAndItsAnswerParsed() throws Exception {
        BaseParamsMap.put("token", "t1");
        submitAndWait();

        assertNull(failure);
        assertTrue(result.isSuccess());
        assertEquals(8.5f, result.getData(), 0f);
        String seen = server.lastRequest();
        assertTrue(seen, seen.startsWith("POST /api/v3/drama/score?token=t1 "));
        assertTrue(seen, seen.contains("dramaId=7") && seen.contains("isUpdate=1") && seen.contains("score=4.5"));
    }

    @Test
    public void failuresReachOnFailureWithTheirCode() throws Exception {
        server.status = 500;
        submitAndWait();
        assertEquals(500, failure.getCode());
        server.status = 200;
        server.answer = "{\"code\":";
        submitAndWait();
        assertEquals(NetworkException.PARSE_ERROR, failure.getCode());
        UrlManager.getInstance().setHost(null);
        server.requests.clear();
        submitAndWait();
        assertNull(result);
        assertNull("no request without a host", server.lastRequest());
        assertEquals(NetworkException.UNKNOWN, failure.getCode());
    }
}
