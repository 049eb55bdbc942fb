/*
 * Binding whose refresh finds or creates a record for a subactivity state in its target's scenario
 * node. It then adds one entry per child and makes that record the context.
 */
package app.ui;

/**
 * Activity scenario to sequence step for a subactivity state (SequenceFigFactory
 * "SubactivityStateToSequenceDiagram", run once the sequence diagram exists): records the
 * subactivity's id with the sequence diagram's id, as SyncCollectionAction does for a decision.
 */
public class SubactivitySequenceStep extends AbstractDocumentBinding {
	public void refresh() {
		LicenseDescriptorBase base = getTarget();
		// Throws ClassCastException if the descriptor is not an ActivityScenarioConverter, or if
		// the child found below is not a SubactivityToSequenceDiagramAction.
		ModelNode4 node = (ActivityScenarioConverter) base.getDescriptor();
		AbstractDiagram sequence = getOwner().getDocument();
		SubActivity state = getDocument();
		SubactivityToSequenceDiagramAction record = (SubactivityToSequenceDiagramAction) node.findChild(state.getName10());
		// A record already stored under the state's name is reused; a new one is created and
		// attached only when none is found.
		if (record == null) {
			record = new SubactivityToSequenceDiagramAction();
			node.addChild(record);
		}
		record.setStereotype(state.getName10());
		record.setLabel(sequence.getId());
		for (int i = 0, cnt = getChildCount(); i < cnt; i++) {
			AbstractNode elem = getChild(i);
			// Null children are skipped. Each other child becomes an entry named by its type, with
			// an empty label and empty documentation.
			if (elem == null) {
				continue;
			}
			FollowingFlowElement ae = new FollowingFlowElement();
			ae.setLabel("");
			ae.setDocumentation("");
			ae.setName(elem.getType());
			record.addChild(ae);
		}
		setContext(record);
	}
}
