/*
 * Gives association-style elements the model type 'a', overriding the 'e' of ModelElementImpl.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/** A relationship whose ends are elements of their own (an association and its two ends). */
public abstract class EndRelationshipImpl extends ModelElementImpl
{
    public char getModelType()
    {
        return 'a';
    }
}
