package com.elneren.lib.skin.loader.handler.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.elneren.lib.skin.loader.entity.MaxSkin;
import com.elneren.lib.skin.loader.handler.color.SkinColorHandler;
import com.galvivo.utils.GlobalApp;

import java.io.File;

/**
 * Drawables that a skin gives for drawable and colour resources: an image file from the skin's
 * folder, or a colour. With no skin, or no entry for the name, there is none (null).
 */
public class SkinDrawableHandler {
    private final SkinColorHandler colorHandler = new SkinColorHandler();

    public Drawable getDrawable(Context context, MaxSkin skin, String name) {
        String image = skin == null ? null : skin.getImages().get(name);
        if (image == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(new File(skin.getSkinPath(), image).getAbsolutePath());
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    public Drawable getColorDrawable(Context context, MaxSkin skin, String name) {
        ColorStateList color = colorHandler.getColorStateList(context, skin, name);
        return color == null ? null : new ColorDrawable(color.getDefaultColor());
    }

    /**
     * The app's drawable that the skin names for this resource (its image entry without the file
     * ending), or 0 when the skin gives none.
     */
    public int getResId(MaxSkin skin, String name) {
        String image = skin == null ? null : skin.getImages().get(name);
        if (image == null) {
            return 0;
        }
        int dot = image.lastIndexOf('.');
        String resName = new File(dot < 0 ? image : image.substring(0, dot)).getName();
        return GlobalApp.getResources().getIdentifier(resName, "drawable", GlobalApp.getContext().getPackageName());
    }
}
