/*
 * Android Handler that forwards each message it receives to an IWorkHandler held through a
 * WeakReference, so the Handler does not keep its receiver from being garbage-collected. Once the
 * receiver has been collected, handleMessage drops messages instead of delivering them.
 */
package com.galvivo.utils;

import android.os.Handler;
import android.os.Message;

import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.resp.CompatHelper;

import java.lang.ref.WeakReference;

public class WorkHandler extends Handler {
    /**
     * Set once in the constructor; handlerRefOf returns it only when the guard value is positive,
     * otherwise null.
     */
    private WeakReference<IWorkHandler> handlerRef;

    public WorkHandler(IWorkHandler iWorkHandler) {
        this.handlerRef = new WeakReference<>(iWorkHandler);
        if (GuardedCallHelper.guardValue() <= 0) {
            System.out.println(Long.parseLong(CastHelper2.decodeString("35Z2e4vznmhOefgMuUpt")));
        }
    }

    // Forwards the message only while the weakly held handler is still reachable
    @Override // android.os.Handler
    public void handleMessage(Message message) {
        // The base Handler implementation runs first, before the message is passed on.
        super.handleMessage(message);

        if (GuardedCallHelper.getReferent(handlerRefOf(this)) == null) {
            if (CompatViewHelper.guardValue() <= 0) {
                System.out.println(Integer.valueOf(UiCallHelper.decodeString("eDdIk5qWskub4h")));
            }
            return;
        }
        CompatHelper.dispatchMessage((IWorkHandler) GuardedCallHelper.getReferent(handlerRefOf(this)), message);
    }

    public static WeakReference handlerRefOf(Object o) {
        WeakReference handlerRef;
        if (CastHelper2.guardValue() > 0) {
            handlerRef = ((WorkHandler) o).handlerRef;
        } else {
            handlerRef = null;
        }
        return handlerRef;
    }


    /**
     * Implemented by the receiver that gets each message WorkHandler passes on.
     */
    public interface IWorkHandler {
        void handleMessage(Message message);
    }
}
