/*
 * Loads packaged skins for the skin-support library and answers its resource lookups from them. b
 * reads the skin file from assets for the name "default", or from the download directory
 * otherwise, decodes it with SkinDecoder, writes the result as a zip, unzips it and parses
 * skin.json into the skin field through loadSkin. The overrides a, d and e then check each
 * resource's entry and type name. Color or drawable entries named skin_..._color or skin_..._img
 * are served by the two handlers from skin, and everything else falls through to SkinSDCardLoader,
 * so the handlers see a parsed skin only after b has succeeded.
 */
package com.elneren.lib.skin.loader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.galvivo.utils.GlobalApp;
import com.elneren.lib.skin.loader.decode.SkinDecoder;
import com.elneren.lib.skin.loader.entity.MaxSkin;
import com.elneren.lib.skin.loader.handler.color.SkinColorHandler;
import com.elneren.lib.skin.loader.handler.drawable.SkinDrawableHandler;
import com.elneren.lib.skin.loader.prop.SkinPropParser;
import com.elneren.lib.skin.loader.utils.MaxSkinFileUtils;
import com.elneren.lib.skin.loader.utils.ZipUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import skin.support.load.SkinSDCardLoader;
import skin.support.utils.SkinFileUtils;

public class MaxSkinFileLoader extends SkinSDCardLoader {
    /**
     * Set by loadSkin; it stays null, or keeps the previous skin, if decoding, unzipping or
     * parsing fails, and the handlers receive it as it is.
     */
    private MaxSkin skin;
    private String skinPath;
    private SkinDrawableHandler drawableHandler = new SkinDrawableHandler();
    private SkinColorHandler colorHandler = new SkinColorHandler();

    public static String getSkinPath(Context context, String skinName) {
        return MaxSkinFileUtils.getDownloadDir(context) + "/" + MaxSkinFileUtils.getSkinFileName(skinName);
    }

