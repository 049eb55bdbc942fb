/*
 * Keeps an action type model in step with its operation. When the "operation" property changes,
 * the owner's operationListener is moved from the old operation to the new one. The element's name
 * and label are then set to the new operation name followed by "()". A null new operation only
 * detaches the listener and leaves the name as it is.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class OperationChangeListener2 implements PropertyChangeListener {
	private final ActionTypeUIModel owner;

	public void propertyChange(PropertyChangeEvent evt) {
		if ("operation".equals(evt.getPropertyName())) {
			ModelElement5 oldOper = (ModelElement5) evt.getOldValue();
			ModelElement5 newOper = (ModelElement5) evt.getNewValue();
			if (oldOper != null) {
				oldOper.removePropertyChangeListener(owner.operationListener);
			}
			if (newOper != null) {
				newOper.addPropertyChangeListener(owner.operationListener);
			}
			if (newOper != null)
			{
				// The label text is updated only when a label view exists; the element name is set
				// either way.
				owner.getElement().setName(newOper.getElementName() + "()");
				if (owner.getElement().getLabelView() != null)
					owner.getElement().getLabelView().setText(newOper.getElementName() + "()");
			}
		}
	}

	OperationChangeListener2(ActionTypeUIModel owner) {
		this.owner = owner;
	}
}
