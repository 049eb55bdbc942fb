/*
 * Context menu of a diagram element that also listens to property changes on the element's model
 * element. refresh registers the menu as a listener directly, while refreshLater hands the element
 * to a RefreshRunnable2 on the Swing event thread, and both skip an element without a model
 * element. Changes to abstract, leaf or root are passed to propagateBooleanChange with the kind
 * Actor.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

public class ModelPopupMenu4
	extends ShapeContextMenu
	implements PropertyChangeListener {
	public ModelPopupMenu4(DiagramElement5 element) throws Exception {
		super(element);
		addPopupMenuListener(new ComboPopupListener(this));
	}
	final void refreshLater() {
		ModelElement5 element = this.element.getModelElement();
		if (element != null) {
			SwingUtilities.invokeLater(new RefreshRunnable2(this, element));
		}
	}
	public void propertyChange(PropertyChangeEvent event) {
		String name = event.getPropertyName();
		if ("abstract".equals(name)
			|| "leaf".equals(name)
			|| "root".equals(name)) {
			propagateBooleanChange(
				(ModelElement5) event.getSource(),
				name,
				"Actor",
				(Boolean) event.getNewValue());
		}
	}
	final void refresh() {
		ModelElement5 element = this.element.getModelElement();
		if (element != null) {
			element.addPropertyChangeListener(this);
		}
	}
}
