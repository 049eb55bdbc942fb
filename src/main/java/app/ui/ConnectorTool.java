/*
 * Creates a connector on a diagram from an ElementRuleSet. Each end is the tool's default element
 * when that end's model is the tool's own model; otherwise it is the node that findNode locates
 * for that model in the diagram. connect uses the default element's parent diagram, so the menu
 * and element given to the constructor must be set before it runs. If either end is null, or no
 * node is found for it, no connector is made and createLink returns false, which connect ignores.
 */
package app.ui;

public class ConnectorTool extends ElementResolver3 {

    private ElementNode model = null;

    private DiagramElement5 defaultElement = null;

    private boolean createLink(ElementRuleSet rules, AbstractDiagram diagram) {
        RelationshipModel fromParam = rules.getFromElements();
        if (fromParam == null) {
            return false;
        }
        RelationshipModel toParam = rules.getToElements();
        if (toParam == null) {
            return false;
        }
    
        // check either from, to is our class
        ShapeElement from = null;
        ShapeElement to = null;
        // The comparison is by identity (==), not equals, so only the very same model object
        // selects the default element.
        if (fromParam == getModel().getModel()) {
            from = (ShapeElement) getDefaultElement();
        }
        else {
            from = (ShapeElement) findNode(diagram, fromParam);
        }
        if (from == null) {
            return false;
        }
        if (toParam == getModel().getModel()) {
            to = (ShapeElement) getDefaultElement();
        }
        else {
            to = (ShapeElement) findNode(diagram, toParam);
        }
        if (to == null) {
            return false;
        }
    
        // create the link based on the spec
        Connector2 connector = resolveElement(rules.getElementType(), diagram);
    
        connector.setModelElement(rules);
        connector.setFromEnd(from);
        connector.setToEnd(to);
    
        diagram.fireLinkEvent(connector);
        return true;
    }

    protected void setDefaultElement(DiagramElement5 element) {
        defaultElement = element;
    }

    protected void setModel(ElementNode menu) {
        model = menu;
    }

    public ElementNode getModel() {
        return model;
    }

    public void connect(ElementRuleSet specification) {
        createLink(specification, getDefaultElement().getParent());
    }

    public DiagramElement5 getDefaultElement() {
        return defaultElement;
    }

    public ConnectorTool(ElementNode menu, DiagramElement5 element) {
        setModel(menu);
        setDefaultElement(element);
    }
}
