/*
 * Stores identity, repository, parent, children and both relationship lists, which are filled only
 * through the r_ methods. Adding a child or relationship also sets the back link on the other side
 * when that side is one of the Impl classes, so parent, from and to stay in step with the lists.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Holds what the repository sets; the properties come from the subclass. */
public abstract class ModelElementImpl implements ModelElement
{
    private String id;
    private String type;
    private ModelRepository repository;
    private ModelElement parent;
    private final List<ModelElement> children = new ArrayList<ModelElement>();
    private final List<SimpleRelationship> fromRelationships = new ArrayList<SimpleRelationship>();
    private final List<SimpleRelationship> toRelationships = new ArrayList<SimpleRelationship>();
    private boolean prepared;

    public String getID()
    {
        return id;
    }

    public String getType()
    {
        return type;
    }

    /**
     * Subclasses override this code with 'b', 'a' or 'n'.
     */
    public char getModelType()
    {
        return 'e';
    }

    public ModelRepository getModelRepository()
    {
        return repository;
    }

    public ModelElement getParent()
    {
        return parent;
    }

    public Iterator childIterator()
    {
        return children.iterator();
    }

    public ModelElement[] toChildArray()
    {
        return children.toArray(new ModelElement[children.size()]);
    }

    public int childCount()
    {
        return children.size();
    }

    public Iterator fromRelationshipIterator()
    {
        return fromRelationships.iterator();
    }

    public Iterator toRelationshipIterator()
    {
        return toRelationships.iterator();
    }

    public boolean isPrepared()
    {
        return prepared;
    }

    public void setIsPrepared(boolean prepared)
    {
        this.prepared = prepared;
    }

    public void r_setType(String type)
    {
        this.type = type;
    }

    public void r_setID(String id)
    {
        this.id = id;
    }

    public void r_setModelRepository(ModelRepository repository)
    {
        this.repository = repository;
    }

    public void r_addChild(ModelElement child)
    {
        // A repeated child is ignored and keeps its parent as it was.
        if (!children.contains(child))
        {
            children.add(child);
            // Children of other ModelElement implementations get no parent link from here.
            if (child instanceof ModelElementImpl)
                ((ModelElementImpl)child).parent = this;
        }
    }

    public void r_addFromRelationship(SimpleRelationship relationship)
    {
        // The list keeps one entry per relationship, but the from end is set on every call, so a
        // repeat call points it at this element again.
        if (!fromRelationships.contains(relationship))
            fromRelationships.add(relationship);
        if (relationship instanceof SimpleRelationshipImpl)
            ((SimpleRelationshipImpl)relationship).r_setFrom(this);
    }

    public void r_addToRelationship(SimpleRelationship relationship)
    {
        if (!toRelationships.contains(relationship))
            toRelationships.add(relationship);
        if (relationship instanceof SimpleRelationshipImpl)
            ((SimpleRelationshipImpl)relationship).r_setTo(this);
    }

    /** Lets go of the links to other elements. */
    public void prepareDispose()
    {
        // Identity, type and repository are kept; only the links and the prepared flag are reset.
        children.clear();
        fromRelationships.clear();
        toRelationships.clear();
        parent = null;
        prepared = false;
    }

    public String toString()
    {
        // Unset fields print as null, so a fresh element shows as "null null".
        return type + " " + id;
    }
}
