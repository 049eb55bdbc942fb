package app.ui;

class ElementResolver2 extends ViewFactory {
    private final MainController controller;

    public DiagramTarget createView(AbstractDiagram diagram) {
        // The frame found for the diagram must be a ComponentInternalFrame, or the cast throws.
        return ((ComponentInternalFrame) this.controller.getDiagramManager().findFrame(diagram)).getEditor();
    }

    ElementResolver2(MainController controller) {
        this.controller = controller;
    }
}
