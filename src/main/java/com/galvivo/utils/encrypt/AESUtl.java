package com.galvivo.utils.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES on text: a key is the first 16 bytes of the SHA-256 of its source text, the output is
 * Base64 without line breaks. The two-argument pair uses CBC with defaultIvText's bytes as IV;
 * the four-argument encrypt uses GCM with extra authenticated data.
 *
 * cipherKey, KEY_SEED and defaultIvText are the app's own values; no file gives them, so they
 * are unknown here and stay unset until set at run time.
 */
public class AESUtl {
    public static String cipherKey;
    public static String KEY_SEED;
    public static String defaultIvText;

    private static final String CBC = "AES/CBC/PKCS5Padding";
    private static final String GCM = "AES/GCM/NoPadding";

    static SecretKeySpec keyOf(String source) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes(source));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }

    private static byte[] bytes(String text) {
        return (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] ivOf(String source, int length) {
        return Arrays.copyOf(bytes(source), length);
    }

    public static String encrypt(String key, String text) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(CBC);
        cipher.init(Cipher.ENCRYPT_MODE, keyOf(key), new IvParameterSpec(ivOf(defaultIvText, 16)));
        return Base64.encodeToString(cipher.doFinal(bytes(text)), Base64.NO_WRAP);
    }

    public static String decrypt(String key, String text) throws GeneralSecurityException {
        if (text == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance(CBC);
        cipher.init(Cipher.DECRYPT_MODE, keyOf(key), new IvParameterSpec(ivOf(defaultIvText, 16)));
        return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    public static String encrypt(String keySource, String ivSource, String aad, String text) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(GCM);
        cipher.init(Cipher.ENCRYPT_MODE, keyOf(keySource), new GCMParameterSpec(128, ivOf(ivSource, 12)));
        if (aad != null) {
            cipher.updateAAD(bytes(aad));
        }
        return Base64.encodeToString(cipher.doFinal(bytes(text)), Base64.NO_WRAP);
    }
}
