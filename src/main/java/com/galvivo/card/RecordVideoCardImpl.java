package com.galvivo.card;

import android.content.Context;

/**
 * An episode in the watch record: shown and handled like a favorite episode.
 */
public class RecordVideoCardImpl extends FavoriteVideoCardImpl {

    public RecordVideoCardImpl(Context context) {
        super(context);
    }
}
