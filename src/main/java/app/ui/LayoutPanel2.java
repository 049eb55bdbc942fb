/*
 * Places this name editor at the layer's top-left corner, spanning the layer width less 4 pixels,
 * at its preferred height.
 */
package app.ui;

public class LayoutPanel2 extends BaseClassifierNameEditor {
    public LayoutPanel2(DiagramElement3 element, DiagramCanvas6 canvas) {
        super(element, canvas);
    }

    public void reposition() {
        double scale = getLayer().getZoom();
        int top = 0;
        if (scale != 1) {
            top = (int) (top * scale);
        }
        setLocation(0, top);
        setSize(getLayer().getWidth() - 4, getPreferredSize().height);
    }
}
