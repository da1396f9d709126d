package com.galvivo.module.room.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The row of member heads above a live room; headImage shows the room's head picture.
 */
public class RoomHeadListLayout extends LinearLayout {
    public ImageView headImage;

    public RoomHeadListLayout(Context context) {
        this(context, null);
    }

    public RoomHeadListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        headImage = new ImageView(context);
        addView(headImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
