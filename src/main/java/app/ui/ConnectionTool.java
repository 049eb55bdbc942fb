/*
 * Creates connectors for a relationship rule between two shapes in a diagram. The tool holds a
 * model element and the diagram element that shows it. createLink passes the container's parent
 * diagram to createConnection, which reads the rule's from and to ends and finds a shape for each,
 * then builds a connector through resolveElement, sets its rule and ends, and adds it to the
 * diagram. The element and container must be set first, as both constructors do, because the end
 * lookup compares against them.
 */
package app.ui;

public class ConnectionTool extends ElementResolver3 {

    // Data objects.
    private ModelElement5 element = null;
    private DiagramElement5 container = null;

    // Private methods for creating connections.
    private boolean createConnection(ElementRuleSet rule, 
                                     AbstractDiagram diagram) { 

        // From.
        RelationshipModel from = rule.getFromElements();
        // A rule with no from end makes no connector, and the diagram is left untouched.
        if (from == null) {
            return (false);
        }

        // To.
        RelationshipModel to = rule.getToElements();
        if (to == null) {
            return (false);
        }

        // Reset.
        ShapeElement fromEnd = null; 
        ShapeElement toEnd = null;

        // Find elements.
        if (from == getElement()) {
            fromEnd = (ShapeElement)getContainer();
        } else {
            fromEnd = 
                (ShapeElement)findNode(diagram, from);
        }

        // Validate.
        if (fromEnd == null) {
            return (false);
        }

        // Find to elems.
        if (to == getElement()) {
            toEnd = (ShapeElement)getContainer();
        } else {
            toEnd =
                (ShapeElement)findNode(diagram, to);
        }

        // Validate.
        if (toEnd == null) {
            return (false);
        }
        
        // Now create a new connector.
        Connector2 connector = 
            resolveElement(rule.getName(), diagram);
        // Set relation rule.
        connector.setModelElement(rule);

        // Set from / to ends.
        connector.setFromEnd(fromEnd);
        connector.setToEnd(toEnd);

        // Add to diagram.
        diagram.add(connector);
        return (true);
    } //: createConnection ()

    // ---------------------------------------------------------------
    // Accessors.
    public DiagramElement5 getContainer() {
        return (container);
    } //: getContainer ()

    protected void setContainer(DiagramElement5 container) {
        this.container = container;
    } //: setContainer ()

    protected void setElement(ModelElement5 element) {
        this.element = element;
    } //: setElement ()

    public ModelElement5 getElement() {
        return (element);
    } //: getElement ()

    public void createLink(ElementRuleSet rule) {
        // The boolean from createConnection is not used, so a rule whose ends cannot be found adds
        // nothing and nothing is reported. getContainer() must be non-null here.
        createConnection(rule, 
                         getContainer().getParent());
    } //: createLink ()

    // Constructors.
    public ConnectionTool(ElementBase element, 
                          DiagramElement5 container) {
        // Stores the model of the given ElementBase, not the ElementBase itself, so rule ends are
        // compared with that model.
        super();

        // Set element.
        setElement(element.getModel());

        // Set container.
        setContainer(container);

    } //: ConnectionTool (.., ..)

    // Constructors.
    public ConnectionTool(ModelElement5 element, 
                          DiagramElement5 container) {
        super();

        // Finally set element.
        setElement(element);

        // Set container.
        setContainer(container);

    } //: ConnectionTool (.., ..)

} //: ConnectionTool
