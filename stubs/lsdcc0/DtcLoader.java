/*
 * Stand-in for the app protector's runtime loader (lsdcc0.DtcLoader). The real one loads a native
 * library and binds the native methods of a protected class; no such library exists here, so this
 * stand-in binds and loads nothing. The protected classes' native methods stay unbound.
 */
package lsdcc0;

public final class DtcLoader {

    private DtcLoader() {
    }

    public static void registerNativesForClass(int index, Class<?> cls) {
    }
}
