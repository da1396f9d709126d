/*
 * Draws an image span shifted vertically within its line and reports line metrics sized from the
 * drawable. getSize widens the font metrics around the drawable's height. draw translates the
 * canvas by an offset computed from top, bottom and the drawable's bottom bound, then draws the
 * drawable.
 */
package com.galvivo.utils.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;

public class VerticalImageSpan extends ImageSpan {
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = CompatViewHelper.getSpanDrawable(this);
        UiCallHelper.saveCanvas(canvas);
        // The paired constants cancel, so transY = top + (bottom - top - boundsBottom) / d, where
        // d is the XOR divisor; for example top 0, bottom 60 and boundsBottom 20 give 40 / d.
        int transY = (bottom - 12 - top + 12 + 21 - CompatHelper.getRectBottom(StringSplitter.getBounds(b)) - 21) / (CastHelper.offset ^ 0xfffffd3c) + 4 + top - 4;

        // The translation sits between the save and restore calls, so the shift applies only to
        // this drawable.
        CompatHelper.translateCanvas(canvas, x, transY);
        AdUiHelper.drawDrawable(b, canvas);
        UpdateHelper2.restoreCanvas(canvas);
        if(CompatViewHelper.sdkFlag() <= 0){
            Integer varDouble = Integer.valueOf(CardFlags.decodeString("JkCHVCnVjdBLzU"));


            System.out.println(varDouble);
        }

    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable draw = CompatViewHelper.getSpanDrawable(this);
        Rect rect = StringSplitter.getBounds(draw);
        // When fm is null, only the width is computed and no metrics are written.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = CompatViewHelper.getFontMetricsSafe(paint);
            int ascent = ResponseHelper.ascentOf(fmPaint);
            int descent = CastHelper.descentOf(fmPaint);
            // With the paired constants cancelling, drHeight = (boundsBottom - boundsTop) / d1 and
            // fontHeight = (ascent - descent) / d2. Then bottom = drHeight - fontHeight and ascent
            // = -(fontHeight + drHeight), so the line box spans 2 * drHeight. For example,
            // drHeight 10 and fontHeight -8 give bottom 18 and ascent -2.
            int drHeight = (CompatHelper.getRectBottom(rect) + 16 - CallBridge.rectTopOf(rect) - 16)/(AndroidCallGuards.gateValue ^ 0x1a6);
            int fontHeight = (ascent + 2 - descent - 2)/(AdUiHelper.defaultCode ^ 0x3ac);
            int bottom = drHeight - 28 - fontHeight + 28;
            fm.top = fm.ascent = -(fontHeight - (0 - drHeight));
            fm.bottom = bottom;
            fm.descent = bottom;
        }

        return ApiBridge.widthOf(rect);
    }

    protected VerticalImageSpan() {
        super((Bitmap) null);
    }
}
