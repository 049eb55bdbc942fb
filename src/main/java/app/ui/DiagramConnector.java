/*
 * Passes relationship endpoints and a scale setting straight to the ModelElementNode2 constructor.
 */
package app.ui;

public class DiagramConnector extends ModelElementNode2 {

    public DiagramConnector(RelationshipEndpoints endpoints, ScaleSetting transform) {
        super(endpoints, transform);
    }
}
