package com.elneren.lib.skin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.elneren.lib.skin.loader.MaxSkinFileLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import skin.support.app.SkinLayoutInflater;
import skin.support.widget.SkinCompatSupportable;

/**
 * The app's skins. Colours and drawables come from the loaded skin where it gives them, and from the
 * app's own resources otherwise; with no skin loaded, always from the app.
 * <p>
 * Each activity's layouts are inflated through the added SkinLayoutInflaters first (the views they
 * make follow the skin), the rest as AppCompat inflates them. Loading a skin applies it to every
 * live activity: to each skinnable view in it, then to the activity itself (its fragments).
 */
public class MaxSkinManager {

    private static final MaxSkinManager INSTANCE = new MaxSkinManager();

    private final MaxSkinFileLoader loader = new MaxSkinFileLoader();
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private final Map<Activity, Boolean> activities = new WeakHashMap<>();
    private Application application;
    private String skinName;

    public static MaxSkinManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new ActivityHook());
    }

    public void addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
    }

    /** Loads the named skin file, makes it the current skin and applies it to the live screens. */
    public void loadSkin(String name) {
        skinName = loader.b(application, name);
        for (Activity activity : new ArrayList<>(activities.keySet())) {
            applySkin(activity.getWindow().getDecorView());
            if (activity instanceof SkinCompatSupportable) {
                ((SkinCompatSupportable) activity).applySkin();
            }
        }
    }

    private static void applySkin(View view) {
        if (view instanceof SkinCompatSupportable) {
            ((SkinCompatSupportable) view).applySkin();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applySkin(group.getChildAt(i));
            }
        }
    }

    public Drawable getDrawable(int resId) {
        Drawable drawable = skinName == null ? null : loader.a(application, skinName, resId);
        return drawable != null ? drawable : ContextCompat.getDrawable(application, resId);
    }

    public int getColor(Context context, int resId) {
        ColorStateList color = skinName == null ? null : loader.d(context, skinName, resId);
        return color != null ? color.getDefaultColor() : ContextCompat.getColor(context, resId);
    }

    /**
     * Puts the skin's view factory on each activity's inflater before the activity inflates
     * anything, and keeps the activity while it lives.
     */
    private class ActivityHook implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityPreCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            LayoutInflater inflater = activity.getLayoutInflater();
            if (inflater.getFactory2() == null) {
                inflater.setFactory2(new Factory(activity));
            }
            activities.put(activity, Boolean.TRUE);
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            activities.remove(activity);
        }
    }

    /** A tag goes to the skin inflaters first; the first view one of them makes is used. */
    private class Factory implements LayoutInflater.Factory2 {
        private final Activity activity;

        Factory(Activity activity) {
            this.activity = activity;
        }

        @Override
        public View onCreateView(View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
            for (SkinLayoutInflater inflater : inflaters) {
                View view = inflater.createView(context, name, attrs);
                if (view != null) {
                    return view;
                }
            }
            if (activity instanceof AppCompatActivity) {
                return ((AppCompatActivity) activity).getDelegate().createView(parent, name, context, attrs);
            }
            return null;
        }

        @Override
        public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    }
}
