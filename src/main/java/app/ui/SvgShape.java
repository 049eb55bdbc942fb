/*
 * A shape element of type SVGShape whose setParent removes it from its previous ImageDataHolder
 * before adding it to the new one; passing null only detaches it.
 */
package app.ui;

public class SvgShape extends ShapeElement {

    private ImageDataHolder parent2;

    public SvgShape() {
        super("SVGShape");
    }

    public ImageDataHolder getParent3() {
        return parent2;
    }

    public void setParent(ImageDataHolder newParent) {
        ImageDataHolder oldParent = getParent3();
        if (oldParent != null) {
            oldParent.removeChild(this);
        }

        parent2 = newParent;
        if (parent2 != null) {
            parent2.addChild(this);
        }
    }

}
