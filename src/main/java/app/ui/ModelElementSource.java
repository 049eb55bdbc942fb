/*
 * Relationship end that exposes its model and its target, plus the property names used for their
 * change events.
 */
package app.ui;

public interface ModelElementSource extends RelationshipEndpoints {
  String fromModelPropertyChange = "fromModelPropertyChange";
  String toModelPropertyChange = "toModelPropertyChange";

  RelationshipModel getModel();
  boolean canAccept(RelationshipModel model);
  RelationshipModel getTarget();
  boolean accepts(RelationshipModel target);
}
