package com.galvivo.views;

/**
 * Told by DialogManagerSave when the room name has been saved or the dialog closed.
 */
public interface onSaveListner {
    void onSaved();
}
