/*
 * Supplies only the saved type name; all other saving comes from ConnectorPersistence.
 */
package app.ui;

/**
 * Saves the link of an association class under the element type "AssociationClassUIModel", which ShapeLoader reads back.
 */
public class AssociationClassUIModel extends ConnectorPersistence {
    public String getDiagramElementType() {
        return "AssociationClassUIModel";
    }
}
