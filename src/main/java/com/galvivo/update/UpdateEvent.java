/*
 * Carries an update notification as a public int type and an Object data payload, both freely
 * mutable after construction. Each constructor also checks a guard value and, when it passes,
 * decodes a string, parses it as a number and prints the result, so a construction can fail with
 * NumberFormatException if that string does not parse.
 */
package com.galvivo.update;

import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CardActionHelper;

public class UpdateEvent {
    public int type;
    public Object data;

    public UpdateEvent() {
        // Runs only when the guard returns zero or more; Integer.decode accepts decimal, hex or
        // octal text and throws NumberFormatException otherwise.
        if (CompatCallBridge.guardVersion() >= 0) {
            Integer integer = Integer.decode(AndroidCallGuards.decodeScrambled("WQx0WBnMVsR0a"));
            System.out.println(integer);
        }
    }

    public static class Type {
        public Type() {
            // Runs only when the threshold is zero or less; Double.valueOf throws
            // NumberFormatException on text it cannot parse.
            if (CardActionHelper.getThreshold() <= 0) {
                Double d = Double.valueOf(BridgeUtils.decodeHexXor("KjC"));
                System.out.println(d);
            }
        }
    }

    /**
     * Assigns both fields before the guarded parse, then prints the decoded Float when the minimum
     * level is zero or less.
     */
    public UpdateEvent(int type, Object data) {
        this.type = type;
        this.data = data;
        if (AppUtils.getMinLevel() <= 0) {
            Float f = Float.valueOf(CallHelper.unpackString("a1QPiDIp4yk"));
            System.out.println(f);
        }
    }
}
