package com.galvivo.adv.utils;

import com.galvivo.adv.model.AdvDataModel;
import com.galvivo.adv.model.AdvItemModel;

/**
 * Reports statistics of the app's own ads. The app sets its handler on AdStatisticHelper.
 */
public interface AdStatisticInterface {

    void reportItemDetails(AdvItemModel advItemModel);

    void reportData(AdvDataModel advDataModel);

    void reportItemSummary(AdvItemModel advItemModel);
}
