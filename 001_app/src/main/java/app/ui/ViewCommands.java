package app.ui;

/**
 * Commands a view provides on top of its menu handling.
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
}
