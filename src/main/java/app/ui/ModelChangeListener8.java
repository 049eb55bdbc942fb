/*
 * Callback contract for being told when a diagram is added to, or removed from, a diagram manager.
 */
package app.ui;

public interface ModelChangeListener8 {
    void elementAdded(DiagramManager diagramManager, AbstractDiagram abstractDiagram);

    void elementRemoved(DiagramManager diagramManager, AbstractDiagram abstractDiagram);
}
