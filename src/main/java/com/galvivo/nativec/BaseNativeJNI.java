package com.galvivo.nativec;

/**
 * The app's own JNI entry. Its methods are native and no native library exists, so no library is
 * loaded here and a call to a native method throws UnsatisfiedLinkError.
 */
public class BaseNativeJNI {

    private static BaseNativeJNI instance;

    private BaseNativeJNI() {
    }

    public static synchronized BaseNativeJNI getInstance() {
        if (instance == null) {
            instance = new BaseNativeJNI();
        }
        return instance;
    }

    public native void method03();
}
