package app.ui;

/**
 * Action of kind "DecisionToSequenceDiagram".
 */
public class DecisionToSequenceDiagramKind extends BaseDiagramAction
{
	/**
	 * Default constructor.
	 */
	public DecisionToSequenceDiagramKind() { }
	
	/**
	 * Returns action id.
	 */
	public String getKind()
	{
		// This fixed string is the action's identifier and must stay unique among action kinds.
		return "DecisionToSequenceDiagram";
	}

	/**
	 * Instantiates DecisionToSequenceDiagramKind object.
	 * @param me model node
	 */
	public DecisionToSequenceDiagramKind(ModelNode4 me)
	{
		super(me);
	}
}
