/*
 * Fetches a named attribute of a ModelElement5 and casts it to the expected feature type,
 * returning null when the element itself is null. The getters differ only in that cast, which
 * throws ClassCastException if the attribute has another type. getDocumentation reads the
 * documentation attribute of the model supplied by the abstract getHolder.
 */
package app.ui;

public abstract class AbstractPropertyAccessor
{

    protected ElementChoice getFeature(ModelElement5 modelelement5, java.lang.String s)
    {
        if(modelelement5 != null)
            return (ElementChoice)modelelement5.getAttribute(s);
        else
            return null;
    }

    protected NamedElementNode getDocumentationFeature(ModelElement5 modelelement5, java.lang.String s)
    {
        if(modelelement5 != null)
            return (NamedElementNode)modelelement5.getAttribute(s);
        else
            return null;
    }

    /**
     * getHolder must not return null; a holder whose model is null yields null here.
     */
    protected NamedElementNode getDocumentation()
    {
        return getDocumentationFeature(getHolder().getModel(), "documentation");
    }

    /**
     * Supplies the holder whose model getDocumentation reads.
     */
    protected abstract ElementBase getHolder();

    protected NamedItem9 getMultiplicity(ModelElement5 modelelement5, java.lang.String s)
    {
        if(modelelement5 != null)
            return (NamedItem9)modelelement5.getAttribute(s);
        else
            return null;
    }

    protected ValueBinding getTag(ModelElement5 modelelement5, java.lang.String s)
    {
        if(modelelement5 != null)
            return (ValueBinding)modelelement5.getAttribute(s);
        else
            return null;
    }

    protected BooleanOption2 getBooleanFeature(ModelElement5 modelelement5, java.lang.String s)
    {
        if(modelelement5 != null)
            return (BooleanOption2)modelelement5.getAttribute(s);
        else
            return null;
    }
}
