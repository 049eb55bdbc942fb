package app.ui;

/**
 * 
 * A handler which handles {@link Marker2}.
 * 
 */
public interface ElementVisitor5 {

  /**
   * Visits a marker in a model.
   * 
   * @param marker The marker to visit.
   */
  public void visit(Marker2 marker);
}
