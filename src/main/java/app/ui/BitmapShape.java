/*
 * A ShapeElement that adds nothing but passing the type name "BitmapShape" to its superclass.
 */
package app.ui;

/**
 * A shape showing one of the project's bitmap images, as SvgShape does for SVG images.
 */
public class BitmapShape extends ShapeElement {

    public BitmapShape() {
        super("BitmapShape");
    }
}
