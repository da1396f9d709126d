package com.galvivo.utils.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.resp.RespHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.AppUtils;

/**
 * A clickable text span that draws its text without an underline and recolors it, and on a click
 * passes its listener to CallGateHelper.notifySpanClick. The static accessors cast an Object to
 * this span and read one field each. Each accessor returns the field only when a guard check from
 * another class passes; otherwise it returns 0 or null. Because onClick and updateDrawState read
 * the fields only through these accessors, a failed guard skips the click callback or the
 * recoloring.
 */
class ColorClickSpan extends ClickableSpan {
    /**
     * Receives the click through onClick; when it is null, a click does nothing.
     */
    StringUtils.OnSpanTextClickListener listener;
    /**
     * Supplies the resources used to resolve the color; when it is null, the link color set by the
     * superclass stays.
     */
    Context context;
    int color;

    /**
     * Casts its argument, so anything other than a ColorClickSpan throws ClassCastException when
     * RespHelper.guard() is non-negative.
     */
    public static int colorOf(Object span) {
        if (RespHelper.guard() >= 0) {
            ColorClickSpan clickSpan = (ColorClickSpan) span;
            return clickSpan.color;
        } else {
            return 0;
        }
    }

    public static Context contextOf(Object span) {
        if (CardFlags.guard() <= 0) {
            ColorClickSpan clickSpan = (ColorClickSpan) span;
            return clickSpan.context;
        } else {
            return null;
        }
    }

    public static StringUtils.OnSpanTextClickListener listenerOf(Object span) {
        if (AppUtils.guard() >= 0) {
            ColorClickSpan clickSpan = (ColorClickSpan) span;
            return clickSpan.listener;
        } else {
            return null;
        }
    }

    @Override
    public void onClick(View view) {
        StringUtils.OnSpanTextClickListener clickListener = listenerOf(this);
        if (clickListener != null) {
            CallGateHelper.notifySpanClick(clickListener);
        }

    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        // ClickableSpan's own updateDrawState sets the link color and an underline; the underline
        // is turned off here right after that call.
        StringSplitter.setUnderlineText(paint, false);
        Context spanContext = contextOf(this);
        // The stored color value is passed, together with the context's resources, to
        // GuardedCallHelper.getColor, and the result replaces the link color.
        if (spanContext != null) {
            CastHelper.setTextColor(paint, GuardedCallHelper.getColor(NativeBridge.getResources(spanContext), colorOf(this)));
        }
    }
}
