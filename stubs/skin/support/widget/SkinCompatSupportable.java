/*
 * Stand-in for skin-support's skinnable-object interface (skin.support.widget.SkinCompatSupportable),
 * which isn't served: applySkin() applies the current skin to the object.
 */
package skin.support.widget;

public interface SkinCompatSupportable {

    void applySkin();
}
