/*
 * Declares the read side that plug-ins use and the r_ side that the repository uses to wire
 * elements into a tree with relationships. Implementations report a one-letter model type: 'e' for
 * plain elements, 'b' for simple relationships, 'a' for relationships with end elements and 'n'
 * for those ends.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

/**
 * An element of the model as plug-ins and report templates see it: an id, a type, children,
 * relationships and named properties. The r_ methods are for the repository that builds it.
 */
public interface ModelElement
{
    String getID();

    String getType();

    /** 'b' for a SimpleRelationship, which callers may then cast to it. */
    char getModelType();

    ModelRepository getModelRepository();

    ModelElement getParent();

    Iterator childIterator();

    ModelElement[] toChildArray();

    int childCount();

    Iterator fromRelationshipIterator();

    Iterator toRelationshipIterator();

    /**
     * A flag that callers set and read; prepareDispose in ModelElementImpl resets it to false.
     */
    boolean isPrepared();

    void setIsPrepared(boolean prepared);

    String getPropertyAsString(String name);

    int getPropertyAsInt(String name);

    boolean getPropertyAsBoolean(String name);

    ModelElement getPropertyAsModelElement(String name);

    void r_setType(String type);

    void r_setID(String id);

    void r_setModelRepository(ModelRepository repository);

    /**
     * In ModelElementImpl a repeated child is ignored, and adding one sets its parent when it is
     * also a ModelElementImpl.
     */
    void r_addChild(ModelElement child);

    /** This element becomes the from end of the relationship. */
    void r_addFromRelationship(SimpleRelationship relationship);

    /** This element becomes the to end of the relationship. */
    void r_addToRelationship(SimpleRelationship relationship);

    void prepareDispose();
}
