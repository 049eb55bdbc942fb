/*
 * Joins RelationshipModel and ModelElementSource into one type and adds no members.
 */
package app.ui;

public interface CompositeListener3 

    extends RelationshipModel, ModelElementSource {
}
