package app.ui;

/**
 * Names of converters.
 */
public interface ConverterNames {

    /** Converter of collaboration actors to sequence actors. */
    String ACTOR_CONVERTER
        = "CollaborationActorToSequenceActor";

    /** Converter of collaboration messages to sequence messages. */
    String MESSAGE_CONVERTER
        = "CollaborationMessageToSequenceMessage";

    /** Converter of collaboration objects to sequence objects. */
    String OBJECT_CONVERTER
        = "CollaborationObjectToSequenceObject";

}
