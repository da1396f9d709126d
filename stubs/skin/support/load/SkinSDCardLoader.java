/*
 * Stand-in for skin-support's loader of skins kept in files (skin.support.load.SkinSDCardLoader),
 * which isn't served. It has the minified names that the first commit's MaxSkinFileLoader overrides:
 * b loads a skin and answers its name, f gives a skin's folder, a gives a skinned drawable, d and e a
 * skinned colour. A plain loader supplies nothing of its own: null means "use the app's resource".
 */
package skin.support.load;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import java.io.File;

import skin.support.utils.SkinFileUtils;

public abstract class SkinSDCardLoader {

    public abstract int getType();

    /** Loads the named skin; answers the name it is loaded under. */
    public String b(Context context, String skinName) {
        return skinName;
    }

    /** The folder of the named skin. */
    protected String f(Context context, String skinName) {
        return new File(SkinFileUtils.b(context), skinName).getAbsolutePath();
    }

    public Drawable a(Context context, String skinName, int resId) {
        return null;
    }

    public ColorStateList d(Context context, String skinName, int resId) {
        return null;
    }

    public ColorStateList e(Context context, String skinName, int resId) {
        return null;
    }
}
