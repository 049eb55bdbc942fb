/*
 * Diagram action whose kind identifies a transition to a sequence diagram.
 */
package app.ui;

public class SequenceDiagramTransition extends BaseDiagramAction
{

	public SequenceDiagramTransition() {
	}

	public SequenceDiagramTransition(ModelNode4 i_mREF1) {
		super(i_mREF1);
	}
	public String getKind() { return "TransitionToSequenceDiagram"; }

    
}
