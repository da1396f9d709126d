package com.galvivo.plugin;

import android.content.Context;

/**
 * A component that plugs a feature into the app. The ComponentManager registers each under the
 * provider interfaces it implements.
 */
public interface IComponentProvider {

    void init(Context context);
}
