/*
 * Copies a use case and its children into an action element found or created under the
 * descriptor's owner, keyed by the use case name.
 */
package app.ui;

/**
 * Converter of extension point
 * 
 */
public class ExtensionPointModelUpdater extends AbstractUseCaseItem {

	public void refresh() {
		LicenseDescriptorBase descriptor = getTarget();
		ModelNode4 owner = (ActivityScenarioConverter) descriptor.getDescriptor();
		descriptor.getContext().getOwner();
		descriptor.getSettings();
		AbstractDocumentNode document = getOwner();
		DiagramElement5 usseCase = getDiagramElement();
		SequenceDiagramUIModel description = document.getDocument();
		AbstractDiagram dia = getDiagram();
		ActionStateToSequenceDiagramAction action = (ActionStateToSequenceDiagramAction) owner
				.findChild(usseCase.getName10());
		// A new action is created and attached only when none with that name exists yet.
		if (action == null) {
			action = new ActionStateToSequenceDiagramAction();
			owner.addChild(action);
		}
		action.setStereotype(usseCase.getName10());
		action.setLabel(description.getId());
		if (dia != null) action.setText(dia.getId());
		// Each call appends one FollowingFlowElement per non-null child, named with the child's
		// type, even when the action already existed.
		for (int gindex = 0, n = getChildCount(); gindex < n; gindex++) {
			AbstractNode gitem = getChild(gindex);
			if (gitem == null) continue;
			String guid = gitem.getType();
			FollowingFlowElement fitem = new FollowingFlowElement();
			fitem.setLabel("");
			fitem.setDocumentation("");
			fitem.setName(guid);
			action.addChild(fitem);
		}
		setStyle(action);
		setDetail(description);
	}
}
