package com.galvivo.views.widgets.drawer;

/**
 * Told when an open or close animation of a DrawerView has ended.
 */
public interface DrawerListener {
    void onDrawerOpened();

    void onDrawerClosed();
}
