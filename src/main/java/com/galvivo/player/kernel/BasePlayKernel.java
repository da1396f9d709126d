/*
 * Base kernel that stores the context, player type and listener wrapper for subclasses; init
 * records both values before calling onInit, so onInit and later calls can read them.
 */
package com.galvivo.player.kernel;

import android.content.Context;

public abstract class BasePlayKernel implements IPlayKernel {
    protected ListenerWrapper listener;
    protected int playerType;
    protected Context context;

    @Override
    public void init(Context context, int type) {
        this.context = context;
        this.playerType = type;
        onInit(context, type);
    }

    protected abstract void onInit(Context context, int type);

    @Override
    public void setListener(ListenerWrapper listener) {
        this.listener = listener;
    }

}
