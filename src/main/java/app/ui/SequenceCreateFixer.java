/*
 * On refresh, keeps a sequence message link's type consistent with its label model's action type,
 * then pushes label, link and both role nodes into a MessageEditor. For example, actionType
 * ActionTypeCreate with a SequenceMessage link yields a new SequenceCreateMessage link, and any
 * other action type with a SequenceCreateMessage link yields a SequenceMessage.
 */
package app.ui;

public class SequenceCreateFixer extends AbstractModelElement
{

	public void refresh()
	{
		LicenseDescriptorBase descriptor = getTarget();
		CollaborationToSequenceConverter view = (CollaborationToSequenceConverter)descriptor.getDescriptor();
		Project2 project = descriptor.getContext().getOwner();
		descriptor.getSettings();
		AbstractDiagram diagram = getOwner().getModel();
		NamedDiagramElement label = getLabelModel();
		ActivationLink recursive = getDetails();
		String actionType = null;
		// A missing actionType element leaves actionType null, which counts as not a create.
		ModelElement5 actionTypeElement = label.getModel().findObject("actionType");
		if (actionTypeElement != null)
		{
			actionType = actionTypeElement.getModelType();
		}
		String messageType = recursive.getTypeName();
		// Replace the link when its kind no longer matches the create action type
		if (("ActionTypeCreate".equals(actionType) && !"SequenceCreateMessage".equals(messageType))
				|| (!"ActionTypeCreate".equals(actionType) && "SequenceCreateMessage".equals(messageType)))
		{
			// Both ends are read before accept(null) so the replacement can be attached to the
			// same source and target.
			ShapeElement sourceElement = recursive.getSource();
			ShapeElement targetElement = recursive.getTarget();
			recursive.accept((ElementSelectionListener2) null);
			ModelElement5 factory;
			if ("ActionTypeCreate".equals(actionType))
			{
				factory = project.getCurrentView().getElementByName("SequenceCreateMessage");
				recursive = (ActivationLink) diagram.createAndAddLink("SequenceCreateMessage");
			}
			else
			{
				factory = project.getCurrentView().getElementByName("SequenceMessage");
				recursive = (ActivationLink) diagram.createAndAddLink("SequenceMessage");
			}
			recursive.setModelElement(factory);
			recursive.setSource(sourceElement);
			recursive.setTarget(targetElement);
			diagram.fireLinkEvent(recursive);
			SequenceMessageConverter interactionData = (SequenceMessageConverter) view
					.findChild(label.getName());
			// The converter child named like the label is pointed at the new link id, and
			// setDetails keeps the new link for later refreshes.
			interactionData.setLabel(recursive.getId());
			setDetails(recursive);
		}
		TreeNode9 virtualSourceRole = getPosition();
		TreeNode9 virtualTargetRole = getAlternate();
		MessageEditor editor = new MessageEditor();
		editor.setController(label);
		editor.setLifeline(recursive);
		editor.setSourceEnd(virtualSourceRole);
		editor.setTargetEnd(virtualTargetRole);
		editor.update();
	}
}
