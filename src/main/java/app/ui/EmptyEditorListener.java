/*
 * A do-nothing AbstractListenerHost: every action method has an empty body and every is-query
 * returns false, so it reports itself as inactive, not empty, not editable, not selected and not
 * valid. It only keeps the MainController given to its constructor.
 */
package app.ui;

public class EmptyEditorListener extends AbstractListenerHost {

    private MainController owner;

    public void clear() {
    }

    public void deselect() {
    }

    public void refresh() {
    }

    public void reset() {
    }

    public void select() {
    }

    public void start() {
    }

    public boolean isActive() {
        return false;
    }

    public boolean isEmpty() {
        return false;
    }

    public boolean isEditable() {
        return false;
    }

    public boolean isFocusable() {
        return false;
    }

    public boolean isOpaque() {
        return false;
    }

    public boolean isSelected() {
        return false;
    }

    public boolean isStarted() {
        return false;
    }

    public boolean isValid() {
        return false;
    }

    public void layout() {
    }

    public void validate() {
    }

    public EmptyEditorListener(MainController owner) {
        this.owner = owner;
    }
}
