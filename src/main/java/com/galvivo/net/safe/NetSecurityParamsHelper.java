package com.galvivo.net.safe;

import android.text.TextUtils;

import com.galvivo.net.NetHelper;
import com.galvivo.utils.encrypt.AESUtl;
import com.galvivo.utils.encrypt.RsaUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Encrypts the parameters of the protected requests. The parameters, with the security
 * parameters added, go as JSON through AES under a fresh random key; that key goes through RSA
 * under the public key the server gave. Without a public key the JSON is sent as it is.
 */
public class NetSecurityParamsHelper {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final int RANDOM_LENGTH = 16;
    private static final SecureRandom random = new SecureRandom();
    private static final NetSecurityParamsHelper instance = new NetSecurityParamsHelper();

    private final Map<String, String> securityParams = new HashMap<>();
    private final Gson gson = new Gson();
    private volatile String publicKey;
    /** The package whose signature the security parameters were made from. */
    private volatile String mainPackageName;

    private NetSecurityParamsHelper() {
    }

    public static NetSecurityParamsHelper getInstance() {
        return instance;
    }

    public static String randomString() {
        StringBuilder builder = new StringBuilder(RANDOM_LENGTH);
        for (int i = 0; i < RANDOM_LENGTH; i++) {
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return builder.toString();
    }

    public void setMainPackageName(String mainPackageName) {
        this.mainPackageName = mainPackageName;
    }

    public synchronized void putSecurityParam(String key, String value) {
        securityParams.put(key, value);
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String encryptParams(Map<String, String> params) {
        Map<String, String> all = new HashMap<>();
        synchronized (this) {
            all.putAll(securityParams);
        }
        if (params != null) {
            all.putAll(params);
        }
        String json = gson.toJson(all);
        String key = publicKey;
        if (TextUtils.isEmpty(key)) {
            return json;
        }
        try {
            String aesKey = randomString();
            JsonObject body = new JsonObject();
            body.addProperty("key", RsaUtils.encrypt(key, aesKey));
            body.addProperty("data", AESUtl.encrypt(aesKey, json));
            return body.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public RequestBody createRequestBody(String encrypted) {
        return RequestBody.create(NetHelper.JSON, encrypted == null ? "" : encrypted);
    }
}
