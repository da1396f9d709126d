package com.galvivo.plugin.provider;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.galvivo.plugin.IComponentProvider;



/**
 * The plugin host: installed plugins supply screens as fragments or views, by request URL and tag.
 */
public interface IRepluginProvider extends IComponentProvider {

    boolean isPluginInstalled(String pluginName);

    Fragment createFragment(String requestUrl, String tag);

    View createView(String requestUrl, String tag);
}
