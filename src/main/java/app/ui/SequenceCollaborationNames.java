/*
 * Key strings that name the mappings from sequence actors, objects and messages to their
 * collaboration counterparts.
 */
package app.ui;

public interface SequenceCollaborationNames {
	String ACTOR_MAPPING = "SequenceActorToCollaborationActor";
	String OBJECT_MAPPING = "SequenceObjectToCollaborationObject";
	String MESSAGE_MAPPING = "SequenceMessageToCollaborationMessage";
}
