/*
 * Joins the relationship model and element container contracts into one type, adding nothing.
 */
package app.ui;

public interface CombinedEditable extends RelationshipModel, ElementContainer4 {
}
