/*
 * Acts as a shape context menu that listens to its element's model object. registerWithModel
 * subscribes it, and propertyChange then forwards only "bound" changes to propagateStringChange.
 * refreshFromModel defers work on the bound model element to the event thread.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

public class ElementPopupMenu2 extends ShapeContextMenu
		implements PropertyChangeListener {

	public ElementPopupMenu2(DiagramElement5 comp) throws Exception {
		super(comp);
		addPopupMenuListener(new PopupVisibilityListener5(this));
	}

	final void refreshFromModel() {
		ModelElement5 bound = element.getModelElement();
		// Nothing is queued when the shape has no model element.
		if (bound != null) {
			SwingUtilities.invokeLater(new DeferredActionRunner(this, bound));
		}
	}

	public void propertyChange(PropertyChangeEvent event) {
		String propertyName = event.getPropertyName();
		if ("bound".equals(propertyName))
			propagateStringChange((ModelElement5) event.getSource(), propertyName,
					"SynchState", (String) event.getNewValue());
	}

	final void registerWithModel() {
		ObjectModel bound = element.getModelElement();
		if (bound != null) {
			bound.addPropertyChangeListener(this);
		}
	}

}
