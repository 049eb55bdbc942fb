package app.ui;

/**
 * A named element view with an owner.
 * 
 * @see ContextHolder
 */
public class ModelElementFigure extends ContextHolder {
    /**
     * Name of the element.
     */
    private String name;

    /**
     * The owner element of this shape.
     */
    private ElementChoice owner;

    public String getName() {
        return name;
    }

    /**
     * Name and owner start null; the argument is handed to ContextHolder.
     */
    public ModelElementFigure(ParameterProcessor processor) {
        super(processor);
    }

    /**
     * Sets the owner of this element.
     */
    public void setOwner( ElementChoice element ) {
        owner = element;
    }

    /**
     * Returns the owner
     */
    public ElementChoice getOwner() {
        return owner;
    }

    public void setName(String value) {
        name = value;
    }
}
