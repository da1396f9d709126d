/*
 * Stand-in for skin-support's AppCompat delegate (androidx.appcompat.app.SkinAppCompatDelegateImpl),
 * which isn't served. It gives each activity one AppCompat delegate, as AppCompatActivity expects of
 * getDelegate(); the skinning of each inflated view that the real one adds isn't rebuilt.
 */
package androidx.appcompat.app;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public final class SkinAppCompatDelegateImpl {

    private static final Map<Activity, AppCompatDelegate> DELEGATES = new WeakHashMap<>();

    private SkinAppCompatDelegateImpl() {
    }

    public static synchronized AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        AppCompatDelegate delegate = DELEGATES.get(activity);
        if (delegate == null) {
            delegate = AppCompatDelegate.create(activity, callback);
            DELEGATES.put(activity, delegate);
        }
        return delegate;
    }
}
