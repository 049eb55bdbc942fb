/*
 * Snapshot of a diagram element's location, size, name and label bounds, taken at construction.
 * restoreState writes them back, and after clearReferences releases the element, restoreState does
 * nothing.
 */
package app.ui;

class ShapeMemento {
    private final DiagramUndoableEdit2 owner;
    private DiagramElement3 element;
    private Object extra;
    private String name;
    private int width;
    private int x;
    private int y;
    private int height;
    /**
     * Label bounds stay 0 when the element had no label view at capture time.
     */
    private int altX;
    private int altY;
    private int altWidth;
    private int altHeight;

    public ShapeMemento(DiagramUndoableEdit2 owner, DiagramElement3 element) {
        this.owner = owner;
        this.element = element;
        x = element.getX();
        y = element.getY();
        width = element.getWidth();
        height = element.getHeight();
        name = element.getName();

        AnchoredLabel label = element.getLabelView();
        if (label != null) {
            altX = label.getX();
            altY = label.getY();
            altWidth = label.getWidth();
            altHeight = label.getHeight();
        }
    }

    protected void clearReferences() {
        element = null;
        name = null;
    }

    /**
     * Restores through setRawLocation and setRawSize; a label added after capture gets the stored
     * bounds, which are all zero in that case.
     */
    protected void restoreState() {
        if (element != null) {
            element.setRawLocation(x, y);
            element.setRawSize(width, height);
            AnchoredLabel label = element.getLabelView();
            if (label != null) {
                label.setBounds(altX, altY, altWidth, altHeight);
            }
            element.setName(name);
        }
    }
}
