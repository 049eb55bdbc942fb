package app.ui;

/**
 * Base for class model elements; keeps a context figure and resolves
 * classes against the model element.
 */
public abstract class ClassElement2 extends NamedModelElement3 implements NodeResolver
{
    private Figure element;

    /**
     * Returns the kind of this element.
     */
    public String getKind()
    {
        return "Class";
    }

    public Figure getContext()
    {
        // Null until release() has stored a figure.
        return (element);
    }

    public ModelElement5 resolve(Figure element)
    {
        // Uses the figure passed in, not the stored context.
        return ModelHelper.lookupClass(getOwner(), element);
    }

    public void release(Figure element)
    {
        // This figure is what getContext() returns afterwards.
        this.element = element;
    }
}
