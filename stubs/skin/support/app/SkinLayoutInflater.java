/*
 * Stand-in for skin-support's view inflater hook (skin.support.app.SkinLayoutInflater), which isn't
 * served: given a tag name from a layout, it creates the skinnable view for it, or null to leave the
 * tag to the default inflation.
 */
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {

    View createView(Context context, String name, AttributeSet attrs);
}