    private void loadSkin(Context context, String skinName) {
        String skinPath = f(context, skinName);
        // skin.json is read from the folder f resolves, which is SkinFileUtils.b's directory
        // joined with the name.
        String skinInfoStr = readFile(skinPath + "/skin.json");
        try {
            // A missing or unreadable skin.json yields an empty string, which makes the JSONObject
            // constructor throw; the catch only logs, so skin keeps its earlier value.
            JSONObject skinJson = new JSONObject(skinInfoStr);
            skin = SkinPropParser.parse(skinJson);
            skin.setSkinName(skinName);
            skin.setSkinPath(skinPath);
            Log.e("MaxSkin", skin.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读文件
     */
    private String readFile(String fileName) {
        StringBuilder result = new StringBuilder();
        try {
            FileInputStream fis = new FileInputStream(fileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            try {
                String line;
                // readLine drops line terminators, so the lines are joined with nothing between
                // them, which JSON tolerates because it ignores newlines.
                while ((line = br.readLine()) != null) {
                    result.append(line);
                }
            } finally {
                br.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On IOException the text read so far, possibly empty, is returned instead of an error.
        return result.toString();
    }

    /**
     * 将input流转成bytes数组
     */
    private byte[] readBytes(InputStream inputstream) throws IOException {
        ByteArrayOutputStream byteArrayOutputSteam = new ByteArrayOutputStream();
        int len = 0;
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        try {
            while ((len = inputstream.read(buffer, 0, bufferSize)) != -1) {
                byteArrayOutputSteam.write(buffer, 0, len);
            }
        } finally {
            // The caller's stream is closed here even when reading fails, so callers cannot reuse
            // it afterwards.
            inputstream.close();
        }
        byteArrayOutputSteam.flush();
        byte[] data = byteArrayOutputSteam.toByteArray();
        byteArrayOutputSteam.close();
        return data;
    }

    @Override
    public int getType() {
        // Type id this loader reports to the skin library; it is one below Integer.MAX_VALUE.
        return 2147483646;
    }

    @Override
    protected String f(Context context, String resName) {
        String skinFilePath = SkinFileUtils.b(context);
        return new File(skinFilePath, resName).getAbsolutePath();
    }

    @Override
    public Drawable a(Context context, String resName, int resId) {
        String skinFileName = context.getResources().getResourceEntryName(resId);
        String skinFileType = context.getResources().getResourceTypeName(resId);
        Log.e("MaxSkinFileLoader", "getDrawable resName: " + skinFileName);
        Log.e("MaxSkinFileLoader", "getDrawable resType: " + skinFileType);
        // Name and type decide the source: a drawable entry such as skin_bg_img goes to
        // getDrawable and a color entry such as skin_text_color goes to getColorDrawable. Anything
        // else, including a skin_bg_img declared as a color, reaches super.a.
        if (skinFileName.startsWith("skin_")) {
            if ("drawable".equalsIgnoreCase(skinFileType) && skinFileName.endsWith("_img")) {
                return drawableHandler.getDrawable(context, skin, skinFileName);
            } else if ("color".equalsIgnoreCase(skinFileType) && skinFileName.endsWith("_color")) {
                return drawableHandler.getColorDrawable(context, skin, skinFileName);
            }
        }
        if ("color".equalsIgnoreCase(skinFileType) && skinFileName.startsWith("skin_") && skinFileName.endsWith("_color")) {
            return drawableHandler.getColorDrawable(context, skin, skinFileName);
        }
        return super.a(context, resName, resId);
    }

    public int getSkinResId(Context context, int realResId) {
        // Only the entry name is handed on, so the handler sees a name such as skin_bg_img rather
        // than the numeric id.
        String skinFileName = context.getResources().getResourceEntryName(realResId);
        return drawableHandler.getResId(skin, skinFileName);
    }

    public String getColorString(int realResId) {
        // Uses GlobalApp's resources rather than a passed Context to turn the id into its entry
        // name.
        String skinFileName = GlobalApp.getResources().getResourceEntryName(realResId);
        return colorHandler.getColorString(skin, skinFileName);
    }

    @Override
    public String b(Context context, String input) {
        String skinFileName = MaxSkinFileUtils.getSkinFileName(input);

        try {
            InputStream is;
            // The name "default" is read from the bundled assets; any other name is read from
            // getSkinPath's download location.
            if ("default".equals(input)) {
                Log.e("MaxSkinFileLoader", "SKIN_NAME_DEFAULT");
                Log.e("MaxSkinFileLoader", "skinFileName: " + skinFileName);
                is = context.getAssets().open(skinFileName);
            } else {
                String skinFileDownlaodPath = getSkinPath(context, input);
                Log.e("MaxSkinFileLoader", "skinFileDownlaodPath: " + skinFileDownlaodPath);
                File skinFile = new File(skinFileDownlaodPath);
                is = new FileInputStream(skinFile);
            }
            byte[] data = SkinDecoder.decode(readBytes(is), MaxSkinFileUtils.getDecodeKey());

            // 保存解码后的zip文件
            skinPath = MaxSkinFileUtils.getUnzipDir(context);
            // Keeps the text before the first dot, so ocean.bin becomes ocean and the zip
            // ocean.zip; a name with no dot makes substring throw, and the catch below absorbs
            // that.
            String fileName = skinFileName.substring(0, skinFileName.indexOf("."));
            String fileNameOut = fileName + ".zip";
            File skinFileDownlaodPath2 = new File(skinPath, fileNameOut);
            OutputStream os = new FileOutputStream(skinFileDownlaodPath2);
            try {
                os.write(data);
            } finally {
                os.close();
            }
            is.close();

            // 解压
            ZipUtil.unzip(skinFileDownlaodPath2.getAbsolutePath(), skinPath + "/" + fileName);

            // 读取skin信息
            loadSkin(context, fileName);
        } catch (Exception e) {
            // Every failure is only logged, and super.b is still called, with the file name rather
            // than the input.
            e.printStackTrace();
        }
        return super.b(context, skinFileName);
    }

    @Override
    public ColorStateList d(Context context, String skinName, int resId) {
        String skinFileName = context.getResources().getResourceEntryName(resId);
        String skinFileType = context.getResources().getResourceTypeName(resId);
        Log.e("MaxSkinFileLoader", "getColor resName: " + skinFileName);
        if ("color".equalsIgnoreCase(skinFileType) && skinFileName.startsWith("skin_") && skinFileName.endsWith("_color")) {
            ColorStateList colorStateList = colorHandler.getColorStateList(context, skin, skinFileName);
            // A skin_..._color that the skin cannot supply falls back to the base loader here.
            if (colorStateList == null) {
                colorStateList = super.d(context, skinName, resId);
            }
            return colorStateList;
        }
        return super.d(context, skinName, resId);
    }

    @Override
    public ColorStateList e(Context context, String skinName, int resId) {
        String skinFileName = context.getResources().getResourceEntryName(resId);
        String skinFileType = context.getResources().getResourceTypeName(resId);
        Log.e("MaxSkinFileLoader", "getColorStateList resName: " + skinFileName);
        if ("color".equalsIgnoreCase(skinFileType) && skinFileName.startsWith("skin_") && skinFileName.endsWith("_color")) {
            ColorStateList colorStateList = colorHandler.getColorStateList(context, skin, skinFileName);
            // Unlike d, there is no fallback here: a null from the handler is returned as it is.
            return colorStateList;
        }
        return super.e(context, skinName, resId);
    }
}
