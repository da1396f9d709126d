package com.galvivo.card;

import android.content.Context;

/**
 * A download task of Aria that is not a movie: shown and handled like a movie task.
 */
public class DownloadAriaOtherCardImpl extends DownloadAriaMovieCardImpl {

    public DownloadAriaOtherCardImpl(Context context) {
        super(context);
    }
}
