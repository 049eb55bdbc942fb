/*
 * Canvas element in navigation mode that remembers the controller it was built with and the last
 * element passed to onSelect, for callers that open that element's sub-diagrams.
 */
package app.ui;

/**
 * Navigation handle on a diagram canvas for the selected element, from which its sub-diagrams are
 * opened (see OpenFileMenuItem). The canvas shows it only while an element is selected.
 */
public class SubDiagramHandle extends PictureElement2 {
    private final DiagramController controller;
    private DiagramElement3 selected;

    public SubDiagramHandle(DiagramCanvas canvas, DiagramController controller) {
        super(canvas, MODE_NAV);
        this.controller = controller;
    }

    public void onSelect(DiagramElement3 item) {
        // Replaces the previous selection; passing null makes getSelected return null.
        selected = item;
    }

    public DiagramElement3 getSelected() {
        return selected;
    }

    public DiagramController getController() {
        return controller;
    }
}
