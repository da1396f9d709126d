/*
 * Input view for a chat room that supplies chat_room_input_view as its layout id and binds nothing
 * to it, so it carries no listeners or state of its own.
 */
package com.galvivo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.galvivo.base.BaseLayout;
import com.qiyushijie.android.oppo.R;

public class ChatRoomInputView extends BaseLayout {

    public ChatRoomInputView(Context context) {
        super(context);
    }

    public ChatRoomInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRoomInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_input_view;
    }

    /**
     * Left empty: no view lookups or listeners are set on the inflated content.
     */
    @Override
    protected void bindContentView(View contentView) {

    }

}
