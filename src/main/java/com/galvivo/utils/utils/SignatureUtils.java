package com.galvivo.utils.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.galvivo.base.CastHelper2;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.update.ApiCallHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import lsdcc0.DtcLoader;
import lsdcc0.hidden.Hidden0;

public class SignatureUtils {

    private static final short[] encodedShorts = null;
    private static SignatureUtils instance;
    String signatureHash;
    /**
     * Decoded per instance from the table the native _ۣۨۢ۟() returns. The static encodedShorts
     * field is null here.
     */
    String packageSignature = CardActionHelper.xorShortsToString(_ۣۨۢ۟(), 0, CompatViewHelper.sentinelValue ^ 0x3a1, 1462);

    static {
        // Binds the native implementations of this class
        DtcLoader.registerNativesForClass(13, SignatureUtils.class);
        // Kept after native registration so this class's natives are already bound when it runs.
        Hidden0.special_clinit_13_00(SignatureUtils.class);
    }

    private SignatureUtils() {
        if (ApiCallHelper.checkLevel() <= 0) {
            Double value = Double.valueOf(CastHelper2.decodeString("m6X8W07Qo"));
            System.out.println(value);
        }
    }

    private String mainPackageName;

    /**
     * The one instance. Its field initialiser decodes the class's hidden table, which is not filled
     * here, so the first call throws NullPointerException.
     */
    public static SignatureUtils getInstance() {
        if (instance == null) {
            instance = new SignatureUtils();
        }
        return instance;
    }

    /** The signing certificates of this app's package, or null when the package can't be read. */
    public static Signature[] getSignatures(Context context) {
        return signaturesOf(context, context.getPackageName());
    }

    private static Signature[] signaturesOf(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A signature as text: the digest of the first signing certificate in upper-case hex. */
    private static String digestOf(Signature[] signatures, String algorithm) {
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray())) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** This app's signature, as a SHA-1 digest. */
    public static String getSignature(Context context) {
        return digestOf(getSignatures(context), "SHA-1");
    }

    /** This app's signature by the named digest; it is also kept as the current signature. */
    public String getSignature(Context context, String algorithm) {
        signatureHash = digestOf(getSignatures(context), algorithm);
        return signatureHash;
    }

    /** The last signature worked out. */
    public String getSignature() {
        return signatureHash;
    }

    public void setMainPackageName(String packageName) {
        this.mainPackageName = packageName;
    }

    /** The signature of the main package that setMainPackageName named, as a SHA-1 digest. */
    public String getMainSignature(Context context) {
        return digestOf(signaturesOf(context, mainPackageName), "SHA-1");
    }

    public static native String a(Context context);

    public static native String b(Context context);

    public static native SignatureUtils c();

    public static native Signature[] f(Context context);

    private native String g(Context context, String str);

    public static native String _۟ۦۨۤ(Object obj);

    public static native String _۟ۧۥۨۤ(Object obj, Object obj2);

    public static native int _ۣۣ۠ۡ(Object obj);

    public static native String _ۣ۟۟ۡ(Object obj);

    public static native String _ۤۥۤۡ(Object obj, Object obj2, Object obj3);

    public static native SignatureUtils ۥۡۨ۠();

    /**
     * The class's string table. The protector's class initialiser fills encodedShorts with it; that
     * table is hidden data no file gives, and with no protector the field stays null, so the read
     * in packageSignature's initialiser stops here.
     */
    public static short[] _ۣۨۢ۟() {
        return encodedShorts;
    }

    public native String d();

    public native String e(Context context);

    public native String h(Context context, String str);

    public native void i(String str);
}
