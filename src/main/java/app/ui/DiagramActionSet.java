/*
 * Declares diagram editor commands for selection, grid, undo and redo, clipboard, zoom, deletion,
 * printing, refresh, reload and the palette.
 */
package app.ui;

public interface DiagramActionSet extends DiagramAction3 {

    void reset();

    void clearSelection();

    void showGrid();

    void hideGrid();

    void undo();

    void redo();

    void cut();

    void paste();

    void copy();

    void selectAll();

    void zoomIn();

    void zoomOut();

    void deleteSelection();

    void print();

    void refresh();

    void reload();

    void showPalette();
}
