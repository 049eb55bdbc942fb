/*
 * When a menu item fires, sets the owner element's actionType attribute to an element of type
 * ActionTypeUninterpreted.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionTypeUninterpretedListener implements ActionListener {
	private final ModelElement5 owner;
	private final MessageTypeMenu model;
	ActionTypeUninterpretedListener(MessageTypeMenu m, ModelElement5 owner) {
		this.model = m;
		this.owner = owner;
	}
	public void actionPerformed(ActionEvent e) {
		ModelElement5 output = null;
		DataTypeRepository repo = owner.getRepository();
		// Without a repository the element is looked up by type in the shared ModelRepository3
		// instance; otherwise a new one is created and added to the owner's repository.
		if (repo == null)
			output =
				ModelRepository3.getInstance().getElementByType(
					"ActionTypeUninterpreted");
		else
			output = repo.createAndAdd("ActionTypeUninterpreted", true);
		owner.setObjectValue("actionType", output);
	}
}
