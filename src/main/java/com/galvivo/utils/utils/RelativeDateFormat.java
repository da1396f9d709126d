/*
 * Turns the gap between now and a given date into a short text. That text is a count of seconds,
 * minutes, hours, days, months or years filled into a decoded format string, or a fixed yesterday
 * text. In the short variant, anything older is the date itself. The six format strings are
 * decoded once at class load, and the fallback SimpleDateFormat is built from the short table.
 * Each unit conversion goes through a checked wrapper that divides only when its flag allows and
 * gives 0 otherwise. The callers then raise any count of 0 or less to 1.
 */
package com.galvivo.utils.utils;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.AppUtils;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化
 */

public class RelativeDateFormat {
    /**
     * Decoded once during static initialization. Each format call reuses them through getters that
     * return null when their flag check fails.
     */
    private static final String secondsAgoFormat = CallBridge.decodeText(CompatUtils.secondsKey());
    private static final String minutesAgoFormat = CallBridge.decodeText(UiCallHelper.minutesKey());
    private static final String hoursAgoFormat = CallBridge.decodeText(CallBridge.hoursKey());
    private static final String daysAgoFormat = CallBridge.decodeText(BridgeUtils.daysKey());
    private static final String monthsAgoFormat = CallBridge.decodeText(CallBridge.monthsKey());
    private static final String yearsAgoFormat = CallBridge.decodeText(AdUiHelper.yearsKey());
    private static final short[] shortTable = {560, 560, 560, 560, 612, 516, 516, 612, 557, 557};
    /**
     * Built during static initialization from getShortTable(). This works because shortTable is
     * declared above and is therefore assigned first. The one instance is shared by every call to
     * formatRelativeTimeShort.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(com.galvivo.net.resp.CompatHelper.xorShortsToString(getShortTable(), 0, CompatHelper.baseValue ^ 0x136, 585));

    public RelativeDateFormat() {
        if (BridgeUtils.bridgeFlag() >= 0) {
            String text = CallGateHelper.unscrambleString("tymBkaNWhgX3kwiLQPTr1Rb9d2p");
            int value = Integer.parseInt(text);
            System.out.println(value);
        }
    }

    /**
     * 日期格式化
     *
     * @param beDate 某一天
     * @return 相对时间描述
     */
    public static String formatRelativeTime(Date beDate) {
        // The +32 and -32 cancel, leaving now minus beDate in milliseconds. A future date gives a
        // negative diff, which takes the first branch and is shown as 1.
        long diff = CompatUtils.getTime(new Date()) + 32 - CompatUtils.getTime(beDate) - 32;
        if (diff < 1 * 60 * 1000) {// 小于1分钟
            long temp = toSecondsChecked(diff);
            // Sub-second gaps give 0 seconds; for example, 400 ms gives 0, shown as 1 instead.
            if (temp <= 0) {
                temp = 1;
            }
            return CallBridge.format(getSecondsFormat(), new Object[]{CallBridge.boxLong(temp)});
        }
        // Example: 10 minutes is 600000 ms, and dividing by 1000 and then by 60 gives 10.
        if (diff < 45 * 60 * 1000) {// 1分钟 至 45分钟
            long temp = toMinutesChecked(diff);
            if (temp <= 0) {
                temp = 1;
            }
            return CallBridge.format(getMinutesFormat(), new Object[]{CallBridge.boxLong(temp)});
        }

        // Example: 2700000 ms (45 minutes) gives 2700 s, then 45 min, then 0 hours after integer
        // division, so the clamp shows 1.
        if (diff < 24 * 3600 * 1000) {// 45分钟至24小时
            long temp = toHoursChecked(diff);
            if (temp <= 0) {
                temp = 1;
            }
            return CallBridge.format(getHoursFormat(), new Object[]{CallBridge.boxLong(temp)});
        }

        // 2 * 24 * 3600 * 1000 = 172800000 fits in an int. 30 days (2592000000) does not, hence
        // the 30L in the next check.
        if (diff < 2 * 24 * 3600 * 1000) {// 24小时至48小时
            // Returns a fixed decoded text with no count.
            return CallBridge.decodeText(BridgeUtils.yesterdayKey());
        }
        if (diff < 30L * 24 * 3600 * 1000) {// 48小时至30天
            // Example: 259200000 ms gives 259200 s, then 4320 min, then 72 h, then 3 days.
            long temp = toDaysChecked(diff);
            if (temp <= 0) {
                temp = 1;
            }
            return CallBridge.format(getDaysFormat(), new Object[]{CallBridge.boxLong(temp)});
        }

        // 29030400000 ms is 336 days (336 * 86400000). Months divide days by 30, so 31 days give 1
        // and 335 days give 11.
        if (diff < (long) 29030400000L) {// 30天至336天
            long temp = toMonthsChecked(diff);
            if (temp <= 0) {
                temp = 1;
            }
            return CallBridge.format(getMonthsFormat(), new Object[]{CallBridge.boxLong(temp)});
        }

        // Reached from 336 days on. Years divide days by 365, so 336 to 364 days give 0, clamped
        // to 1, while 730 days give 2.
        long temp = toYearsChecked(diff);
        if (temp <= 0) {
            temp = 1;
        }
        return CallBridge.format(getYearsFormat(), new Object[]{CallBridge.boxLong(temp)});
    }

