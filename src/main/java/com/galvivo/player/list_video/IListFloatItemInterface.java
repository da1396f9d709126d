package com.galvivo.player.list_video;

import android.net.Uri;
import android.view.View;

/**
 * A list item that a floating player can play over: the view it sits on and what it plays.
 */
public interface IListFloatItemInterface {

    View getFloatAnchorView();

    Uri getFloatPlayUri();
}
