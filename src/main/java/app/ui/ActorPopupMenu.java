/*
 * Context menu for a diagram shape that listens to its model element. Changes to the abstract,
 * leaf and root flags are forwarded to propagateBooleanChange under the CollaborationActor kind.
 * refreshSelection has to run first to register the listener, and refreshLater defers its work to
 * the Swing event thread.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

public class ActorPopupMenu extends ShapeContextMenu implements PropertyChangeListener {

    public ActorPopupMenu(final DiagramElement5 component) throws Exception {
        super(component);
        this.addPopupMenuListener(new PopupVisibilityListener3(this));
    }

    final void refreshLater() {
        final ModelElement5 cls = element.getModelElement();
        if (cls != null) {
            // Nothing is queued when the shape has no model element.
            SwingUtilities.invokeLater(new DispatchTask(this, cls));
        }
    }

    public void propertyChange(final PropertyChangeEvent propertyChangeEvent) {
        final String prop = propertyChangeEvent.getPropertyName();
        if ("abstract".equals(prop) || "leaf".equals(prop) || "root".equals(prop)) {
            // Unboxing expects these three properties to carry a Boolean new value.
            final boolean val = (Boolean) propertyChangeEvent.getNewValue();

            propagateBooleanChange((ModelElement5) propertyChangeEvent.getSource(), prop, "CollaborationActor", val);


        }
    }

    final void refreshSelection() {
        final ObjectModel curObject = element.getModelElement();
        if (curObject != null) {
            curObject.addPropertyChangeListener(this);
        }

    }
}
