package app.ui;

public class SvgShape extends ShapeElement {

    private Item parent2;

    public SvgShape() {
        super("SVGShape");
    }

    public Item getParent3() {
        return parent2;
    }

    /**
     * Detaches from the old parent first; null only detaches, and the same parent is removed then
     * re-added.
     */
    public void setParent(Item newParent) {
        Item oldParent = getParent3();
        if (oldParent != null) {
            oldParent.removeChild(this);
        }

        parent2 = newParent;
        if (parent2 != null) {
            parent2.addChild(this);
        }
    }

}
