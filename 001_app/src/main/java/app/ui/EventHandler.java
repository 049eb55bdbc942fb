package app.ui;

/**
 * Receives the type repository together with the model collection.
 */
public interface EventHandler {
  public void handle(DataTypeRepository types, ModelCollection model);
}
