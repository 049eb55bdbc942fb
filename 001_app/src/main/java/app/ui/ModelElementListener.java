package app.ui;

/**
 * Callbacks for changes to a sequence diagram model. Each method receives the model first, then
 * the affected element, list or figure.
 */
public interface ModelElementListener {
  public void handleCreated(SequenceDiagramModel paramDocument, NestedModelElement paramElement);

  public void handleRenamed(SequenceDiagramModel paramDocument, DelegatingNodeList paramContainer);

  public void handleMoved(SequenceDiagramModel paramDocument, DelegatingNodeList paramModel);

  public void handleDeleted(SequenceDiagramModel paramDocument, DelegatingContainer paramModelRefRef);

  public void handleResized(SequenceDiagramModel paramDocument, ModelLinkFigure paramLine);

  public void handleHidden(SequenceDiagramModel paramDocument, NestedModelElement paramModelRef);

  public void handleRestored(SequenceDiagramModel paramDocument, DelegatingContainer paramModelRef);

  public void handleReordered(SequenceDiagramModel paramDocument, ModelLinkFigure paramPoint);
}
