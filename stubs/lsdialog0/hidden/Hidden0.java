/*
 * Stand-in for the app protector's hidden class initialisers of the dialog module
 * (lsdialog0.hidden.Hidden0). The real one runs a native static initialiser; with no native library,
 * it does nothing.
 */
package lsdialog0.hidden;

public final class Hidden0 {

    private Hidden0() {
    }

    public static void special_clinit_0_00(Class<?> cls) {
    }
}
