/*
 * Turns a collaboration message end into a sequence diagram message. It resolves the link's two
 * ends through the settings registry and takes each end's shape. For diagram objects it finds, or
 * creates and registers, an activation. It then creates a SequenceMessage link and sets source and
 * target in the direction given by the end's type name. Finally it builds an editor view, records
 * a name node under the container's model node and fires a link event.
 */
package app.ui;

public class SequenceMessageCreator2 extends ModelElement2 {
	public void refresh() {
		LicenseDescriptorBase adapter=getTarget();
		ActivityScenarioConverter messageDescriptor=(ActivityScenarioConverter)adapter.getDescriptor();
		Project2 project= adapter.getContext().getOwner();
		ItemCollection31 registry=adapter.getSettings();
		AbstractDocumentNode own = getOwner();
		NodeContainer nodeContainer=getOwner3();
		AbstractDiagram diagram = own.getDocument();
    NamedDiagramElement end = getEndpoint();
		String sequenceNumber=getName9();
		Connector2 link=(CollaborationLinkElement)end.getTarget();
		
		DiagramElement5 from=link.getFromEnd();
		DiagramElement5 to=link.getToEnd();
		AbstractNode fromItem=registry.findById(from.getName10());
		AbstractNode toItem=registry.findById(to.getName10());
		
		
		ShapeElement source=null;
		ShapeElement target=null;
		TreeNode9 sourceActivation=null;
		TreeNode9 targetActivation=null;
		
		// Only ends backed by a diagram object get an activation. One already registered for that
		// object is reused, so repeated refreshes share it.
		if (fromItem instanceof AbstractElementEditor) {
			source=((AbstractElementEditor)fromItem).getElement();
		} else if (fromItem instanceof AbstractDiagramObject) {
			source = ((AbstractDiagramObject)fromItem).getDiagram();
			DestructibleElement object=(DestructibleElement)source;
			sourceActivation=nodeContainer.findActivation(object);
			if (sourceActivation==null) {
				sourceActivation=object.newActivation();
				nodeContainer.registerActivation(object,sourceActivation);
			}
		}
		
		if (toItem instanceof AbstractElementEditor) {
			target=((AbstractElementEditor)toItem).getElement();
		} else if (toItem instanceof AbstractDiagramObject) {
			target = ((AbstractDiagramObject)toItem).getDiagram();
			DestructibleElement object=(DestructibleElement)target;
			targetActivation=nodeContainer.findActivation(object);
			if (targetActivation==null) {
				targetActivation=object.newActivation();
				nodeContainer.registerActivation(object,targetActivation);
			}
		}
		
		// Stops before creating anything when either end produced no shape.
		if (source==null||target==null) return;
		
		ModelElement5 metaModel = project.getCurrentView().getElementByName("SequenceMessage");
		SequenceMessageElement messageModel = (SequenceMessageElement)diagram.createAndAddLink("SequenceMessage");

		messageModel.setModelElementValue(metaModel);

		String type=end.getTypeName();
		// CollaborationMessageTo keeps the link's direction and CollaborationMessageFrom reverses
		// it; activation ids follow the chosen direction. Any other type leaves source and target
		// unset.
		if ("CollaborationMessageTo".equals(type)) {
			messageModel.setSource(source);
			messageModel.setTarget(target);
			if (sourceActivation!=null) messageModel.setFromId(sourceActivation.getName());
			if (targetActivation!=null) messageModel.setToId(targetActivation.getName());
		} else if ("CollaborationMessageFrom".equals(type)) {
			messageModel.setSource(target);
			messageModel.setTarget(source);
			if (targetActivation!=null) messageModel.setFromId(targetActivation.getName());
			if (sourceActivation!=null) messageModel.setToId(sourceActivation.getName());
		}
		
		SequenceMessageEditor messageView = new SequenceMessageEditor();
		messageView.setTarget(end);
		messageView.setConnector(messageModel);
		messageView.setSequenceNumber(sequenceNumber);
		messageView.update();

	    ModelNode4 messageNode=nodeContainer.getModelNode();
		SequenceMessageName messageNameModelNode =
		(SequenceMessageName)messageNode.findChild(end.getName());
		// The name node is looked up by the end's name and created only when missing. On later
		// refreshes it is reused, and its label is pointed at the new message id.
		if (messageNameModelNode==null) {
			messageNameModelNode=new SequenceMessageName();
			messageNode.addChild(messageNameModelNode);
		}
		messageNameModelNode.setStereotype(end.getName());
		messageNameModelNode.setLabel(messageModel.getId());
		setRelation(messageNameModelNode);
		setOwner(messageModel);
		diagram.fireLinkEvent(messageModel);
	}
}
