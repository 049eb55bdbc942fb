/*
 * Creates relation endpoints for a model element from two names or one.
 */
package app.ui;

public interface ConnectionFactory2 {
    public RelationEndpoints createLink(ModelElement5 element, String first, String second);

    RelationEndpoints createSimpleLink(ModelElement5 element, String name);
}
