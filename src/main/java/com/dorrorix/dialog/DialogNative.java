/*
 * Declares native methods that take a Context or Object arguments and return values such as an
 * int, a GradientDrawable, a Button, a TextView or a String, none with a Java body. The static
 * initializer binds them when the class is first initialized. It registers this class with
 * DiaLoader under index 0 and then passes it to Hidden0.special_clinit_0_00, so both steps finish
 * before any native call is made.
 */
package com.dorrorix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import lsdialog0.DiaLoader;
import lsdialog0.hidden.Hidden0;

public final class DialogNative {
    private static boolean initialized;

    private static final short[] shortTable = null;

    private static native int A(Context context, int value);

    private static native GradientDrawable A_2(Context context, int value);

    private static native Button A(Context context, String text, int value, Runnable action);

    private static native TextView A(Context context, String text, float textSize, boolean bold, int color, int gravity, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom);

    public static native String A(Context context, StringBuffer prefix, String text, StringBuffer suffix);

    private static native void A(Context context, LinearLayout.LayoutParams params, int value);

    static native void access$11400(Context context, String[] values, Dialog dialog);

    static native void access$12500(SharedPreferences preferences, String[] values, Dialog dialog);

    static native void access$12600(Runnable action);

    static native void access$12700(String[] values, Dialog dialog, Context context);

    /**
     * The public members from here on take Object where the private overloads above take typed
     * Context, String, Runnable or LayoutParams arguments.
     */
    public static native GradientDrawable _۟۠ۤۥ۠(Object context, int value);

    public static native boolean _ۣ۟ۧ۠ۥ();

    public static native short[] _۟ۧۦ۠ۢ();

    public static native void _۠ۡۧ(Object context, Object params, int value);

    public static native int _ۣۤۨ۠(Object context, int value);

    public static native Button ۥۦۣۦ(Object context, Object text, int value, Object action);

    public static native TextView _ۧۦۡ(Object context, Object text, float textSize, boolean bold, int color, int gravity, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom);

    static {
        // Because this runs in the static initializer, the JVM completes it before any native
        // method of the class can be called.
        DiaLoader.registerNativesForClass(0, DialogNative.class);
        Hidden0.special_clinit_0_00(DialogNative.class);
    }
}
