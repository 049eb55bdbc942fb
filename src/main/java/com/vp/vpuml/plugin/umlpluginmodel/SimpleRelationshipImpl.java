/*
 * Holds a relationship's two ends, which ModelElementImpl sets when an element takes it as a from
 * or to relationship, and reports model type 'b'.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

public abstract class SimpleRelationshipImpl extends ModelElementImpl implements SimpleRelationship
{
    private ModelElement from;
    private ModelElement to;

    public char getModelType()
    {
        return 'b';
    }

    public ModelElement getFrom()
    {
        return from;
    }

    public ModelElement getTo()
    {
        return to;
    }

    public void r_setFrom(ModelElement from)
    {
        this.from = from;
    }

    public void r_setTo(ModelElement to)
    {
        this.to = to;
    }

    public void prepareDispose()
    {
        // The base clears the lists and the flag first; then both ends are dropped as well.
        super.prepareDispose();
        from = null;
        to = null;
    }
}
