/*
 * String constants used as names for conversions into sequence-diagram elements; a class
 * implementing this interface can use them unqualified. Each value is its constant's name written
 * in camel case.
 */
package app.ui;

public interface SequenceConversionNames {
	
	public final static String ACTION_STATE_TO_SEQUENCE_DIAGRAM = "ActionStateToSequenceDiagram";
	public final static String COLLABORATION_ACTOR_TO_SEQUENCE_ACTOR = "CollaborationActorToSequenceActor";
	public final static String DECISION_TO_SEQUENCE_DIAGRAM = "DecisionToSequenceDiagram";
	public final static String COLLABORATION_DIAGRAM_TO_SEQUENCE_DIAGRAM = "CollaborationDiagramToSequenceDiagram";
	public final static String TRANSITION_TO_SEQUENCE_DIAGRAM = "TransitionToSequenceDiagram";
	public final static String FINAL_STATE_TO_SEQUENCE_DIAGRAM = "FinalStateToSequenceDiagram";
	public final static String COLLABORATION_MESSAGE_TO_SEQUENCE_MESSAGE = "CollaborationMessageToSequenceMessage";
	public final static String COLLABORATION_OBJECT_TO_SEQUENCE_OBJECT = "CollaborationObjectToSequenceObject";
	/**
	 * Unlike the other constants, this name does not follow the "X to sequence Y" pattern.
	 */
	public final static String FOLLOWING_FLOW_ELEMENT = "FollowingFlowElement";
	public final static String SUBACTIVITY_STATE_TO_SEQUENCE_DIAGRAM = "SubactivityStateToSequenceDiagram";
	public final static String INITIAL_STATE_TO_SEQUENCE_DIAGRAM = "InitialStateToSequenceDiagram";
	
}
