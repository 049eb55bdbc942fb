package app.ui;

/**
 * Keeps a collection element in the descriptor node in step with this action's items.
 */
public class SyncCollectionAction
	extends DiagramElementBase
{
	public void refresh() {
		LicenseDescriptorBase base = getLicenseDescriptor();
		ModelNode4 node = (ActivityScenarioConverter) base.getDescriptor();
		base.getContext().getStore();
		base.getSettings();

		DiagramElement5 diagramElement = getDiagramElement();

		AbstractDiagram activityModel =
			getDiagramView().getDiagram();

		DecisionToSequenceDiagramKind caElement =
			(DecisionToSequenceDiagramKind) node.findElement(diagramElement.getName10());
		// Reuses the element already registered under the diagram element's name; a new one is
		// created and added only when none exists.
		if( caElement == null ) {
			caElement = new DecisionToSequenceDiagramKind();
			node.addElement( caElement );
		}

		caElement.setName(diagramElement.getName10());
		caElement.setParentName(activityModel.getQualifiedName());

		int cnt = getItemCount();
		for (int i = 0; i < cnt; i++) {
			AbstractNode elem = getItem(i);
			// Null items are skipped, so the collection can hold fewer entries than
			// getItemCount().
			if (elem == null) {
				continue;
			}
			String foid = elem.getObjectId();

			FollowingFlowElement ae = new FollowingFlowElement();
			ae.setName("");
			ae.setParentName("");
			ae.setReference(foid);

			caElement.addElement(ae);
		}
		commit( caElement );
	}
}
