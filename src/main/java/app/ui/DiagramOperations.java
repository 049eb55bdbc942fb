/*
 * Groups what the host side can ask the main window for. There are eight lookups by index that
 * each return a window listener, eight edit and zoom actions with no result, and createConnector,
 * which builds settings for a given diagram.
 */
package app.ui;

/**
 * The panels and pane actions of the main window that the host side asks for by pane name
 * (DiagramViewManager): one holder per pane, a pane action per pane, and the per-diagram view.
 */
public interface DiagramOperations {
    public NonClientWindowListener getLabel(int i);
    public NonClientWindowListener getGroup(int i);
    public NonClientWindowListener getPort(int i);
    public NonClientWindowListener getNode(int i);
    public NonClientWindowListener getFigure(int i);
    public NonClientWindowListener getEdge(int i);
    public NonClientWindowListener getShape(int i);
    public NonClientWindowListener getBend(int i);
    public void copy();
    public void deselectAll();
    public void paste();
    public void selectAll();
    public void zoomOut();
    public void undo();
    public void cut();
    public void zoomIn();
    public DiagramSettings3 createConnector(int i, AbstractDiagram element);
}
