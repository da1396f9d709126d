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
import com.galvivo.net.url.UrlManager;
import com.galvivo.utils.OnHttpStateListener;
import com.sun.net.httpserver.HttpServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The score job of DialogScoreRating: BirdApiService.submitScore sent to the host UrlManager reads
 * from galvivo.api.host, answered by a server on this machine, delivered to an OnHttpStateListener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BirdApiServiceTest {
    private HttpServer server;
    private String seen;
    private int status = 200;
    private String answer = "{\"code\":200,\"message\":\"ok\",\"data\":8.5}";
    private BaseResult<Float> result;
    private NetworkException failure;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream os = exchange.getResponseBody()) { os.write(body); }
        });
        server.start();
        System.setProperty(UrlManager.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        UrlManager.getInstance().init();
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty(UrlManager.HOST_PROPERTY);
        UrlManager.getInstance().setHost(null);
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
        assertTrue(seen, seen.startsWith("POST /api/v3/drama/score?token=t1 "));
        assertTrue(seen, seen.contains("dramaId=7") && seen.contains("isUpdate=1") && seen.contains("score=4.5"));
    }

    @Test
    public void failuresReachOnFailureWithTheirCode() throws Exception {
        status = 500;
        submitAndWait();
        assertEquals(500, failure.getCode());
        status = 200;
        answer = "{\"code\":";
        submitAndWait();
        assertEquals(NetworkException.PARSE_ERROR, failure.getCode());
        UrlManager.getInstance().setHost(null);
        seen = null;
        submitAndWait();
        assertNull(result);
        assertNull("no request without a host", seen);
        assertEquals(NetworkException.UNKNOWN, failure.getCode());
    }
}
