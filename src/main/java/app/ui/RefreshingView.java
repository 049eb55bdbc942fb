package app.ui;

/**
* A loader that refreshes the diagram options after its UI is created.
*/
public class RefreshingView extends XmiDiagramElementLoader {

    /**
     * Creates the UI, then refreshes the diagram options if an element is present.
     */
    public void createUI() {
        // Diagram options are refreshed only when the base UI produced a diagram element.
        super.createUI();
        if (diagramElement != null) {
            OptionsManager om = OptionsManager.getInstance();
            DiagramProperties refresh = om.getDiagramOptions();
            refresh.notifyChanged();
        }
    }

}
