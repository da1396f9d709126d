package com.galvivo.net.resp;

import com.bumptech.glide.Glide;
import android.widget.ImageView;
import com.galvivo.net.data.DramaCommentBean;
import com.galvivo.card.CommentLeftRoomCardImpl;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class CardAccess {

    public static int seed;

    public static int guardValue() {
        return 0xfffffc8e ^ seed;
    }

    public static DramaCommentBean getComment(Object card) {
        return ((CommentLeftRoomCardImpl) card).comment;
    }

    public static void setText(Object imageView, Object url, int placeholderRes) {
        Glide.with((ImageView) imageView).load((String) url).placeholder(placeholderRes).error(placeholderRes).into((ImageView) imageView);
    }
}
