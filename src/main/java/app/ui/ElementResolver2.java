package app.ui;

class ElementResolver2 extends ViewFactory {
    private final MainController controller;

    public DiagramTarget createView(AbstractDiagram diagram) {
        // The diagram's frame, opened when it has none yet (a newly formed diagram); it must be a
        // ComponentInternalFrame, or the cast throws.
        return ((ComponentInternalFrame) this.controller.getDiagramManager().openDiagram(diagram)).getEditor();
    }

    ElementResolver2(MainController controller) {
        this.controller = controller;
    }
}
