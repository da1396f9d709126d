package com.galvivo.views.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.galvivo.utils.GlobalApp;

/**
 * One toast shared by the whole app: a new message replaces the one on screen instead of queueing
 * behind it. Messages posted from a worker thread are shown on the main thread.
 */
public class CommonToast {

    @SuppressLint("StaticFieldLeak")
    private static CommonToast instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Toast toast;

    private CommonToast() {
    }

    public static synchronized CommonToast makeToast() {
        if (instance == null) {
            instance = new CommonToast();
        }
        return instance;
    }

    /**
     * Empty text shows nothing and returns null.
     */
    public static Toast show(CharSequence text) {
        return makeToast().showMessage(text);
    }

    public static Toast showRes(int resId) {
        return show(getContext().getString(resId));
    }

    /**
     * Returns the toast that shows the text; off the main thread it is shown a moment later and
     * null is returned, as that toast does not exist yet.
     */
    public Toast showMessage(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> showMessage(text));
            return null;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    private static Context getContext() {
        return GlobalApp.getContext();
    }
}
