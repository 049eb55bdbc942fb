package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * A ChangeListener with the duty to observe if an operation change has occurred
 */
class OperationChangeListener implements PropertyChangeListener {

    /**
     * Panel whose operationListener is moved between operations and whose operation panel shows
     * the current name.
     */
    private final ActionTypeUIModel panel;

    /**
     *
     * Constructor gets the outer object, so that the listener can read and change its attributes.
     */
    OperationChangeListener(ActionTypeUIModel panel) {
        this.panel = panel;
    }

    /**
     * Is invoked if an operation change occurred, initiates the update of the operation (gui) panel
     *
     * @param evt An Event object describing the event source and the property that has changed.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Only the "operation" property is handled. The panel's listener is removed from the old
        // operation and added to the new one, so it only ever follows the current operation.
        if ("operation".equals(evt.getPropertyName())) {
            // Both event values must be ModelElement5 or null, or the casts throw.
            ObjectModel oldOperation = (ModelElement5) evt.getOldValue();
            ModelElement5 operation = (ModelElement5) evt.getNewValue();
            if (oldOperation != null) {
                oldOperation.removePropertyChangeListener(panel.operationListener);
            }
            if (operation != null) {
                operation.addPropertyChangeListener(panel.operationListener);
            }
            if (operation != null) {
                // For example, an operation named "run" shows as "run()". The description is set
                // only if the element has a label view. A null new operation leaves the old
                // texts in place.
                panel.getElement().setName(operation.getName() + "()");
                if (panel.getElement().getLabelView() != null) {
                    panel.getElement().getLabelView().setText(operation.getName() + "()");
                }
            }
        }
    }
}
