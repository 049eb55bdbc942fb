/*
 * Adds the from and to ends to an element that is itself a relationship.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/** A relationship from one element to another (generalization, dependency, ...). */
public interface SimpleRelationship extends ModelElement
{
    ModelElement getFrom();

    ModelElement getTo();
}
