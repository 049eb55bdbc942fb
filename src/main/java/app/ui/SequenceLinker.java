/*
 * refresh puts a new sequence lifeline on the owner's document and binds it to this object's
 * collaboration specification. It records the link in a child node of the view's model node, found
 * or created by the collaboration object's id. It then points this object's owner element and
 * diagram at those pieces and fires a link event.
 */
package app.ui;

public class SequenceLinker extends AbstractDiagramObject
{
	public void refresh()
	{
		LicenseDescriptorBase task = getTarget();
		ActivityScenarioConverter mgr = (ActivityScenarioConverter)task.getDescriptor();
		task.getContext().getOwner();
		task.getSettings();		
		AbstractDocumentNode node = getOwner();
		NodeContainer view = getOwner3();
		AbstractDiagram document = node.getDocument();
		CollaborationObjectElement collaborationObject = getSpecification();		
		// Each refresh creates and adds a new "SequenceObject" lifeline.
		DestructibleElement lifeLine = (DestructibleElement)document.createAndAddLink("SequenceObject");

		ElementViewBinding value = new ElementViewBinding();
		value.setElement( collaborationObject );
		value.setView( lifeLine );
		value.update();

		ModelNode4 treeNode = view.getModelNode();
		// Looking up by collaboration id lets repeated refreshes reuse one tree child instead of
		// adding another.
		ObjectToSequenceElement instance = (ObjectToSequenceElement)treeNode.findChild(collaborationObject.getId());

		if (instance == null)
		{
			instance = new ObjectToSequenceElement();
			treeNode.addChild(instance);
		}

		instance.setStereotype( collaborationObject.getId() );
		instance.setLabel( lifeLine.getId() );

		setOwnerElement(instance);
		setDiagram(lifeLine);

		// The event fires only after every binding is set, so listeners see the finished link.
		document.fireLinkEvent( lifeLine );
	}
}
