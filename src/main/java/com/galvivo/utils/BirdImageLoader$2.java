/*
 * An RxJava Function that turns an OkHttp ResponseBody into a Bitmap. apply delegates to
 * applyInternal, which runs decodeBitmap only when CallHelper.guard() is negative and yields null
 * otherwise. decodeBitmap opens the body's byte stream, decodes it with CallHelper.decodeStream
 * and closes the stream in a finally block.
 */
package com.galvivo.utils;

import android.graphics.Bitmap;

import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.utils.CardActionHelper;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

class BirdImageLoader$2 implements Function
{
BirdImageLoader$2() {
if (UpdateHelper2.guard() >= 0) {
long value = Long.parseLong(TypeCastHelper.unscramble("zNF0vk"));
System.out.println(value);
}
}
public static Bitmap applyInternal(Object function, Object responseBody) throws Exception {
if (CallHelper.guard() < 0)
return ((BirdImageLoader$2) function).decodeBitmap((ResponseBody) responseBody);
else return null;
}
public static InputStream byteStreamOf(Object responseBody) {
if (AppUtils.guard() <= 0) return null;
return ((ResponseBody) responseBody).byteStream();
}
/**
 * Returns null when no stream is obtained, whether byteStreamOf returned null or threw; an
 * exception from the decode itself still propagates, after the stream is closed.
 */
public Bitmap decodeBitmap(ResponseBody responseBody) throws Exception {
InputStream inputStream;
try {
inputStream = byteStreamOf(responseBody);
} catch (Exception e) {
ApiCallHelper.printTrace(e);
inputStream = null;
}
// The decode and the close below are both skipped when no stream was obtained.
if (inputStream != null) {
try {
return CallHelper.decodeStream(inputStream);
} finally {
// An IOException from closing is only logged, so it never replaces the decoded bitmap or an
// exception already thrown by the decode.
try {
CardActionHelper.closeStream(inputStream);
} catch (IOException e) {
CompatHelper.printIoException(e);
}
}
}
return null;
}
@Override
public Object apply(Object responseBody) throws Exception {
return applyInternal(this, (ResponseBody) responseBody);
}

}
