package com.galvivo.net;

import com.base.model.proto.ApiResultProto;
import com.galvivo.net.exception.NetworkException;
import com.galvivo.net.image.UnsafeOkHttpClient;
import com.galvivo.net.interceptor.BaseParamsMap;
import com.galvivo.net.interceptor.HttpLoggingPrinter;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends the app's API requests with OkHttp to the host from ApiDnsManager (UrlManager's host
 * unless DomainChecker found another). Every request carries the BaseParamsMap entries in its
 * query. Answers come back as raw strings, as Gson-parsed objects or as protobuf ApiResults.
 */
public class BaseApiService {
    public static final MediaType PROTOBUF = MediaType.parse("application/x-protobuf");
    /** Path of the RSA public key request. */
    public static String rsaPublicPath = "/api/proto/v5/rsaPublic";

    private static volatile BaseApiService instance;

    private final OkHttpClient client;
    private final Gson gson = new Gson();
    private final BaseDataApi dataApi = new BaseDataApi(this);

    private BaseApiService() {
        client = UnsafeOkHttpClient.newBuilder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    HttpUrl.Builder url = request.url().newBuilder();
                    for (Map.Entry<String, String> entry : BaseParamsMap.getAll().entrySet()) {
                        if (request.url().queryParameter(entry.getKey()) == null) {
                            url.addQueryParameter(entry.getKey(), entry.getValue());
                        }
                    }
                    return chain.proceed(request.newBuilder().url(url.build()).build());
                })
                .addInterceptor(new HttpLoggingPrinter())
                .build();
    }

    public static BaseApiService getInstance() {
        if (instance == null) {
            synchronized (BaseApiService.class) {
                if (instance == null) {
                    instance = new BaseApiService();
                }
            }
        }
        return instance;
    }

    public static BaseDataApi getDataApi() {
        return getInstance().dataApi;
    }

    public HttpUrl url(String path, Map<String, ?> params) {
        HttpUrl base = HttpUrl.parse(NetHelper.toUrl(path));
        if (base == null) {
            throw new IllegalStateException("no API host for " + path);
        }
        HttpUrl.Builder builder = base.newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder.build();
    }

    public static RequestBody formBody(Map<String, ?> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder.build();
    }

    public static Request.Builder withHeaders(Request.Builder builder, Map<String, ?> headers) {
        if (headers != null) {
            for (Map.Entry<String, ?> entry : headers.entrySet()) {
                if (entry.getValue() != null) {
                    builder.header(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder;
    }

    public Flowable<String> getRequest(String path, Map<String, ?> headers, Map<String, ?> params) {
        return string(() -> withHeaders(new Request.Builder().url(url(path, params)), headers).get().build());
    }

    public Flowable<String> postRequest(String path, Map<String, ?> params) {
        return string(() -> new Request.Builder().url(url(path, null)).post(formBody(params)).build());
    }

    public Flowable<String> postRequest(String path, RequestBody body) {
        return string(() -> new Request.Builder().url(url(path, null)).post(body).build());
    }

    public Flowable<ApiResultProto.ApiResult> postProto(String path, Map<String, ?> headers, RequestBody body) {
        return proto(() -> withHeaders(new Request.Builder().url(url(path, null)), headers).post(body).build());
    }

    public Flowable<ApiResultProto.ApiResult> getRsaPublic(RequestBody body) {
        return postProto(rsaPublicPath, null, body);
    }

    public <T> Flowable<T> getJson(String path, Map<String, ?> params, Type type) {
        return json(() -> new Request.Builder().url(url(path, params)).get().build(), type);
    }

    public <T> Flowable<T> postJson(String path, Map<String, ?> params, Type type) {
        return json(() -> new Request.Builder().url(url(path, null)).post(formBody(params)).build(), type);
    }

    public <T> Flowable<T> postJson(String path, RequestBody body, Type type) {
        return json(() -> new Request.Builder().url(url(path, null)).post(body).build(), type);
    }

    interface RequestFactory {
        Request create();
    }

    private Flowable<String> string(RequestFactory factory) {
        return Flowable.fromCallable(() -> new String(execute(factory.create()), "UTF-8"));
    }

    private <T> Flowable<T> json(RequestFactory factory, Type type) {
        return Flowable.fromCallable(() -> {
            T value = gson.fromJson(new String(execute(factory.create()), "UTF-8"), type);
            if (value == null) {
                throw new NetworkException(NetworkException.PARSE_ERROR, "empty answer", null);
            }
            return value;
        });
    }

    private Flowable<ApiResultProto.ApiResult> proto(RequestFactory factory) {
        return Flowable.fromCallable(() -> ApiResultProto.ApiResult.parseFrom(execute(factory.create())));
    }

    private byte[] execute(Request request) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful()) {
                throw new NetworkException.HttpStatusException(response.code(), response.message());
            }
            return body == null ? new byte[0] : body.bytes();
        }
    }
}
