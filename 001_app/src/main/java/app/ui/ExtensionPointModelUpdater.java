package app.ui;

/**
 * Converter of extension point
 * 
 */
public class ExtensionPointModelUpdater extends AbstractUseCaseItem {

	/**
	 * Reuses the action found by the use case name, or creates and adds one. Each non-null child
	 * adds a flow element named after its type. The text is set only when a diagram exists.
	 */
	public void refresh() {
		LicenseDescriptorBase descriptor = getLicense();
		ModelNode4 owner = (ActionOwnerNode) descriptor.getDescriptor();
		descriptor.getContext().update();
		descriptor.getSettings();
		DocumentNode document = getDocumentNode();
		DiagramElement5 usseCase = getDiagramElement();
		UseCaseDescription description = document.getDocument();
		AbstractDiagram dia = getDiagram();
		ActionStateToSequenceDiagramAction action = (ActionStateToSequenceDiagramAction) owner
				.findChild(usseCase.getName10());
		if (action == null) {
			action = new ActionStateToSequenceDiagramAction();
			owner.addChild(action);
		}
		action.setName(usseCase.getName10());
		action.setDiagramId(description.getId());
		if (dia != null) action.setText(dia.getId());
		for (int gindex = 0, n = getChildCount(); gindex < n; gindex++) {
			AbstractNode gitem = getItem(gindex);
			if (gitem == null) continue;
			String guid = gitem.getType();
			FollowingFlowElement fitem = new FollowingFlowElement();
			fitem.setType("");
			fitem.setDescription("");
			fitem.setName(guid);
			action.addFlowElement(fitem);
		}
		setStyle(action);
		setDetail(description);
	}
}
