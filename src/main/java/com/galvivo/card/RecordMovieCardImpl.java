package com.galvivo.card;

import android.content.Context;

/**
 * A drama in the watch record: shown and handled like a favorite drama.
 */
public class RecordMovieCardImpl extends FavoriteMovieCardImpl {

    public RecordMovieCardImpl(Context context) {
        super(context);
    }
}
