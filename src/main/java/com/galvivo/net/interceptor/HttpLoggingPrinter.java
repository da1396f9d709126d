package com.galvivo.net.interceptor;

import com.galvivo.utils.debug.DLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method, URL, status and time when enabled.
 */
public class HttpLoggingPrinter implements Interceptor {
    private static volatile boolean enabled;

    public static void setEnabled(boolean enabled) {
        HttpLoggingPrinter.enabled = enabled;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!enabled) {
            return chain.proceed(request);
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000L;
        DLog.d("HttpLoggingPrinter", request.method() + " " + request.url() + " -> " + response.code() + " (" + tookMs + "ms)");
        return response;
    }
}
