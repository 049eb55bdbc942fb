/*
 * Copies this element's children into a DecisionToSequenceDiagramKind child of the target's
 * descriptor. That child is found by the name holder's name, or created and added when it does not
 * exist. It gets that name as its stereotype and the diagram's id as its label, and one
 * FollowingFlowElement, named by the child's type, is appended for each non-null child.
 */
package app.ui;

public class SyncCollectionAction
	extends DiagramElementBase
{
	public void refresh() {
		LicenseDescriptorBase base = getTarget();
		ModelNode4 node = (ActivityScenarioConverter) base.getDescriptor();
		base.getContext().getOwner();
		base.getSettings();

		DiagramElement5 diagramElement = getNameHolder();

		AbstractDiagram activityModel =
			getOwner().getDocument();

		DecisionToSequenceDiagramKind caElement =
			(DecisionToSequenceDiagramKind) node.findChild(diagramElement.getName10());
		if( caElement == null ) {
			caElement = new DecisionToSequenceDiagramKind();
			node.addChild( caElement );
		}

		caElement.setStereotype(diagramElement.getName10());
		caElement.setLabel(activityModel.getId());

		int cnt = getChildCount();
		for (int i = 0; i < cnt; i++) {
			AbstractNode elem = getChild(i);
			// Null items are skipped, so the collection can hold fewer entries than
			// getChildCount().
			if (elem == null) {
				continue;
			}
			String foid = elem.getType();

			FollowingFlowElement ae = new FollowingFlowElement();
			ae.setLabel("");
			ae.setDocumentation("");
			ae.setName(foid);

			caElement.addChild(ae);
		}
		setContainer( caElement );
	}
}
