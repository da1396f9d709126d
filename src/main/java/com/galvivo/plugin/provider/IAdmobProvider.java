package com.galvivo.plugin.provider;

import android.app.Activity;
import com.galvivo.plugin.IComponentProvider;


/**
 * A third-party ad component.
 */
public interface IAdmobProvider extends IComponentProvider {

    void loadAdv(Activity activity, boolean show);
}
