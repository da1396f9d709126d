/*
 * Stand-in for skin-support's skinnable-object interface (skin.support.widget.SkinCompatSupportable),
 * which isn't served. F() is the name the first commit overrides: it applies the current skin.
 */
package skin.support.widget;

public interface SkinCompatSupportable {

    void F();
}
