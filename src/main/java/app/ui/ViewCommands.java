package app.ui;

/**
 * Commands a view provides on top of its menu handling, including the main window's File menu
 * items for diagrams (close, export as image, print) and the project template.
 */
public interface ViewCommands extends MenuHandler {
    void activate();

    void bindActions();

    void clearSelection();

    void close();

    boolean isEditable();

    boolean isModified();

    boolean isReadOnly();

    boolean isVisibleInTree();

    void pack();

    void refreshLayout();

    void showDiagramView();

    void validateState();

    void initialize();

    void closeDiagram();

    void closeAllDiagrams();

    void exportDiagram();

    void exportActiveDiagram();

    void exportSelected();

    void print();

    void saveTemplate();
}
