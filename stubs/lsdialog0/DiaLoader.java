/*
 * Stand-in for the app protector's runtime loader of the dialog module (lsdialog0.DiaLoader). The real
 * one loads a native library and binds the native methods of a protected class; no such library
 * exists here, so this stand-in binds and loads nothing.
 */
package lsdialog0;

public final class DiaLoader {

    private DiaLoader() {
    }

    public static void registerNativesForClass(int index, Class<?> cls) {
    }
}
