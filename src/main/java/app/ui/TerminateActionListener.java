/*
 * Sets the element's "actionType" to a terminate action type. If the element has a repository, a
 * new one is created there; otherwise the element of that type is looked up from the
 * ModelRepository3 singleton.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TerminateActionListener
	implements ActionListener
{

	TerminateActionListener(MessageTypeMenu messagetypemenu, ModelElement5 modelelement)
	{
		diagram = messagetypemenu;
		element = modelelement;
	}


	public void actionPerformed(ActionEvent actionevent)
	{
		ModelElement5 modelelement = null;
		DataTypeRepository dtRpst = element.getRepository();
		// An element outside any repository gets the shared instance from ModelRepository3, not a
		// newly created one.
		if(dtRpst == null)
			modelelement = ModelRepository3.getInstance().getElementByType("ActionTypeTerminate");
		else
			modelelement = dtRpst.createAndAdd("ActionTypeTerminate", true);
		element.setObjectValue("actionType", modelelement);
	}

	private final ModelElement5 element;
	private final MessageTypeMenu diagram;
}
