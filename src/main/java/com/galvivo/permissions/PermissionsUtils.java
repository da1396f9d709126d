package com.galvivo.permissions;

import com.galvivo.utils.GlobalApp;

/**
 * Texts shown when an action needs a permission the user lacks (login, room rights).
 */
public class PermissionsUtils {

    /** The message for a permission, given as a string resource id. */
    public static String getMessage(int messageResId) {
        return GlobalApp.getString(messageResId);
    }
}
