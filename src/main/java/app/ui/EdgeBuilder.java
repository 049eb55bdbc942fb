/*
 * Base for builders that draw a connector between the diagram nodes that show a relationship's two
 * ends. Node lookups go through a ViewMap cache that is filled on demand by searching the
 * registry's owner diagram, so setRegistry must be called before getNode or connectEdge.
 * connectEdge resolves both end nodes first and returns false when either end or its node is
 * absent. edgeExists lets callers check a node's connectors for an edge that already exists.
 */
package app.ui;

public abstract class EdgeBuilder extends ElementResolver3 {
    public EdgeBuilder() {
    }

    /**
     * Looks up the node in the registry and, on a miss, searches the owner diagram. Only ShapeElement
     * results are cached, so later lookups skip the search.
     */
    protected ShapeElement getNode(ModelElement5 modelelement5) {
        ShapeElement node2 = getRegistry().get(modelelement5);
        if (node2 == null) {
            // Reads the field directly; it holds the same ViewMap that getRegistry returns.
            DiagramElement5 node = findNode(registry.getOwner(), modelelement5);
            if (node instanceof ShapeElement) {
                node2 = (ShapeElement) node;
                getRegistry().put(modelelement5, node2);
            }
        }
        return node2;
    }

    /**
     * Returns true only after both end nodes are found and the connector is created and wired; if
     * any end is missing, the result is false and no connector is created.
     */
    protected boolean connectEdge(ElementRuleSet elementruleset, AbstractDiagram abstractdiagram) {
        RelationshipModel relationshipmodel = elementruleset.getFromElements();
        if (relationshipmodel == null) {
            return false;
        }
        RelationshipModel relationshipmodel1 = elementruleset.getToElements();
        if (relationshipmodel1 == null) {
            return false;
        }
        ShapeElement node2 = getNode(relationshipmodel);
        if (node2 == null) {
            return false;
        }
        ShapeElement node2_1 = getNode(relationshipmodel1);
        if (node2_1 == null) {
            return false;
        }
        // The connector's type comes from the rule set's element type and is resolved against the
        // target diagram.
        Connector2 connector2 = resolveElement(elementruleset.getElementType(), abstractdiagram);
        connector2.setModelElement(elementruleset);
        connector2.setFromEnd(node2);
        connector2.setToEnd(node2_1);
        abstractdiagram.remove(connector2);
        return true;
    }

    /**
     * True when one of the node's incoming or outgoing connectors already shows the relationship.
     */
    protected boolean edgeExists(DiagramElement5 node, ModelElement5 rule) {
        Connector2[] ports = node.getInputPorts();
        for (int i = 0; i < ports.length; i++) {
            // The comparison is by identity, so an equal but distinct model object does not count
            // as a match.
            if (ports[i].getModelElement() == rule) {
                return true;
            }
        }
        ports = node.getOutputPorts();
        for (int i = 0; i < ports.length; i++) {
            if (ports[i].getModelElement() == rule) {
                return true;
            }
        }
        return false;
    }

    protected ViewMap getRegistry() {
        return registry;
    }

    protected void setRegistry(ViewMap viewmap) {
        registry = viewmap;
    }

    /**
     * Maps model elements to their shape nodes; it must be set through setRegistry before getNode
     * is used.
     */
    private ViewMap registry;
}
