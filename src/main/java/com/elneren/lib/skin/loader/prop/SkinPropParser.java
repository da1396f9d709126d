package com.elneren.lib.skin.loader.prop;

import com.elneren.lib.skin.loader.entity.MaxSkin;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Reads skin.json: {"colors": {"skin_x_color": "#ff2d2d"}, "images": {"skin_y_img": "y.png"}}.
 */
public class SkinPropParser {

    public static MaxSkin parse(JSONObject json) {
        MaxSkin skin = new MaxSkin();
        JSONObject colors = json.optJSONObject("colors");
        if (colors != null) {
            for (Iterator<String> it = colors.keys(); it.hasNext(); ) {
                String name = it.next();
                skin.getColors().put(name, colors.optString(name));
            }
        }
        JSONObject images = json.optJSONObject("images");
        if (images != null) {
            for (Iterator<String> it = images.keys(); it.hasNext(); ) {
                String name = it.next();
                skin.getImages().put(name, images.optString(name));
            }
        }
        return skin;
    }
}
