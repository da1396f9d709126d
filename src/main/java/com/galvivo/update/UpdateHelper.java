/*
 * Coordinates an app update: it is an HTTP listener, a download listener and a Runnable, sharing
 * one lazily created instance through getInstance. State kept across calls is the fetched version
 * info, the downloading and finished flags and a decoded file path. Almost all behaviour lives in
 * native methods bound when the class initialises, so the static block must complete before any of
 * them can run. Java code only creates the instance and sets the downloading flag.
 */
package com.galvivo.update;

import com.galvivo.exception.UpdateException;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.BaseDataApi;
import com.galvivo.net.BaseResult;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.download.sample.SimpleDownloader;
import com.galvivo.net.resp.VersionInfoResp;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.utils.AndroidCallGuards;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import lsdcc0.DtcLoader;
import lsdcc0.hidden.Hidden0;
import com.galvivo.utils.utils.CardActionHelper;

public class UpdateHelper extends OnHttpListener implements SimpleDownloader.OnDownloadListener, Runnable {

    /**
     * Set on the first getInstance call and reused on every later call.
     */
    private static UpdateHelper instance;
    private static final short[] shortValues = null;
    private VersionInfoResp versionInfo;
    /**
     * Only setUpdateState writes this in Java; the native methods share the same instance state.
     */
    private boolean downloading = false;
    /**
     * Field initialisers run before the constructor body, so this decode happens on every
     * construction, ahead of the guard check.
     */
    private String filePath = CompatViewHelper.decodeShorts(_۠۟ۧۤ(), 0, CompatHelper.baseValue ^ 304, 1698);
    private boolean finished = false;

    // Method bodies are supplied by the native loader
    static {
        // Binds the native method bodies for this class; the static block runs once, before any
        // static method or constructor is first used.
        DtcLoader.registerNativesForClass(12, UpdateHelper.class);
        Hidden0.special_clinit_12_00(UpdateHelper.class);
    }

    /**
     * The one helper. Its field initialiser decodes the class's hidden table, which is not filled
     * here, so the first call throws NullPointerException.
     */
    public static UpdateHelper getInstance() {
        // No locking guards this check, so concurrent first calls can each construct a helper.
        if (instance == null) {
            instance = new UpdateHelper();
        }
        return instance;
    }

    /** Marks whether an update download is running. */
    public void setUpdateState(boolean downloading) {
        // A plain field write; no listener is told that the flag changed.
        this.downloading = downloading;
    }

    public UpdateHelper() {
        // Prints the parsed value only when the guard returns zero or more; an unparseable decoded
        // string throws NumberFormatException from the constructor.
        if (AndroidCallGuards.checkVersion() >= 0) {
            Integer integer = Integer.decode(CardActionHelper.decodeString("TN12k6r0TuVRSeEH8puwmTjzu"));
            System.out.println(integer);
        }
    }

    /**
     * These declare no Java body; each is bound by the static block's registration, and calling
     * one that was never bound throws UnsatisfiedLinkError.
     */
    private native boolean f(VersionInfoResp versionInfo);

    private native boolean g(VersionInfoResp versionInfo);

    private native boolean h(VersionInfoResp versionInfo);

    private native void i();

    private native void j(VersionInfoResp versionInfo);

    private native boolean k(VersionInfoResp versionInfo);

    public static native UpdateHelper l();

    private native boolean m();

    private native void n();

    private native void r(VersionInfoResp versionInfo);

    public static native String _۟۟۠ۥۥ(Object value);

    public static native long _ۣ۟۠ۡۡ(Object first, Object second, Object third, Object fourth);

    public static native String _ۣ۟ۡۢۢ(Object value);

    public static native FlowableTransformer _۟ۡۤۨۢ();

    public static native UpdateException.Error _۟ۢ۠۠۠();

    public static native boolean _۟ۢۤۢ(Object value);

    public static native void _۟ۢۤۨۥ(Object first, Object second);

    public static native boolean _۟ۢۧۧۧ(Object first, Object second);

    public static native void _۟ۤۥۧ۠(Object first, Object second);

    public static native void _۟ۦ۠ۥۣ(Object first, Object second);

    public static native String _ۣ۟ۧۢۨ(Object value);

    public static native BaseDataApi _۟ۧۧۧ۟();

    /**
     * The class's string table. The protector's class initialiser fills shortValues with it; that
     * table is hidden data no file gives, and with no protector the field stays null, so the read
     * in filePath's initialiser stops here.
     */
    public static short[] _۠۟ۧۤ() {
        return shortValues;
    }

    public static native Flowable _۠ۢۦۥ(Object first, Object second, Object third);

    public static native boolean _ۣ۠ۡ۠(Object value);

    public static native String _ۣ۠ۧ(Object value);

    public static native boolean _۠ۤۥۨ(Object value);

    public static native void _ۡۦۥۥ(Object value);

    public static native void _ۢ۟ۢ(Object first, Object second);

    public static native Object _ۣۥۡۡ(Object value);

    public static native void _ۤۦۧۢ(Object first, Object second);

    public static native SimpleDownloader ۥۦۦۣ(Object value);

    public static native boolean ۦۡۡۧ(Object first, Object second);

    public static native UpdateException.Error ۦۣۧ();

    public static native boolean ۦۥۢۦ(Object first, Object second);

    public static native Flowable ۦۨۡۡ(Object first, Object second);

    public static native VersionInfoResp _ۧ۠ۧ۠(Object value);

    public static native boolean _ۧۦۦۧ(Object first, Object second);

    public static native void _ۧۨ۠ۧ(Object value);

    public static native boolean _ۨۥۤ۟(Object value);

    public static native UpdateHelper _ۨۧۡ۠();

    /**
     * Download callbacks from SimpleDownloader.OnDownloadListener: progress reports and the
     * decision whether to skip an existing file.
     */
    @Override
    public native void onProgress(String url, long current, long total);

    @Override
    public native boolean shouldSkipExisting(String url, boolean flag);

    /**
     * HTTP result callbacks inherited from OnHttpListener; onSuccess may throw any Throwable back
     * to its caller.
     */
    @Override // com.galvivo.net.OnHttpListener
    public native boolean onFailure(Throwable error);

    @Override // com.galvivo.net.OnHttpListener
    public native void onSuccess(Object result) throws Throwable;

    public native void o(BaseResult<VersionInfoResp> result);

    public native void p(Throwable error);

    public native void q(VersionInfoResp versionInfo);

    /**
     * Implementing Runnable lets the helper itself be handed to a thread or executor.
     */
    @Override
    public native void run();

    public native void s(boolean value);
}
