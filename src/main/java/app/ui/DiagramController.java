/*
 * Contract for a diagram controller: opening and closing projects and diagram frames, adding,
 * removing and placing model elements, selecting and clearing, undo and redo, refresh and reset.
 */
package app.ui;

import java.awt.Point;

public interface DiagramController {
    /**
     * Receives the source diagram and its view, along with the element array and the point at
     * which to place them.
     */
    public void placeElements(AbstractDiagram copied, DiagramCanvas copiedView,
        ModelElement5[] copiedChildren, Point location);

    public void attachCanvas(DiagramCanvas canvas);

    public ManagedInternalFrame openFrame(AbstractDiagram diagram);

    public void undo();

    public void redo();

    public void reset();

    public void openProject(Project2 p);

    public void addElements(ModelElement5[] children);

    public void closeDiagram(AbstractDiagram diagram);

    public void closeProject(Project2 p);

    public void clearDiagram();

    public void removeElements(ModelElement5[] children);

    public void selectAll();

    public void refresh();

    public void selectElement(ModelElement5 elem);

    /** Forms a subdiagram from the element ("Form Subdiagram"). */
    public void openElement(ModelElement5 elem);

    public void clearSelection();

    public boolean isEmpty();
}
