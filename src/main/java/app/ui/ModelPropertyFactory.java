package app.ui;

/**
 * Marks the reader that turns "EndRelationship" entries of the model definition into model types.
 */
public interface ModelPropertyFactory {
}
