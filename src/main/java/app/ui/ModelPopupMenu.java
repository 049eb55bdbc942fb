/*
 * Popup menu for a diagram element that listens to its model's property changes. For the boolean
 * properties abstract, leaf and root, it passes the new value to propagateBooleanChange with the
 * type name AssociationRole. scheduleRefresh queues a DetachTask on the Swing event thread, and
 * detachFromModel unregisters this listener from the model.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

public class ModelPopupMenu extends ConnectorPopupMenu implements PropertyChangeListener {

    public ModelPopupMenu(DiagramElement5 node) {
        super(node);
        addPopupMenuListener(new PopupVisibilityListener15(this));
    }

    final void scheduleRefresh() {
        ModelElement5 current = element.getModel();
        if (current != null) SwingUtilities.invokeLater(new DetachTask(this, current));
    }

    public void propertyChange(PropertyChangeEvent event) {
        String name = event.getPropertyName();
        if (!"abstract".equals(name) && !"leaf".equals(name) && !"root".equals(name)) return;
        Boolean value = (Boolean) event.getNewValue();
        propagateBooleanChange((ModelElement5) event.getSource(), name, "AssociationRole", value.booleanValue());
    }

    final void detachFromModel() {
        ObjectModel model = element.getModel();
        if (model != null) model.removePropertyChangeListener(this);
    }
}
