/*
 * Reads a text asset into one string, using helper calls that open the context's assets, wrap the
 * stream for the given file name and read it line by line; the constructor only prints a value
 * under one condition.
 */
package com.galvivo.utils;

import android.content.Context;

import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AssetsUtils {

    /**
     * When StringSplitter.count() is zero or negative, the constructor parses a decoded string as
     * a Double and prints it; a string that does not parse makes Double.valueOf throw
     * NumberFormatException out of the constructor.
     */
    public AssetsUtils(){
        super();
        int count = StringSplitter.count();
        if(count <= 0) {
            Double v = Double.valueOf(CallDispatcher.decodeHex("GQdN7Kwwq43s76FIKwoWBbGG"));
            System.out.println(v);
        }
    }

    /**
     * 读取assets中的文件内容，失败时返回空字符串
     */
    public static String readAssetFile(Context context, String fileName) {
        String empty = AdUiHelper.emptyString();
        // Try-with-resources closes both readers, including when reading fails.
        try (InputStreamReader reader = new InputStreamReader(
                    CastHelper.wrapStream(CallDispatcher.openStream(NativeBridge.getAssets(context)), fileName));
             BufferedReader bufferedReader = new BufferedReader(reader)) {
            String result = empty;
            String line;

            while((line = ApiBridge.readLine(bufferedReader)) != null) {
                // Each pass builds a new string from the text so far plus the line, with nothing
                // inserted between lines; a file of n lines copies the accumulated text n times.
                StringBuilder builder = new StringBuilder();
                CompatHelper.appendString(builder, result);
                CompatHelper.appendString(builder, line);
                result = CastHelper2.asBuilderString(builder);
            }
            return result;
        } catch (Exception e) {
            // Any exception from opening or reading prints its trace and returns the same empty
            // value the loop starts from.
            ApiCallHelper.printTrace(e);
            return empty;
        }
    }

}
