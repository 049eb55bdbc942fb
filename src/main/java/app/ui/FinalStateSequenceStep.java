/*
 * Looks up the converter's record for the final state by the state's name, or creates and adds
 * one. The record's stereotype gets that name and its label gets the sequence diagram id. Each
 * non-null child then adds a FollowingFlowElement named by the child's type, with an empty label
 * and documentation, and the record becomes this view's model.
 */
package app.ui;

/**
 * Activity scenario to sequence step for the final state (SequenceFigFactory
 * "FinalStateToSequenceDiagram", run once the sequence diagram exists): records the final state's
 * id with the sequence diagram's id, as SyncCollectionAction does for a decision and ModelUpdater
 * for the initial state.
 */
public class FinalStateSequenceStep extends DiagramElementView {
	public void refresh() {
		LicenseDescriptorBase base = getTarget();
		// The descriptor must be an ActivityScenarioConverter, or this cast throws
		// ClassCastException.
		ModelNode4 node = (ActivityScenarioConverter) base.getDescriptor();
		AbstractDiagram sequence = getOwner().getDocument();
		FinalStateNode state = getNode();
		FinalStateSequenceDiagramType record = (FinalStateSequenceDiagramType) node.findChild(state.getName10());
		if (record == null) {
			record = new FinalStateSequenceDiagramType();
			node.addChild(record);
		}
		record.setStereotype(state.getName10());
		record.setLabel(sequence.getId());
		for (int i = 0, cnt = getChildCount(); i < cnt; i++) {
			AbstractNode elem = getChild(i);
			if (elem == null) {
				continue;
			}
			FollowingFlowElement ae = new FollowingFlowElement();
			ae.setLabel("");
			ae.setDocumentation("");
			ae.setName(elem.getType());
			record.addChild(ae);
		}
		setModel(record);
	}
}
