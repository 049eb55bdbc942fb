package app.ui;

import javax.swing.JComponent;

/** Callbacks a DiagramManager sends its painter: views, diagram state, bounds and element changes. */
public interface DiagramElementListener {
    JComponent createView(DiagramManager dm, AbstractDiagram d, boolean shown);

    void onAdded(DiagramManager dm, AbstractDiagram d);

    void onModelChanged(ModelElement5 e);

    void onSelected(AbstractDiagram d);

    void onStateChanged(DiagramManager dm, AbstractDiagram d, boolean fullUpdate);

    void onBoundsChanged(DiagramManager dm, AbstractDiagram d, boolean shown, boolean fullUpdate, int w, int h);

    void onAttached(DiagramManager dm, DiagramElement5 e);
}
