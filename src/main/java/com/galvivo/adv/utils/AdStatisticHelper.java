package com.galvivo.adv.utils;

import com.galvivo.adv.model.AdvDataModel;
import com.galvivo.adv.model.AdvItemModel;

/**
 * The one place ad views report to. It hands each report to the handler the app set; with no
 * handler set, reports are dropped.
 */
public class AdStatisticHelper implements AdStatisticInterface {

    private static final AdStatisticHelper INSTANCE = new AdStatisticHelper();

    private static AdStatisticInterface handler;

    private AdStatisticHelper() {
    }

    public static AdStatisticHelper getInstance() {
        return INSTANCE;
    }

    public static void setHandler(AdStatisticInterface statisticHandler) {
        handler = statisticHandler;
    }

    /**
     * A click on an ad is reported with the ad's full details.
     */
    public void recordClick(AdvItemModel advItemModel) {
        reportItemDetails(advItemModel);
    }

    @Override
    public void reportItemDetails(AdvItemModel advItemModel) {
        AdStatisticInterface current = handler;
        if (current != null && advItemModel != null) {
            current.reportItemDetails(advItemModel);
        }
    }

    @Override
    public void reportData(AdvDataModel advDataModel) {
        AdStatisticInterface current = handler;
        if (current != null && advDataModel != null) {
            current.reportData(advDataModel);
        }
    }

    @Override
    public void reportItemSummary(AdvItemModel advItemModel) {
        AdStatisticInterface current = handler;
        if (current != null && advItemModel != null) {
            current.reportItemSummary(advItemModel);
        }
    }
}
