/*
 * Callbacks told when a diagram element is added or removed.
 */
package app.ui;

public interface DiagramListener {

  public void onDiagramAdded (ModelElement5 canvas) ;
  public void onDiagramRemoved (ModelElement5 canvas) ;
}
