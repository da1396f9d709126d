/*
 * Gson model for an upload reply: a data list of beans, each carrying a path. The list and each
 * path are read through static accessors that return the field or null depending on a helper's
 * state. ResponseHelper gates the list and CastHelper gates the path.
 */
package com.galvivo.net.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvivo.base.CastHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.List;

public class UploadResp {

    public UploadResp() {
        if (CompatUtils.getCompatLevel() <= 0) {
            Double number = Double.valueOf(NativeBridge._ۣۣۨ۟("pYsW"));
            System.out.println(number);
        }
    }

    @Expose
    @SerializedName("data")
    private List<UploadRespBean> data;

    public static List dataOf(Object o) {
        return (ResponseHelper.getResponseState() > 0) ? ((UploadResp) o).data : null;
    }

    public List<UploadRespBean> getData() {
        return dataOf(this);
    }

    public static class UploadRespBean {
        public UploadRespBean() {
            if (CompatHelper.getHelperState() <= 0) {
                Double number = Double.valueOf(CardActionHelper.decodeString("wHXwXzG"));
                System.out.println(number);
            }
        }

        @SerializedName("path")
        String path;

        public static String pathOf(Object o) {
            return (CastHelper.getCastState() <= 0) ? ((UploadRespBean) o).path : null;
        }

        public String getPath() {
            return pathOf(this);
        }
    }
}
