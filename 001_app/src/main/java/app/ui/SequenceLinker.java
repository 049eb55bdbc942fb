package app.ui;

public class SequenceLinker extends AbstractDiagramObject
{
	public void refresh()
	{
		// Adds a new lifeline shape on every call and binds it to the collaboration object. The
		// tree entry keyed by that object's id is reused if present, otherwise created.
		LicenseDescriptorBase task = getTask();
		ActivityScenarioConverter mgr = (ActivityScenarioConverter)task.getDescriptor();
		task.getContext().prepare();
		task.getSettings();		
		AbstractDocumentNode node = getDocumentNode();
		NodeContainer view = getNodeContainer();
		AbstractDiagram document = node.getDocument();
		CollaborationObjectElement collaborationObject = getCollaborationObject();		
		DestructibleElement lifeLine = (DestructibleElement)document.addShape("SequenceObject");

		ElementViewBinding value = new ElementViewBinding();
		value.setElement( collaborationObject );
		value.setView( lifeLine );
		value.update();

		ModelNode4 treeNode = view.getTreeNode();
		ObjectToSequenceElement instance = (ObjectToSequenceElement)treeNode.findChild(collaborationObject.getId());

		if (instance == null)
		{
			instance = new ObjectToSequenceElement();
			treeNode.addChild(instance);
		}

		instance.setModelId( collaborationObject.getId() );
		instance.setShapeId( lifeLine.getId() );

		setInstance(instance);
		setLifeLine(lifeLine);

		// Fired last, after the instance and lifeline are both set on this object.
		document.fireLinkEvent( lifeLine );
	}
}
