package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Listens for component state changes, which trigger an update of the
 * header and footer preview pane.
 *
 */
class ModelChangeListener implements ChangeListener {
    private final HeaderFooterPanel2 owner;

    /**
     * Passes the header colour of the owner panel to the preview pane.
     *
     * @param event the change event, which is ignored.
     */
    public void stateChanged(ChangeEvent event) {
        // The event source is not checked, so any change re-reads the current colour.
        owner.preview.setTopColor(owner.headerColor.getColor());
    }

    /**
     * Creates a new ModelChangeListener object.
     *
     * @param owner the header/footer panel.
     */
    ModelChangeListener(HeaderFooterPanel2 owner) {
        this.owner = owner;
    }
}
