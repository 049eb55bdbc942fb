package app.ui;

import javax.swing.JComponent;

/**
 * Only createView does any work. Every other callback ignores its event.
 */
public class DefaultViewFactory implements DiagramElementListener {

    /** The transient view state for this canvas. */
    private NullToolListener viewState = new NullToolListener();

    /** does nothing */
    public void onSelected(AbstractDiagram d) {
    }

    /** does nothing */
    public void onAdded(DiagramManager diagrammer,AbstractDiagram d) {
    }

    /** Associate a DiagramPanel with d. */
    public JComponent createView(app.ui.DiagramManager diagrammer,app.ui.AbstractDiagram d,boolean now) {
        // createDiagram may return null. The panel is still built around the result, so callers
        // always get a component back.
        app.ui.EditorPanel3 ep =
            app.ui.DiagramRegistry.getInstance().createDiagram(d,viewState);

        if( ep != null ) {
            // When now is true, layout runs before the view is set and refreshed.
            if(now)
                ep.getDiagram().restoreLayout();

            // default GUI view
            ep.getDiagram().setUndoController(new DiagramView4());
            ep.getDiagram().repaint();
        }

        return new app.ui.DiagramPanel4(ep);
    }

    /** does nothing */
    public void onBoundsChanged(app.ui.DiagramManager diagrammer,app.ui.AbstractDiagram d,boolean now,boolean animate,int newWidth,int newHeight) {
    }

    /** does nothing */
    public void onModelChanged(app.ui.ModelElement5 e) {
    }

    /** does nothing but log that. */
    public void onStateChanged(app.ui.DiagramManager diagrammer,app.ui.AbstractDiagram d, boolean now) {
        app.ui.Log.logLine("do nothing");
    }

    /** does nothing */
    public void onAttached(app.ui.DiagramManager diagrammer,app.ui.DiagramElement5 e) {
    }
}
