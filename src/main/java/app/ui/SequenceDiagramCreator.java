/*
 * Refreshing builds a sequence diagram for the use case model. It adds a SequenceDiagram model
 * from the repository to the project's current document, then places an actor object and a system
 * object bound to the view's ObjectActor and Object elements. The two objects are linked through
 * an ActorSystemInfo.
 */
package app.ui;

public class SequenceDiagramCreator extends TreeNodeBase {

	@Override
	public void refresh() {
		LicenseDescriptorBase lic = this.getTarget();
		UseCaseToSequenceConfig cfg = (UseCaseToSequenceConfig) lic.getDescriptor();
		Project2 pr = lic.getContext().getOwner();
		UseCaseModel uc = getUseCaseModel();
		SequenceDiagramUIModel dg = (SequenceDiagramUIModel) ModelRepository3.getInstance().getDiagramModel("SequenceDiagram");
		pr.getCurrentDocument().addDiagramObject(dg);
		dg.setAlignToGrid(false);
		dg.setGridVisible(false);
		
		ModelElement5 actorObjectModel = pr.getCurrentView().getElementByName("ObjectActor");
		ObjectActor so = (ObjectActor) dg.createAndAddLink("ObjectActor");		
		so.setModelElementValue (actorObjectModel);
		ModelElement5 sysObjectModel = pr.getCurrentView().getElementByName("Object");
		DestructibleElement sd = (DestructibleElement) dg.createAndAddLink("SequenceObject");
		sd.setModelElementValue(sysObjectModel);
		TreeNode9 to = sd.newActivation();
		ActorSystemInfo info = new ActorSystemInfo();
		info.setSenderObject(uc);
		info.setMessageOwner(dg);
		info.setActorObject(so);
		info.setSystemObject(sd);
		info.setOwner(to);
		info.update();
		
		
		// Stores the diagram id and the created element names in the descriptor config.
		cfg.setLabel(dg.getId());
		cfg.setTargetName(so.getName());
		cfg.setNote(sd.getName());
		cfg.setSourceName(to.getName());
		
		this.setDiagramModel(dg);
		this.setActor(so);
		this.setElement(sd);
		this.setTreeNode(to);
		// Link events fire last, after this node already holds every created part.
		dg.fireLinkEvent(so);
		dg.fireLinkEvent(sd);
		
		
		
		
	}

}
