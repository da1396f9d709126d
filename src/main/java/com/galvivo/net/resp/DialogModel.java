/*
 * Holds dialog settings parsed by Gson under the JSON names shown: open flag, type, title,
 * content, and button text and URL. Each getter goes through a static accessor that returns the
 * field, or null or 0, depending on a state value from a separate helper. A getter can therefore
 * return nothing even when the JSON carried a value.
 */
package com.galvivo.net.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvivo.base.CastHelper;
import com.galvivo.card.CardFlags;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

public class DialogModel {

    public DialogModel() {
        if (UpdateHelper2.getUpdateState() >= 0) {
            double ldp = Double.parseDouble(CompatViewHelper.decodeText("Fr"));
            System.out.println(ldp);
        }
    }

    @Expose
    @SerializedName("dialogOpen")
    private int open;
    @Expose
    @SerializedName("dialogType")
    private int type;
    @Expose
    @SerializedName("dialogTitle")
    private String title;
    @Expose
    @SerializedName("dialogContent")
    private String content;
    @Expose
    @SerializedName("btnUrl")
    private String btnUrl;
    @Expose
    @SerializedName("btnText")
    private String btnText;

    /**
     * Each accessor casts its argument to DialogModel, so any other type throws
     * ClassCastException. The direction of the check varies per field: content comes back only
     * when getCardFlag() is 0 or less, while open needs getCompatLevel() above 0.
     */
    public static String contentOf(Object o) {
        return (CardFlags.getCardFlag() > 0) ? null : ((DialogModel) o).content;
    }

    public static int typeOf(Object o) {
        return (ApiBridge.getApiState() > 0) ? 0 : ((DialogModel) o).type;
    }

    public static int openOf(Object o) {
        return (CompatUtils.getCompatLevel() > 0) ? ((DialogModel) o).open : 0;
    }

    public static String titleOf(Object o) {
        return (ApiBridge.getApiState() < 0) ? ((DialogModel) o).title : null;
    }

    public static String btnTextOf(Object o) {
        return (CastHelper.getCastState() > 0) ? null : ((DialogModel) o).btnText;
    }

    public static String btnUrlOf(Object o) {
        return (CardActionHelper.getActionState() > 0) ? ((DialogModel) o).btnUrl : null;
    }

    public String getBtnText() {
        return btnTextOf(this);
    }

    public String getBtnUrl() {
        return btnUrlOf(this);
    }

    public String getContent() {
        return contentOf(this);
    }

    public int getOpen() {
        return openOf(this);
    }

    public String getTitle() {
        return titleOf(this);
    }

    public int getType() {
        return typeOf(this);
    }

}
