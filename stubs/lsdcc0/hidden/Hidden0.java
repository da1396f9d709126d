/*
 * Stand-in for the app protector's hidden class initialisers (lsdcc0.hidden.Hidden0). The real ones
 * run native static initialisers of the protected classes; with no native library, each does nothing.
 */
package lsdcc0.hidden;

public final class Hidden0 {

    private Hidden0() {
    }

    public static void special_clinit_3_00(Class<?> cls) {
    }

    public static void special_clinit_4_00(Class<?> cls) {
    }

    public static void special_clinit_5_00(Class<?> cls) {
    }

    public static void special_clinit_6_00(Class<?> cls) {
    }

    public static void special_clinit_7_00(Class<?> cls) {
    }

    public static void special_clinit_8_00(Class<?> cls) {
    }

    public static void special_clinit_9_580(Class<?> cls) {
    }

    public static void special_clinit_10_590(Class<?> cls) {
    }

    public static void special_clinit_12_00(Class<?> cls) {
    }

    public static void special_clinit_13_00(Class<?> cls) {
    }

    public static void special_clinit_14_00(Class<?> cls) {
    }

    public static void special_clinit_15_00(Class<?> cls) {
    }

    public static void special_clinit_16_10(Class<?> cls) {
    }

    public static void special_clinit_0_00(Class<?> cls) {
    }
}
