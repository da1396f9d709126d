/*
 * Prepares request-signing state and fetches a server public key, then posts encrypted parameter
 * maps to two protobuf endpoints. init must run first: it registers the main package name and a
 * signature-derived parameter with NetSecurityParamsHelper, and sets the first-level public key
 * and the part index that requestPublicKey reads. requestPublicKey sends a signed protobuf request
 * and, on success, stores in NetSecurityParamsHelper a key assembled from four of the five
 * returned parts. The request methods encrypt their maps through the same helper, so all three
 * paths share its state.
 */
package com.galvivo.feature.security;

import android.util.Base64;
import android.util.Log;

import com.base.model.proto.ApiResultProto;
import com.base.model.proto.RSAPublicProto;
import com.base.model.proto.RSARequestProto;
import com.google.protobuf.InvalidProtocolBufferException;
import com.galvivo.net.BaseApiService;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.safe.NetSecurityParamsHelper;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.GlobalApp;
import com.galvivo.utils.MaxEncryptor;
import com.galvivo.utils.encrypt.AESUtl;
import com.galvivo.utils.encrypt.RsaUtils;
import com.galvivo.utils.utils.SignatureUtils;

import io.reactivex.Flowable;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NetSecurityRequestManager {
    private static NetSecurityRequestManager instance;
    private String firstLevelPublic;
    /**
     * The default 0 makes buildPublicKey return an empty string, so a skipped or failed init leads
     * to an empty stored key.
     */
    private int fakePos = 0;

    private NetSecurityRequestManager() {
    }

    private void logDebug(String msg) {
        Log.d("NetSecurityRequestManager", msg);
    }

    public static NetSecurityRequestManager getInstance() {
        synchronized (NetSecurityRequestManager.class) {
            if (instance == null) {
                instance = new NetSecurityRequestManager();
            }
        }
        return instance;
    }

    private void setFakePos(String v) {
        try {
            // A non-numeric value leaves fakePos unchanged (still 0 on first use), and only the
            // stack trace is printed.
            fakePos = Integer.valueOf(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logDebug("sFakePos: " + fakePos);
    }

    private void setFirstLevelPublic(String key) {
        firstLevelPublic = key;
        logDebug("sFirstLevelPublic: " + key);
    }

    public void init() {
        String keyMainName = MaxEncryptor.hashValue("cU8ZjFSzaDknd13wu9ysGjtz4jreOd9/sRAXjimqpL8=");
        NetSecurityParamsHelper.getInstance().setMainPackageName(keyMainName);
        logDebug("mainPkgName: " + keyMainName);
        // The same derived name goes to both helpers, and it is set on SignatureUtils before the
        // main signature is read from it.
        SignatureUtils.getInstance().setMainPackageName(keyMainName);
        String packageNameX = SignatureUtils.getInstance().getMainSignature(GlobalApp.getContext());
        // The main signature passes through decryptPayload with the MaxEncryptor names and
        // AESUtl.cipherKey; the UTF-8 bytes of the output are then Base64-encoded without line
        // breaks.
        String temp = Base64.encodeToString(MaxEncryptor.decryptPayload(MaxEncryptor.modeName, MaxEncryptor.paddingName, MaxEncryptor.keyName, MaxEncryptor.macName, AESUtl.cipherKey, packageNameX).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // First and last 16 characters, upper-cased
        temp = temp.substring(0, 16).toUpperCase() + temp.substring(temp.length() - 16, temp.length()).toUpperCase();
        String paramKey = MaxEncryptor.hashValue("YT7MFs7DrSmwAwmTKbAK40mNMRGI8t4TxR72gExuRPgCz8trus8GdDpBt80GqAk2");
        // The stored value is the 32-character string built just above. substring needs temp to
        // have at least 16 characters, and for a 44-character Base64 value it keeps characters 0
        // to 15 and 28 to 43.
        NetSecurityParamsHelper.getInstance().putSecurityParam(paramKey, temp);
        // firstLevelPublic must be set before requestPublicKey runs, because that method encrypts
        // the sign with it.
        setFirstLevelPublic(MaxEncryptor.hashValue("IZqqsqXdVNmR9N/QzBr3mYxNdgMF8R3xj5y9zlyRPDdWX3SzfJh5pVy67hVhwyyaW6mqRbfRvvR8qXPTeC3xGeb7gCiGGejVk+T3kcrzaGGp5KB1L23zVvzLJN+/WfP3s44oxIIce8nVykXDgFHGh/0+4qnAwyAZj4zWUctVOO1PLnSc/CrkDX4xU+svV9KvAQijpJ15XoZctPSsHH1XweYeTpsXd0LI2Y3uLS3jme/DjDSGIpZqAqXKCKLve/qveE65Jgb/FE3LdpeAcPscQrNaX/IVmYlMJGkf+RQfzJ8="));
        setFakePos(MaxEncryptor.hashValue("6FOsDIJoxuN6XN8dvDAUbQ=="));
    }

    public void requestPublicKey() {
        // Captured now, so the response handler uses the index in force when the request started,
        // even if setFakePos runs again before the reply.
        final int pos = fakePos;
        try {
            long timestamp = System.currentTimeMillis();
            String randomStr = NetSecurityParamsHelper.randomString();
            // The numeric timestamp followed by the random string; for example, 123 and "xyz" give
            // "123xyz". This text is RSA-encrypted with firstLevelPublic to form sign.
            String signSource = timestamp + randomStr;
            String sign = RsaUtils.encrypt(firstLevelPublic, signSource);
            String fake1 = NetSecurityParamsHelper.randomString();
            String fake2 = NetSecurityParamsHelper.randomString();
            RSARequestProto.RSARequest.Builder builder = RSARequestProto.RSARequest.newBuilder();
            builder.setTimestamp(timestamp);
            builder.setFake1(fake1);
            builder.setFake2(fake2);
            builder.setRandomStr(randomStr);
            builder.setSign(sign);

            // The body is the serialized protobuf request with content type
            // application/x-protobuf.
            RequestBody body = RequestBody.create(MediaType.parse("application/x-protobuf"), builder.build().toByteArray());
            BaseApiService.getInstance().getRsaPublic(body)
                    .compose(RxTransformer.transformer)
                    .subscribe(new OnHttpListener<ApiResultProto.ApiResult>() {
                        @Override
                        public boolean onFailure(Throwable e) {
                            super.onFailure(e);
                            return true;
                        }

                        @Override
                        public void onSuccess(ApiResultProto.ApiResult result) {
                            try {
                                // The data field of ApiResult holds the serialized RSAPublic; a
                                // parse failure is rethrown as RuntimeException inside the
                                // callback rather than reaching onFailure.
                                RSAPublicProto.RSAPublic rsaPublic = RSAPublicProto.RSAPublic.parseFrom(result.getData());
                                String publicKey = NetSecurityRequestManager.this.buildPublicKey(rsaPublic, pos);
                                NetSecurityParamsHelper.getInstance().setPublicKey(publicKey);
                            } catch (InvalidProtocolBufferException ex) {
                                throw new RuntimeException(ex);
                            }

                        }
                    });


        } catch (Exception e) {
            // Only synchronous errors while signing or building the request land here and are
            // rethrown unchecked; network errors arrive later through onFailure.
            throw new RuntimeException(e);
        }
    }

    // Joins the key parts, leaving out the one at pos
    private String buildPublicKey(RSAPublicProto.RSAPublic publicKey, int pos) {
        if (null == publicKey) {
            return "";
        }
        // Worked example: pos 2 gives str1 + str3 + str4 + str5. str5 is always kept, and any pos
        // outside 1 to 4 returns "".
        if (pos == 1) {
            return publicKey.getStr2() + publicKey.getStr3() + publicKey.getStr4() + publicKey.getStr5();
        } else if (pos == 2) {
            return publicKey.getStr1() + publicKey.getStr3() + publicKey.getStr4() + publicKey.getStr5();
        } else if (pos == 3) {
            return publicKey.getStr1() + publicKey.getStr2() + publicKey.getStr4() + publicKey.getStr5();
        } else if (pos == 4) {
            return publicKey.getStr1() + publicKey.getStr2() + publicKey.getStr3() + publicKey.getStr5();
        } else {
            return "";
        }
    }

    public Flowable<ApiResultProto.ApiResult> requestParseVideo(Map<String, String> params) {
        // The helper encrypts the whole map into one string, and the same helper then wraps that
        // string in the request body.
        String encrypted = NetSecurityParamsHelper.getInstance().encryptParams(params);
        RequestBody body = NetSecurityParamsHelper.getInstance().createRequestBody(encrypted);
        // The Flowable goes back to the caller, which decides when to subscribe; the cache headers
        // come from BirdFormatUtils.
        return BaseApiService.getInstance().postProto("/api/proto/v5/videoUsableUrl", BirdFormatUtils.getCacheHeaders(), body);
    }

    public Flowable<ApiResultProto.ApiResult> getDetail(Map<String, String> params) {
        String encrypted = NetSecurityParamsHelper.getInstance().encryptParams(params);
        RequestBody body = NetSecurityParamsHelper.getInstance().createRequestBody(encrypted);
        // Same pipeline as requestParseVideo; only the endpoint path differs.
        return BaseApiService.getInstance().postProto("/api/proto/v5/drama/getDetail", BirdFormatUtils.getCacheHeaders(), body);
    }

}
