package app.ui;

/**
 * Tool panel bound to a diagram.
 *
 */
public class ElementHandle extends AbstractToolPanel {
    /**
     * Null until set. setOwner also accepts null.
     */
    AbstractDiagram owner = null;

    /**
     * Sets the viewer owner to a new value
     *
     * @param value the new owner for this viewer
     */
    public void setOwner(AbstractDiagram value) {
        owner = value;
    }

    public void updateView() {
    }

    public void detach() {
    }

    public void refreshView() {
    }

    public void attach() {
    }

    public ElementHandle(AbstractDiagram value) {
        // init runs before the owner is set.
        init();
        setOwner(value);
    }

    public void clearSelection() {
    }

    /**
     * Returns the owner.
     *
     * @return owner
     */
    public AbstractDiagram getOwner() {
        return owner;
    }

    private void init() {
    }

}
