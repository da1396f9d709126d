package com.galvivo.feature.ads;

import android.app.NotificationChannel;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.galvivo.card.CommentCardImpl;
import com.galvivo.card.MoreEpisodeCardImpl;
import com.galvivo.net.data.DramaCommentBean;
import com.galvivo.utils.ProgressNotificationHelper;
import com.galvivo.utils.ShareProxyUtils;

import lsdcc0.DtcLoader;
import lsdcc0.hidden.Hidden0;

/**
 * Holds only static members. All behavior is native.
 */
public class AdUiHelper {

    /**
     * Public, static and not final, so any class can reassign it at run time. Readers see the last
     * value written, which starts at 936.
     */
    public static int defaultCode = 936;

    // Binds the native implementations of this class.
    static {
        DtcLoader.registerNativesForClass(9, AdUiHelper.class);
        Hidden0.special_clinit_9_580(AdUiHelper.class);
    }

    public static native boolean _۟۟۠(Object first);

    public static native void _۟۟ۥۨۤ(Object first, Object second);

    public static native int _۟۟ۨ۠ۤ(Object first);

    public static native void _۟۠ۦۦۢ(Object first, Object second);

    /**
     * The int is a primitive and cannot be null. The Object arguments are checked only at run
     * time.
     */
    public static native FragmentTransaction _ۣ۟ۡ۟ۧ(Object first, int second, Object third, Object fourth);

    public static native int _۟ۢۨۤ۟(Object first);

    public static native int _ۣ۟۟ۦۦ();

    public static native void _ۣ۟ۦۤ۠(Object first, Object second);

    public static native int _ۣ۟ۨۦۣ();

    public static native boolean _ۣ۟ۤۡ۟(Object first);

    public static native void _ۣ۟ۤۢۢ(Object first, int second);

    public static native void _ۣ۟ۤۤۤ(Object first, Object second);

    public static native void _۟ۤۧۥۦ(Object first, Object second);

    public static native String _۟ۤۨۨۡ();

    public static native boolean _۟ۥ۟ۨۧ(Object first);

    public static native MoreEpisodeCardImpl _۟ۥ۠ۢۢ(Object first);

    /**
     * Takes a String where most siblings take an Object, so the compiler checks this argument
     * type.
     */
    public static native String _۟ۥۣۢ(String first);

    /**
     * Returns Object, so callers must cast, and a wrong cast throws ClassCastException.
     */
    public static native Object _۟ۥۨۦۢ(Object first);

    public static native void _۟ۦ۠ۨۡ(Object first);

    public static native DramaCommentBean _ۣ۟ۧ۠ۡ(Object first);

    public static native void _۟ۧۡۡ(Object first, Object second);

    public static native boolean _ۣ۟ۧۤ۟(Object first, Object second);

    public static native Object _۟ۧۥۧۦ(Object first);

    public static native String _۟ۧۧۤۡ();

    public static native String _۟ۨۤ۟(Object first, Object second);

    public static native Intent _۠۠۟ۡ(Object first, int second);

    public static native void _۠ۡۨۦ(Object first, int second, float third);

    /**
     * Returns a raw Class with no type parameter.
     */
    public static native Class _۠ۥۡ۟();

    public static native String _۠ۦۥۨ(Object first);

    public static native String _۠ۦۧ۠(Object first);

    public static native boolean _ۡۢ۟۟(Object first);

    public static native void _ۣۣۡۧ(Object first);

    public static native void _ۡۤۦ۠(Object first, Object second, Object third);

    public static native long _ۡۨۢۢ(Object first);

    /**
     * NotificationChannel exists only from Android 8.0 (API 26). Calling this on older devices
     * fails.
     */
    public static native NotificationChannel _ۡۨۢۦ(Object first, Object second);

    public static native int _ۡۨۤۥ();

    public static native int _ۢ۠ۥۡ(Object first);

    public static native void _ۢۢ۠ۡ(Object first, Object second);

    public static native boolean _ۣۢۦۤ(Object first, Object second);

    public static native void _ۢۦۦ۟(Object first, Object second);

    public static native ProgressNotificationHelper _ۣۤۢ۟(Object first, Object second);

    public static native String _ۤ۠ۦۥ(short[] first, int second, int third, int fourth);

    public static native RemoteAdConfigFlowItem _ۤۡۥۦ(Object first);

    public static native String _ۤۤۡ(Object first, Object second);

    /**
     * Returns a String from an untyped argument, so argument type errors appear only at run time.
     */
    public static native String ۥۡۤ(Object first);

    public static native int ۥۡۦۤ(Object first);

    public static native void ۥۣ۟۟(Object first);

    public static native String ۥۣۤ۟(Object first);

    public static native Bitmap ۥۥۧۤ(Object first, int second, int third, int fourth, int fifth, Object sixth, boolean seventh);

    public static native void ۥۧۤۤ(Object first, boolean second);

    public static native void ۦ۟۟ۦ(Object first, Object second);

    public static native ImageView.ScaleType ۦۦۥۧ();

    public static native void _ۧ۠ۢۤ(Object first);

    public static native void _ۣۧۡۦ(Object first, int second);

    public static native void _ۧۨ۟ۨ(Object first, int second, Object third);

    /**
     * Returns a ShareProxyUtils built from an untyped argument. Any argument type is accepted at
     * compile time.
     */
    public static native ShareProxyUtils _ۨ۠ۧۡ(Object first);

    public static native boolean _ۨۤ۠۠(Object first);

    /**
     * Returns the nested ViewHolder type of CommentCardImpl.
     */
    public static native CommentCardImpl.ViewHolder _ۣۨۤۢ(Object first);
}
