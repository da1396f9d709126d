/*
 * A final class whose only member is its constructor, which prints a decoded Long when
 * ApiBridge.checkLevel() is zero or greater.
 */
package com.galvivo.utils;

import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;

public final class SchemaPath {

    public SchemaPath() {
        if (ApiBridge.checkLevel() >= 0) {
            Long l = Long.valueOf(ApiCallHelper.decodeString("TFvz"));
            System.out.println(l);
        }
    }
}
