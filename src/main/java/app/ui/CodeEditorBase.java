package app.ui;

import java.awt.Frame;
import java.io.InputStream;

/**
 * Base for code editors that keeps a copy-on-write array of graph listeners; subclasses supply all
 * IDE-facing behaviour.
 */
public abstract class CodeEditorBase implements IdeCallbacks {

    private DiagramController3 project;
    /**
     * Starts empty; each add or remove swaps in a new array, so a notify loop
     * keeps iterating the array it captured.
     */
    private GraphListener[] listeners = new GraphListener[0];

    /**
     * Gets the diagram project associated with this code editor.
     *
     * @return a <code>DiagramController3</code> value
     */
    public DiagramController3 getProject() {
        return project;
    }

    /**
     * Notifies the listeners of the property change.
     *
     * @param item the node that has changed
     * @param name the event name
     */
    public void notifyPropertyChanged(ObservableNode item, String name) {
        // Starts as an empty array, and removing the last one leaves an empty array too.
        final var listener = listeners;
        // Newest listeners sit at index 0, so walking down from the end notifies the oldest first.
        for (var i = listener.length; --i >= 0;) {
            listener[i].attributeChanged(item, name);
        }
    }

    /**
     * Notifies the listeners before a change has been made.
     *
     * @param item the node to be changed
     */
    public void notifyBeforeChange(ObservableNode item) {
        // A before-change notice reaches listeners as nodeSelected.
        final var listener = listeners;
        for (var i = listener.length; --i >= 0;) {
            listener[i].nodeSelected(item);
        }
    }

    public void removeListener(GraphListener l) {
        // A null listener, or a call before any add, is ignored.
        if ((l != null) && (listeners != null)) {
            // The guard matters: addListener rejects duplicates, so exactly one slot matches and
            // the shorter array fills completely.
            if (hasListener(l)) {
                final var t = listeners;
                final var g = new GraphListener[t.length - 1];
                // Copies from the back, keeping order; removing B from [A, B, C] gives [A, C].
                for (int i = g.length - 1, j = t.length; --j >= 0;) {
                    if (t[j] != l) {
                        g[i--] = t[j];
                    }
                }
                listeners = g;
            }
        }
    }

    @Override
    public abstract void openEditorForCodeElement(CodeElement[] myFieldValues);

    /**
     * Sets the diagram project associated with this code editor.
     *
     * @param project a <code>DiagramController3</code> value
     */
    public void setProject(DiagramController3 project) {
        this.project = project;
    }

    public void addListener(GraphListener l) {
        // Duplicates are detected by identity and ignored, as is null.
        if ((l != null) && !hasListener(l)) {
            var g = listeners;
            if (g == null) {
                g = new GraphListener[1];
            } else {
                final var t = g;
                g = new GraphListener[t.length + 1];
                // Shifts existing entries up one slot; adding C to [B, A] gives [C, B, A].
                for (var i = g.length; --i >= 1;) {
                    g[i] = t[i - 1];
                }
            }
            g[0] = l;
            listeners = g;
        }
    }

    public abstract void loadFile(String name, SourceProvider provider, InputStream in);

    /**
     * Informs the editor to update the code of the given elements.
     * @param elements an array of elements which need their code updated
     */
    @Override
    public abstract void updateCode(CodeElement[] elements);

    /**
     * Notifies the listeners after a change has been made.
     *
     * @param item the node to be changed
     */
    public void notifyAfterChange(ObservableNode item) {
        // An after-change notice reaches listeners as nodeRemoved.
        final var listener = listeners;
        for (var i = listener.length; --i >= 0;) {
            listener[i].nodeRemoved(item);
        }
    }

    /**
     * Compares by identity (==), not equals.
     */
    private boolean hasListener(GraphListener l) {
        final var g = listeners;
        if (g != null) {
            for (var i = g.length; --i >= 0;) {
                if (g[i] == l) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     *  Shifts the application from the diagram editor to the IDE.
     */
    @Override
    public abstract void gotoIDE();

    /**
     * Commits the text value to the test writer.
     */
    public abstract void commitTestWriter();

    @Override
    public abstract Frame getRootFrame();

    /**
     * Notifies the code editor that an element has been renamed.
     *
     * @param element the element that has been renamed
     * @param newName the new name of the element
     */
    public abstract void notifyRenamed(ObservableNode element, String newName);

    /**
     * Notifies the code editor that an element has been removed.
     *
     * @param items the elements that have been removed
     */
    public abstract void notifyRemoved(ObservableNode items);

    @Override
    public abstract void codeUpdated(NameLists list);
}
