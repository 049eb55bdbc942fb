package app.ui;

/**
 * Edit commands of a view, as the Edit menu (EditMenu) sends them to its controller.
 */
public interface ViewListener {

    void undo();

    void redo();

    void cut();

    void copy();

    void paste();

    /**
     * Unlike the commands, these two report a state back to the caller: whether undo and redo
     * are possible.
     */
    boolean canUndo();

    boolean canRedo();

    void delete();

    void find();

    void selectAll();
}
