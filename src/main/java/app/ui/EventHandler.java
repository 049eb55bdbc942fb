package app.ui;

/**
 * Receives the type repository together with the holder of its context.
 */
public interface EventHandler {
  public void resolveElement(DataTypeRepository types, ContextHolder3 model);
}
