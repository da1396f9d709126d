/*
 * Receives a successful HTTP result as a Bitmap and shows it in the held ImageView. onSuccess goes
 * through invokeShowBitmap, which calls showBitmap only when CallHelper.guard() is zero or less.
 * showBitmap reads the view through getImageView and sets the bitmap with TypeCastHelper.
 */
package com.galvivo.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.statistic.ApiBridge;

class BirdImageLoader$1 extends OnHttpListener
{
/**
 * Target view for the bitmap; nothing in this class assigns it, so it must be set before onSuccess
 * runs.
 */
ImageView imageView;
public static void invokeShowBitmap(Object listener, Object bitmap) throws Throwable {
if (CallHelper.guard() <= 0) {
((BirdImageLoader$1) listener).showBitmap((Bitmap) bitmap);
}
if (ApiBridge.guard() >= 0) {
long value = Long.parseLong(NativeBridge._ۣۣۨ۟("PIClnhnJuP5s4DOQ"));
System.out.println(value);
}
}
public static ImageView getImageView(Object listener) {
if (NativeBridge.guard() > 0) return null;
return ((BirdImageLoader$1) listener).imageView;
}
@Override
public void onSuccess(Object result) throws Throwable {
invokeShowBitmap(this, (Bitmap) result);
}
public void showBitmap(Bitmap bitmap) throws Throwable {
TypeCastHelper.setImageBitmap(getImageView(this), bitmap);
}

}