    public static String formatRelativeTimeShort(Date beDate) {
        // The -6 and +6 cancel, giving the same millisecond difference as formatRelativeTime.
        long diff = CompatUtils.getTime(new Date()) - 6 - CompatUtils.getTime(beDate) + 6;
        if (diff < 1 * 60 * 1000) {// 小于1分钟
            long temp = toSecondsChecked(diff);
            if (temp <= 0) {
                temp = 1;
            }
            return CallBridge.format(getSecondsFormat(), new Object[]{CallBridge.boxLong(temp)});
        }
        if (diff < 45 * 60 * 1000) {// 1分钟 至 45分钟
            long temp = toMinutesChecked(diff);
            if (temp <= 0) {
                temp = 1;
            }
            return CallBridge.format(getMinutesFormat(), new Object[]{CallBridge.boxLong(temp)});
        }

        if (diff < 24 * 3600 * 1000) {// 45分钟至24小时
            long temp = toHoursChecked(diff);
            if (temp <= 0) {
                temp = 1;
            }
            return CallBridge.format(getHoursFormat(), new Object[]{CallBridge.boxLong(temp)});
        }


        // From 24 hours on, returns beDate formatted with the shared dateFormat. There is no
        // yesterday, days, months or years branch here.
        return CastHelper.formatDate(getDateFormat(), beDate);
    }

    public static SimpleDateFormat getDateFormat() {
        if (CompatViewHelper.viewFlag() > 0) {
            return dateFormat;
        }
        return null;
    }

    /**
     * Integer division truncates toward zero: 1999 ms gives 1 and -1500 ms gives -1.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    /**
     * Chains through the checked wrappers. If the seconds flag blocks, minutes, hours, days,
     * months and years all come out 0 as well.
     */
    private static long toMinutes(long date) {
        return toSecondsChecked(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutesChecked(date) / 60L;
    }

    private static long toDays(long date) {
        return toHoursChecked(date) / 24L;
    }

    /**
     * Counts a month as 30 days and a year, below, as 365, so both results are approximate.
     */
    private static long toMonths(long date) {
        return toDaysChecked(date) / 30L;
    }

    private static long toYears(long date) {
        return toDaysChecked(date) / 365L;
    }

    /**
     * Forwards only when callFlag is negative. Otherwise it returns 0, which the caller shows as
     * 1. Boxing into Object and back keeps the value unchanged.
     */
    public static long toMonthsChecked(long diff) {
        if (CallBridge.callFlag() < 0) {
            Object value = diff;
            return toMonths((long) value);
        }
        return 0L;
    }

    public static long toYearsChecked(long diff) {
        if (CardActionHelper.cardActionFlag() >= 0) {
            Object value = diff;
            return toYears((long) value);
        }
        return 0L;
    }

    public static long toSecondsChecked(long diff) {
        if (BridgeUtils.bridgeFlag() <= 0) {
            Object value = diff;
            return toSeconds((long) value);
        }
        return 0L;
    }

    public static String getSecondsFormat() {
        if (AppUtils.appFlag() >= 0) {
            return secondsAgoFormat;
        }
        return null;
    }

    public static long toHoursChecked(long diff) {
        if (CallGateHelper.gateFlag() >= 0) {
            Object value = diff;
            return toHours((long) value);
        }
        return 0L;
    }

    public static long toMinutesChecked(long diff) {
        if (AndroidCallGuards.guardFlag() <= 0) {
            Object value = diff;
            return toMinutes((long) value);
        }
        return 0L;
    }

    /**
     * Static initialization of dateFormat calls this, so a non-positive tableFlag at class load
     * passes null to the table decoding.
     */
    public static short[] getShortTable() {
        if (CastHelper2.tableFlag() > 0) {
            return shortTable;
        }
        return null;
    }

    public static String getDaysFormat() {
        if (StringSplitter.splitFlag() >= 0) {
            return daysAgoFormat;
        }
        return null;
    }

    public static String getMinutesFormat() {
        if (CastHelper.minutesFlag() <= 0) {
            return minutesAgoFormat;
        }
        return null;
    }

    public static String getYearsFormat() {
        if (CallDispatcher.dispatchFlag() >= 0) {
            return yearsAgoFormat;
        }
        return null;
    }

    /**
     * Forwards only when responseFlag is positive. Otherwise days, and with them months and years,
     * become 0 and the callers show 1.
     */
    public static long toDaysChecked(long diff) {
        if (ResponseHelper.responseFlag() > 0) {
            Object value = diff;
            return toDays((long) value);
        }
        return 0L;
    }

    public static String getHoursFormat() {
        if (StringSplitter.splitFlag() >= 0) {
            return hoursAgoFormat;
        }
        return null;
    }

    /**
     * Checks the CastHelper in net.resp, not the imported base.CastHelper used elsewhere in this
     * class.
     */
    public static String getMonthsFormat() {
        if (com.galvivo.net.resp.CastHelper.castFlag() <= 0) {
            return monthsAgoFormat;
        }
        return null;
    }
}
