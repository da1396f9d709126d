package com.galvivo.utils.utils;

import android.content.Context;
import android.content.pm.Signature;

import com.galvivo.base.CastHelper2;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.update.ApiCallHelper;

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

    public static native short[] _ۣۨۢ۟();

    public native String d();

    public native String e(Context context);

    public native String h(Context context, String str);

    public native void i(String str);
}
