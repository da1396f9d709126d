package com.galvivo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.util.Base64;

import com.galvivo.module.TypeCastHelper;
import com.galvivo.utils.encrypt.AESUtl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encryption job: MaxEncryptor over AESUtl. CBC text decrypts back through deriveKey; GCM text
 * from buildCredential (through encryptAes) opens with the key, IV and extra data its rules build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MaxEncryptorTest {

    @Before
    public void setHiddenValues() {
        AESUtl.defaultIvText = "iv-0123456789ab";
        TypeCastHelper.suffixA = "S";
    }

    @After
    public void clearHiddenValues() {
        AESUtl.defaultIvText = null;
        TypeCastHelper.suffixA = null;
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static String openGcm(String keySource, String ivSource, String aad, String base64) throws Exception {
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(utf8(keySource)), 16);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                new GCMParameterSpec(128, Arrays.copyOf(utf8(ivSource), 12)));
        cipher.updateAAD(utf8(aad));
        return new String(cipher.doFinal(Base64.decode(base64, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    @Test
    public void cbcTextDecryptsBackOnlyUnderItsKey() throws Exception {
        String sealed = AESUtl.encrypt("key-1", "剧集 payload 42");

        assertEquals("剧集 payload 42", MaxEncryptor.deriveKey("key-1", sealed));
        assertThrows(GeneralSecurityException.class, () -> MaxEncryptor.deriveKey("key-2", sealed));
        assertNull(MaxEncryptor.deriveKey("key-1", null));
    }

    @Test
    public void buildCredentialKeepsItsPartOrder() throws Exception {
        String sealed = MaxEncryptor.buildCredential("seed", "s1", "n2", "ignored", "a", "b", "c");

        String iv = AESUtl.defaultIvText;
        assertEquals("seed", openGcm("abcS" + iv, "s1n2" + iv, "s1S" + iv, sealed));
        assertThrows(AEADBadTagException.class, () -> openGcm("abcS" + iv, "s1n2" + iv, "S" + iv, sealed));
        assertEquals(sealed, MaxEncryptor.buildCredential("seed", "s1", "n2", "other", "a", "b", "c"));
    }
}
