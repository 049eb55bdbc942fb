package app.ui;

/**
 * This class represents a given UML component.
 *  */
public class ComponentElement extends ShapeElement {

    /**
     * Creates a component.
     */
    public ComponentElement() {
        super ("Component");
    }
    
    /**
     * Creates a copy of this component.
     */
    public DiagramElement5 copyElement() {
        ComponentElement result = new ComponentElement();
        // A fresh ComponentElement keeps the subclass type on copies; copyTo transfers the state.
        copyTo(result);
        return result;
    }

}
