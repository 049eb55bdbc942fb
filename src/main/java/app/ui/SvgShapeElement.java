/*
 * Class lookup element created with the fixed name SVGShape.
 */
package app.ui;

public class SvgShapeElement extends ClassLookupElement {
    public SvgShapeElement() {
        super("SVGShape");
    }
}
