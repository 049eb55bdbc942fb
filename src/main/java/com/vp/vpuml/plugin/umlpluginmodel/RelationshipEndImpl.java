/*
 * Gives relationship-end elements the model type 'n' instead of the base 'e'.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/** One end of an EndRelationshipImpl. */
public abstract class RelationshipEndImpl extends ModelElementImpl
{
    public char getModelType()
    {
        return 'n';
    }
}
