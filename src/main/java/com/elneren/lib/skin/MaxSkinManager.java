package com.elneren.lib.skin;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.elneren.lib.skin.loader.MaxSkinFileLoader;

import java.util.ArrayList;
import java.util.List;

import skin.support.app.SkinLayoutInflater;

/**
 * The app's skins. Colours and drawables come from the loaded skin where it gives them, and from the
 * app's own resources otherwise; with no skin loaded, always from the app.
 */
public class MaxSkinManager {

    private static final MaxSkinManager INSTANCE = new MaxSkinManager();

    private final MaxSkinFileLoader loader = new MaxSkinFileLoader();
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private Application application;
    private String skinName;

    public static MaxSkinManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public void addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
    }

    /** Loads the named skin file and makes it the current skin. */
    public void loadSkin(String name) {
        skinName = loader.b(application, name);
    }

    public Drawable getDrawable(int resId) {
        Drawable drawable = skinName == null ? null : loader.a(application, skinName, resId);
        return drawable != null ? drawable : ContextCompat.getDrawable(application, resId);
    }

    public int getColor(Context context, int resId) {
        ColorStateList color = skinName == null ? null : loader.d(context, skinName, resId);
        return color != null ? color.getDefaultColor() : ContextCompat.getColor(context, resId);
    }
}
