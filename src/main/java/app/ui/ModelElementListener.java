/*
 * Callback contract with eight handlers for element events in a SequenceDiagramModel. Each handler
 * gets the model plus the affected element, whose declared type differs by event, so an
 * implementer must provide all eight.
 */
package app.ui;

public interface ModelElementListener {
  public void handleCreated(SequenceDiagramModel model, NestedModelElement element);

  public void handleRenamed(SequenceDiagramModel model, DelegatingNodeList element);

  public void handleMoved(SequenceDiagramModel model, DelegatingNodeList element);

  public void handleDeleted(SequenceDiagramModel model, DelegatingContainer element);

  public void handleResized(SequenceDiagramModel model, ModelLinkFigure element);

  public void handleHidden(SequenceDiagramModel model, NestedModelElement element);

  public void handleRestored(SequenceDiagramModel model, DelegatingContainer element);

  public void handleReordered(SequenceDiagramModel model, ModelLinkFigure element);
}
