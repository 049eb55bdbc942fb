/*
 * Wraps an internal frame in a zoomable diagram view by placing the frame's content component in
 * the center of the view's panel. A null frame yields a null result. The second method first
 * fetches or loads the frame for a diagram through the controller's desktop and then delegates to
 * the first. Both methods are synchronized on the class.
 */
package app.ui;

public class DiagramFactory3 {
    public static synchronized DiagramSettings3 createDiagram(ManagedInternalFrame managedInternalFrame, MainController mainController, int i) {
        ZoomableDiagramView zoomableDiagramView;
        if (managedInternalFrame != null) {
            ZoomableDiagramView view = new ZoomableDiagramView(i, managedInternalFrame);
            view.getPanel().add(managedInternalFrame.getContentComponent(), "Center");
            zoomableDiagramView = view;
        } else {
            zoomableDiagramView = null;
        }
        return zoomableDiagramView;
    }

    public static synchronized DiagramSettings3 createDiagramFor(AbstractDiagram abstractDiagram, MainController mainController, int i) {
        // Any null frame returned by getOrLoadFrame flows through createDiagram and becomes a null
        // result.
        return createDiagram(mainController.getDesktop().getOrLoadFrame(abstractDiagram, true), mainController, i);
    }
}
