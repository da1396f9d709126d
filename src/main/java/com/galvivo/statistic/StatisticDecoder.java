package com.galvivo.statistic;

/**
 * AppUtils under another name: its seed SEED_G is AppUtils.marker (the last decode call of its
 * table ends at the table's end only with that seed).
 */
public final class StatisticDecoder extends AppUtils {

    public static int SEED_G = marker;
}
