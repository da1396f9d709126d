package com.galvivo.nativec;

/**
 * The app's own JNI entry. The native library behind it is not part of this build, so its method
 * is plain Java that does nothing.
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

    public void method03() {
    }
}
