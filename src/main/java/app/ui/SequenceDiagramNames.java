/*
 * Type-name constants for sequence diagrams, layered on the state diagram names. Several strings
 * appear twice, once with a _2 suffix, so any comparison by value treats each pair as one name.
 * DEFAULT_LIMIT is the only int constant.
 */
package app.ui;

public interface SequenceDiagramNames extends StateDiagramNames {
	String SEQUENCE_RECURSIVE_MESSAGE = "SequenceRecursiveMessage";
	String SEQUENCE_SELF_MESSAGE = "SequenceSelfMessage";
	String SEQUENCE_CONCURRENT = "SequenceConcurrent";
	String SEQUENCE_MESSAGE = "SequenceMessage";
	String SEQUENCE_MESSAGE_2 = "SequenceMessage";
	String SEQUENCE_DURATION_MESSAGE = "SequenceDurationMessage";
	String SEQUENCE_CONCURRENT_2 = "SequenceConcurrent";
	String SEQUENCE_CREATE_MESSAGE = "SequenceCreateMessage";
	String SEQUENCE_RECURSIVE_MESSAGE_2 = "SequenceRecursiveMessage";
	String SEQUENCE_CREATE_MESSAGE_2 = "SequenceCreateMessage";
	String OBJECT_ACTOR = "ObjectActor";
	int DEFAULT_LIMIT = 40;
	String OBJECT_ACTOR_2 = "ObjectActor";
	String SEQUENCE_SELF_MESSAGE_2 = "SequenceSelfMessage";
	String SEQUENCE_DURATION_MESSAGE_2 = "SequenceDurationMessage";
	String SYNCH_MESSAGE = "SynchMessage";
	String ACTIVATION = "Activition";
	String SEQUENCE_OBJECT = "SequenceObject";

}
