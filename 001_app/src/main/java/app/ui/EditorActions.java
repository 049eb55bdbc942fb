package app.ui;

/**
 * Parameterless editor commands. Implementers must also fulfil the inherited TaskCallback
 * contract.
 */
public interface EditorActions extends TaskCallback {
    void newDiagram();
    void openDiagram();
    void saveDiagram();
    void saveDiagramAs();
    void printDiagram();

    void undo();
    void redo();
    void cut();
    void copy();
    void paste();
    void deleteSelection();
    void selectAll();

    void zoomIn();
    void zoomOut();
    void zoomToFit();
    void toggleGrid();
    void alignLeft();
    void alignRight();

    void groupSelection();
    void ungroupSelection();
    void rotateSelection();
    void flipSelection();
    void lockSelection();
    void unlockSelection();
}
