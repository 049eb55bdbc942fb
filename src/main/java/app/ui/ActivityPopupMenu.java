/*
 * Context menu for an activity element. It listens to its model element and forwards two kinds of
 * property change, each tagged with the call-state kind, through the inherited propagation
 * helpers.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

public class ActivityPopupMenu extends ShapeContextMenu implements PropertyChangeListener  {
  public ActivityPopupMenu(DiagramElement5 element) throws Exception {
    super(element);

    addPopupMenuListener(new PopupMenuForwarder(this));
  }

  final void updateSelection() {
    ModelElement5 modelElement = element.getModelElement();
    if (modelElement != null) {
      // Queues a PendingOpener on the event dispatch thread; nothing is queued when the element
      // has no model.
      SwingUtilities.invokeLater(new PendingOpener(this, modelElement));
    }
  }

  public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
    String propertyName = propertyChangeEvent.getPropertyName();

    // The multiplicity value is read as a String and the dynamic value as a Boolean; any other
    // property is ignored.
    if ("multiplicity".equals(propertyName)) {
      String newValue = (String) propertyChangeEvent.getNewValue();
      propagateStringChange((ModelElement5) propertyChangeEvent.getSource(), propertyName, "CallState", newValue);
    } else if ("dynamic".equals(propertyName)) {
      boolean booleanValue = ((Boolean) propertyChangeEvent.getNewValue()).booleanValue();
      propagateBooleanChange((ModelElement5) propertyChangeEvent.getSource(), propertyName, "CallState", booleanValue);
    }
  }

  final void hideMenu() {
    ObjectModel objectModel = element.getModelElement();
    if (objectModel != null) {
      // Registers this menu as a listener on the model element, which is how propertyChange
      // receives its updates.
      objectModel.addPropertyChangeListener(this);
    }
  }
}
