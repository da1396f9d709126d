package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class StringSplitter {

    public static int seed;

    public static int check() {
        return 0x142 ^ seed;
    }

    public static int checkCastFlag() {
        return 0x3c4 ^ seed;
    }

    public static int checkDouble() {
        return 0x28a ^ seed;
    }

    public static int checkFlagE() {
        return 0x291 ^ seed;
    }

    public static int checkFloatA() {
        return 0x17b ^ seed;
    }

    public static int checkHolder() {
        return 0x1d8 ^ seed;
    }

    public static int checkLevel() {
        return 0x2a1 ^ seed;
    }

    public static int checkSplit() {
        return 0x3a3 ^ seed;
    }

    public static int checkState() {
        return 0x149 ^ seed;
    }

    public static int checkStyleFlag() {
        return 0x22e ^ seed;
    }

    public static int checkValue() {
        return 0x386 ^ seed;
    }

    public static int count() {
        return 0x133 ^ seed;
    }

    public static int flag() {
        return 0x29e ^ seed;
    }

    public static int flagGate() {
        return 0x163 ^ seed;
    }

    public static int gate() {
        return 0x290 ^ seed;
    }

    public static int gate9() {
        return 0x111 ^ seed;
    }

    public static int gateLevel() {
        return 0x23f ^ seed;
    }

    public static int gateState() {
        return 0x2d7 ^ seed;
    }

    public static int gateValue() {
        return 0x118 ^ seed;
    }

    public static int getFlag() {
        return 0x145 ^ seed;
    }

    public static int getGuardValue() {
        return 0x13f ^ seed;
    }

    public static int getMsgNum() {
        return 0x3ad ^ seed;
    }

    public static int getSplitLevel() {
        return 0x1bb ^ seed;
    }

    public static int getStatus() {
        return 0x2af ^ seed;
    }

    public static int getValueN() {
        return 0x144 ^ seed;
    }

    public static int getWrapperGate() {
        return 0x34d ^ seed;
    }

    public static int guard() {
        return 0x39d ^ seed;
    }

    public static int guardC() {
        return 0x2d1 ^ seed;
    }

    public static int guardCode() {
        return 0x299 ^ seed;
    }

    public static int guardD() {
        return 0x372 ^ seed;
    }

    public static int guardFlag() {
        return 0x39b ^ seed;
    }

    public static int guardLevel() {
        return 0x1a8 ^ seed;
    }

    public static int guardSplit() {
        return 0x1aa ^ seed;
    }

    public static int guardState() {
        return 0x240 ^ seed;
    }

    public static int guardValue() {
        return 0x38f ^ seed;
    }

    public static int isEnabled() {
        return 0x346 ^ seed;
    }

    public static int level() {
        return 0x342 ^ seed;
    }

    public static int probe() {
        return 0x27b ^ seed;
    }

    public static int probeValue() {
        return 0x38e ^ seed;
    }

    public static int scrollGate() {
        return 0x29a ^ seed;
    }

    public static int shortTableGuard() {
        return 0x25a ^ seed;
    }

    public static int splitFlag() {
        return 0x298 ^ seed;
    }

    public static int splitGuard() {
        return 0x3d4 ^ seed;
    }

    public static int splitState() {
        return 0x1e3 ^ seed;
    }

    public static int splitValue() {
        return 0x12c ^ seed;
    }

    public static int splitterState() {
        return 0x377 ^ seed;
    }

    public static int state() {
        return 0x3aa ^ seed;
    }

    public static int statusGate() {
        return 0x2de ^ seed;
    }

    public static int stringLevel() {
        return 0x362 ^ seed;
    }

    public static int typeLevel() {
        return 0x306 ^ seed;
    }
}
