package com.galvivo.feature.ads;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.stream.JsonToken;
import com.galvivo.adapter.RecyclerListAdapter;
import com.galvivo.base.BaseListFragment;
import com.galvivo.card.CommentRoomCardImpl;
import com.galvivo.utils.ShareUtils;
import com.galvivo.utils.utils.InputFilterRange;

import java.io.File;
import java.util.List;
import java.util.Map;

import lsdcc0.DtcLoader;
import lsdcc0.hidden.Hidden0;

/**
 * Static native entry points whose bodies are bound at class load. No method here can run before
 * the static initializer below has finished.
 */
public class NativeBridge {

    /**
     * Public, static and not final, so any caller can change it at runtime.
     */
    public static int baseCode = 142;

    // Binds the native implementations below to this class.
    static {
        // Registration has to come before the second init call and before any native method is
        // called. A native method with no binding throws UnsatisfiedLinkError on its first call.
        DtcLoader.registerNativesForClass(10, NativeBridge.class);
        Hidden0.special_clinit_10_590(NativeBridge.class);
    }

    public static native ImageView.ScaleType _۟۟ۢ۟ۥ();

    public static native boolean _۟۟ۢ۠ۢ(Object target);

    public static native String _۟۠۠ۧ۠(Object target);

    public static native List _ۣۣ۟ۡۨ(Object target, Object value, int flags);

    public static native int _۟ۢ۠ۡ۠();

    public static native int _۟ۢۡۡ۟(Object target);

    public static native SwipeRefreshLayout _۟ۢۦۧۡ(Object target);

    public static native void _۟ۢۧۤۨ(Object target, int value);

    public static native File _ۣۣ۟۠ۥ(Object target);

    public static native Window _ۣ۟ۢۡۢ(Object target);

    public static native Map _ۣ۟ۦۨ(Object target);

    public static native String _ۣ۟ۧۥۦ();

    public static native void _۟ۤ۠۠ۦ(Object target);

    public static native CommentRoomCardImpl.ViewHolder _ۣ۟ۤۢۧ(Object target);

    public static native String _۟ۤۦۢۦ(Object target, int value, Object extra);

    public static native void _۟ۤۧ۠ۧ(Object target);

    public static native RecyclerListAdapter _۟ۥۢۢۧ(Object target);

    public static native PorterDuff.Mode _۟ۥۨۥ۟();

    public static native List _۟ۦ۟ۥ(Object target);

    public static native String _۟ۧ۟ۢۦ(Object target);

    public static native Uri _ۣ۟ۧ۟ۦ(Object target, Object value, Object extra);

    public static native InputFilterRange.Builder _۟ۧ۠ۢ۟(Object target, int value);

    public static native void _۟ۧ۠ۦۢ(Object target);

    public static native Object _ۣ۟ۧ۠ۨ(Object target, Object value, Object extra);

    public static native BaseListFragment.ViewHolder _ۣۣ۟ۧۧ(Object target);

    public static native Intent _ۣۣ۠۠(Object target, Object value);

    public static native void _۠ۦۢ۟(Object target);

    public static native Uri _۠ۧۢۡ(Object target);

    public static native FragmentTransaction _۠ۧۦۡ(Object manager, Object fragment);

    public static native int _ۡۦ۠۟(Object target);

    public static native void _ۡۦۢۡ(Object target);

    public static native void _ۢ۟ۦۤ(Object target, Object value);

    public static native void _ۢۢ۠ۨ(Object target);

    public static native void _ۣۢۦۦ(Object target);

    public static native Resources _ۢۦۥۢ(Object target);

    public static native Class _ۢۧۥۤ();

    public static native String _ۢۨۤ(Object target, Object value, Object extra);

    public static native String _ۣۣۡۤ();

    public static native String _ۣۣۨ۟(String text);

    public static native void _ۤۡۨۥ(Object target, Object value);

    public static native List _ۣۤۢۥ(Object target, Object value);

    public static native JsonToken[] _ۣۤۤۨ();

    public static native void _ۤۤۦۨ(Object target, Object value);

    /**
     * Returns a Bitmap built from source at the given width and height in pixels.
     */
    public static native Bitmap _ۤۥۦۦ(Object source, int width, int height);

    public static native void ۥ۠ۦۢ(Object target, Object value);

    public static native StringBuilder ۥۣۧۧ(Object target, Object value);

    public static native ShareUtils ۥۣۨۢ(Object target);

    public static native void ۦۣ۟ۡ(Object target);

    public static native void ۦۥۢۧ(Object target, Object value);

    /**
     * Takes a slice of the short array, given by start and length, plus an int key, and returns a
     * String.
     */
    public static native String ۦۥۤۤ(short[] encoded, int start, int length, int key);

    public static native Object ۦۥۥۢ(Object target, Object value, Object extra, Object other);

    /**
     * Takes the manager, the package name and the flags as Object, so callers pass them without
     * casts.
     */
    public static native PackageInfo ۦۦۤۨ(Object packageManager, Object packageName, int flags);

    public static native String ۦۣۨ۠();

    public static native boolean _ۣۧۨۨ(Object target, Object value);

    public static native int _ۨ۟ۥ۟();

    public static native void _ۨ۠ۥۡ(Object target, boolean value);

    public static native void _ۨۡۧۧ(Object target, Object value);

    public static native String _ۨۦۣۣ(Object target);

    public static native void _ۨۧۡۧ(Object target);
}
