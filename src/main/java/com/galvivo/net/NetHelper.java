package com.galvivo.net;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Small helpers for building requests and reading their URLs.
 */
public class NetHelper {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final int SUCCESS_CODE = 200;

    /**
     * A copy of the parameters without null keys or values; BaseApiService adds the shared
     * BaseParamsMap entries when it sends them.
     */
    public static Map<String, String> buildParams(Map<String, String> map) {
        Map<String, String> params = new HashMap<>();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return params;
    }

    public static RequestBody createRequestBody(Map<String, ?> params) {
        return RequestBody.create(JSON, new Gson().toJson(params == null ? new HashMap<>() : params));
    }

    public static boolean isSuccess(int code) {
        return code == SUCCESS_CODE;
    }

    /**
     * A protocol-relative URL ("//host/...") gets "http:"; anything else, local paths included,
     * is kept as it is.
     */
    public static String resolveUrl(String url) {
        if (url != null && url.startsWith("//")) {
            return "http:" + url;
        }
        return url;
    }

    /**
     * A full URL is kept; a path on the API server is put after the API host.
     */
    public static String toUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        if (url.startsWith("//")) {
            return resolveUrl(url);
        }
        String host = ApiDnsManager.getHost();
        if (TextUtils.isEmpty(host)) {
            return url;
        }
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return url.startsWith("/") ? host + url : host + "/" + url;
    }

    /**
     * Percent-encodes the characters that may not stand in a URL as they are (spaces and
     * non-ASCII), leaving its separators.
     */
    public static String encodeUrl(String url) {
        if (url == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c <= ' ' || c >= 0x7f) {
                String part = url.substring(i, i + Character.charCount(url.codePointAt(i)));
                i += part.length() - 1;
                try {
                    builder.append(URLEncoder.encode(part, "UTF-8").replace("+", "%20"));
                } catch (UnsupportedEncodingException e) {
                    builder.append(part);
                }
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public static String parseUrl(String encodedUrl) {
        if (encodedUrl == null) {
            return null;
        }
        try {
            return URLDecoder.decode(encodedUrl, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return encodedUrl;
        }
    }
}
