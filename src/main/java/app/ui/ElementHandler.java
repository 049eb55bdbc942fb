package app.ui;

/**
 * Base for handlers that copy data between a PropertyHolder3 and a CodeElement. The element stays
 * null until setElement is called.
 */
public abstract class ElementHandler {

    private CodeElement element = null;

    /**
     * Apply the current data on element
     *
     * @param compartment
     */
    public abstract void applyTo(PropertyHolder3 compartment);

    /**
     * Set element
     *
     * @param element
     */
    public void setElement(CodeElement element) {
        this.element = element;
    }

    /**
     * Read the element data
     *
     * @param source
     */
    public abstract void readFrom(PropertyHolder3 source);

    /**
     * Get current element
     *
     * @return CodeElement
     */
    public CodeElement getElement() {
        return this.element;
    }


}
